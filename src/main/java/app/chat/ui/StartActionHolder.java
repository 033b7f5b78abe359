package app.chat.ui;

/**
 * Wraps startInstance, so this field always renders the kind 0 edit icon.
 */
public abstract class StartActionHolder {

    public static final g0.a_2 startComposable = new g0.a_2(-196396535, TranslateActionLambda.startInstance, false);

}
