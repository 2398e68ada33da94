/*
 * Holds direct references to the views of the activity_cert_select_nurse_certinfo_layout layout,
 * so callers read fields instead of searching the view tree. Either inflate overload creates the
 * tree and hands it to bind. bind finds ten required child views by id, stops at the first absent
 * one with a NullPointerException naming it, and otherwise passes them all to the private
 * constructor. The root must be a ConstraintLayout because bind casts it, and getRoot returns that
 * same view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityCertSelectNurseCertinfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectNurseCertGoCert;

  @NonNull
  public final Button btnSelectNurseCertPreviousStep;

  @NonNull
  public final ConstraintLayout clSelectNurseCert01;

  @NonNull
  public final ImageView ivSelectNurseCerback;

  @NonNull
  public final ImageView ivSelectNurseCertChecked;

  @NonNull
  public final RelativeLayout rlCertSelectNurseNav;

  @NonNull
  public final TextView tvSelectNurseCert01;

  @NonNull
  public final TextView tvSelectNurseCert02;

  /**
   * Bound to R.id.tv_select_nurse_cert_02, a different id from tv_select_nurse_cert02, which fills
   * tvSelectNurseCert02; the trailing 1 keeps the two field names apart.
   */
  @NonNull
  public final TextView tvSelectNurseCert021;

  /**
   * Found through io.rong.imkit.R.id.tv_title rather than the app's own R, so the layout must
   * contain a view with that library's id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is set once and is never null in a built instance.
   */
  private ActivityCertSelectNurseCertinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectNurseCertGoCert, @NonNull Button btnSelectNurseCertPreviousStep,
      @NonNull ConstraintLayout clSelectNurseCert01, @NonNull ImageView ivSelectNurseCerback,
      @NonNull ImageView ivSelectNurseCertChecked, @NonNull RelativeLayout rlCertSelectNurseNav,
      @NonNull TextView tvSelectNurseCert01, @NonNull TextView tvSelectNurseCert02,
      @NonNull TextView tvSelectNurseCert021, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelectNurseCertGoCert = btnSelectNurseCertGoCert;
    this.btnSelectNurseCertPreviousStep = btnSelectNurseCertPreviousStep;
    this.clSelectNurseCert01 = clSelectNurseCert01;
    this.ivSelectNurseCerback = ivSelectNurseCerback;
    this.ivSelectNurseCertChecked = ivSelectNurseCertChecked;
    this.rlCertSelectNurseNav = rlCertSelectNurseNav;
    this.tvSelectNurseCert01 = tvSelectNurseCert01;
    this.tvSelectNurseCert02 = tvSelectNurseCert02;
    this.tvSelectNurseCert021 = tvSelectNurseCert021;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertSelectNurseCertinfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertSelectNurseCertinfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, because with true LayoutInflater.inflate returns the
    // parent instead of the new root; parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.activity_cert_select_nurse_certinfo_layout, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertSelectNurseCertinfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id holds the last id tried, so after a break it names the missing view. For example, if
    // btn_select_nurse_cert_previous_step is absent, the first button is found, the second lookup
    // returns null, and id is left at that second id.
    missingId: {
      id = R.id.btn_select_nurse_cert_go_cert;
      Button btnSelectNurseCertGoCert = rootView.findViewById(id);
      if (btnSelectNurseCertGoCert == null) {
        break missingId;
      }

      id = R.id.btn_select_nurse_cert_previous_step;
      Button btnSelectNurseCertPreviousStep = rootView.findViewById(id);
      if (btnSelectNurseCertPreviousStep == null) {
        break missingId;
      }

      id = R.id.cl_select_nurse_cert_01;
      ConstraintLayout clSelectNurseCert01 = rootView.findViewById(id);
      if (clSelectNurseCert01 == null) {
        break missingId;
      }

      id = R.id.iv_select_nurse_cerback;
      ImageView ivSelectNurseCerback = rootView.findViewById(id);
      if (ivSelectNurseCerback == null) {
        break missingId;
      }

      id = R.id.iv_select_nurse_cert_checked;
      ImageView ivSelectNurseCertChecked = rootView.findViewById(id);
      if (ivSelectNurseCertChecked == null) {
        break missingId;
      }

      id = R.id.rl_cert_select_nurse_nav;
      RelativeLayout rlCertSelectNurseNav = rootView.findViewById(id);
      if (rlCertSelectNurseNav == null) {
        break missingId;
      }

      id = R.id.tv_select_nurse_cert01;
      TextView tvSelectNurseCert01 = rootView.findViewById(id);
      if (tvSelectNurseCert01 == null) {
        break missingId;
      }

      id = R.id.tv_select_nurse_cert02;
      TextView tvSelectNurseCert02 = rootView.findViewById(id);
      if (tvSelectNurseCert02 == null) {
        break missingId;
      }

      id = R.id.tv_select_nurse_cert_02;
      TextView tvSelectNurseCert021 = rootView.findViewById(id);
      if (tvSelectNurseCert021 == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; likewise
      // each findViewById assignment throws it when the found view does not match the declared
      // type.
      return new ActivityCertSelectNurseCertinfoLayoutBinding((ConstraintLayout) rootView,
          btnSelectNurseCertGoCert, btnSelectNurseCertPreviousStep, clSelectNurseCert01,
          ivSelectNurseCerback, ivSelectNurseCertChecked, rlCertSelectNurseNav,
          tvSelectNurseCert01, tvSelectNurseCert02, tvSelectNurseCert021, tvTitle);
    }
    // getResourceName gives text of the form package:id/entry, such as one ending in
    // id/btn_select_nurse_cert_previous_step; it throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
