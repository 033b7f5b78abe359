/*
 * Marks a type as a Kotlin Function without declaring any invoke method.
 */
package functions;

import kotlin.Function;

public interface MarkerFunction extends Function {
}
