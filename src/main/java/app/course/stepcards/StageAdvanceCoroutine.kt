/*
 * Resets the pager belonging to the current stage, pairing each of six Stage values with its own
 * PagerState.
 */
package app.course.stepcards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * 把 [stageState] 当前阶段对应的 pager 滚回第 0 页；阶段为空或没有对应 pager 时不做任何事。
 */
suspend fun stageAdvanceCoroutine(
    introPager: PagerState,
    vocabPager: PagerState,
    examplePager: PagerState,
    videoPager: PagerState,
    quizPager: PagerState,
    summaryPager: PagerState,
    stageState: MutableState<Stage?>,
) {
    // scrollToPage suspends, so the caller resumes only after the pager is on page 0. All six
    // pagers share one type, so they must be passed in parameter order or the wrong pager is
    // reset.
    when (stageState.value) {
        Stage.INTRO -> introPager.scrollToPage(0)
        Stage.VOCAB -> vocabPager.scrollToPage(0)
        Stage.EXAMPLES -> examplePager.scrollToPage(0)
        Stage.VIDEO_COMMENTARY -> videoPager.scrollToPage(0)
        Stage.QUIZ -> quizPager.scrollToPage(0)
        Stage.SUMMARY -> summaryPager.scrollToPage(0)
        else -> {}
    }
}
