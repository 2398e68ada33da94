/*
 * A ClickableSpan whose clicks call the ClickListener given to setClickListener and then report
 * the view to SensorsDataAutoTrackHelper; the span is drawn without an underline in
 * color_blue_2173F9.
 */
package com.velnovel.youyibang.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.App
import com.velnovel.youyibang.R

/**
 * @ClassName: ClickSpan
 * @Desc: SpannableString 文本中的点击样式和事件
 */
class ClickSpan : ClickableSpan() {

    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * With no listener set, the click is still tracked.
     */
    override fun onClick(widget: View) {
        // 回调监听
        clickListener?.onClick()
        // 调用神策全埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    /**
     * The colour is resolved from App.getAppContext() on every draw, so the application context
     * must be available.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false // 去除下划线
        // 构建点击控件的样式
        ds.color = ContextCompat.getColor(App.getAppContext(), R.color.color_blue_2173F9)
    }

}
