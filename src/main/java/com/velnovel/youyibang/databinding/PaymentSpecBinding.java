/*
 * Binds the payment_spec layout, rooted in a RelativeLayout, to eleven typed child views: buttons,
 * a ListView, text views, images and nested containers. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and either builds the binding with all of them or
 * throws, naming the first id it could not find. Fields are final and public, so callers read
 * views straight off the instance once it is constructed.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PaymentSpecBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whereas the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confim;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final ListView listviewChoosePay;

  @NonNull
  public final LinearLayout llFailShow;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final ImageView wechatImg;

  private PaymentSpecBinding(@NonNull RelativeLayout rootView, @NonNull Button confim,
      @NonNull RelativeLayout headLayout, @NonNull ImageButton ibBack,
      @NonNull ImageView ivWechatPay, @NonNull ListView listviewChoosePay,
      @NonNull LinearLayout llFailShow, @NonNull RelativeLayout mRelativeLayout,
      @NonNull TextView orderAmount, @NonNull TextView tvCenter, @NonNull TextView tvKefu,
      @NonNull ImageView wechatImg) {
    this.rootView = rootView;
    this.confim = confim;
    this.headLayout = headLayout;
    this.ibBack = ibBack;
    this.ivWechatPay = ivWechatPay;
    this.listviewChoosePay = listviewChoosePay;
    this.llFailShow = llFailShow;
    this.mRelativeLayout = mRelativeLayout;
    this.orderAmount = orderAmount;
    this.tvCenter = tvCenter;
    this.tvKefu = tvKefu;
    this.wechatImg = wechatImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent while still returning the inflated root itself instead of parent.
    View root = inflater.inflate(R.layout.payment_spec, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSpecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, starting with confim, and only the first missing one is
      // reported. For example, if both tv_center and wechat_img are absent, the message names
      // tv_center and wechat_img is never looked up.
      id = R.id.confim;
      Button confim = rootView.findViewById(id);
      if (confim == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.listview_choose_pay;
      ListView listviewChoosePay = rootView.findViewById(id);
      if (listviewChoosePay == null) {
        break missingId;
      }

      id = R.id.ll_fail_show;
      LinearLayout llFailShow = rootView.findViewById(id);
      if (llFailShow == null) {
        break missingId;
      }

      id = R.id.mRelativeLayout;
      RelativeLayout mRelativeLayout = rootView.findViewById(id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = rootView.findViewById(id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = rootView.findViewById(id);
      if (wechatImg == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout here, so a layout with a different root type
      // throws ClassCastException even when all children are found.
      return new PaymentSpecBinding((RelativeLayout) rootView, confim, headLayout, ibBack,
          ivWechatPay, listviewChoosePay, llFailShow, mRelativeLayout, orderAmount, tvCenter,
          tvKefu, wechatImg);
    }
    // Reached only through a break, when id holds the id of the failed lookup. getResourceName
    // renders it as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
