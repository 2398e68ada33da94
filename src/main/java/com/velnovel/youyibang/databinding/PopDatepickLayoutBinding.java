/*
 * Holds typed references to the views of the pop_datepick_layout resource: a LinearLayout root, a
 * timepicker LinearLayout, six WheelView columns for the date and time parts, and two TextViews.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated tree to bind, and both paths end in bind, which looks up every child view and builds
 * the instance. All references are final and set once, so a binding stays tied to the view tree it
 * was built from.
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

import com.contrarywind.view.WheelView;
import com.velnovel.youyibang.R;

public final class PopDatepickLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind fills it by casting the view passed in, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkbutton;

  @NonNull
  public final WheelView year;

  private PopDatepickLayoutBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvCancel,
      @NonNull TextView tvOkbutton, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvOkbutton = tvOkbutton;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatepickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatepickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, because inflating with
    // attach true would return the parent rather than the new root that bind needs; passing parent
    // still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.pop_datepick_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatepickLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so when a lookup fails the exception below can name the exact
    // view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null result; the block returns
    // only when all nine lookups succeed, so code after it runs with id set to the missing view's
    // ID.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      // This ID comes from the com.dratezo.im R class rather than the app's own, so only a view
      // carrying that ID matches.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_okbutton;
      TextView tvOkbutton = rootView.findViewById(id);
      if (tvOkbutton == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopDatepickLayoutBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, tvCancel, tvOkbutton, year);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing year
    // wheel is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
