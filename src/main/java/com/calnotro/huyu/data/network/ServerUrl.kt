package com.calnotro.huyu.data.network

import java.net.URL

/**
 * The address of [path] on the app's server: the system property "huyu.server" points it at
 * another server (e.g. this machine). Read on each call.
 */
fun serverUrl(path: String): URL = URL((System.getProperty("huyu.server") ?: "https://sync.example") + path)
