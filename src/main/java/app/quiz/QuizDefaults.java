package app.quiz;

public abstract class QuizDefaults {
    /**
     * Built once when the class loads and shared by every user of defaultStyle.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle = g0.LambdasKt.a_2(23213479, GotItButtonKt.getGotItButtonContent(), false);
}
