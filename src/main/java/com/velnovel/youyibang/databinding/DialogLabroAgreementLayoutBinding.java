/*
 * Binds the agreement dialog layout, which has a ConstraintLayout root holding a check-box image,
 * content and protocol texts, cancel and confirm texts, and a separator view. Inflation goes
 * through bind, which checks six ids in declaration order and throws, naming the first absent one.
 * A binding object exists only when every child was found, which is why each public field can be
 * marked non-null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogLabroAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabroDialogCheckBox;

  @NonNull
  public final TextView tvLabroDialogAgreementCancelBtn;

  @NonNull
  public final TextView tvLabroDialogAgreementConfirmBtn;

  @NonNull
  public final TextView tvLabroDialogContent;

  @NonNull
  public final TextView tvLabroDialogProtocol;

  /**
   * This is bound as a plain View, so any view class in the layout satisfies the lookup, and
   * callers get only the View methods.
   */
  @NonNull
  public final View viewLabroDialogSepreateLine;

  /**
   * This is called only from bind after every lookup has succeeded. The order of the parameters
   * must match the argument order used there.
   */
  private DialogLabroAgreementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabroDialogCheckBox,
      @NonNull TextView tvLabroDialogAgreementCancelBtn,
      @NonNull TextView tvLabroDialogAgreementConfirmBtn, @NonNull TextView tvLabroDialogContent,
      @NonNull TextView tvLabroDialogProtocol, @NonNull View viewLabroDialogSepreateLine) {
    this.rootView = rootView;
    this.ivLabroDialogCheckBox = ivLabroDialogCheckBox;
    this.tvLabroDialogAgreementCancelBtn = tvLabroDialogAgreementCancelBtn;
    this.tvLabroDialogAgreementConfirmBtn = tvLabroDialogAgreementConfirmBtn;
    this.tvLabroDialogContent = tvLabroDialogContent;
    this.tvLabroDialogProtocol = tvLabroDialogProtocol;
    this.viewLabroDialogSepreateLine = viewLabroDialogSepreateLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabroAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabroAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. The parent, if any, only supplies layout parameters,
    // and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_labro_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabroAgreementLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Ids are checked in the same order as the fields. The first null leaves this block with id
    // still set to that view, so later views are never searched.
    missingId: {
      id = R.id.iv_labro_dialog_check_box;
      ImageView ivLabroDialogCheckBox = rootView.findViewById(R.id.iv_labro_dialog_check_box);
      if (ivLabroDialogCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_labro_dialog_agreement_cancel_btn;
      TextView tvLabroDialogAgreementCancelBtn = rootView.findViewById(R.id.tv_labro_dialog_agreement_cancel_btn);
      if (tvLabroDialogAgreementCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_labro_dialog_agreement_confirm_btn;
      TextView tvLabroDialogAgreementConfirmBtn = rootView.findViewById(R.id.tv_labro_dialog_agreement_confirm_btn);
      if (tvLabroDialogAgreementConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_labro_dialog_content;
      TextView tvLabroDialogContent = rootView.findViewById(R.id.tv_labro_dialog_content);
      if (tvLabroDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_labro_dialog_protocol;
      TextView tvLabroDialogProtocol = rootView.findViewById(R.id.tv_labro_dialog_protocol);
      if (tvLabroDialogProtocol == null) {
        break missingId;
      }

      id = R.id.view_labro_dialog_sepreate_line;
      View viewLabroDialogSepreateLine = rootView.findViewById(R.id.view_labro_dialog_sepreate_line);
      if (viewLabroDialogSepreateLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because a different top-level type fails this cast
      // after all the children were found.
      return new DialogLabroAgreementLayoutBinding((ConstraintLayout) rootView,
          ivLabroDialogCheckBox, tvLabroDialogAgreementCancelBtn, tvLabroDialogAgreementConfirmBtn,
          tvLabroDialogContent, tvLabroDialogProtocol, viewLabroDialogSepreateLine);
    }
    // The missing id is resolved to its resource name so the exception message reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
