/*
 * Looks up the holder's logo, hint, add button and no-data layout in the source view and stores
 * them in the holder's fields, then sends debounced clicks on the add button to the holder's
 * onViewClicked. The constructor does all the binding at once. unbind reverses it by nulling those
 * fields and removing the click listener. It works once only: a second call finds the target
 * already cleared and throws.
 */
package com.velnovel.youyibang.prescription.chat.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity;

/** Binds the views of NoUsedMedDataViewHolder by id and routes its clicks, as butterknife's processor would. */
public class NoUsedMedDataViewHolder_ViewBinding implements Unbinder {
  private NoUsedMedDataViewHolder target;
  /**
   * Kept so that unbind can take the listener off the same tv_add view it was set on.
   */
  private View viewOnViewClicked0_0;

  public NoUsedMedDataViewHolder_ViewBinding(final NoUsedMedDataViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvAdd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llNoData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", RelativeLayout.class);
    // The same tv_add view is fetched again as a plain View for the click listener. The
    // description names the method, so a missing id reports which binding failed.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoUsedMedDataViewHolder target = this.target;
    // The target is the one-shot marker: once it is null, every later unbind throws instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvHint = null;
    target.tvAdd = null;
    target.llNoData = null;
    // Removing the listener drops its reference to the old holder, so the view can no longer call
    // into an unbound target.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
