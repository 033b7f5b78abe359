/*
 * Packages one of ten composable calls as a Compose restart lambda. A constructor captures up to
 * three arguments plus a changed mask. When invoke is called with a Composer and flags, it
 * switches on kind to a helper that casts the captured Objects to that call's parameter types and
 * forwards them. The general constructor lets any kind be chosen, while the three typed
 * constructors fix kinds 1, 4 and 7 and place their arguments in the fields those helpers read.
 * Because the fields are untyped, a kind paired with values of the wrong types fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
package app.paywall;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import app.lesson.ui.IntMath;
import app.lesson.ui.ImageComposables;
import app.lesson.ui.LessonUiKt;

import app.store.CourseStore;
import app.store.AchievementStore;

import androidx.compose.foundation.pager.PagerState;

import app.ui.chat.ChatComponentsKt;

import app.course.feedback.VoiceRecorder;

import app.course.ui2.CourseUiKt;

import com.calnotro.huyu.data.model.Lesson;
import com.calnotro.huyu.data.store.WhatsNewStore;

import java.util.ArrayList;
import java.util.List;

import app.lesson.intro.LessonMapper;
import app.ui.list.ListComposables;

// Composable wrappers forwarding three captured values, chosen by kind.
public final class DelegatingScreenLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the helper in invoke: 0 through 8 each have a case, and any other value, 9 included,
     * falls to the BlockList helper.
     */
    public final int kind;
    public final Object stringTarget;
    public final Object fieldTarget;
    public final Object callbackTarget;
    /**
     * Changed mask from the enclosing call; every helper ORs in 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags before forwarding it.
     */
    public final int changed;

    /**
     * Stores first, second and third in stringTarget, fieldTarget and callbackTarget in that
     * order, so callers must order them as the helper for kind expects; for example, kind 0 needs
     * a String, then a Function0, then a Function1.
     */
    public DelegatingScreenLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.stringTarget = first;
        this.fieldTarget = second;
        this.callbackTarget = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 1: the list goes in stringTarget, and invokeFeaturesList forwards the Function1
     * before the Function0.
     */
    public DelegatingScreenLambda(ArrayList stringTarget, Function1 callbackTarget, Function0 fieldTarget, int changed) {
        this.kind = 1;
        this.stringTarget = stringTarget;
        this.callbackTarget = callbackTarget;
        this.fieldTarget = fieldTarget;
        this.changed = changed;
    }

    /**
     * Fixes kind 7, whose helper passes fieldTarget's List first, then the String, then the
     * Modifier.
     */
    public DelegatingScreenLambda(List fieldTarget, String stringTarget, Modifier callbackTarget, int changed) {
        this.kind = 7;
        this.fieldTarget = fieldTarget;
        this.stringTarget = stringTarget;
        this.callbackTarget = callbackTarget;
        this.changed = changed;
    }

    /**
     * Fixes kind 4: here stringTarget holds the Modifier, which invokeRecordingOverlay passes
     * last, after the Function1 and the Function0.
     */
    public DelegatingScreenLambda(Function1 callbackTarget, Function0 fieldTarget, Modifier stringTarget, int changed) {
        this.kind = 4;
        this.callbackTarget = callbackTarget;
        this.fieldTarget = fieldTarget;
        this.stringTarget = stringTarget;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: return invokeRedeemCodeField(composer, flags);
            case 1: return invokeFeaturesList(composer, flags);
            case 2: return invokeSessionScreen(composer, flags);
            case 3: return invokeConversationScreen(composer, flags);
            case 4: return invokeRecordingOverlay(composer, flags);
            case 5: return invokeDownloadAchievementCard(composer, flags);
            case 6: return invokeCourseScreen(composer, flags);
            case 7: return invokeCourseIntroSheet(composer, flags);
            case 8: return invokeChatBubbleList(composer, flags);
            default: return invokeLessonCompletionTable(composer, flags);
        }
    }

    private Object invokeRedeemCodeField(Object composer, Object flags) {
        var p = (Composer) composer;
        int changedInt = ((Integer) flags).intValue();
        // ORing 1 sets the lowest bit of the stored mask, which Compose reads as a forced
        // recomposition of the forwarded call; updateChangedFlags then adjusts the mask before it
        // is passed on.
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PaywallScreen.RedeemCodeField((String) stringTarget, (Function0) fieldTarget, (Function1) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeFeaturesList(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ListComposables.FeaturesList((ArrayList) this.stringTarget, (Function1) this.callbackTarget, (Function0) this.fieldTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeSessionScreen(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The locals rebind the fields so the call can pass stringTarget as the Modifier first,
        // then fieldTarget as the CourseStore and callbackTarget as the AchievementStore.
        var heightPx = fieldTarget;
        var gopherHost = callbackTarget;
        var heightMin = stringTarget;
        ChatComponentsKt.drawSessionScreen((Modifier) heightMin, (CourseStore) heightPx, (AchievementStore) gopherHost, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeConversationScreen(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChatComponentsKt.drawConversationScreen((String) stringTarget, (Function0) fieldTarget, (Modifier) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeRecordingOverlay(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IntMath.RecordingOverlay((Function1) callbackTarget, (Function0) fieldTarget, (Modifier) stringTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeDownloadAchievementCard(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 5 expects a WhatsNewStore.Entry in stringTarget, with the Function0 and the
        // Modifier following in field order.
        ImageComposables.WhatsNewEntryCard((WhatsNewStore.Entry) stringTarget, (Function0) fieldTarget, (Modifier) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeCourseScreen(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 6 needs a Lesson, a Function0 and a Modifier in stringTarget, fieldTarget and
        // callbackTarget; other types fail at these casts.
        CourseUiKt.ConversationSheet((Lesson) stringTarget, (Function0) fieldTarget, (Modifier) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeCourseIntroSheet(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LessonMapper.CourseIntroSheet((List) fieldTarget, (String) stringTarget, (Modifier) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeChatBubbleList(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 8 forwards a VoiceRecorder held in stringTarget to the record button, followed by
        // the Function0 and the Modifier.
        LessonUiKt.RecordButton((VoiceRecorder) stringTarget, (Function0) fieldTarget, (Modifier) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }

    private Object invokeLessonCompletionTable(Object composer, Object flags) {
        var p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Reached for kind 9 and for every kind without its own case, so any such value needs
        // stringTarget to be a List, fieldTarget a PagerState and callbackTarget a
        // ComposableLambda.
        LessonUiKt.BlockList((List) stringTarget, (PagerState) fieldTarget, (ComposableLambda) callbackTarget, p, flags0);
        return Unit.INSTANCE;
    }
}
