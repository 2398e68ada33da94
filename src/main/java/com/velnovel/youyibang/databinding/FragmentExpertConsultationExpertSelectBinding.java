/*
 * Binds the expert selection layout to typed fields under a CoordinatorLayout root: a
 * ClearEditText search field, area and patient filter rows, a frame, a SpringView, a RecyclerView,
 * a toolbar and two text views. Both inflate overloads end in bind. bind resolves the nine ids one
 * at a time and builds the object only after all of them succeed. The first lookup that returns
 * null ends the search, and bind throws an exception carrying that id's resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentExpertConsultationExpertSelectBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llPatientFilter;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final RecyclerView recyclerPatientManager;

  @NonNull
  public final SpringView springview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and has already ruled out null for every argument.
   */
  private FragmentExpertConsultationExpertSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llPatientFilter, @NonNull LinearLayout llSelectArea,
      @NonNull RecyclerView recyclerPatientManager, @NonNull SpringView springview,
      @NonNull Toolbar toolbar, @NonNull TextView tvArea, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.llPatientFilter = llPatientFilter;
    this.llSelectArea = llSelectArea;
    this.recyclerPatientManager = recyclerPatientManager;
    this.springview = springview;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static FragmentExpertConsultationExpertSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertConsultationExpertSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so inflate returns the layout root rather
    // than the parent; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_expert_consultation_expert_select, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertConsultationExpertSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so on a break id names exactly the view that failed,
    // and views after it are never searched.
    missingId: {
      id = R.id.et_search;
      // findViewById returns the first view with this id in the tree, so if the id appears twice,
      // that first match is the one bound.
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_patient_filter;
      LinearLayout llPatientFilter = rootView.findViewById(id);
      if (llPatientFilter == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = rootView.findViewById(id);
      if (llSelectArea == null) {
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

      // The toolbar id comes from another module's R class but is searched for in this layout like
      // the rest.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new FragmentExpertConsultationExpertSelectBinding((CoordinatorLayout) rootView,
          etSearch, frameLayout, llPatientFilter, llSelectArea, recyclerPatientManager, springview,
          toolbar, tvArea, tvTitle);
    }
    // For example, a missing springview is reported with a name ending in id/springview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
