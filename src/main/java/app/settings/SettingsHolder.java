/*
 * Builds one shared composable lambda when the class is initialized. It wraps
 * ComposableBlock.INSTANCE under a fixed key, with tracking turned off.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_SETTINGS;

    static {
        ComposableBlock block = ComposableBlock.INSTANCE;
        DEFAULT_SETTINGS = ComposableLambdaKt.composableLambdaInstance(35385694, false, block);
    }
}
