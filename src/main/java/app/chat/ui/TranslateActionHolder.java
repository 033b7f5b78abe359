package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps translateInstance; kind 1 takes the default branch, which draws the title bar.
 */
public abstract class TranslateActionHolder {

    public static final ComposableLambda translateComposable = g0.LambdasKt.a_2(-483970574, TranslateActionLambda.translateInstance, false);

}
