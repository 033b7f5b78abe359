package app.settings;

import P5.y_2;

import g3.SettingsRepository;

import o6.A_2;

public final class RefreshSuspendFunction extends V5.i_2 implements c6.d_2 {
    public final SettingsRepository store;

    public RefreshSuspendFunction(SettingsRepository store, T5.d_2 completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final T5.d_2 create(Object value, T5.d_2 completion) {
        return new RefreshSuspendFunction(store, completion);
    }

    /**
     * Each call builds a fresh instance through create and runs its body at once. The caller
     * always gets y_2.a back, whatever refresh does.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be an A_2; any other type throws ClassCastException before refresh runs.
        RefreshSuspendFunction result = (RefreshSuspendFunction) create((A_2) scope, (T5.d_2) completion);
        y_2 unit = y_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2 suspended = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(result);
        store.refresh();
        return y_2.a;
    }
}
