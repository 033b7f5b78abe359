package app.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** “知道了”按钮的内容。 */
val gotItButtonContent: @Composable RowScope.() -> Unit = {
    Text("知道了，下一题", fontSize = 15.sp, fontWeight = FontWeight.Bold)
}
