/*
 * Holds one shared ComposableLambda, made when the class loads, that wraps
 * TranslateActionLambda.translateInstance (kind 1) under a fixed key.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TranslateActionHolder {

    public static final ComposableLambda translateComposable = ComposableLambdaKt.composableLambdaInstance(-483970574, false, TranslateActionLambda.translateInstance);

}
