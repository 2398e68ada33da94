/*
 * Shows the "my QR code" screen from the ac_mysweep layout and names it for tracking under the 我的
 * group; initView and initData do nothing.
 */
package com.velnovel.youyibang.utils.zxing

import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.R

import org.json.JSONObject

/**
 * 我的二维码
 */

class MySweepAC : BaseActivity() {
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$screen_name", "我的二维码")
        properties.put("belongTo", "我的")
        return properties
    }
    override fun initLayout(): Int {
        return R.layout.ac_mysweep
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
