/*
 * Binds dialog_common_confirm_contentscroll, whose LinearLayout root is also exposed as llBg,
 * together with three TextViews found beneath it. It uses the same fields and lookup order as
 * DialogBindphoneNoticeBinding but inflates a different layout. bind returns an instance only when
 * all three text views exist.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogCommonConfirmContentscrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogCommonConfirmContentscrollBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvContent, @NonNull TextView tvPos,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonConfirmContentscrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonConfirmContentscrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by addView only when attachToParent is true, so that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_confirm_contentscroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonConfirmContentscrollBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that failed. For example, if only tv_tip is missing,
    // tv_content and tv_pos were found first and the message names tv_tip.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // first.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // This line is reached only when all three lookups succeeded; rootView and llBg then refer
      // to the same view.
      return new DialogCommonConfirmContentscrollBinding((LinearLayout) rootView, llBg, tvContent,
          tvPos, tvTip);
    }
    // The failing ID is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
