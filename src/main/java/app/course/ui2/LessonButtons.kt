/*
 * Supplies the button labels for the lesson screens as enum constants. Because the enum implements
 * the compiled three-argument form of a RowScope content lambda, each constant can be passed
 * directly as a button's content slot. invoke hands the composer and change flags to
 * invokeComposable together with a block that calls Content. Content then switches on the constant
 * to emit its label, plus an icon for the two multi-part buttons.
 */
package app.course.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AccentColor
import composehelpers.invokeComposable
import theme.DangerColor

/**
 * Button contents used by the lesson screens.
 */
enum class LessonButtons : (RowScope, Composer, Int) -> Unit {
	/**
	 * The when in Content lists every constant, so a new constant needs its own branch there.
	 */
	resetButton, cancelButton, okButton, nextLessonButton, backToLessonsButton, retestButton, reviewPreviousButton, replayButton;

	/** The compiled form of a RowScope content lambda, as ComposableLambda calls it. */
	override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) { Content() }

	@Composable
	fun Content() {
		// Everything emitted here goes into the calling Row, so in the multi-part branches the
		// icon, spacer and text sit side by side.
		when (this) {
			// Only the reset label uses DangerColor, which marks it apart from the plain cancel
			// and ok labels.
			resetButton -> Text(
				"重置课程进度",
				color = DangerColor
			)

			cancelButton -> Text("取消")

			okButton -> Text("好")

			nextLessonButton -> {
				Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
				Spacer(Modifier.size(8.dp))
				Text(
					"继续下一课",
					fontWeight = FontWeight.Medium
				)
			}

			backToLessonsButton -> Text(
				"返回课程",
				fontWeight = FontWeight.Medium
			)

			retestButton -> Text(
				text = "重新测验",
				fontWeight = FontWeight.Medium
			)

			reviewPreviousButton -> Text(
				"先回去复习课程",
				color = AccentColor,
				fontWeight = FontWeight.Medium
			)

			// The label's leading spaces give the gap after the icon, where nextLessonButton uses a
			// Spacer instead.
			replayButton -> {
				// The icon is tinted AccentColor to match the text beside it.
				Icon(Icons.Filled.Refresh, null, tint = AccentColor)
				Text(
					"  再播一次",
					color = AccentColor,
					fontWeight = FontWeight.Medium,
					style = MaterialTheme.typography.bodyMedium
				)
			}
		}
	}
}
