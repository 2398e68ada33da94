/*
 * Binds the activity_evaluate_goods layout, exposing a checkbox, a text input, two images, a
 * RecyclerView, a ScaleRatingBar and two text views under a LinearLayout root. inflate creates the
 * tree without attaching it, adds it to a parent only when asked, and passes the root to bind.
 * bind fetches each child by id in the same order the constructor takes them. It breaks out at the
 * first null so that view's id can be turned into a resource name for the thrown exception. A view
 * of an unexpected class fails during the lookup with a ClassCastException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ratingbar.ScaleRatingBar;

public final class ActivityEvaluateGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etEvaluateContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final RecyclerView rvGoodsImgs;

  /**
   * Must be a ScaleRatingBar or a subclass in the layout, because bind assigns the lookup result
   * straight to this type.
   */
  @NonNull
  public final ScaleRatingBar scaleRatingBar;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvSubmit;

  private ActivityEvaluateGoodsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etEvaluateContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsImage, @NonNull RecyclerView rvGoodsImgs,
      @NonNull ScaleRatingBar scaleRatingBar, @NonNull TextView tvEvaluate,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cb = cb;
    this.etEvaluateContent = etEvaluateContent;
    this.ivBack = ivBack;
    this.ivGoodsImage = ivGoodsImage;
    this.rvGoodsImgs = rvGoodsImgs;
    this.scaleRatingBar = scaleRatingBar;
    this.tvEvaluate = tvEvaluate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the root in XML are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive matching layout params; attaching happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_evaluate_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A complete pass returns from inside this block, so the code after it handles only the
    // failure case.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_evaluate_content;
      EditText etEvaluateContent = rootView.findViewById(id);
      if (etEvaluateContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.rv_goods_imgs;
      RecyclerView rvGoodsImgs = rootView.findViewById(id);
      if (rvGoodsImgs == null) {
        break missingId;
      }

      id = R.id.scaleRatingBar;
      ScaleRatingBar scaleRatingBar = rootView.findViewById(id);
      if (scaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityEvaluateGoodsBinding((LinearLayout) rootView, cb, etEvaluateContent,
          ivBack, ivGoodsImage, rvGoodsImgs, scaleRatingBar, tvEvaluate, tvSubmit);
    }
    // For example, if rv_goods_imgs is missing, the first four lookups succeed, id still equals
    // R.id.rv_goods_imgs here, and the message ends with id/rv_goods_imgs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
