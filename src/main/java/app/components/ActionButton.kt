package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A button with [text]; while [loading] it shows a spinner and takes no taps. */
@Composable
fun ActionButton(text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) {
        if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(text)
    }
}
