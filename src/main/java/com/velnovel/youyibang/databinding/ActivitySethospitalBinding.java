/*
 * Binds the activity_sethospital layout to eight typed fields under a LinearLayout root. inflate
 * builds the tree and passes it to bind, which finds the ClearEditText, ImageView, four TextViews,
 * RelativeLayout and XListView by id in a fixed order. It constructs the binding only when all
 * eight exist, and otherwise throws, naming the first absent id. Several ids, such as et_search,
 * iv_back, iv_setnew_jiang and rl_setnew_department, appear in other layouts too, but lookups stay
 * within this root, so only this tree's views are bound.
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

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

public final class ActivitySethospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivSetnewHospital;

  @NonNull
  public final TextView ivSetnewJiang;

  @NonNull
  public final RelativeLayout rlSetnewDepartment;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvHospital;

  /**
   * Private, so a binding exists only after bind has found every view. The final fields then keep
   * those exact view instances.
   */
  private ActivitySethospitalBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivBack, @NonNull TextView ivSetnewHospital, @NonNull TextView ivSetnewJiang,
      @NonNull RelativeLayout rlSetnewDepartment, @NonNull TextView searchEmptyTip,
      @NonNull TextView tvTitle, @NonNull XListView xlvHospital) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSetnewHospital = ivSetnewHospital;
    this.ivSetnewJiang = ivSetnewJiang;
    this.rlSetnewDepartment = rlSetnewDepartment;
    this.searchEmptyTip = searchEmptyTip;
    this.tvTitle = tvTitle;
    this.xlvHospital = xlvHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySethospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is responsible for placing getRoot into
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySethospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps parent-derived layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sethospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySethospitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so at the throw id is always the one that came
    // back null. If iv_back is missing, the six later lookups never run and iv_back is reported.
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

      // iv_setnew_hospital and iv_setnew_jiang are both typed TextView, so the layout must declare
      // TextViews or subclasses under those ids.
      id = R.id.iv_setnew_hospital;
      TextView ivSetnewHospital = rootView.findViewById(id);
      if (ivSetnewHospital == null) {
        break missingId;
      }

      id = R.id.iv_setnew_jiang;
      TextView ivSetnewJiang = rootView.findViewById(id);
      if (ivSetnewJiang == null) {
        break missingId;
      }

      id = R.id.rl_setnew_department;
      RelativeLayout rlSetnewDepartment = rootView.findViewById(id);
      if (rlSetnewDepartment == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_hospital;
      XListView xlvHospital = rootView.findViewById(id);
      if (xlvHospital == null) {
        break missingId;
      }

      // Every view is present. The cast requires the layout root to be a LinearLayout, matching
      // getRoot.
      return new ActivitySethospitalBinding((LinearLayout) rootView, etSearch, ivBack,
          ivSetnewHospital, ivSetnewJiang, rlSetnewDepartment, searchEmptyTip, tvTitle, xlvHospital);
    }
    // Converts the failed numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
