package app.course.ui2;

import app.actions.ScreenContentLambda;
import app.course.feedback.CourseComposablesKt;
import app.course.stepcards.StepKey;
import app.store.FavoritesStore;
import com.calnotro.huyu.data.model.Lesson;

/**
 * Builds the sheet header for a lesson. The content callback goes into the leading keyed lambda,
 * and every other captured value goes into LessonTopBarContent.
 */
public final class LessonPanel implements c6.d_2 {
    public final boolean enabled;
    public final boolean locked;
    public final c6.a_2 content;
    public final Lesson lesson;
    public final Y.c0_2 selection;
    public final StepKey state;
    public final FavoritesStore route;
    public final String subtitle;
    public final String title;

    public LessonPanel(String str, c6.a_2 function0, boolean z, StepKey stepKey, FavoritesStore favoritesStore, Lesson lesson, boolean z2, String str2, Y.c0_2 mutableState) {
        this.title = str;
        this.content = function0;
        this.enabled = z;
        this.state = stepKey;
        this.route = favoritesStore;
        this.lesson = lesson;
        this.locked = z2;
        this.subtitle = str2;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2) obj;
        // When the low two bits equal 2 and C() reports true, P() is called and nothing is
        // emitted. Every other flag value rebuilds both lambdas and the header.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Y.q composerImpl = (Y.q) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return P5.y_2.a;
            }
        }
        c6.a_2 function0 = this.content;
        g0.a_2 composableLambda = g0.b_2.c(-1524549566, new ScreenContentLambda(function0, 15), composer);
        Lesson lesson = this.lesson;
        String str = this.subtitle;
        Y.c0_2 mutableState = this.selection;
        boolean z = this.enabled;
        StepKey stepKey = this.state;
        FavoritesStore favoritesStore = this.route;
        boolean z2 = this.locked;
        // title goes first and null second, followed by the leading lambda and then the top-bar
        // lambda. The trailing numbers are passed as given.
        CourseComposablesKt.SheetHeader(this.title, null, composableLambda, g0.b_2.c(891706539, new LessonTopBarContent(z, stepKey, favoritesStore, lesson, z2, str, mutableState), composer), composer, 3456, 2);
        return P5.y_2.a;
    }
}
