/*
 * Inflates or wraps the prescription home layout and exposes only two children: a back ImageView
 * and an XListView. Both inflate overloads lead into bind, which finds each child by id. bind
 * returns a binding only when both are present; otherwise it throws with the missing id's resource
 * name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.XListView;

public final class FragmentPrecriptionhomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XListView xlvPainterlist;

  private FragmentPrecriptionhomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull XListView xlvPainterlist) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.xlvPainterlist = xlvPainterlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. The parent, if any,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_precriptionhome, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionhomeBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    // iv_back is looked up before xlv_painterlist, so when both are absent the message names
    // iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.xlv_painterlist;
      XListView xlvPainterlist = rootView.findViewById(id);
      if (xlvPainterlist == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentPrecriptionhomeBinding((LinearLayout) rootView, ivBack, xlvPainterlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
