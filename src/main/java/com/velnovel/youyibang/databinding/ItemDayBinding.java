/*
 * Wraps the item_day layout, exposing three text views under a RelativeLayout root as typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up each text
 * view by ID in a fixed order and builds the binding only when all three exist. Otherwise it
 * reports the first missing one by resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCheckInCheckOut;

  @NonNull
  public final TextView tvCheckInCheckOutMark;

  @NonNull
  public final TextView tvDay;

  private ItemDayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCheckInCheckOut,
      @NonNull TextView tvCheckInCheckOutMark, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.tvCheckInCheckOut = tvCheckInCheckOut;
    this.tvCheckInCheckOutMark = tvCheckInCheckOutMark;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind runs on the layout's root. Passing parent
    // still gives the root layout params for it. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which ID is reported. If both mark views were absent, only
    // tv_check_in_check_out would be named, because the first null stops the search.
    missingId: {
      id = R.id.tv_check_in_check_out;
      TextView tvCheckInCheckOut = rootView.findViewById(R.id.tv_check_in_check_out);
      if (tvCheckInCheckOut == null) {
        break missingId;
      }

      id = R.id.tv_check_in_check_out_mark;
      TextView tvCheckInCheckOutMark = rootView.findViewById(R.id.tv_check_in_check_out_mark);
      if (tvCheckInCheckOutMark == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      // This binding's root type is RelativeLayout. Any other root makes this cast throw
      // ClassCastException.
      return new ItemDayBinding((RelativeLayout) rootView, tvCheckInCheckOut, tvCheckInCheckOutMark,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
