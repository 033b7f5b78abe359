/*
 * Restart lambda for eight kinds of composable that each take a String and a Modifier. invoke
 * switches on kind, and each helper forwards text and state with the changed mask ORed with 1 and
 * passed through updateChangedFlags. Kinds 0 and 1 both call PaywallScreen.SectionTitle, 2 a chat
 * label, 3 a tips row, 4 a lesson session shell, 5 tip text, 6 a tip card, and 7 or any other
 * value an intro caption.
 */
package app.paywall;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lesson.ui.ChatComposables;
import app.lesson.ui.LessonUiKt;

import app.ui.chat.ChatComponentsKt;

import app.ui.tips.TipComposables;

import app.lesson.intro.LessonMapper;

// Composable wrappers taking a text and a modifier, chosen by kind.
public final class TextScreenLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String text;
    public final Modifier state;
    /**
     * Changed mask captured at creation; helpers read this.changed, while each helper's local
     * changed holds the invoke flags.
     */
    public final int changed;

    public TextScreenLambda(String text, Modifier state, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: return invokePaywallPaywallPageRedeemTitle(composer, flags);
            case 1: return invokePaywallPaywallPagePollerSessionTitleRemaining(composer, flags);
            case 2: return invokeSubscriptionSheetSubscriptionFeature(composer, flags);
            case 3: return invokeChatBubbleBox(composer, flags);
            case 4: return invokeLessonSessionShell(composer, flags);
            case 5: return invokeLessonMapIcon(composer, flags);
            case 6: return invokeChatMessageBox(composer, flags);
            default: return invokeSubscriptionSheetTwoLine(composer, flags);
        }
    }

    private Object invokePaywallPaywallPageRedeemTitle(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags, a step every
        // helper here repeats.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallScreen.SectionTitle(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    /**
     * Kinds 0 and 1 produce identical calls, so either value renders the same section title.
     */
    private Object invokePaywallPaywallPagePollerSessionTitleRemaining(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallScreen.SectionTitle(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeSubscriptionSheetSubscriptionFeature(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatComposables.ChatLabel(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeChatBubbleBox(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kinds 3 and 5 both go to TipComposables, 3 to TipsRow and 5 to TipText, each with the
        // same two arguments.
        TipComposables.TipsRow(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeLessonSessionShell(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 4 passes text as the first argument of the lesson session shell and the Modifier
        // second, the same order every helper in this class uses.
        LessonUiKt.LessonSessionShell(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeLessonMapIcon(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TipComposables.TipText(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeChatMessageBox(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 6 uses ChatComponentsKt rather than TipComposables for its tip card, taking the
        // same String and Modifier pair.
        ChatComponentsKt.drawTipCard(text, state, p, changed2);
        return Unit.INSTANCE;
    }

    private Object invokeSubscriptionSheetTwoLine(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Reached for kind 7 and for any kind without a case, including negative values.
        LessonMapper.IntroCaption(text, state, p, changed2);
        return Unit.INSTANCE;
    }
}
