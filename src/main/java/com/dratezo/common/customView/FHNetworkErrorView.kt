/*
 * Shows a network-error layout inside this LinearLayout and passes taps on its reload text to a
 * listener the caller supplies. Each tap is also reported to the Sensors Data click tracker.
 */
package com.dratezo.common.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dratezo.common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FHNetworkErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var reloadTextView: TextView? =null
    private  var mIClickListener:View.OnClickListener?=null

    init {
        // Inflates the layout straight into this view, so the reload TextView can be looked up
        // from it right after.
        inflate(context, R.layout.view_custom_network_error_layout, this)
        reloadTextView = findViewById(R.id.tv_reload_error_network)
        // The listener is checked when the tap happens, so addReloadNetworkListener can be called
        // at any time. The tap is still tracked when no listener is set.
        reloadTextView?.setOnClickListener { v ->
            if (null != mIClickListener) {
                mIClickListener!!.onClick(v)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    }
    /**
     * Replaces any listener set before; only the latest one gets taps.
     */
    fun addReloadNetworkListener(listener:View.OnClickListener) {
        mIClickListener =listener
    }
}
