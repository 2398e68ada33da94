/*
 * Binds the item_show_error_time_out layout, whose root is a FrameLayout, to five typed child
 * views. inflate builds the view tree and passes its root to bind, which finds each child by id in
 * order. bind returns a binding, or throws naming the first id it could not find.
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

public final class ItemShowErrorTimeOutBinding implements ViewBinding {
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

  /**
   * Reachable only from bind, after all five lookups have returned non-null views.
   */
  private ItemShowErrorTimeOutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLine,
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
  public static ItemShowErrorTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowErrorTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent only supplies layout params and
    // bind is handed the layout's own root. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_error_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowErrorTimeOutBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id still
    // naming the view that was not found.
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

      // Casting to FrameLayout throws ClassCastException if bind is called on a view of another
      // type.
      return new ItemShowErrorTimeOutBinding((FrameLayout) rootView, ivLine, llDialogBg, tvContent,
          tvNeg, tvPos);
    }
    // Converts the int id to its resource name so the error names the missing child, for example
    // one ending in id/tv_neg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
