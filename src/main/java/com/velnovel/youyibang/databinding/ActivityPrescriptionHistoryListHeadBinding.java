/*
 * Binds the header layout of the prescription history list, which holds eight text views in pairs
 * named for a period and its count: last month, month, today and week. inflate creates the tree
 * from R.layout.activity_prescription_history_list_head and passes its root to bind. bind finds
 * the eight text views by id in a fixed order, and the root, cast to LinearLayout, becomes what
 * getRoot returns. If any id is missing, the lookups stop and a NullPointerException names that
 * id.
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

public final class ActivityPrescriptionHistoryListHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastMonthCount;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthCount;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayCount;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekCount;

  /**
   * Private; only bind calls it, after every view has been found, so none of the fields can be
   * null.
   */
  private ActivityPrescriptionHistoryListHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLastMonth, @NonNull TextView tvLastMonthCount, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthCount, @NonNull TextView tvToday, @NonNull TextView tvTodayCount,
      @NonNull TextView tvWeek, @NonNull TextView tvWeekCount) {
    this.rootView = rootView;
    this.tvLastMonth = tvLastMonth;
    this.tvLastMonthCount = tvLastMonthCount;
    this.tvMonth = tvMonth;
    this.tvMonthCount = tvMonthCount;
    this.tvToday = tvToday;
    this.tvTodayCount = tvTodayCount;
    this.tvWeek = tvWeek;
    this.tvWeekCount = tvWeekCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionHistoryListHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionHistoryListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent. Attaching, if asked, is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prescription_history_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionHistoryListHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a missing tv_today leaves id at R.id.tv_today, and the three later lookups are
    // skipped.
    missingId: {
      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_last_month_count;
      TextView tvLastMonthCount = rootView.findViewById(id);
      if (tvLastMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_count;
      TextView tvMonthCount = rootView.findViewById(id);
      if (tvMonthCount == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_count;
      TextView tvTodayCount = rootView.findViewById(id);
      if (tvTodayCount == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_count;
      TextView tvWeekCount = rootView.findViewById(id);
      if (tvWeekCount == null) {
        break missingId;
      }

      return new ActivityPrescriptionHistoryListHeadBinding((LinearLayout) rootView, tvLastMonth,
          tvLastMonthCount, tvMonth, tvMonthCount, tvToday, tvTodayCount, tvWeek, tvWeekCount);
    }
    // Only reached by a break, so id is always an id that was just looked up. getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
