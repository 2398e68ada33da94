/*
 * Binds the medicine list item layout: a RelativeLayout root holding one ImageView and one
 * TextView. Both inflate methods end in bind, which finds the two children by id and builds the
 * instance. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemMedicineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvContent;

  private ItemMedicineListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMark,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so root is always the item view.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_medicine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicineListBinding bind(@NonNull View rootView) {
    int id;
    // If iv_mark is missing, id still holds R.id.iv_mark at the break, so tv_content is never
    // searched and the message names iv_mark.
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types throw ClassCastException.
      return new ItemMedicineListBinding((RelativeLayout) rootView, ivMark, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
