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
}
