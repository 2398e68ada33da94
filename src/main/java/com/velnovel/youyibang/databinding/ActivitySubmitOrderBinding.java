/*
 * Binds the submit-order layout's views to fields: a scroll container, two address blocks, an
 * EditText, several image views, an ExtraListView, a submit text view, a run of price and label
 * text views, and a coupon row. Callers get an instance from inflate, which inflates the layout
 * and forwards its root, or from bind directly. bind resolves every ID under the root in a fixed
 * order and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first ID with no view. The root itself is never looked up by ID
 * and is kept only as rootView.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with its type. Java prefers a variable over a type when a simple
   * name is ambiguous, so a bare MyScrollView in an expression inside this class means the field,
   * or the local inside bind, and not the class.
   */
  @NonNull
  public final MyScrollView MyScrollView;

  /**
   * addressManage and addressNoManage are both required, so the layout must always contain both
   * views; whether only one is shown is left to callers.
   */
  @NonNull
  public final RelativeLayout addressManage;

  @NonNull
  public final RelativeLayout addressNoManage;

  @NonNull
  public final EditText etDismiss;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBangjifen;

  @NonNull
  public final ImageView ivBangzhishu;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ExtraListView orderMLv;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  @NonNull
  public final TextView tvBangjifen;

  @NonNull
  public final TextView tvBangjifenPrice;

  @NonNull
  public final TextView tvBangzhishu;

  @NonNull
  public final TextView tvBangzhishuPrice;

  @NonNull
  public final TextView tvCouponAvailable;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuliuPrice;

  @NonNull
  public final LinearLayout useCoupon;

  /**
   * Takes the root plus 25 views in field order. bind's return is the only call, and several
   * neighbouring parameters share a type, so a swapped argument would still compile; keep the two
   * lists aligned.
   */
  private ActivitySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MyScrollView MyScrollView, @NonNull RelativeLayout addressManage,
      @NonNull RelativeLayout addressNoManage, @NonNull EditText etDismiss,
      @NonNull ImageView ivBack, @NonNull ImageView ivBangjifen, @NonNull ImageView ivBangzhishu,
      @NonNull ImageView location, @NonNull ImageView locationIcon, @NonNull ExtraListView orderMLv,
      @NonNull TextView submitOrder, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone, @NonNull TextView tvBangjifen,
      @NonNull TextView tvBangjifenPrice, @NonNull TextView tvBangzhishu,
      @NonNull TextView tvBangzhishuPrice, @NonNull TextView tvCouponAvailable,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvPayPrice, @NonNull TextView tvTitle, @NonNull TextView tvWuliuPrice,
      @NonNull LinearLayout useCoupon) {
    this.rootView = rootView;
    this.MyScrollView = MyScrollView;
    this.addressManage = addressManage;
    this.addressNoManage = addressNoManage;
    this.etDismiss = etDismiss;
    this.ivBack = ivBack;
    this.ivBangjifen = ivBangjifen;
    this.ivBangzhishu = ivBangzhishu;
    this.location = location;
    this.locationIcon = locationIcon;
    this.orderMLv = orderMLv;
    this.submitOrder = submitOrder;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvBangjifen = tvBangjifen;
    this.tvBangjifenPrice = tvBangjifenPrice;
    this.tvBangzhishu = tvBangzhishu;
    this.tvBangzhishuPrice = tvBangzhishuPrice;
    this.tvCouponAvailable = tvCouponAvailable;
    this.tvCouponPrice = tvCouponPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvTitle = tvTitle;
    this.tvWuliuPrice = tvWuliuPrice;
    this.useCoupon = useCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, the same object rather than a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup breaks past the return with id still set to the failed ID. If both
    // et_dismiss and tv_pay_price are absent, the message names et_dismiss, the fourth lookup, and
    // tv_pay_price, the twenty-second, is never tried.
    missingId: {
      id = R.id.MyScrollView;
      // This local named MyScrollView hides the type for the rest of the block, and the
      // constructor call below passes this local.
      MyScrollView MyScrollView = rootView.findViewById(id);
      if (MyScrollView == null) {
        break missingId;
      }

      id = R.id.address_manage;
      RelativeLayout addressManage = rootView.findViewById(id);
      if (addressManage == null) {
        break missingId;
      }

      id = R.id.address_no_manage;
      RelativeLayout addressNoManage = rootView.findViewById(id);
      if (addressNoManage == null) {
        break missingId;
      }

      id = R.id.et_dismiss;
      EditText etDismiss = rootView.findViewById(id);
      if (etDismiss == null) {
        break missingId;
      }

      // iv_back is also looked up by other bindings, but each search runs only under its own root,
      // so the same ID in separate layouts does not clash.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bangjifen;
      ImageView ivBangjifen = rootView.findViewById(id);
      if (ivBangjifen == null) {
        break missingId;
      }

      id = R.id.iv_bangzhishu;
      ImageView ivBangzhishu = rootView.findViewById(id);
      if (ivBangzhishu == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.order_mLv;
      // findViewById's result is cast to ExtraListView on assignment, so if order_mLv names a view
      // of another class, bind throws ClassCastException instead of the missing-view error.
      ExtraListView orderMLv = rootView.findViewById(id);
      if (orderMLv == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = rootView.findViewById(id);
      if (submitOrder == null) {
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

      id = R.id.tv_bangjifen;
      TextView tvBangjifen = rootView.findViewById(id);
      if (tvBangjifen == null) {
        break missingId;
      }

      id = R.id.tv_bangjifen_price;
      TextView tvBangjifenPrice = rootView.findViewById(id);
      if (tvBangjifenPrice == null) {
        break missingId;
      }

      id = R.id.tv_bangzhishu;
      TextView tvBangzhishu = rootView.findViewById(id);
      if (tvBangzhishu == null) {
        break missingId;
      }

      id = R.id.tv_bangzhishu_price;
      TextView tvBangzhishuPrice = rootView.findViewById(id);
      if (tvBangzhishuPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_available;
      TextView tvCouponAvailable = rootView.findViewById(id);
      if (tvCouponAvailable == null) {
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

      id = R.id.tv_pay_price;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      // tv_title is resolved from io.rong.imkit.R, not the app's R, so the layout's title view
      // must use that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_price;
      TextView tvWuliuPrice = rootView.findViewById(id);
      if (tvWuliuPrice == null) {
        break missingId;
      }

      id = R.id.use_coupon;
      LinearLayout useCoupon = rootView.findViewById(id);
      if (useCoupon == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a root of another type
      // fails here rather than at the first lookup.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, MyScrollView, addressManage,
          addressNoManage, etDismiss, ivBack, ivBangjifen, ivBangzhishu, location, locationIcon,
          orderMLv, submitOrder, tvAddress, tvAddressName, tvAddressPhone, tvBangjifen,
          tvBangjifenPrice, tvBangzhishu, tvBangzhishuPrice, tvCouponAvailable, tvCouponPrice,
          tvGoodsPrice, tvPayPrice, tvTitle, tvWuliuPrice, useCoupon);
    }
    // getResourceName expands the failed ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
