/*
 * Binds the dialog_confirm_notice layout. It exposes the root LinearLayout as both the root and
 * the background field, plus three text views. The inflate overloads create the tree and pass it
 * to bind. bind looks up the text views in order and throws at the first that is missing.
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

public final class DialogConfirmNoticeBinding implements ViewBinding {
  /**
   * This is the same object as llBg, since bind assigns the root to both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogConfirmNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvContent, @NonNull TextView tvPos, @NonNull TextView tvTip) {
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
  public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached, and the parent is only used for layout parameters. It is
   * attached manually when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogConfirmNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background is the root itself, taken by cast instead of by lookup, so it needs no null
      // check and never sets id. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogConfirmNoticeBinding((LinearLayout) rootView, llBg, tvContent, tvPos, tvTip);
    }
    // Reached only by a break. For example, if tv_tip is missing, id is R.id.tv_tip and its
    // resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
