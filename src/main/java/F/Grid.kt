// Obfuscated library name: foundation's LazyGridItemScope.
package F

typealias l = androidx.compose.foundation.lazy.grid.LazyGridItemScope
