package app.chat.ui;

/**
 * Wraps the shared DetailActionLambda.detailInstance under a fixed integer key.
 */
public abstract class DetailActionHolder {

    public static final g0.a_2 detailComposable = new g0.a_2(-524280624, DetailActionLambda.detailInstance, false);

}
