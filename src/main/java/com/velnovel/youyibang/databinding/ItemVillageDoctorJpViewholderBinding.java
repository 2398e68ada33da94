/*
 * Holds direct references to the views of the item_village_doctor_jp_viewholder layout, so callers
 * need no findViewById calls of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up one FrameLayout, one ImageView and three TextViews by ID and hands
 * them, with the LinearLayout root, to the private constructor. A caller that already has an
 * inflated root can call bind directly, and the resulting final fields point into that one tree.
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

public final class ItemVillageDoctorJpViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItem0;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  private ItemVillageDoctorJpViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItem0, @NonNull ImageView ivItem0, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2) {
    this.rootView = rootView;
    this.flItem0 = flItem0;
    this.ivItem0 = ivItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageDoctorJpViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageDoctorJpViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than this layout's root. Passing parent still gives the root the parent's layout
    // params. Callers must pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_village_doctor_jp_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageDoctorJpViewholderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing ID in this
    // order. For example, if tv_item1 is absent, tv_item2 is never searched and the message names
    // tv_item1.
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

      id = R.id.tv_item2;
      TextView tvItem2 = (TextView) rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      return new ItemVillageDoctorJpViewholderBinding((LinearLayout) rootView, flItem0, ivItem0,
          tvItem0, tvItem1, tvItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
