/*
 * Holds typed references to the views of the fragment_order_list layout under a LinearLayout root:
 * a back ImageButton, a header RelativeLayout, a SlidingTabLayout, two TextViews and a ViewPager.
 * inflate builds the layout and passes the root to bind. bind resolves the six ids in a fixed
 * order and throws on the first one that is absent, so construction succeeds only when all six
 * views exist.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnovel.youyibang.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final SlidingTabLayout tlPremedicine;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final ViewPager vpPremedcine;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull RelativeLayout mRelativeLayout,
      @NonNull SlidingTabLayout tlPremedicine, @NonNull TextView tvCenter,
      @NonNull TextView tvKefu, @NonNull ViewPager vpPremedcine) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.mRelativeLayout = mRelativeLayout;
    this.tlPremedicine = tlPremedicine;
    this.tvCenter = tvCenter;
    this.tvKefu = tvKefu;
    this.vpPremedcine = vpPremedcine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the root
    // gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root itself, which bind needs; when
    // attaching is requested, the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both tv_center and tv_kefu were absent, the error would
    // name tv_center because it is tried first.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tl_premedicine;
      SlidingTabLayout tlPremedicine = rootView.findViewById(id);
      if (tlPremedicine == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.vp_premedcine;
      ViewPager vpPremedcine = rootView.findViewById(id);
      if (vpPremedcine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentOrderListBinding((LinearLayout) rootView, ibBack, mRelativeLayout,
          tlPremedicine, tvCenter, tvKefu, vpPremedcine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException at bind time and not as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
