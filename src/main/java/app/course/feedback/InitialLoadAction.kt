package app.course.feedback

import V.C1_2
import V.b

/**
 * Any exception from viewModel.b() reaches the caller unhandled.
 */
suspend fun initialLoad(
    viewModel: C1_2,
) {
    viewModel.b()
}
