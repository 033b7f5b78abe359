/*
 * Performs one of two actions on a VoiceRecorder when invoked, chosen by variant: 1 plays back the
 * recorded output file through a new MediaPlayer, and every other value sets recording to false.
 * Playback runs only in state RECORDED with playing false. On success it hands the player to
 * setPlayer and sets playing to true.
 */
package app.course.stepcards;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

import java.io.File;

import feedback.PlaybackCompletionListener;
import feedback.PlaybackErrorListener;
import app.course.feedback.VoiceRecorder;
import app.course.feedback.WordListState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingController implements Function0<Object> {

    public final int variant;

    public final VoiceRecorder recorder;

    public RecordingController(VoiceRecorder recorder, int variant) {
        this.variant = variant;
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        VoiceRecorder voiceRecorder = this.recorder;
        switch (variant) {
            case 0:
                // Variant 0 and default do the same thing; only 1 differs.
                voiceRecorder.recording.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Plays the recorded file back unless playback is already running.
                if (voiceRecorder.state.getValue() == WordListState.RECORDED) {
                    MutableState playing = voiceRecorder.playing;
                    if (!(Boolean) playing.getValue()) {
                        // Without an output file nothing is played and the state is left as it is.
                        File file = voiceRecorder.getOutputFile();
                        if (file != null) {
                            // outcome gets the player before any call that can throw, so the catch
                            // can still reach it.
                            Object outcome = null;
                            try {
                                MediaPlayer player = new MediaPlayer();
                                outcome = player;
                                player.setDataSource(file.getAbsolutePath());
                                // Listeners are attached before prepare and start, so a completion
                                // or an error after starting reaches the recorder.
                                player.setOnCompletionListener(new PlaybackCompletionListener(voiceRecorder));
                                player.setOnErrorListener(new PlaybackErrorListener(voiceRecorder));
                                player.prepare();
                                player.start();
                            } catch (Throwable e) {
                                // A player that failed to prepare or start is released.
                                if (outcome instanceof MediaPlayer) {
                                    ((MediaPlayer) outcome).release();
                                }
                                // The exception is not rethrown; it becomes a Result.Failure,
                                // which the next step turns into null.
                                outcome = ResultKt.createFailure(e);
                            }
                            // Only an outcome that is not a Result.Failure is used as the player.
                            MediaPlayer player = (MediaPlayer) (outcome instanceof Result.Failure ? null : outcome);
                            if (player != null) {
                                // setPlayer runs before playing turns true, and later invokes skip
                                // playback while playing stays true.
                                voiceRecorder.setPlayer(player);
                                playing.setValue(Boolean.TRUE);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                voiceRecorder.recording.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
