/*
 * Binds the dialog_exit_consult layout, a LinearLayout root with an image view and three text
 * views, to final typed fields. Either inflate method builds the tree and passes its root to bind.
 * bind fills the fields in a fixed order and stops at the first missing view with a
 * NullPointerException naming it, so a returned binding is always complete.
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
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogExitConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  /**
   * Refers to the root view itself, set in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogExitConsultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout llBg, @NonNull TextView tvNeg, @NonNull TextView tvPos,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.llBg = llBg;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below so bind receives the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_exit_consult, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConsultBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_line;
      // Checked first; if iv_line and tv_neg are both absent, only iv_line is reported.
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise the cast fails before tv_neg is checked.
      LinearLayout llBg = (LinearLayout) rootView;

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

      return new DialogExitConsultBinding((LinearLayout) rootView, ivLine, llBg, tvNeg, tvPos,
          tvTip);
    }
    // id holds the id that caused the break, so the message names that view's qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
