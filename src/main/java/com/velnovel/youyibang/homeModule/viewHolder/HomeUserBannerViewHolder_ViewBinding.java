/*
 * Looks up the required XBanner in the holder's layout and assigns it to the holder's field;
 * unbind clears it and may run only once.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.velnovel.youyibang.R;

public class HomeUserBannerViewHolder_ViewBinding implements Unbinder {
    private HomeUserBannerViewHolder target;

    public HomeUserBannerViewHolder_ViewBinding(HomeUserBannerViewHolder target, View source) {
        this.target = target;

        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    }

    @Override
    public void unbind() {
        HomeUserBannerViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xBanner = null;
    }
}
