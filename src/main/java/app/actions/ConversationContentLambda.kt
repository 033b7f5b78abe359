/*
 * Renders three Compose bodies from one Function3 object, chosen by caseIndex: a swipe-to-dismiss
 * backdrop whose colour and icon follow the drag direction, a session switcher wired to three
 * remembered handlers, and a scrolling column of chat lines. Each branch gets its scope in p1, the
 * Composer in p2 and change flags in p3, and may skip its whole group when the flags and the
 * composer allow it. The two layout branches emit their node by hand in a fixed order: start a
 * reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, emit
 * the children, then endNode. target and payload carry each branch's data and are cast only when
 * used.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.ChatItemHolder
import app.handlers.ActionLambda
import app.session.SessionSwitcherHolder
import app.theme.AppColors
import com.calnotro.huyu.data.model.ConversationLineItem
import composehelpers.LayoutCalls
import composehelpers.MaterialCalls
import composehelpers.composableValue
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches on caseIndex. Case 0 draws a swipe background and case 1 the session switcher. Any
 * other value draws the column of chat lines. Every case returns Unit.
 */
class ConversationContentLambda(val target: Any?, val caseIndex: Int, val payload: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p1, p2 and p3 before use, so a scope, Composer or flag value of another
     * type throws ClassCastException; otherwise the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ctx = p1 as RowScope
                val composer = p2 as Composer
                val bitmask = (p3 as Number).toInt()
                // Skipping needs flag 0x10 set, 0x01 clear and composer.skipping true. For
                // example, flags 16 with a skipping composer skip the group, while flags 17 or 0
                // rebuild the backdrop.
                if ((bitmask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target must be the SwipeToDismissBoxState that drives this row. payload is
                    // only tested for null, and only when choosing the StartToEnd colour.
                    val anchorState = target as SwipeToDismissBoxState
                    val startToEnd = SwipeToDismissBoxValue.StartToEnd
                    // The swipe direction follows the sign of the drag offset
                    // (material3 keeps the offset private; dismissDirection reads it the same way, NaN or zero = Settled).
                    val direction: SwipeToDismissBoxValue = anchorState.dismissDirection
                    // Ordinals follow the SwipeToDismissBoxValue order StartToEnd, EndToStart,
                    // Settled. StartToEnd picks SwipeHighlight when payload is a non-null String
                    // and SwipeNeutral when it is null; EndToStart picks DeleteBackground; Settled
                    // stays transparent.
                    val background: Long = when (direction.ordinal) {
                        0 -> if ((payload as String?) != null) AppColors.SwipeHighlight else AppColors.SwipeNeutral
                        1 -> AppColors.DeleteBackground
                        2 -> Color.Transparent.value.toLong()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The colour Long is read back as the packed ULong bits that Color stores. It
                    // is painted as a full-size rectangle, and the 24dp side padding keeps the
                    // icon in from the edge.
                    val modifier = Modifier.fillMaxSize().background(Color(background.toULong()), RectangleShape).padding(horizontal = 24.dp)
                    // Content aligns to Alignment.CenterStart only for StartToEnd. Every other direction,
                    // Settled included, uses Alignment.CenterEnd.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(if (direction == startToEnd) Alignment.CenterStart else Alignment.CenterEnd, false)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode at the end of this branch. A new
                    // node is created only while inserting; otherwise the existing node is reused
                    // and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered copy, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey)
                        composer.apply(compoundKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Each direction opens its own replace group, so the slot table keeps one
                    // direction's icon content apart from another's when the drag flips. Settled
                    // emits an empty group.
                    when (direction.ordinal) {
                        0 -> {
                            composer.startReplaceGroup(999740866)
                            // CreateNewFolder shows for StartToEnd and Delete for EndToStart, both
                            // white and without a content description.
                            MaterialCalls.Icon(Icons.Filled.CreateNewFolder, null, null, Color.White.value.toLong(), composer, 3120, 4)
                            composer.endReplaceGroup()
                        }
                        1 -> {
                            composer.startReplaceGroup(999745307)
                            MaterialCalls.Icon(Icons.Filled.Delete, null, null, Color.White.value.toLong(), composer, 3120, 4)
                            composer.endReplaceGroup()
                        }
                        2 -> {
                            composer.startReplaceGroup(927459183)
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(999738717)
                            composer.endReplaceGroup()
                            // None of the three enum values reaches this branch, but it still
                            // closes its group before throwing.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    composer.endNode()
                }
            }
            1 -> {
                val ctx = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val bitmask = (p3 as Number).toInt()
                // Same skip rule as the backdrop: flag 0x10 set, 0x01 clear, and a composer that
                // allows skipping.
                if ((bitmask and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This 16dp top padding is the only modifier passed to SessionSwitcherHolder.
                    val layoutPrefs = Modifier.padding(top = 16.dp)

                    // Each handler is remembered until the scope changes
                    composer.startReplaceGroup(-334027151)
                    val handlerRef = target as CoroutineScope
                    val selectChanged = composer.changed(handlerRef)
                    var selectCached = composer.rememberedValue()
                    val emptySlot = Composer.Empty
                    // The SnackbarHostState from payload is captured in each handler but never
                    // passed to changed(). Only a new CoroutineScope or an empty slot rebuilds a
                    // handler, so a different payload on its own keeps the earlier instance.
                    val threadRef = payload as SnackbarHostState
                    if (selectChanged || selectCached === emptySlot) {
                        // ActionLambda here takes case 0, the next group takes case 1, and the
                        // third uses ListActionLambda with case 5. Each handler sits in its own
                        // replace group, which gives it a fixed remembered slot.
                        selectCached = ActionLambda(handlerRef, threadRef, 0)
                        composer.updateRememberedValue(selectCached)
                    }
                    val onSelectThread = selectCached as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-334022098)
                    val startChanged = composer.changed(handlerRef)
                    var startCached = composer.rememberedValue()
                    if (startChanged || startCached === emptySlot) {
                        startCached = ActionLambda(handlerRef, threadRef, 1)
                        composer.updateRememberedValue(startCached)
                    }
                    val onStartNew = startCached as () -> Unit
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(-334017230)
                    val removeChanged = composer.changed(handlerRef)
                    var removeCached = composer.rememberedValue()
                    if (removeChanged || removeCached === emptySlot) {
                        // ListActionLambda takes its case index as the second argument, unlike
                        // ActionLambda, and is used as a one-argument function instead of a
                        // no-argument one.
                        removeCached = ListActionLambda(handlerRef, 5, threadRef)
                        composer.updateRememberedValue(removeCached)
                    }
                    val onRemoveThread = removeCached as Function1<*, *>
                    composer.endReplaceGroup()

                    // The three callbacks, the padding modifier and flags 3072 are handed to
                    // SessionSwitcherHolder, which draws the switcher itself.
                    SessionSwitcherHolder.draw(onSelectThread, onStartNew, onRemoveThread, layoutPrefs, composer, 3072)
                }
            }
            else -> {
                // The BoxWithConstraintsScope supplies the maxWidth that caps bubble width. The
                // scope also feeds the skip check below through composer.changed(ctx).
                val ctx = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val bitmask = (p3 as Number).toInt()
                // When the low two flag bits are 0, bit 4 is added if composer.changed(ctx) is true,
                // else bit 2. Skipping then needs 0x10 and 0x02 set, 0x01 clear and the composer's
                // permission.
                if (((if ((bitmask and 6) == 0) bitmask or (if (composer.changed(ctx)) 4 else 2) else bitmask) and 0x13) == 18
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Bubbles get at least 150dp of width
                    val minWidth = Dp(150f)
                    // Width is the larger of 150 and maxWidth minus 132. For example, maxWidth = 400 gives
                    // 268, while maxWidth = 250 gives 118, so 150 is used.
                    val available = ctx.maxWidth.value - 132
                    val availableWidth = Dp(available)
                    // compareTo >= 0 keeps 150dp when it equals the available width as well. This
                    // maxWidth is a local cap, not the scope's maxWidth.
                    val maxWidth = if (minWidth.compareTo(availableWidth) >= 0) minWidth else availableWidth

                    // rememberScrollState runs inside composableValue with key 0, so the scroll
                    // position is kept across recompositions of this branch.
                    val scrolled = Modifier.fillMaxWidth(1.0f).verticalScroll(composableValue(composer, 0) { rememberScrollState() })
                    val gap = 16f
                    // gap is used twice: 16dp goes on each side here and between lines in the
                    // column below. There is 18dp above the first line and 28dp below the last.
                    val modifier = scrolled.padding(horizontal = gap.dp).padding(top = 18.dp, bottom = 28.dp)

                    val spacing = LayoutCalls.columnMeasurePolicy(Arrangement.spacedBy(gap.dp), Alignment.Start, composer, 6)
                    val compoundKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(spacing, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        composer.updateRememberedValue(compoundKey)
                        composer.apply(compoundKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // All line items are emitted inside this single replace group, between the
                    // node setup above and the endNode below.
                    composer.startReplaceGroup(258384804)

                    @Suppress("UNCHECKED_CAST")
                    val lines = target as List<ConversationLineItem>

                    lines.forEachIndexed { idx, part ->
                        val isMe = part.role == payload as String?
                        // A line starts a new group unless the previous line has the same role
                        var isSame = true
                        if (idx != 0) {
                            if (lines[idx - 1].role == part.role) {
                                isSame = false
                            }
                        }
                        // Each line receives the computed cap as a plain dp float, for example
                        // 268f for a 400dp box.
                        ChatItemHolder.draw(part, isMe, isSame, maxWidth.value, composer, 0)
                    }

                    composer.endReplaceGroup()
                    // endNode closes the column started by startReusableNode. The replace group is
                    // closed first because it was opened after the node.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
