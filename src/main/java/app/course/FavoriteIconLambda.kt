package app.course

import androidx.compose.runtime.MutableState

/** The favourite star of a review item: adds [id] to the favourite keys, or takes it out when [isFavorite]. */
class FavoriteIconLambda(
    private val isFavorite: Boolean,
    private val id: String,
    private val favorites: MutableState<Set<String>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        favorites.value = if (isFavorite) favorites.value - id else favorites.value + id
    }
}
