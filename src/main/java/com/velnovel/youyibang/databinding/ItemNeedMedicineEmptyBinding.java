/*
 * Binds the item_need_medicine_empty resource, a ConstraintLayout holding one icon and three text
 * views, to final fields a caller can fill in without repeated lookups. inflate creates the tree
 * from that resource and passes the root to bind. bind also works on a view inflated elsewhere,
 * provided its subtree contains all four ids. Any absent id stops construction with an exception
 * naming it, so a returned binding always has every field set.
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

public final class ItemNeedMedicineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNeedMedicineEmptyViewIcon;

  @NonNull
  public final TextView tvNeedMedicineEmptyBtn;

  @NonNull
  public final TextView tvNeedMedicineEmptySubTitle;

  @NonNull
  public final TextView tvNeedMedicineEmptyTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemNeedMedicineEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNeedMedicineEmptyViewIcon, @NonNull TextView tvNeedMedicineEmptyBtn,
      @NonNull TextView tvNeedMedicineEmptySubTitle, @NonNull TextView tvNeedMedicineEmptyTitle) {
    this.rootView = rootView;
    this.ivNeedMedicineEmptyViewIcon = ivNeedMedicineEmptyViewIcon;
    this.tvNeedMedicineEmptyBtn = tvNeedMedicineEmptyBtn;
    this.tvNeedMedicineEmptySubTitle = tvNeedMedicineEmptySubTitle;
    this.tvNeedMedicineEmptyTitle = tvNeedMedicineEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedMedicineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedMedicineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the new root; a
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_need_medicine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedMedicineEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and id tracks the current one, so the first miss ends
    // the block with that id ready for the message.
    missingId: {
      id = R.id.iv_need_medicine_empty_view_icon;
      ImageView ivNeedMedicineEmptyViewIcon = rootView.findViewById(id);
      if (ivNeedMedicineEmptyViewIcon == null) {
        break missingId;
      }

      id = R.id.tv_need_medicine_empty_btn;
      TextView tvNeedMedicineEmptyBtn = rootView.findViewById(id);
      if (tvNeedMedicineEmptyBtn == null) {
        break missingId;
      }

      id = R.id.tv_need_medicine_empty_sub_title;
      TextView tvNeedMedicineEmptySubTitle = rootView.findViewById(id);
      if (tvNeedMedicineEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_medicine_empty_title;
      TextView tvNeedMedicineEmptyTitle = rootView.findViewById(id);
      if (tvNeedMedicineEmptyTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing id.
      return new ItemNeedMedicineEmptyBinding((ConstraintLayout) rootView,
          ivNeedMedicineEmptyViewIcon, tvNeedMedicineEmptyBtn, tvNeedMedicineEmptySubTitle,
          tvNeedMedicineEmptyTitle);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
