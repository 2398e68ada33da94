/*
 * Binds the dialog_doc_idcard_example layout: two content images, two text views and the
 * LinearLayout root, which also serves as the background field. The inflate overloads build the
 * tree and then call bind. bind resolves the children in order and throws at the first one it
 * cannot find. The finished instance shares the root object between two fields.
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

public final class DialogDocIdcardExampleBinding implements ViewBinding {
  /**
   * This is the same object as llBg, because bind assigns the root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent01;

  @NonNull
  public final ImageView ivContent02;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogDocIdcardExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent01, @NonNull ImageView ivContent02,
      @NonNull LinearLayout llBg, @NonNull TextView tvPos, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivContent01 = ivContent01;
    this.ivContent02 = ivContent02;
    this.llBg = llBg;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocIdcardExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attachment so the parent can supply layout parameters. It is
   * added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogDocIdcardExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_doc_idcard_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocIdcardExampleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so that a break reports the first missing image or text
    // view.
    missingId: {
      id = R.id.iv_content01;
      ImageView ivContent01 = rootView.findViewById(R.id.iv_content01);
      if (ivContent01 == null) {
        break missingId;
      }

      id = R.id.iv_content02;
      ImageView ivContent02 = rootView.findViewById(R.id.iv_content02);
      if (ivContent02 == null) {
        break missingId;
      }

      // The background is taken from the root by cast, not by a lookup, so it leaves id unchanged
      // and cannot trigger the missing-view error. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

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

      return new DialogDocIdcardExampleBinding((LinearLayout) rootView, ivContent01, ivContent02,
          llBg, tvPos, tvTip);
    }
    // If tv_pos is absent, id is R.id.tv_pos when the break lands, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
