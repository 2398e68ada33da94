/*
 * Binds the rank title content layout, a RelativeLayout root with two TextViews. bind looks up
 * tv_item_doctor_positional and then tv_item_doctor_positionalID, throwing a NullPointerException
 * that names the first id not found. The inflate overloads inflate the layout and delegate to
 * bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemRankTitleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDoctorPositional;

  @NonNull
  public final TextView tvItemDoctorPositionalID;

  private ItemRankTitleContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDoctorPositional, @NonNull TextView tvItemDoctorPositionalID) {
    this.rootView = rootView;
    this.tvItemDoctorPositional = tvItemDoctorPositional;
    this.tvItemDoctorPositionalID = tvItemDoctorPositionalID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTitleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only supplies LayoutParams; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_rank_title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTitleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_doctor_positional;
      TextView tvItemDoctorPositional = rootView.findViewById(id);
      if (tvItemDoctorPositional == null) {
        break missingId;
      }

      // The ID suffix is part of the resource name as written, so this id differs from the one
      // above. If only this view is missing, the message names tv_item_doctor_positionalID.
      id = R.id.tv_item_doctor_positionalID;
      TextView tvItemDoctorPositionalID = rootView.findViewById(id);
      if (tvItemDoctorPositionalID == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemRankTitleContentBinding((RelativeLayout) rootView, tvItemDoctorPositional,
          tvItemDoctorPositionalID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
