/*
 * Binds the item_goods_attribute layout. inflate builds the tree, and bind finds the two required
 * children, fl_attr and then tv_attr_name, under the LinearLayout root. bind fails fast with a
 * NullPointerException naming the first id it cannot find. The holder keeps those views in public
 * final fields for callers to fill.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.CustomFlowLayout;

public final class ItemGoodsAttributeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomFlowLayout is declared in the app's views package. The typed lookup throws
   * ClassCastException if fl_attr holds another view class.
   */
  @NonNull
  public final CustomFlowLayout flAttr;

  @NonNull
  public final TextView tvAttrName;

  private ItemGoodsAttributeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFlowLayout flAttr, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.flAttr = flAttr;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached keeps the returned view as this layout's root for bind, while parent still
   * supplies its layout params. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemGoodsAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsAttributeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If fl_attr is absent, the error names fl_attr even when tv_attr_name is also absent, because
    // the first break ends the search.
    missingId: {
      id = R.id.fl_attr;
      CustomFlowLayout flAttr = rootView.findViewById(id);
      if (flAttr == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = rootView.findViewById(id);
      if (tvAttrName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGoodsAttributeBinding((LinearLayout) rootView, flAttr, tvAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
