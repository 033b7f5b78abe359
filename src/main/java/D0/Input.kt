@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)
// Obfuscated library names (androidx.compose.ui.input.pointer), as the ui/input copies name them.
package D0

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerInteropFilter

typealias B_2 = PointerInteropFilter

val PointerInteropFilter.a get() = onTouchEvent

typealias y_2 = androidx.compose.ui.input.pointer.PointerInputScope
