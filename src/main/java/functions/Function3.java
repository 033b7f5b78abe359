/*
 * A Kotlin Function that takes three typed arguments and returns an R.
 */
package functions;

import kotlin.Function;

public interface Function3<T1, T2, T3, R> extends Function<R> {

    R invoke(T1 p1, T2 p2, T3 p3);
}
