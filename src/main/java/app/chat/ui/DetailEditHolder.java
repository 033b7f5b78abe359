package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Wraps DetailActionLambda.detailEditInstance under its own fixed key, distinct from
 * detailComposable's.
 */
public abstract class DetailEditHolder {

    public static final ComposableLambda detailEditComposable = g0.LambdasKt.a_2(390160062, DetailActionLambda.detailEditInstance, false);

}
