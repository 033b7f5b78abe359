package app.settings;

/**
 * DEFAULT_SETTINGS is built once in the static initializer, and every reader shares that one
 * instance.
 */
public abstract class SettingsHolder {
    public static final g0.a_2 DEFAULT_SETTINGS;

    static {
        ComposableBlock block = ComposableBlock.INSTANCE;
        DEFAULT_SETTINGS = new g0.a_2(35385694, block, false);
    }
}
