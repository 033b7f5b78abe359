package X0

import androidx.compose.runtime.Composable
import app.settings.CreateIntentRequestCompanion
import app.settings.TabScreen

object z_2 {
    /** The ME tab's screen. */
    @JvmStatic
    @Composable
    fun b() = TabScreen(CreateIntentRequestCompanion.ME)
}
