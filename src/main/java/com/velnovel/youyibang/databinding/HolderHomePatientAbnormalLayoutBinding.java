/*
 * Binds the holder_home_patient_abnormal_layout view tree. inflate creates the tree from the
 * layout and hands it to bind, which looks up five required child views by ID and keeps them in
 * public final fields beside the LinearLayout root. The lookups run once at bind time, so callers
 * read the fields directly afterwards. If any view is absent, binding throws a
 * NullPointerException that names the missing ID, and no partly filled object is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * 功能：异常患者提醒View
 */
public final class HolderHomePatientAbnormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHolderPatientAbnormal;

  @NonNull
  public final ImageView ivHolderPatientAbnormalArrow;

  @NonNull
  public final TextView tvHomeHolderAbnormalCheck;

  @NonNull
  public final TextView tvHomeHolderAbnormalContent;

  @NonNull
  public final TextView tvHomeHolderAbnormalCount;

  private HolderHomePatientAbnormalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHolderPatientAbnormal,
      @NonNull ImageView ivHolderPatientAbnormalArrow,
      @NonNull TextView tvHomeHolderAbnormalCheck,
      @NonNull TextView tvHomeHolderAbnormalContent, @NonNull TextView tvHomeHolderAbnormalCount) {
    this.rootView = rootView;
    this.clHolderPatientAbnormal = clHolderPatientAbnormal;
    this.ivHolderPatientAbnormalArrow = ivHolderPatientAbnormalArrow;
    this.tvHomeHolderAbnormalCheck = tvHomeHolderAbnormalCheck;
    this.tvHomeHolderAbnormalContent = tvHomeHolderAbnormalContent;
    this.tvHomeHolderAbnormalCount = tvHomeHolderAbnormalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomePatientAbnormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomePatientAbnormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive fitting layout params here. Attaching happens separately
    // below, and only when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.holder_home_patient_abnormal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomePatientAbnormalLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so when a lookup fails and control leaves the block,
    // id still identifies the view that was missing.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the error
    // path, so reaching the return means every lookup succeeded. Lookups run in field order, so
    // when two views are missing only the first is reported. For example, if both the check and
    // the count TextViews are absent, the message names tv_home_holder_abnormal_check.
    missingId: {
      id = R.id.cl_holder_patient_abnormal;
      ConstraintLayout clHolderPatientAbnormal = rootView.findViewById(id);
      if (clHolderPatientAbnormal == null) {
        break missingId;
      }

      id = R.id.iv_holder_patient_abnormal_arrow;
      ImageView ivHolderPatientAbnormalArrow = rootView.findViewById(id);
      if (ivHolderPatientAbnormalArrow == null) {
        break missingId;
      }

      id = R.id.tv_home_holder_abnormal_check;
      TextView tvHomeHolderAbnormalCheck = rootView.findViewById(id);
      if (tvHomeHolderAbnormalCheck == null) {
        break missingId;
      }

      id = R.id.tv_home_holder_abnormal_content;
      TextView tvHomeHolderAbnormalContent = rootView.findViewById(id);
      if (tvHomeHolderAbnormalContent == null) {
        break missingId;
      }

      id = R.id.tv_home_holder_abnormal_count;
      TextView tvHomeHolderAbnormalCount = rootView.findViewById(id);
      if (tvHomeHolderAbnormalCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new HolderHomePatientAbnormalLayoutBinding((LinearLayout) rootView,
          clHolderPatientAbnormal, ivHolderPatientAbnormalArrow, tvHomeHolderAbnormalCheck,
          tvHomeHolderAbnormalContent, tvHomeHolderAbnormalCount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
