/*
 * Builds the home-page empty state for the need-medicine section: a LinearLayout that inflates its
 * own layout, starts hidden and whose button opens a web page.
 */
package com.velnovel.youyibang.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dratezo.common.utils.config.AppStaticConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

/**
 * 首页
 * 需要用药的Empty
 * */
class NeedMedicineEmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var registrationTextView: TextView? = null

    init {
        inflate(context, R.layout.item_need_medicine_empty, this)
        // Starts GONE, so the view stays hidden until its owner makes it visible.
        visibility = View.GONE

        //跳到网页
        registrationTextView = findViewById(R.id.tv_need_medicine_empty_btn)
        registrationTextView?.typeface = HomeTypefaceManager.getInstance().getMediumTypeface()

        registrationTextView?.setOnClickListener {
            // The URL is read from the current config on each click, not when the view is built,
            // so config changes made after inflation are used.
            DrateZoRouter.routerWebView(context, AppStaticConfig.getCurrentConfig().getNeedMedicineUrl())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
