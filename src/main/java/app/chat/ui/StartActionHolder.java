/*
 * Holds one shared ComposableLambda, made when the class loads, that wraps
 * TranslateActionLambda.startInstance (kind 0) under a fixed key.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StartActionHolder {

    public static final ComposableLambda startComposable = ComposableLambdaKt.composableLambdaInstance(-196396535, false, TranslateActionLambda.startInstance);

}
