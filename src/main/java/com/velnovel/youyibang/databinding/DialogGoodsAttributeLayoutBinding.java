/*
 * Gives typed, non-null access to the child views of the goods attribute dialog layout. Callers
 * either inflate the layout through one of the two inflate methods or pass in an already inflated
 * view to bind. Both routes end in bind. It looks up each required child by id and throws at the
 * first one that is absent; otherwise it builds the binding through the private constructor. Every
 * field is set once there and never changes, and getRoot returns the same top-level view that was
 * bound.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MaxHeightListView;

public final class DialogGoodsAttributeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final MaxHeightListView lvAttribute;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvBeforePrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNowPrice;

  private DialogGoodsAttributeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoods,
      @NonNull MaxHeightListView lvAttribute, @NonNull TextView tvAttribute,
      @NonNull TextView tvBeforePrice, @NonNull TextView tvConfirm, @NonNull TextView tvNowPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.lvAttribute = lvAttribute;
    this.tvAttribute = tvAttribute;
    this.tvBeforePrice = tvBeforePrice;
    this.tvConfirm = tvConfirm;
    this.tvNowPrice = tvNowPrice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root has no layout parameters from a
    // container, and the caller must add it to a hierarchy or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters here. Attaching happens on the next line, and only on request. If attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_goods_attribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsAttributeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves this labeled block on null, so control lands
    // below with id naming the first absent view. No later view is searched after a miss.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.lv_attribute;
      MaxHeightListView lvAttribute = rootView.findViewById(R.id.lv_attribute);
      if (lvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = rootView.findViewById(R.id.tv_attribute);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_before_price;
      TextView tvBeforePrice = rootView.findViewById(R.id.tv_before_price);
      if (tvBeforePrice == null) {
        break missingId;
      }

      // This id comes from the com.dratezo.im R class, not the app's own; the layout must use
      // that same id or the lookup fails.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(com.dratezo.im.R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a top-level view of another type fails here with a
      // ClassCastException even when every child was found.
      return new DialogGoodsAttributeLayoutBinding((RelativeLayout) rootView, ivClose, ivGoods,
          lvAttribute, tvAttribute, tvBeforePrice, tvConfirm, tvNowPrice);
    }
    // This is reached only through a break. The numeric id is turned into its full resource name
    // so the message says which view is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
