/*
 * Exposes the views of the layout_home_user_info layout as typed fields, so callers skip their own
 * lookups. Both inflate overloads build the tree from that layout and pass its root to bind, which
 * finds ten child views by id in a fixed order and only then calls the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming that id, so an instance exists
 * only when every listed view was found under a LinearLayout root.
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

public final class LayoutHomeUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once by bind and is never null, because bind
   * throws before it reaches the constructor when any lookup comes back empty.
   */
  @NonNull
  public final ImageView ivDoctorQrcode;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorPositional;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private LayoutHomeUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoctorQrcode, @NonNull ImageView ivUserLogo, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llSetting, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorPositional, @NonNull TextView tvHospital, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.ivDoctorQrcode = ivDoctorQrcode;
    this.ivUserLogo = ivUserLogo;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llSetting = llSetting;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorPositional = tvDoctorPositional;
    this.tvHospital = tvHospital;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree root that bind received. After the one-argument inflate, or with
    // attachToParent false, the caller still has to add it to a parent.
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and bind needs that root. The parent still supplies the LayoutParams for it.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, with iv_user_logo absent the checks stop there and the error names iv_user_logo,
      // even if later views are missing too.
      id = R.id.iv_doctor_qrcode;
      ImageView ivDoctorQrcode = rootView.findViewById(id);
      if (ivDoctorQrcode == null) {
        break missingId;
      }

      id = R.id.iv_user_logo;
      ImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_positional;
      TextView tvDoctorPositional = rootView.findViewById(id);
      if (tvDoctorPositional == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      // This casts the root, so a layout whose root is not a LinearLayout throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new LayoutHomeUserInfoBinding((LinearLayout) rootView, ivDoctorQrcode, ivUserLogo,
          llItem0, llItem1, llSetting, tvDoctorName, tvDoctorPositional, tvHospital, tvItem0,
          tvItem1);
    }
    // Turns the int id back into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
