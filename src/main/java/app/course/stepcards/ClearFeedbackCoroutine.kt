/*
 * Hands a pending stage over to the current stage after a one-second feedback pause, working only
 * through three state holders owned by the caller.
 */
package app.course.stepcards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 将 [stageState] 中的阶段作为反馈文本显示 1 秒，随后写入 [currentStageState]，
 * 并清空反馈文本与 [stageState]。[stageState] 为空时不做任何事。
 */
suspend fun clearFeedbackCoroutine(
    stageState: MutableState<Stage?>,
    textState: MutableState<String?>,
    currentStageState: MutableState<Stage?>,
) {
    val feedback = stageState.value ?: return
    textState.value = "${feedback.label}！"
    // 反馈文本显示 1 秒
    delay(1000)
    // Commits the value read before the delay, even if stageState changed meanwhile. Until
    // textState is cleared just below, HandleNextAction will not switch stages.
    currentStageState.value = feedback
    textState.value = null
    stageState.value = null
}
