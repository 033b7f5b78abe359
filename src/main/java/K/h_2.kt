// Obfuscated library name: a compose Shape (which shape class is not known; the caller only clips with it).
package K

typealias h_2 = androidx.compose.ui.graphics.Shape
