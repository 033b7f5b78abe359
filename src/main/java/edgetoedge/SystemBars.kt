// androidx.activity's dark-mode check and default scrims for SystemBarStyle.auto (EdgeToEdge.kt keeps
// them internal).
package edgetoedge

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color

object SystemBarDefaults {
    val detectDarkMode: (Resources) -> Boolean =
        { (it.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES }
}

object SystemBarScrim {
    val lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff)
    val darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
