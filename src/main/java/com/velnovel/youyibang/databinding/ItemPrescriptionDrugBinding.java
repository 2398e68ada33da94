/*
 * Wraps one inflated item_prescription_drug layout with a LinearLayout root and exposes its
 * llManage container and six text views as fields. inflate creates the tree and delegates to bind.
 * bind resolves all seven children by id and builds the instance only if every one was found;
 * otherwise it throws, naming the first missing id. No field aliases the root, which is reached
 * only through getRoot.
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

public final class ItemPrescriptionDrugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModifyUseage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseage;

  /**
   * Only bind calls this constructor, after all seven lookups succeeded.
   */
  private ItemPrescriptionDrugBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llManage, @NonNull TextView tvDelete,
      @NonNull TextView tvModifyUseage, @NonNull TextView tvNum, @NonNull TextView tvPosition,
      @NonNull TextView tvTitle, @NonNull TextView tvUseage) {
    this.rootView = rootView;
    this.llManage = llManage;
    this.tvDelete = tvDelete;
    this.tvModifyUseage = tvModifyUseage;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
    this.tvUseage = tvUseage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout params while attach stays false. Attaching is done by
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_prescription_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionDrugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the block is left at the first failure. If tv_delete and
      // tv_useage were both absent, the exception would name tv_delete only.
      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_modify_useage;
      TextView tvModifyUseage = rootView.findViewById(id);
      if (tvModifyUseage == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_useage;
      TextView tvUseage = rootView.findViewById(id);
      if (tvUseage == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A non-LinearLayout root with all children
      // present therefore fails with a ClassCastException rather than the missing-view error.
      return new ItemPrescriptionDrugBinding((LinearLayout) rootView, llManage, tvDelete,
          tvModifyUseage, tvNum, tvPosition, tvTitle, tvUseage);
    }
    // id holds the failed lookup's id, and getResourceName turns it into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
