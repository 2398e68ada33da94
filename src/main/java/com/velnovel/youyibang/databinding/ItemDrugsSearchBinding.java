/*
 * Binds seven text views of the item_drugs_search tree to final fields under a LinearLayout root.
 * inflate builds the tree, optionally attaches it to a parent, and hands the root to bind. bind
 * looks up each id in a fixed order and stops at the first miss, which it reports by resource name
 * in a NullPointerException. Otherwise it returns a binding whose fields are all non-null and do
 * not change afterwards.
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

public final class ItemDrugsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddtoDetailList;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointtext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceicon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view, and no field can be null.
   */
  private ItemDrugsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddtoDetailList, @NonNull TextView tvCompany, @NonNull TextView tvPoint,
      @NonNull TextView tvPointtext, @NonNull TextView tvPrice, @NonNull TextView tvPriceicon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAddtoDetailList = tvAddtoDetailList;
    this.tvCompany = tvCompany;
    this.tvPoint = tvPoint;
    this.tvPointtext = tvPointtext;
    this.tvPrice = tvPrice;
    this.tvPriceicon = tvPriceicon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added by the addView call below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_drugs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids such as tv_title and tv_company also appear in other layouts; findViewById searches
      // only this root and its descendants, so the views found always belong to this tree.
      id = R.id.tv_addto_detail_list;
      TextView tvAddtoDetailList = rootView.findViewById(R.id.tv_addto_detail_list);
      if (tvAddtoDetailList == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pointtext;
      TextView tvPointtext = rootView.findViewById(R.id.tv_pointtext);
      if (tvPointtext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceicon;
      TextView tvPriceicon = rootView.findViewById(R.id.tv_priceicon);
      if (tvPriceicon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null; the root cast is the last
      // check and throws ClassCastException if the root is not a LinearLayout.
      return new ItemDrugsSearchBinding((LinearLayout) rootView, tvAddtoDetailList, tvCompany,
          tvPoint, tvPointtext, tvPrice, tvPriceicon, tvTitle);
    }
    // id holds the id that failed; for example, if tv_price is absent, the earlier lookups of
    // tv_addto_detail_list through tv_pointtext have already succeeded and the message names
    // tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
