/*
 * Binds item_village_doctor_gold_menus_viewholder, a LinearLayout root with one ImageView
 * iv_item0. inflate builds the tree and calls bind. bind finds iv_item0 and reuses the root as
 * llItem0, so only iv_item0 can cause the missing-view exception.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemVillageDoctorGoldMenusViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  /**
   * The same object as rootView, and so the same value that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItem0;

  private ItemVillageDoctorGoldMenusViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem0, @NonNull LinearLayout llItem0) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.llItem0 = llItem0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageDoctorGoldMenusViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageDoctorGoldMenusViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind to cast; the parent must be
    // non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_village_doctor_gold_menus_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageDoctorGoldMenusViewholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step has no id to report; a root that is
      // not a LinearLayout fails the cast with ClassCastException instead.
      LinearLayout llItem0 = (LinearLayout) rootView;

      return new ItemVillageDoctorGoldMenusViewholderBinding((LinearLayout) rootView, ivItem0,
          llItem0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
