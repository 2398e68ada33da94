/*
 * Binds the item_patient_tag_item layout, a ConstraintLayout root with an ImageView iv_close, a
 * View tag_top_bg_view and a TextView tv_tag_name. Both inflate overloads funnel into bind, which
 * resolves the three ids in that order. It builds the holder only when every one is present;
 * otherwise it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientTagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View tagTopBgView;

  @NonNull
  public final TextView tvTagName;

  private ItemPatientTagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull View tagTopBgView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tagTopBgView = tagTopBgView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the item root that bind expects.
    // Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientTagItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tag_top_bg_view;
      View tagTopBgView = rootView.findViewById(id);
      if (tagTopBgView == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        // If iv_close and tag_top_bg_view exist but tv_tag_name does not, id already holds
        // R.id.tv_tag_name, so that name is reported.
        break missingId;
      }

      return new ItemPatientTagItemBinding((ConstraintLayout) rootView, ivClose, tagTopBgView,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
