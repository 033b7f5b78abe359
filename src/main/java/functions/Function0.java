/*
 * A Kotlin Function that takes no arguments and returns an R.
 */
package functions;

import kotlin.Function;

public interface Function0<R> extends Function<R> {

    R invoke();
}
