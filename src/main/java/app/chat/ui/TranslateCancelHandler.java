/*
 * Completion handler that runs a callback only when a bottom sheet is no longer visible.
 * TranslateLaunchAction attaches it with invokeOnCompletion after launching a sheet coroutine, so
 * it runs whether that job finished, failed or was cancelled, and the visibility check decides
 * whether to call back.
 */
package app.chat.ui;


import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslateCancelHandler implements Function1 {
    public final int appearance;
    public final kotlin.jvm.functions.Function0 icon;
    public final SheetState top;

    public TranslateCancelHandler(SheetState sheetState, kotlin.jvm.functions.Function0 function0, int visible) {
        this.appearance = visible;
        this.top = sheetState;
        this.icon = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument, the job's completion cause, is ignored, and every kind, whether 0, 1, 2 or
        // any other, takes the same path: call icon when top is not visible, otherwise do nothing.
        int kind = this.appearance;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                if (!this.top.isVisible()) {
                    this.icon.invoke();
                    return unit;
                }
                break;
            case 1:
                if (!this.top.isVisible()) {
                    this.icon.invoke();
                    return unit;
                }
                break;
            case 2:
                if (!this.top.isVisible()) {
                    this.icon.invoke();
                    return unit;
                }
                break;
            default:
                if (!this.top.isVisible()) {
                    this.icon.invoke();
                    return unit;
                }
                break;
        }
        return unit;
    }
}
