/*
 * Turns a plain action into the RowScope content of a sheet header's actions: one backup icon
 * button that runs the action when tapped.
 */
package app.backup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import composehelpers.invokeComposable

/** The actions of a sheet header: a backup button that runs [action]. */
class BackupContentLambda(private val action: () -> Unit, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The composer and change flags are handed on to invokeComposable together with the body, so
     * this class can stand where compiled composable content is expected.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        IconButton(onClick = action) {
            Icon(Icons.Filled.CloudUpload, contentDescription = "备份")
        }
    }
}
