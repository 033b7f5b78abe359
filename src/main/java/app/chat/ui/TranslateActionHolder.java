package app.chat.ui;

/**
 * Wraps translateInstance; kind 1 takes the default branch, which draws the title bar.
 */
public abstract class TranslateActionHolder {

    public static final g0.a_2 translateComposable = new g0.a_2(-483970574, TranslateActionLambda.translateInstance, false);

}
