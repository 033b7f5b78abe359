/*
 * The composable body of a lesson sheet header. It builds a content lambda from
 * ScreenContentLambda and a row-scoped top-bar lambda that creates a LessonTopBarContent from the
 * captured fields. It then hands both lambdas and the title to CourseComposablesKt.SheetHeader.
 * All nine values come from the constructor and are only read.
 */
package app.course.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.actions.ScreenContentLambda;
import app.course.feedback.CourseComposablesKt;
import app.course.stepcards.StepKey;
import app.store.FavoritesStore;
import com.calnotro.huyu.data.model.Lesson;

public final class LessonPanel implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean locked;
    public final Function0 content;
    public final Lesson lesson;
    public final MutableState selection;
    public final StepKey state;
    public final FavoritesStore route;
    public final String subtitle;
    public final String title;

    public LessonPanel(String str, Function0 function0, boolean z, StepKey stepKey, FavoritesStore favoritesStore, Lesson lesson, boolean z2, String str2, MutableState mutableState) {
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
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and skipping is true, skipToGroupEnd() is called and nothing is
        // emitted. Every other flag value rebuilds both lambdas and the header.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Function0 function0 = this.content;
        // rememberComposableLambda keeps this lambda across recompositions under its fixed key, so
        // the key has to stay stable and distinct from the top-bar key.
        Function2 composableLambda = ComposableLambdaKt.rememberComposableLambda(-1524549566, true, new ScreenContentLambda(function0, 15), composer, 0);
        // Fields are copied into locals so the top-bar lambda captures this call's values. A new
        // LessonTopBarContent is then built each time that lambda runs.
        Lesson lesson = this.lesson;
        String str = this.subtitle;
        MutableState mutableState = this.selection;
        boolean z = this.enabled;
        StepKey stepKey = this.state;
        FavoritesStore favoritesStore = this.route;
        boolean z2 = this.locked;
        // 3456 is 3 shifted left by 7 plus 3 shifted left by 10, which flags the third and fourth
        // arguments, the two lambdas, as static. The default mask 2 marks the second argument,
        // passed as null, as defaulted.
        CourseComposablesKt.SheetHeader(this.title, null, composableLambda, (Function3) ComposableLambdaKt.rememberComposableLambda(891706539, true, (Function3<RowScope, Composer, Integer, Unit>) (scope, c, f) -> { new LessonTopBarContent(z, stepKey, favoritesStore, lesson, z2, str, mutableState).invoke(scope, c, f); return Unit.INSTANCE; }, composer, 0), composer, 3456, 2);
        return Unit.INSTANCE;
    }
}
