/*
 * Each enum constant acts as a three-argument composable body. It takes a RowScope, the Composer
 * and an integer of change bits, and emits one fixed Text label. EXCHANGE and CANCEL differ only
 * in the string.
 */
package app.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import composehelpers.MaterialCalls

enum class ActionButtonContent : (Any?, Any?, Any?) -> Any? {
    EXCHANGE,
    CANCEL;

    override fun invoke(u0: Any?, u1: Any?, u2: Any?): Any? = when (this) {
        EXCHANGE -> {
            val rowScope = u0 as RowScope
            val composer = u1 as Composer
            val bits = (u2 as Number).toInt()
            // Only bits 0 and 4 are tested. Bits 16 give 16, so a skipping composer jumps to the
            // group end and keeps the earlier text. Bits 17 give 17, so the text is emitted again.
            if ((bits and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                MaterialCalls.Text("兑换", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            Unit
        }
        CANCEL -> {
            val rowScope = u0 as RowScope
            val composer = u1 as Composer
            val bits = (u2 as Number).toInt()
            if ((bits and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                MaterialCalls.Text("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            Unit
        }
    }
}
