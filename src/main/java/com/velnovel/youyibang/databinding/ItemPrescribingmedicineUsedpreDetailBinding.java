/*
 * Binds the item_prescribingmedicine_usedpre_detail layout, giving typed access to nine child
 * views plus the root. inflate creates the tree and calls bind, which looks up each child in
 * order. bind throws NullPointerException naming the first absent ID. The root is stored twice, as
 * rootView and as llDetail, so both refer to one LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

@SuppressWarnings("all")
public final class ItemPrescribingmedicineUsedpreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRevice;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  /**
   * Bound as plain View, so a view of any class under v_sep is accepted.
   */
  @NonNull
  public final View vSep;

  private ItemPrescribingmedicineUsedpreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llShow, @NonNull TextView tvDelete,
      @NonNull TextView tvNum, @NonNull TextView tvPosition, @NonNull TextView tvRevice,
      @NonNull TextView tvStandard, @NonNull TextView tvTitle, @NonNull TextView tvUsage,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llShow = llShow;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvRevice = tvRevice;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation, and attachment is done separately by
   * addView; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedpreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribingmedicine_usedpre_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException even
      // when every child exists.
      LinearLayout llDetail = (LinearLayout) rootView;

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_revice;
      TextView tvRevice = rootView.findViewById(id);
      if (tvRevice == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = rootView.findViewById(id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all nine children were found.
      id = R.id.v_sep;
      View vSep = rootView.findViewById(id);
      if (vSep == null) {
        break missingId;
      }

      return new ItemPrescribingmedicineUsedpreDetailBinding((LinearLayout) rootView, llDetail,
          llShow, tvDelete, tvNum, tvPosition, tvRevice, tvStandard, tvTitle, tvUsage, vSep);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
