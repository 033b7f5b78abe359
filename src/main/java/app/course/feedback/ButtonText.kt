package app.course.feedback

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import composehelpers.MaterialCalls

/**
 * material3's Text in the compiled form ButtonTextLambda calls it (MaterialCalls.Text), where the font size
 * comes either packed (0L) or as a TextUnit (17.sp).
 */
internal fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Any, fontStyle: Any?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = MaterialCalls.Text(
    text, modifier, color, if (fontSize is TextUnit) packed(fontSize) else fontSize as Long, fontStyle, fontWeight, fontFamily,
    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    composer, changed, changed1, defaults,
)

/** A TextUnit in MaterialCalls.Text's packed form: the unit type in bits 32-39, the float value below. */
private fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 0x100000000L
        TextUnitType.Em -> 0x200000000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
