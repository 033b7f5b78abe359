/*
 * Renders one pager page as a vertically scrolling, full-size column layout node by calling the
 * Composer directly. For each page, invoke builds the modifier and a top/start column measure
 * policy, then creates the node or reuses the existing one. It writes the measure policy,
 * composition locals, key hash and modifier into that node. It then emits a StudyCard for the
 * session chosen by StudyItemViews.pageIndex. The card's flag marks whether the page is the
 * pager's current page. sessionsState is read only inside the card lambda.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.course

import androidx.compose.foundation.pager.PagerState
import app.study.StudyItemViews
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import composehelpers.LayoutCalls
import composehelpers.composableValue
import composehelpers.invokeComposable
import app.study.ClassSessionItem

class HorizontalPagerPageContent(val pagerState: PagerState, val sessionsState: MutableState<List<ClassSessionItem>>) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, flags: Int) {
        // The scroll state is obtained through composableValue with this composer, so each page
        // builds its own vertical scroll modifier.
        val modifier = Modifier.fillMaxSize().verticalScroll(composableValue(composer, 0) { rememberScrollState() })
        val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        // This must pair with endNode at the end of invoke; every Updater call in between writes
        // to this node.
        composer.startReusableNode()
        // Create the layout node on first composition, otherwise reuse the existing one
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is reapplied only on insertion or when it differs from the remembered
        // value, so unchanged recompositions skip that write.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val sessions = sessionsState
        // The index comes from StudyItemViews.pageIndex, not page itself, and must fall inside sessions.value or get
        // throws; the flag is true only when page equals pagerState.currentPage.
        invokeComposable(composer, 0) { StudyItemViews.StudyCard(sessions.value[StudyItemViews.pageIndex(sessions, page)], page == pagerState.currentPage) }
        // This closes the node opened by startReusableNode; a missing call would leave the
        // composer's node stack unbalanced.
        composer.endNode()
    }
}
