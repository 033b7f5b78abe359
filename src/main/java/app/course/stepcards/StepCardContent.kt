/*
 * Renders one page's card for the stage pagers as a composable function value that takes the page
 * item, a loading flag, the composer and change bits. A kind fixed at construction selects how the
 * item is cast and drawn: plain text in a scrolling column (two variants), a resource view, a
 * vocabulary card, an example card or a video card. Each branch first folds in whether its inputs
 * changed and skips the group when nothing did, then forwards masked bits to the card it calls.
 * The companion object holds one shared instance per kind.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.course.stepcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import cards.ExampleCards
import cards.VideoCards
import cards.VocabCards
import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.VocabItem
import composehelpers.LayoutCalls
import resources.ResourceViews
import textblocks.TextBlocks
import textitems.TextItems

/**
 * 按 [kind] 渲染对应的卡片内容。
 */
class StepCardContent(val kind: Int) : (Any?, Boolean, Composer, Int) -> Unit {
    /**
     * item is cast per kind and must match: String for kinds 0, 1, 4 and the else branch,
     * VocabItem for 2, and ExampleSentenceItem for 3, otherwise a ClassCastException is thrown.
     * Kinds 0, 1 and 4 never read loading.
     */
    override fun invoke(item: Any?, loading: Boolean, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val text = item as String
                var flags = changed
                // If the caller has not set the item bits (changed and 6 is 0), the composer is
                // asked whether text changed, adding 4 if it did and 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(text)) 4 else 2)
                }
                // Skipping needs 0x80 from the caller plus 2 from unchanged text. changed = 0x80
                // gives flags 0x82, and 0x82 and 0x83 is 130, so the group is skipped when the
                // composer is skipping. changed = 0 gives 2, and the column is emitted.
                if ((flags and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 纵向排列的布局节点，内部放置文本
                    val modifier = VocabCards.contentScroll(Modifier.fillMaxSize(), VocabCards.rememberContentScroll(composer))
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode opens the column node and endNode below closes it.
                    // Everything emitted in between, here the text, becomes the column's child.
                    composer.startReusableNode()
                    // On first composition a new node is created from ComposeUiNode.Constructor,
                    // and on later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition locals are set through Updater, which
                    // applies a value only when the node is new or the value differs from the one
                    // last set.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash gets the same treatment by hand: it is written when the node is
                    // new or the remembered hash differs, and left alone otherwise.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // flags and 0xe forwards only the text's change bits, so 0x82 becomes 2.
                    TextBlocks.textBlock(text, null, composer, flags and 0xe)
                    composer.endNode()
                }
            }
            1 -> {
                val resource = item as String
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(resource)) 4 else 2)
                }
                if ((flags and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The resource's change bits are forwarded with 0x30 set on top, so flags 0x82
                    // gives 0x32.
                    ResourceViews.resourceView(resource, Modifier.fillMaxSize(), composer, flags and 0xe or 0x30)
                }
            }
            2 -> {
                val vocabItem = item as VocabItem
                // Both the item and loading are compared. The loading check reads changed rather
                // than flags, which gives the same result because the item step only adds 4 or 2.
                var flags = if ((changed and 6) == 0) {
                    (if (composer.changed(vocabItem)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(loading)) 32 else 16)
                }
                // Skipping needs 0x80 from the caller, 2 from an unchanged item and 16 from an
                // unchanged loading. changed = 0x80 with neither changed gives 0x92, which is 146.
                if ((flags and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The card receives the loading bits (0x70), the item bits (0xe) and 0x180, so
                    // flags 0x92 gives 0x192.
                    VocabCards.vocabCard(vocabItem, loading, Modifier.fillMaxSize(), composer, flags and 0x70 or (flags and 0xe or 0x180))
                }
            }
            3 -> {
                // Follows the same change, skip and flag steps as the vocabulary branch, with
                // ExampleCards drawing the card.
                val exampleItem = item as ExampleSentenceItem
                var flags = if ((changed and 6) == 0) {
                    (if (composer.changed(exampleItem)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(loading)) 32 else 16)
                }
                if ((flags and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ExampleCards.exampleCard(exampleItem, loading, Modifier.fillMaxSize(), composer, flags and 0x70 or (flags and 0xe or 0x180))
                }
            }
            4 -> {
                // Same as kind 0, except that the text is drawn with TextItems.textItem instead of
                // TextBlocks.textBlock.
                val text = item as String
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(text)) 4 else 2)
                }
                if ((flags and 0x83) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // 纵向排列的布局节点，内部放置文本
                    val modifier = VocabCards.contentScroll(Modifier.fillMaxSize(), VocabCards.rememberContentScroll(composer))
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    TextItems.textItem(text, null, composer, flags and 0xe)
                    composer.endNode()
                }
            }
            else -> {
                // Reached for kind 5 and for any other value not listed above.
                val blockId = item as String
                var flags = if ((changed and 6) == 0) {
                    (if (composer.changed(blockId)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(loading)) 32 else 16)
                }
                if ((flags and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // loading comes later in videoCard's argument list, so its bits (0x70) are
                    // shifted left nine places. flags 0x92 gives 0x2000 from loading, plus 2 from
                    // the id and 0x30, for 0x2032 in all.
                    VideoCards.videoCard(blockId, Modifier.fillMaxSize(), null, null, loading, composer, (flags and 0xe) or 0x30 or ((flags shl 9) and 0xe000))
                }
            }
        }
    }

    /**
     * One shared instance per kind. idBlock's kind 5 goes to the else branch.
     */
    companion object {
        @JvmField
        val textBlock = StepCardContent(0)

        @JvmField
        val resourceBlock = StepCardContent(1)

        @JvmField
        val vocabBlock = StepCardContent(2)

        @JvmField
        val exampleBlock = StepCardContent(3)

        @JvmField
        val textBlockAlt = StepCardContent(4)

        @JvmField
        val idBlock = StepCardContent(5)
    }
}
