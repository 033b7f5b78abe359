/*
 * Seven stateless composable bodies share one class and are told apart by variant, which the
 * static block fixes at 0 to 6. invoke first applies the Compose skip check, then draws either a
 * Material icon with a content description or a single line of text through MaterialCalls. The
 * instances are singletons reused by the other holder classes. Adding a body therefore means
 * adding a variant number, a case and a static field together.
 */
package app.course.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiEventsKt;
import androidx.compose.material.icons.filled.FlagKt;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.AppColors;
import composehelpers.MaterialCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2<Object, Object, Object> {
    public static final DialogLambda courseErrorDialog;
    public static final DialogLambda debugResetDialog;
    public static final DialogLambda feedbackDialog;
    public static final DialogLambda navDialog;
    public static final DialogLambda newLearnerDialog;
    public static final DialogLambda resetDialog;
    public static final DialogLambda resetDoneDialog;
    /**
     * This value is fixed per instance. Values 0 to 5 select their own case, and 6 or any other
     * value falls to the flag icon.
     */
    public final int variant;

    static {
        DialogLambda dialogLambda = new DialogLambda(0);
        navDialog = dialogLambda;
        DialogLambda dialogLambda2 = new DialogLambda(1);
        feedbackDialog = dialogLambda2;
        DialogLambda dialogLambda3 = new DialogLambda(2);
        resetDialog = dialogLambda3;
        DialogLambda dialogLambda4 = new DialogLambda(3);
        resetDoneDialog = dialogLambda4;
        DialogLambda dialogLambda5 = new DialogLambda(4);
        debugResetDialog = dialogLambda5;
        DialogLambda dialogLambda6 = new DialogLambda(5);
        newLearnerDialog = dialogLambda6;
        DialogLambda dialogLambda7 = new DialogLambda(6);
        courseErrorDialog = dialogLambda7;
    }

    public DialogLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of the incoming flags equal 2 and the composer allows
                // skipping, nothing is drawn and the previous output is kept. Every case repeats
                // this check before it draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ImageVector defaultModifier = MenuKt.getMenu(Icons.Filled.INSTANCE);
                // The tint is read from the current ColorScheme through LocalColorScheme, so it
                // follows theme changes. The consume call also makes this body depend on that
                // local.
                CompositionLocal compositionLocal = ColorSchemeKt.getLocalColorScheme();
                // 48 is 3 shifted left by 4, which marks the second argument, a literal
                // description, as static. The trailing 4 is the default mask used for these icons.
                MaterialCalls.Icon(defaultModifier, "展开课程导航", null, MaterialCalls.onSurfaceVariant((ColorScheme) composer.consume(compositionLocal)), composer, 48, 4);
                break;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike variant 0, this tint is the fixed AppColors.iconTint rather than a theme
                // lookup.
                MaterialCalls.Icon(EmojiEventsKt.getEmojiEvents(Icons.Filled.INSTANCE), "成就与反馈", null, AppColors.iconTint, composer, 48, 4);
                break;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // 6 is 3 shifted left by 1, which marks the literal text as static. 131070 is 2^17
                // minus 2, setting bits 1 through 16, so all sixteen arguments after the text
                // count as defaults.
                MaterialCalls.Text("重置测试学习历史？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This variant, held by resetDoneDialog, shows the explanation of what a debug
                // reset clears. Variant 4, held by debugResetDialog, shows the short completion
                // text.
                MaterialCalls.Text("仅 Debug 构建可见。会清除本机课程进度、路线标记、课程成就与连续学习天数，不会删除购买记录。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MaterialCalls.Text("已重置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MaterialCalls.Text("现在可以按新学习者状态测试课程。若要重新测试购买流程，请换一个新的 sandbox tester。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // This passes 0L as the tint together with mask 12 instead of the 4 used by the
                // other icons, so one more argument is treated as defaulted.
                MaterialCalls.Icon(FlagKt.getFlag(Icons.Filled.INSTANCE), "课程纠错反馈", null, 0L, composer, 48, 12);
                break;
        }
        return Unit.INSTANCE;
    }
}
