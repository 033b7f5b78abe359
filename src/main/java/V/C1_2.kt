// Obfuscated library name: material3's SheetState, with hide() as b().
package V

typealias C1_2 = androidx.compose.material3.SheetState

suspend fun C1_2.b() = hide()
