/*
 * Wraps a LinearLayout-rooted layout holding a nested LinearLayout and a TextView, exposing both
 * through final fields. inflate builds the tree and hands its root to bind, which must find both
 * children by ID before a binding is returned.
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

public final class PopPatientAddItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ID inside the root; it must be a LinearLayout because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  private PopPatientAddItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem0,
      @NonNull TextView tvItem0) {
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
  public static PopPatientAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPatientAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root, which getRoot
    // must later return.
    View root = inflater.inflate(R.layout.pop_patient_add_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPatientAddItemsBinding bind(@NonNull View rootView) {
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

      return new PopPatientAddItemsBinding((LinearLayout) rootView, llItem0, tvItem0);
    }
    // Reached only through a break; for example, when tv_item0 is absent while ll_item0 is
    // present, id equals R.id.tv_item0 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
