package n4

import androidx.compose.runtime.Composable
import app.settings.CreateIntentRequestCompanion
import app.settings.TabScreen

object e_2 {
    /** The COURSE tab's screen. */
    @JvmStatic
    @Composable
    fun c() = TabScreen(CreateIntentRequestCompanion.COURSE)
}
