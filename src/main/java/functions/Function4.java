/*
 * A Kotlin Function that takes four typed arguments and returns an R.
 */
package functions;

import kotlin.Function;

public interface Function4<T1, T2, T3, T4, R> extends Function<R> {

    R invoke(T1 p1, T2 p2, T3 p3, T4 p4);
}
