/*
 * Click listener that calls onClick2 only after a burst of rapid clicks, where a click counts only
 * if it comes less than 600 ms after the previous one. Any slower click resets the count. Every
 * click, counted or not, is reported to SensorsDataAutoTrackHelper.
 */
package com.milatro.enviromentswitch

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class OnClickListener2 : View.OnClickListener {
    private val MIN_CLICK_INTERVAL: Long = 600
    /**
     * Starts at 0, so the first click's elapsed time is the whole uptime. Unless that is under 600
     * ms, the first click only resets the count, and it takes 11 quick taps to reach 10.
     */
    private var mLastClickTime: Long = 0
    private var mSecretNumber: Int = 0

    override fun onClick(v: View?) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        mLastClickTime = currentClickTime
        // 如果时间小于600毫秒，那么就记录
        if (elapsedTime < MIN_CLICK_INTERVAL) {
            // 记录点击次数
            mSecretNumber++
            // 如果点击次数等于10次
            if (10 == mSecretNumber) {
                try {
                    // Errors from onClick2 are logged rather than thrown, so the tracking call
                    // below still runs.
                    onClick2(v)
                } catch (e: Exception) {
                    Log.e("OnClickListener2", "onClick2 failed", e)
                }
            }
        } else {
            mSecretNumber = 0
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    abstract fun onClick2(v: View?)
}
