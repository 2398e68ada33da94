/*
 * Binds the views of the activity_order_payment_success layout to typed final fields, among them
 * an ImageButton, a MyGridView, and several TextViews and LinearLayouts. Instances come only from
 * bind, which can be called directly or through either inflate overload. inflate inflates without
 * attaching and adds the root to the parent itself when asked. bind checks thirteen child ids in a
 * fixed order and throws for the first one that is absent; only a complete set reaches the private
 * constructor. The root LinearLayout is reachable only through getRoot, since there is no public
 * root field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyGridView;

public final class ActivityOrderPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llFengyouNum;

  @NonNull
  public final LinearLayout llIsshow;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  /**
   * Typed as the project's MyGridView. bind only requires that a view of this type is found under
   * the mgv_goods id.
   */
  @NonNull
  public final MyGridView mgvGoods;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvFengyou;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvToHome;

  private ActivityOrderPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivBanner, @NonNull LinearLayout llFengyouNum,
      @NonNull LinearLayout llIsshow, @NonNull RelativeLayout mRelativeLayout,
      @NonNull MyGridView mgvGoods, @NonNull TextView tvCenter, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvFengyou, @NonNull TextView tvKefu, @NonNull TextView tvLookOrder,
      @NonNull TextView tvPayMoney, @NonNull TextView tvToHome) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivBanner = ivBanner;
    this.llFengyouNum = llFengyouNum;
    this.llIsshow = llIsshow;
    this.mRelativeLayout = mRelativeLayout;
    this.mgvGoods = mgvGoods;
    this.tvCenter = tvCenter;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvFengyou = tvFengyou;
    this.tvKefu = tvKefu;
    this.tvLookOrder = tvLookOrder;
    this.tvPayMoney = tvPayMoney;
    this.tvToHome = tvToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned. A given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_order_payment_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null jumps past the return with id naming that
    // view. For example, if ll_isshow is absent, the nine later ids are never queried and
    // ll_isshow is reported.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ll_fengyou_num;
      LinearLayout llFengyouNum = rootView.findViewById(id);
      if (llFengyouNum == null) {
        break missingId;
      }

      id = R.id.ll_isshow;
      LinearLayout llIsshow = rootView.findViewById(id);
      if (llIsshow == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mgv_goods;
      MyGridView mgvGoods = rootView.findViewById(id);
      if (mgvGoods == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_fengyou;
      TextView tvFengyou = rootView.findViewById(id);
      if (tvFengyou == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_look_order;
      TextView tvLookOrder = rootView.findViewById(id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_home;
      TextView tvToHome = rootView.findViewById(id);
      if (tvToHome == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException at this point, not earlier.
      return new ActivityOrderPaymentSuccessBinding((LinearLayout) rootView, ibBack, ivBanner,
          llFengyouNum, llIsshow, mRelativeLayout, mgvGoods, tvCenter, tvDiscountMoney, tvFengyou,
          tvKefu, tvLookOrder, tvPayMoney, tvToHome);
    }
    // Reached only through a break. The id is turned into its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
