package com.dratezo.call.utils

import android.content.res.Resources

/**
 * dp and px at the screen's density.
 */
object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun px2dp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
