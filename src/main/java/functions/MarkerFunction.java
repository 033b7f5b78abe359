package functions;

import core.BaseFunction;

/**
 * Declares no methods and only marks a type as a BaseFunction.
 */
public interface MarkerFunction extends BaseFunction {
}
