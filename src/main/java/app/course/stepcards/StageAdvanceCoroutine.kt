package app.course.stepcards

import H.PagerState
import H.s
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
    // Only the pager of the current stage moves; the other five keep their page.
    when (stageState.value) {
        Stage.INTRO -> s(introPager, 0)
        Stage.VOCAB -> s(vocabPager, 0)
        Stage.EXAMPLES -> s(examplePager, 0)
        Stage.VIDEO_COMMENTARY -> s(videoPager, 0)
        Stage.QUIZ -> s(quizPager, 0)
        Stage.SUMMARY -> s(summaryPager, 0)
        else -> {}
    }
}
