/*
 * Binds holder_home_banner_layout, a LinearLayout root that must contain an XBanner with the
 * home_banner_view id. The inflate overloads produce the root view and pass it to bind. bind
 * checks for that one child and either wraps both in a binding or throws a NullPointerException
 * carrying the id's resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.androidx.XBanner;
import com.velnovel.youyibang.R;

public final class HolderHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner homeBannerView;

  private HolderHomeBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XBanner homeBannerView) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so when it is set, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.holder_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // A view with this id that is not an XBanner fails the generic cast with ClassCastException
    // before the null check.
    XBanner homeBannerView = rootView.findViewById(R.id.home_banner_view);
    if (homeBannerView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.home_banner_view)));
    }

    return new HolderHomeBannerLayoutBinding((LinearLayout) rootView, homeBannerView);
  }
}
