/*
 * Wraps the layout_item_pm_page_item layout, whose root is a SpringView containing a
 * ShimmerRecyclerView. inflate creates the tree and bind finds the recycler by id. The springview
 * field is the root itself, so only one lookup can fail.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

public final class LayoutItemPmPageItemBinding implements ViewBinding {
  /**
   * Same object as springview; both fields point to the root SpringView.
   */
  @NonNull
  private final SpringView rootView;

  @NonNull
  public final ShimmerRecyclerView recyclerPatientManager;

  @NonNull
  public final SpringView springview;

  private LayoutItemPmPageItemBinding(@NonNull SpringView rootView,
      @NonNull ShimmerRecyclerView recyclerPatientManager, @NonNull SpringView springview) {
    this.rootView = rootView;
    this.recyclerPatientManager = recyclerPatientManager;
    this.springview = springview;
  }

  @Override
  @NonNull
  public SpringView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPmPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters while attachment is left
   * to the attachToParent flag, which needs a non-null parent.
   */
  @NonNull
  public static LayoutItemPmPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_pm_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPmPageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_patient_manager;
      ShimmerRecyclerView recyclerPatientManager = rootView.findViewById(id);
      if (recyclerPatientManager == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-id NullPointerException.
      SpringView springview = (SpringView) rootView;

      return new LayoutItemPmPageItemBinding((SpringView) rootView, recyclerPatientManager,
          springview);
    }
    // Only recycler_patient_manager can reach this point, since it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
