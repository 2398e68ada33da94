/*
 * Holds typed references to ten views of the fragment_patient_batch_select layout under a
 * CoordinatorLayout root. These include a selection TextView, a RecyclerView inside a SpringView,
 * a Toolbar, and confirm, count and title TextViews. inflate builds the layout and hands its root
 * to bind. bind checks each id in turn and throws on the first missing view, so a returned binding
 * always has all ten fields set. Three of the ids are read from R classes in other packages rather
 * than the app's own R.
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

public final class FragmentPatientBatchSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final FrameLayout frameLayout;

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
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to obtain a binding, and it runs only once
   * every lookup has succeeded.
   */
  private FragmentPatientBatchSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cbSelect, @NonNull FrameLayout frameLayout, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerPatientManager,
      @NonNull SpringView springview, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.frameLayout = frameLayout;
    this.llOperate = llOperate;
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
  public static FragmentPatientBatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without layout params, because LayoutInflater drops the
    // root element's layout_ attributes when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; the optional
    // attach happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_patient_batch_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBatchSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There are ten lookups in field order; if frame_layout were absent, only cb_select would have
    // been found, and the message would name frame_layout.
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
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

      // The id constant comes from another package's R class; the lookup still succeeds only if a
      // view in this layout carries that id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_confirm is likewise taken from another package's R class, and a missing view is
      // reported by its resource name.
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

      // tv_title is the last lookup, so the exception can name it only when all nine earlier views
      // were found.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentPatientBatchSelectBinding((CoordinatorLayout) rootView, cbSelect,
          frameLayout, llOperate, llTitle, recyclerPatientManager, springview, toolbar, tvConfirm,
          tvSelectedCount, tvTitle);
    }
    // getResourceName can resolve the id from another package's R class as well, since the name
    // comes from the app's merged resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
