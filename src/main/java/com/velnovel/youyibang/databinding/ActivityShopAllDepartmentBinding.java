/*
 * Binds the all-departments shop layout, a LinearLayout root with two GridViews, two ImageViews
 * and two TextViews, each exposed as a final field. inflate produces the root view and hands it to
 * bind. bind looks up each child by ID in a fixed order and builds the binding only when all six
 * are present; otherwise it throws, naming the first ID not found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityShopAllDepartmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that callers of getRoot need no cast.
   */
  private final LinearLayout rootView;

  public final GridView gvFirstCategoryNames;

  public final GridView gvSecondCategoryNames;

  public final ImageView ivAlldepSearch;

  public final ImageView ivBack;

  public final TextView tvDepartmentShow;

  public final TextView tvTitle;

  private ActivityShopAllDepartmentBinding(LinearLayout rootView, GridView gvFirstCategoryNames,
      GridView gvSecondCategoryNames, ImageView ivAlldepSearch, ImageView ivBack,
      TextView tvDepartmentShow, TextView tvTitle) {
    this.rootView = rootView;
    this.gvFirstCategoryNames = gvFirstCategoryNames;
    this.gvSecondCategoryNames = gvSecondCategoryNames;
    this.ivAlldepSearch = ivAlldepSearch;
    this.ivBack = ivBack;
    this.tvDepartmentShow = tvDepartmentShow;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopAllDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopAllDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_all_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopAllDepartmentBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labeled block early, while normal flow returns from inside
    // it, so the lines after the block run only on failure.
    missingId: {
      // findViewById returns the first matching view in the tree, so an ID used by two descendants
      // binds whichever is found first.
      id = R.id.gv_first_category_names;
      GridView gvFirstCategoryNames = rootView.findViewById(id);
      if (gvFirstCategoryNames == null) {
        break missingId;
      }

      id = R.id.gv_second_category_names;
      GridView gvSecondCategoryNames = rootView.findViewById(id);
      if (gvSecondCategoryNames == null) {
        break missingId;
      }

      id = R.id.iv_alldep_search;
      ImageView ivAlldepSearch = rootView.findViewById(id);
      if (ivAlldepSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_department_show;
      TextView tvDepartmentShow = rootView.findViewById(id);
      if (tvDepartmentShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShopAllDepartmentBinding((LinearLayout) rootView, gvFirstCategoryNames,
          gvSecondCategoryNames, ivAlldepSearch, ivBack, tvDepartmentShow, tvTitle);
    }
    // The id left by the failed lookup becomes its resource name, such as
    // package:id/gv_second_category_names when only the second grid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
