// Obfuscated library name: foundation-layout's Spacer in compiled form, and imePadding.
package D

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelpers.invokeComposable

object e_2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = invokeComposable(composer, 0) { Spacer(modifier) }

    /** The modifier kept clear of the keyboard. */
    @JvmStatic
    fun i(modifier: Modifier) = modifier.imePadding()
}
