/*
 * Holds typed references to the views of the layout activity_cert_doctor_id_card, one final field
 * per view, so callers can reach them without their own lookups. Either inflate method builds the
 * view tree from that layout and passes its root to bind, and bind can also be called on a tree
 * that already exists. bind looks up eleven ids in a fixed order. It returns a filled binding only
 * when all of them are found, and otherwise throws on the first one that is missing. getRoot hands
 * back the LinearLayout at the top of the tree.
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
 * Instances come only from bind because the constructor is private, so every instance holds
 * non-null views found under one root.
 */
public final class ActivityCertDoctorIdCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view object that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoCert;

  @NonNull
  public final Button btnPreviousStep;

  @NonNull
  public final ImageView ivCerback;

  @NonNull
  public final ImageView ivDoctorCert01;

  @NonNull
  public final ImageView ivDoctorCert02;

  @NonNull
  public final ImageView ivDoctorCertClose01;

  @NonNull
  public final ImageView ivDoctorCertClose02;

  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llAdd2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references it is given and does no lookups or checks of its own.
   */
  private ActivityCertDoctorIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoCert,
      @NonNull Button btnPreviousStep, @NonNull ImageView ivCerback,
      @NonNull ImageView ivDoctorCert01, @NonNull ImageView ivDoctorCert02,
      @NonNull ImageView ivDoctorCertClose01, @NonNull ImageView ivDoctorCertClose02,
      @NonNull LinearLayout llAdd1, @NonNull LinearLayout llAdd2, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoCert = btnGoCert;
    this.btnPreviousStep = btnPreviousStep;
    this.ivCerback = ivCerback;
    this.ivDoctorCert01 = ivDoctorCert01;
    this.ivDoctorCert02 = ivDoctorCert02;
    this.ivDoctorCertClose01 = ivDoctorCertClose01;
    this.ivDoctorCertClose02 = ivDoctorCertClose02;
    this.llAdd1 = llAdd1;
    this.llAdd2 = llAdd2;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityCertDoctorIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertDoctorIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build layout parameters
    // and returns the layout root itself. Attaching is done below, so root, not parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.activity_cert_doctor_id_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertDoctorIdCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_go_cert;
      Button btnGoCert = rootView.findViewById(id);
      if (btnGoCert == null) {
        break missingId;
      }

      id = R.id.btn_previous_step;
      Button btnPreviousStep = rootView.findViewById(id);
      if (btnPreviousStep == null) {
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

      id = R.id.iv_doctor_cert02;
      ImageView ivDoctorCert02 = rootView.findViewById(id);
      if (ivDoctorCert02 == null) {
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

      id = R.id.ll_add1;
      LinearLayout llAdd1 = rootView.findViewById(id);
      if (llAdd1 == null) {
        break missingId;
      }

      id = R.id.ll_add2;
      LinearLayout llAdd2 = rootView.findViewById(id);
      if (llAdd2 == null) {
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

      // The cast expects the root of the layout itself to be a LinearLayout; any other root type
      // makes it throw ClassCastException.
      return new ActivityCertDoctorIdCardBinding((LinearLayout) rootView, btnGoCert,
          btnPreviousStep, ivCerback, ivDoctorCert01, ivDoctorCert02, ivDoctorCertClose01,
          ivDoctorCertClose02, llAdd1, llAdd2, tvSkip, tvTitle);
    }
    // Turns the id left by the last lookup into its resource name. For example, if
    // btn_previous_step is absent, the message ends with <package>:id/btn_previous_step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
