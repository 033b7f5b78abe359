package app.course.stepcards;

import app.course.feedback.VoiceRecorder;

import T5.d_2;

import V5.i_2;

import o6.A_2;

/**
 * Resets the recorder once per run; there is no suspension point, so invoke finishes it
 * synchronously.
 */
public final class ResetRecordingCoroutine extends i_2 implements c6.d_2 {

    public final VoiceRecorder recorder;

    public ResetRecordingCoroutine(VoiceRecorder recorder, d_2 completion) {
        super(2, completion);
        this.recorder = recorder;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ResetRecordingCoroutine(this.recorder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance per invoke shares the captured recorder but not the run state.
        ResetRecordingCoroutine resetRecordingCoroutine = (ResetRecordingCoroutine) create((A_2) p1, (d_2) p2);
        P5.y_2 unit = P5.y_2.a;
        resetRecordingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U5.a_2 coroutineSingletons = U5.a_2.COROUTINE_SUSPENDED;
        l4.a_2.H(result);
        this.recorder.reset();
        return P5.y_2.a;
    }
}
