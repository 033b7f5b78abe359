/*
 * Calls FoldersScreen again with the arguments captured at construction. Only the Composer comes
 * from the caller, and the second invoke argument plays no part.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

import app.folders.FoldersScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderListContent implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final List $folders;
    public final String $hint;
    public final Function0 $onAdd;
    public final Function1 $onSelect;
    public final Modifier $this_FoldersScreen;
    public final int $$changed;

    public FolderListContent(boolean enabled, List folders, String hint, Function0 onAdd, Function1 onSelect, Modifier modifier, int changed) {
        this.$enabled = enabled;
        this.$folders = folders;
        this.$hint = hint;
        this.$onAdd = onAdd;
        this.$onSelect = onSelect;
        this.$this_FoldersScreen = modifier;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the captured flags before updateChangedFlags processes them, so a captured
        // 6 is passed on as 7, and an already odd 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        Function1 function1 = this.$onSelect;
        Modifier modifier = this.$this_FoldersScreen;
        // The final 0 is passed as FoldersScreen's last int argument on every call, whatever the
        // captured flags are.
        FoldersScreenKt.FoldersScreen(this.$enabled, this.$folders, this.$hint, this.$onAdd, function1, modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
