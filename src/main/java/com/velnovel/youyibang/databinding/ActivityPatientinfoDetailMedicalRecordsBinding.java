/*
 * Inflates the activity_patientinfo_detail_medical_records layout and keeps its back and more
 * icons, title, RecyclerView, empty-hint RelativeLayout and SpringView in final fields beside the
 * LinearLayout root. Both inflate overloads end in bind, which can also wrap a tree inflated
 * elsewhere. bind checks the six child ids in a fixed order and throws on the first one absent, so
 * every instance holds six non-null children.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

/**
 * 患者资料  病历 列表
 */
public final class ActivityPatientinfoDetailMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  private ActivityPatientinfoDetailMedicalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, so every other field lies inside this tree,
    // since findViewById searches a view and its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is done below, so this call returns
    // the inflated root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_patientinfo_detail_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      // Example: with iv_back and iv_more present but no recyclerView, id is R.id.recyclerView at
      // this break and the last three ids are never searched.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPatientinfoDetailMedicalRecordsBinding((LinearLayout) rootView, ivBack,
          ivMore, recyclerView, rlEmptyHint, springViewItem, tvTitle);
    }
    // Reached only after a break; the resource name lets the message name the absent id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
