/*
 * Sealed root for list rows; implementers must share this module and package and supply a string
 * key.
 */
package app.actions

sealed interface ListItem {
    val key: String
}
