package B0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.actions.ItemKind
import app.detail.DetailScreens
import app.list.ListScreens
import app.study.ExampleDetail
import app.study.VocabDetail

object d_2 {
    /** The course navigation icon. */
    @JvmStatic fun G() = Icons.Filled.Menu

    /** The vocabulary tab: the word list, and the detail of a word or example opened from it. */
    @JvmStatic
    @Composable
    fun f() {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "vocab/root") {
            composable("vocab/root") {
                ListScreens.ListScreen(onSelect = { detail ->
                    when (detail) {
                        is VocabDetail -> navController.navigate("vocab/item/vocab/${detail.lessonID}/${detail.indexInLesson}")
                        is ExampleDetail -> navController.navigate("vocab/item/example/${detail.lessonID}/${detail.indexInLesson}")
                    }
                })
            }
            composable(
                "vocab/item/{kind}/{lessonId}/{itemIndex}",
                listOf(navArgument("itemIndex") { type = NavType.IntType }),
            ) { entry ->
                val kind = entry.arguments?.getString("kind").orEmpty()
                val lessonId = entry.arguments?.getString("lessonId").orEmpty()
                val itemIndex = entry.arguments?.getInt("itemIndex") ?: 0
                // Only "vocab" picks a word; any other kind picks an example sentence.
                val itemKind = if (kind == "vocab") ItemKind.VOCAB else ItemKind.EXAMPLE
                DetailScreens.ItemDetailScreen(itemKind, lessonId, itemIndex, null, onBack = { navController.popBackStack() })
            }
        }
    }
}
