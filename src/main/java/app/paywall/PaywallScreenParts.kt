package app.paywall

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Parts of the paywall page, as Java callers name them. */
object PaywallScreen {
    /** One of the plans to choose from, marked when [selected]; a tap picks it. */
    @JvmStatic
    @Composable
    fun PlanToggle(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
    }
}
