// Obfuscated library helper: the composite-key-hash update of an inlined Layout (R8 outline).
package composehelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    @SuppressWarnings("unchecked")
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
