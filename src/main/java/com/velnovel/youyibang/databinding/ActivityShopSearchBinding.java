/*
 * Binds the shop search screen, whose root is a DrawerLayout, to final fields. These cover the
 * search box, the history and hot flow layouts, several images and containers, a result list and
 * two included layouts. inflate creates the root and hands it to bind, which looks up each child
 * by ID in a fixed order. bind wraps the two included views in their own binding classes and
 * builds the object only when everything is found. The first missing ID stops the whole bind with
 * an exception naming it, so a partly filled binding is never returned.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.MyFlowLayout;

public final class ActivityShopSearchBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final ClearEditText etSearch;

  public final MyFlowLayout flowlayoutHistory;

  public final MyFlowLayout flowlayoutHot;

  public final ImageView ivBack;

  public final ImageView ivCart;

  public final ImageView ivDeleteHistory;

  public final LinearLayout llShopSearch;

  public final RelativeLayout rlHistory;

  public final XRecyclerView rvSearching;

  /**
   * Refers to the same object as rootView and is not looked up by ID.
   */
  public final DrawerLayout shopSearchDrawer;

  public final ScrollView svContent;

  public final TextView tvCancel;

  /**
   * Holds a nested binding built from the included view_empty element rather than the raw View.
   */
  public final ItemEmptyViewBinding viewEmpty;

  /**
   * Nested binding over view_search_result, built the same way as viewEmpty.
   */
  public final IncludeShopSearchResultBinding viewSearchResult;

  private ActivityShopSearchBinding(DrawerLayout rootView, ClearEditText etSearch,
      MyFlowLayout flowlayoutHistory, MyFlowLayout flowlayoutHot, ImageView ivBack, ImageView ivCart,
      ImageView ivDeleteHistory, LinearLayout llShopSearch, RelativeLayout rlHistory,
      XRecyclerView rvSearching, DrawerLayout shopSearchDrawer, ScrollView svContent,
      TextView tvCancel, ItemEmptyViewBinding viewEmpty,
      IncludeShopSearchResultBinding viewSearchResult) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowlayoutHistory = flowlayoutHistory;
    this.flowlayoutHot = flowlayoutHot;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llShopSearch = llShopSearch;
    this.rlHistory = rlHistory;
    this.rvSearching = rvSearching;
    this.shopSearchDrawer = shopSearchDrawer;
    this.svContent = svContent;
    this.tvCancel = tvCancel;
    this.viewEmpty = viewEmpty;
    this.viewSearchResult = viewSearchResult;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityShopSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's layout params during inflation; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopSearchBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out here with id naming that view, so the code after the block can
    // report which lookup failed.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flowlayout_history;
      MyFlowLayout flowlayoutHistory = rootView.findViewById(id);
      if (flowlayoutHistory == null) {
        break missingId;
      }

      id = R.id.flowlayout_hot;
      MyFlowLayout flowlayoutHot = rootView.findViewById(id);
      if (flowlayoutHot == null) {
        break missingId;
      }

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

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = rootView.findViewById(id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_shop_search;
      LinearLayout llShopSearch = rootView.findViewById(id);
      if (llShopSearch == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = rootView.findViewById(id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_searching;
      XRecyclerView rvSearching = rootView.findViewById(id);
      if (rvSearching == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so a failure in a later lookup still reports that later ID;
      // a root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout shopSearchDrawer = (DrawerLayout) rootView;

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The include is first found as a plain View and only then handed to
      // ItemEmptyViewBinding.bind, so a missing include is reported here as view_empty before that
      // nested bind runs.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ItemEmptyViewBinding binding_viewEmpty = ItemEmptyViewBinding.bind(viewEmpty);

      id = R.id.view_search_result;
      View viewSearchResult = rootView.findViewById(id);
      if (viewSearchResult == null) {
        break missingId;
      }
      // Runs only after view_search_result is found; nothing here catches an exception from the
      // nested bind, so it passes straight out of this method.
      IncludeShopSearchResultBinding binding_viewSearchResult = IncludeShopSearchResultBinding.bind(viewSearchResult);

      return new ActivityShopSearchBinding((DrawerLayout) rootView, etSearch, flowlayoutHistory,
          flowlayoutHot, ivBack, ivCart, ivDeleteHistory, llShopSearch, rlHistory, rvSearching,
          shopSearchDrawer, svContent, tvCancel, binding_viewEmpty, binding_viewSearchResult);
    }
    // For example, if tv_cancel is absent the lookups stop there, view_empty and
    // view_search_result are never searched, and the message names package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
