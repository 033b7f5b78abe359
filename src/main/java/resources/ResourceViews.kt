/*
 * Renders a lesson's web link as a text button that hands the URL to the system's view intent. The
 * body runs through invokeComposable with the caller's Composer and changed flags.
 */
package resources

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import composehelpers.invokeComposable

/** A lesson's web resource: a link that opens in the browser. */
object ResourceViews {
    @JvmStatic
    fun resourceView(url: String, modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val context = LocalContext.current
        // NEW_TASK lets the activity start from a context that is not an activity. runCatching
        // swallows failures, such as no app that can open the URL, so the tap then does nothing.
        TextButton(
            onClick = { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) } },
            modifier = modifier.padding(20.dp),
        ) { Text("打开网页：$url") }
    }
}
