package B0

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.actions.ActionLambda2
import app.actions.DelegateAction
import app.lesson.ui.IntMath
import app.list.ListScreens
import app.locals.LocalCourseStore
import app.settings.FeedbackPayload
import app.study.ExampleDetail
import app.study.VocabDetail

object d_2 {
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
                val lesson = LocalCourseStore.current.getLesson(lessonId)
                // Only "vocab" picks a word; any other kind picks an example sentence.
                val detail = if (kind == "vocab") {
                    lesson?.getVocabItemsInContentOrder()?.firstOrNull { it.first == itemIndex }?.let { VocabDetail(it.second, lessonId, itemIndex) }
                } else {
                    lesson?.getExampleItemsInContentOrder()?.firstOrNull { it.first == itemIndex }?.let { ExampleDetail(it.second, lessonId, itemIndex) }
                }
                if (detail != null) {
                    val dialogState = remember { mutableStateOf<FeedbackPayload?>(null) }
                    b_2.K(detail, onBack = { navController.popBackStack() }, onFeedback = remember { ActionLambda2(dialogState, 1) })
                    dialogState.value?.let {
                        IntMath.FeedbackDialog(it.context, it.contextLabel, it.lessonId, it.item, remember { DelegateAction(dialogState, 7) })
                    }
                }
            }
        }
    }
}
