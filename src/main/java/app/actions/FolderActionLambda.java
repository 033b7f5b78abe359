/*
 * Adapts a folder click into a no-argument function: invoking it passes the captured UserFolder to
 * the captured one-argument callback and returns Unit. Both kind branches make that same call, so
 * kind does not change the outcome.
 */
package app.actions;

import com.calnotro.huyu.data.store.UserFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderActionLambda implements Function0<Object> {
    public final int kind;
    public final Function1 $onClick;
    public final UserFolder $folder;

    public FolderActionLambda(Function1 onClick, UserFolder folder, int kind) {
        this.kind = kind;
        this.$onClick = onClick;
        this.$folder = folder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onClick.invoke(this.$folder);
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke(this.$folder);
                return Unit.INSTANCE;
        }
    }
}
