/*
 * Wraps one inflated item_prescribingmedicine_usedpre_video_detail layout and holds typed
 * references to its views, so callers use fields instead of repeated lookups. Both inflate methods
 * build the view tree and pass it to bind. bind can also be called directly on a view inflated
 * elsewhere. It resolves each child by id in a fixed order and calls the private constructor only
 * once all of them are found. The root LinearLayout is exposed twice, through getRoot and as
 * llDetail, because bind uses the root itself for that field.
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

public final class ItemPrescribingmedicineUsedpreVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDotte;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRevice;

  @NonNull
  public final TextView tvSepBg;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so each field
   * of a built instance refers to a real view.
   */
  private ItemPrescribingmedicineUsedpreVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llShow, @NonNull TextView tvDelete,
      @NonNull TextView tvDotte, @NonNull TextView tvNum, @NonNull TextView tvPosition,
      @NonNull TextView tvRemark, @NonNull TextView tvRevice, @NonNull TextView tvSepBg,
      @NonNull TextView tvStandard, @NonNull TextView tvTitle, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llShow = llShow;
    this.tvDelete = tvDelete;
    this.tvDotte = tvDotte;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvRemark = tvRemark;
    this.tvRevice = tvRevice;
    this.tvSepBg = tvSepBg;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it; the addView below does any attaching. If attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_prescribingmedicine_usedpre_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // llDetail is the root itself, so it is cast rather than looked up. A root that is not a
      // LinearLayout fails here with a ClassCastException before any id is checked.
      LinearLayout llDetail = (LinearLayout) rootView;

      // Each lookup searches the root and its descendants. If several views are absent, only the
      // earliest in this order is reported: with both tv_num and tv_title missing, the error names
      // tv_num.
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

      id = R.id.tv_dotte;
      TextView tvDotte = rootView.findViewById(id);
      if (tvDotte == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_revice;
      TextView tvRevice = rootView.findViewById(id);
      if (tvRevice == null) {
        break missingId;
      }

      id = R.id.tv_sep_bg;
      TextView tvSepBg = rootView.findViewById(id);
      if (tvSepBg == null) {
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

      // The same root object is passed as both rootView and llDetail.
      return new ItemPrescribingmedicineUsedpreVideoDetailBinding((LinearLayout) rootView, llDetail,
          llShow, tvDelete, tvDotte, tvNum, tvPosition, tvRemark, tvRevice, tvSepBg, tvStandard,
          tvTitle, tvUsage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
