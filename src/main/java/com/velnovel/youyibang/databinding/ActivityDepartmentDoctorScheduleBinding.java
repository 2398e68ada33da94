/*
 * Holds the views of the activity_department_doctor_schedule layout. Its LinearLayout root
 * contains a back image, a RecyclerView, two text items, a title and a WeekCalendar from the
 * com.loonggg.weekcalendar library. bind checks the six ids in order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first absent id. The
 * inflate overloads inflate the tree and then call bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.loonggg.weekcalendar.view.WeekCalendar;
import com.velnovel.youyibang.R;

public final class ActivityDepartmentDoctorScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ivRecyclerView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library's WeekCalendar view; bind fails with ClassCastException if week_calendar
   * names a view of another type.
   */
  @NonNull
  public final WeekCalendar weekCalendar;

  private ActivityDepartmentDoctorScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView ivRecyclerView, @NonNull TextView tvItem,
      @NonNull TextView tvItem0, @NonNull TextView tvTitle, @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRecyclerView = ivRecyclerView;
    this.tvItem = tvItem;
    this.tvItem0 = tvItem0;
    this.tvTitle = tvTitle;
    this.weekCalendar = weekCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentDoctorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater would return parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_department_doctor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentDoctorScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_recyclerView;
      RecyclerView ivRecyclerView = rootView.findViewById(id);
      if (ivRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      // tv_title comes from io.rong.imkit.R, not the app's R; the layout still has to hold a view
      // with that id or bind stops here.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_calendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      return new ActivityDepartmentDoctorScheduleBinding((LinearLayout) rootView, ivBack,
          ivRecyclerView, tvItem, tvItem0, tvTitle, weekCalendar);
    }
    // Reached only through a break. For example, a layout lacking tv_item0 leaves id at
    // R.id.tv_item0, giving a message ending in id/tv_item0, and tv_title and week_calendar are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
