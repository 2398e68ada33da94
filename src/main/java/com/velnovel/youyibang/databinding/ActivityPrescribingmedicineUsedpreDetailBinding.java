/*
 * Binds the activity_prescribingmedicine_usedpre_detail layout, whose top view is a LinearLayout,
 * to typed fields for an EditText, an ImageView, four TextViews and a MyListview. inflate turns
 * the layout into a view tree and passes its top view to bind, the only builder of instances; bind
 * looks up each id in order, stops at the first missing one and throws a NullPointerException
 * naming it.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.MyListview;

public final class ActivityPrescribingmedicineUsedpreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReviceName;

  /**
   * Same id, iv_back, as ivBack in the video detail binding; each binding looks it up only within
   * its own tree.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReviceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final MyListview xlvUsedPrescriptionDetail;

  /**
   * Private, filled only by bind; tvEdit, tvReviceName, tvTitle and tvUse are all TextView, so the
   * argument order in bind's return is the only thing keeping each in its right field.
   */
  private ActivityPrescribingmedicineUsedpreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReviceName, @NonNull ImageView ivBack, @NonNull TextView tvEdit,
      @NonNull TextView tvReviceName, @NonNull TextView tvTitle, @NonNull TextView tvUse,
      @NonNull MyListview xlvUsedPrescriptionDetail) {
    this.rootView = rootView;
    this.etReviceName = etReviceName;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.tvReviceName = tvReviceName;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.xlvUsedPrescriptionDetail = xlvUsedPrescriptionDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescribingmedicineUsedpreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescribingmedicineUsedpreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root and not parent, which only lends layout
    // params; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_prescribingmedicine_usedpre_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescribingmedicineUsedpreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break carries the last-set id out of the block to the throw below; the return runs
    // only if all seven lookups succeed.
    missingId: {
      id = R.id.et_revice_name;
      EditText etReviceName = rootView.findViewById(id);
      if (etReviceName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_revice_name;
      TextView tvReviceName = rootView.findViewById(id);
      if (tvReviceName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Assigning to MyListview casts the found view, so a view of another class with this id
      // throws ClassCastException.
      id = R.id.xlv_used_prescription_detail;
      MyListview xlvUsedPrescriptionDetail = rootView.findViewById(id);
      if (xlvUsedPrescriptionDetail == null) {
        break missingId;
      }

      // Cast to LinearLayout here; a layout whose top element is another class fails even when all
      // ids were found.
      return new ActivityPrescribingmedicineUsedpreDetailBinding((LinearLayout) rootView,
          etReviceName, ivBack, tvEdit, tvReviceName, tvTitle, tvUse, xlvUsedPrescriptionDetail);
    }
    // For example, if et_revice_name is absent, no other lookup runs and the message ends with
    // ':id/et_revice_name'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
