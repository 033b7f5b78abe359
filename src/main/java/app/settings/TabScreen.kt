package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A tab whose screens are not built yet: its title. */
@Composable
fun TabScreen(tab: CreateIntentRequestCompanion) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(tab.title, style = MaterialTheme.typography.headlineSmall)
    }
}
