package app.course.stepcards

import androidx.compose.foundation.pager.PagerState

/** The steps of a lesson's study cards, in their order. */
enum class Stage(val label: String) {
    INTRO("课程介绍"),
    VOCAB("核心词汇"),
    EXAMPLES("实战例句"),
    VIDEO_COMMENTARY("视频讲解"),
    QUIZ("课堂测验"),
    SUMMARY("课程小结"),
}

/** What a study card points at, for favourites. */
interface StepKey

/** Scrolls the pager of [stage] to [page]. */
suspend fun scrollStagePager(
    stage: Stage,
    quizPager: PagerState,
    page: Int,
    examplePager: PagerState,
    videoPager: PagerState,
    introPager: PagerState,
    summaryPager: PagerState,
    vocabPager: PagerState,
) {
    val pager = when (stage) {
        Stage.INTRO -> introPager
        Stage.VOCAB -> vocabPager
        Stage.EXAMPLES -> examplePager
        Stage.VIDEO_COMMENTARY -> videoPager
        Stage.QUIZ -> quizPager
        Stage.SUMMARY -> summaryPager
    }
    pager.animateScrollToPage(page)
}

/** The lesson as a whole, as a study card's favourite target (the lesson comes from the screen). */
data object LessonKey : StepKey
