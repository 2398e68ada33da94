/*
 * Binds twelve views of a list item to the holder's fields and attaches one debounced click
 * listener each to the more icon and the time row. Both listeners call the same onViewClicked and
 * pass the tapped view, so the holder tells the two apart by the view it receives. The two
 * listened views are kept in fields so unbind can detach them after nulling the twelve fields.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.chat.PatientFollowFlanItemmBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientAddItemAdapter;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientFollowFlanAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ChooseFollowPlanTimePopWindow;
import com.velnovel.youyibang.views.FollowPlanSendPatientPopWindow;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of PatientFollowPlanItemViewHolder by id and routes its clicks, as butterknife's processor would. */
public class PatientFollowPlanItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private PatientFollowPlanItemViewHolder target;
  /**
   * The more icon, also bound to ivMore, kept so unbind can remove its listener.
   */
  private View viewOnViewClicked0_0;
  /**
   * The time row, also bound to llTime, kept so unbind can remove its listener.
   */
  private View viewOnViewClicked0_1;

  /**
   * source must contain every id below; a missing id or a view of the wrong type throws, leaving
   * only the earlier fields set.
   */
  public PatientFollowPlanItemViewHolder_ViewBinding(final PatientFollowPlanItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so any widget at this id passes the type check.
    target.sepUp = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sep_up, "field 'sepUp'", View.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivMore = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llSectionTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_section_title, "field 'llSectionTitle'", LinearLayout.class);
    target.sepDown = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sep_down, "field 'sepDown'", View.class);
    target.tvHint = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHIntDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hint_date, "field 'tvHIntDate'", TextView.class);
    // The nested list is found by the id recyclerView; the holder sets up its adapter and layout.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.ivMark = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    // The same iv_more view stored in ivMore is fetched again for the click handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Each clickable view gets its own listener instance; butterknife keeps the debounce flag
    // static, so a tap on one also swallows a tap on the other in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the tapped view, is what lets onViewClicked branch between iv_more and
        // ll_time.
        target.onViewClicked(p0);
      }
    });
    // ll_time is the view already held in llTime, now given the second handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientFollowPlanItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sepUp = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.ivArrow = null;
    target.ivMore = null;
    target.llSectionTitle = null;
    target.sepDown = null;
    target.tvHint = null;
    target.tvHIntDate = null;
    target.recyclerView = null;
    target.llTime = null;
    target.ivMark = null;
    // Removing both listeners drops their captured references to the holder.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
  }
}
