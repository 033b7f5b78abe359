/*
 * Moves a lesson's step cards forward one step when invoked. Within a stage it scrolls that
 * stage's pager, and at the last page it switches stage or finishes. It holds six pagers, the
 * coroutine scope used to scroll them, and the shared stage and feedback states. It works with
 * clearFeedbackCoroutine through feedbackText: while that text is non-null, a stage switch here is
 * skipped.
 */
package app.course.stepcards

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HandleNextAction(
    val hasNextPage: Boolean,
    val index: Int,
    val scope: CoroutineScope,
    val currentStage: Stage?,
    val onComplete: () -> Unit,
    val stage: MutableState<Stage?>,
    val quizPager: PagerState,
    val examplePager: PagerState,
    val videoPager: PagerState,
    val introPager: PagerState,
    val summaryPager: PagerState,
    val vocabPager: PagerState,
    val feedbackText: MutableState<String?>,
    val currentStageState: MutableState<Stage?>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "handleNext",
    "LessonStepCardOrchestrator\$handleNext(ZILkotlinx/coroutines/CoroutineScope;Lcom/calnotro/huyu/ui/course/stepcards/Stage;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/foundation/pager/PagerState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Any? {
    override fun invoke() {
        val nextStageState = this.stage
        // If the stage state is null nothing happens at all, not even onComplete.
        val stage = nextStageState.value ?: return
        if (this.hasNextPage) {  // 当前阶段还有下一页，滑动过去
            // The target page is index + 1, so index 2 gives page 3. Scrolling runs in a new
            // coroutine on scope, so invoke returns before the scroll finishes.
            val i = this.index + 1
            this.scope.launch {
                scrollStagePager(stage, quizPager, i, examplePager, videoPager, introPager, summaryPager, vocabPager)
            }
        } else {
            // The currentStage field is used as the stage to move to. Null means there is none,
            // and the lesson is complete.
            val next = this.currentStage
            if (next != null) {  // 有下一阶段：没有反馈文本时切换过去
                // A press while feedback text is showing is dropped, not queued.
                if (this.feedbackText.value == null) {
                    this.currentStageState.value = next
                }
            } else {  // 没有下一阶段
                this.onComplete()
            }
        }
    }
}
