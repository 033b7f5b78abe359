package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps the shared DetailActionLambda.detailInstance under a fixed integer key.
 */
public abstract class DetailActionHolder {

    public static final ComposableLambda detailComposable = g0.LambdasKt.a_2(-524280624, DetailActionLambda.detailInstance, false);

}
