/*
 * Binds the layout_limit_time_kill_desc layout: a LinearLayout root with six TextViews, two for
 * prices and four for day, hour, minute and second. bind looks them up by id in that order. It
 * either returns a holder with all six or throws a NullPointerException that names the first id
 * not found. inflate only creates the view tree and defers to bind.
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

public final class LayoutLimitTimeKillDescBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through that ViewBinding
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLimitNowPrice;

  @NonNull
  public final TextView tvLimitYuanPrice;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeSecond;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private LayoutLimitTimeKillDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLimitNowPrice, @NonNull TextView tvLimitYuanPrice,
      @NonNull TextView tvTimeDay, @NonNull TextView tvTimeHour, @NonNull TextView tvTimeMinute,
      @NonNull TextView tvTimeSecond) {
    this.rootView = rootView;
    this.tvLimitNowPrice = tvLimitNowPrice;
    this.tvLimitYuanPrice = tvLimitYuanPrice;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitTimeKillDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach false and added separately by addView. This
   * way bind always receives the layout's own root rather than the parent, which inflating with
   * attach true would return.
   */
  @NonNull
  public static LayoutLimitTimeKillDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_limit_time_kill_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitTimeKillDescBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break is taken it still holds the id that
    // failed.
    missingId: {
      id = R.id.tv_limit_now_price;
      TextView tvLimitNowPrice = rootView.findViewById(id);
      if (tvLimitNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_limit_yuan_price;
      TextView tvLimitYuanPrice = rootView.findViewById(id);
      if (tvLimitYuanPrice == null) {
        break missingId;
      }

      // Time views come after the price views, so if both a price and a time view are absent, the
      // price id is the one reported.
      id = R.id.tv_time_day;
      TextView tvTimeDay = rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = rootView.findViewById(id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_minute;
      TextView tvTimeMinute = rootView.findViewById(id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_time_second;
      TextView tvTimeSecond = rootView.findViewById(id);
      if (tvTimeSecond == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only on success; a root of another class throws
      // ClassCastException here.
      return new LayoutLimitTimeKillDescBinding((LinearLayout) rootView, tvLimitNowPrice,
          tvLimitYuanPrice, tvTimeDay, tvTimeHour, tvTimeMinute, tvTimeSecond);
    }
    // The message holds the full resource name of the failed id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
