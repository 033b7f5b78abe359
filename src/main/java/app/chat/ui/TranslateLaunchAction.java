/*
 * Closes a bottom sheet in one of several ways, picked by the kind fixed at construction, and then
 * lets a callback run. Kinds 0 and 5, along with any value outside 0 to 4, launch a coroutine in
 * the given scope and attach a TranslateCancelHandler. Once the job completes, that handler calls
 * the callback if the sheet is no longer visible. Kinds 1 to 4 instead pass the scope, sheet and
 * callback to a closeSheet helper on ConversationStore or FavoritesStore.
 */
package app.chat.ui;


import androidx.compose.material3.SheetState;

import kotlin.Unit;

import app.course.feedback.RecordingCoroutine;

import app.store.ConversationStore;

import app.store.FavoritesStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TranslateLaunchAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int appearance;
    public final kotlinx.coroutines.CoroutineScope top;
    public final SheetState icon;
    public final kotlin.jvm.functions.Function0 context;

    public TranslateLaunchAction(kotlinx.coroutines.CoroutineScope scope, SheetState sheetState, kotlin.jvm.functions.Function0 function0, int visible) {
        this.appearance = visible;
        this.top = scope;
        this.icon = sheetState;
        this.context = function0;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.appearance) {
            case 0: {
                // The launch adds nothing to the scope's context and starts at once by default;
                // invokeOnCompletion also fires on cancellation or failure, which is why the
                // handler checks visibility instead of assuming the sheet is hidden.
                BuildersKt.launch(this.top, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetDismissCoroutine(this.icon, null)).invokeOnCompletion(new TranslateCancelHandler(this.icon, this.context, 0));
                break;
            }
            case 1: {
                ConversationStore.closeSheet(this.top, this.icon, this.context);
                break;
            }
            case 2: {
                ConversationStore.closeSheet(this.top, this.icon, this.context);
                break;
            }
            // Kinds 3 and 4 go to FavoritesStore and kinds 1 and 2 go to ConversationStore, and
            // within each pair the call is the same.
            case 3: {
                FavoritesStore.closeSheet(this.top, this.icon, this.context);
                break;
            }
            case 4: {
                FavoritesStore.closeSheet(this.top, this.icon, this.context);
                break;
            }
            // Kind 5 and every other value outside 0 to 4 launch RecordingCoroutine with the sheet
            // and attach handler kind 3, which acts like every other handler kind.
            case 5: {
                BuildersKt.launch(this.top, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCoroutine(this.icon)).invokeOnCompletion(new TranslateCancelHandler(this.icon, this.context, 3));
                break;
            }
            default: {
                BuildersKt.launch(this.top, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCoroutine(this.icon)).invokeOnCompletion(new TranslateCancelHandler(this.icon, this.context, 3));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
