/*
 * Holds one shared ComposableLambda, made when the class loads, that wraps
 * DetailActionLambda.detailInstance under a fixed key.
 */
package app.chat.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetailActionHolder {

    public static final ComposableLambda detailComposable = ComposableLambdaKt.composableLambdaInstance(-524280624, false, DetailActionLambda.detailInstance);

}
