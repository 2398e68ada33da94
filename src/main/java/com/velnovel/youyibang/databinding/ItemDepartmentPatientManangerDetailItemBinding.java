/*
 * Gives typed access to the views of the item_department_patient_mananger_detail_item layout.
 * Either inflate overload builds the tree and hands its root to bind. bind finds seven child views
 * by id, takes the root itself as llContent, and passes all of them to the private constructor.
 * The first failed lookup ends in an exception instead of a binding, so no field of a returned
 * binding is null.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemDepartmentPatientManangerDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and cast as TextView, so only TextView methods are reachable through this field,
   * whatever subclass the layout element uses.
   */
  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * A nested list that the binding only finds; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemDepartmentPatientManangerDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbSelect, @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAge, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentPatientManangerDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent's LayoutParams are not
    // applied; the three-argument form applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentPatientManangerDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which bind
    // requires. A null parent is allowed only while attachToParent is false, because addView is
    // otherwise called on it.
    View root = inflater.inflate(R.layout.item_department_patient_mananger_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentPatientManangerDetailItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = (TextView) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // llContent is the root cast to LinearLayout rather than a lookup, so it always equals
      // getRoot(). A root of another type throws ClassCastException here, after cb_select was
      // already found.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = (RecyclerView) rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ItemDepartmentPatientManangerDetailItemBinding((LinearLayout) rootView, cbSelect,
          llContent, llInfo, rvTag, tvAge, tvDate, tvName, tvSex);
    }
    // id holds the first id whose lookup returned null. For example, it is R.id.tv_age if only the
    // age view is missing, since tv_date onward is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
