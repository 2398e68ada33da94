/*
 * Binds the dialog shown for a failed agreement signing, with a ConstraintLayout root holding a
 * title, a reason, cancel and correction texts, and a divider view. Callers inflate it or pass in
 * an existing view; both paths reach bind. Bind checks the five ids one by one and either throws
 * for the first missing one or returns a binding whose fields are all non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogLabroAgreementSignFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSignFailedDialogCancel;

  @NonNull
  public final TextView tvSignFailedDialogCorrection;

  @NonNull
  public final TextView tvSignFailedDialogReason;

  @NonNull
  public final TextView tvSignFailedDialogTitle;

  /**
   * This is looked up as a plain View, so its class in the layout does not matter, and only View
   * methods are available through this field.
   */
  @NonNull
  public final View viewSignFailedDialogLine;

  /**
   * The arguments arrive from bind in the same order as the field declarations, after every null
   * check has passed.
   */
  private DialogLabroAgreementSignFailedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSignFailedDialogCancel,
      @NonNull TextView tvSignFailedDialogCorrection, @NonNull TextView tvSignFailedDialogReason,
      @NonNull TextView tvSignFailedDialogTitle, @NonNull View viewSignFailedDialogLine) {
    this.rootView = rootView;
    this.tvSignFailedDialogCancel = tvSignFailedDialogCancel;
    this.tvSignFailedDialogCorrection = tvSignFailedDialogCorrection;
    this.tvSignFailedDialogReason = tvSignFailedDialogReason;
    this.tvSignFailedDialogTitle = tvSignFailedDialogTitle;
    this.viewSignFailedDialogLine = viewSignFailedDialogLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabroAgreementSignFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabroAgreementSignFailedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Any parent only provides layout
    // parameters, and attaching is done by hand below when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_labro_agreement_sign_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabroAgreementSignFailedLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order is cancel, correction, reason, title, then line. For example, if both reason and
    // title are absent, the search stops at reason and reports only that id.
    missingId: {
      id = R.id.tv_sign_failed_dialog_cancel;
      TextView tvSignFailedDialogCancel = rootView.findViewById(R.id.tv_sign_failed_dialog_cancel);
      if (tvSignFailedDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_sign_failed_dialog_correction;
      TextView tvSignFailedDialogCorrection = rootView.findViewById(R.id.tv_sign_failed_dialog_correction);
      if (tvSignFailedDialogCorrection == null) {
        break missingId;
      }

      id = R.id.tv_sign_failed_dialog_reason;
      TextView tvSignFailedDialogReason = rootView.findViewById(R.id.tv_sign_failed_dialog_reason);
      if (tvSignFailedDialogReason == null) {
        break missingId;
      }

      id = R.id.tv_sign_failed_dialog_title;
      TextView tvSignFailedDialogTitle = rootView.findViewById(R.id.tv_sign_failed_dialog_title);
      if (tvSignFailedDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_sign_failed_dialog_line;
      View viewSignFailedDialogLine = rootView.findViewById(R.id.view_sign_failed_dialog_line);
      if (viewSignFailedDialogLine == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other top-level type throws a
      // ClassCastException here.
      return new DialogLabroAgreementSignFailedLayoutBinding((ConstraintLayout) rootView,
          tvSignFailedDialogCancel, tvSignFailedDialogCorrection, tvSignFailedDialogReason,
          tvSignFailedDialogTitle, viewSignFailedDialogLine);
    }
    // Only a break reaches this line. The id held at that moment is the first one that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
