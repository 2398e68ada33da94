/*
 * Binds item_goods_attr_item, whose root is itself the only bound view. There is no child lookup,
 * so rootView and tvAttrItem hold the same TextView object.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemGoodsAttrItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAttrItem;

  private ItemGoodsAttrItemBinding(@NonNull TextView rootView, @NonNull TextView tvAttrItem) {
    this.rootView = rootView;
    this.tvAttrItem = tvAttrItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the TextView root itself, which bind casts. It is
   * added to parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemGoodsAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_attr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws NullPointerException with the message rootView. A root that is not a
   * TextView fails the cast with ClassCastException, because no id lookup exists to report it as
   * missing.
   */
  @NonNull
  public static ItemGoodsAttrItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvAttrItem = (TextView) rootView;

    return new ItemGoodsAttrItemBinding((TextView) rootView, tvAttrItem);
  }
}
