/*
 * Binds the fragment_calendar_select layout to typed fields: an app bar, a CalendarRangePicker, an
 * operation row, a toolbar and a confirm text view, all under a RelativeLayout root. The two
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind resolves all
 * five views before it constructs the binding, so a returned instance never holds a null field. A
 * missing view raises an exception that names the resource.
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
import com.velnovel.youyibang.views.patientmanager.calendar.CalendarRangePicker;

public final class FragmentCalendarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CalendarRangePicker calendar;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private FragmentCalendarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CalendarRangePicker calendar,
      @NonNull LinearLayout llOperate, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendar = calendar;
    this.llOperate = llOperate;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root itself as the view
    // that bind receives.
    View root = inflater.inflate(R.layout.fragment_calendar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Views are checked in a fixed order and only the first missing one is reported. If both
    // calendar and toolbar are absent, the message names calendar.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarRangePicker calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      // The toolbar and confirm ids come from other modules' R classes, so the layout has to use
      // those shared ids.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new FragmentCalendarSelectBinding((RelativeLayout) rootView, appBarLayout, calendar,
          llOperate, toolbar, tvConfirm);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
