/*
 * Binds include_shop_search_result, a LinearLayout root holding three filter radio buttons, their
 * radio group, an XRecyclerView for results and a TextView, to final fields. inflate creates the
 * tree without attaching it during inflation, adds it to parent only when asked, then delegates to
 * bind. bind resolves the six children by ID in a fixed order and throws on the first missing one,
 * so a returned binding never holds a null view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velnovel.youyibang.R;

public final class IncludeShopSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbAllFilter;

  @NonNull
  public final RadioButton rbPriceFilter;

  @NonNull
  public final RadioButton rbSaleFilter;

  @NonNull
  public final RadioGroup rgSearchResultFilter;

  @NonNull
  public final XRecyclerView rvSearchResult;

  @NonNull
  public final TextView tvPriceFilterRight;

  private IncludeShopSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbAllFilter, @NonNull RadioButton rbPriceFilter,
      @NonNull RadioButton rbSaleFilter, @NonNull RadioGroup rgSearchResultFilter,
      @NonNull XRecyclerView rvSearchResult, @NonNull TextView tvPriceFilterRight) {
    this.rootView = rootView;
    this.rbAllFilter = rbAllFilter;
    this.rbPriceFilter = rbPriceFilter;
    this.rbSaleFilter = rbSaleFilter;
    this.rgSearchResultFilter = rgSearchResultFilter;
    this.rvSearchResult = rvSearchResult;
    this.tvPriceFilterRight = tvPriceFilterRight;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation that takes no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.include_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShopSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks stop at the first failure: with rb_price_filter and rv_search_result both absent,
      // rb_price_filter is the ID named in the exception.
      id = R.id.rb_all_filter;
      RadioButton rbAllFilter = rootView.findViewById(id);
      if (rbAllFilter == null) {
        break missingId;
      }

      id = R.id.rb_price_filter;
      RadioButton rbPriceFilter = rootView.findViewById(id);
      if (rbPriceFilter == null) {
        break missingId;
      }

      id = R.id.rb_sale_filter;
      RadioButton rbSaleFilter = rootView.findViewById(id);
      if (rbSaleFilter == null) {
        break missingId;
      }

      id = R.id.rg_search_result_filter;
      RadioGroup rgSearchResultFilter = rootView.findViewById(id);
      if (rgSearchResultFilter == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      // findViewById is generic, so the result is typed without an explicit cast; a view with this
      // ID of another type would throw ClassCastException at this assignment.
      XRecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_price_filter_right;
      TextView tvPriceFilterRight = rootView.findViewById(id);
      if (tvPriceFilterRight == null) {
        break missingId;
      }

      return new IncludeShopSearchResultBinding((LinearLayout) rootView, rbAllFilter, rbPriceFilter,
          rbSaleFilter, rgSearchResultFilter, rvSearchResult, tvPriceFilterRight);
    }
    // Reached only through a break, when id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
