/*
 * Wraps the inflated fragment_chat_prescriptionn layout, whose root must be a LinearLayout, and
 * exposes typed references to its search field, tab bar, pager and bottom summary views. Callers
 * either use one of the two inflate methods or pass an already inflated view to bind, and both
 * routes end in bind. bind looks up every required id under the root and only then calls the
 * private constructor. A missing id ends construction with a NullPointerException naming the
 * resource, so an existing binding has every field set. rootView and rootLayout hold the same
 * object.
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
import com.velnovel.youyibang.views.ClearEditText;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Final with a private constructor, so instances come only from bind and the inflate methods that
 * call it.
 */
public final class FragmentChatPrescriptionnBinding implements ViewBinding {

   /**
    * The layout root returned by getRoot. bind casts the view it receives to LinearLayout, so a
    * root of any other type fails there with a ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ClearEditText etSearch;

   @NonNull
   public final FrameLayout frameNewContainer;

   @NonNull
   public final ImageView ivAlldrugsArrow;

   /**
    * Declared as a plain View rather than an ImageView, so bind accepts whatever view class
    * carries iv_alldrugs_line.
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
   public final RelativeLayout rlAdd;

   @NonNull
   public final RelativeLayout rlAlldrugs;

   @NonNull
   public final RelativeLayout rlOperateBottom;

   @NonNull
   public final RelativeLayout rlPoint;

   @NonNull
   public final RelativeLayout rlPrescription;

   @NonNull
   public final RelativeLayout rlPrice;

   /**
    * Not looked up by id: bind assigns the root view itself here, so this is the same LinearLayout
    * as rootView and getRoot().
    */
   @NonNull
   public final LinearLayout rootLayout;

   @NonNull
   public final CommonTabLayout tlPremedicine;

   @NonNull
   public final TextView tvAlldrugs;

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

   private FragmentChatPrescriptionnBinding(@NonNull LinearLayout rootView,
       @NonNull ClearEditText etSearch, @NonNull FrameLayout frameNewContainer,
       @NonNull ImageView ivAlldrugsArrow, @NonNull View ivAlldrugsLine, @NonNull ImageView ivBack,
       @NonNull LinearLayout llOriginContainer, @NonNull LinearLayout llSearchmedcine,
       @NonNull LinearLayout llUsedmedBottom, @NonNull RelativeLayout rlAdd,
       @NonNull RelativeLayout rlAlldrugs, @NonNull RelativeLayout rlOperateBottom,
       @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPrescription,
       @NonNull RelativeLayout rlPrice, @NonNull LinearLayout rootLayout,
       @NonNull CommonTabLayout tlPremedicine, @NonNull TextView tvAlldrugs,
       @NonNull TextView tvUsedmedPoint, @NonNull TextView tvUsedmedPointtext,
       @NonNull TextView tvUsedmedPrescription, @NonNull TextView tvUsedmedPrescriptiontext,
       @NonNull TextView tvUsedmedPrice, @NonNull TextView tvUsedmedPricetext,
       @NonNull ViewPager vpPremedcine) {
     this.rootView = rootView;
     this.etSearch = etSearch;
     this.frameNewContainer = frameNewContainer;
     this.ivAlldrugsArrow = ivAlldrugsArrow;
     this.ivAlldrugsLine = ivAlldrugsLine;
     this.ivBack = ivBack;
     this.llOriginContainer = llOriginContainer;
     this.llSearchmedcine = llSearchmedcine;
     this.llUsedmedBottom = llUsedmedBottom;
     this.rlAdd = rlAdd;
     this.rlAlldrugs = rlAlldrugs;
     this.rlOperateBottom = rlOperateBottom;
     this.rlPoint = rlPoint;
     this.rlPrescription = rlPrescription;
     this.rlPrice = rlPrice;
     this.rootLayout = rootLayout;
     this.tlPremedicine = tlPremedicine;
     this.tvAlldrugs = tvAlldrugs;
     this.tvUsedmedPoint = tvUsedmedPoint;
     this.tvUsedmedPointtext = tvUsedmedPointtext;
     this.tvUsedmedPrescription = tvUsedmedPrescription;
     this.tvUsedmedPrescriptiontext = tvUsedmedPrescriptiontext;
     this.tvUsedmedPrice = tvUsedmedPrice;
     this.tvUsedmedPricetext = tvUsedmedPricetext;
     this.vpPremedcine = vpPremedcine;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentChatPrescriptionnBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentChatPrescriptionnBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater is always told not to attach, so it returns the layout root rather than the
     // parent. parent is still passed so the root's layout parameters can be built for that
     // container. With attachToParent true, parent must be non-null or addView throws.
     View root = inflater.inflate(R.layout.fragment_chat_prescriptionn, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Binding runs after attaching, so if a view is missing the exception is thrown while the
     // root is already inside the parent.
     return bind(root);
   }

   @NonNull
   public static FragmentChatPrescriptionnBinding bind(@NonNull View rootView) {
     // Leaves the block at the first missing required view, keeping its id for the error.
     int id;
     missingId: {
       // Ids are checked in this fixed order, so when several are missing the error names the
       // earliest one, starting with et_search.
       id = R.id.et_search;
       // findViewById searches rootView and all its descendants. A view that has this id but a
       // different class throws ClassCastException on this assignment instead of reaching the null
       // check.
       ClearEditText etSearch = rootView.findViewById(id);
       if (etSearch == null) {
         break missingId;
       }

       id = R.id.frame_new_container;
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

       id = R.id.rl_add;
       RelativeLayout rlAdd = rootView.findViewById(id);
       if (rlAdd == null) {
         break missingId;
       }

       id = R.id.rl_alldrugs;
       RelativeLayout rlAlldrugs = rootView.findViewById(id);
       if (rlAlldrugs == null) {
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

       // The root itself becomes rootLayout with no lookup or null check. Because it is cast
       // before the remaining lookups, a non-LinearLayout root fails here even if later ids are
       // missing too.
       LinearLayout rootLayout = (LinearLayout) rootView;

       id = R.id.tl_premedicine;
       CommonTabLayout tlPremedicine = rootView.findViewById(id);
       if (tlPremedicine == null) {
         break missingId;
       }

       id = R.id.tv_alldrugs;
       TextView tvAlldrugs = rootView.findViewById(id);
       if (tvAlldrugs == null) {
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

       id = R.id.vp_premedcine;
       ViewPager vpPremedcine = rootView.findViewById(id);
       if (vpPremedcine == null) {
         break missingId;
       }

       // Reached only when every lookup above returned non-null. The root is cast again for the
       // rootView argument, so both root fields receive the same instance.
       return new FragmentChatPrescriptionnBinding((LinearLayout) rootView, etSearch,
           frameNewContainer, ivAlldrugsArrow, ivAlldrugsLine, ivBack, llOriginContainer,
           llSearchmedcine, llUsedmedBottom, rlAdd, rlAlldrugs, rlOperateBottom, rlPoint,
           rlPrescription, rlPrice, rootLayout, tlPremedicine, tvAlldrugs, tvUsedmedPoint,
           tvUsedmedPointtext, tvUsedmedPrescription, tvUsedmedPrescriptiontext, tvUsedmedPrice,
           tvUsedmedPricetext, vpPremedcine);
     }
     // Converts the saved id back into its package:type/entry resource name. For example, the name
     // ends in id/vp_premedcine when the pager is the only missing view.
     String missingId = rootView.getResources().getResourceName(id);
     // Throws instead of returning null, so callers never receive a partly bound object, even
     // though the cause is a layout mismatch rather than a null argument.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
