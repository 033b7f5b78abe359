package app.cards

import app.study.StudyItemViews
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.study.ClassSessionItem

/** The card of a word or sentence with its favourite star in the corner; a tap on the star toggles it. */
@Composable
fun StudyItemCard(item: ClassSessionItem, isFavorite: Boolean, onToggleFavorite: () -> Unit) {
    Box {
        StudyItemViews.StudyCard(item, true)
        IconButton(onClick = onToggleFavorite, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
            Icon(
                if (isFavorite) Icons.Filled.Star else Icons.Outlined.StarBorder,
                contentDescription = if (isFavorite) "取消收藏" else "收藏",
            )
        }
    }
}
