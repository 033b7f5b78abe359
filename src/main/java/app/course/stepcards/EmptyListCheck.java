/*
 * Checks a list inside a coroutine body. create binds the same list and callback to a new
 * instance, invoke builds one from a scope and continuation and runs its body at once, and
 * invokeSuspend calls onEmpty when the list has no items.
 */
package app.course.stepcards;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs the callback once when the list is empty.
public final class EmptyListCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read when the body runs rather than at construction, so items added or removed in between
     * decide the outcome.
     */
    public final List items;

    public final kotlin.jvm.functions.Function0 onEmpty;

    public EmptyListCheck(List items, kotlin.jvm.functions.Function0 onEmpty, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.onEmpty = onEmpty;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmptyListCheck(this.items, this.onEmpty, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EmptyListCheck emptyListCheck = (EmptyListCheck) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        emptyListCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so onEmpty is not called when the body resumes with a
        // failure.
        ResultKt.throwOnFailure(result);
        if (this.items.isEmpty()) {
            this.onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
