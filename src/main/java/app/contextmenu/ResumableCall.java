package app.contextmenu;

import D0.b_2;

import T5.d_2;

import V5.c_2;

/**
 * Continuation state for one suspend call; result and label are read back when the call re-enters.
 */
public final class ResumableCall extends c_2 {

    public Object result;

    public int label;

    public b_2 scope;

    public ResumableCall(d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return W6.b_2.F(null, this);
    }
}
