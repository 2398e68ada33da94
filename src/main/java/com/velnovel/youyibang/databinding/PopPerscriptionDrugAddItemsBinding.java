/*
 * Exposes a nested LinearLayout and a TextView from a layout whose root is a LinearLayout. Callers
 * reach it through inflate or bind; bind finds the two children by ID, in that order, and returns
 * a binding only when both exist.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopPerscriptionDrugAddItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final so callers read the child directly; the private constructor is the only place
   * it is assigned.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  private PopPerscriptionDrugAddItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull TextView tvItem0) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPerscriptionDrugAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPerscriptionDrugAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned root is always this
    // layout's own top view.
    View root = inflater.inflate(R.layout.pop_perscription_drug_add_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPerscriptionDrugAddItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new PopPerscriptionDrugAddItemsBinding((LinearLayout) rootView, llItem0, tvItem0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
