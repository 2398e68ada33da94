/*
 * Binds course cards for the home page class section from item_home_class_layout. Each bind rounds
 * the cover, loads its image, and writes the course name, the speaker line and the watch count. A
 * click opens the course's jumpUrl in a web page and sends a click event carrying the course id,
 * course name and stored user id. It then reports the click to Sensors auto-tracking.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.utils.GlideUtils
import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean
import com.velnovel.youyibang.router.DrateZoRouter

/**
 * @description ：医生端首页课堂适配器
 */
class NewHomeClassAdapter(classList: List<KnowLedgeHomeListNewBean.CourseBean.CourseListBean>?) :
    BaseQuickAdapter<KnowLedgeHomeListNewBean.CourseBean.CourseListBean, BaseViewHolder>(
        R.layout.item_home_class_layout,
        classList
    ) {
    override fun convert(
        viewHolder: BaseViewHolder,
        item: KnowLedgeHomeListNewBean.CourseBean.CourseListBean?
    ) {
        val mHomeClassCover =
            viewHolder.getView<ShapeableImageView>(R.id.iv_home_class_item)
        val mTvClassDesc = viewHolder.getView<TextView>(R.id.tv_desc_class_item)
        val mTvAuthorDesc = viewHolder.getView<TextView>(R.id.tv_author_class_item)
        val mWatchUserNumber = viewHolder.getView<TextView>(R.id.tv_home_class_watch_number)

        // The 8dp radius is converted to pixels and set on every bind, even when the item is null.
        mHomeClassCover.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(LocalDisplay.dp2px(8F))
            .build()

        // With a null item no view is written, so a recycled row keeps the texts and image of the
        // course it last showed.
        item?.let {
            GlideUtils.loadImage(mContext, it.listImg, mHomeClassCover)
            if (mTvClassDesc != null) {
                mTvClassDesc.text = it.courseName
            }
            val expertName = it.expertName
            // When expertName is null the author view is left untouched, so it may still show the
            // previous course's speaker.
            if (expertName != null) {
                if (mTvAuthorDesc != null) {
                    mTvAuthorDesc.text = "主讲： $expertName"
                }
            }
            if (mWatchUserNumber != null) {
                mWatchUserNumber.text = it.watchNumPoo
            }
        }
        //添加条目点击监听
        val position = viewHolder.layoutPosition
        // The listener is replaced on each bind and captures this bind's item. For a null item
        // nothing is opened or sent, but the auto-track call still runs.
        viewHolder.itemView.setOnClickListener { v ->
            item?.let {
                DrateZoRouter.routerWebView(mContext, it.jumpUrl)
                // The user id is read at the moment the card is clicked, with an empty string if
                // none is stored.
                val userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click",
                    "医生端首页",
                    "track_id",
                    "20_001_006_002_01",
                    "track_name",
                    "复星健康医生端APP_首页_精品课程_课程卡片_点击",
                    "courseId",
                    it.id,
                    "courseName",
                    it.courseName,
                    "doctor_id",
                    userID
                )
            }

            //这里 是自动打点圈选

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
