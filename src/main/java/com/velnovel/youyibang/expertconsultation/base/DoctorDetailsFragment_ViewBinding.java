/*
 * Connects DoctorDetailsFragment to its inflated layout. The constructor looks up each view the
 * fragment uses, checks its class and writes it into the fragment's field, then wires three views
 * to the fragment's onViewClicked. unbind undoes all of this and may run at most once, after the
 * constructor. It clears the fragment's view fields and removes the click listeners, so the
 * fragment no longer holds the old view tree. The three clickable views are kept in fields only so
 * that unbind can reach them.
 */
package com.velnovel.youyibang.expertconsultation.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertDetailBean;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertCommentAdapter;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertSchedulingAdapter;
import com.velnovel.youyibang.expertconsultation.adapter.ExpertTalkAdapter;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.im.chat.view.Divider;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Binds the views of DoctorDetailsFragment by id and routes its clicks, as butterknife's processor would. */
public class DoctorDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value marks the bindings as live.
   */
  private DoctorDetailsFragment target;
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;

  /**
   * source is the root of the fragment's layout; every lookup below searches within it.
   */
  public DoctorDetailsFragment_ViewBinding(final DoctorDetailsFragment target, View source) {
    this.target = target;

    // Reused for each of the three click bindings in turn.
    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, com.milatro.jsbridge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerMeetPlan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_meet_plan, "field 'recyclerMeetPlan'", RecyclerView.class);
    target.recyclerPatientEvaluation = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_patient_evaluation, "field 'recyclerPatientEvaluation'", RecyclerView.class);
    target.llMeetPlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_meet_play, "field 'llMeetPlay'", LinearLayout.class);
    target.llPatentEvalution = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_patent_evalution, "field 'llPatentEvalution'", LinearLayout.class);
    target.ivSelectDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_select_date, "field 'ivSelectDate'", ImageView.class);
    target.ivIsExpert = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_is_expert, "field 'ivIsExpert'", ImageView.class);
    target.recyclerConsulting = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_consulting, "field 'recyclerConsulting'", RecyclerView.class);
    // The avatar must be a CircleImageView in the layout, not a plain ImageView, or the class
    // check fails.
    target.ivUserLogo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
    target.ivDoctorQrcode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_doctor_qrcode, "field 'ivDoctorQrcode'", ImageView.class);
    target.llDoctorTalk = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_doctor_talk, "field 'llDoctorTalk'", LinearLayout.class);
    target.llUseDetail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_use_detail, "field 'llUseDetail'", LinearLayout.class);
    // ivExpand is also one of the click views below, so the same view serves as a field and as a
    // click source; ivSelectDate is bound the same two ways.
    target.ivExpand = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvDoctorName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDepartmentName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvHospitalName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntroduceContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_introduce_context, "field 'tvIntroduceContext'", TextView.class);
    target.tvGoodAtContext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_good_at_context, "field 'tvGoodAtContext'", TextView.class);
    target.llDepartmentManagerMessageTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_department_manager_message_tip, "field 'llDepartmentManagerMessageTip'", LinearLayout.class);
    target.tvDepartmentManagerMessageTip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_department_manager_message_tip, "field 'tvDepartmentManagerMessageTip'", TextView.class);
    target.llDepartmentNotice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_department_notice, "field 'llDepartmentNotice'", LinearLayout.class);
    target.llMeetApply = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_meet_apply, "field 'llMeetApply'", LinearLayout.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView skips the class check, because a click only needs a View. The text names
    // the target method for the error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_expand, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable step that the first click posted. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same method, with the tapped view as its argument.
        target.onViewClicked(p0);
      }
    });
    // Bound exactly like the other two, to the same onViewClicked.
    view = butterknife.internal.Utils.findRequiredView(source, 2131363346, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_select_date, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorDetailsFragment target = this.target;
    // A second unbind finds target null and throws, so each constructed binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released while the fragment object lives on. Any
    // later use of them then fails at once with a NullPointerException.
    target.toolbar = null;
    target.recyclerMeetPlan = null;
    target.recyclerPatientEvaluation = null;
    target.llMeetPlay = null;
    target.llPatentEvalution = null;
    target.ivSelectDate = null;
    target.ivIsExpert = null;
    target.recyclerConsulting = null;
    target.ivUserLogo = null;
    target.ivDoctorQrcode = null;
    target.llDoctorTalk = null;
    target.llUseDetail = null;
    target.ivExpand = null;
    target.tvDoctorName = null;
    target.tvDepartmentName = null;
    target.tvHospitalName = null;
    target.tvPrice = null;
    target.tvIntroduceContext = null;
    target.tvGoodAtContext = null;
    target.llDepartmentManagerMessageTip = null;
    target.tvDepartmentManagerMessageTip = null;
    target.llDepartmentNotice = null;
    target.llMeetApply = null;
    target.tvTitle = null;
    // Removing the listener drops the view's link to the anonymous listener, which holds the
    // fragment as its captured target.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
  }
}
