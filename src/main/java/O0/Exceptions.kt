// Obfuscated library name: kotlin's NoWhenBranchMatchedException (R8-merged exception class; 0 is its class id).
package O0

fun f_2(classId: Int) = NoWhenBranchMatchedException()
