// Obfuscated library name: Updater.set of the composite key hash (ComposeUiNode.SetCompositeKeyHash), as the inlined Layout calls it.
package j2

import androidx.compose.runtime.Composer

object v_2 {
    @JvmStatic
    fun n(hash: Int, composer: Composer, key: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(key, setter as Any?.(Int) -> Unit)
    }
}
