// Renamed library class: kotlinx.coroutines' CoroutineScope.
package actions

typealias ActionHandler = kotlinx.coroutines.CoroutineScope
