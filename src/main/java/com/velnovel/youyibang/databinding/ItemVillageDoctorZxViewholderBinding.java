/*
 * Binds the item_village_doctor_zx_viewholder layout, exposing one ImageView, a nested
 * LinearLayout and four TextViews beside the LinearLayout root. Views are resolved once, in bind,
 * and stored in final fields. inflate only creates the tree, optionally adds it to a parent, and
 * then defers to bind. If a layout change removes or retypes one of these six views, bind throws
 * when the layout is bound.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * item_village_doctor_zx_viewholder
 */
public final class ItemVillageDoctorZxViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  private ItemVillageDoctorZxViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItem0, @NonNull LinearLayout llItem0, @NonNull TextView tvItem0,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVillageDoctorZxViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVillageDoctorZxViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false; when it is true, parent.addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_village_doctor_zx_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVillageDoctorZxViewholderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all six null checks. Any break falls through to the
    // throw, and id then holds the ID that was not found, for example ll_item0 when only that view
    // is missing.
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = (ImageView) rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = (LinearLayout) rootView.findViewById(id);
      if (llItem0 == null) {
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

      id = R.id.tv_item3;
      TextView tvItem3 = (TextView) rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // The root and each found view are cast to their field types. A view with a matching ID but
      // another class ends in ClassCastException, either here or at the earlier cast.
      return new ItemVillageDoctorZxViewholderBinding((LinearLayout) rootView, ivItem0, llItem0,
          tvItem0, tvItem1, tvItem2, tvItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
