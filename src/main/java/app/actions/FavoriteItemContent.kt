/*
 * Draws one of five composable blocks of the favorites screens, picked by kind each time
 * invoke(composer, changed) runs: a clickable example-sentence row, the favorites top bar, a
 * translation card or its deleted-translation notice, a clickable vocabulary row, and a detail top
 * bar. The four untyped fields are cast inside each branch, so their meaning depends on kind. The
 * row branches first remember a click callback, keyed on composer.changed checks. They then open a
 * layout node, set its measure policy, locals, key hash and modifier, emit the children and close
 * the node. The second constructor fixes kind 4 for the detail top bar.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.audio.AudioUi
import app.detail.DetailTarget
import app.study.ExampleDetail
import app.study.VocabDetail
import app.detailbar.DetailBarActions
import app.entries.EntryUi
import app.favorites.FavoritesViewModel
import app.translation.TranslationUi
import app.ui.CommonUi
import com.calnotro.huyu.data.model.ExampleSentenceItem
import com.calnotro.huyu.data.model.VocabItem
import com.calnotro.huyu.data.model.WuTranslation
import composehelpers.LayoutCalls
import composehelpers.MaterialCalls
import composehelpers.composableValue

/**
 * Composable rows and top bars of favorite items merged into one class; [kind] selects the block.
 */
class FavoriteItemContent : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. Values 0 to 3 each have their own block, and every other value
     * falls to the detail top bar, including the 4 set by the second constructor.
     */
    @JvmField val kind: Int
    /**
     * For kinds 0, 3 and 4 this holds the four-argument click or action callback. For kind 1 it
     * holds the favorites list, and for kind 2 the nullable translation.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Nothing is checked here, so each field must match the casts of the chosen branch. Kinds
        // 0 and 3 need a (Any?, Any?, Any?, Any?) -> Unit, an entry, a String key and an item. Kind 1 needs a List and three
        // MutableState states. Kind 2 needs a nullable WuTranslation, a Function2<Any?, Any?, Any?>, a TranslationFavorite
        // and a FavoritesViewModel.
        this.kind = kind
        // Stored as given; a wrong type surfaces only as a ClassCastException when invoke reaches
        // the cast.
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fills the fields in the layout the else branch of invoke casts them to: first holds
     * onAction, second the target, third onBack and fourth the view model.
     */
    constructor(target: DetailTarget, onBack: () -> Unit, viewModel: FavoritesViewModel, onAction: (Any?, Any?, Any?, Any?) -> Unit) {
        // No numbered branch matches 4, so invoke reaches the else block.
        kind = 4
        this.second = target
        this.third = onBack
        this.fourth = viewModel
        this.first = onAction
    }

    /**
     * Receives the Composer and the changed bit mask as untyped values and casts both before use.
     * Every branch returns Unit after composing or skipping.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Clickable row of a favorite example sentence
                val composer = composerArg as Composer
                // This skip test is shared by every branch. When the low two bits of changedArg
                // equal 2 and composer.skipping holds, composer.skipToGroupEnd() replaces the body.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Children of the row are centred vertically with an 8 dp gap between the
                    // texts, the play button and the chevron.
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.spacedBy(8.dp)
                    val modifier = Modifier
                    // The card colour comes from CommonUi.cardBackground as a raw number, turned
                    // into a Color through toULong. The rectangular shape means no rounded
                    // corners.
                    val background = modifier.fillMaxWidth(1.0f).background(Color(CommonUi.cardBackground(composer).toULong()), RectangleShape)
                    // This replace group wraps only the remembered click callback, so the
                    // remembered slot keeps the same position on every pass.
                    composer.startReplaceGroup(460104001)
                    val onItemClick = first as (Any?, Any?, Any?, Any?) -> Unit
                    val onItemClickChanged = composer.changed(onItemClick)
                    val entry = second as ExampleFavorite
                    // Boolean or does not short-circuit in Kotlin, so composer.changed runs for
                    // onItemClick, entry and key on every pass. With || the number of f calls
                    // would vary with which input changed first.
                    val entryChanged = onItemClickChanged or composer.changed(entry)
                    val key = third as String
                    val changed = entryChanged or composer.changed(key)
                    // On first composition the slot holds Composer.Empty, so the callback is
                    // always built once even when nothing reports a change.
                    var cached = composer.rememberedValue()
                    if (changed || cached === Composer.Empty) {
                        // ItemClickCallback receives the callback, the entry and the key together
                        // with the integer 7; the vocabulary row passes 8 instead.
                        cached = ItemClickCallback(onItemClick, entry, key, 7)
                        // Storing the instance lets later passes hand clickable the same object
                        // while its inputs are unchanged.
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.endReplaceGroup()
                    // clickable comes after background and before padding, so the whole card,
                    // padding included, reacts to taps.
                    val clickable = background.clickable(onClick = onClick)
                    val dp16 = 16f
                    val dp9 = 9f
                    // The padding is 16 dp at the start, 9 dp at the top, 10 dp at the end and 9
                    // dp at the bottom.
                    val padded = clickable.padding(dp16.dp, dp9.dp, 10.dp, dp9.dp)
                    // This measure policy lays the children out in a row using the spacing and
                    // alignment chosen above.
                    val rowPolicy: MeasurePolicy = LayoutCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // Composed modifiers in the chain are resolved against this composer before
                    // the node receives them.
                    val materialized = composer.materialize(padded)
                    val constructor = ComposeUiNode.Constructor
                    // This opens the row's node group. A new ComposeUiNode is created only while
                    // inserting; on recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are each written through
                    // Updater, which skips a write when the value equals the stored one.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is applied only on insertion or when it differs from the remembered
                    // copy, so a stable key path leaves the node untouched.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // RowScopeInstance makes weight usable here, where no Row content lambda
                    // provides the scope.
                    val rowScope: RowScopeInstance = RowScopeInstance
                    val item = fourth as ExampleSentenceItem
                    // The texts get weight 1 with fill set to true, so they take all the width
                    // left after the play button and the chevron.
                    EntryUi.entryTexts(
                        item.shanghainese, item.mandarin, item.displayPronunciation,
                        with(rowScope) { modifier.weight(1.0f, true) }, composer, 0
                    )
                    val audioFile = item.audioFile
                    // audio stays null when audioFile is null or when the trim() result is
                    // empty. In that case no play button is drawn, and an audio file of only
                    // spaces counts as empty.
                    var audio: String? = null
                    if (audioFile != null) {
                        val trimmed = audioFile.trim().toString()
                        if (trimmed.length > 0) {
                            audio = trimmed
                        }
                    }
                    // The optional play button sits between this call and the endReplaceGroup() below,
                    // which runs in both cases.
                    composer.startReplaceGroup(-2120433237)
                    if (audio != null) {
                        // dp16 is passed here as a raw Float, not as a Dp.
                        AudioUi.playButton(audio, null, dp16, false, composer, 384, 10)
                    }
                    composer.endReplaceGroup()
                    // The trailing chevron has a null content description and a 16 dp size, and
                    // its tint is the theme's outline colour.
                    val chevron: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
                    val tint = composer.consume(LocalColorScheme).outline.value.toLong()
                    MaterialCalls.Icon(
                        chevron, null, modifier.size(dp16.dp), tint,
                        composer, 432, 0
                    )
                    // Everything emitted since startReusableNode becomes a child of this row.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                // Favorites top bar
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list and the three states are not read here. They are passed unchanged
                    // to FavoritesBarActions, which builds the actions slot.
                    val thirdState = third as MutableState<*>
                    val fourthState = fourth as MutableState<*>
                    val items = first as List<*>
                    val secondState = second as MutableState<*>
                    // The title is a fixed literal. The two nulls leave out the subtitle-position
                    // argument and the navigation icon, so only the actions slot is filled.
                    // rememberComposableLambda, with its fixed integer key, keeps one lambda
                    // across passes.
                    CommonUi.topBar(
                        "\u6536\u85cf", null, null,
                        composableValue(composer, 0) { rememberComposableLambda(-999650488, true, FavoritesBarActions(items, secondState, thirdState, fourthState, 0)) },
                        composer, 3078, 6
                    )
                }
                return Unit
            }
            2 -> {
                // Translation card, or a notice with a button when the translation is gone
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowScope: RowScopeInstance = RowScopeInstance
                    val empty: Any = Composer.Empty
                    val verticalAlignment = Alignment.CenterVertically
                    val shape: Shape = RectangleShape
                    val modifier = Modifier
                    // A null translation selects the notice branch, and a non-null one selects the
                    // clickable card.
                    val translation = first as WuTranslation?
                    val favorite = third as TranslationFavorite
                    if (translation != null) {
                        // Each branch opens with its own integer key. Both branches end with
                        // endNode() and then endReplaceGroup(), so the pairing holds on either path.
                        composer.startReplaceGroup(-860555129)
                        // The card uses the same background source and rectangular shape as the
                        // entry rows.
                        val background = modifier.fillMaxWidth(1.0f).background(Color(CommonUi.cardBackground(composer).toULong()), shape)
                        composer.startReplaceGroup(2050457155)
                        val onOpen = second as Function2<Any?, Any?, Any?>
                        // The callback is rebuilt when onOpen or favorite differs from the
                        // previous pass.
                        val changed = composer.changed(onOpen) or composer.changed(favorite)
                        var cached = composer.rememberedValue()
                        if (changed || cached === empty) {
                            // ActionCallback receives the open handler, the integer 9 and the
                            // favorite.
                            cached = ActionCallback(onOpen, 9, favorite)
                            composer.updateRememberedValue(cached)
                        }
                        val onClick = cached as () -> Unit
                        composer.endReplaceGroup()
                        // As in the entry rows, clickable is applied before padding, so the padded
                        // area also takes taps.
                        val clickable = background.clickable(onClick = onClick)
                        val dp9 = 9f
                        val padded = clickable.padding(16.dp, dp9.dp, 10.dp, dp9.dp)
                        // Arrangement.Start puts no gap between the summary and the chevron,
                        // unlike the 8 dp spacing of the entry rows.
                        val rowPolicy: MeasurePolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(padded)
                        val constructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // The weighted summary pushes the chevron to the end of the row.
                        TranslationUi.translationSummary(translation, with(rowScope) { modifier.weight(1.0f, true) }, composer, 0)
                        // No size modifier is passed for this chevron, while the entry rows pass
                        // 16 dp.
                        MaterialCalls.Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowRight, null, null, composer.consume(LocalColorScheme).outline.value.toLong(),
                            composer, 48, 4
                        )
                        // Keep this order. endNode() pairs with the startReusableNode() call of the row, and
                        // endReplaceGroup() pairs with the startReplaceGroup(-860555129) that opened the branch.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // This group key differs from the card's key, so switching between card
                        // and notice replaces the content.
                        composer.startReplaceGroup(-859887823)
                        // The notice row has no click handler and uses the two-value padding(horizontal, vertical)
                        // of 16 and 9 instead of the four-value form.
                        val padded = modifier.fillMaxWidth(1.0f).background(Color(CommonUi.cardBackground(composer).toULong()), shape).padding(16.dp, 9.dp)
                        // The notice row uses the same start arrangement and vertical centring as
                        // the card.
                        val rowPolicy: MeasurePolicy = LayoutCalls.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(padded)
                        val constructor = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            composer.updateRememberedValue(compositeKeyHash)
                            composer.apply(compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                        // Style and colour are read from the theme locals on each pass, so a theme
                        // change restyles the notice.
                        val bodyStyle = composer.consume(LocalTypography).bodyMedium
                        val hintColor = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()
                        // The notice text has weight 1, which leaves the TextButton at the end of
                        // the row at its natural width.
                        MaterialCalls.Text(
                            "\u539f\u7ffb\u8bd1\u5df2\u5220\u9664", with(rowScope) { modifier.weight(1.0f, true) }, hintColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                            65528
                        )
                        // The remembered button callback sits in its own replace group, nested
                        // inside the notice group.
                        composer.startReplaceGroup(759563249)
                        val viewModel = fourth as FavoritesViewModel
                        // The callback is rebuilt whenever the view model or the favorite changes.
                        val changed = composer.changed(viewModel) or composer.changed(favorite)
                        var cached = composer.rememberedValue()
                        if (changed || cached === empty) {
                            // TranslationCardCallback receives the view model, the favorite and
                            // the integer 1.
                            cached = TranslationCardCallback(viewModel, favorite, 1)
                            composer.updateRememberedValue(cached)
                        }
                        val onClick = cached as () -> Unit
                        composer.endReplaceGroup()
                        // The button's content is the composable stored in
                        // ActionsComposables.deletedCardButtonContent.
                        MaterialCalls.TextButton(
                            onClick, null, false, null, null, null, null, null, null,
                            ActionsComposables.deletedCardButtonContent, composer, 805306368, 510
                        )
                        // endNode closes the notice row, and endReplaceGroup then closes the group
                        // opened with -859887823.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
            // This branch mirrors kind 0 with VocabFavorite and VocabItem in place of the example
            // types. Its replace-group keys are its own, so the two row kinds never share
            // remembered slots.
            3 -> {
                // Clickable row of a favorite vocabulary item
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignment.CenterVertically
                    val arrangement = Arrangement.spacedBy(8.dp)
                    val modifier = Modifier
                    val background = modifier.fillMaxWidth(1.0f).background(Color(CommonUi.cardBackground(composer).toULong()), RectangleShape)
                    // The callback group has its own key, distinct from the one used by the
                    // example row.
                    composer.startReplaceGroup(-1611960898)
                    val onItemClick = first as (Any?, Any?, Any?, Any?) -> Unit
                    val onItemClickChanged = composer.changed(onItemClick)
                    val entry = second as VocabFavorite
                    val entryChanged = onItemClickChanged or composer.changed(entry)
                    val key = third as String
                    val changed = entryChanged or composer.changed(key)
                    var cached = composer.rememberedValue()
                    if (changed || cached === Composer.Empty) {
                        // The integer 8 here, against 7 in the example row, is the only difference
                        // in how the two rows build their callback.
                        cached = ItemClickCallback(onItemClick, entry, key, 8)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.endReplaceGroup()
                    val clickable = background.clickable(onClick = onClick)
                    val dp16 = 16f
                    val dp9 = 9f
                    val padded = clickable.padding(dp16.dp, dp9.dp, 10.dp, dp9.dp)
                    val rowPolicy: MeasurePolicy = LayoutCalls.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val rowScope: RowScopeInstance = RowScopeInstance
                    val item = fourth as VocabItem
                    EntryUi.entryTexts(
                        item.shanghainese, item.mandarin, item.displayPronunciation,
                        with(rowScope) { modifier.weight(1.0f, true) }, composer, 0
                    )
                    // The same trimming rule as the example row applies: a null audio file or one
                    // of only spaces gives no play button.
                    val audioFile = item.audioFile
                    var audio: String? = null
                    if (audioFile != null) {
                        val trimmed = audioFile.trim().toString()
                        if (trimmed.length > 0) {
                            audio = trimmed
                        }
                    }
                    // This group surrounds the optional play button, so adding or removing the
                    // button does not shift the chevron's slots.
                    composer.startReplaceGroup(-370821270)
                    if (audio != null) {
                        AudioUi.playButton(audio, null, dp16, false, composer, 384, 10)
                    }
                    composer.endReplaceGroup()
                    val chevron: ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
                    val tint = composer.consume(LocalColorScheme).outline.value.toLong()
                    MaterialCalls.Icon(
                        chevron, null, modifier.size(dp16.dp), tint,
                        composer, 432, 0
                    )
                    // This closes the vocabulary row node opened by startReusableNode.
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // Detail top bar with back navigation and actions
                val composer = composerArg as Composer
                // This branch serves the second constructor's kind 4 and also any kind outside 0
                // to 3.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A cast failure happens here if second is not a DetailTarget, before the when
                    // check.
                    val target = second as DetailTarget
                    // target must be a VocabDetail or an ExampleDetail. Any other value throws
                    // NoWhenBranchMatchedException() during composition.
                    val title: String = when (target) {
                        is VocabDetail -> "\u8bcd\u6c47\u8be6\u89e3"
                        is ExampleDetail -> "\u4f8b\u53e5\u8be6\u89e3"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val onBack = third as () -> Unit
                    // The back icon is a remembered composable lambda. NavigationIconContent
                    // receives onBack and the integer 7.
                    val navigationIcon = composableValue(composer, 0) { rememberComposableLambda(1201127003, true, NavigationIconContent(onBack, 7)) }
                    val viewModel = fourth as FavoritesViewModel
                    // onAction and the view model are only passed on to DetailBarActions, which
                    // renders the actions slot.
                    val onAction = first as (Any?, Any?, Any?, Any?) -> Unit
                    // The title comes from the target type, the navigation icon is the back lambda
                    // above, and the actions slot gets a DetailBarActions for the same target.
                    CommonUi.topBar(
                        title, null, navigationIcon,
                        composableValue(composer, 0) { rememberComposableLambda(645984452, true, DetailBarActions(target, viewModel, onAction, 1)) },
                        composer, 3456, 2
                    )
                }
                return Unit
            }
        }
    }
}
