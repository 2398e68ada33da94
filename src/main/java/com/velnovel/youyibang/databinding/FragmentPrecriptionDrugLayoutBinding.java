/*
 * Binds R.layout.fragment_precription_drug_layout to its LinearLayout root and nineteen typed
 * children. Both inflate overloads end in bind, which looks up every id in declaration order. It
 * calls the private constructor only if all lookups succeed, so each public field is non-null, and
 * otherwise it throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPrecriptionDrugLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOperateBottom;

  /**
   * Typed RelativeLayout in this binding. The cast in bind requires the element at
   * ll_searchmedcine in this layout to be a RelativeLayout, whatever type the same id has in other
   * layouts.
   */
  @NonNull
  public final RelativeLayout llSearchmedcine;

  @NonNull
  public final LinearLayout llUsedmedBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPrescription;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSearch;

  /**
   * Found with io.rong.imkit.R.id.tv_title rather than an id from the app's R.
   */
  @NonNull
  public final TextView tvTitle;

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

  /**
   * Only stores references. bind calls it after all nineteen lookups have returned non-null.
   */
  private FragmentPrecriptionDrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOperateBottom,
      @NonNull RelativeLayout llSearchmedcine, @NonNull LinearLayout llUsedmedBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlPrescription, @NonNull RelativeLayout rlPrice,
      @NonNull SpringView springViewItem, @NonNull TextView tvAdd, @NonNull TextView tvEdit,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle, @NonNull TextView tvUsedmedPoint,
      @NonNull TextView tvUsedmedPointtext, @NonNull TextView tvUsedmedPrescription,
      @NonNull TextView tvUsedmedPrescriptiontext, @NonNull TextView tvUsedmedPrice,
      @NonNull TextView tvUsedmedPricetext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOperateBottom = llOperateBottom;
    this.llSearchmedcine = llSearchmedcine;
    this.llUsedmedBottom = llUsedmedBottom;
    this.recyclerView = recyclerView;
    this.rlPoint = rlPoint;
    this.rlPrescription = rlPrescription;
    this.rlPrice = rlPrice;
    this.springViewItem = springViewItem;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvUsedmedPoint = tvUsedmedPoint;
    this.tvUsedmedPointtext = tvUsedmedPointtext;
    this.tvUsedmedPrescription = tvUsedmedPrescription;
    this.tvUsedmedPrescriptiontext = tvUsedmedPrescriptiontext;
    this.tvUsedmedPrice = tvUsedmedPrice;
    this.tvUsedmedPricetext = tvUsedmedPricetext;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: null parent, no attachment.
   */
  @NonNull
  public static FragmentPrecriptionDrugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, because the inflater is always told not to attach. A
   * true attachToParent with a null parent fails on addView.
   */
  @NonNull
  public static FragmentPrecriptionDrugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_precription_drug_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionDrugLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if tv_edit is absent, every lookup through tv_add passes, id becomes R.id.tv_edit,
    // that check breaks out, and the exception names tv_edit. Lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_operate_bottom;
      LinearLayout llOperateBottom = rootView.findViewById(id);
      if (llOperateBottom == null) {
        break missingId;
      }

      id = R.id.ll_searchmedcine;
      // The generic findViewById casts here, so a LinearLayout or other class at ll_searchmedcine
      // throws ClassCastException instead of yielding null.
      RelativeLayout llSearchmedcine = rootView.findViewById(id);
      if (llSearchmedcine == null) {
        break missingId;
      }

      id = R.id.ll_usedmed_bottom;
      LinearLayout llUsedmedBottom = rootView.findViewById(id);
      if (llUsedmedBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_prescription;
      RelativeLayout rlPrescription = rootView.findViewById(id);
      if (rlPrescription == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R, so the title element must carry that field's value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_point;
      TextView tvUsedmedPoint = rootView.findViewById(id);
      if (tvUsedmedPoint == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_pointtext;
      TextView tvUsedmedPointtext = rootView.findViewById(id);
      if (tvUsedmedPointtext == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_prescription;
      TextView tvUsedmedPrescription = rootView.findViewById(id);
      if (tvUsedmedPrescription == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_prescriptiontext;
      TextView tvUsedmedPrescriptiontext = rootView.findViewById(id);
      if (tvUsedmedPrescriptiontext == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_price;
      TextView tvUsedmedPrice = rootView.findViewById(id);
      if (tvUsedmedPrice == null) {
        break missingId;
      }

      id = R.id.tv_usedmed_pricetext;
      TextView tvUsedmedPricetext = rootView.findViewById(id);
      if (tvUsedmedPricetext == null) {
        break missingId;
      }

      // Casting the root means a non-LinearLayout top element fails here, even after all children
      // are found.
      return new FragmentPrecriptionDrugLayoutBinding((LinearLayout) rootView, ivBack,
          llOperateBottom, llSearchmedcine, llUsedmedBottom, recyclerView, rlPoint, rlPrescription,
          rlPrice, springViewItem, tvAdd, tvEdit, tvSearch, tvTitle, tvUsedmedPoint,
          tvUsedmedPointtext, tvUsedmedPrescription, tvUsedmedPrescriptiontext, tvUsedmedPrice,
          tvUsedmedPricetext);
    }
    // Reached only via break. getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reports a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
