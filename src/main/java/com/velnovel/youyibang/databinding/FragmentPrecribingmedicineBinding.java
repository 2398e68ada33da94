/*
 * Wraps the view tree inflated from R.layout.fragment_precribingmedicine and holds a typed
 * reference to its LinearLayout root and to twenty-one child views. Callers either use one of the
 * two inflate overloads, which both end in bind, or call bind directly on a tree they already
 * have. bind looks up every child by id in a fixed order and calls the private constructor only
 * after all of them are found, so every public field of an instance is non-null. If the layout
 * lacks any of these ids, bind throws instead of returning a partial binding.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.EnhanceTabLayout;

/**
 * The class is final and its constructor is private, so instances come only from bind, and only
 * after every lookup there has passed.
 */
public final class FragmentPrecribingmedicineBinding implements ViewBinding {
  /**
   * Holds the top view of the tree and is exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameNewContainer;

  @NonNull
  public final ImageView ivAlldrugsArrow;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout places at
   * iv_alldrugs_line.
   */
  @NonNull
  public final View ivAlldrugsLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOriginContainer;

  @NonNull
  public final LinearLayout llSearchmedcine;

  @NonNull
  public final LinearLayout llUsedmedBottom;

  @NonNull
  public final RelativeLayout rlAlldrugs;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPrescription;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Typed as the project's EnhanceTabLayout. The element at tl_premedicine must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EnhanceTabLayout tlPremedicine;

  @NonNull
  public final TextView tvAlldrugs;

  @NonNull
  public final TextView tvSearch;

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
  public final ViewPager vpPremedcine;

  /**
   * Only stores the references. The non-null guarantee comes from bind, which reaches this call
   * only after all twenty-one lookups have succeeded.
   */
  private FragmentPrecribingmedicineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameNewContainer, @NonNull ImageView ivAlldrugsArrow,
      @NonNull View ivAlldrugsLine, @NonNull ImageView ivBack,
      @NonNull LinearLayout llOriginContainer, @NonNull LinearLayout llSearchmedcine,
      @NonNull LinearLayout llUsedmedBottom, @NonNull RelativeLayout rlAlldrugs,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPrescription,
      @NonNull RelativeLayout rlPrice, @NonNull EnhanceTabLayout tlPremedicine,
      @NonNull TextView tvAlldrugs, @NonNull TextView tvSearch, @NonNull TextView tvUsedmedPoint,
      @NonNull TextView tvUsedmedPointtext, @NonNull TextView tvUsedmedPrescription,
      @NonNull TextView tvUsedmedPrescriptiontext, @NonNull TextView tvUsedmedPrice,
      @NonNull TextView tvUsedmedPricetext, @NonNull ViewPager vpPremedcine) {
    this.rootView = rootView;
    this.frameNewContainer = frameNewContainer;
    this.ivAlldrugsArrow = ivAlldrugsArrow;
    this.ivAlldrugsLine = ivAlldrugsLine;
    this.ivBack = ivBack;
    this.llOriginContainer = llOriginContainer;
    this.llSearchmedcine = llSearchmedcine;
    this.llUsedmedBottom = llUsedmedBottom;
    this.rlAlldrugs = rlAlldrugs;
    this.rlPoint = rlPoint;
    this.rlPrescription = rlPrescription;
    this.rlPrice = rlPrice;
    this.tlPremedicine = tlPremedicine;
    this.tvAlldrugs = tvAlldrugs;
    this.tvSearch = tvSearch;
    this.tvUsedmedPoint = tvUsedmedPoint;
    this.tvUsedmedPointtext = tvUsedmedPointtext;
    this.tvUsedmedPrescription = tvUsedmedPrescription;
    this.tvUsedmedPrescriptiontext = tvUsedmedPrescriptiontext;
    this.tvUsedmedPrice = tvUsedmedPrice;
    this.tvUsedmedPricetext = tvUsedmedPricetext;
    this.vpPremedcine = vpPremedcine;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, which matches the cast
   * done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The root therefore gets no layout parameters
   * derived from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPrecribingmedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout parameters for the root, and always
   * with attachToRoot false. Attachment is then done by hand. When attachToParent is true, parent
   * must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentPrecribingmedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_precribingmedicine, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind searches from root downwards, so attaching the root first does not change which views
    // it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentPrecribingmedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed check leaves this block with break and skips the return, so reaching the code
    // after the block always means a view was missing and id names it. Example: if
    // frame_new_container is found but iv_alldrugs_arrow is not, id still holds
    // R.id.iv_alldrugs_arrow when control reaches the throw.
    missingId: {
      id = R.id.frame_new_container;
      // findViewById is generic, so the cast to FrameLayout happens at this assignment. A view of
      // another class at this id throws ClassCastException rather than reaching the null check.
      FrameLayout frameNewContainer = rootView.findViewById(id);
      if (frameNewContainer == null) {
        break missingId;
      }

      id = R.id.iv_alldrugs_arrow;
      ImageView ivAlldrugsArrow = rootView.findViewById(id);
      if (ivAlldrugsArrow == null) {
        break missingId;
      }

      id = R.id.iv_alldrugs_line;
      View ivAlldrugsLine = rootView.findViewById(id);
      if (ivAlldrugsLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_origin_container;
      LinearLayout llOriginContainer = rootView.findViewById(id);
      if (llOriginContainer == null) {
        break missingId;
      }

      id = R.id.ll_searchmedcine;
      LinearLayout llSearchmedcine = rootView.findViewById(id);
      if (llSearchmedcine == null) {
        break missingId;
      }

      id = R.id.ll_usedmed_bottom;
      LinearLayout llUsedmedBottom = rootView.findViewById(id);
      if (llUsedmedBottom == null) {
        break missingId;
      }

      id = R.id.rl_alldrugs;
      RelativeLayout rlAlldrugs = rootView.findViewById(id);
      if (rlAlldrugs == null) {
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

      id = R.id.tl_premedicine;
      EnhanceTabLayout tlPremedicine = rootView.findViewById(id);
      if (tlPremedicine == null) {
        break missingId;
      }

      id = R.id.tv_alldrugs;
      TextView tvAlldrugs = rootView.findViewById(id);
      if (tvAlldrugs == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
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

      // This is the last lookup. Because the lookups run in declaration order, only the first
      // missing id is reported, even when several are absent.
      id = R.id.vp_premedcine;
      ViewPager vpPremedcine = rootView.findViewById(id);
      if (vpPremedcine == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a LinearLayout throws
      // ClassCastException even after every child was found.
      return new FragmentPrecribingmedicineBinding((LinearLayout) rootView, frameNewContainer,
          ivAlldrugsArrow, ivAlldrugsLine, ivBack, llOriginContainer, llSearchmedcine,
          llUsedmedBottom, rlAlldrugs, rlPoint, rlPrescription, rlPrice, tlPremedicine,
          tvAlldrugs, tvSearch, tvUsedmedPoint, tvUsedmedPointtext, tvUsedmedPrescription,
          tvUsedmedPrescriptiontext, tvUsedmedPrice, tvUsedmedPricetext, vpPremedcine);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause. It signals a layout
    // that does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
