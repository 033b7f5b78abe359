// Obfuscated library name: compose ui's FocusManager.
package p0

typealias g_2 = androidx.compose.ui.focus.FocusManager
