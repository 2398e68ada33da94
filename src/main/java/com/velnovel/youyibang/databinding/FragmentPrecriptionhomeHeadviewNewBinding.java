/*
 * Inflates or wraps the newer header layout and exposes three LinearLayouts and one TextView found
 * by id. The LinearLayout root is exposed a second time as rlSearchmedcine. Both inflate overloads
 * lead into bind, which checks the children in a fixed order and throws naming the first missing
 * id. Only after every lookup succeeds does bind run the private constructor. As a result, getRoot
 * and rlSearchmedcine refer to one and the same view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentPrecriptionhomeHeadviewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrescribingHistory;

  @NonNull
  public final LinearLayout llPrescribingIllBuyHistory;

  @NonNull
  public final LinearLayout llPrescribingUsePhone;

  @NonNull
  public final LinearLayout rlSearchmedcine;

  @NonNull
  public final TextView tvSearch;

  private FragmentPrecriptionhomeHeadviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrescribingHistory, @NonNull LinearLayout llPrescribingIllBuyHistory,
      @NonNull LinearLayout llPrescribingUsePhone, @NonNull LinearLayout rlSearchmedcine,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.llPrescribingHistory = llPrescribingHistory;
    this.llPrescribingIllBuyHistory = llPrescribingIllBuyHistory;
    this.llPrescribingUsePhone = llPrescribingUsePhone;
    this.rlSearchmedcine = rlSearchmedcine;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the header root because attachToRoot is false. The optional parent only
    // shapes the layout params before the separate addView.
    View root = inflater.inflate(R.layout.fragment_precriptionhome_headview_new, parent, false);
    // The parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewNewBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The three row containers are looked up before tv_search, so a missing row is reported
      // ahead of a missing search text.
      id = R.id.ll_prescribing_history;
      LinearLayout llPrescribingHistory = rootView.findViewById(id);
      if (llPrescribingHistory == null) {
        break missingId;
      }

      id = R.id.ll_prescribing_ill_buy_history;
      LinearLayout llPrescribingIllBuyHistory = rootView.findViewById(id);
      if (llPrescribingIllBuyHistory == null) {
        break missingId;
      }

      id = R.id.ll_prescribing_use_phone;
      LinearLayout llPrescribingUsePhone = rootView.findViewById(id);
      if (llPrescribingUsePhone == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast and reused. id still holds the previous
      // row's value, but no break follows this step, so that value is never reported for it. A
      // non-LinearLayout root throws a ClassCastException.
      LinearLayout rlSearchmedcine = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as rlSearchmedcine.
      return new FragmentPrecriptionhomeHeadviewNewBinding((LinearLayout) rootView,
          llPrescribingHistory, llPrescribingIllBuyHistory, llPrescribingUsePhone, rlSearchmedcine,
          tvSearch);
    }
    // For example, if all three rows exist but tv_search does not, id holds R.id.tv_search and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
