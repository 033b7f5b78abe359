package app.course.stepcards;

import java.util.List;

import T5.d_2;

import V5.i_2;

import o6.A_2;

// Runs the callback once when the list is empty.
public final class EmptyListCheck extends i_2 implements c6.d_2 {

    public final List items;

    public final c6.a_2 onEmpty;

    public EmptyListCheck(List items, c6.a_2 onEmpty, d_2 completion) {
        super(2, completion);
        this.items = items;
        this.onEmpty = onEmpty;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new EmptyListCheck(this.items, this.onEmpty, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke creates a fresh instance and runs it at once; unit is returned whatever
        // invokeSuspend yields.
        EmptyListCheck emptyListCheck = (EmptyListCheck) create((A_2) p1, (d_2) p2);
        P5.y_2 unit = P5.y_2.a;
        emptyListCheck.invokeSuspend(unit);
        return unit;
    }

    /**
     * The check runs once per invocation; nothing suspends, so it finishes in a single pass.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(result);
        if (this.items.isEmpty()) {
            this.onEmpty.invoke();
        }
        return P5.y_2.a;
    }
}
