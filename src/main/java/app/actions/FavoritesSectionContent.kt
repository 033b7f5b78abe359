@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.dialogs.DialogComposables
import app.course.ui2.LessonStage as QuizPhase
import app.course.ui2.LessonStage.Result as ResultPhase
import app.course.ui2.LessonStage.Suggestion as SuggestionPhase
import app.course.ui2.LessonStage.Quiz as TestingPhase
import app.theme.AppColors
import app.ui.CommonUi
import composehelpers.LayoutCalls
import composehelpers.MaterialCalls
import composehelpers.composableValue

/**
 * Several composable blocks of the favorites screens merged into one class; [kind] selects the block.
 */
class FavoritesSectionContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 are matched explicitly, and every other
     * value falls to the quiz top bar. The secondary constructor always stores 1.
     */
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val handler: Any?

    constructor(payload: Any?, kind: Int, handler: Any?) {
        // Nothing is checked here. payload and handler must match the casts of the chosen branch,
        // or invoke throws ClassCastException when it first runs. Kind 0 needs a String and a
        // Function1. Kind 2 needs a nullable String and a MutableState. Any other kind needs a MutableState
        // holding a QuizPhase.
        this.kind = kind
        this.payload = payload
        this.handler = handler
    }

    /**
     * The arguments come in a different order from the primary constructor. handler is first, and
     * the text state is stored as payload.
     */
    constructor(handler: Function1<*, *>, textState: MutableState<String>) {
        kind = 1
        this.handler = handler
        this.payload = textState
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // New folder: hint text and the folder name field
                val composer = composerArg as Composer
                // Every branch uses the same skip test. composer.skipping is consulted only when
                // the low two bits of changedArg equal 2, and if it holds, composer.skipToGroupEnd()
                // replaces the body. For example, changedArg 6 (binary 110) has low bits 2, while
                // 5 (binary 101) has low bits 1 and always composes.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(10.dp)
                    val modifier = Modifier
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written when composer.inserting is set, or when the value read
                    // through rememberedValue() differs from compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val bodyStyle = composer.consume(typographyLocal).bodyMedium
                    MaterialCalls.Text(
                        "\u65b0\u6587\u4ef6\u5939\u4f1a\u51fa\u73b0\u5728\u6536\u85cf\u9875\u6700\u4e0a\u65b9\u3002",
                        null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 65530
                    )
                    val fieldModifier = modifier.fillMaxWidth(1.0f)
                    val label = ActionsComposables.folderNameLabel
                    MaterialCalls.OutlinedTextField(
                        payload as String, handler as Function1<*, *>, fieldModifier, false, false, null, label, null,
                        null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                        1573248, 12582912, 0, 8257464
                    )
                    // This call comes after both children and pairs with the startReusableNode() call above. The
                    // hint text and the field must stay between the two.
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                // Confirm button, enabled while the text is not blank
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textState: State<*> = payload as MutableState<*>
                    // enabled is the negation of isBlank() on the current text, and it is read
                    // from the state on every pass.
                    val enabled = !(textState.value as String).isBlank()
                    composer.startReplaceGroup(1445939838)
                    val onConfirm = handler as Function1<*, *>
                    // The callback is keyed on onConfirm alone. A change in textState by itself
                    // reuses the stored ActionCallback, which was built with tag 13.
                    val changed = composer.changed(onConfirm)
                    var cached = composer.rememberedValue()
                    if (changed || cached === Composer.Empty) {
                        cached = ActionCallback(onConfirm, 13, textState)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.endReplaceGroup()
                    MaterialCalls.TextButton(
                        onClick, null, enabled, null, null, null, null, null, null,
                        DialogComposables.confirmButtonLabel, composer, 805306368, 506
                    )
                }
                return Unit
            }
            2 -> {
                // Redeem code: description, code field and optional error text
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.spacedBy(10.dp)
                    val modifier = Modifier
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val smallStyle = composer.consume(typographyLocal).bodySmall
                    MaterialCalls.Text(
                        "\u8f93\u5165\u5151\u6362\u7801\uff0c\u6c38\u4e45\u89e3\u9501\u5168\u90e8\u8bfe\u7a0b\u3002\u8fde\u5b57\u7b26\u53ef\u7701\u7565\uff0c\u4e0d\u533a\u5206\u5927\u5c0f\u5199\u3002",
                        null, composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, smallStyle, composer, 6, 0, 65530
                    )
                    // Here handler is the code state and payload is the error message, the reverse
                    // of the roles in kind 0.
                    val codeState = handler as MutableState<String>
                    val code = codeState.value as String
                    // A null payload means no error. The field is not flagged and no error text is
                    // drawn.
                    val error = payload as String?
                    val isError = error != null
                    val fieldModifier = modifier.fillMaxWidth(1.0f)
                    composer.startReplaceGroup(1358788792)
                    var cached = composer.rememberedValue()
                    // Only the empty-slot marker triggers construction. The StateSetter (tag 1)
                    // keeps the codeState it was first built with for as long as the slot lives.
                    if (cached === Composer.Empty) {
                        cached = StateSetter(codeState, 1)
                        composer.updateRememberedValue(cached)
                    }
                    val onValueChange = cached as Function1<*, *>
                    composer.endReplaceGroup()
                    MaterialCalls.OutlinedTextField(
                        code, onValueChange, fieldModifier, false, false, null, null,
                        DialogComposables.redeemCodePlaceholder, null, null, null, null, null, isError, null, null, null,
                        true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8249208
                    )
                    // The optional error text sits between this call and the endReplaceGroup() below, and
                    // that endReplaceGroup() runs whether or not error is present.
                    composer.startReplaceGroup(1358797096)
                    if (error != null) {
                        val labelStyle = composer.consume(typographyLocal).labelMedium
                        MaterialCalls.Text(
                            error, null, AppColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, labelStyle, composer, 384, 0, 65530
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                return Unit
            }
            else -> {
                // Top bar titled after the current quiz phase
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val phase = (payload as MutableState<*>).value as QuizPhase
                    // The state must hold one of the three listed phases. Any other value throws
                    // NoWhenBranchMatchedException() during composition.
                    val title: String = when (phase) {
                        is TestingPhase -> "\u6d4b\u8bd5"
                        is ResultPhase -> "\u7ed3\u679c"
                        is SuggestionPhase -> "\u6536\u85cf\u5efa\u8bae"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    CommonUi.topBar(
                        title, null,
                        composableValue(composer, 0) { rememberComposableLambda(-770427418, true, NavigationIconContent(handler as () -> Unit, 8)) },
                        null, composer, 384, 10
                    )
                }
                return Unit
            }
        }
    }
}
