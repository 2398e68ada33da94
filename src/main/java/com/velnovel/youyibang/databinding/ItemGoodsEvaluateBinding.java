/*
 * Binds the item_goods_evaluate layout. The inflate overloads inflate it and hand the root to
 * bind. bind looks up seven required children in alphabetical order of id, stops at the first one
 * that is missing, and throws a NullPointerException naming that id. If all are present, the
 * private constructor stores them in public final fields. Five of these ids match those that
 * ItemGoodsDetailEvaluateBinding binds, and this layout adds tv_buy_date and tv_evaluate_date.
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

public final class ItemGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library. The typed lookup throws
   * ClassCastException if iv_user_head is another view class.
   */
  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final LinearLayout llEvaluateImages;

  @NonNull
  public final LinearLayout llEvaluateStarbar;

  @NonNull
  public final TextView tvBuyDate;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateDate;

  @NonNull
  public final TextView tvUserName;

  /**
   * The four TextView parameters, tvBuyDate, tvEvaluateContent, tvEvaluateDate and tvUserName, are
   * matched by position only. bind's call must list them in this order, or the date and content
   * fields would be swapped silently.
   */
  private ItemGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserHead, @NonNull LinearLayout llEvaluateImages,
      @NonNull LinearLayout llEvaluateStarbar, @NonNull TextView tvBuyDate,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvEvaluateDate,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.llEvaluateImages = llEvaluateImages;
    this.llEvaluateStarbar = llEvaluateStarbar;
    this.tvBuyDate = tvBuyDate;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateDate = tvEvaluateDate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached makes the inflater return this layout's root rather than the parent, which
   * bind needs for its cast. The parent still supplies layout params. attachToParent true adds the
   * root to parent afterwards and needs parent to be non-null.
   */
  @NonNull
  public static ItemGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because tv_buy_date is checked before tv_evaluate_date, a layout missing both reports
    // tv_buy_date. For example, iv_user_head, ll_evaluate_images and ll_evaluate_starbar are
    // found, then id becomes R.id.tv_buy_date, its lookup returns null, and the break skips the
    // rest.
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

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = rootView.findViewById(id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_date;
      TextView tvEvaluateDate = rootView.findViewById(id);
      if (tvEvaluateDate == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemGoodsEvaluateBinding((LinearLayout) rootView, ivUserHead, llEvaluateImages,
          llEvaluateStarbar, tvBuyDate, tvEvaluateContent, tvEvaluateDate, tvUserName);
    }
    // id is left at the failed lookup's id by the break. getResourceName expands it into a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
