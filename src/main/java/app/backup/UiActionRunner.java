/*
 * Bundles several unrelated UI click actions into one Function0, choosing the action by kind and
 * reading four untyped slots whose meaning depends on that kind. Kind 0 opens a mail composer for
 * feedback, and kinds 1 and 2 start vocabulary audio. Kind 3 handles taps on a locked course item,
 * and kind 4 fills a session id and raises a flag. Any other kind resets a lesson to its study
 * stage. Callers must pass slot values of the types each branch casts to, or invoke throws
 * ClassCastException.
 */
package app.backup;


import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.calnotro.huyu.data.model.CourseClassSection;
import com.calnotro.huyu.data.model.Lesson;

import app.lesson.LessonItemsKt;

import app.store.CourseStore;
import app.store.StoreManager;

import app.course.feedback.VocabAudioPlayer;
import app.course.feedback.VocabRecording;

import app.course.ui2.CourseScreenKt;
import app.course.ui2.LessonStage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class UiActionRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public UiActionRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 slots are Context, ClipboardManager, CoroutineScope and
                // SnackbarHostState. The intent carries a prefilled subject and body template.
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:feedback@app.example"));
                intent.putExtra("android.intent.extra.SUBJECT", "Huyu 反馈 / Bug 报告");
                intent.putExtra("android.intent.extra.TEXT", "请描述您遇到的问题或建议：\n\n\n\n---\n设备：\nApp 版本：\n");
                Context context = (Context) firstArg;
                boolean launched = true;
                // resolveActivity checks that a handler exists before starting, and the try
                // catches a start that still fails. Either failure leaves launched false.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    try {
                        context.startActivity(intent);
                    } catch (Throwable error) {
                        ResultKt.createFailure(error);
                        launched = false;
                    }
                } else {
                    launched = false;
                }
                // No mail app available: copy the address and tell the user.
                if (!launched) {
                    AnnotatedString address = new AnnotatedString("feedback@app.example", CollectionsKt.emptyList(), CollectionsKt.emptyList());
                    ((ClipboardManager) secondArg).setText(address);
                    BuildersKt.launch((CoroutineScope) thirdArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WuTranslationCompanion((SnackbarHostState) fourthArg, null));
                }
                return Unit.INSTANCE;
            case 1:
                VocabAudioPlayer assetPlayer = VocabAudioPlayer.INSTANCE;
                MutableState assetPlaying = (MutableState) fourthArg;
                // Kind 1 slots are Context, asset name, an extra value passed through, and the
                // playing flag. A tap while the flag is true does nothing. The flag is set only
                // when playAsset returns true, so a failed start leaves it false and allows a
                // retry.
                if (!((Boolean) assetPlaying.getValue()).booleanValue()) {
                    StateCallback onAssetDone = new StateCallback(assetPlaying, 20);
                    if (assetPlayer.playAsset((Context) firstArg, (String) secondArg, thirdArg, onAssetDone)) {
                        assetPlaying.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                VocabAudioPlayer resourcePlayer = VocabAudioPlayer.INSTANCE;
                MutableState resourcePlaying = (MutableState) fourthArg;
                if (!((Boolean) resourcePlaying.getValue()).booleanValue()) {
                    // Works like kind 1, but the name comes from the VocabRecording and playback
                    // goes through playResource.
                    String resourceName = ((VocabRecording) secondArg).getResourceName();
                    StateCallback onResourceDone = new StateCallback(resourcePlaying, 21);
                    if (resourcePlayer.playResource((Context) firstArg, resourceName, thirdArg, onResourceDone)) {
                        resourcePlaying.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                int lockFlags = CourseScreenKt.NO_FLAGS;
                // Without full course access the tap only raises the flag in the third slot, and
                // no taps are counted.
                if (!((StoreManager) firstArg).hasFullCourseAccess()) {
                    CourseScreenKt.setFlagState((MutableState) thirdArg, true);
                } else {
                    SharedPreferences sharedPreferences = ((CourseStore) secondArg).prefs;
                    int tapCount = sharedPreferences.getInt("masterKeyLockTapCount", 0) + 1;
                    // Fewer taps are needed before the popup has been shown once.
                    if (tapCount >= ((sharedPreferences.getInt("masterKeyPopupPresentationCount", 0) > 0 || sharedPreferences.contains("masterKeyPopupDismissedAt")) ? 5 : 3)) {
                        // On reaching the threshold the count resets to 0, the presentation count
                        // rises by one and the fourth-slot flag is set, so later rounds need 5
                        // taps.
                        sharedPreferences.edit().putInt("masterKeyLockTapCount", 0).putInt("masterKeyPopupPresentationCount", sharedPreferences.getInt("masterKeyPopupPresentationCount", 0) + 1).apply();
                        ((MutableState) fourthArg).setValue(Boolean.TRUE);
                    } else {
                        sharedPreferences.edit().putInt("masterKeyLockTapCount", tapCount).apply();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                int sessionFlags = CourseScreenKt.NO_FLAGS;
                MutableState sessionState = (MutableState) firstArg;
                // A session id is chosen only when none is set yet, so an existing choice is kept.
                // If no class is selected, the id stays null.
                if (((String) sessionState.getValue()) == null) {
                    MutableState selectionState = (MutableState) secondArg;
                    CourseStore courseStore = (CourseStore) thirdArg;
                    CourseClassSection selectedClass = CourseScreenKt.findSelectedClass(selectionState, courseStore);
                    if (selectedClass != null) {
                        sessionState.setValue(CourseScreenKt.findTargetSessionId(courseStore, selectedClass));
                    }
                }
                ((MutableState) fourthArg).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((MutableState) secondArg).setValue(LessonItemsKt.lessonItems((Lesson) firstArg));
                ((MutableState) thirdArg).setValue(CollectionsKt.emptyList());
                ((MutableState) fourthArg).setValue(LessonStage.Study.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
