/*
 * Header row for a consulting group that binds a title, an optional subtitle, a bottom line and a
 * patient-registration link from a HomeConsultingItemBean. init applies the medium typeface once.
 * Each bindData call resets text, visibility and the click listener, so a recycled row shows
 * nothing from its last item.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.utils.JumpUtils

/**
 * Description: 问诊分组的标题Header
 */
class HomeChatGroupTitleHolder(itemView: View) : BaseNewHomeHolder(itemView) {

    companion object {
        fun generate(viewGroup: ViewGroup): BaseNewHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.holder_home_group_chat_title_layout, viewGroup, false)
            return HomeChatGroupTitleHolder(itemView)
        }
    }

    private val groupTitleTextView: TextView = itemView.findViewById(R.id.tv_home_group_title)
    private val groupSubTitleTextView: TextView =
        itemView.findViewById(R.id.tv_home_group_sub_title)
    private val groupLineView: ImageView = itemView.findViewById(R.id.iv_home_chat_title_line_view)

    //患者登记
    private val tvVisitPatient: TextView = itemView.findViewById(R.id.tv_visit_patient)

    init {
        groupTitleTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
    }

    override fun bindData(dataBean: HomeConsultingItemBean) {
        groupTitleTextView.text = dataBean.groupTitle
        groupSubTitleTextView.text = dataBean.groupSubTitle
        // Only an explicit true shows each optional view. False or null sets GONE, which also
        // frees its space in the row.
        groupSubTitleTextView.visibility =
            if (dataBean.showGroupSubTitle == true) View.VISIBLE else View.GONE
        groupLineView.visibility =
            if (dataBean.showBottomLine == true) View.VISIBLE else View.GONE

        //患者登记显示与否
        tvVisitPatient.visibility =
            if (dataBean.showVistitPatient == true) View.VISIBLE else View.GONE

        //登记患者 点击事件
        tvVisitPatient?.setOnClickListener {
            // Opens the patient-registration page, then reports the click to the analytics
            // auto-tracker. The listener is replaced on each bind.
            if (mContext != null) JumpUtils.jumpInvistPatientPage(mContext)

            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }
}
