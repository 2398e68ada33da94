/*
 * Supplies tag views for a flow layout: getView inflates item_home_consult_flow_layout, and
 * initView writes the tag string into tv_flow_tag_name.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dratezo.common.customView.flowView.FlowAdapter
import com.dratezo.common.utils.LocalDisplay
import com.velnovel.youyibang.R

class NewHomeConsultFlowAdapter : FlowAdapter<String>() {

    @SuppressLint("InflateParams")
    override fun getView(parent: ViewGroup?, item: String?, position: Int): View {
        // The view is inflated with a null root, so the parent gives only the Context. The layout
        // attributes on the XML root are not turned into layout params.
        return LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_home_consult_flow_layout, null)
    }

    override fun initView(view: View?, item: String?, position: Int) {
        val mTvNameView: TextView? = view?.findViewById(R.id.tv_flow_tag_name)
        mTvNameView?.text = item
        // Caps the tag at 100dp, converted to pixels and truncated to Int.
        mTvNameView?.maxWidth = LocalDisplay.dp2px(100F).toInt()
    }
}
