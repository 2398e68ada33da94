/*
 * Wraps an inflated activity_patient_group_layout whose root is a LinearLayout, exposing its back
 * image, operate row, bottom button text, title and XListView as non-null fields. The inflate
 * overloads inflate the layout and hand the root to bind, which checks the five ids in a fixed
 * order and builds the binding only when every one resolves. The first id that resolves to no view
 * is turned into a resource name and thrown as a NullPointerException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class ActivityPatientGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvPatientGroup;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityPatientGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOperate, @NonNull TextView tvBtnBottom,
      @NonNull TextView tvTitle, @NonNull XListView xlvPatientGroup) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOperate = llOperate;
    this.tvBtnBottom = tvBtnBottom;
    this.tvTitle = tvTitle;
    this.xlvPatientGroup = xlvPatientGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added to parent
    // here, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_patient_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view; for example, if ll_operate is
    // absent, ivBack has already matched, id holds R.id.ll_operate and the later three ids are
    // never queried.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = rootView.findViewById(id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      // The title id is read from the io.rong.imkit R class rather than this app's, so the
      // layout's title view must carry that id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_patient_group;
      XListView xlvPatientGroup = rootView.findViewById(id);
      if (xlvPatientGroup == null) {
        break missingId;
      }

      return new ActivityPatientGroupLayoutBinding((LinearLayout) rootView, ivBack, llOperate,
          tvBtnBottom, tvTitle, xlvPatientGroup);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
