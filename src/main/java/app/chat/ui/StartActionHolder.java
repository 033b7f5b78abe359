package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps startInstance, so this field always renders the kind 0 edit icon.
 */
public abstract class StartActionHolder {

    public static final ComposableLambda startComposable = g0.LambdasKt.a_2(-196396535, TranslateActionLambda.startInstance, false);

}
