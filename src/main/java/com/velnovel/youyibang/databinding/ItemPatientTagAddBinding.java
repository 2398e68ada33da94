/*
 * Binds the item_patient_tag_add layout: a ConstraintLayout root with a View new_tag_bg_view and a
 * TextView tv_tag_name. inflate creates the tree and passes its root to bind. bind checks the two
 * ids in order and either returns the holder or throws a NullPointerException naming the first
 * missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemPatientTagAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View newTagBgView;

  @NonNull
  public final TextView tvTagName;

  private ItemPatientTagAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull View newTagBgView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.newTagBgView = newTagBgView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so bind receives the
    // item root, and attaching, if asked for, follows via addView.
    View root = inflater.inflate(R.layout.item_patient_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientTagAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.new_tag_bg_view;
      View newTagBgView = rootView.findViewById(id);
      if (newTagBgView == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast after both lookups succeed.
      return new ItemPatientTagAddBinding((ConstraintLayout) rootView, newTagBgView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
