package textitems

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import composehelpers.invokeComposable

/** A summary card's line. */
object TextItems {
    @JvmStatic
    fun textItem(text: String, modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        Text(text, (modifier ?: Modifier).padding(20.dp), style = MaterialTheme.typography.titleMedium)
    }

    /** [value] sp as a TextUnit's packed value, the form the compiled fragments pass a size in. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic
    fun spToLong(value: Int): Long = value.sp.packedValue
}
