// The paywall's pronunciation icon (app art that is not in the tree: a Material icon stands in).
package audio

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RecordVoiceOver

fun pronunciationIcon() = Icons.Filled.RecordVoiceOver
