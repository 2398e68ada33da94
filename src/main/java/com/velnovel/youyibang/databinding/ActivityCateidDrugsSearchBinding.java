/*
 * Binds the activity_cateid_drugs_search layout into one holder of 29 typed view references plus
 * the root. Both inflate overloads end in bind, which resolves the views in a fixed order inside a
 * labeled block. The first id that finds nothing ends the block and becomes an exception naming
 * that id, and only a complete set reaches the private constructor. The root must be a
 * LinearLayout, which also serves as llMain, and nothing in the holder changes after construction.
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

import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * holder always reflects the views found when it was built.
 */
public final class ActivityCateidDrugsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FlexboxLayout flHotDrugsSearch;

  @NonNull
  public final ImageView ivSearchPoint;

  @NonNull
  public final ImageView ivSearchPrice;

  @NonNull
  public final ImageView ivSearchSell;

  @NonNull
  public final LinearLayout llIsshowHotSearch;

  @NonNull
  public final LinearLayout llIsshowSort;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * this field is never null-checked and never names a missing id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSearchDefault;

  @NonNull
  public final LinearLayout llSearchPoint;

  @NonNull
  public final LinearLayout llSearchPrice;

  @NonNull
  public final LinearLayout llSearchSell;

  @NonNull
  public final LinearLayout llUsedmedBottom;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPrescription;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView searchEmptyTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchDefault;

  @NonNull
  public final TextView tvSearchPoint;

  @NonNull
  public final TextView tvSearchPrice;

  @NonNull
  public final TextView tvSearchSell;

  @NonNull
  public final TextView tvUsedmedPoint;

  @NonNull
  public final TextView tvUsedmedPointtext;

  @NonNull
  public final TextView tvUsedmedPrescription;

  @NonNull
  public final TextView tvUsedmedPrescriptiontext;

  @NonNull
  public final TextView tvUsedmedPrice;

  @NonNull
  public final TextView tvUsedmedPricetext;

  @NonNull
  public final XListView xlvDrugsSearchList;

  /**
   * Parameters follow the field order, and many share a type. Swapping two TextView arguments in a
   * call would compile yet wire the wrong views. The root arrives twice, as rootView and as
   * llMain.
   */
  private ActivityCateidDrugsSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull FlexboxLayout flHotDrugsSearch, @NonNull ImageView ivSearchPoint,
      @NonNull ImageView ivSearchPrice, @NonNull ImageView ivSearchSell,
      @NonNull LinearLayout llIsshowHotSearch, @NonNull LinearLayout llIsshowSort,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSearchDefault,
      @NonNull LinearLayout llSearchPoint, @NonNull LinearLayout llSearchPrice,
      @NonNull LinearLayout llSearchSell, @NonNull LinearLayout llUsedmedBottom,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPrescription,
      @NonNull RelativeLayout rlPrice, @NonNull TextView searchEmptyTip, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchDefault, @NonNull TextView tvSearchPoint,
      @NonNull TextView tvSearchPrice, @NonNull TextView tvSearchSell,
      @NonNull TextView tvUsedmedPoint, @NonNull TextView tvUsedmedPointtext,
      @NonNull TextView tvUsedmedPrescription, @NonNull TextView tvUsedmedPrescriptiontext,
      @NonNull TextView tvUsedmedPrice, @NonNull TextView tvUsedmedPricetext,
      @NonNull XListView xlvDrugsSearchList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHotDrugsSearch = flHotDrugsSearch;
    this.ivSearchPoint = ivSearchPoint;
    this.ivSearchPrice = ivSearchPrice;
    this.ivSearchSell = ivSearchSell;
    this.llIsshowHotSearch = llIsshowHotSearch;
    this.llIsshowSort = llIsshowSort;
    this.llMain = llMain;
    this.llSearchDefault = llSearchDefault;
    this.llSearchPoint = llSearchPoint;
    this.llSearchPrice = llSearchPrice;
    this.llSearchSell = llSearchSell;
    this.llUsedmedBottom = llUsedmedBottom;
    this.rlPoint = rlPoint;
    this.rlPrescription = rlPrescription;
    this.rlPrice = rlPrice;
    this.searchEmptyTip = searchEmptyTip;
    this.tvCancel = tvCancel;
    this.tvSearchDefault = tvSearchDefault;
    this.tvSearchPoint = tvSearchPoint;
    this.tvSearchPrice = tvSearchPrice;
    this.tvSearchSell = tvSearchSell;
    this.tvUsedmedPoint = tvUsedmedPoint;
    this.tvUsedmedPointtext = tvUsedmedPointtext;
    this.tvUsedmedPrescription = tvUsedmedPrescription;
    this.tvUsedmedPrescriptiontext = tvUsedmedPrescriptiontext;
    this.tvUsedmedPrice = tvUsedmedPrice;
    this.tvUsedmedPricetext = tvUsedmedPricetext;
    this.xlvDrugsSearchList = xlvDrugsSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, identical to llMain.
    return rootView;
  }

  @NonNull
  public static ActivityCateidDrugsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCateidDrugsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new root itself, which bind needs, not the
    // parent. The parent, when given, still supplies layout params, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cateid_drugs_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCateidDrugsSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried survives a break and can be named in
    // the error.
    int id;
    // Lookups run in field order and stop at the first null. Example: if rl_point were missing,
    // the break leaves id at R.id.rl_point, so the message names rl_point and none of the later
    // views are searched for.
    missingId: {
      id = R.id.et_search;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class fails the cast with ClassCastException instead of the missing-view error.
      TextView etSearch = (TextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_hot_drugs_search;
      // FlexboxLayout is the app's own class from DrugsSearch.flex, so the layout must declare
      // that class for this cast to pass.
      FlexboxLayout flHotDrugsSearch = (FlexboxLayout) rootView.findViewById(id);
      if (flHotDrugsSearch == null) {
        break missingId;
      }

      // The point, price and sell groups each get an ImageView here and a LinearLayout and
      // TextView further down. The default group gets only the LinearLayout and TextView.
      id = R.id.iv_search_point;
      ImageView ivSearchPoint = (ImageView) rootView.findViewById(id);
      if (ivSearchPoint == null) {
        break missingId;
      }

      id = R.id.iv_search_price;
      ImageView ivSearchPrice = (ImageView) rootView.findViewById(id);
      if (ivSearchPrice == null) {
        break missingId;
      }

      id = R.id.iv_search_sell;
      ImageView ivSearchSell = (ImageView) rootView.findViewById(id);
      if (ivSearchSell == null) {
        break missingId;
      }

      id = R.id.ll_isshow_hot_search;
      LinearLayout llIsshowHotSearch = (LinearLayout) rootView.findViewById(id);
      if (llIsshowHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_isshow_sort;
      LinearLayout llIsshowSort = (LinearLayout) rootView.findViewById(id);
      if (llIsshowSort == null) {
        break missingId;
      }

      // No lookup here: the root is reused as llMain, and a root that is not a LinearLayout fails
      // with ClassCastException at this cast.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_search_default;
      LinearLayout llSearchDefault = (LinearLayout) rootView.findViewById(id);
      if (llSearchDefault == null) {
        break missingId;
      }

      id = R.id.ll_search_point;
      LinearLayout llSearchPoint = (LinearLayout) rootView.findViewById(id);
      if (llSearchPoint == null) {
        break missingId;
      }

      id = R.id.ll_search_price;
      LinearLayout llSearchPrice = (LinearLayout) rootView.findViewById(id);
      if (llSearchPrice == null) {
        break missingId;
      }

      id = R.id.ll_search_sell;
      LinearLayout llSearchSell = (LinearLayout) rootView.findViewById(id);
      if (llSearchSell == null) {
        break missingId;
      }

      id = R.id.ll_usedmed_bottom;
      LinearLayout llUsedmedBottom = (LinearLayout) rootView.findViewById(id);
      if (llUsedmedBottom == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = (RelativeLayout) rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_prescription;
      RelativeLayout rlPrescription = (RelativeLayout) rootView.findViewById(id);
      if (rlPrescription == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.search_empty_tip;
      TextView searchEmptyTip = (TextView) rootView.findViewById(id);
      if (searchEmptyTip == null) {
        break missingId;
      }

      // tv_cancel is resolved through the com.dratezo.im library's R class, so the layout must
      // reference that library's id rather than one declared in the app.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_default;
      TextView tvSearchDefault = (TextView) rootView.findViewById(id);
      if (tvSearchDefault == null) {
        break missingId;
      }

      id = R.id.tv_search_point;
      TextView tvSearchPoint = (TextView) rootView.findViewById(id);
      if (tvSearchPoint == null) {
        break missingId;
      }

      id = R.id.tv_search_price;
      TextView tvSearchPrice = (TextView) rootView.findViewById(id);
      if (tvSearchPrice == null) {
        break missingId;
      }

      id = R.id.tv_search_sell;
      TextView tvSearchSell = (TextView) rootView.findViewById(id);
      if (tvSearchSell == null) {
        break missingId;
      }

      // Point, prescription and price each have two TextViews, one with a text suffix. They are
      // separate ids, so both must be present for the binding to succeed.
      id = R.id.tv_usedmed_point;
      TextView tvUsedmedPoint = (TextView) rootView.findViewById(id);
      if (tvUsedmedPoint == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_pointtext;
      TextView tvUsedmedPointtext = (TextView) rootView.findViewById(id);
      if (tvUsedmedPointtext == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_prescription;
      TextView tvUsedmedPrescription = (TextView) rootView.findViewById(id);
      if (tvUsedmedPrescription == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_prescriptiontext;
      TextView tvUsedmedPrescriptiontext = (TextView) rootView.findViewById(id);
      if (tvUsedmedPrescriptiontext == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_price;
      TextView tvUsedmedPrice = (TextView) rootView.findViewById(id);
      if (tvUsedmedPrice == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_pricetext;
      TextView tvUsedmedPricetext = (TextView) rootView.findViewById(id);
      if (tvUsedmedPricetext == null) {
        break missingId;
      }

      id = R.id.xlv_drugs_search_list;
      // XListView is the app's list class from the views package. Like every lookup, a null here
      // breaks with id set to this list's id.
      XListView xlvDrugsSearchList = (XListView) rootView.findViewById(id);
      if (xlvDrugsSearchList == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The root cast runs again for the rootView
      // argument.
      return new ActivityCateidDrugsSearchBinding((LinearLayout) rootView, etSearch,
          flHotDrugsSearch, ivSearchPoint, ivSearchPrice, ivSearchSell, llIsshowHotSearch,
          llIsshowSort, llMain, llSearchDefault, llSearchPoint, llSearchPrice, llSearchSell,
          llUsedmedBottom, rlPoint, rlPrescription, rlPrice, searchEmptyTip, tvCancel,
          tvSearchDefault, tvSearchPoint, tvSearchPrice, tvSearchSell, tvUsedmedPoint,
          tvUsedmedPointtext, tvUsedmedPrescription, tvUsedmedPrescriptiontext, tvUsedmedPrice,
          tvUsedmedPricetext, xlvDrugsSearchList);
    }
    // Runs only after a break. getResourceName turns the stored id into a package:type/entry name,
    // so the message ends with, for example, id/search_empty_tip. An id with no resource entry
    // would throw NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
