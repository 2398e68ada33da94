/*
 * Binds the four views of the layout_select_sex layout, a ScrollView root holding two sex options
 * and a cancel text, into one object. Each inflate path ends in bind, which finds the views in a
 * fixed order and throws naming the first absent id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutSelectSexBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Here the cy_pay_confirm_popupwidonw view is a LinearLayout, while the service package and
   * usage dosage bindings expect a RelativeLayout under the same id, so each binding only works
   * with its own layout.
   */
  @NonNull
  public final LinearLayout cyPayConfirmPopupwidonw;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWomen;

  private LayoutSelectSexBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cyPayConfirmPopupwidonw, @NonNull TextView tvCancel,
      @NonNull TextView tvSexMan, @NonNull TextView tvSexWomen) {
    this.rootView = rootView;
    this.cyPayConfirmPopupwidonw = cyPayConfirmPopupwidonw;
    this.tvCancel = tvCancel;
    this.tvSexMan = tvSexMan;
    this.tvSexWomen = tvSexWomen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cy_pay_confirm_popupwidonw;
      LinearLayout cyPayConfirmPopupwidonw = rootView.findViewById(id);
      if (cyPayConfirmPopupwidonw == null) {
        break missingId;
      }

      // The cancel id comes from com.dratezo.im's R class, so the layout has to use that
      // resource name.
      id = com.dratezo.im.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = rootView.findViewById(id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_women;
      TextView tvSexWomen = rootView.findViewById(id);
      if (tvSexWomen == null) {
        break missingId;
      }

      // All four lookups must succeed before the ScrollView cast; a root of any other type throws
      // ClassCastException at this point.
      return new LayoutSelectSexBinding((ScrollView) rootView, cyPayConfirmPopupwidonw, tvCancel,
          tvSexMan, tvSexWomen);
    }
    // If, say, only tv_sex_women is absent, the three earlier lookups pass and the message names
    // the tv_sex_women resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
