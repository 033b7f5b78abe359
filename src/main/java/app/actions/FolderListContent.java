package app.actions;

import java.util.List;

import app.folders.FoldersScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one FoldersScreen call so it can be re-run with a new composer. The
 * second invoke argument is ignored.
 */
public final class FolderListContent implements c6.d_2 {
    public final boolean $enabled;
    public final List $folders;
    public final String $hint;
    public final c6.a_2 $onAdd;
    public final Function1 $onSelect;
    public final k0.o_2 $this_FoldersScreen;
    public final int $$changed;

    public FolderListContent(boolean enabled, List folders, String hint, c6.a_2 onAdd, Function1 onSelect, k0.o_2 modifier, int changed) {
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
        Y.m_2 composer = (Y.m_2) obj;
        // The low bit of the stored flags is always set before they are passed through b0.
        int changedFlags = Y.d_2.b0($$changed | 1);
        Function1 function1 = this.$onSelect;
        k0.o_2 modifier = this.$this_FoldersScreen;
        FoldersScreenKt.FoldersScreen(this.$enabled, this.$folders, this.$hint, this.$onAdd, function1, modifier, composer, changedFlags);
        return P5.y_2.a;
    }
}
