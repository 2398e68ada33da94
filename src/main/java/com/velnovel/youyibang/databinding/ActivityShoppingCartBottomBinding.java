/*
 * Binds the views of the shopping-cart layout that has a bottom bar to typed fields, so callers
 * reach them without repeated lookups. Callers get an instance from either inflate overload, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves every
 * listed ID under the root and stops with a NullPointerException naming the first ID that has no
 * view. Otherwise it hands all the views to the private constructor, so each public field is set
 * once and holds a found view from then on.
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
import com.velnovel.youyibang.views.XListView;

/**
 * Instances come only from bind, because the constructor is private, and each one keeps references
 * to its views for as long as the binding itself is referenced.
 */
public final class ActivityShoppingCartBottomBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout, and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleLocation;

  @NonNull
  public final XListView mLv;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView taxFree;

  @NonNull
  public final TextView toAccounts;

  @NonNull
  public final TextView toDelete;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPricetext;

  @NonNull
  public final TextView totalPricetext02;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what bind found and checks nothing itself, so the non-null guarantee rests on bind
   * being the only caller.
   */
  private ActivityShoppingCartBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitleLocation, @NonNull XListView mLv,
      @NonNull RelativeLayout rlTotalPrice, @NonNull TextView selectAll,
      @NonNull TextView taxFree, @NonNull TextView toAccounts, @NonNull TextView toDelete,
      @NonNull TextView totalPrice, @NonNull TextView totalPricetext,
      @NonNull TextView totalPricetext02, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.llTitleLocation = llTitleLocation;
    this.mLv = mLv;
    this.rlTotalPrice = rlTotalPrice;
    this.selectAll = selectAll;
    this.taxFree = taxFree;
    this.toAccounts = toAccounts;
    this.toDelete = toDelete;
    this.totalPrice = totalPrice;
    this.totalPricetext = totalPricetext;
    this.totalPricetext02 = totalPricetext02;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, while passing parent still lets the inflater build matching layout params; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_shopping_cart_bottom, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, and id still holds the
    // ID that failed. Lookups run in declaration order, so if bottom_layout and tv_right are both
    // absent, the message names bottom_layout.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_location;
      LinearLayout llTitleLocation = rootView.findViewById(id);
      if (llTitleLocation == null) {
        break missingId;
      }

      id = R.id.mLv;
      XListView mLv = rootView.findViewById(id);
      if (mLv == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = rootView.findViewById(id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.tax_free;
      TextView taxFree = rootView.findViewById(id);
      if (taxFree == null) {
        break missingId;
      }

      id = R.id.toAccounts;
      TextView toAccounts = rootView.findViewById(id);
      if (toAccounts == null) {
        break missingId;
      }

      id = R.id.toDelete;
      TextView toDelete = rootView.findViewById(id);
      if (toDelete == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPricetext;
      TextView totalPricetext = rootView.findViewById(id);
      if (totalPricetext == null) {
        break missingId;
      }

      id = R.id.totalPricetext02;
      TextView totalPricetext02 = rootView.findViewById(id);
      if (totalPricetext02 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_title is taken from io.rong.imkit.R rather than the app's own R, so the layout's title
      // view must carry that ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup succeeds, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityShoppingCartBottomBinding((LinearLayout) rootView, bottomLayout, ivBack,
          llTitleLocation, mLv, rlTotalPrice, selectAll, taxFree, toAccounts, toDelete, totalPrice,
          totalPricetext, totalPricetext02, tvRight, tvTitle);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
