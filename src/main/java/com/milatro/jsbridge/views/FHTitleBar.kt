/*
 * Shows a title bar with a title text, a back icon and a close icon, and forwards taps on the two
 * icons to one listener. The layout is inflated into this LinearLayout at construction and the
 * icons are wired to onClick right after; the host then sets titleBarClickListener and may call
 * setTitle or the hide methods at any time.
 */
package com.milatro.jsbridge.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.milatro.jsbridge.R
import com.milatro.jsbridge.databinding.LayoutJsbridgeTitleBarBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FHTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    View.OnClickListener {
    private var binding: LayoutJsbridgeTitleBarBinding? = null

    init {
        // attachToRoot is true, so the inflated views become children of this bar without an
        // addView call.
        binding = LayoutJsbridgeTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        findViews()
    }


    private fun findViews() {
        binding?.let {
            it.ivBack?.setOnClickListener(this)
        }
        binding?.let {
            it.ivClose?.setOnClickListener(this)
        }
    }

    fun setTitle(title: String?) {
        binding?.let {
            it.tvTitle
        }?.apply {
            text = title
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden icon also gives up its space in the row.
     */
    fun hideBackMenu(isHidden: Boolean) {
        binding.let {
            it?.ivBack
        }?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    fun hideCloseMenu(isHidden: Boolean) {
        binding.let {
            it?.ivClose
        }?.visibility = if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * Routes by view id, so only the two icons registered in findViews reach the listener; the
     * analytics call still runs when no listener is set or the id matches neither icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {

                titleBarClickListener?.backClick(v)
            }
            R.id.ivClose -> {
                titleBarClickListener?.closeClick(v)
            }
            else -> {
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface TitleBarClickListener {
        //回退
        fun backClick(v: View?)

        //关闭整个H5
        fun closeClick(v: View?)
    }

    var titleBarClickListener: TitleBarClickListener? = null
}
