/*
 * One rounded-corner shape with a 14 dp radius, for buttons to share.
 */
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val ButtonShape = RoundedCornerShape(14.dp)
