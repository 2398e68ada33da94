/*
 * Holds typed references to the seven views bind requires from the layout
 * activity_cert_doctor_profile_photo: one button, four image views and two text views. Either
 * inflate method builds that layout and hands its root to bind, which can also wrap an existing
 * tree. bind returns a binding only when all seven ids resolve, and otherwise it throws, naming
 * the first id it failed to find. getRoot returns the LinearLayout root.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * Instances are built only inside bind, since the constructor is private.
 */
public final class ActivityCertDoctorProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoCert;

  @NonNull
  public final ImageView ivCerback;

  @NonNull
  public final ImageView ivDoctorHeadimg;

  @NonNull
  public final ImageView ivDoctorHeadimgTemp;

  @NonNull
  public final ImageView ivHeadimgClose;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityCertDoctorProfilePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoCert, @NonNull ImageView ivCerback,
      @NonNull ImageView ivDoctorHeadimg, @NonNull ImageView ivDoctorHeadimgTemp,
      @NonNull ImageView ivHeadimgClose, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoCert = btnGoCert;
    this.ivCerback = ivCerback;
    this.ivDoctorHeadimg = ivDoctorHeadimg;
    this.ivDoctorHeadimgTemp = ivDoctorHeadimgTemp;
    this.ivHeadimgClose = ivHeadimgClose;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static ActivityCertDoctorProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertDoctorProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching below keeps root, not parent, as the view passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_cert_doctor_profile_photo, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertDoctorProfilePhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_go_cert;
      Button btnGoCert = rootView.findViewById(id);
      if (btnGoCert == null) {
        break missingId;
      }

      id = R.id.iv_cerback;
      ImageView ivCerback = rootView.findViewById(id);
      if (ivCerback == null) {
        break missingId;
      }

      id = R.id.iv_doctor_headimg;
      ImageView ivDoctorHeadimg = rootView.findViewById(id);
      if (ivDoctorHeadimg == null) {
        break missingId;
      }

      // iv_doctor_headimg_temp is looked up under its own id, so the layout needs it as well as
      // iv_doctor_headimg.
      id = R.id.iv_doctor_headimg_temp;
      ImageView ivDoctorHeadimgTemp = rootView.findViewById(id);
      if (ivDoctorHeadimgTemp == null) {
        break missingId;
      }

      id = R.id.iv_headimg_close;
      ImageView ivHeadimgClose = rootView.findViewById(id);
      if (ivHeadimgClose == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCertDoctorProfilePhotoBinding((LinearLayout) rootView, btnGoCert,
          ivCerback, ivDoctorHeadimg, ivDoctorHeadimgTemp, ivHeadimgClose, tvSkip, tvTitle);
    }
    // If, say, only iv_headimg_close is absent, id still holds its value here and the message ends
    // in <package>:id/iv_headimg_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
