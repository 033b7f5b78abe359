package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composehelpers.composableContent
import composehelpers.invokeComposable

/**
 * The favourites top bar's actions, as the overview screen draws them: new folder (opens the dialog
 * [creating] holds) and delete folder (opens [deleting]; greyed while [folders] is empty).
 */
class FavoritesBarActions(
    private val folders: List<*>,
    private val creating: MutableState<*>,
    private val deleting: MutableState<*>,
    private val other: MutableState<*>,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        IconButton(onClick = { (creating as MutableState<Boolean>).value = true }, content = composableContent(FolderDialogLambda.CREATE_FOLDER_TITLE))
        IconButton(onClick = { (deleting as MutableState<Boolean>).value = true }, enabled = folders.isNotEmpty(), content = composableContent(FolderScreenLambda(folders, 0)))
    }
}
