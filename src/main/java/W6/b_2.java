// Obfuscated library name: the sp of an Int (compose ui-unit's TextUnitKt.getSp), packed.
package W6;

import androidx.compose.ui.unit.TextUnitKt;

public final class b_2 {
    public static long k0(int value) {
        return TextUnitKt.getSp(value);
    }
}
