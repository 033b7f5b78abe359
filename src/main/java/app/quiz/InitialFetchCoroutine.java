package app.quiz;

/**
 * Completes at once without suspending. It hands 0 and Q5.v_2.n to onResult.
 */
public final class InitialFetchCoroutine extends V5.i_2 implements c6.d_2 {
    public final c6.d_2 $onResult;

    public InitialFetchCoroutine(c6.d_2 onResult, T5.d_2 completion) {
        super(2, completion);
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once. Its result is ignored and the
        // fixed value is returned.
        InitialFetchCoroutine coroutine = (InitialFetchCoroutine) this.create((o6.A_2) obj, (T5.d_2) obj2);
        P5.y_2 unit = P5.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final T5.d_2 create(Object obj, T5.d_2 completion) {
        return new InitialFetchCoroutine(this.$onResult, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        l4.a_2.H(obj);
        Integer i = new Integer(0);
        this.$onResult.invoke(i, Q5.v_2.n);
        return P5.y_2.a;
    }
}
