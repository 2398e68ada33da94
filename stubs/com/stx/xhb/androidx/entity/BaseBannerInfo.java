// Stand-in for XBanner (com.github.xiaohaibin:XBanner, JitPack only): a banner model with its image and title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
