/*
 * Binds the views of the fragment_department_data layout, a LinearLayout root with an app bar,
 * toolbar, circular head image and six text views, to typed final fields. The inflate overloads
 * create the layout and pass its root to bind. bind looks up eight child views in a fixed order.
 * Only if all eight are found does the private constructor receive them along with the root. A
 * missing view stops the sequence, and its resource name goes into a NullPointerException.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentDepartmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as CircleImageView, so the view under iv_department_head must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDepartmentHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDepartmentHospital;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: bind is the single entry point, so no instance exists with an unfound view.
   */
  private FragmentDepartmentDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView ivDepartmentHead,
      @NonNull Toolbar toolbar, @NonNull TextView tvDepartmentHospital,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDepartmentHead = ivDepartmentHead;
    this.toolbar = toolbar;
    this.tvDepartmentHospital = tvDepartmentHospital;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching, if
    // asked for, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_department_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentDataBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that leaving the labeled block early still knows which ID
    // was missing; lookups after the first miss are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_department_head;
      CircleImageView ivDepartmentHead = (CircleImageView) rootView.findViewById(id);
      if (ivDepartmentHead == null) {
        break missingId;
      }

      // The toolbar ID is taken from another package's R class.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_department_hospital;
      TextView tvDepartmentHospital = (TextView) rootView.findViewById(id);
      if (tvDepartmentHospital == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups, so a root of another
      // type fails with a ClassCastException at this point.
      return new FragmentDepartmentDataBinding((LinearLayout) rootView, appBarLayout,
          ivDepartmentHead, toolbar, tvDepartmentHospital, tvDepartmentName, tvEdit, tvName,
          tvSave);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
