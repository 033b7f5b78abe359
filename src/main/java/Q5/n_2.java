// Obfuscated library name: Kotlin's collections (CollectionsKt); M0 is listOf(vararg).
package Q5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static <T> List<T> M0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
