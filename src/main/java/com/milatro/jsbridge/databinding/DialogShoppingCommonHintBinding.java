/*
 * Holds the views of the dialog_shopping_common_hint layout: a FrameLayout root and five children
 * found by id. Inflation through either overload passes the new root to bind, which collects the
 * children in declared order and throws on the first missing one, so no field of a returned object
 * is null.
 */
package com.milatro.jsbridge.databinding;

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

import com.milatro.jsbridge.R;

public final class DialogShoppingCommonHintBinding implements ViewBinding {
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

  private DialogShoppingCommonHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvContent, @NonNull TextView tvNeg,
      @NonNull TextView tvPos) {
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
  public static DialogShoppingCommonHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCommonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as in the one-argument overload, the root gets
    // no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.dialog_shopping_common_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCommonHintBinding bind(@NonNull View rootView) {
    int id;
    // id records the current target before each search so the failure path below can name it; for
    // example, if only tv_neg is missing, the three lookups before it succeed and the message
    // names tv_neg.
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

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even after
      // all children were found.
      return new DialogShoppingCommonHintBinding((FrameLayout) rootView, ivLine, llDialogBg,
          tvContent, tvNeg, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
