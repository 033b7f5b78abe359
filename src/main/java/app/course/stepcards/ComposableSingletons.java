package app.course.stepcards;

import g0.a_2;

/**
 * Built once at class load and shared; each a_2 gets a fixed int key and false as its third
 * argument.
 */
public abstract class ComposableSingletons {

    public static final a_2 textContent;

    public static final a_2 resourceContent;

    public static final a_2 vocabContent;

    public static final a_2 exampleContent;

    public static final a_2 textAltContent;

    public static final a_2 idContent;

    public static final a_2 textButtonContent;

    public static final a_2 permissionNeededContent;

    public static final a_2 permissionSettingsContent;

    public static final a_2 playButtonContent;

    static {
        StepCardContent stepCardContent = StepCardContent.TEXT;
        // All ten keys are distinct; keep them distinct when adding entries.
        textContent = new a_2(-1703285148, stepCardContent, false);
        StepCardContent stepCardContent2 = StepCardContent.RESOURCE;
        resourceContent = new a_2(-1589412467, stepCardContent2, false);
        StepCardContent stepCardContent3 = StepCardContent.VOCAB;
        vocabContent = new a_2(1576742755, stepCardContent3, false);
        StepCardContent stepCardContent4 = StepCardContent.EXAMPLE;
        exampleContent = new a_2(942864836, stepCardContent4, false);
        StepCardContent stepCardContent5 = StepCardContent.TEXT_ALT;
        textAltContent = new a_2(424727049, stepCardContent5, false);
        StepCardContent stepCardContent6 = StepCardContent.ID;
        idContent = new a_2(-1219221720, stepCardContent6, false);
        ButtonContent buttonContent = ButtonContent.TEXT_BUTTON;
        textButtonContent = new a_2(1122656784, buttonContent, false);
        // The two permission entries share one class and differ only by its variant, 0 or 1.
        MicrophonePermissionContent microphonePermissionContent = MicrophonePermissionContent.PERMISSION_NEEDED;
        permissionNeededContent = new a_2(-1258929495, microphonePermissionContent, false);
        MicrophonePermissionContent microphonePermissionContent2 = MicrophonePermissionContent.PERMISSION_SETTINGS;
        permissionSettingsContent = new a_2(-956042104, microphonePermissionContent2, false);
        ButtonContent buttonContent2 = ButtonContent.PLAY_BUTTON;
        playButtonContent = new a_2(-987537271, buttonContent2, false);
    }
}
