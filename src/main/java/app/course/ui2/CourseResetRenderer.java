package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.store.AchievementStore;
import app.store.CourseStore;

/**
 * Composes the reset button. Its click action is a CourseResetAction that the composer keeps
 * across recompositions.
 */
public final class CourseResetRenderer implements Function2 {
    public final CourseStore repository;
    public final AchievementStore courseState;
    public final MutableState cheatActive;
    public final MutableState showHints;
    public final MutableState showResults;
    public final MutableState showTip;
    public final MutableState showRoadmap;
    public final MutableState selectedClass;
    public final MutableState selectedSection;
    public final MutableState ready;

    public CourseResetRenderer(CourseStore repository, AchievementStore courseState,
                              MutableState cheatActive, MutableState showHints,
                              MutableState showResults, MutableState showTip,
                              MutableState showRoadmap, MutableState selectedClass,
                              MutableState selectedSection, MutableState ready) {
        this.repository = repository;
        this.courseState = courseState;
        this.cheatActive = cheatActive;
        this.showHints = showHints;
        this.showResults = showResults;
        this.showTip = showTip;
        this.showRoadmap = showRoadmap;
        this.selectedClass = selectedClass;
        this.selectedSection = selectedSection;
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer skippingComposer;
        // The button is not emitted when changed & 3 is 2 (for example, changed 6) and skipping is
        // true; skipToGroupEnd() runs instead. Any other case composes the button.
        if ((((Number) changed).intValue() & 3) == 2
                && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Composer composer2 = (Composer) composer;
            composer2.startReplaceGroup(-431163114);
            boolean key = composer2.changed(repository) | composer2.changed(courseState);
            Object rememberedValue = composer2.rememberedValue();
            // A new action is built when either changed() check on repository or courseState is true, or
            // when the stored slot equals Composer.Companion.getEmpty(). Otherwise the stored action is reused. The
            // MutableStates are not part of this check, so a reused action keeps the states it was
            // first built with.
            if (key || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CourseResetAction(repository, courseState,
                    cheatActive, showHints, showResults, showTip, showRoadmap,
                    selectedClass, selectedSection, ready);
                composer2.updateRememberedValue(rememberedValue);
            }

            Function0 action = (Function0) rememberedValue;
            composer2.endReplaceGroup();
            MaterialCalls.TextButton(action, null, false, null, null, null, null, null, null,
                ButtonComposables.secondaryButton, composer2, 805306368, 510);
        }

        return Unit.INSTANCE;
    }
}
