/*
 * Adapts a banner's image URL and title to XBanner's BaseBannerInfo, returning empty strings when
 * either is null.
 */
package com.velnovel.youyibang.homeModule.model

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * 类描述：XBanner 图片
 */
class HomeBannerInfo : BaseBannerInfo {
    var bannerUrl: String? = ""
    var bannerTitle: String? = ""

    override fun getXBannerUrl(): Any = bannerUrl ?: ""

    override fun getXBannerTitle(): String = bannerTitle ?: ""
}
