/*
 * Visitor handed to tree walks. The variant selects the test, and the flag is shared with the
 * caller, which reads it after the walk.
 */
package ui.input

import A.m0_2
import J0.t0_2
import J0.u0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n.c_2
import n0.d_2

class FlagTraversalLambda : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val variant: Int

    @JvmField
    val flag: Ref.BooleanRef

    constructor(flag: Ref.BooleanRef, variant: Int) : super(1) {
        this.variant = variant
        this.flag = flag
    }

    constructor(scope: c_2, node: d_2, flag: Ref.BooleanRef) : super(1) {
        this.variant = 1
        this.flag = flag
    }

    override fun invoke(u0: Any?): Any? = when (variant) {
        0 -> {
            // Any visited HoverIconNode still waiting for its icon clears the flag and stops the
            // walk, so the caller does not update the cursor.
            if ((u0 as HoverIconNode).awaitingIcon) {
                this.flag.element = false
                t0_2.CancelTraversal
            } else {
                t0_2.ContinueTraversal
            }
        }
        1 -> {
            // Subtrees of nodes with z false are skipped; any other visited node sets the flag.
            if (!(u0 as d_2).z) {
                t0_2.SkipSubtreeAndContinueTraversal
            } else {
                this.flag.element = true
                t0_2.ContinueTraversal
            }
        }
        else -> {
            // Remembers whether a visited scrollable container has its flag set and stops once one has.
            val node = u0 as u0_2
            val ref = this.flag
            // Once the flag is true, the node is no longer read. For example, a first node whose A
            // is true sets the flag and returns false, and every later call also returns false.
            val found = if (!ref.element) (node as m0_2).A else true
            ref.element = found
            !found
        }
    }
}
