// Stand-in for FloatingX (not served): drag callbacks of the floating view; all do nothing unless overridden.
package com.petterp.floatingx.impl

import android.view.MotionEvent

open class FxScrollImpl {
    open fun down() {}
    open fun up() {}
    open fun dragIng(event: MotionEvent, x: Float, y: Float) {}
    open fun eventIng(event: MotionEvent) {}
}
