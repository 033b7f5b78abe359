// Obfuscated library name: compose ui's ClipboardManager.
package K0

typealias p0_2 = androidx.compose.ui.platform.ClipboardManager
