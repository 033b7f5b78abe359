/*
 * One-argument lambda that casts its argument to a MotionEvent, passes it to the target's
 * onTouchEvent and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package ui.input

import androidx.compose.ui.input.pointer.PointerInteropFilter
import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

class TouchEventLambda(@JvmField val target: PointerInteropFilter, @JvmField val variant: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every variant value takes the single else branch.
     */
    override fun invoke(u0: Any?): Any? = when (variant) {
        else -> {
            val event = u0 as MotionEvent
            target.onTouchEvent.invoke(event)
            Unit
        }
    }
}
