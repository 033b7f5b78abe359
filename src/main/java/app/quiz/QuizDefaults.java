/*
 * Creates once, when the class loads, an untracked composable lambda that wraps the content
 * returned by GotItButtonKt.getGotItButtonContent().
 */
package app.quiz;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuizDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle = ComposableLambdaKt.composableLambdaInstance(23213479, false, GotItButtonKt.getGotItButtonContent());
}
