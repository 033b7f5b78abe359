/*
 * Supplies six Compose bodies through one Function3 object chosen by caseIndex, with target
 * holding each case's data. The cases forward to a stored composable lambda, draw the settings
 * dialog, label a button by whether a list is empty, draw a delete swipe backdrop clipped to a
 * shape, render a translation result or its empty view, and render a conversation or an empty
 * message. p1 is a scope or PaddingValues, p2 the Composer, and p3 the change flags used to decide
 * skipping. Every layout branch builds its node by hand in the same order: start a reusable node,
 * create or reuse it, set the measure policy, locals, key hash and modifier, emit children, then
 * endNode.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.ChatItemHolder
import app.settings.SettingsDialogHolder
import app.store.AppStore
import app.theme.AppColors
import app.translation.WuTranslationCardHolder
import com.calnotro.huyu.data.model.WuTranslation
import composehelpers.LayoutCalls
import composehelpers.MaterialCalls
import composehelpers.composableValue

/**
 * There is no payload here: each case reads its data from target alone and casts it on use,
 * throwing ClassCastException on a mismatch.
 */
class TranslationContentLambda(val target: Any?, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val ctx = p1 as RowScope
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                // The group is skipped only when flag 0x10 is set, 0x01 is clear and the composer
                // allows skipping. Otherwise the stored ComposableLambda runs with flags 0.
                if ((bits and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    (target as ComposableLambda).invoke(comp, 0)
                }
            }
            1 -> {
                val ctx = p1 as ColumnScope
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // Draws the settings dialog body for the AppStore in target, with null as the
                    // second argument and flags 0.
                    SettingsDialogHolder.draw(target as AppStore, null, comp, 0)
                }
            }
            2 -> {
                val ctx = p1 as RowScope
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // An empty ArrayList in target selects "完成", and any remaining entry selects
                    // "下一步". For example, a list holding two items shows "下一步".
                    val label = if ((target as ArrayList<*>).isEmpty()) "完成" else "下一步"
                    val typographyLocal = LocalTypography
                    // Only the label and the titleMedium style from LocalTypography are set; every
                    // other Text argument is passed as zero or null.
                    MaterialCalls.Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        comp.consume(typographyLocal).titleMedium, comp, 0, 0, 65534
                    )
                }
            }
            3 -> {
                val ctx = p1 as RowScope
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                if ((bits and 0x11) == 16 && comp.skipping) {
                    comp.skipToGroupEnd()
                } else {
                    // The backdrop is clipped to target's Shape before the delete colour is
                    // painted. The 20dp side padding keeps the icon away from the edge.
                    val mod = ChatItemHolder.clip(Modifier.fillMaxSize(), target as Shape).background(Color(AppColors.DeleteBackground.toULong()), RectangleShape).padding(horizontal = 20.dp)
                    // The delete icon is aligned to Alignment.CenterEnd.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterEnd, false)
                    val composerImpl = comp as Composer
                    val compoundKey = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = comp.materialize(mod)
                    val nodeFactory = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode after the icon. The node is created
                    // while inserting and reused otherwise.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(comp).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(comp).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied only on insert or when it differs from the
                    // remembered value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.updateRememberedValue(compoundKey)
                        composerImpl.apply(compoundKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(comp).set(materialized, ComposeUiNode.SetModifier)

                    // This delete icon carries the content description "删除" and is the only child
                    // of the box.
                    MaterialCalls.Icon(Icons.Filled.Delete, "删除", null, Color.White.value.toLong(), comp, 3120, 4)
                    composerImpl.endNode()
                }
            }
            4 -> {
                // The PaddingValues in p1 are applied before fillMaxSize, so content sits inside
                // them. Because they are read here, they also feed the skip check through
                // comp.changed(padding).
                val padding = p1 as PaddingValues
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                // Uses the same flag rule as case 4 in the conversation lambda: bit 4 or 2 is
                // added from composer.changed(padding) when the low bits are 0.
                if (((if ((bits and 6) == 0) bits or (if (comp.changed(padding)) 4 else 2) else bits) and 0x13) == 18
                    && comp.skipping
                ) {
                    comp.skipToGroupEnd()
                } else {
                    val mod = Modifier
                    // A null target selects the empty translation view; a non-null target must be
                    // a Pair.
                    val state = target as Pair<*, *>?

                    if (state != null) {
                        val composerImpl = comp as Composer
                        // The result and the empty view use different replace groups, so switching
                        // between them replaces the content instead of reusing its slots.
                        composerImpl.startReplaceGroup(-497768988)
                        // state.first must be a String and state.second a WuTranslation, or these casts
                        // throw.
                        val input = state.first as String
                        val wu = state.second as WuTranslation
                        // rememberScrollState runs inside composableValue with key 0, so the
                        // scroll position is kept across recompositions.
                        val scrolled = mod.padding(padding).fillMaxSize().verticalScroll(composableValue(composerImpl, 0) { rememberScrollState() })
                        val gap = 16f
                        // The column has 16dp on both sides and between children, plus 12dp above
                        // and 24dp below.
                        val full = scrolled.padding(horizontal = gap.dp).padding(top = 12.dp, bottom = 24.dp)

                        val arrangement = Arrangement.spacedBy(gap.dp)
                        val startAlignment = Alignment.Start
                        val mp = LayoutCalls.columnMeasurePolicy(arrangement, startAlignment, composerImpl, 6)
                        val compoundKey = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = composerImpl.materialize(full)
                        val nodeFactory = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composerImpl).set(mp, setMeasurePolicy)
                        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composerImpl).set(localMap, setLocalMap)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                            composerImpl.updateRememberedValue(compoundKey)
                            composerImpl.apply(compoundKey, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composerImpl).set(materialized, setModifier)

                        // The input is trimmed before both the blank test and the comparison. So
                        // the input " 你好 " against a mandarin of "你好" counts as equal and the
                        // section is left out, and an empty or all-space input is left out too.
                        val trimmedInput = input.trim()
                        // This replace group wraps the optional section, so the slot table stays
                        // aligned whether or not the section is emitted.
                        composerImpl.startReplaceGroup(618170979)
                        // The typed Mandarin is only shown when it differs from the translation's
                        if (trimmedInput.length > 0 && trimmedInput != wu.mandarin.trim()) {
                            // The inner column places its label and text 4dp apart. It reuses the
                            // outer node factory and setter constants, and it gets a bare
                            // Modifier.
                            val inputColumn = LayoutCalls.columnMeasurePolicy(Arrangement.spacedBy(4.dp), startAlignment, composerImpl, 6)
                            val innerKey = composerImpl.compoundKeyHash
                            val innerLocalMap = composerImpl.currentCompositionLocalMap
                            val innerMaterialized = composerImpl.materialize(mod)
                            composerImpl.startReusableNode()
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory)
                            } else {
                                composerImpl.useNode()
                            }
                            Updater<ComposeUiNode>(composerImpl).set(inputColumn, setMeasurePolicy)
                            Updater<ComposeUiNode>(composerImpl).set(innerLocalMap, setLocalMap)
                            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKey) {
                                composerImpl.updateRememberedValue(innerKey)
                                composerImpl.apply(innerKey, setKeyHash)
                            }
                            Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)

                            val typographyLocal = LocalTypography
                            val labelStyle = composerImpl.consume(typographyLocal).labelMedium
                            val labelWeight = FontWeight.Medium
                            val colorSchemeLocal = LocalColorScheme
                            // The label "你输入的普通话" is drawn in labelMedium with Medium weight and
                            // the onSurfaceVariant colour. The trimmed input follows in bodyLarge
                            // with the onSurface colour.
                            MaterialCalls.Text(
                                "你输入的普通话", null, composerImpl.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), 0L,
                                null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                                196614, 0, 65498
                            )
                            val bodyStyle = composerImpl.consume(typographyLocal).bodyLarge
                            MaterialCalls.Text(
                                trimmedInput, null, composerImpl.consume(colorSchemeLocal).onSurface.value.toLong(), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65530
                            )
                            // Closes the inner column before its replace group ends, which keeps
                            // node and group nesting balanced.
                            composerImpl.endNode()
                        }
                        composerImpl.endReplaceGroup()

                        // The translation card comes after the optional section, inside the same
                        // outer column, and is drawn in every non-null case.
                        WuTranslationCardHolder.draw(wu, null, composerImpl, 0, 2)
                        // endNode() closes the column node before endReplaceGroup() closes group -497768988.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = comp as Composer
                        composerImpl.startReplaceGroup(-496431090)
                        // Without a result, the empty translation view fills the padded area, and
                        // no column node is emitted around it.
                        ChatItemHolder.drawEmptyTranslation(
                            mod.padding(padding).fillMaxSize(),
                            composerImpl,
                            0
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
            }
            else -> {
                val padding = p1 as PaddingValues
                val comp = p2 as Composer
                val bits = (p3 as Number).toInt()
                // The skip rule is the same as in the translation result case and is keyed on the
                // PaddingValues in p1.
                if (((if ((bits and 6) == 0) bits or (if (comp.changed(padding)) 4 else 2) else bits) and 0x13) == 18
                    && comp.skipping
                ) {
                    comp.skipToGroupEnd()
                } else {
                    // target must be a List. Only its emptiness decides between the centred empty
                    // message and the conversation view.
                    val queue = target as List<*>
                    val empty = queue.isEmpty()
                    val mod = Modifier

                    if (empty) {
                        val composerImpl = comp as Composer
                        composerImpl.startReplaceGroup(-988532938)
                        // The modifiers apply the outer padding first, then full size, then a 32dp
                        // inset, so the empty message stays clear of both the padding and the
                        // edges.
                        val full = mod.padding(padding).fillMaxSize().padding(32.dp)
                        val centerAlignment = Alignment.CenterHorizontally
                        // Arrangement.Center together with CenterHorizontally centres the icon and
                        // the message on both axes.
                        val mp = LayoutCalls.columnMeasurePolicy(Arrangement.Center, centerAlignment, composerImpl, 54)
                        val compoundKey = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap
                        val materialized = composerImpl.materialize(full)
                        val nodeFactory = ComposeUiNode.Constructor
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composerImpl).set(mp, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                            composerImpl.updateRememberedValue(compoundKey)
                            composerImpl.apply(compoundKey, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)

                        val icon = Icons.Filled.Forum
                        val colorSchemeLocal = LocalColorScheme
                        // The Forum icon and the message "对话内容为空" both use onSurfaceVariant. The
                        // message gets 12dp of top padding so it sits below the icon.
                        MaterialCalls.Icon(icon, null, null, composerImpl.consume(colorSchemeLocal).onSurfaceVariant.value.toLong(), composerImpl, 48, 4)
                        val bodyStyle = composerImpl.consume(LocalTypography).titleMedium
                        val textColor = composerImpl.consume(colorSchemeLocal).onSurfaceVariant.value.toLong()
                        MaterialCalls.Text(
                            "对话内容为空",
                            mod.padding(top = 12.dp), textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 54, 0, 65528
                        )
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = comp as Composer
                        composerImpl.startReplaceGroup(-987774833)
                        // A non-empty list goes to ChatItemHolder.drawConversation, with null as
                        // the second argument and the padded full-size modifier.
                        ChatItemHolder.drawConversation(
                            queue, null,
                            mod.padding(padding).fillMaxSize(),
                            composerImpl, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                }
            }
        }
        // Every case that does not throw returns Unit.
        return Unit
    }
}
