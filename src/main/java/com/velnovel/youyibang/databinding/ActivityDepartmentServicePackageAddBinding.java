/*
 * Exposes the views of the activity_department_service_package_add layout: five EditText fields, a
 * back image, two LinearLayout rows and two text views under a LinearLayout root. Both inflate
 * overloads produce the tree and call bind. bind fetches the ten children by id in a fixed order,
 * throws a NullPointerException naming the first absent id, and otherwise passes them all to the
 * private constructor, which sets each final field once.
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

public final class ActivityDepartmentServicePackageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * evItem0 through evItem4 map one to one onto ev_item0 through ev_item4, in the same numeric
   * order.
   */
  @NonNull
  public final EditText evItem0;

  @NonNull
  public final EditText evItem1;

  @NonNull
  public final EditText evItem2;

  @NonNull
  public final EditText evItem3;

  @NonNull
  public final EditText evItem4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with all ten views non-null. Argument order must match the parameter
   * list, because five parameters share the EditText type and a swap would still compile.
   */
  private ActivityDepartmentServicePackageAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evItem0, @NonNull EditText evItem1, @NonNull EditText evItem2,
      @NonNull EditText evItem3, @NonNull EditText evItem4, @NonNull ImageView ivBack,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull TextView tvItem0,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.evItem0 = evItem0;
    this.evItem1 = evItem1;
    this.evItem2 = evItem2;
    this.evItem3 = evItem3;
    this.evItem4 = evItem4;
    this.ivBack = ivBack;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.tvItem0 = tvItem0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentServicePackageAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentServicePackageAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; inflating with true would return parent instead of the
    // new root, so attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_service_package_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentServicePackageAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id tracks the current lookup. For example, if ev_item3 is absent, the first three EditTexts
    // are found, id stays at R.id.ev_item3, and the resulting message ends with id/ev_item3.
    missingId: {
      id = R.id.ev_item0;
      EditText evItem0 = rootView.findViewById(id);
      if (evItem0 == null) {
        break missingId;
      }

      id = R.id.ev_item1;
      EditText evItem1 = rootView.findViewById(id);
      if (evItem1 == null) {
        break missingId;
      }

      id = R.id.ev_item2;
      EditText evItem2 = rootView.findViewById(id);
      if (evItem2 == null) {
        break missingId;
      }

      id = R.id.ev_item3;
      EditText evItem3 = rootView.findViewById(id);
      if (evItem3 == null) {
        break missingId;
      }

      id = R.id.ev_item4;
      EditText evItem4 = rootView.findViewById(id);
      if (evItem4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's R, so the layout must contain a
      // view with that library id for bind to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all ten lookups succeeded.
      return new ActivityDepartmentServicePackageAddBinding((LinearLayout) rootView, evItem0,
          evItem1, evItem2, evItem3, evItem4, ivBack, llItem0, llItem1, tvItem0, tvTitle);
    }
    // getResourceName turns the numeric id into package:id/name text; an id with no name makes it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
