/*
 * Binds the views of the item_shopping_cart layout, whose root is a LinearLayout, into one object
 * of typed, non-null fields. Either inflate overload inflates that layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * or throws on the first id it cannot find. All fields are final and set once by the private
 * constructor. Callers reach the view tree through getRoot or through the fields.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.velnovel.youyibang.R;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and rootView hold
   * the same object.
   */
  @NonNull
  public final LinearLayout LinearLayoutclick;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final TextView goodsMemberPrice;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNumber;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final TextView goodsSpecifications;

  @NonNull
  public final ImageView goodsStatusIv;

  @NonNull
  public final LinearLayout llChooseNum;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final ImageView shopingCartImg;

  @NonNull
  public final SwipeMenuLayout swipemenulayout;

  @NonNull
  public final TextView tvInsuranceTag;

  @NonNull
  public final TextView tvInsuranceTag2;

  /**
   * Private, so instances come only from bind; it stores each view as given and checks nothing,
   * relying on bind to pass only non-null views.
   */
  private ItemShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutclick, @NonNull Button btnDecrease,
      @NonNull TextView btnDelete, @NonNull Button btnIncrease, @NonNull EditText etAmount,
      @NonNull TextView getCoupon, @NonNull TextView goodsMemberPrice, @NonNull TextView goodsName,
      @NonNull TextView goodsNumber, @NonNull TextView goodsPrice,
      @NonNull TextView goodsSpecifications, @NonNull ImageView goodsStatusIv,
      @NonNull LinearLayout llChooseNum, @NonNull LinearLayout llClick, @NonNull TextView noGoods,
      @NonNull ImageView shopingCartImg, @NonNull SwipeMenuLayout swipemenulayout,
      @NonNull TextView tvInsuranceTag, @NonNull TextView tvInsuranceTag2) {
    this.rootView = rootView;
    this.LinearLayoutclick = LinearLayoutclick;
    this.btnDecrease = btnDecrease;
    this.btnDelete = btnDelete;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.getCoupon = getCoupon;
    this.goodsMemberPrice = goodsMemberPrice;
    this.goodsName = goodsName;
    this.goodsNumber = goodsNumber;
    this.goodsPrice = goodsPrice;
    this.goodsSpecifications = goodsSpecifications;
    this.goodsStatusIv = goodsStatusIv;
    this.llChooseNum = llChooseNum;
    this.llClick = llClick;
    this.noGoods = noGoods;
    this.shopingCartImg = shopingCartImg;
    this.swipemenulayout = swipemenulayout;
    this.tvInsuranceTag = tvInsuranceTag;
    this.tvInsuranceTag2 = tvInsuranceTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that LinearLayoutclick holds.
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding it. Attaching is done by hand below, so bind always receives
    // the layout root; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    // Lookups stop at the first miss: if btnDelete and etAmount were both absent, only btnDelete
    // would be reported.
    missingId: {
      // The cast throws ClassCastException unless the passed view is a LinearLayout; the root is
      // reused here rather than found by id.
      LinearLayout LinearLayoutclick = (LinearLayout) rootView;

      id = R.id.btnDecrease;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but a different class fails with ClassCastException rather than
      // returning null.
      Button btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      Button btnIncrease = rootView.findViewById(id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.get_coupon;
      TextView getCoupon = rootView.findViewById(id);
      if (getCoupon == null) {
        break missingId;
      }

      id = R.id.goods_member_price;
      TextView goodsMemberPrice = rootView.findViewById(id);
      if (goodsMemberPrice == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_number;
      TextView goodsNumber = rootView.findViewById(id);
      if (goodsNumber == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_specifications;
      TextView goodsSpecifications = rootView.findViewById(id);
      if (goodsSpecifications == null) {
        break missingId;
      }

      id = R.id.goods_status_iv;
      ImageView goodsStatusIv = rootView.findViewById(id);
      if (goodsStatusIv == null) {
        break missingId;
      }

      id = R.id.ll_choose_num;
      LinearLayout llChooseNum = rootView.findViewById(id);
      if (llChooseNum == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.no_goods;
      TextView noGoods = rootView.findViewById(id);
      if (noGoods == null) {
        break missingId;
      }

      id = R.id.shoping_cart_img;
      ImageView shopingCartImg = rootView.findViewById(id);
      if (shopingCartImg == null) {
        break missingId;
      }

      id = R.id.swipemenulayout;
      SwipeMenuLayout swipemenulayout = rootView.findViewById(id);
      if (swipemenulayout == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tag;
      TextView tvInsuranceTag = rootView.findViewById(id);
      if (tvInsuranceTag == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tag2;
      TextView tvInsuranceTag2 = rootView.findViewById(id);
      if (tvInsuranceTag2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new ItemShoppingCartBinding((LinearLayout) rootView, LinearLayoutclick, btnDecrease,
          btnDelete, btnIncrease, etAmount, getCoupon, goodsMemberPrice, goodsName, goodsNumber,
          goodsPrice, goodsSpecifications, goodsStatusIv, llChooseNum, llClick, noGoods,
          shopingCartImg, swipemenulayout, tvInsuranceTag, tvInsuranceTag2);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing goods_name view gives a message ending in id/goods_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
