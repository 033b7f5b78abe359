// Obfuscated library name: Kotlin's collection functions (CollectionsKt): j1 firstOrNull,
// d1 drop, w1 plus(element), x1 random(collection, random).
package Q5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static <T> T j1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> d1(int n, Iterable<? extends T> list) {
        return CollectionsKt.drop((Iterable<T>) list, n);
    }

    public static <T> List<T> w1(java.util.Collection<? extends T> list, T element) {
        return CollectionsKt.plus((java.util.Collection<T>) list, element);
    }

    public static <T> T x1(java.util.Collection<? extends T> collection, kotlin.random.Random random) {
        return CollectionsKt.random(collection, random);
    }
}
