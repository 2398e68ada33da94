/*
 * Binds the item_goods_attribute_footer layout. inflate builds the tree and hands the root to
 * bind, which finds four required children in order: et_amount, ib_decrease, ib_increase and
 * view_fill. It stops at the first one that is missing with a NullPointerException naming it. The
 * holder exposes the views as public final fields, and bind is the only place that creates it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemGoodsAttributeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageButton ibDecrease;

  @NonNull
  public final ImageButton ibIncrease;

  @NonNull
  public final View viewFill;

  /**
   * Both ImageButton parameters share a type, so swapping ibDecrease and ibIncrease in bind's call
   * would compile but cross the two fields.
   */
  private ItemGoodsAttributeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull ImageButton ibDecrease, @NonNull ImageButton ibIncrease,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ibDecrease = ibDecrease;
    this.ibIncrease = ibIncrease;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAttributeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the inflater returns its root, not the parent. The
   * root is then added by hand if asked, which requires a non-null parent.
   */
  @NonNull
  public static ItemGoodsAttributeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_attribute_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAttributeFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, a layout with every id except ib_increase passes the et_amount and ib_decrease
    // lookups. It then breaks with id set to R.id.ib_increase, so view_fill is never looked up and
    // the message names ib_increase.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ib_decrease;
      ImageButton ibDecrease = rootView.findViewById(id);
      if (ibDecrease == null) {
        break missingId;
      }

      id = R.id.ib_increase;
      ImageButton ibIncrease = rootView.findViewById(id);
      if (ibIncrease == null) {
        break missingId;
      }

      // view_fill is bound as a plain View, so any view class with this id passes the lookup.
      id = R.id.view_fill;
      View viewFill = rootView.findViewById(id);
      if (viewFill == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemGoodsAttributeFooterBinding((LinearLayout) rootView, etAmount, ibDecrease,
          ibIncrease, viewFill);
    }
    // The break leaves id holding the failed lookup's id. getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
