/*
 * Wraps the activity_goods_evaluate_detail layout: a LinearLayout root with an ImageView, a
 * CircleImageView, two LinearLayouts and four TextViews. Both inflate overloads produce the tree
 * and pass it to bind, the one place where views are found by id and the binding is built. Lookups
 * run in field order and stop at the first absent id, whose resource name goes into a thrown
 * NullPointerException. A returned binding therefore has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;
import com.velnovel.youyibang.R;

/**
 * A view Binding object can be used to reference the views defined in the XML layout file
 * without resorting to findViewById(int) calls.
 */
public final class ActivityGoodsEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * This CircleImageView is the com.dratezo.im.chat.view class, so the layout's iv_user_head
   * element must be that class or a subclass.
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

  private ActivityGoodsEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull CircleImageView ivUserHead,
      @NonNull LinearLayout llEvaluateImages, @NonNull LinearLayout llEvaluateStarbar,
      @NonNull TextView tvBuyDate, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvEvaluateDate, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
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
  public static ActivityGoodsEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. With true,
    // LayoutInflater.inflate would return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_goods_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsEvaluateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup so that, whichever check breaks out, it names the view
    // that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      // The local is typed as de.hdodenhof.circleimageview.CircleImageView, per the import, so the
      // element at iv_user_head must be that class or a subclass, or the implicit cast throws
      // ClassCastException.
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

      // Reached only once all eight views are non-null; the root must be a LinearLayout for the
      // cast to pass.
      return new ActivityGoodsEvaluateDetailBinding((LinearLayout) rootView, ivBack, ivUserHead,
          llEvaluateImages, llEvaluateStarbar, tvBuyDate, tvEvaluateContent, tvEvaluateDate,
          tvUserName);
    }
    // Example: with tv_buy_date missing, the fifth check breaks out and id holds R.id.tv_buy_date,
    // so the exception message ends with its package:id/tv_buy_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
