/*
 * Resets a VoiceRecorder from a coroutine body. create binds the same recorder to a new
 * continuation, invoke builds that instance and runs its body at once, and invokeSuspend rethrows
 * a failed result before calling reset.
 */
package app.course.stepcards;

import app.course.feedback.VoiceRecorder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetRecordingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VoiceRecorder recorder;

    public ResetRecordingCoroutine(VoiceRecorder recorder, Continuation completion) {
        super(2, completion);
        this.recorder = recorder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetRecordingCoroutine(this.recorder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation; create ignores the scope and keeps
        // only the continuation.
        ResetRecordingCoroutine resetRecordingCoroutine = (ResetRecordingCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        resetRecordingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // An exception from reset propagates out of invoke, since nothing here catches it.
        this.recorder.reset();
        return Unit.INSTANCE;
    }
}
