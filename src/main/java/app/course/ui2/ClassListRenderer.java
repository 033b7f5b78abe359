/*
 * Holds the arguments of one deferred composable call and makes that call when invoked with a
 * Composer, choosing the call by kind. The first constructor stores a class section and a
 * CourseStore under a kind the caller gives. The second fixes kind at 3 and puts a session list
 * and a string into the same two Object fields. invoke casts those fields back to the types the
 * chosen call expects. A kind must therefore be paired with the constructor that fills the fields
 * with matching types, or the casts throw ClassCastException.
 */
package app.course.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.calnotro.huyu.data.model.CourseClassSection;

import java.util.List;

import app.course.ui.VocabListUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.store.CourseStore;

public final class ClassListRenderer implements Function2 {
    /**
     * Read only by invoke: 0, 1 and 2 lead to ClassDetail, and any other value leads to
     * SessionSwitcher.
     */
    public final int kind;
    /**
     * Holds a CourseClassSection for kinds 0 to 2 and a List when filled by the list constructor.
     */
    public final Object section;
    /**
     * Holds a CourseStore from the first constructor and a String from the second.
     */
    public final Object repository;
    public final boolean expanded;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Modifier modifier;
    /**
     * Changed bits for the wrapped call. invoke sets bit 0 before passing them through
     * updateChangedFlags, so 4 becomes 5.
     */
    public final int flags;

    public ClassListRenderer(CourseClassSection section, CourseStore repository, boolean expanded,
                            String title, Function0 onClick, Function1 onSelect,
                            Function1 onExpand, Function1 onCollapse,
                            Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.section = section;
        this.repository = repository;
        this.expanded = expanded;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Kind 3 falls to the default branch of invoke. Here onSelect comes before onClick, which is
     * the order SessionSwitcher takes them.
     */
    public ClassListRenderer(boolean expanded, List sections, String title, String repository,
                            Function1 onSelect, Function0 onClick, Function1 onExpand,
                            Function1 onCollapse, Modifier modifier, int flags) {
        this.kind = 3;
        this.expanded = expanded;
        this.section = sections;
        this.title = title;
        this.repository = repository;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * The changed argument is not read; the stored flags drive the wrapped call.
     */
    @Override
    public final Object invoke(Object composer, Object composableChangedValue) {
        switch (kind) {
            // Kinds 0, 1 and 2 make the same ClassDetail call with the same arguments.
            case 0 -> {
                CourseScreenKt.ClassDetail(
                    (CourseClassSection) section,
                    (CourseStore) repository,
                    expanded,
                    title,
                    onClick,
                    onSelect,
                    onExpand,
                    onCollapse,
                    modifier,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 1 -> {
                CourseScreenKt.ClassDetail(
                    (CourseClassSection) section,
                    (CourseStore) repository,
                    expanded,
                    title,
                    onClick,
                    onSelect,
                    onExpand,
                    onCollapse,
                    modifier,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            case 2 -> {
                CourseScreenKt.ClassDetail(
                    (CourseClassSection) section,
                    (CourseStore) repository,
                    expanded,
                    title,
                    onClick,
                    onSelect,
                    onExpand,
                    onCollapse,
                    modifier,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by any kind outside 0 to 2. onCollapse is stored as a
            // Function1, but SessionSwitcher gets a no-argument lambda that calls it with null, so
            // that callback must accept a null argument.
            default -> {
                VocabListUiKt.SessionSwitcher(
                    expanded,
                    (List) section,
                    title,
                    (String) repository,
                    onSelect,
                    onClick,
                    onExpand,
                    () -> { onCollapse.invoke(null); return Unit.INSTANCE; },
                    modifier,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
