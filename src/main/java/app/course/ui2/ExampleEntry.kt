/*
 * Shows answer feedback as content for an AnimatedVisibility block: a bold headline above the
 * supplied message, which is drawn centered in the muted onSurfaceVariant colour. An instance is
 * itself the composable function type, so it can be passed directly wherever such content is
 * expected.
 */
package app.course.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class ExampleEntry(
	val correct: Boolean,
	val message: String,
) : @Composable (AnimatedVisibilityScope) -> Unit {

	@Composable
	override fun invoke(
		scope: AnimatedVisibilityScope,
	) {

		Column(
			verticalArrangement = Arrangement.spacedBy(6.dp),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// The headline is one of two fixed texts, chosen only by the correct flag. The message
			// is shown below it unchanged.
			Text(
				text = if (correct) "干得好！" else "再试一次吧",
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.headlineSmall
			)
			Text(
				text = message,
				color = MaterialTheme.colorScheme.onSurfaceVariant,
				textAlign = TextAlign.Center,
				style = MaterialTheme.typography.bodyMedium
			)
		}
	}
}
