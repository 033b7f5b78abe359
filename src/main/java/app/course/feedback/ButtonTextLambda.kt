/*
 * Supplies the text content of buttons as composable lambdas that take a RowScope, with the
 * integer type fixed at construction choosing the label, weight, colour and style. Each branch
 * draws its Text only when the change flags or the composer require it, and otherwise asks the
 * composer to skip to the end of the group. Shared instances for types 0 to 5 live in the
 * companion object.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.course.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** 按钮内的文字内容，按 [type] 选择文案与样式。 */
internal class ButtonTextLambda(private val type: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Called by the enclosing button with its row scope, the composer and change flags; p1 is
     * never read.
     */
    override fun invoke(p1: RowScope, composer: Composer, p2: Int) {
        when (type) {
            0 -> {
                // Skipping happens only when p2 masked with 17 equals 16 and the composer is
                // skipping: p2 = 16 gives 16 and may skip, while p2 = 17 gives 17 and always
                // draws.
                if ((p2 and 17) != 16 || !composer.skipping) {
                    Text(
                        "完成", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038
                    )
                } else composer.skipToGroupEnd()
            }
            // Type 1 draws the same "完成" label with the same weight and flags as type 0.
            1 -> {
                if ((p2 and 17) != 16 || !composer.skipping) {
                    Text(
                        "完成", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038
                    )
                } else composer.skipToGroupEnd()
            }
            2 -> {
                if ((p2 and 17) != 16 || !composer.skipping) {
                    // Reads titleMedium from the current typography and passes it as the style,
                    // with no explicit weight set.
                    val inlineStyle = composer.consume(LocalTypography).titleMedium
                    Text(
                        "好的", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inlineStyle, composer, 6, 0, 65534
                    )
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if ((p2 and 17) != 16 || !composer.skipping) {
                    // The text colour comes from the theme's onSurfaceVariant, passed as its
                    // packed Long value.
                    val colorScheme = composer.consume(LocalColorScheme)
                    Text(
                        "不用了", null, colorScheme.onSurfaceVariant.value.toLong(), 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034
                    )
                } else composer.skipToGroupEnd()
            }
            // Type 4 emits no content when it runs, giving an empty button body.
            4 -> {
                if ((p2 and 17) != 16 || !composer.skipping) {
                } else composer.skipToGroupEnd()
            }
            5 -> {
                if ((p2 and 17) != 16 || !composer.skipping) {
                    val inlineStyle = composer.consume(LocalTypography).titleMedium
                    Text(
                        "开始体验", null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, inlineStyle, composer, 196614, 0, 65502
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Any type outside 0 to 5 ends here and shows "翻译" at a 17 sp font size; the
                // companion holds no instance for such a type.
                if ((p2 and 17) != 16 || !composer.skipping) {
                    Text(
                        "翻译", null, 0L, 17.sp, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Shared instances for types 0 to 5; each is a single object reused wherever it is referenced.
     */
    companion object {
        val DONE_BUTTON = ButtonTextLambda(0)
        val DONE_BUTTON_ALT = ButtonTextLambda(1)
        val OK_BUTTON = ButtonTextLambda(2)
        val DISMISS_BUTTON = ButtonTextLambda(3)
        val EMPTY_BUTTON = ButtonTextLambda(4)
        val START_TRIAL_BUTTON = ButtonTextLambda(5)
    }
}
