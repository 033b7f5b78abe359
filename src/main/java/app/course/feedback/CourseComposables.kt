package app.course.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The back arrow of a top bar's navigation button, as the lesson screen draws it. */
object CourseComposables {
    private val backArrow: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    @JvmField val buttonContent: ComposableLambda = composableLambdaInstance(-1262367845, false, backArrow)
}
