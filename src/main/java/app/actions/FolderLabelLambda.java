/*
 * Composes folder action-bar pieces from a captured string and callback. Kind 0 draws a submit
 * TextButton that is enabled only for non-blank text. Kinds 1 and 2 draw a SheetHeader titled with
 * that string, and its action slot holds a toolbar button built by ScreenContentLambda.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.course.feedback.CourseComposablesKt;
import kotlin.text.StringsKt;

public final class FolderLabelLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 $statusBarStyle;
    public final String $content;

    /**
     * The two-argument form always makes kind 0, the submit button.
     */
    public FolderLabelLambda(Function0 statusBarStyle, String content) {
        this.kind = 0;
        this.$statusBarStyle = statusBarStyle;
        this.$content = content;
    }

    /**
     * The argument order differs from the other constructor: content first, then the callback,
     * then kind.
     */
    public FolderLabelLambda(String content, Function0 statusBarStyle, int kind) {
        this.kind = kind;
        this.$content = content;
        this.$statusBarStyle = statusBarStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports that nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // isBlank treats whitespace-only text as blank, so a value of three spaces
                    // leaves the button disabled.
                    boolean enabled = !StringsKt.isBlank(this.$content);
                    ComposableLambda content = ActionComposables.submitIcon;
                    // The captured statusBarStyle function is the button's click action.
                    MaterialCalls.TextButton(this.$statusBarStyle, null, enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one lambda per key across recompositions.
                    // Kind 4 here and kind 5 below both render a ToolbarIconButton with the same
                    // callback, and only the keys differ.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(1754618137, true, new ScreenContentLambda(this.$statusBarStyle, 4), composer, 0);
                    CourseComposablesKt.SheetHeader(this.$content, null, content, null, composer, 384, 10);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(670577886, true, new ScreenContentLambda(this.$statusBarStyle, 5), composer, 0);
                    CourseComposablesKt.SheetHeader(this.$content, null, content, null, composer, 384, 10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
