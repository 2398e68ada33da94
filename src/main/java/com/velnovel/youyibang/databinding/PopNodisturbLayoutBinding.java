/*
 * Gives typed access to the children of a layout whose root is a LinearLayout: cancel and confirm
 * TextViews, a plain View and two WheelViews. Both inflate overloads end in bind, and bind can
 * also be called on a view that was inflated elsewhere. The first child that cannot be found, or a
 * root that is not a LinearLayout, ends construction with an exception, so every returned binding
 * holds all five children.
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
import com.velnovel.youyibang.views.wheelview.widget.WheelView;

public final class PopNodisturbLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot hands it back so callers can place the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vMidd;

  @NonNull
  public final WheelView wheelviewHour;

  @NonNull
  public final WheelView wheelviewMinute;

  private PopNodisturbLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View vMidd, @NonNull WheelView wheelviewHour,
      @NonNull WheelView wheelviewMinute) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vMidd = vMidd;
    this.wheelviewHour = wheelviewHour;
    this.wheelviewMinute = wheelviewMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNodisturbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so its own layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNodisturbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs; a
    // non-null parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.pop_nodisturb_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNodisturbLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The cancel and confirm IDs come from com.dratezo.im.R, not the app's R; the layout
      // must use those same IDs or lookup fails.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_midd;
      View vMidd = rootView.findViewById(id);
      if (vMidd == null) {
        break missingId;
      }

      id = R.id.wheelview_hour;
      WheelView wheelviewHour = rootView.findViewById(id);
      if (wheelviewHour == null) {
        break missingId;
      }

      id = R.id.wheelview_minute;
      WheelView wheelviewMinute = rootView.findViewById(id);
      if (wheelviewMinute == null) {
        break missingId;
      }

      return new PopNodisturbLayoutBinding((LinearLayout) rootView, tvCancel, tvConfirm, vMidd,
          wheelviewHour, wheelviewMinute);
    }
    // id still holds the first ID whose lookup failed; if wheelview_hour is missing, the message
    // names it and wheelview_minute is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
