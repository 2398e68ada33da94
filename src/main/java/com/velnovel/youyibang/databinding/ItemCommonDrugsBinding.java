/*
 * Wraps the item_common_drugs layout and holds a typed reference to its LinearLayout root and to
 * each of its twenty-two looked-up child views. Callers either use an inflate overload, which
 * inflates the layout and passes the new root to bind, or call bind directly on a view they
 * already hold. bind resolves every id in a fixed order and calls the private constructor only
 * when all of them are found. As a result, a built instance has no null field, and because every
 * field is final, its references never change afterwards.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemCommonDrugsBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it, and the inflate
   * overloads add this same object to the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivAddDelete;

  @NonNull
  public final ImageView ivDrug;

  /**
   * Kept as a plain View, so bind does no cast here and the layout may use any view type under
   * line_exponent.
   */
  @NonNull
  public final View lineExponent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlShort;

  /**
   * bind casts the view found under rl_tax to LinearLayout, so a layout that puts another view
   * type there makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlTax;

  @NonNull
  public final TextView tvAddtoPrescription;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugTag;

  @NonNull
  public final TextView tvExponent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecify;

  @NonNull
  public final TextView tvStoke;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxWhy;

  @NonNull
  public final View view4;

  /**
   * Like lineExponent and view4, this is held as a plain View with no cast, so only the presence
   * of the id is checked.
   */
  @NonNull
  public final View viewImg;

  /**
   * Private, so bind is the only way to build an instance; it just stores each argument, in the
   * same order as the fields are declared.
   */
  private ItemCommonDrugsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivAddDelete, @NonNull ImageView ivDrug,
      @NonNull View lineExponent, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlShort,
      @NonNull LinearLayout rlTax, @NonNull TextView tvAddtoPrescription,
      @NonNull TextView tvCompany, @NonNull TextView tvDrugName, @NonNull TextView tvDrugTag,
      @NonNull TextView tvExponent, @NonNull TextView tvPrice, @NonNull TextView tvSpecify,
      @NonNull TextView tvStoke, @NonNull TextView tvTax, @NonNull TextView tvTaxWhy,
      @NonNull View view4, @NonNull View viewImg) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flDelete = flDelete;
    this.ivAddDelete = ivAddDelete;
    this.ivDrug = ivDrug;
    this.lineExponent = lineExponent;
    this.llPrice = llPrice;
    this.rlRoot = rlRoot;
    this.rlSelect = rlSelect;
    this.rlShort = rlShort;
    this.rlTax = rlTax;
    this.tvAddtoPrescription = tvAddtoPrescription;
    this.tvCompany = tvCompany;
    this.tvDrugName = tvDrugName;
    this.tvDrugTag = tvDrugTag;
    this.tvExponent = tvExponent;
    this.tvPrice = tvPrice;
    this.tvSpecify = tvSpecify;
    this.tvStoke = tvStoke;
    this.tvTax = tvTax;
    this.tvTaxWhy = tvTaxWhy;
    this.view4 = view4;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so layout_ attributes
    // on the layout's root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // happens by hand below, which keeps the inflated root itself as the view passed to bind.
    View root = inflater.inflate(R.layout.item_common_drugs, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDrugsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss ends the block; if both cb_select and
      // tv_price are absent, only cb_select is named in the exception.
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = (FrameLayout) rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_add_delete;
      ImageView ivAddDelete = (ImageView) rootView.findViewById(id);
      if (ivAddDelete == null) {
        break missingId;
      }

      id = R.id.iv_drug;
      ImageView ivDrug = (ImageView) rootView.findViewById(id);
      if (ivDrug == null) {
        break missingId;
      }

      id = R.id.line_exponent;
      View lineExponent = rootView.findViewById(id);
      if (lineExponent == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_short;
      RelativeLayout rlShort = (RelativeLayout) rootView.findViewById(id);
      if (rlShort == null) {
        break missingId;
      }

      id = R.id.rl_tax;
      LinearLayout rlTax = (LinearLayout) rootView.findViewById(id);
      if (rlTax == null) {
        break missingId;
      }

      id = R.id.tv_addto_prescription;
      TextView tvAddtoPrescription = (TextView) rootView.findViewById(id);
      if (tvAddtoPrescription == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_drug_name;
      TextView tvDrugName = (TextView) rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_drug_tag;
      TextView tvDrugTag = (TextView) rootView.findViewById(id);
      if (tvDrugTag == null) {
        break missingId;
      }

      id = R.id.tv_exponent;
      TextView tvExponent = (TextView) rootView.findViewById(id);
      if (tvExponent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_specify;
      TextView tvSpecify = (TextView) rootView.findViewById(id);
      if (tvSpecify == null) {
        break missingId;
      }

      id = R.id.tv_stoke;
      TextView tvStoke = (TextView) rootView.findViewById(id);
      if (tvStoke == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = (TextView) rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_why;
      TextView tvTaxWhy = (TextView) rootView.findViewById(id);
      if (tvTaxWhy == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_img;
      View viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root is cast to LinearLayout here,
      // so a layout whose root is another type fails at this point with ClassCastException.
      return new ItemCommonDrugsBinding((LinearLayout) rootView, cbSelect, flDelete, ivAddDelete,
          ivDrug, lineExponent, llPrice, rlRoot, rlSelect, rlShort, rlTax, tvAddtoPrescription,
          tvCompany, tvDrugName, tvDrugTag, tvExponent, tvPrice, tvSpecify, tvStoke, tvTax,
          tvTaxWhy, view4, viewImg);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message; an id it cannot resolve makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
