/*
 * Wraps the item_department_doctor_patients_list layout as typed fields. llMain is the
 * LinearLayout root itself, and two text views plus a separator view are found inside it. The
 * inflate overloads create the tree and hand its root to bind. bind casts the root first, then
 * looks up the three children by ID. If one is missing, it throws naming it.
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

public final class ItemDepartmentDoctorPatientsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vSep;

  private ItemDepartmentDoctorPatientsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentDoctorPatientsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentDoctorPatientsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflation, so the view given
    // to bind is the layout's root.
    View root = inflater.inflate(R.layout.item_department_doctor_patients_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentDoctorPatientsListBinding bind(@NonNull View rootView) {
    // No lookup is needed because the root is this view. The cast runs before any ID check, so a
    // root of another type throws ClassCastException before a missing child could be reported.
    LinearLayout llMain = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The separator is typed as a plain View, so any view class with this ID satisfies the
      // check.
      id = R.id.v_sep;
      View vSep = rootView.findViewById(R.id.v_sep);
      if (vSep == null) {
        break missingId;
      }

      return new ItemDepartmentDoctorPatientsListBinding((LinearLayout) rootView, llMain, tvName,
          tvNum, vSep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
