/*
 * Holds typed references to the seven named views of the calendar selection layout, including a
 * SepcCalendarRangePicker, under a RelativeLayout root. The inflate overloads build the tree and
 * pass its root to bind. bind checks each required id in turn and creates the object only when
 * every view is found; otherwise it throws, naming the first missing id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;

public final class FragmentExpertConsultationCalendarSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SepcCalendarRangePicker calendar;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every view has been found.
   */
  private FragmentExpertConsultationCalendarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SepcCalendarRangePicker calendar,
      @NonNull LinearLayout llOperate, @NonNull Toolbar toolbar, @NonNull TextView tvClear,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendar = calendar;
    this.llOperate = llOperate;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertConsultationCalendarSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertConsultationCalendarSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that the returned view is the layout root and not the parent;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_expert_consultation_calendar_select, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertConsultationCalendarSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      // findViewById returns whatever type it is assigned to, so if the calendar id is on a view
      // that is not a SepcCalendarRangePicker, this line throws ClassCastException.
      SepcCalendarRangePicker calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      // toolbar, tv_confirm and tv_title are taken from other modules' R classes, yet each is
      // still looked up inside this tree.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails if the layout's top view is not a RelativeLayout.
      return new FragmentExpertConsultationCalendarSelectBinding((RelativeLayout) rootView,
          appBarLayout, calendar, llOperate, toolbar, tvClear, tvConfirm, tvTitle);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
