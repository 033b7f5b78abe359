/*
 * A suspend lambda that reports an empty starting result. invoke builds a fresh copy through
 * create with the given continuation, then runs its invokeSuspend directly with Unit. That call
 * invokes $onResult once.
 */
package app.quiz;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Completes at once without suspending. It hands 0 and an empty map to onResult.
 */
public final class InitialFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function2 $onResult;

    public InitialFetchCoroutine(kotlin.jvm.functions.Function2 onResult, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke bypasses coroutine dispatch: it creates a new instance bound to the continuation,
        // calls invokeSuspend on the same thread and returns Unit, never a suspension marker.
        InitialFetchCoroutine coroutine = (InitialFetchCoroutine) this.create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The scope argument is dropped, and only the callback carries over to the new instance.
        return new InitialFetchCoroutine(this.$onResult, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows only when the resumed value is a failed Result; the Unit passed
        // from invoke passes through.
        ResultKt.throwOnFailure(obj);
        Integer i = new Integer(0);
        this.$onResult.invoke(i, MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
