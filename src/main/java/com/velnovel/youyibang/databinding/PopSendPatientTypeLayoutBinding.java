/*
 * Gives typed access to a LinearLayout-rooted layout with cancel and confirm TextViews, a plain
 * View and a single WheelView. Both inflate overloads end in bind, which looks the four children
 * up by ID in field order. It builds the binding only when all four are found; otherwise it
 * throws, naming the first missing ID.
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

public final class PopSendPatientTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vMidd;

  /**
   * Typed as the app's WheelView; the view under wheelview_hour must be that class or a subclass,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final WheelView wheelviewHour;

  private PopSendPatientTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View vMidd,
      @NonNull WheelView wheelviewHour) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vMidd = vMidd;
    this.wheelviewHour = wheelviewHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendPatientTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendPatientTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the layout root; any attach happens in the next step.
    View root = inflater.inflate(R.layout.pop_send_patient_type_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendPatientTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Cancel and confirm IDs come from com.dratezo.im.R; the layout must use those IDs.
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

      // Reached only after all four lookups returned non-null views.
      return new PopSendPatientTypeLayoutBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          vMidd, wheelviewHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
