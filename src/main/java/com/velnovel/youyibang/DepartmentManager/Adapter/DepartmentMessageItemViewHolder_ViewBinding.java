/*
 * Finds five views of DepartmentMessageItemViewHolder in the item view and writes them into the
 * holder's fields, and unbind sets them back to null. Every lookup is required and throws if the
 * id is missing or the view has another type. Each item layout must therefore contain all five
 * ids, and the holder's fields must be reachable from this class.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter;
import com.velnovel.youyibang.utils.JumpUtils;
import java.util.List;

/** Binds the views of DepartmentMessageItemViewHolder by id, as butterknife's processor would. */
public class DepartmentMessageItemViewHolder_ViewBinding implements Unbinder {
  private DepartmentMessageItemViewHolder target;

  public DepartmentMessageItemViewHolder_ViewBinding(final DepartmentMessageItemViewHolder target, View source) {
    this.target = target;

    target.tvContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    // vSep is bound as a plain View, so a view of any type with that id is accepted.
    target.vSep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_sep, "field 'vSep'", View.class);
    target.llMain = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DepartmentMessageItemViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContext = null;
    target.tvTime = null;
    target.llDelete = null;
    target.vSep = null;
    target.llMain = null;
  }
}
