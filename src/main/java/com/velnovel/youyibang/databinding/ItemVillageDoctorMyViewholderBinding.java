/*
 * Binds the item_village_doctor_my_viewholder layout, whose LinearLayout root holds a FrameLayout,
 * two ImageViews and two TextViews that bind finds by ID. inflate builds the tree and delegates to
 * bind, so both entry points return an instance only when every required view is present.
 * Otherwise they throw, and no partial binding exists.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * item_village_doctor_my_viewholder
 */
public final class ItemVillageDoctorMyViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem0;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private ItemVillageDoctorMyViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItem0, @NonNull ImageView ivItem0, @NonNull ImageView ivItem1,
      @NonNull TextView tvItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.flItem0 = flItem0;
    this.ivItem0 = ivItem0;
    this.ivItem1 = ivItem1;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageDoctorMyViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageDoctorMyViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned View as this layout's root
    // instead of the parent. bind needs that, because it casts the root to LinearLayout.
    View root = inflater.inflate(R.layout.item_village_doctor_my_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageDoctorMyViewholderBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this labeled block means a required view was null. The five checks run
    // in field order, fl_item0 first, and stop at the first miss.
    missingId: {
      id = R.id.fl_item0;
      FrameLayout flItem0 = (FrameLayout) rootView.findViewById(id);
      if (flItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item0;
      ImageView ivItem0 = (ImageView) rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = (ImageView) rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = (TextView) rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = (TextView) rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      return new ItemVillageDoctorMyViewholderBinding((LinearLayout) rootView, flItem0, ivItem0,
          ivItem1, tvItem0, tvItem1);
    }
    // getResourceName turns the failing int ID into its full resource name, such as
    // <package>:id/iv_item1, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
