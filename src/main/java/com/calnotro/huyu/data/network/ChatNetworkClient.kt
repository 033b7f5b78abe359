package com.calnotro.huyu.data.network

import kotlinx.serialization.json.Json
import java.net.URL

/** The translation endpoint: its address, and how its replies are read. */
class ChatNetworkClient {
    val json = Json { ignoreUnknownKeys = true }

    companion object {
        @JvmStatic
        val url: URL
            get() = serverUrl("/api/translate")
    }
}
