/*
 * Builds button and sheet-header content that several screens share, all around one captured
 * callback stored as statusBarStyle. invoke switches on kind. Kinds 0 to 3 and 6 draw a TextButton
 * with a shared icon content, and kind 8 draws an IconButton. Kinds 10, 12 and 14 draw a
 * SheetHeader that nests further content, and the rest draw a ToolbarIconButton. Every branch
 * sends clicks to the same captured function, and the headers reuse this class with a different
 * kind for their action slot.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.backup.BackupContentLambda;
import app.course.feedback.CourseComposables;
import app.course.feedback.CourseComposablesKt;
import app.paywall.PaywallComposables;

public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    /**
     * Any value not matched in invoke, including 15 and above or a negative value, draws a
     * ToolbarIconButton through the default branch.
     */
    public final int kind;
    public final Function0 $statusBarStyle;

    /**
     * Also called from within this class for kinds 9 and 13, whose instances fill the SheetHeader
     * action slots.
     */
    public ScreenContentLambda(Function0 statusBarStyle, int kind) {
        this.kind = kind;
        this.$statusBarStyle = statusBarStyle;
    }

    // Always builds the course sheet header (kind 12).
    public ScreenContentLambda(Function0 statusBarStyle, MutableState ignored) {
        this.kind = 12;
        this.$statusBarStyle = statusBarStyle;
    }

    /**
     * Casts the first argument to Composer and the second to Number. Every branch applies the same
     * low-two-bits skip test, where 2 can skip and 3 always draws, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A header kind renders its nested kind when the header is drawn. For example, kind 14
        // composes a SheetHeader whose action slot invokes a kind 13 instance, which emits a
        // ToolbarIconButton.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when the composer reports that nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 0 to 3 make the same TextButton call and differ only in which
                    // ActionComposables content fills it; the false and the trailing ints are
                    // identical in each.
                    ComposableLambda content = ActionComposables.kind0Icon;
                    MaterialCalls.TextButton(this.$statusBarStyle, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = ActionComposables.kind1Icon;
                    MaterialCalls.TextButton(this.$statusBarStyle, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = ActionComposables.kind2Icon;
                    MaterialCalls.TextButton(this.$statusBarStyle, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = ActionComposables.kind3Icon;
                    MaterialCalls.TextButton(this.$statusBarStyle, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kinds 4, 5, 7, 9, 11, 13 and the default all emit only a ToolbarIconButton
                    // wired to the callback. Kinds 4 and 5 serve FolderLabelLambda's headers, and
                    // 9 and 13 serve the headers built here.
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same TextButton form as kinds 0 to 3, filled with
                    // PaywallComposables.iconContent instead.
                    ComposableLambda content = PaywallComposables.iconContent;
                    MaterialCalls.TextButton(this.$statusBarStyle, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposableLambda content = CourseComposables.buttonContent;
                    // Kind 8 alone uses IconButton instead of TextButton, and it passes its own trailing
                    // ints.
                    MaterialCalls.IconButton(this.$statusBarStyle, null, false, null, null, content, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // rememberComposableLambda reuses the lambda stored under this key on later
                    // passes, so the header's action slot keeps a stable instance; the nested kind
                    // 9 is a ToolbarIconButton.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(-669823478, true, new ScreenContentLambda(this.$statusBarStyle, 9), composer, 0);
                    // The nested button fills SheetHeader's third argument, the same slot that
                    // FolderLabelLambda's header kinds use.
                    CourseComposablesKt.SheetHeader("", null, content, null, composer, 390, 10);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 12 takes a three-argument lambda from BackupContentLambda kind 1, so it
                    // goes to SheetHeader's fourth argument and the third is left null; the header
                    // title is 课程.
                    Function3 content = ComposableLambdaKt.rememberComposableLambda(-213544466, true, new BackupContentLambda(this.$statusBarStyle, 1), composer, 0);
                    CourseComposablesKt.SheetHeader("课程", null, null, content, composer, 3078, 6);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as kind 10, nesting kind 13's toolbar button under a header
                    // titled 情景对话.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(1440677066, true, new ScreenContentLambda(this.$statusBarStyle, 13), composer, 0);
                    CourseComposablesKt.SheetHeader("情景对话", null, content, null, composer, 390, 10);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached for any kind outside 0 to 14.
                    CourseComposablesKt.ToolbarIconButton(this.$statusBarStyle, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
