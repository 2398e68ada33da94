/*
 * Wraps the item_group_del layout: a FrameLayout root holding a delete ImageView, a
 * CircleImageView head image and a name TextView. bind resolves the three children in a fixed
 * order and the inflate overloads feed it freshly inflated views.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupDelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icItemDel;

  /**
   * Typed as CircleImageView, so the view at iv_item_head must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivItemHead;

  @NonNull
  public final TextView tvPatientSelectedName;

  private ItemGroupDelBinding(@NonNull FrameLayout rootView, @NonNull ImageView icItemDel,
      @NonNull CircleImageView ivItemHead, @NonNull TextView tvPatientSelectedName) {
    this.rootView = rootView;
    this.icItemDel = icItemDel;
    this.ivItemHead = ivItemHead;
    this.tvPatientSelectedName = tvPatientSelectedName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_del, parent, false);
    // bind needs the item root, so the view is inflated unattached and added here; a null parent
    // with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDelBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ImageView icItemDel = rootView.findViewById(R.id.ic_item_del);
      if (icItemDel == null) {
        id = R.id.ic_item_del;
        break missingId;
      }
      // Reached only when ic_item_del exists; if both it and this view are missing, ic_item_del is
      // the one named in the message.
      CircleImageView ivItemHead = rootView.findViewById(R.id.iv_item_head);
      if (ivItemHead == null) {
        id = R.id.iv_item_head;
        break missingId;
      }
      TextView tvPatientSelectedName = rootView.findViewById(R.id.tv_patient_selected_name);
      if (tvPatientSelectedName == null) {
        id = R.id.tv_patient_selected_name;
        break missingId;
      }
      // Requires a FrameLayout root; other root types throw ClassCastException.
      return new ItemGroupDelBinding((FrameLayout) rootView, icItemDel, ivItemHead,
          tvPatientSelectedName);
    }
    // For example a missing tv_patient_selected_name yields a message ending in
    // id/tv_patient_selected_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
