/*
 * Stores the chosen key, then raises hasItemsFlag when the store has no folders and emptyFlag
 * otherwise; neither flag is cleared here.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.store.FavoritesStore

class SelectionHandler(
    val state: FavoritesStore,
    val selectedKey: MutableState<String>,
    val hasItemsFlag: MutableState<Boolean>,
    val emptyFlag: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        selectedKey.value = p1
        if (state.getFolders().isEmpty()) hasItemsFlag.value = true else emptyFlag.value = true
    }
}
