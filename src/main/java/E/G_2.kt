// Obfuscated library name: foundation's LazyListState, with scrollToItem as f().
package E

import androidx.compose.foundation.lazy.LazyListState

typealias G_2 = LazyListState

suspend fun LazyListState.f(index: Int) = scrollToItem(index)
