@file:JvmName("PaywallIcon")
package app.paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** A toolbar text button's content that opens the paywall: the lock. */
val paywallIcon: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Lock, contentDescription = "解锁全部课程")
}
