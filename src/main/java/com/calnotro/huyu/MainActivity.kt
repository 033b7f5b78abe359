package com.calnotro.huyu

import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity

import async.CoroutineLauncher
import compose.setContent
import app.store.SyncJob

import edgetoedge.EdgeToEdgeApi28
import edgetoedge.EdgeToEdgeApi29
import edgetoedge.EdgeToEdgeApi30
import edgetoedge.EdgeToEdgeImpl
import edgetoedge.SystemBarDefaults
import edgetoedge.SystemBarScrim
import edgetoedge.SystemBarStyle

import observer.AppLifecycleObserver

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // detectDarkMode is a function of Resources. Both bar styles and both bar checks share it,
        // so the status and navigation bars follow the same theme.
        val originalDarkTheme = SystemBarDefaults.detectDarkMode
        val defaultTransparentStyle = SystemBarStyle(lightScrim = Color.TRANSPARENT, darkScrim = Color.TRANSPARENT, detectDarkMode = originalDarkTheme)
        val editScrimTransparentStyle = SystemBarStyle(lightScrim = SystemBarScrim.lightScrim, darkScrim = SystemBarScrim.darkScrim, detectDarkMode = originalDarkTheme)
        // Edge-to-edge setup with the system bar implementation for the running API level
        val decorView = window.decorView
        val statusBarIsDark = originalDarkTheme(decorView.resources)
        val navigationBarIsDark = originalDarkTheme(decorView.resources)
        // Checks run from the newest API level down. Below P the base implementation is used.
        val impl: EdgeToEdgeImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) EdgeToEdgeApi30() else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) EdgeToEdgeApi29() else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) EdgeToEdgeApi28() else EdgeToEdgeImpl()
        impl.setUp(defaultTransparentStyle, editScrimTransparentStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        // Runs after setUp, on the same window.
        impl.adjustLayoutInDisplayCutoutMode(window)

        val app = getApplication() as HuyuApplication
        val progressSync = app.progressSync
        // The initial sync starts before any UI is set, on the sync's own scope.
        CoroutineLauncher.launch(progressSync.scope, block = SyncJob(progressSync, false, null))

        lifecycle.addObserver(AppLifecycleObserver(app, 3))

        setContent {
            AppNavGraph(
                onForegroundSyncTriggered = { app.progressSync.scheduleSync() },
            )
        }
    }
}
