/*
 * Binds the ranking list content layout: a RelativeLayout root with two TextViews and a plain
 * View. bind checks the two text ids and then v_rkltopline in that order. It builds the object
 * only when all three are found and otherwise throws a NullPointerException naming the first
 * missing id; inflate delegates to bind.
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

public final class ItemRankingListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDoctorPositional;

  @NonNull
  public final TextView tvItemDoctorPositionalID;

  /**
   * Held as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vRkltopline;

  private ItemRankingListContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDoctorPositional, @NonNull TextView tvItemDoctorPositionalID,
      @NonNull View vRkltopline) {
    this.rootView = rootView;
    this.tvItemDoctorPositional = tvItemDoctorPositional;
    this.tvItemDoctorPositionalID = tvItemDoctorPositionalID;
    this.vRkltopline = vRkltopline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only supplies LayoutParams; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_ranking_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListContentBinding bind(@NonNull View rootView) {
    // Example: a layout lacking only v_rkltopline passes the two text lookups, leaves id at
    // R.id.v_rkltopline, and the message names it.
    int id;
    missingId: {
      id = R.id.tv_item_doctor_positional;
      TextView tvItemDoctorPositional = rootView.findViewById(id);
      if (tvItemDoctorPositional == null) {
        break missingId;
      }

      id = R.id.tv_item_doctor_positionalID;
      TextView tvItemDoctorPositionalID = rootView.findViewById(id);
      if (tvItemDoctorPositionalID == null) {
        break missingId;
      }

      id = R.id.v_rkltopline;
      View vRkltopline = rootView.findViewById(id);
      if (vRkltopline == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemRankingListContentBinding((RelativeLayout) rootView, tvItemDoctorPositional,
          tvItemDoctorPositionalID, vRkltopline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
