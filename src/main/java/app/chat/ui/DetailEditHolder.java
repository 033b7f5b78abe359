package app.chat.ui;

/**
 * Wraps DetailActionLambda.detailEditInstance under its own fixed key, distinct from
 * detailComposable's.
 */
public abstract class DetailEditHolder {

    public static final g0.a_2 detailEditComposable = new g0.a_2(390160062, DetailActionLambda.detailEditInstance, false);

}
