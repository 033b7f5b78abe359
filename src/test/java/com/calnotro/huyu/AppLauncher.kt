/*
 * A Robolectric test that starts MainActivity, prints its whole semantics tree and, in native
 * graphics mode, writes a PNG screenshot of the window. The rule waits for idle first, so what is
 * printed is the settled first screen.
 */
package com.calnotro.huyu

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * README's start: the host's part. Robolectric creates HuyuApplication, then MainActivity; this
 * prints the first screen's text and, where native graphics load, saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        // A depth of Int.MAX_VALUE prints every node of the merged tree.
        println(rule.onRoot(useUnmergedTree = false).printToString(maxDepth = Int.MAX_VALUE))
        // PixelCopy needs native graphics; in any other mode only the tree is printed.
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val window = rule.activity.window
            val root = window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // The copy's callback is empty; idling the main looper lets the request finish before
            // the bitmap is written.
            PixelCopy.request(window, bitmap, {}, Handler(Looper.getMainLooper()))
            shadowOf(Looper.getMainLooper()).idle()
            // The directory comes from the screenshot.dir system property and defaults to
            // target/screenshots; mkdirs creates it when it is missing.
            val file = File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
    }
}
