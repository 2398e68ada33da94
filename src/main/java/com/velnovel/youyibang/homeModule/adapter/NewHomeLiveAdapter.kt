/*
 * Binds each live-stream entry of the home list to a row with a rounded cover image, a title and a
 * status badge, and makes the row open the entry's detail page. BaseQuickAdapter calls convert for
 * every bound row with its holder and item. All view setup and the click listener are therefore
 * rebuilt on each bind, including when a holder is reused for another position.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.view.View
import android.widget.ImageView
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

class NewHomeLiveAdapter(liveList: List<KnowLedgeHomeListNewBean.LivesBean>?) :
    BaseQuickAdapter<KnowLedgeHomeListNewBean.LivesBean, BaseViewHolder>(
        R.layout.item_home_live_layout,
        liveList
    ) {

    /**
     * Looks up the three child views, then fills them from the item. When item is null, the image
     * and text keep whatever they held before, and only the corner shape and click listener are
     * applied.
     */
    override fun convert(viewHolder: BaseViewHolder, item: KnowLedgeHomeListNewBean.LivesBean?) {

        val imageView: ShapeableImageView = viewHolder.getView(R.id.iv_home_live_imageview)

        val tvLiveDesc = viewHolder.getView<TextView>(R.id.tv_home_live_desc)

        val ivLiveStatus = viewHolder.getView<ImageView>(R.id.iv_home_live_status)

        //设置圆角
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(
                LocalDisplay.dp2px(8F).toFloat()
            )
            .build()

        item?.apply {

            GlideUtils.loadImage(mContext, imgOfList, imageView)

            tvLiveDesc?.text = title

            // Only statuses 1, 2, 3, 5 and 6 show a badge, each with its own drawable set as the
            // view's background rather than its image source. Any other value, such as 0 or 4,
            // hides the badge. Every branch sets visibility, because a reused holder may still
            // show the badge of the row it held before.
            when(liveStatus){
                1 ->{
                    ivLiveStatus.visibility = View.VISIBLE
                    ivLiveStatus.background = mContext.getDrawable(R.drawable.icon_home_live_no_start)
                }
                2 ->{
                    ivLiveStatus.visibility = View.VISIBLE
                    ivLiveStatus.background = mContext.getDrawable(R.drawable.icon_home_liveing)
                }
                3 ->{
                    ivLiveStatus.visibility = View.VISIBLE
                    ivLiveStatus.background = mContext.getDrawable(R.drawable.icon_home_live_end)
                }
                6 ->{
                    ivLiveStatus.visibility = View.VISIBLE
                    ivLiveStatus.background = mContext.getDrawable(R.drawable.icon_home_live_play_back)
                }
                5 ->{
                    ivLiveStatus.visibility = View.VISIBLE
                    ivLiveStatus.background = mContext.getDrawable(R.drawable.icon_home_live_tobe_start)
                }

                else ->{
                    ivLiveStatus.visibility = View.GONE
                }
            }


        }

        //获取数组的位置
        viewHolder.layoutPosition
        // The click first opens liveDetailUrl through the web view route. It then sends an
        // analytics click with the live id, the title and the user id read from shared
        // preferences, which is empty when none was stored. trackViewOnClick sits outside the item
        // block, so it runs even when item is null.
        viewHolder.itemView.setOnClickListener { v ->
            item?.apply {

                DrateZoRouter.routerWebView(mContext, liveDetailUrl)



                val mUserID =
                    SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

                SendSensorsDataUtils.getInstance().sendEvent(
                    "click",
                    "医生端首页",
                    "track_id",
                    "20_001_005_002_01",
                    "track_name",
                    "云杉医生端APP_首页_优医直播_直播卡片_点击",
                    "liveID",
                    item.id,
                    "liveName",
                    item.title,
                    "doctor_id",
                    mUserID
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


    }


}
