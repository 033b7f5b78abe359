/*
 * Renders one row of a lazy list, picking one of three layouts by the kind given at construction
 * and reading the row's data from capturedList at the given index. Kind 0 and any kind other than
 * 1 cast onClickLambda to a set of favourite keys held in Compose state, and mark the row as a
 * favourite when the item's key is in that set. Kind 1 casts it to an AchievementStore and checks
 * the achievement against its unlocked value. The caller must pair each kind with a matching list
 * and state object, because a mismatch only fails at run time, when the row is composed.
 */
package app.course

import app.study.StudyItemViews
import app.achievement.AchievementItem
import app.cards.StudyItemCard
import app.study.ClassSessionItem
import app.study.VocabDetail
import app.study.ExampleDetail
import app.store.AchievementStore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calnotro.huyu.data.model.Achievement

class ItemContent(
    private val capturedList: List<Any?>,
    private val onClickLambda: Any, // Favorite-key state (kinds 0 and 2) or an AchievementStore (kind 1)
    private val kind: Int
) {

    @Composable
    operator fun invoke(
        itemContent: Any,
        index: Int
    ) {
        when (this.kind) {
            0 -> {
                val item = capturedList[index] as ClassSessionItem
                val id = StudyItemViews.favoriteKey(item)
                val favoriteState = onClickLambda as MutableState<Set<String>>
                val isFavorite = favoriteState.value.contains(id)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Keyed on isFavorite as well as the state and id, so a new handler is built
                    // whenever the favourite flag changes and never holds a stale flag. The
                    // trailing 0 tells this call site apart from the card layout's 1.
                    val onClick = remember(favoriteState, isFavorite, id) {
                        FavoriteIconLambda(isFavorite, id, favoriteState, 0)
                    }
                    IconButton(onClick = onClick) {
                        // Filled heart for a favourite and outline otherwise; no content
                        // description is given.
                        Icon(
                            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            contentDescription = null
                        )
                    }

                    // weight(1f) gives the text column the width left after the icon button.
                    Column(modifier = Modifier.weight(1f)) {
                        // The when has no else branch, so it compiles only because VocabDetail and
                        // ExampleDetail cover every ClassSessionItem subtype. A new subtype needs
                        // a branch here and in the label below.
                        Text(
                            text = when (item) {
                                is VocabDetail -> item.item.shanghainese
                                is ExampleDetail -> item.item.shanghainese
                            },
                            fontWeight = FontWeight.Normal,
                            maxLines = 2
                        )

                        // Secondary label: 词汇 (vocabulary) for words and 例句 (example sentence) for
                        // examples.
                        Text(
                            text = when (item) {
                                is VocabDetail -> "词汇"
                                is ExampleDetail -> "例句"
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            1 -> {
                val achievement = capturedList[index] as Achievement
                val unlockedIds = (onClickLambda as AchievementStore).unlocked.value
                // Membership is tested with the Achievement object itself, so the unlocked set
                // must hold Achievement values equal to the list entries.
                val isUnlocked = unlockedIds.contains(achievement)

                AchievementItem(achievement, isUnlocked, null)
            }
            else -> {
                // Every kind other than 0 and 1 ends up here and shows the same favourite data as
                // a StudyItemCard instead of the compact row.
                val item = capturedList[index] as ClassSessionItem
                val id = StudyItemViews.favoriteKey(item)
                val favoriteState = onClickLambda as MutableState<Set<String>>
                val isFavorite = favoriteState.value.contains(id)

                val onClick = remember(favoriteState, isFavorite, id) {
                    FavoriteIconLambda(isFavorite, id, favoriteState, 1)
                }

                StudyItemCard(item, isFavorite, onClick)
            }
        }
    }
}
