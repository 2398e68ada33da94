/*
 * Inflates or wraps a header layout whose root is a RelativeLayout and exposes four TextViews and
 * a plain View found by id. The root is also exposed a second time as rlSearchmedcine. Both
 * inflate overloads lead into bind, which checks the children in order and throws naming the first
 * one that is missing. Because rlSearchmedcine and getRoot return the same object, changes made
 * through either of them affect the same view.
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

public final class FragmentPrecriptionhomeHeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearchmedcine;

  @NonNull
  public final TextView tvTodaycplpre;

  @NonNull
  public final TextView tvTodaycplprecount;

  @NonNull
  public final TextView tvTodaypre;

  @NonNull
  public final TextView tvTodayprecount;

  @NonNull
  public final View vStrut;

  private FragmentPrecriptionhomeHeadviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearchmedcine, @NonNull TextView tvTodaycplpre,
      @NonNull TextView tvTodaycplprecount, @NonNull TextView tvTodaypre,
      @NonNull TextView tvTodayprecount, @NonNull View vStrut) {
    this.rootView = rootView;
    this.rlSearchmedcine = rlSearchmedcine;
    this.tvTodaycplpre = tvTodaycplpre;
    this.tvTodaycplprecount = tvTodaycplprecount;
    this.tvTodaypre = tvTodaypre;
    this.tvTodayprecount = tvTodayprecount;
    this.vStrut = vStrut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root is created detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header root that bind must cast. When a
    // parent is passed, it only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_precriptionhome_headview, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionhomeHeadviewBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      // The root itself serves as this field, so no id is stored and no lookup can fail here. The
      // cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlSearchmedcine = (RelativeLayout) rootView;

      // This is the first id assignment, so every break from here on reports an id that was
      // actually searched.
      id = R.id.tv_todaycplpre;
      TextView tvTodaycplpre = rootView.findViewById(id);
      if (tvTodaycplpre == null) {
        break missingId;
      }

      id = R.id.tv_todaycplprecount;
      TextView tvTodaycplprecount = rootView.findViewById(id);
      if (tvTodaycplprecount == null) {
        break missingId;
      }

      id = R.id.tv_todaypre;
      TextView tvTodaypre = rootView.findViewById(id);
      if (tvTodaypre == null) {
        break missingId;
      }

      id = R.id.tv_todayprecount;
      TextView tvTodayprecount = rootView.findViewById(id);
      if (tvTodayprecount == null) {
        break missingId;
      }

      id = R.id.v_strut;
      // Typed as a plain View, so a view of any class with this id passes the check.
      View vStrut = rootView.findViewById(id);
      if (vStrut == null) {
        break missingId;
      }

      return new FragmentPrecriptionhomeHeadviewBinding((RelativeLayout) rootView, rlSearchmedcine,
          tvTodaycplpre, tvTodaycplprecount, tvTodaypre, tvTodayprecount, vStrut);
    }
    // For example, if the four TextViews are found but v_strut is not, id still holds R.id.v_strut
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
