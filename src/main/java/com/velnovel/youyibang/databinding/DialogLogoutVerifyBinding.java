/*
 * Binds the logout confirmation dialog layout, whose root is a FrameLayout holding a background
 * LinearLayout, a line image, a content text and two button texts. Both inflate methods end in
 * bind. Bind verifies the five ids in turn and constructs the binding only when all of them
 * resolve; otherwise it throws, naming the first missing one.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogLogoutVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * This is typed as a LinearLayout, so the layout must use that class or a subclass for this id,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  private DialogLogoutVerifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvNeg,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The optional parent is used only for layout parameters,
    // and attachToParent set to true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_logout_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutVerifyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null and keep its id for the message, so two missing views produce
    // only one report.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(R.id.ll_dialog_bg);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = rootView.findViewById(R.id.tv_neg);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout must have that type at the top.
      return new DialogLogoutVerifyBinding((FrameLayout) rootView, ivLine, llDialogBg, tvContent,
          tvNeg, tvPos);
    }
    // The id is converted into its resource name before it is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
