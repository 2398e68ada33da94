/*
 * Binds the article selection screen, rooted at a CoordinatorLayout, into ten typed fields. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks each id up in order and
 * returns a binding only when all ten views exist; otherwise it throws with the name of the first
 * missing id. The fields are final, so one binding describes one inflated tree for its whole life.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentPatientMassAssisitantArticleSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llMyArticle;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TabLayout segmentTagLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddArticle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that every instance comes from bind after all of its lookups have succeeded.
   */
  private FragmentPatientMassAssisitantArticleSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llMyArticle,
      @NonNull LinearLayout llOperate, @NonNull TabLayout segmentTagLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddArticle, @NonNull TextView tvConfirm,
      @NonNull TextView tvMyConfirm, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llMyArticle = llMyArticle;
    this.llOperate = llOperate;
    this.segmentTagLayout = segmentTagLayout;
    this.toolbar = toolbar;
    this.tvAddArticle = tvAddArticle;
    this.tvConfirm = tvConfirm;
    this.tvMyConfirm = tvMyConfirm;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent is used only for generating layout params.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_article_select, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantArticleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id behind for the message
      // below.
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_my_article;
      LinearLayout llMyArticle = rootView.findViewById(id);
      if (llMyArticle == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.segmentTagLayout;
      TabLayout segmentTagLayout = rootView.findViewById(id);
      if (segmentTagLayout == null) {
        break missingId;
      }

      // The toolbar, tv_confirm and tv_title ids come from other packages' R classes, so these
      // views must carry ids with those exact values.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_article;
      TextView tvAddArticle = rootView.findViewById(id);
      if (tvAddArticle == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_my_confirm;
      TextView tvMyConfirm = rootView.findViewById(id);
      if (tvMyConfirm == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentPatientMassAssisitantArticleSelectBinding((CoordinatorLayout) rootView,
          etSearch, llMyArticle, llOperate, segmentTagLayout, toolbar, tvAddArticle, tvConfirm,
          tvMyConfirm, tvTitle, viewPager);
    }
    // Resolves the failing id to its resource name for the message; only reached when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
