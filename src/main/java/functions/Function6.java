/*
 * A Kotlin Function that takes six typed arguments and returns an R.
 */
package functions;

import kotlin.Function;

public interface Function6<T1, T2, T3, T4, T5, T6, R> extends Function<R> {

    R invoke(T1 p1, T2 p2, T3 p3, T4 p4, T5 p5, T6 p6);
}
