/*
 * Binds the shop page layout to final fields: a LinearLayout root holding back and cart images, a
 * search container, a SpringView refreshLayout, a RecyclerView and a plain View named statusBar.
 * inflate creates the root and passes it to bind. bind finds all six children by ID or throws with
 * the name of the first one missing.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class ActivityShopLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivCart;

  public final LinearLayout llSearch;

  public final SpringView refreshLayout;

  public final RecyclerView rv;

  /**
   * Typed as plain View, so bind puts no type demand on the element that carries this ID.
   */
  public final View statusBar;

  private ActivityShopLayoutBinding(LinearLayout rootView, ImageView ivBack, ImageView ivCart,
      LinearLayout llSearch, SpringView refreshLayout, RecyclerView rv, View statusBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.statusBar = statusBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopLayoutBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first failure; if rv is missing, status_bar
    // is never searched and the error names rv.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SpringView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Because the target type is View, only the element's absence, not its class, can make this
      // step fail.
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout throws ClassCastException here,
      // after every lookup has succeeded.
      return new ActivityShopLayoutBinding((LinearLayout) rootView, ivBack, ivCart, llSearch,
          refreshLayout, rv, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
