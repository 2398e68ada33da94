/*
 * Binds the pop_drugusage_layout resource: a LinearLayout root with an AmountView, a Button, four
 * TextViews and two WheelViews from the app's own wheelview package. Callers inflate through
 * either overload or pass an existing tree to bind. bind looks up the eight child views in a fixed
 * order, stops at the first one missing and reports it by resource name, and otherwise builds a
 * holder whose fields never change.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.AmountView;
import com.velnovel.youyibang.views.wheelview.widget.WheelView;

public final class PopDrugusageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AmountView AmountView;

  @NonNull
  public final Button btnPopListOk;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvShuliang;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsage;

  /**
   * This WheelView is the app's own widget class, not the contrarywind WheelView used by
   * PopDatepickLayoutBinding.
   */
  @NonNull
  public final WheelView wheelviewDay;

  @NonNull
  public final WheelView wheelviewOne;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private PopDrugusageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView AmountView, @NonNull Button btnPopListOk, @NonNull TextView tvCountUnit,
      @NonNull TextView tvShuliang, @NonNull TextView tvTitle, @NonNull TextView tvUsage,
      @NonNull WheelView wheelviewDay, @NonNull WheelView wheelviewOne) {
    this.rootView = rootView;
    this.AmountView = AmountView;
    this.btnPopListOk = btnPopListOk;
    this.tvCountUnit = tvCountUnit;
    this.tvShuliang = tvShuliang;
    this.tvTitle = tvTitle;
    this.tvUsage = tvUsage;
    this.wheelviewDay = wheelviewDay;
    this.wheelviewOne = wheelviewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrugusageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrugusageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; the parent only supplies
    // layout params, and attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.pop_drugusage_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrugusageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block, skipping the constructor call and leaving
    // id set for the error message.
    missingId: {
      id = R.id.Amount_View;
      AmountView AmountView = rootView.findViewById(id);
      if (AmountView == null) {
        break missingId;
      }

      id = R.id.btn_pop_list_ok;
      Button btnPopListOk = rootView.findViewById(id);
      if (btnPopListOk == null) {
        break missingId;
      }

      id = R.id.tv_countUnit;
      TextView tvCountUnit = rootView.findViewById(id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_shuliang;
      TextView tvShuliang = rootView.findViewById(id);
      if (tvShuliang == null) {
        break missingId;
      }

      // tv_title is resolved from the io.rong.imkit R class, so only a view with that ID matches
      // this lookup.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.wheelview_day;
      WheelView wheelviewDay = rootView.findViewById(id);
      if (wheelviewDay == null) {
        break missingId;
      }

      id = R.id.wheelview_one;
      WheelView wheelviewOne = rootView.findViewById(id);
      if (wheelviewOne == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root element to be a
      // LinearLayout.
      return new PopDrugusageLayoutBinding((LinearLayout) rootView, AmountView, btnPopListOk,
          tvCountUnit, tvShuliang, tvTitle, tvUsage, wheelviewDay, wheelviewOne);
    }
    // Reached via break with id naming the first absent view; the message holds its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
