/*
 * Resets course and achievement progress, then picks a fresh class and session to show. On the
 * CourseStore it clears five UI flags, empties three progress maps and the cheat flag, and removes
 * a set of preference keys. It then cancels the AchievementStore's session job and resets that
 * store's unlocked set, celebration queue and flags, streak and preferences. The class and session
 * are chosen only after this, so findNextLesson is called once the progress maps are empty. ready
 * is set true last.
 */
package app.course.ui2;

import androidx.compose.runtime.MutableState;

import com.calnotro.huyu.data.model.CourseClassSection;
import com.calnotro.huyu.data.model.CourseStructure;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import app.store.AchievementStore;
import app.store.CourseStore;

public final class CourseResetAction implements Function0 {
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

    public CourseResetAction(CourseStore repository, AchievementStore courseState,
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
    public final Object invoke() {
        int noFlags = CourseScreenKt.NO_FLAGS;
        cheatActive.setValue(false);
        showHints.setValue(false);
        showResults.setValue(false);
        showTip.setValue(false);
        showRoadmap.setValue(false);

        // One empty map instance is shared by all three setters.
        java.util.Map emptyMap = MapsKt.emptyMap();
        repository.setProgressByLesson(emptyMap);
        repository.setLastAccessedByClass(emptyMap);
        repository.setRoadmapMarkersByClass(emptyMap);
        repository.setCheatActive(false);

        // Removes these keys in a single editor batch, committed by apply.
        repository.prefs.edit()
            .remove("courseProgress")
            .remove("courseProgressBackup")
            .remove("courseCheatActive")
            .remove("lastAccessedLessonByClass")
            .remove("courseRoadmapMarkerCommittedAtByClass")
            .remove("masterKeyLockTapCount")
            .remove("masterKeyPopupPresentationCount")
            .remove("masterKeyPopupDismissedAt")
            .apply();

        // A null job is skipped. A present job is cancelled with no cause before the achievement
        // values are reset.
        Job checkJob = courseState.sessionJob;
        if (checkJob != null) {
            checkJob.cancel(null);
        }
        courseState.unlocked.setValue(SetsKt.emptySet());
        courseState.pendingCelebrations.setValue(CollectionsKt.emptyList());
        courseState.celebrationActive.setValue(false);
        courseState.celebrationIdle.setValue(true);
        courseState.streak.setValue(0);
        courseState.lastStudyDate = null;
        // The achievement store's prefs field is edited in a second batch, separate from the
        // course store's.
        courseState.prefs.edit()
            .remove("unlockedAchievements")
            .remove("currentStreak")
            .remove("lastStudyDate")
            .remove("pendingCelebrationQueue")
            .apply();

        // The class choice is made in order. First comes the class holding the next lesson. If
        // there is none, it falls back to what firstOrNull returns for the course's class list.
        // Failing that, it is null.
        String nextLessonId = repository.findNextLesson();
        String nextClassId = null;

        // A null result here also leads to the fallback below.
        if (nextLessonId != null) {
            nextClassId = CourseScreenKt.findClassIdByLesson(repository, nextLessonId);
        }

        // The structure, its class list and the first element are each null-checked, so a missing
        // structure or an empty class list leaves nextClassId null.
        if (nextClassId == null) {
            CourseStructure structure = repository.getCourseStructure();
            if (structure != null) {
                List<CourseClassSection> classes = structure.getClasses();
                if (classes != null) {
                    CourseClassSection section =
                        CollectionsKt.firstOrNull(classes);
                    if (section != null) {
                        nextClassId = section.getId();
                    }
                }
            }
        }

        // selectedClass must be written before findSelectedClass runs, because that lookup
        // receives the state object rather than the id.
        selectedClass.setValue(nextClassId);
        CourseClassSection section = CourseScreenKt.findSelectedClass(
            selectedClass, repository);

        // When no section is found, targetSessionId stays null and selectedSection is cleared to
        // null.
        String targetSessionId = null;
        if (section != null) {
            targetSessionId = CourseScreenKt.findTargetSessionId(
                repository, section);
        }

        selectedSection.setValue(targetSessionId);
        // ready turns true only after selectedClass and selectedSection hold their new values.
        ready.setValue(true);

        return Unit.INSTANCE;
    }
}
