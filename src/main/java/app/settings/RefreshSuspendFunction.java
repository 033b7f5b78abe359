package app.settings;


import androidx.navigation.NavController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController store;

    public RefreshSuspendFunction(NavController store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshSuspendFunction(store, completion);
    }

    /**
     * Each call builds a fresh instance through create and runs its body at once. The caller
     * always gets Unit.INSTANCE back, whatever refresh does.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope; any other type throws ClassCastException before refresh runs.
        RefreshSuspendFunction result = (RefreshSuspendFunction) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        store.popBackStack();
        return Unit.INSTANCE;
    }
}
