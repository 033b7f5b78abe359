package app.lesson.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** A row piece of an item's detail bar; kind 0 is the item's favourite star. */
class LessonPaddedRow(private val kind: Int, private val item: Any?, private val isFavorite: Boolean) {
    @Composable
    operator fun invoke() {
        Icon(if (isFavorite) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = if (isFavorite) "取消收藏" else "收藏")
    }
}
