package y5

import androidx.compose.runtime.Composable
import app.settings.CreateIntentRequestCompanion
import app.settings.TabScreen

object f_2 {
    /** The FAVORITES tab's screen. */
    @JvmStatic
    @Composable
    fun e() = TabScreen(CreateIntentRequestCompanion.FAVORITES)
}
