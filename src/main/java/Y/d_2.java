// Obfuscated library name: top-level functions of the Compose runtime (R8-merged holder).
package Y;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    /** Updater.set: writes a node property when it is new or changed. */
    @SuppressWarnings("unchecked")
    public static void X(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** mutableStateOf(value, policy). */
    public static androidx.compose.runtime.MutableState P(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** LaunchedEffect(key, block): runs block while key stays. */
    public static void f(Composer composer, Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** updateChangedFlags: the $changed bits a restart lambda passes on. */
    public static int b0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** CompositionLocalProvider(values, content). */
    public static void b(androidx.compose.runtime.ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
