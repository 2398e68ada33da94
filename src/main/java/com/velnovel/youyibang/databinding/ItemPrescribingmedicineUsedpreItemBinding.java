/*
 * Binds the item_prescribingmedicine_usedpre_item layout, whose root is a RelativeLayout, to five
 * TextView fields. inflate builds the tree and passes it to bind. bind resolves the five IDs in
 * order and throws NullPointerException naming the first one missing.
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

@SuppressWarnings("all")
public final class ItemPrescribingmedicineUsedpreItemBinding implements ViewBinding {
  /**
   * This binding's root is a RelativeLayout, unlike the LinearLayout roots of the other bindings,
   * and getRoot returns that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDtp;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuanqiugou;

  @NonNull
  public final TextView tvQuehuo;

  @NonNull
  public final TextView tvTitle;

  private ItemPrescribingmedicineUsedpreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDtp, @NonNull TextView tvNum, @NonNull TextView tvQuanqiugou,
      @NonNull TextView tvQuehuo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDtp = tvDtp;
    this.tvNum = tvNum;
    this.tvQuanqiugou = tvQuanqiugou;
    this.tvQuehuo = tvQuehuo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescribingmedicineUsedpreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for LayoutParams; attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedpreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescribingmedicine_usedpre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No field aliases the root here, and rootView is cast only in the final constructor call, so a
   * missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static ItemPrescribingmedicineUsedpreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dtp;
      TextView tvDtp = rootView.findViewById(id);
      if (tvDtp == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_quanqiugou;
      TextView tvQuanqiugou = rootView.findViewById(id);
      if (tvQuanqiugou == null) {
        break missingId;
      }

      id = R.id.tv_quehuo;
      TextView tvQuehuo = rootView.findViewById(id);
      if (tvQuehuo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPrescribingmedicineUsedpreItemBinding((RelativeLayout) rootView, tvDtp, tvNum,
          tvQuanqiugou, tvQuehuo, tvTitle);
    }
    // Example: a layout lacking tv_quehuo passes the first three checks and breaks on the fourth,
    // so the message names tv_quehuo and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
