/*
 * Restart lambda for four composables that each take one payload and a Modifier: invoke switches
 * on kind, and the helper casts payload to the type its target expects. Kind 0 renders the paywall
 * page from a StoreManager, 1 a content box around a composable, 2 a chat message bubble, and any
 * other kind a Wu translation text. The general constructor takes kind explicitly, while the
 * second fixes kind 1.
 */
package app.paywall;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.lesson.ui.ChatComposables;

import app.store.StoreManager;

import app.ui.chat.ChatComponentsKt;

import com.calnotro.huyu.data.model.ChatMessage;
import com.calnotro.huyu.data.model.WuTranslation;

// Composable wrappers taking a payload and a modifier, chosen by kind.
public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object payload;
    public final Modifier state;
    /**
     * Changed mask captured at creation; the helpers read this.flags, not the invoke parameter of
     * the same name, then OR in 1 and pass the result through updateChangedFlags.
     */
    public final int flags;

    public ScreenContentLambda(Object payload, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.flags = flags;
    }

    /**
     * Stores the ComposableLambda as payload; invokePurchaseButtonContent later casts it to
     * Function2 for drawContentBox.
     */
    public ScreenContentLambda(Modifier state, ComposableLambda payload, int flags) {
        this.kind = 1;
        this.state = state;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: return invokePaywallPage(composer, flags);
            case 1: return invokePurchaseButtonContent(composer, flags);
            case 2: return invokeChatMessageBubble(composer, flags);
            default: return invokeWuTranslationText(composer, flags);
        }
    }

    private Object invokePaywallPage(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        var loading = (StoreManager) payload;
        // The trailing 0 is PaywallScreen's last int argument and is the same for every call from
        // here.
        PaywallScreen.PaywallScreen(loading, state, p, updated, 0);
        return Unit.INSTANCE;
    }

    private Object invokePurchaseButtonContent(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        var handler = (Function2) payload;
        ChatComponentsKt.drawContentBox(state, handler, p, flags2);
        return Unit.INSTANCE;
    }

    private Object invokeChatMessageBubble(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        var role = (ChatMessage) payload;
        ChatComposables.ChatMessageBubble(role, state, p, flags2);
        return Unit.INSTANCE;
    }

    private Object invokeWuTranslationText(Object composer, Object flags) {
        Composer p = (Composer) composer;
        int changed = ((Integer) flags).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The local named state holds the WuTranslation, so the Modifier field must be read as
        // this.state.
        var state = (WuTranslation) payload;
        ChatComposables.WuTranslationText(state, this.state, p, flags2);
        return Unit.INSTANCE;
    }
}
