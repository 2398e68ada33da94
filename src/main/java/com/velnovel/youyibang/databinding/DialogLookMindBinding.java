/*
 * Binds the dialog layout that shows a user head image, a money row and description texts inside a
 * RelativeLayout root. Inflate and bind share one path. Bind looks up six children in a fixed
 * order, throws for the first one absent, and otherwise builds an object whose final fields all
 * point into the bound view tree.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

public final class DialogLookMindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed RelativeLayout, so the element with this id must be a RelativeLayout or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is typed as the CircleImageView from the imported circleimageview package, so the view
   * with this id must be of that class.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llMindMoney;

  @NonNull
  public final TextView tvMindDesc;

  @NonNull
  public final TextView tvMoney;

  private DialogLookMindBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llMindMoney,
      @NonNull TextView tvMindDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.ivUserHead = ivUserHead;
    this.llMindMoney = llMindMoney;
    this.tvMindDesc = tvMindDesc;
    this.tvMoney = tvMoney;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. A given parent only supplies layout parameters, and
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_look_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookMindBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id first, so the first null sends control past the constructor call
    // with that id still set.
    missingId: {
      id = R.id.fl_content;
      RelativeLayout flContent = rootView.findViewById(R.id.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // CircleImageView comes from the com.dratezo.im package, so the layout must use that
      // class for this id.
      CircleImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_mind_money;
      LinearLayout llMindMoney = rootView.findViewById(R.id.ll_mind_money);
      if (llMindMoney == null) {
        break missingId;
      }

      id = R.id.tv_mind_desc;
      TextView tvMindDesc = rootView.findViewById(R.id.tv_mind_desc);
      if (tvMindDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // This casts the root to RelativeLayout; a different top-level type throws even when all six
      // children were found.
      return new DialogLookMindBinding((RelativeLayout) rootView, flContent, ivClose, ivUserHead,
          llMindMoney, tvMindDesc, tvMoney);
    }
    // Reached only through a break. The message names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
