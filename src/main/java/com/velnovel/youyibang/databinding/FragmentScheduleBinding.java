/*
 * Binds the schedule fragment layout, whose root is a CoordinatorLayout, to typed references for
 * its app bar, toolbar, title text, hospital-name text, save button and schedule RecyclerView.
 * Callers get an instance from one of the two inflate methods, which build the view tree and pass
 * its root to bind, or they call bind directly on a tree that already exists. bind looks each view
 * up once, so the public fields hold fixed references for the life of the object and need no
 * further lookups.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

/**
 * 坐班信息
 */
public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnSaveSchedule;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that bind is the only place an instance is made, which is why every field can be
   * treated as non-null.
   */
  private FragmentScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnSaveSchedule,
      @NonNull RecyclerView scheduleList, @NonNull Toolbar toolbar,
      @NonNull TextView tvHospitalName, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnSaveSchedule = btnSaveSchedule;
    this.scheduleList = scheduleList;
    this.toolbar = toolbar;
    this.tvHospitalName = tvHospitalName;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout parameters and attaching
    // happens separately below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of this block leaves id
    // holding the first absent view, which the error message below reports.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save_schedule;
      TextView btnSaveSchedule = (TextView) rootView.findViewById(id);
      if (btnSaveSchedule == null) {
        break missingId;
      }

      id = R.id.schedule_list;
      RecyclerView scheduleList = (RecyclerView) rootView.findViewById(id);
      if (scheduleList == null) {
        break missingId;
      }

      // The toolbar id is taken from a library's R class rather than this app's, so the layout
      // must give the toolbar that same id.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = (TextView) rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a CoordinatorLayout.
      return new FragmentScheduleBinding((CoordinatorLayout) rootView, appbarLayout,
          btnSaveSchedule, scheduleList, toolbar, tvHospitalName, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
