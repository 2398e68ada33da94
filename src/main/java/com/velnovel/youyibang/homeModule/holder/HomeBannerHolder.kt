/*
 * Shows a home booth's resources as a rounded image carousel. generate inflates the layout and
 * builds the holder. init sizes the XBanner to the content width and clips it to rounded corners.
 * bindData turns each resource into a HomeBannerInfo page and loads page images with Glide. On a
 * tap it routes by the resource at that index and sends a click analytics event.
 */
package com.velnovel.youyibang.homeModule.holder

import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import com.dratezo.common.utils.GlideUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.stx.xhb.androidx.transformers.Transformer
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.HomeBannerInfo
import com.velnovel.youyibang.router.DrateZoRouter

/**
 * Description: 轮播图的holder
 */
class HomeBannerHolder(itemView: View) : BaseHomeHolder(itemView) {

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.holder_home_banner_layout, viewGroup, false)
            return HomeBannerHolder(itemView)
        }
    }

    private val bannnerView: XBanner = itemView.findViewById(R.id.home_banner_view)
    private var bannerList: ArrayList<BaseBannerInfo> = ArrayList()

    init {
        bannnerView.layoutParams.width = mWidth.toInt()
        // Keeps a 345:88 aspect ratio: a 990 px width gives 990 / 345 * 88 ≈ 252 px height.
        bannnerView.layoutParams.height = (mWidth / 345f * 88).toInt()
        bannnerView.setPageTransformer(Transformer.Default)
        bannnerView.clipToOutline = true
        bannnerView.setIsClipChildrenMode(true)
        // Outline is a rounded rectangle over the whole view with dp8 radius, so together with
        // clipToOutline the pages are cropped to rounded corners.
        bannnerView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height,
                    mContext.resources.getDimension(R.dimen.dp8)
                )
            }
        }
    }

    override fun bindData(dataBean: BaseHomeDataBean) {
        // A row whose wrapped bean is not a Booth is left as previously bound.
        if (dataBean.wrapBean !is Booth) return
        // The holder is recycled, so pages from an earlier bind must be dropped before adding new
        // ones.
        bannerList.clear()
        val booth: Booth = dataBean.wrapBean as Booth

        booth.resourceModule?.resources?.forEach {
            bannerList.add(HomeBannerInfo().apply {
                // Null name or image URL become empty strings, and missing resources leave the
                // banner with no pages.
                this.bannerTitle = it.name ?: ""
                this.bannerUrl = it.bgmUrl ?: ""
            })
        }
        // Auto-play only runs with two or more pages.
        bannnerView.setAutoPlayAble(bannerList.size > 1)
        bannnerView.setBannerData(bannerList)
        bannnerView.loadImage { banner, model, view, position ->
            val bannerInfo = bannerList[position]
            // Pages are shown centered without scaling.
            val imageView = view as? ImageView
            imageView?.let {
                it.scaleType = ImageView.ScaleType.CENTER
                GlideUtils.loadImage(mContext, bannerInfo.xBannerUrl.toString(), it)
            }
        }
        bannnerView.setOnItemClickListener { banner, model, view, position ->
            val resource = booth.resourceModule?.resources?.getOrNull(position)
            resource?.let {
                DrateZoRouter.routerAction(
                    mContext, it.jumpType, it.jumpUrl, it.wxAppId,
                    it.nativeHeadRequired
                )
                // The stored user ID, or an empty string if absent, is sent as doctor_id.
                val doctorId = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click", "医生端首页",
                    "track_id", "20_001_004_001_01",
                    "track_name", "示例科技医生端APP_首页_banner_banner_点击",
                    "element_position", position,
                    "element_name", resource.name,
                    "doctor_id", doctorId
                )
            }
        }
    }
}
