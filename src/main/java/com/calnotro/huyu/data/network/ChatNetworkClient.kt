package com.calnotro.huyu.data.network

import kotlinx.serialization.json.Json
import java.net.URL

/** The translation endpoint: its address, and how its replies are read. */
class ChatNetworkClient {
    val json = Json { ignoreUnknownKeys = true }

    companion object {
        // The system property "huyu.server" points the endpoint at another server (e.g. this machine).
        @JvmStatic
        val url: URL
            get() = URL((System.getProperty("huyu.server") ?: "https://sync.example") + "/api/translate")
    }
}
