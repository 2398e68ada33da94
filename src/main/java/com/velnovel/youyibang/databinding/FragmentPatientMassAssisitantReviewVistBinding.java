/*
 * Binds the layout fragment_patient_mass_assisitant_review_vist to one object that holds its
 * RelativeLayout root and eight typed child views, including a SpringView and a RecyclerView.
 * Callers either inflate, which builds the tree and then calls bind, or call bind directly on a
 * tree they already have. bind checks each required child in field order and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name. All fields are final
 * and set only by the private constructor, so a returned instance always has every view present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantReviewVistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerPatientManager;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  private FragmentPatientMassAssisitantReviewVistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerPatientManager,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.llOperate = llOperate;
    this.llTitle = llTitle;
    this.recyclerPatientManager = recyclerPatientManager;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that bind received and cast, not a copy or a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout parameters, so
    // whoever adds it decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done manually with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_review_vist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantReviewVistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // findViewById searches rootView and its descendants, so when two views share an id, the first
    // match found by that search is the one bound.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_patient_manager;
      RecyclerView recyclerPatientManager = rootView.findViewById(id);
      if (recyclerPatientManager == null) {
        break missingId;
      }

      id = R.id.springview;
      SpringView springview = rootView.findViewById(id);
      if (springview == null) {
        break missingId;
      }

      // toolbar and tv_confirm use ids from other packages' R classes. Lookup compares only
      // integer values, so the layout must use exactly these ids.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentPatientMassAssisitantReviewVistBinding((RelativeLayout) rootView,
          appBarLayout, llOperate, llTitle, recyclerPatientManager, springview, toolbar, tvConfirm,
          tvHint);
    }
    // If springview is the only missing view, four lookups have succeeded and id equals
    // R.id.springview, so the message names that resource. toolbar, tv_confirm and tv_hint are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
