/*
 * Binds the layout fragment_patient_mass_assisitant_tag_select to one object that holds its
 * CoordinatorLayout root and eight typed children. Its root type differs from the RelativeLayout
 * used in the other bindings here. inflate builds the tree and calls bind. bind looks up each
 * required child in field order and either builds the object or throws a NullPointerException
 * naming the first missing id. All fields are final and assigned once in the private constructor,
 * so a returned instance always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantTagSelectBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot and the cast in bind both depend on the layout's top
   * view being one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cbSelect;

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
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentPatientMassAssisitantTagSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cbSelect, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerPatientManager, @NonNull SpringView springview,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llTitle = llTitle;
    this.recyclerPatientManager = recyclerPatientManager;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantTagSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and has no layout parameters generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTagSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTagSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cb_select;
      // cbSelect is declared as TextView, so the view carrying cb_select must be a TextView or a
      // subclass. Otherwise the implicit cast of findViewById's generic result throws a
      // ClassCastException here, before the null check.
      TextView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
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

      // toolbar, tv_confirm and tv_title take ids from other packages' R classes. findViewById
      // compares only integer values, so the layout must use these exact ids.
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

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. A root that is not a CoordinatorLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentPatientMassAssisitantTagSelectBinding((CoordinatorLayout) rootView,
          cbSelect, llTitle, recyclerPatientManager, springview, toolbar, tvConfirm,
          tvSelectedCount, tvTitle);
    }
    // If only tv_selected_count is missing, six lookups have succeeded and id is
    // R.id.tv_selected_count. The message names that resource, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
