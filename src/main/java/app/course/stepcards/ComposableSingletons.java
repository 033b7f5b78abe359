/*
 * Wraps ten shared content objects in ComposableLambda instances kept in static fields, so every
 * caller reuses the same instances. Six come from StepCardContent, two from ButtonContent, and two
 * are the MicrophonePermissionContent variants.
 */
package app.course.stepcards;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Built once at class load and shared; each ComposableLambda gets a fixed int key and false as its third
 * argument.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambda textContent;

    public static final ComposableLambda resourceContent;

    public static final ComposableLambda vocabContent;

    public static final ComposableLambda exampleContent;

    public static final ComposableLambda textAltContent;

    public static final ComposableLambda idContent;

    public static final ComposableLambda textButtonContent;

    public static final ComposableLambda permissionNeededContent;

    public static final ComposableLambda permissionSettingsContent;

    public static final ComposableLambda playButtonContent;

    static {
        // Reading these static fields forces StepCardContent, ButtonContent and
        // MicrophonePermissionContent to initialize first; if one of their initializers read a
        // field here, it would see null.
        StepCardContent stepCardContent = StepCardContent.textBlock;
        // The first argument of composableLambdaInstance is a fixed key and the second is its
        // tracked flag, false for all ten; all ten keys are distinct.
        textContent = ComposableLambdaKt.composableLambdaInstance(-1703285148, false, stepCardContent);
        StepCardContent stepCardContent2 = StepCardContent.resourceBlock;
        resourceContent = ComposableLambdaKt.composableLambdaInstance(-1589412467, false, stepCardContent2);
        StepCardContent stepCardContent3 = StepCardContent.vocabBlock;
        vocabContent = ComposableLambdaKt.composableLambdaInstance(1576742755, false, stepCardContent3);
        StepCardContent stepCardContent4 = StepCardContent.exampleBlock;
        exampleContent = ComposableLambdaKt.composableLambdaInstance(942864836, false, stepCardContent4);
        StepCardContent stepCardContent5 = StepCardContent.textBlockAlt;
        textAltContent = ComposableLambdaKt.composableLambdaInstance(424727049, false, stepCardContent5);
        StepCardContent stepCardContent6 = StepCardContent.idBlock;
        idContent = ComposableLambdaKt.composableLambdaInstance(-1219221720, false, stepCardContent6);
        // textButton and playButton are separate ButtonContent instances, so textButtonContent and
        // playButtonContent wrap different blocks.
        ButtonContent buttonContent = ButtonContent.textButton;
        textButtonContent = ComposableLambdaKt.composableLambdaInstance(1122656784, false, buttonContent);
        // PERMISSION_NEEDED has variant 0 and PERMISSION_SETTINGS has variant 1, so these two
        // lambdas draw different texts from one class.
        MicrophonePermissionContent microphonePermissionContent = MicrophonePermissionContent.PERMISSION_NEEDED;
        permissionNeededContent = ComposableLambdaKt.composableLambdaInstance(-1258929495, false, microphonePermissionContent);
        MicrophonePermissionContent microphonePermissionContent2 = MicrophonePermissionContent.PERMISSION_SETTINGS;
        permissionSettingsContent = ComposableLambdaKt.composableLambdaInstance(-956042104, false, microphonePermissionContent2);
        ButtonContent buttonContent2 = ButtonContent.playButton;
        playButtonContent = ComposableLambdaKt.composableLambdaInstance(-987537271, false, buttonContent2);
    }
}
