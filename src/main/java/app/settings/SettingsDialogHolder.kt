package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.paywall.PaywallScreen
import app.store.StoreManager
import composehelpers.invokeComposable

/** The purchase sheet's content, as PurchaseDialog draws it: the paywall over [StoreManager]. */
object SettingsDialogHolder {
    @JvmStatic
    fun draw(store: StoreManager, modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        PaywallScreen(store, modifier ?: Modifier)
    }
}
