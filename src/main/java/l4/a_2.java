// Obfuscated library name: Kotlin's Result helpers (ResultKt): m creates a failure, H rethrows one.
package l4;

import kotlin.ResultKt;

public final class a_2 {
    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
