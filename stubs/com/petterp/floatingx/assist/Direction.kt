// Stand-in for FloatingX (io.github.petterpx:floatingx, not served): where the floating view sits.
package com.petterp.floatingx.assist

import android.view.Gravity

enum class Direction(val gravity: Int) {
    LEFT_OR_TOP(Gravity.START or Gravity.TOP)
}
