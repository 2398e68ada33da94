/*
 * Binds the activity_fever_clinic_setting_layout tree. Its root is a RelativeLayout rather than
 * the LinearLayout used by the other bindings here, so getRoot returns that type and bind casts to
 * it. inflate creates the tree detached and attaches it only on request before delegating to bind.
 * bind checks nine child ids one after another, recording each id before its lookup so a break
 * leaves the failing id for the exception message. Once all nine are found, the private
 * constructor stores them with the root in final fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityFeverClinicSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clFeverClinic;

  @NonNull
  public final ImageView ivFeverClinicActiivtyBack;

  @NonNull
  public final LinearLayout llFeverClinicSave;

  /**
   * Found by id like the other children; the root is exposed only through getRoot, not as a field.
   */
  @NonNull
  public final RelativeLayout rlFeverClinic;

  @NonNull
  public final TextView tvFeverClinicDesc;

  /**
   * Held as an EditText, so the layout must place an EditText or a subclass under
   * tv_fever_clinic_edit; a plain TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final EditText tvFeverClinicEdit;

  @NonNull
  public final TextView tvFeverClinicSave;

  @NonNull
  public final TextView tvFeverClinicTip;

  @NonNull
  public final TextView tvFeverClinicTitle;

  /**
   * Called only from bind, which has already made sure every argument is non-null.
   */
  private ActivityFeverClinicSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clFeverClinic, @NonNull ImageView ivFeverClinicActiivtyBack,
      @NonNull LinearLayout llFeverClinicSave, @NonNull RelativeLayout rlFeverClinic,
      @NonNull TextView tvFeverClinicDesc, @NonNull EditText tvFeverClinicEdit,
      @NonNull TextView tvFeverClinicSave, @NonNull TextView tvFeverClinicTip,
      @NonNull TextView tvFeverClinicTitle) {
    this.rootView = rootView;
    this.clFeverClinic = clFeverClinic;
    this.ivFeverClinicActiivtyBack = ivFeverClinicActiivtyBack;
    this.llFeverClinicSave = llFeverClinicSave;
    this.rlFeverClinic = rlFeverClinic;
    this.tvFeverClinicDesc = tvFeverClinicDesc;
    this.tvFeverClinicEdit = tvFeverClinicEdit;
    this.tvFeverClinicSave = tvFeverClinicSave;
    this.tvFeverClinicTip = tvFeverClinicTip;
    this.tvFeverClinicTitle = tvFeverClinicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeverClinicSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeverClinicSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here; attaching is left to the next step, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_fever_clinic_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeverClinicSettingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check follows the same pattern: set id, look up the view, break on null. Keeping the id
    // assignment first is what lets the message name the right view.
    missingId: {
      id = R.id.cl_fever_clinic;
      ConstraintLayout clFeverClinic = rootView.findViewById(id);
      if (clFeverClinic == null) {
        break missingId;
      }

      id = R.id.iv_fever_clinic_actiivty_back;
      ImageView ivFeverClinicActiivtyBack = rootView.findViewById(id);
      if (ivFeverClinicActiivtyBack == null) {
        break missingId;
      }

      id = R.id.ll_fever_clinic_save;
      LinearLayout llFeverClinicSave = rootView.findViewById(id);
      if (llFeverClinicSave == null) {
        break missingId;
      }

      id = R.id.rl_fever_clinic;
      RelativeLayout rlFeverClinic = rootView.findViewById(id);
      if (rlFeverClinic == null) {
        break missingId;
      }

      id = R.id.tv_fever_clinic_desc;
      TextView tvFeverClinicDesc = rootView.findViewById(id);
      if (tvFeverClinicDesc == null) {
        break missingId;
      }

      id = R.id.tv_fever_clinic_edit;
      EditText tvFeverClinicEdit = rootView.findViewById(id);
      if (tvFeverClinicEdit == null) {
        break missingId;
      }

      id = R.id.tv_fever_clinic_save;
      TextView tvFeverClinicSave = rootView.findViewById(id);
      if (tvFeverClinicSave == null) {
        break missingId;
      }

      id = R.id.tv_fever_clinic_tip;
      TextView tvFeverClinicTip = rootView.findViewById(id);
      if (tvFeverClinicTip == null) {
        break missingId;
      }

      id = R.id.tv_fever_clinic_title;
      TextView tvFeverClinicTitle = rootView.findViewById(id);
      if (tvFeverClinicTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout's root has another type,
      // before any field is stored.
      return new ActivityFeverClinicSettingLayoutBinding((RelativeLayout) rootView, clFeverClinic,
          ivFeverClinicActiivtyBack, llFeverClinicSave, rlFeverClinic, tvFeverClinicDesc,
          tvFeverClinicEdit, tvFeverClinicSave, tvFeverClinicTip, tvFeverClinicTitle);
    }
    // For example, with tv_fever_clinic_tip absent, the first seven lookups succeed, the eighth
    // breaks, and the message ends in id/tv_fever_clinic_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
