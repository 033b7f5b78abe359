/*
 * One-shot suspend block that calls a callback when a swipe-to-dismiss state has settled at
 * EndToStart. It has no suspension point, so invokeSuspend finishes in a single call and returns
 * Unit.
 */
package app.chat.ui;


import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TranslateScrollEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwipeToDismissBoxState top;
    public final Function0 icon;

    public TranslateScrollEffect(SwipeToDismissBoxState dismissState, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.top = dismissState;
        this.icon = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.icon;
        return new TranslateScrollEffect(this.top, function0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy and runs its body directly, so every run starts from a new
        // instance.
        TranslateScrollEffect effect = (TranslateScrollEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with holds a failure, so a failed start never reaches
        // the callback.
        ResultKt.throwOnFailure(continuation);
        // Only EndToStart triggers the callback; StartToEnd or Settled leave it uncalled.
        if (this.top.getCurrentValue() == SwipeToDismissBoxValue.EndToStart) {
            this.icon.invoke();
        }
        return Unit.INSTANCE;
    }
}
