/*
 * Value holding an icon with its title and subtitle strings.
 */
package app.paywall

import androidx.compose.ui.graphics.vector.ImageVector

data class UnlockBenefit(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
)
