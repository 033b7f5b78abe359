/*
 * Draws a tinted circle whose alpha follows an animatable, driven by a stack of start and end
 * interactions. It also dispatches pointer events through the objects held in its untyped fields.
 * handleInteraction keeps the interaction list in order and launches an animation toward a new
 * alpha whenever the newest entry changes. draw only paints while that alpha is above zero.
 * isDispatching guards processPointerEvent against reentry, decides whether draw clips, and makes
 * dispose a no-op while set.
 */
package ui.input

import D0.e_2
import D0.i_2
import D0.r_2
import D0.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RippleIndication {
    /**
     * The newest interaction an animation was last launched for; null once all interactions have
     * ended.
     */
    @JvmField
    var currentInteraction: Any? = null

    @JvmField
    var isDispatching: Boolean = false

    @JvmField
    var radiusProvider: Any? = null

    @JvmField
    var alphaAnimatable: Any? = null

    @JvmField
    var interactions: Any? = null

    constructor(radiusProvider: () -> Any?, isDispatching: Boolean) {
        this.isDispatching = isDispatching
        this.radiusProvider = radiusProvider
        // Alpha starts at zero, so nothing is drawn before the first interaction.
        this.alphaAnimatable = x.e_2.a(0.0f)
        this.interactions = ArrayList<Any?>()
    }

    constructor()

    fun draw(scope: J0.H_2, radius: Float, color: Long) {
        val alpha = ((alphaAnimatable as x.d_2).d() as Number).toFloat()
        if (alpha > 0.0f) {
            val tinted = r0.w_2.b(color, alpha)
            if (isDispatching) {
                val drawScope = scope.n
                val width = q0.f_2.d(drawScope.d())
                val height = q0.f_2.b(drawScope.d())
                val drawContext = drawScope.o
                // The value read before clipping is handed back in finally, so it is restored even
                // if drawing throws.
                val previousSize = drawContext.v()
                drawContext.q().n()
                try {
                    // Clip to the drawing bounds before drawing the circle.
                    ((drawContext.a as n.c_2).o as l2.E_2).q().g(0.0f, 0.0f, width, height, 1)
                    t0.d_2.w(scope, tinted, radius, 0L, null, 124)
                } finally {
                    j2.v_2.s(drawContext, previousSize)
                }
            } else {
                t0.d_2.w(scope, tinted, radius, 0L, null, 124)
            }
        }
    }

    fun handleInteraction(interaction: C.j_2, coroutineScope: CoroutineScope) {
        // h_2, d_2 and b_2 push themselves. i_2, e_2, c_2 and a_2 remove the entry held in their a
        // field. Any other type returns without touching state.
        val z = interaction is C.h_2
        @Suppress("UNCHECKED_CAST")
        val list2 = interactions as ArrayList<Any?>
        if (z) {
            list2.add(interaction)
        } else if (interaction is C.i_2) {
            list2.remove(interaction.a)
        } else if (interaction is C.d_2) {
            list2.add(interaction)
        } else if (interaction is C.e_2) {
            list2.remove(interaction.a)
        } else if (interaction is C.b_2) {
            list2.add(interaction)
        } else if (interaction is C.c_2) {
            list2.remove(interaction.a)
        } else {
            if (interaction !is C.a_2) {
                return
            }
            list2.remove(interaction.a)
        }
        // Equality, not identity, is compared; an unchanged newest entry launches nothing.
        val interaction4 = list2.lastOrNull() as C.j_2?
        if ((currentInteraction as C.j_2?) == interaction4) {
            return
        }
        if (interaction4 != null) {
            @Suppress("UNCHECKED_CAST")
            val alphas = (radiusProvider as () -> Any?).invoke() as U.i_2
            // The alpha is chosen from the incoming interaction, not the newest entry. For
            // example, adding a d_2 to [h_2] gives [h_2, d_2] and targets the provider's b value
            // with the 45 spec.
            val targetAlpha = if (z) alphas.c else if (interaction is C.d_2) alphas.b else if (interaction is C.b_2) alphas.a else 0.0f
            var spec = U.v_2.a
            if (interaction4 !is C.h_2) {
                if (interaction4 is C.d_2) {
                    spec = x.B0_2(45, x.B_2.d, 2)
                } else if (interaction4 is C.b_2) {
                    spec = x.B0_2(45, x.B_2.d, 2)
                }
            }
            coroutineScope.launch(block = U.C_2(this, targetAlpha, spec, null))
        } else {
            // With the list empty, the fade uses the 150 spec only when the last shown entry was a
            // b_2. An h_2, a d_2 or anything else uses the default.
            val previous = currentInteraction as C.j_2?
            val spec = if (previous !is C.h_2 && previous !is C.d_2 && previous is C.b_2) x.B0_2(150, x.B_2.d, 2) else U.v_2.a
            coroutineScope.launch(block = U.D_2(this, spec, null))
        }
        this.currentInteraction = interaction4
    }

    fun processPointerEvent(event: N.u_2, calculator: K0.y_2, isInBounds: Boolean): Int {
        val hitResult = currentInteraction as J0.s_2?
        if (isDispatching) {
            // A nested call while dispatching returns 0. The finally block resets the flag even
            // when dispatch throws.
            return 0
        }
        try {
            isDispatching = true
            val internalEvent: e_2 = (interactions as B.b_2).y(event, calculator)
            val changes = internalEvent.c as u.m_2
            // Without a pressed change every change is hit-tested, otherwise only the ones that went down.
            var isHover = true
            for (index in 0 until changes.g()) {
                val change = changes.h(index) as t_2
                if (change.d || change.h) {
                    isHover = false
                    break
                }
            }
            val tracker = alphaAnimatable as B.c_2
            for (index in 0 until changes.g()) {
                val change = changes.h(index) as t_2
                if (isHover || r_2.a(change)) {
                    val isTouch = r_2.e(change.i, 1)
                    (radiusProvider as J0.F_2).w(change.c, hitResult, isTouch, true)
                    // hitResult is cleared after each change, so every change's hits start from an
                    // empty list.
                    if (!hitResult!!.isEmpty()) {
                        tracker.h(change.a, hitResult, r_2.a(change))
                        hitResult.clear()
                    }
                }
            }
            (tracker.p as A.c_2).d()
            val dispatched = if (tracker.o(internalEvent, isInBounds)) 1 else 0
            var consumed = 0
            if (!internalEvent.b) {
                for (index in 0 until changes.g()) {
                    val change = changes.h(index) as t_2
                    // This check runs only when internalEvent.b is false. For example, a
                    // dispatched event with one such change returns 1 or 2, that is 3.
                    if (!q0.c_2.b(r_2.i(change, true), 0L) && change.b()) {
                        consumed = 2
                        break
                    }
                }
            }
            // Bit 1: the event was dispatched; bit 2: a moved change was consumed.
            return dispatched or consumed
        } finally {
            isDispatching = false
        }
    }

    fun dispose() {
        if (!this.isDispatching) {
            ((interactions as B.b_2).o as u.m_2).a()
            val tracker = alphaAnimatable as B.c_2
            val children = (tracker.p as A.c_2).a
            val size = children.p
            // The size check keeps an empty child list from reading index 0 in the do-while.
            if (size > 0) {
                val content = children.n
                var index = 0
                do {
                    (content[index] as i_2).f()
                } while (++index < size)
            }
            (tracker.p as A.c_2).a.h()
        }
    }
}
