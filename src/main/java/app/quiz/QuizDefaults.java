package app.quiz;

public abstract class QuizDefaults {
    /**
     * Built once when the class loads and shared by every user of defaultStyle.
     */
    public static final g0.a_2 defaultStyle = new g0.a_2(23213479, GotItButton.INSTANCE, false);
}
