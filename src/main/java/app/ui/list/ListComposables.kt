package app.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.FeatureItem
import app.paywall.FeatureRow
import theme.Gold

/** Lists drawn by the paywall's restart lambda (DelegatingScreenLambda). */
object ListComposables {
    /**
     * The paywall's feature list (its FeatureItem rows, as PaywallScreen draws them): a row's tap
     * goes to [onSelect] with its item, and "知道了" under the rows to [onDismiss].
     */
    @JvmStatic
    @Composable
    fun FeaturesList(items: List<*>, onSelect: (Any?) -> Unit, onDismiss: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
            for (item in items.filterIsInstance<FeatureItem>()) {
                FeatureRow(item.icon, item.title, item.subtitle, Gold, Modifier.clickable { onSelect(item) })
            }
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) { Text("知道了") }
        }
    }
}
