/*
 * Binds the views of the activity_new_prescription_search layout to typed final fields, among them
 * a ClearEditText, a ShimmerRecyclerView and a SmartRefreshLayout. Both inflate overloads inflate
 * the layout and delegate to bind. bind checks seven child ids in order and throws for the first
 * one missing; only a complete set is passed to the private constructor. getRoot and the public
 * rootView field refer to the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class ActivityNewPrescriptionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlOperateBottom;

  /**
   * Same object as getRoot(). bind fills it from the cast root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewPrescriptionSearchBinding(@NonNull LinearLayout rootView_,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ShimmerRecyclerView recyclerView, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlOperateBottom, @NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlOperateBottom = rlOperateBottom;
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewPrescriptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPrescriptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. A non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_new_prescription_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPrescriptionSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_operate_bottom;
      RelativeLayout rlOperateBottom = rootView.findViewById(id);
      if (rlOperateBottom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after et_search,
      // iv_back, recycler_view, rl_add and rl_operate_bottom were all found.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNewPrescriptionSearchBinding((LinearLayout) rootView, etSearch, ivBack,
          recyclerView, rlAdd, rlOperateBottom, rootViewLayout, smartRefresh, tvTitle);
    }
    // Reached only through a break. The numeric id is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
