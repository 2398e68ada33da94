/*
 * Gives typed access to the views of the fragment_drug layout: a LinearLayout root holding a
 * select-all checkbox, a ShimmerRecyclerView inside a SmartRefreshLayout, and bottom panels with
 * their labels. A caller either inflates the layout through one of the inflate methods or hands an
 * already inflated root to bind. Both paths end in bind, which looks up every required child by id
 * and then builds the immutable holder through the private constructor. If any lookup fails, bind
 * throws instead of returning a partial object, so every field of a returned instance refers to a
 * view that was found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnovel.youyibang.R;

/**
 * Instances exist only through bind, so the 23 public view fields plus the root are fixed for the
 * life of the object and belong to one view tree.
 */
public final class FragmentDrugBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llSearchmedcine;

  @NonNull
  public final LinearLayout llUsedmedBottom;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlCheckSelect;

  @NonNull
  public final RelativeLayout rlDeleteAll;

  @NonNull
  public final RelativeLayout rlOperateBottom;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPrescription;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSearch;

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
   * Private so the only way to get an instance is through bind, which checks each argument for
   * null before calling here.
   */
  private FragmentDrugBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllSelect,
      @NonNull ImageView ivBack, @NonNull RelativeLayout llSearchmedcine,
      @NonNull LinearLayout llUsedmedBottom, @NonNull ShimmerRecyclerView recyclerView,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlCheckSelect,
      @NonNull RelativeLayout rlDeleteAll, @NonNull RelativeLayout rlOperateBottom,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPrescription,
      @NonNull RelativeLayout rlPrice, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvDeleteAll, @NonNull TextView tvEdit, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle, @NonNull TextView tvUsedmedPoint,
      @NonNull TextView tvUsedmedPointtext, @NonNull TextView tvUsedmedPrescription,
      @NonNull TextView tvUsedmedPrescriptiontext, @NonNull TextView tvUsedmedPrice,
      @NonNull TextView tvUsedmedPricetext) {
    this.rootView = rootView;
    this.cbAllSelect = cbAllSelect;
    this.ivBack = ivBack;
    this.llSearchmedcine = llSearchmedcine;
    this.llUsedmedBottom = llUsedmedBottom;
    this.recyclerView = recyclerView;
    this.rlAdd = rlAdd;
    this.rlCheckSelect = rlCheckSelect;
    this.rlDeleteAll = rlDeleteAll;
    this.rlOperateBottom = rlOperateBottom;
    this.rlPoint = rlPoint;
    this.rlPrescription = rlPrescription;
    this.rlPrice = rlPrice;
    this.smartRefresh = smartRefresh;
    this.tvDeleteAll = tvDeleteAll;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is left detached.
   */
  @NonNull
  public static FragmentDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching is done by the addView below when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root possibly already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and stops at the first one not
   * found, reporting that id in a NullPointerException.
   */
  @NonNull
  public static FragmentDrugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the failing view; for
      // example, if cb_all_select is found but iv_back is not, the block exits with id equal to
      // R.id.iv_back and no later lookups run.
      id = R.id.cb_all_select;
      // findViewById searches rootView and its descendants; the result is assigned to a CheckBox,
      // so a view with this id but another class fails with a ClassCastException rather than a
      // null.
      CheckBox cbAllSelect = rootView.findViewById(id);
      if (cbAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_searchmedcine;
      // This layout declares ll_searchmedcine as a RelativeLayout, so the field type here differs
      // from other bindings that use the same id name.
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
      ShimmerRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_check_select;
      RelativeLayout rlCheckSelect = rootView.findViewById(id);
      if (rlCheckSelect == null) {
        break missingId;
      }

      id = R.id.rl_deleteAll;
      RelativeLayout rlDeleteAll = rootView.findViewById(id);
      if (rlDeleteAll == null) {
        break missingId;
      }

      id = R.id.rl_operate_bottom;
      RelativeLayout rlOperateBottom = rootView.findViewById(id);
      if (rlOperateBottom == null) {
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

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_deleteAll;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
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

      id = R.id.tv_title;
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

      // Reached only when all 23 lookups returned non-null views; the cast requires the layout
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDrugBinding((LinearLayout) rootView, cbAllSelect, ivBack, llSearchmedcine,
          llUsedmedBottom, recyclerView, rlAdd, rlCheckSelect, rlDeleteAll, rlOperateBottom,
          rlPoint, rlPrescription, rlPrice, smartRefresh, tvDeleteAll, tvEdit, tvSearch, tvTitle,
          tvUsedmedPoint, tvUsedmedPointtext, tvUsedmedPrescription, tvUsedmedPrescriptiontext,
          tvUsedmedPrice, tvUsedmedPricetext);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
