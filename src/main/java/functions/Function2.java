/*
 * A Kotlin Function that takes two typed arguments and returns an R.
 */
package functions;

import kotlin.Function;

public interface Function2<T1, T2, R> extends Function<R> {

    R invoke(T1 p1, T2 p2);
}
