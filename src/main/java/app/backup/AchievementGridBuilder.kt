/*
 * Registers the rows of a lazy grid in a fixed order: a DashboardRow item, a TopicCategoryDropdown
 * item, a badges header, one cell per achievement, backup and restore card contents, and three
 * static section items. invoke receives the grid's interval content, wraps each row's content in a
 * composable lambda and adds it under its own key through GridCalls.item. The achievements are
 * added as a single interval sized to the list from AchievementLookup. The constructor values are
 * only read and passed on to the row contents that need them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.backup

import app.course.ItemContent
import app.course.ItemPlacementAction
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ClipboardManager
import app.study.AchievementLookup
import app.store.AchievementStore
import composehelpers.GridCalls
import kotlinx.coroutines.CoroutineScope

class AchievementGridBuilder(
    @JvmField val columns: Int,
    @JvmField val achievementStore: AchievementStore,
    @JvmField val spacing: Int,
    @JvmField val padding: Int,
    @JvmField val context: Context,
    @JvmField val clipboardManager: ClipboardManager,
    @JvmField val scope: CoroutineScope,
    @JvmField val snackbarState: SnackbarHostState
) : Function1<Any?, Any?> {

    /**
     * The argument must be LazyGridIntervalContent or the cast throws. Rows appear in the order
     * they are added below, so moving a call moves that row on screen.
     */
    override fun invoke(p1: Any?): Any? {
        val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
        val headerKey = GridItemKeys(29)
        val store = achievementStore
        val columns = this.columns
        val dashboardRow = DashboardRow(columns, store)
        GridCalls.item(gridScope, headerKey, composableLambdaInstance(1259536476, true, dashboardRow))
        val progressKey = ScreenLambdas(0)
        val spacing = this.spacing
        val padding = this.padding
        val categoryDropdown = TopicCategoryDropdown(store, columns, spacing, padding)
        GridCalls.item(gridScope, progressKey, composableLambdaInstance(23496645, true, categoryDropdown))
        GridCalls.item(gridScope, ScreenLambdas(1), AboutComposableSingletons.badgesHeader)
        // The interval size comes from this same list, so the placement and content objects are
        // given indices 0 until size. An empty list contributes no cells.
        val achievements = AchievementLookup.allAchievements()
        val size = achievements.size
        val itemPlacement = ItemPlacementAction(6, achievements)
        val itemContent = ItemContent(achievements, store, 1)
        val itemLambda = composableLambdaInstance(699646206, true, itemContent)
        val spanProvider = GridCalls.defaultSpan
        val achievementItems = GridCalls.interval(null, spanProvider, itemPlacement, itemLambda)
        // Unlike the single rows, the achievements go straight into intervals as one entry
        // spanning size cells.
        gridScope.intervals.addInterval(size, achievementItems)
        val backupKey = ScreenLambdas(2)
        val scope = this.scope
        val context = this.context
        val clipboardManager = this.clipboardManager
        val snackbarState = this.snackbarState
        // The backup card gets context and clipboardManager. The restore card only gets scope and
        // snackbarState.
        val backupContent = BackupCardContent(context, clipboardManager, scope, snackbarState, 1)
        GridCalls.item(gridScope, backupKey, composableLambdaInstance(1569580547, true, backupContent))
        val restoreKey = ScreenLambdas(3)
        val restoreContent = RestoreCardContent(scope, 1, snackbarState)
        GridCalls.item(gridScope, restoreKey, composableLambdaInstance(-1952344798, true, restoreContent))
        GridCalls.item(gridScope, ScreenLambdas(4), AboutComposableSingletons.backupSection)
        GridCalls.item(gridScope, ScreenLambdas(5), AboutComposableSingletons.restoreSection)
        GridCalls.item(gridScope, ScreenLambdas(6), AboutComposableSingletons.copyrightSection)
        return Unit
    }
}
