// Obfuscated library name: foundation-layout's Spacer in compiled form.
package D

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelpers.invokeComposable

object e_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = invokeComposable(composer, 0) { Spacer(modifier) }
}
