/*
 * Holds typed, non-null references to the root FrameLayout and the six child views of the
 * dialog_phonenumber_verify_code layout. inflate builds the tree from that layout and delegates to
 * bind. bind resolves ivLine, llDialogBg, tvContent, tvNeg, tvPos and tvTip in turn, then either
 * returns a fully populated instance or throws for the first absent id.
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

public final class DialogPhonenumberVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogPhonenumberVerifyCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLine, @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent,
      @NonNull TextView tvNeg, @NonNull TextView tvPos, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonenumberVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonenumberVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's root, which is the view
    // bind needs. The parent, if given, only shapes the root's layout params until the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_phonenumber_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonenumberVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id naming the view not found. For
    // example, a tree that holds every view but tv_neg stops at the fourth check and reports
    // tv_neg, never reaching tv_pos or tv_tip.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = rootView.findViewById(id);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
      return new DialogPhonenumberVerifyCodeBinding((FrameLayout) rootView, ivLine, llDialogBg,
          tvContent, tvNeg, tvPos, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
