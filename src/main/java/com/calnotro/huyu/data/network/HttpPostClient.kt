/*
 * Sends a JSON POST over HttpURLConnection and returns the status code paired with the response
 * text; one timeout covers both connecting and reading.
 */
package com.calnotro.huyu.data.network

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

object HttpPostClient {
    fun post(url: URL, jsonBody: String, timeoutMs: Int): Pair<Int, String> {
        val conn = url.openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = timeoutMs
        conn.readTimeout = timeoutMs
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("X-Huyu-Client", "YOUR_CLIENT_KEY")
        return try {
            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(jsonBody) }
            val code = conn.responseCode
            // Non-2xx replies are read from errorStream, which can be null; the body then becomes
            // empty, e.g. (404, "").
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val resp = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            code to resp
        } finally {
            // Runs on every path, including exceptions, so the connection is always released.
            conn.disconnect()
        }
    }
}
