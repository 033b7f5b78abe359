package com.calnotro.huyu

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Reads the stubs/ server that .ci/run and README's start run on loopback. */
object StubServerClient {
    val base = "http://127.0.0.1:" + System.getProperty("stub.port", "18080")

    fun post(path: String, body: String): Pair<Int, String> {
        val conn = URL(base + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use { it.write(body.toByteArray()) }
        val code = conn.responseCode
        val text = (if (code < 400) conn.inputStream else conn.errorStream).bufferedReader().use { it.readText() }
        return code to text
    }

    fun get(path: String): String = URL(base + path).readText()

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
