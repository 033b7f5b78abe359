/*
 * Sets an accessibility content description that reads starCount against a fixed total of three.
 * For example, 2 gives "2 of 3 stars".
 */
package app.course.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class StarsSemantics(
	val starCount: Int,
) : (SemanticsPropertyReceiver) -> Unit {

	override fun invoke(receiver: SemanticsPropertyReceiver) {
		val elements = starCount
		receiver.contentDescription = "$elements of 3 stars"
	}

}
