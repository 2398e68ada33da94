/*
 * Binds HomeBannerViewHolder's bannerHome to the R.id.banner_home view under the source view,
 * failing if that view is missing or not a Banner. unbind clears the field and the stored target.
 */
package com.velnovel.youyibang.ShopMall.mallHomeViewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.youth.banner.Banner;

public class HomeBannerViewHolder_ViewBinding implements Unbinder {
  private HomeBannerViewHolder target;

  public HomeBannerViewHolder_ViewBinding(HomeBannerViewHolder target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
  }

  @Override
  public void unbind() {
    HomeBannerViewHolder target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
  }
}
