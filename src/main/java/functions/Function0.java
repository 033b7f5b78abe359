package functions;

import core.BaseFunction;

/**
 * Takes no arguments and returns a value of type R.
 */
public interface Function0<R> extends BaseFunction {

    R invoke();
}
