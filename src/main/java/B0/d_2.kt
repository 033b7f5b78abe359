package B0

import androidx.compose.runtime.Composable
import app.settings.CreateIntentRequestCompanion
import app.settings.TabScreen

object d_2 {
    /** The VOCAB tab's screen. */
    @JvmStatic
    @Composable
    fun f() = TabScreen(CreateIntentRequestCompanion.VOCAB)
}
