/*
 * Gives typed, non-null handles to the five child views of the dialog_outprescription_verify
 * layout, whose root is a FrameLayout. inflate creates the tree and passes it to bind. bind looks
 * up ivLine, llDialogBg, tvContent, tvNeg and tvPos in that order and builds the instance only
 * when all five exist.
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

public final class DialogOutprescriptionVerifyBinding implements ViewBinding {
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

  private DialogOutprescriptionVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLine, @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent,
      @NonNull TextView tvNeg, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvContent = tvContent;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutprescriptionVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutprescriptionVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root view that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_outprescription_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutprescriptionVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing. If
    // only tv_pos is absent, the exception reports tv_pos.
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

      // Casting to FrameLayout throws ClassCastException for a tree whose root is of another type.
      return new DialogOutprescriptionVerifyBinding((FrameLayout) rootView, ivLine, llDialogBg,
          tvContent, tvNeg, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
