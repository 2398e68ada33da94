/*
 * Holds typed references to the ten views bind requires from the layout
 * activity_cert_doctor_title_cert, plus its LinearLayout root. Either inflate method builds the
 * tree from that layout and passes the root to bind, and bind can also wrap a tree that already
 * exists. bind checks the ids in a fixed order and returns a binding only when every one resolves;
 * otherwise it throws on the first that does not. The fields are final, so they keep pointing at
 * the views found when bind ran.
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
 * The constructor is private, so each instance comes from bind and holds only views that bind
 * found.
 */
public final class ActivityCertDoctorTitleCertBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the rootView given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoCert;

  @NonNull
  public final ImageView ivCerback;

  @NonNull
  public final ImageView ivDoctorCert01;

  @NonNull
  public final ImageView ivDoctorCert01Temp;

  @NonNull
  public final ImageView ivDoctorCert02;

  @NonNull
  public final ImageView ivDoctorCert02Temp;

  @NonNull
  public final ImageView ivDoctorCertClose01;

  @NonNull
  public final ImageView ivDoctorCertClose02;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityCertDoctorTitleCertBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoCert, @NonNull ImageView ivCerback,
      @NonNull ImageView ivDoctorCert01, @NonNull ImageView ivDoctorCert01Temp,
      @NonNull ImageView ivDoctorCert02, @NonNull ImageView ivDoctorCert02Temp,
      @NonNull ImageView ivDoctorCertClose01, @NonNull ImageView ivDoctorCertClose02,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoCert = btnGoCert;
    this.ivCerback = ivCerback;
    this.ivDoctorCert01 = ivDoctorCert01;
    this.ivDoctorCert01Temp = ivDoctorCert01Temp;
    this.ivDoctorCert02 = ivDoctorCert02;
    this.ivDoctorCert02Temp = ivDoctorCert02Temp;
    this.ivDoctorCertClose01 = ivDoctorCertClose01;
    this.ivDoctorCertClose02 = ivDoctorCertClose02;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so nothing is attached and no
   * container layout parameters apply.
   */
  @NonNull
  public static ActivityCertDoctorTitleCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertDoctorTitleCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root rather
    // than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_cert_doctor_title_cert, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertDoctorTitleCertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this label skips the return and leaves id set to the lookup that failed.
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

      id = R.id.iv_doctor_cert01;
      ImageView ivDoctorCert01 = rootView.findViewById(id);
      if (ivDoctorCert01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert01_temp;
      ImageView ivDoctorCert01Temp = rootView.findViewById(id);
      if (ivDoctorCert01Temp == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert02;
      ImageView ivDoctorCert02 = rootView.findViewById(id);
      if (ivDoctorCert02 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert02_temp;
      ImageView ivDoctorCert02Temp = rootView.findViewById(id);
      if (ivDoctorCert02Temp == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert_close01;
      ImageView ivDoctorCertClose01 = rootView.findViewById(id);
      if (ivDoctorCertClose01 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert_close02;
      ImageView ivDoctorCertClose02 = rootView.findViewById(id);
      if (ivDoctorCertClose02 == null) {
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

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityCertDoctorTitleCertBinding((LinearLayout) rootView, btnGoCert, ivCerback,
          ivDoctorCert01, ivDoctorCert01Temp, ivDoctorCert02, ivDoctorCert02Temp,
          ivDoctorCertClose01, ivDoctorCertClose02, tvSkip, tvTitle);
    }
    // getResourceName yields package:type/entry. For example, a missing iv_doctor_cert02_temp
    // gives a message ending in <package>:id/iv_doctor_cert02_temp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
