// Obfuscated library names: compose ui's semantics receiver and its contentDescription setter.
package Q0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias w_2 = SemanticsPropertyReceiver

object t_2 {
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }
}
