package com.calnotro.huyu

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.actions.FolderScreenLambda
import composehelpers.composableContent

/**
 * The app's content: hands the application's stores to everything under the root, and reports each
 * return to the foreground after the first start.
 */
@Composable
fun AppNavGraph(onForegroundSyncTriggered: () -> Unit) {
    val app = LocalContext.current.applicationContext as HuyuApplication
    val started = remember { booleanArrayOf(false) }
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        if (started[0]) onForegroundSyncTriggered() else started[0] = true
    }
    // FolderScreenLambda kind 2 hands the application's stores to everything under MainComposables.appContent.
    val content = remember(app) { FolderScreenLambda(app, 2) }
    MaterialTheme(content = composableContent(content))
}
