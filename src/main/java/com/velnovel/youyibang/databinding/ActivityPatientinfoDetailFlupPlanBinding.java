/*
 * Holds the views of the activity_patientinfo_detail_flup_plan layout: two ImageViews, a
 * RecyclerView, a RelativeLayout, a SpringView from the com.liaoinstan library and a TextView. The
 * inflate overloads build the tree and pass it to bind. bind resolves all six children by id and
 * stops at the first missing one with a NullPointerException that names it. Otherwise it casts the
 * root to LinearLayout for getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class ActivityPatientinfoDetailFlupPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  /**
   * Comes from an external library; the binding only stores the reference and sets nothing on it.
   */
  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  private ActivityPatientinfoDetailFlupPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailFlupPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailFlupPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_patientinfo_detail_flup_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailFlupPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order below, so when several ids are missing, the earliest one (for
    // example iv_back before iv_more) is the one named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // Resolved from io.rong.imkit.R instead of the app's R, so the layout's title view must
      // carry that library id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivBack and ivMore are both ImageViews, so swapping them would compile yet bind each to the
      // other's view; the LinearLayout cast fails for any other root type.
      return new ActivityPatientinfoDetailFlupPlanBinding((LinearLayout) rootView, ivBack, ivMore,
          recyclerView, rlEmptyHint, springViewItem, tvTitle);
    }
    // Reached only through a break, with id holding the missing view's resource, which
    // getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
