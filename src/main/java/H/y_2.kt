// Obfuscated library name: foundation's PagerScope.
package H

typealias y_2 = androidx.compose.foundation.pager.PagerScope
