/*
 * Binds the shopp_mall_payment layout. inflate turns the layout resource into a view tree, bind
 * looks up thirty-nine views in it by id, and the private constructor stores the root plus those
 * views in final public fields. Callers use either inflate overload, or bind on a tree they
 * inflated themselves, then read the fields directly and hand getRoot() to whatever displays the
 * screen. bind is the only caller of the constructor, so every child field of a returned instance
 * refers to a view found under the given root. A lookup that finds nothing stops construction with
 * a NullPointerException naming the missing id.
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
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;

/**
 * Instances hold no other state: every field is final and set once in the constructor, so a fresh
 * view tree needs a fresh call to bind and a new instance.
 */
public final class ShoppMallPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot(). bind casts the view it was
   * given to RelativeLayout before storing it here, so a layout whose root has any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type. In this class a bare MyScrollView in an expression
   * resolves to the field, or to the same-named local in bind, while in a declaration it still
   * names the type.
   */
  @NonNull
  public final MyScrollView MyScrollView;

  /**
   * Each public field from here down holds the view bind found for the matching R.id, for example
   * R.id.address_manage for addressManage. findViewById searches all descendants of the root, not
   * only its direct children.
   */
  @NonNull
  public final RelativeLayout addressManage;

  @NonNull
  public final RelativeLayout addressWuliu;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivWuliu;

  @NonNull
  public final LinearLayout llOrderCreatTime;

  @NonNull
  public final LinearLayout llOrderNnmber;

  @NonNull
  public final LinearLayout llPaymentTime;

  /**
   * This is a separate view from llPaymentTime, looked up under its own id R.id.ll_payment_time1,
   * so the layout has to contain both rows.
   */
  @NonNull
  public final LinearLayout llPaymentTime1;

  @NonNull
  public final LinearLayout llShowBangjifen;

  @NonNull
  public final LinearLayout llShowBangzhishu;

  @NonNull
  public final LinearLayout llShowPayment;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final ExtraListView orderList;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvBangjifenPrice;

  @NonNull
  public final TextView tvBangzhishuPrice;

  @NonNull
  public final TextView tvBtn01;

  @NonNull
  public final TextView tvBtn02;

  @NonNull
  public final TextView tvBtn03;

  @NonNull
  public final TextView tvBtn04;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvOrderCreatTime;

  @NonNull
  public final TextView tvOrderNnmber;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWuliuInfo;

  @NonNull
  public final TextView tvWuliuPrice;

  @NonNull
  public final TextView tvWuliuTime;

  private ShoppMallPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MyScrollView MyScrollView, @NonNull RelativeLayout addressManage,
      @NonNull RelativeLayout addressWuliu, @NonNull ImageButton ibBack,
      @NonNull ImageView ivWuliu, @NonNull LinearLayout llOrderCreatTime,
      @NonNull LinearLayout llOrderNnmber, @NonNull LinearLayout llPaymentTime,
      @NonNull LinearLayout llPaymentTime1, @NonNull LinearLayout llShowBangjifen,
      @NonNull LinearLayout llShowBangzhishu, @NonNull LinearLayout llShowPayment,
      @NonNull ImageView location, @NonNull RelativeLayout mRelativeLayout,
      @NonNull ExtraListView orderList, @NonNull LinearLayout stateLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvBangjifenPrice,
      @NonNull TextView tvBangzhishuPrice, @NonNull TextView tvBtn01, @NonNull TextView tvBtn02,
      @NonNull TextView tvBtn03, @NonNull TextView tvBtn04, @NonNull TextView tvCenter,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvGoodsPrice, @NonNull TextView tvKefu,
      @NonNull TextView tvLeftTime, @NonNull TextView tvOrderCreatTime,
      @NonNull TextView tvOrderNnmber, @NonNull TextView tvPayPrice, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvStatus, @NonNull TextView tvWuliuInfo,
      @NonNull TextView tvWuliuPrice, @NonNull TextView tvWuliuTime) {
    this.rootView = rootView;
    this.MyScrollView = MyScrollView;
    this.addressManage = addressManage;
    this.addressWuliu = addressWuliu;
    this.ibBack = ibBack;
    this.ivWuliu = ivWuliu;
    this.llOrderCreatTime = llOrderCreatTime;
    this.llOrderNnmber = llOrderNnmber;
    this.llPaymentTime = llPaymentTime;
    this.llPaymentTime1 = llPaymentTime1;
    this.llShowBangjifen = llShowBangjifen;
    this.llShowBangzhishu = llShowBangzhishu;
    this.llShowPayment = llShowPayment;
    this.location = location;
    this.mRelativeLayout = mRelativeLayout;
    this.orderList = orderList;
    this.stateLayout = stateLayout;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvBangjifenPrice = tvBangjifenPrice;
    this.tvBangzhishuPrice = tvBangzhishuPrice;
    this.tvBtn01 = tvBtn01;
    this.tvBtn02 = tvBtn02;
    this.tvBtn03 = tvBtn03;
    this.tvBtn04 = tvBtn04;
    this.tvCenter = tvCenter;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvKefu = tvKefu;
    this.tvLeftTime = tvLeftTime;
    this.tvOrderCreatTime = tvOrderCreatTime;
    this.tvOrderNnmber = tvOrderNnmber;
    this.tvPayPrice = tvPayPrice;
    this.tvPayment = tvPayment;
    this.tvPaymentTime = tvPaymentTime;
    this.tvStatus = tvStatus;
    this.tvWuliuInfo = tvWuliuInfo;
    this.tvWuliuPrice = tvWuliuPrice;
    this.tvWuliuTime = tvWuliuTime;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. When inflate was called without
   * attaching, this is the view the caller must add to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to
   * resolve against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ShoppMallPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the LayoutParams type for the root even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, or addView below throws NullPointerException.
   */
  @NonNull
  public static ShoppMallPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call passes false and the root is added by hand afterwards, so the view handed to bind
    // is the layout's own root; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.shopp_mall_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing all these ids, whether or not
   * this class inflated it. The lookups run in field order, so when several ids are absent, only
   * the first one in that order is reported.
   */
  @NonNull
  public static ShoppMallPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A labeled block rather than a loop: each failed lookup leaves the block with id still
    // holding the id just tried, and leaving the block is the only path to the throw below.
    missingId: {
      id = R.id.MyScrollView;
      // findViewById is generic, so a view of some other class under this id fails here with
      // ClassCastException rather than with the missing-view message.
      MyScrollView MyScrollView = rootView.findViewById(id);
      if (MyScrollView == null) {
        break missingId;
      }

      id = R.id.address_manage;
      RelativeLayout addressManage = rootView.findViewById(id);
      if (addressManage == null) {
        break missingId;
      }

      id = R.id.address_wuliu;
      RelativeLayout addressWuliu = rootView.findViewById(id);
      if (addressWuliu == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_wuliu;
      ImageView ivWuliu = rootView.findViewById(id);
      if (ivWuliu == null) {
        break missingId;
      }

      id = R.id.ll_order_creat_time;
      LinearLayout llOrderCreatTime = rootView.findViewById(id);
      if (llOrderCreatTime == null) {
        break missingId;
      }

      id = R.id.ll_order_nnmber;
      LinearLayout llOrderNnmber = rootView.findViewById(id);
      if (llOrderNnmber == null) {
        break missingId;
      }

      id = R.id.ll_payment_time;
      LinearLayout llPaymentTime = rootView.findViewById(id);
      if (llPaymentTime == null) {
        break missingId;
      }

      id = R.id.ll_payment_time1;
      LinearLayout llPaymentTime1 = rootView.findViewById(id);
      if (llPaymentTime1 == null) {
        break missingId;
      }

      id = R.id.ll_show_bangjifen;
      LinearLayout llShowBangjifen = rootView.findViewById(id);
      if (llShowBangjifen == null) {
        break missingId;
      }

      id = R.id.ll_show_bangzhishu;
      LinearLayout llShowBangzhishu = rootView.findViewById(id);
      if (llShowBangzhishu == null) {
        break missingId;
      }

      id = R.id.ll_show_payment;
      LinearLayout llShowPayment = rootView.findViewById(id);
      if (llShowPayment == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.order_list;
      // orderList must be an ExtraListView, not just any list view, or the assignment fails with
      // ClassCastException.
      ExtraListView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_phone;
      TextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tv_bangjifen_price;
      TextView tvBangjifenPrice = rootView.findViewById(id);
      if (tvBangjifenPrice == null) {
        break missingId;
      }

      id = R.id.tv_bangzhishu_price;
      TextView tvBangzhishuPrice = rootView.findViewById(id);
      if (tvBangzhishuPrice == null) {
        break missingId;
      }

      id = R.id.tv_btn_01;
      TextView tvBtn01 = rootView.findViewById(id);
      if (tvBtn01 == null) {
        break missingId;
      }

      id = R.id.tv_btn_02;
      TextView tvBtn02 = rootView.findViewById(id);
      if (tvBtn02 == null) {
        break missingId;
      }

      id = R.id.tv_btn_03;
      TextView tvBtn03 = rootView.findViewById(id);
      if (tvBtn03 == null) {
        break missingId;
      }

      id = R.id.tv_btn_04;
      TextView tvBtn04 = rootView.findViewById(id);
      if (tvBtn04 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_order_creat_time;
      TextView tvOrderCreatTime = rootView.findViewById(id);
      if (tvOrderCreatTime == null) {
        break missingId;
      }

      id = R.id.tv_order_nnmber;
      TextView tvOrderNnmber = rootView.findViewById(id);
      if (tvOrderNnmber == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = rootView.findViewById(id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_info;
      TextView tvWuliuInfo = rootView.findViewById(id);
      if (tvWuliuInfo == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_price;
      TextView tvWuliuPrice = rootView.findViewById(id);
      if (tvWuliuPrice == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_time;
      TextView tvWuliuTime = rootView.findViewById(id);
      if (tvWuliuTime == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups returned non-null. The root itself is not
      // type-checked until this cast, so a non-RelativeLayout root passes every lookup and only
      // then fails with ClassCastException.
      return new ShoppMallPaymentBinding((RelativeLayout) rootView, MyScrollView, addressManage,
          addressWuliu, ibBack, ivWuliu, llOrderCreatTime, llOrderNnmber, llPaymentTime,
          llPaymentTime1, llShowBangjifen, llShowBangzhishu, llShowPayment, location, mRelativeLayout,
          orderList, stateLayout, tvAddress, tvAddressName, tvAddressPhone, tvBangjifenPrice,
          tvBangzhishuPrice, tvBtn01, tvBtn02, tvBtn03, tvBtn04, tvCenter, tvCouponPrice,
          tvGoodsPrice, tvKefu, tvLeftTime, tvOrderCreatTime, tvOrderNnmber, tvPayPrice, tvPayment,
          tvPaymentTime, tvStatus, tvWuliuInfo, tvWuliuPrice, tvWuliuTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form; a missing tv_status,
    // for example, yields a name ending in id/tv_status. An id unknown to these resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created when a view is missing. The message carries only the view's resource
    // name, not the layout that lacked it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
