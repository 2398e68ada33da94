/*
 * Binds featured content cards from item_home_content_layout. Each bind sets the title font from
 * HomeTypefaceManager and rounds the cover. It shows the view count only when that count is
 * positive, loads the thumbnail, and writes the title, summary and author. A click opens the
 * article's jumpUrl in a web page and sends a click event carrying the article id, title and
 * stored user id. It then reports the click to Sensors auto-tracking.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.view.View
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
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

/**
 * @description ：医生端首页精选内容列表适配器
 */
class NewHomeContentAdapter(contentList: List<KnowLedgeHomeListNewBean.ItemsBean?>?) :
    BaseQuickAdapter<KnowLedgeHomeListNewBean.ItemsBean, BaseViewHolder>(
        R.layout.item_home_content_layout,
        contentList
    ) {
    override fun convert(
        viewHolder: BaseViewHolder,
        item: KnowLedgeHomeListNewBean.ItemsBean?
    ) {
        val mContentCover =
            viewHolder.getView<ShapeableImageView>(R.id.iv_home_content_item_img)
        val mTvContentTitle = viewHolder.getView<TextView>(R.id.tv_home_content_item_title)
        val mTvContentDesc = viewHolder.getView<TextView>(R.id.tv_home_content_item_desc)
        val mTvContentSource = viewHolder.getView<TextView>(R.id.tv_home_content_item_soucre)
        val mTvContentViewNumber =
            viewHolder.getView<TextView>(R.id.tv_home_content_item_num)

        // The font and the 4dp corner radius are applied on every bind before the item is checked,
        // so they hold even for a null item.
        mTvContentTitle.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        mContentCover.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(LocalDisplay.dp2px(4F))
            .build()

        // With a null item no view is written, so a recycled row keeps its previous content.
        item?.let {
            // Both branches set visibility because rows are recycled. A viewPv of 0 hides the
            // count, while a viewPv of 1523 shows it again as "1523 浏览".
            if (it.viewPv <= 0) {
                mTvContentViewNumber.visibility = View.GONE
            } else {
                mTvContentViewNumber.visibility = View.VISIBLE
                if (mTvContentViewNumber != null) {
                    mTvContentViewNumber.text = "${it.viewPv} 浏览"
                }
            }

            GlideUtils.loadImage(mContext, it.thumbnailUrlStr, mContentCover)
            if (mTvContentTitle != null) {
                mTvContentTitle.text = it.title
            }
            if (mTvContentDesc != null) {
                mTvContentDesc.text = it.summary
            }
            if (mTvContentSource != null) {
                mTvContentSource.text = it.author
            }
        }
        //添加条目点击监听
        val position = viewHolder.layoutPosition
        // The listener is replaced on each bind and captures this bind's item. A null item sends
        // nothing and opens nothing, but the auto-track call still runs.
        viewHolder.itemView.setOnClickListener { v ->
            item?.let {
                DrateZoRouter.routerWebView(mContext, it.jumpUrl)
                // The user id is read at click time, with an empty string if none is stored.
                val userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click",
                    "医生端首页",
                    "track_id",
                    "20_001_007_002_01",
                    "track_name",
                    "复星健康医生端APP_首页_精选内容_内容卡品_点击",
                    "contentID",
                    it.articleId,
                    "contentName",
                    it.title,
                    "doctor_id",
                    userID
                )
            }

            //这里 是自动打点圈选
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
