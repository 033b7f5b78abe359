/*
 * Holds one shared ComposableLambda, made when the class loads, that wraps
 * DetailActionLambda.detailEditInstance under a fixed key.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetailEditHolder {

    public static final ComposableLambda detailEditComposable = ComposableLambdaKt.composableLambdaInstance(390160062, false, DetailActionLambda.detailEditInstance);

}
