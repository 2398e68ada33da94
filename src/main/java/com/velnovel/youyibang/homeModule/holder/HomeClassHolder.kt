/*
 * Renders the home page's course booth: a title, an optional logo and "more" link, and a
 * horizontal course list fed to NewHomeClassAdapter. init sets the typeface and horizontal layout
 * manager and creates one adapter per holder, and bindData then swaps in course data. A booth with
 * no courses collapses the row to zero height. A booth flagged not to refresh returns early,
 * leaving whatever the holder last displayed.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dratezo.common.utils.GlideUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.adapter.NewHomeClassAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

/**
 * Description: 精品课程list
 */
class HomeClassHolder(itemView: View) : BaseHomeHolder(itemView) {

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.holder_home_class_layout, viewGroup, false)
            return HomeClassHolder(itemView)
        }
    }

    private val boothTitleTextView: TextView =
        itemView.findViewById(R.id.tv_home_class_title)
    private val boothMoreTextView: TextView = itemView.findViewById(R.id.tv_all_home_class)
    private val classRecyleView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_home_class)
    private val classLogoView: ImageView =
        itemView.findViewById(R.id.iv_home_class_logo)

    private var classAdapter: NewHomeClassAdapter? = null

    init {
        boothTitleTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        classRecyleView.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Starts with null data, so the list is empty until bindData supplies courses.
        classAdapter = NewHomeClassAdapter(null)
        classRecyleView.adapter = classAdapter
    }

    override fun bindData(dataBean: BaseHomeDataBean) {
        if (dataBean.wrapBean !is Booth) return
        val booth: Booth = dataBean.wrapBean as Booth
        // Only an explicit false skips binding. A null flag still binds.
        if (booth.needRefreshBooth == false) return

        val courseList = booth.liveAndCourseDataBean?.course?.courseList
        // Missing or empty course list: GONE alone still leaves the item's slot in the
        // RecyclerView, so the height is zeroed too.
        if (courseList == null || courseList.size == 0) {
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
            return
        }

        // Restored because a recycled holder may still carry zero height from an earlier empty
        // booth.
        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.visibility = View.VISIBLE


        classAdapter?.setNewData(booth.liveAndCourseDataBean?.course?.courseList)
        boothTitleTextView.text = dataBean.boothsName
        // Without a resourceModule, the more link, logo and click listener keep their state from
        // the previous bind.
        booth.resourceModule?.let { module ->
            if(module.showMore == true) boothMoreTextView.visibility = View.VISIBLE
            else boothMoreTextView.visibility = View.GONE
            // label is loaded as the logo image URL; a null or empty label hides the logo.
            if(module.label.isNullOrEmpty()) classLogoView.visibility = View.GONE
            else{
                classLogoView.visibility = View.VISIBLE
                GlideUtils.loadImage(mContext, module.label, classLogoView)
            }

            // Routes to the module's "more" target, sends a custom click event with the stored
            // user ID, then notifies the auto-tracker.
            boothMoreTextView.setOnClickListener {
                DrateZoRouter.routerAction(
                    mContext, module.moreJumpType, module.moreUrl, module.wxAppId, module.moreNativeHeadRequired)
                val doctorId = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click", "医生端首页",
                    "track_id", "20_001_006_001_01",
                    "track_name", "示例科技医生端APP_首页_精品课程_更多按钮_点击",
                    "doctor_id", doctorId
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
