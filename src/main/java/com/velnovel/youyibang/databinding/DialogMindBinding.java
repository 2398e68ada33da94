/*
 * Gives typed, non-null handles to the seven child views of the dialog_mind layout and to its
 * RelativeLayout root. inflate builds the view tree and hands it to bind. bind finds each child by
 * id in a fixed order, then either builds the instance or throws an exception naming the first id
 * it could not find. The constructor is private and only bind calls it, so every instance has all
 * of its fields set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogMindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final ImageView icCloseMindDialog;

  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final RelativeLayout llPrice;

  @NonNull
  public final TextView tvMindContent;

  @NonNull
  public final TextView tvMindSavedToCount;

  @NonNull
  public final TextView tvPrice;

  private DialogMindBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull ImageView icCloseMindDialog, @NonNull CircleImageView ivHeadImg,
      @NonNull RelativeLayout llPrice, @NonNull TextView tvMindContent,
      @NonNull TextView tvMindSavedToCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.icCloseMindDialog = icCloseMindDialog;
    this.ivHeadImg = ivHeadImg;
    this.llPrice = llPrice;
    this.tvMindContent = tvMindContent;
    this.tvMindSavedToCount = tvMindSavedToCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand with
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if fl_bg, ic_close_mind_dialog and iv_headImg are found but ll_price is not, the
    // message names ll_price.
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ic_close_mind_dialog;
      ImageView icCloseMindDialog = rootView.findViewById(id);
      if (icCloseMindDialog == null) {
        break missingId;
      }

      id = R.id.iv_headImg;
      CircleImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      RelativeLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_mind_content;
      TextView tvMindContent = rootView.findViewById(id);
      if (tvMindContent == null) {
        break missingId;
      }

      id = R.id.tv_mind_saved_to_count;
      TextView tvMindSavedToCount = rootView.findViewById(id);
      if (tvMindSavedToCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new DialogMindBinding((RelativeLayout) rootView, flBg, icCloseMindDialog, ivHeadImg,
          llPrice, tvMindContent, tvMindSavedToCount, tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
