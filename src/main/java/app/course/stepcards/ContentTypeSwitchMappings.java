/*
 * Builds the same StepType ordinal-to-case table as ActivitySwitchMappings, once at class load,
 * with each slot written in a try block that ignores NoSuchFieldError.
 */
package app.course.stepcards;

// Ordinal-to-case table for switches over StepType.
public abstract class ContentTypeSwitchMappings {

    /**
     * Example: a switch on ordinal 4 looks up slot 4 and gets case 7, while ordinals 5 and 6 get 5
     * and 6; unwritten slots stay 0.
     */
    public static final int[] $SwitchMap$stepcards$StepType;

    static {
        // Length comes from StepType.values(), so writing index 6 needs seven constants.
        int[] stepMapping = new int[StepType.values().length];
        try {
            StepType step = StepType.INTRO;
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
    }
}
