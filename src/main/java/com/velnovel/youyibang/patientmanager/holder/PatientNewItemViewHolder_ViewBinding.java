/*
 * Attaches nine views of a patient row to a PatientNewItemViewHolder. Each view is found under the
 * row root and checked against the field's declared type. No click listeners are attached, so
 * unbind only nulls the fields, and it throws if called a second time. Any taps on the select box
 * or the rows are not wired by this binding.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.view.View;

import butterknife.Unbinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientInfoGroupActivity;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.patientmanager.adapter.FlowTagAdapter;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import java.util.ArrayList;
import java.util.List;

/** Binds the views of PatientNewItemViewHolder by id, as butterknife's processor would. */
public class PatientNewItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Acts as the one-shot guard. It is non-null from construction until the first unbind.
   */
  private PatientNewItemViewHolder target;

  public PatientNewItemViewHolder_ViewBinding(final PatientNewItemViewHolder target, View source) {
    // Lookups run in order, and the first missing or wrongly typed view throws. Every field before
    // it remains assigned, with no binding available to clear them.
    this.target = target;

    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The id is tv_date, unlike the tvDate id used by the other patient row. Each layout must
    // supply its own spelling.
    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // cbSelect is only found here and gets no listener, so it must still exist in the row layout
    // even if nothing taps it.
    target.cbSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", TextView.class);
    target.llInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Only the RecyclerView itself is bound. Its layout manager and adapter are not set by this
    // binding.
    target.rvTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    // The View.class check accepts any view, so this only fails when v_sep is absent.
    target.vSep = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.v_sep, "field 'vSep'", View.class);
  }

  @Override
  public void unbind() {
    PatientNewItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before clearing the fields makes a second call fail at the check above
    // rather than silently redoing the work.
    this.target = null;

    // With no listeners, clearing these nine fields is all that releases the row's views from the
    // holder.
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvDate = null;
    target.llContent = null;
    target.cbSelect = null;
    target.llInfo = null;
    target.rvTag = null;
    target.vSep = null;
  }
}
