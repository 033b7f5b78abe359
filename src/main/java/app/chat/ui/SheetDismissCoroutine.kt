package app.chat.ui

import V.C1_2
import V.b

/** 在协程中执行弹窗状态的挂起调用。 */
internal suspend fun sheetDismissCoroutine(sheetState: C1_2) {
    // This suspends, so it must run inside a coroutine, not during composition.
    sheetState.b()
}
