// Renamed library name: the ScrollState that rememberScrollState builds, as NewStateFactory
// names it.
package app.paint

typealias SizeState = androidx.compose.foundation.ScrollState
