/*
 * Binds the pop_choose_age_layout layout: a LinearLayout root with cancel and confirm TextViews, a
 * plain View, and two WheelViews of the app's own wheelview widget type. bind resolves each child
 * by id and throws, naming the first one it cannot find. The two text ids come from
 * com.dratezo.im.R and the rest from this app's R.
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

public final class PopChooseAgeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so any view class carrying the id v_midd satisfies the lookup.
   */
  @NonNull
  public final View vMidd;

  /**
   * The app's own WheelView from com.velnovel.youyibang.views.wheelview.widget, not the
   * com.contrarywind.view class used by the pickerview bindings.
   */
  @NonNull
  public final WheelView wheelviewHour;

  @NonNull
  public final WheelView wheelviewMinute;

  private PopChooseAgeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static PopChooseAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root, not parent, is returned.
    View root = inflater.inflate(R.layout.pop_choose_age_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseAgeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first two lookups use ids from com.dratezo.im.R rather than this app's R. Those id
    // values must match the ids used in this layout, or the lookup returns null and bind throws.
    missingId: {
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

      // The remaining three ids come from this app's R.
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

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new PopChooseAgeLayoutBinding((LinearLayout) rootView, tvCancel, tvConfirm, vMidd,
          wheelviewHour, wheelviewMinute);
    }
    // id still holds the value that failed, from whichever R class it came from, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
