/*
 * Suspends until SheetState.hide returns, so it must be called from a coroutine.
 */
package app.chat.ui

import androidx.compose.material3.SheetState

/** 在协程中执行弹窗状态的挂起调用。 */
internal suspend fun sheetDismissCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
