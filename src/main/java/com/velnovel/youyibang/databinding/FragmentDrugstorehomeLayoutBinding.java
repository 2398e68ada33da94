/*
 * Gives typed access to the views of the fragment_drugstorehome_layout layout: a back image, a
 * search row, an alldrugs header with arrow and line images, and a TabLayout above a ViewPager,
 * all under a LinearLayout root. Both inflate overloads load the layout and then call bind. bind
 * resolves each of the nine required children in order and only builds the holder once all of them
 * are found, or throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;

/**
 * Holds one fixed set of view references per inflated tree; nothing here connects tlDrugsorehome
 * to vpDrugsorehome, so pairing the tabs with the pager is left to the caller.
 */
public final class FragmentDrugstorehomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlldrugsArrow;

  @NonNull
  public final ImageView ivAlldrugsLine;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a LinearLayout in this layout, unlike the RelativeLayout that another binding uses
   * for the same id name.
   */
  @NonNull
  public final LinearLayout llSearchmedcine;

  @NonNull
  public final RelativeLayout rlAlldrugs;

  @NonNull
  public final TabLayout tlDrugsorehome;

  @NonNull
  public final TextView tvAlldrugs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpDrugsorehome;

  private FragmentDrugstorehomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlldrugsArrow, @NonNull ImageView ivAlldrugsLine,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchmedcine,
      @NonNull RelativeLayout rlAlldrugs, @NonNull TabLayout tlDrugsorehome,
      @NonNull TextView tvAlldrugs, @NonNull TextView tvSearch, @NonNull ViewPager vpDrugsorehome) {
    this.rootView = rootView;
    this.ivAlldrugsArrow = ivAlldrugsArrow;
    this.ivAlldrugsLine = ivAlldrugsLine;
    this.ivBack = ivBack;
    this.llSearchmedcine = llSearchmedcine;
    this.rlAlldrugs = rlAlldrugs;
    this.tlDrugsorehome = tlDrugsorehome;
    this.tvAlldrugs = tvAlldrugs;
    this.tvSearch = tvSearch;
    this.vpDrugsorehome = vpDrugsorehome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrugstorehomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrugstorehomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, which may be null, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_drugstorehome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrugstorehomeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id naming the
    // first view that was not found.
    missingId: {
      id = R.id.iv_alldrugs_arrow;
      ImageView ivAlldrugsArrow = rootView.findViewById(id);
      if (ivAlldrugsArrow == null) {
        break missingId;
      }

      id = R.id.iv_alldrugs_line;
      ImageView ivAlldrugsLine = rootView.findViewById(id);
      if (ivAlldrugsLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_searchmedcine;
      LinearLayout llSearchmedcine = rootView.findViewById(id);
      if (llSearchmedcine == null) {
        break missingId;
      }

      id = R.id.rl_alldrugs;
      RelativeLayout rlAlldrugs = rootView.findViewById(id);
      if (rlAlldrugs == null) {
        break missingId;
      }

      id = R.id.tl_drugsorehome;
      TabLayout tlDrugsorehome = rootView.findViewById(id);
      if (tlDrugsorehome == null) {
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

      id = R.id.vp_drugsorehome;
      ViewPager vpDrugsorehome = rootView.findViewById(id);
      if (vpDrugsorehome == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDrugstorehomeLayoutBinding((LinearLayout) rootView, ivAlldrugsArrow,
          ivAlldrugsLine, ivBack, llSearchmedcine, rlAlldrugs, tlDrugsorehome, tvAlldrugs, tvSearch,
          vpDrugsorehome);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
