/*
 * Binds the item_doctor_schedule_view layout. It exposes a LinearLayout root, two LinearLayouts
 * and three TextViews as final fields. The 0 and 1 suffixes pair each LinearLayout with the
 * TextView of the same suffix. inflate builds the tree and hands it to bind. bind checks the five
 * ids in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first missing one.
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

public final class ItemDoctorScheduleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ll_item0. It is declared next to tvItem0 by name only; nothing here requires
   * either one to be a child of the other.
   */
  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvView;

  private ItemDoctorScheduleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_doctor_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorScheduleViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error messages: the checks run ll_item0, ll_item1, tv_item0, tv_item1,
    // tv_view. If both ll_item1 and tv_view are missing, only ll_item1 is reported.
    missingId: {
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDoctorScheduleViewBinding((LinearLayout) rootView, llItem0, llItem1, tvItem0,
          tvItem1, tvView);
    }
    // Turns the int id left by the failing check into a package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
