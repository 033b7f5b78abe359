// Obfuscated library name: foundation-layout's Arrangement.
package D

import androidx.compose.foundation.layout.Arrangement

object m_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center
    @JvmStatic fun g(space: Float) = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

typealias B0_2 = androidx.compose.foundation.layout.RowScope
