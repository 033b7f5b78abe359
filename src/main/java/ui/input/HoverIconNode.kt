/*
 * Node that chooses the pointer icon for its region. On a Main-pass event of type 4 it marks
 * itself as waiting and, unless another visited node is also waiting, pushes an icon to the
 * pointer icon service. Type 5 events, B0 and k0 settle a pending request through applyIcon. The
 * awaitingIcon flag ties these steps together and is cleared before any icon is applied.
 */
package ui.input

import D.U_2
import D0.a_2
import D0.j_2
import D0.k
import D0.q
import D0.r_2
import J0.f_2
import J0.l
import J0.p0_2
import J0.u0_2
import K0.P_2
import K0.r0_2
import K0.u_2
import k0.n_2
import kotlin.jvm.internal.Ref

class HoverIconNode : n_2(), u0_2, p0_2, l {
    @JvmField
    var icon: a_2? = null

    @JvmField
    var isIconSet: Boolean = false

    @JvmField
    var awaitingIcon: Boolean = false

    override fun B0() {
        applyIcon()
    }

    fun updateCursorIcon() {
        val objectRef = Ref.ObjectRef<Any?>()
        // If the U_2 visitor leaves a HoverIconNode in objectRef, that node's icon is used instead
        // of this one's.
        f_2.y(this, U_2(objectRef, 4))
        val hoverIconNode = objectRef.element as HoverIconNode?
        val pointerIcon = if (hoverIconNode != null) hoverIconNode.icon else icon
        val pointerIconService = f_2.i(this, r0_2.s) as q?
        if (pointerIconService != null) {
            P_2.a.a((pointerIconService as u_2).a, pointerIcon)
        }
    }

    fun resolvePointerIcon() {
        val booleanRef = Ref.BooleanRef()
        booleanRef.element = true
        // With isIconSet true, no walk happens and the flag stays true, so the cursor is always
        // updated.
        if (!this.isIconSet) {
            f_2.z(this, FlagTraversalLambda(booleanRef, 0))
        }
        if (booleanRef.element) {
            updateCursorIcon()
        }
    }

    fun applyIcon() {
        if (!this.awaitingIcon) {
            return
        }
        // Cleared first, so B0, k0 and a later type 5 event each act at most once per type 4
        // event.
        this.awaitingIcon = false
        if (!z) {
            return
        }
        val objectRef = Ref.ObjectRef<Any?>()
        f_2.y(this, U_2(objectRef, 2))
        val hoverIconNode = objectRef.element as HoverIconNode?
        if (hoverIconNode != null) {
            hoverIconNode.updateCursorIcon()
            return
        }
        val pointerIconService = f_2.i(this, r0_2.s) as q?
        if (pointerIconService != null) {
            // Nothing else supplies an icon, so the default one is shown.
            P_2.a.a((pointerIconService as u_2).a, r_2.a)
        }
    }

    override fun R(event: j_2, pass: k, bounds: Long) {
        // Events in any other pass are ignored.
        if (pass == k.Main) {
            if (r_2.d(event.d, 4)) {
                awaitingIcon = true
                resolvePointerIcon()
            } else if (r_2.d(event.d, 5)) {
                applyIcon()
            }
        }
    }

    override fun k0() {
        applyIcon()
    }

    override fun t(): Any {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon"
    }
}
