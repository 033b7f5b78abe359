// Obfuscated library name: Composer.Companion; a is Composer.Empty.
package Y;

import androidx.compose.runtime.Composer;

public final class l {
    public static final Object a = Composer.Companion.getEmpty();
}
