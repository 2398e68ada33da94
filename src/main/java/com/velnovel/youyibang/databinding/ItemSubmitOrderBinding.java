/*
 * Binds the item_submit_order layout into typed fields: a LinearLayout root plus eight views found
 * by id. inflate creates the tree and passes its root to bind. bind checks the children in a fixed
 * order and stops at the first missing one, throwing with its resource name. Otherwise it builds
 * the binding through the private constructor. The field named LinearLayout holds the root itself,
 * not a looked-up child.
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

import com.velnovel.youyibang.R;

public final class ItemSubmitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llChooseNum;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Private and unchecked; bind is the only caller and passes it only non-null views.
   */
  private ItemSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull Button btnDecrease, @NonNull Button btnIncrease,
      @NonNull EditText etAmount, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView ivImg, @NonNull LinearLayout llChooseNum, @NonNull LinearLayout llClick) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.ivImg = ivImg;
    this.llChooseNum = llChooseNum;
    this.llClick = llClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent-derived layout params; the
    // caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_submit_order, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds the id that was not found, for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout LinearLayout = (LinearLayout) rootView;

      // id is updated before every lookup so that, after a break, it names the view that failed.
      id = R.id.btnDecrease;
      Button btnDecrease = rootView.findViewById(id);
      if (btnDecrease == null) {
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

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemSubmitOrderBinding((LinearLayout) rootView, LinearLayout, btnDecrease,
          btnIncrease, etAmount, goodsName, goodsPrice, ivImg, llChooseNum, llClick);
    }
    // Builds the message from the resource name, so a missing iv_img view gives a message ending
    // in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
