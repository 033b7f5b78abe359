package n4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.course.ui2.CourseListScreen
import app.course.ui2.LessonScreen
import app.locals.LocalCourseStore
import app.settings.RefreshSuspendFunction
import course.CourseDestinations
import kotlinx.coroutines.CoroutineScope

object e_2 {
    /** The backup card's sync code icon. */
    @JvmStatic
    fun R() = Icons.Filled.CloudDone

    /** The course tab: the course list, and the lessons opened from it. */
    @JvmStatic
    @Composable
    fun c() {
        val navController = rememberNavController()
        NavHost(navController, startDestination = "course/root") {
            composable("course/root") {
                CourseListScreen(
                    onSelect = { navController.navigate("course/lesson/$it") },
                    onBack = {},
                    onAchievements = { navController.navigate("course/achievements") },
                )
            }
            composable("course/achievements", content = CourseDestinations.achievements)
            composable("course/lesson/{lessonId}") { entry ->
                val lessonId = entry.arguments?.getString("lessonId").orEmpty()
                val lesson = LocalCourseStore.current.getLesson(lessonId)
                if (lesson != null) {
                    LessonScreen(lesson, onDismiss = { navController.popBackStack() })
                } else {
                    // A lesson that is not in the course goes straight back.
                    @Suppress("UNCHECKED_CAST")
                    LaunchedEffect(lessonId, RefreshSuspendFunction(navController, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
