/*
 * Sets up the app's only screen: system bars drawn edge to edge, a sync job started on the shared
 * sync object, a lifecycle observer bound to the application, and the Compose navigation graph.
 * The same ProgressSync instance is used for both the startup job and the foreground callback, so
 * all sync work goes through one object and its scope.
 */
package com.calnotro.huyu

import android.graphics.Color
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

import kotlinx.coroutines.launch
import androidx.activity.compose.setContent
import app.store.ProgressSync
import app.store.SyncJob

import edgetoedge.SystemBarDefaults
import edgetoedge.SystemBarScrim

import observer.AppLifecycleObserver

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val originalDarkTheme = SystemBarDefaults.detectDarkMode
        val defaultTransparentStyle = SystemBarStyle.auto(lightScrim = Color.TRANSPARENT, darkScrim = Color.TRANSPARENT, detectDarkMode = originalDarkTheme)
        // Both styles share originalDarkTheme, so the status bar and navigation bar switch between
        // light and dark together.
        val editScrimTransparentStyle = SystemBarStyle.auto(lightScrim = SystemBarScrim.lightScrim, darkScrim = SystemBarScrim.darkScrim, detectDarkMode = originalDarkTheme)
        // Edge-to-edge: the status bar is transparent, the navigation bar keeps its scrim.
        enableEdgeToEdge(defaultTransparentStyle, editScrimTransparentStyle)

        val app = getApplication() as HuyuApplication
        // The cast throws ClassCastException if progressSync.value is not a ProgressSync.
        val progressSync = app.progressSync.value as ProgressSync
        // The job runs on progressSync's own scope rather than the activity's, and it is launched
        // again every time onCreate runs, such as after a configuration change.
        progressSync.scope.launch(block = { SyncJob(progressSync, false).run() })

        lifecycle.addObserver(AppLifecycleObserver(app, 3))

        setContent {
            // The callback captures the same progressSync as the startup job.
            AppNavGraph(
                onForegroundSyncTriggered = { progressSync.scheduleSync() },
            )
        }
    }
}
