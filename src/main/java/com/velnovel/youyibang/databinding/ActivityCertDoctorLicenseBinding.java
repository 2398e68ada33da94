/*
 * Holds typed references to the views of the layout activity_cert_doctor_license: two buttons,
 * thirteen image views and four text views, each in a final field. Either inflate method builds
 * the tree from that layout and passes its root to bind, which can also be used on a tree that
 * already exists. bind looks up nineteen ids in the fixed order of its checks and returns a
 * binding only once every one resolves. The first id that does not resolve ends the lookup and
 * becomes the exception message. getRoot returns the LinearLayout at the top of the tree.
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
 * The private constructor makes bind the only way to get an instance, so each of the twenty fields
 * refers to a view found under one root.
 */
public final class ActivityCertDoctorLicenseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnGoCert;

  @NonNull
  public final ImageView ivCerback;

  @NonNull
  public final ImageView ivDoctorCert01;

  /**
   * Looked up separately from ivDoctorCert01 under its own id, so the layout must contain both for
   * bind to succeed.
   */
  @NonNull
  public final ImageView ivDoctorCert01Temp;

  @NonNull
  public final ImageView ivDoctorCert02;

  @NonNull
  public final ImageView ivDoctorCert02Temp;

  @NonNull
  public final ImageView ivDoctorCert03;

  @NonNull
  public final ImageView ivDoctorCert04;

  @NonNull
  public final ImageView ivDoctorCert05;

  @NonNull
  public final ImageView ivDoctorCertClose01;

  @NonNull
  public final ImageView ivDoctorCertClose02;

  @NonNull
  public final ImageView ivDoctorCertClose03;

  @NonNull
  public final ImageView ivDoctorCertClose04;

  @NonNull
  public final ImageView ivDoctorCertClose05;

  @NonNull
  public final TextView tvCertDoctorLicenseTip01;

  @NonNull
  public final TextView tvCertDoctorLicenseTip02;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference as given; all lookups and null checks happen in bind before this is
   * reached.
   */
  private ActivityCertDoctorLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnGoCert, @NonNull ImageView ivCerback,
      @NonNull ImageView ivDoctorCert01, @NonNull ImageView ivDoctorCert01Temp,
      @NonNull ImageView ivDoctorCert02, @NonNull ImageView ivDoctorCert02Temp,
      @NonNull ImageView ivDoctorCert03, @NonNull ImageView ivDoctorCert04,
      @NonNull ImageView ivDoctorCert05, @NonNull ImageView ivDoctorCertClose01,
      @NonNull ImageView ivDoctorCertClose02, @NonNull ImageView ivDoctorCertClose03,
      @NonNull ImageView ivDoctorCertClose04, @NonNull ImageView ivDoctorCertClose05,
      @NonNull TextView tvCertDoctorLicenseTip01, @NonNull TextView tvCertDoctorLicenseTip02,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnGoCert = btnGoCert;
    this.ivCerback = ivCerback;
    this.ivDoctorCert01 = ivDoctorCert01;
    this.ivDoctorCert01Temp = ivDoctorCert01Temp;
    this.ivDoctorCert02 = ivDoctorCert02;
    this.ivDoctorCert02Temp = ivDoctorCert02Temp;
    this.ivDoctorCert03 = ivDoctorCert03;
    this.ivDoctorCert04 = ivDoctorCert04;
    this.ivDoctorCert05 = ivDoctorCert05;
    this.ivDoctorCertClose01 = ivDoctorCertClose01;
    this.ivDoctorCertClose02 = ivDoctorCertClose02;
    this.ivDoctorCertClose03 = ivDoctorCertClose03;
    this.ivDoctorCertClose04 = ivDoctorCertClose04;
    this.ivDoctorCertClose05 = ivDoctorCertClose05;
    this.tvCertDoctorLicenseTip01 = tvCertDoctorLicenseTip01;
    this.tvCertDoctorLicenseTip02 = tvCertDoctorLicenseTip02;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root carries no layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityCertDoctorLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root even if
   * attachToParent is false.
   */
  @NonNull
  public static ActivityCertDoctorLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself rather than
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_cert_doctor_license, parent, false);
    // If attachToParent is true, parent must not be null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all nineteen ids, whether that view came from inflate or
   * from elsewhere.
   */
  @NonNull
  public static ActivityCertDoctorLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this block with id still holding the id just tried, which
    // skips the constructor call at its end.
    missingId: {
      id = R.id.btn_go_back;
      Button btnGoBack = rootView.findViewById(id);
      if (btnGoBack == null) {
        break missingId;
      }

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

      // The _temp ids are separate entries, so a layout that has iv_doctor_cert01 but no
      // iv_doctor_cert01_temp still fails here.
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

      id = R.id.iv_doctor_cert03;
      ImageView ivDoctorCert03 = rootView.findViewById(id);
      if (ivDoctorCert03 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert04;
      ImageView ivDoctorCert04 = rootView.findViewById(id);
      if (ivDoctorCert04 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert05;
      ImageView ivDoctorCert05 = rootView.findViewById(id);
      if (ivDoctorCert05 == null) {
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

      id = R.id.iv_doctor_cert_close03;
      ImageView ivDoctorCertClose03 = rootView.findViewById(id);
      if (ivDoctorCertClose03 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert_close04;
      ImageView ivDoctorCertClose04 = rootView.findViewById(id);
      if (ivDoctorCertClose04 == null) {
        break missingId;
      }

      id = R.id.iv_doctor_cert_close05;
      ImageView ivDoctorCertClose05 = rootView.findViewById(id);
      if (ivDoctorCertClose05 == null) {
        break missingId;
      }

      id = R.id.tv_cert_doctor_license_tip01;
      TextView tvCertDoctorLicenseTip01 = rootView.findViewById(id);
      if (tvCertDoctorLicenseTip01 == null) {
        break missingId;
      }

      id = R.id.tv_cert_doctor_license_tip02;
      TextView tvCertDoctorLicenseTip02 = rootView.findViewById(id);
      if (tvCertDoctorLicenseTip02 == null) {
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

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCertDoctorLicenseBinding((LinearLayout) rootView, btnGoBack, btnGoCert,
          ivCerback, ivDoctorCert01, ivDoctorCert01Temp, ivDoctorCert02, ivDoctorCert02Temp,
          ivDoctorCert03, ivDoctorCert04, ivDoctorCert05, ivDoctorCertClose01, ivDoctorCertClose02,
          ivDoctorCertClose03, ivDoctorCertClose04, ivDoctorCertClose05, tvCertDoctorLicenseTip01,
          tvCertDoctorLicenseTip02, tvSkip, tvTitle);
    }
    // For example, if every view before iv_doctor_cert_close03 is found but that one is not, the
    // message names <package>:id/iv_doctor_cert_close03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
