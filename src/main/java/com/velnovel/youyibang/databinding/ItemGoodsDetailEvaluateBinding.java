/*
 * Binds the item_goods_detail_evaluate layout. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up five required children in turn, starting with iv_user_head and
 * ending with tv_user_name, and throws on the first one that is missing. If all are present, it
 * builds a holder whose public final fields hold the views. The same ids, minus tv_buy_date and
 * tv_evaluate_date, are bound by ItemGoodsEvaluateBinding, so a view tree from either layout
 * satisfies these lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGoodsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library. A different view class under iv_user_head
   * fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llEvaluateImages;

  @NonNull
  public final LinearLayout llEvaluateStarbar;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * llEvaluateImages and llEvaluateStarbar, like the two TextView parameters, share a type. The
   * argument order in bind must match this list, or fields are crossed without a compile error.
   */
  private ItemGoodsDetailEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llEvaluateImages,
      @NonNull LinearLayout llEvaluateStarbar, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llEvaluateImages = llEvaluateImages;
    this.llEvaluateStarbar = llEvaluateStarbar;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not derived from any container, and
   * nothing is attached.
   */
  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the layout root for bind. With attachToParent true
   * the root is added to parent, which must then not be null.
   */
  @NonNull
  public static ItemGoodsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if ll_evaluate_starbar and tv_user_name are both missing, the first two lookups
    // succeed. The third sets id to R.id.ll_evaluate_starbar and breaks, so the error names
    // ll_evaluate_starbar and tv_user_name is never searched.
    missingId: {
      id = R.id.iv_user_head;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_images;
      LinearLayout llEvaluateImages = rootView.findViewById(id);
      if (llEvaluateImages == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_starbar;
      LinearLayout llEvaluateStarbar = rootView.findViewById(id);
      if (llEvaluateStarbar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGoodsDetailEvaluateBinding((LinearLayout) rootView, ivUserHead,
          llEvaluateImages, llEvaluateStarbar, tvEvaluateContent, tvUserName);
    }
    // After the break, id still holds the failed lookup's id, which getResourceName expands into a
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
