/*
 * Attaches a selectable article row's five views to a
 * PatientMassAssistantArticleSelectItemViewHolder. It routes taps on the select box to the
 * holder's onViewClicked through a debounced listener. unbind clears the fields, then removes the
 * listener through its own reference, and it rejects a second call.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.utils.JumpUtils;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of PatientMassAssistantArticleSelectItemViewHolder by id and routes its clicks, as butterknife's processor would. */
public class PatientMassAssistantArticleSelectItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so any later call throws instead of clearing twice.
   */
  private PatientMassAssistantArticleSelectItemViewHolder target;
  /**
   * Holds the select box separately so its listener can be removed after target.cbSelect is
   * nulled.
   */
  private View viewOnViewClicked0_0;

  public PatientMassAssistantArticleSelectItemViewHolder_ViewBinding(final PatientMassAssistantArticleSelectItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReadCount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // vSep is checked only as View, so any view type in the layout is accepted.
    target.vSep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_sep, "field 'vSep'", View.class);
    target.cbSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", TextView.class);
    // cb_select is looked up a second time, untyped, for the listener. Both lookups search the
    // same root, so this is the same object already stored in cbSelect.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.cb_select, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Debouncing means a fast double tap on the box reaches onViewClicked once. The listener also
    // keeps the holder reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientMassAssistantArticleSelectItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvReadCount = null;
    target.tvDate = null;
    target.vSep = null;
    target.cbSelect = null;
    // Detaching the listener releases its captured holder, and nulling the field releases the
    // view.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
  }
}
