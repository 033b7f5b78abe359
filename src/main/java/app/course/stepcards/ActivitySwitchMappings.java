/*
 * Fills a static array, once at class load, indexed by StepType ordinal with the case number that
 * a switch over StepType jumps to. Each write sits in its own try block that swallows
 * NoSuchFieldError, so a failed write leaves that slot at 0 while the others are still filled.
 */
package app.course.stepcards;

import app.course.feedback.WordListState;

// Ordinal-to-case tables for switches over StepType; the WordListState table is built but not kept.
public abstract class ActivitySwitchMappings {

    /**
     * Ordinals 0 to 3 map to cases 1 to 4, ordinals 5 and 6 to 5 and 6, and ordinal 4 to 7; a slot
     * never written reads 0.
     */
    public static final int[] $SwitchMap$stepcards$StepType;

    static {
        // Sized by StepType.values(), so the writes up to index 6 need at least seven constants.
        int[] stepMapping = new int[StepType.values().length];
        try {
            stepMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            StepType step = StepType.INTRO;
            stepMapping[4] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$stepcards$StepType = stepMapping;
        int[] stateMapping = new int[WordListState.values().length];
        try {
            stateMapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            WordListState state = WordListState.IDLE;
            stateMapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            WordListState state = WordListState.IDLE;
            stateMapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
