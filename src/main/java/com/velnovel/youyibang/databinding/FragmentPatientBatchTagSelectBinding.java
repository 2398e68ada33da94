/*
 * Holds typed references to the views of the fragment_patient_batch_tag_select layout: the same
 * ten fields and the same id lookups as the batch-select binding, but with a different layout
 * file. inflate builds the layout and passes its root to bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves the ids in a fixed order, throws on
 * the first absent view, and otherwise returns a binding whose getRoot is the CoordinatorLayout.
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

public final class FragmentPatientBatchTagSelectBinding implements ViewBinding {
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
   * The constructor is private, so only a bind call that has found all ten views can create an
   * instance.
   */
  private FragmentPatientBatchTagSelectBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentPatientBatchTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientBatchTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; returning the parent would
    // break the CoordinatorLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_patient_batch_tag_select, parent, false);
    // Attaching by hand requires a non-null parent, and a null one throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientBatchTagSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each miss jumps past the constructor call to the throw below; for example, if only
    // springview is absent, five views are found first, and toolbar, tv_confirm, tv_selected_count
    // and tv_title are never searched.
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

      // toolbar, tv_confirm and tv_title use id constants from other packages' R classes; each
      // lookup succeeds only if this layout gives the matching view that id.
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

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentPatientBatchTagSelectBinding((CoordinatorLayout) rootView, cbSelect,
          frameLayout, llOperate, llTitle, recyclerPatientManager, springview, toolbar, tvConfirm,
          tvSelectedCount, tvTitle);
    }
    // The message carries the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
