// Obfuscated library name: foundation-layout's FlowRowScope.
package D

typealias e0_2 = androidx.compose.foundation.layout.FlowRowScope
