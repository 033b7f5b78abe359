// Obfuscated library name: the structural equality policy of mutableStateOf.
package Y;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class U_2 {
    public static final SnapshotMutationPolicy s = SnapshotStateKt.structuralEqualityPolicy();
}
