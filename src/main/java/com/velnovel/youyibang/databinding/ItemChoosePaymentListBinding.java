/*
 * Holds references to the views of the item_choose_payment_list layout, whose LinearLayout root
 * also serves as llToGoodsDetail. inflate builds the tree and hands it to bind. bind looks up six
 * children by id and casts the root. It throws on the first missing id and otherwise calls the
 * private constructor.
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

import com.velnovel.youyibang.R;

public final class ItemChoosePaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsHomePay;

  @NonNull
  public final ImageView ivIsChoose;

  /**
   * The same object as the root; bind casts rootView into it rather than searching by id.
   */
  @NonNull
  public final LinearLayout llToGoodsDetail;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvChoosePay;

  @NonNull
  public final TextView tvIsshowMark;

  @NonNull
  public final View viewIsshow;

  private ItemChoosePaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsHomePay, @NonNull ImageView ivIsChoose,
      @NonNull LinearLayout llToGoodsDetail, @NonNull RelativeLayout rlClick,
      @NonNull TextView tvChoosePay, @NonNull TextView tvIsshowMark, @NonNull View viewIsshow) {
    this.rootView = rootView;
    this.ivGoodsHomePay = ivGoodsHomePay;
    this.ivIsChoose = ivIsChoose;
    this.llToGoodsDetail = llToGoodsDetail;
    this.rlClick = rlClick;
    this.tvChoosePay = tvChoosePay;
    this.tvIsshowMark = tvIsshowMark;
    this.viewIsshow = viewIsshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent only sets layout params.
    View root = inflater.inflate(R.layout.item_choose_payment_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePaymentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_goods_home_pay;
      ImageView ivGoodsHomePay = rootView.findViewById(id);
      if (ivGoodsHomePay == null) {
        break missingId;
      }

      id = R.id.iv_is_choose;
      ImageView ivIsChoose = rootView.findViewById(id);
      if (ivIsChoose == null) {
        break missingId;
      }

      // The root is cast between the second and third lookups, so a missing iv_goods_home_pay or
      // iv_is_choose is reported before a wrong root type raises ClassCastException.
      LinearLayout llToGoodsDetail = (LinearLayout) rootView;

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_choose_pay;
      TextView tvChoosePay = rootView.findViewById(id);
      if (tvChoosePay == null) {
        break missingId;
      }

      id = R.id.tv_isshow_mark;
      TextView tvIsshowMark = rootView.findViewById(id);
      if (tvIsshowMark == null) {
        break missingId;
      }

      id = R.id.view_isshow;
      View viewIsshow = rootView.findViewById(id);
      if (viewIsshow == null) {
        break missingId;
      }

      // By this point every child is non-null and the root has passed the cast above, so this
      // second cast cannot fail.
      return new ItemChoosePaymentListBinding((LinearLayout) rootView, ivGoodsHomePay, ivIsChoose,
          llToGoodsDetail, rlClick, tvChoosePay, tvIsshowMark, viewIsshow);
    }
    // The failing id becomes its qualified resource name, such as package:id/rl_click, in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
