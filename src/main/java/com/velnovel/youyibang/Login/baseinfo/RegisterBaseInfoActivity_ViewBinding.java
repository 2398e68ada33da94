/*
 * Wires RegisterBaseInfoActivity to its layout. The constructor looks up each view the activity
 * holds as a field and assigns it. It then hangs a debouncing listener on seven views, and all
 * seven forward to the activity's single onViewClicked(View). The clicked views are also kept in
 * this binding's own fields, so unbind() can clear the activity's fields first and still detach
 * every listener. The constructor needs the layout already present under source, and unbind() may
 * run only once; a second call throws.
 */
package com.velnovel.youyibang.Login.baseinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.velnovel.youyibang.Certification.getDepartmentActivity;
import com.velnovel.youyibang.Certification.getHospitalActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DoctorPositionalBean;
import com.velnovel.youyibang.beans.baseinfo.BaseInfoBean;
import com.velnovel.youyibang.beans.cert.ProfessionalBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.PersonScrollView;
import com.velnovel.youyibang.views.RankingPopupWindow;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

/** Binds the views of RegisterBaseInfoActivity by id and routes its clicks, as butterknife's processor would. */
public class RegisterBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is cleared in unbind(), and finding it null is how a repeated unbind is
   * detected.
   */
  private RegisterBaseInfoActivity target;
  /**
   * The seven clicked views, held apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled. The suffixes 0 to 6 follow the order in which the
   * listeners are set below.
   */
  private View viewOnViewClicked0_0;
  private View viewOnViewClicked0_1;
  private View viewOnViewClicked0_2;
  private View viewOnViewClicked0_3;
  private View viewOnViewClicked0_4;
  private View viewOnViewClicked0_5;
  private View viewOnViewClicked0_6;

  /**
   * source is the root that every id is searched under. Every lookup is required, so a missing id
   * or a view of the wrong class throws IllegalStateException naming the field, and the activity
   * is left partly bound.
   */
  public RegisterBaseInfoActivity_ViewBinding(final RegisterBaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each line reads one id and assigns the found view to the matching activity field; the quoted
    // text only feeds the error message.
    target.ivBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The title's id is taken from the io.rong.imkit R class rather than the app's own R, so the
    // layout has to carry the id of that name.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.etDoctorName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", EditText.class);
    target.tvDoctorNameshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_nameshow, "field 'tvDoctorNameshow'", TextView.class);
    target.ivDepartment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.tvDoctorDepartment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvDoctorDepartmentshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_departmentshow, "field 'tvDoctorDepartmentshow'", TextView.class);
    target.rlDoctorDepartment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_doctor_department, "field 'rlDoctorDepartment'", RelativeLayout.class);
    target.ivHospital = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    target.tvDoctorHospital = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorHospitalshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitalshow, "field 'tvDoctorHospitalshow'", TextView.class);
    target.rlDoctorHospital = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_doctor_hospital, "field 'rlDoctorHospital'", RelativeLayout.class);
    // svDoctorCer is typed as the app's PersonScrollView, so the view with this id must be that
    // class or a subclass, or the cast fails.
    target.svDoctorCer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sv_doctor_cer, "field 'svDoctorCer'", PersonScrollView.class);
    target.ivPositional = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_positional, "field 'ivPositional'", ImageView.class);
    target.tvDoctorPositional = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_positional, "field 'tvDoctorPositional'", TextView.class);
    target.tvDoctorPositionalshow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_doctor_positionalshow, "field 'tvDoctorPositionalshow'", TextView.class);
    target.rlDoctorPositional = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_doctor_positional, "field 'rlDoctorPositional'", RelativeLayout.class);
    target.btnDoctorSubmitcer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_doctor_submitcer, "field 'btnDoctorSubmitcer'", Button.class);
    // rlDoctorName is bound as a field only. Taps on the name reach onViewClicked only through
    // etDoctorName, which is wired further down.
    target.rlDoctorName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_doctor_name, "field 'rlDoctorName'", RelativeLayout.class);
    target.ivJob = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJob'", ImageView.class);
    target.tvJobTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.rlJob = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    // iv_back is found a second time here, this time as a click target; the lookup returns the
    // same view already stored in ivBack.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewOnViewClicked0_0 = view;
    // Every listener forwards the clicked view itself, so onViewClicked must tell the seven
    // sources apart by the view's id. The debouncing base drops a click that comes too soon after
    // the previous one, so a double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The department, hospital and positional rows are wired as whole RelativeLayouts, so a tap
    // anywhere on a row, not only on its text, reaches the handler.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_doctor_department, "method 'onViewClicked'");
    viewOnViewClicked0_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_doctor_hospital, "method 'onViewClicked'");
    viewOnViewClicked0_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_doctor_positional, "method 'onViewClicked'");
    viewOnViewClicked0_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the three rows before it, the job row reports the row layout as the clicked view, not
    // its title or content text.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rl_job, "method 'onViewClicked'");
    viewOnViewClicked0_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same handler; nothing in this binding enables or disables
    // it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_doctor_submitcer, "method 'onViewClicked'");
    viewOnViewClicked0_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // An EditText is a click source as well, so its clicks go through the same onViewClicked
    // switch as the rows and buttons.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_doctor_name, "method 'onViewClicked'");
    viewOnViewClicked0_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so the field can be nulled at once, before any view field is
    // touched.
    RegisterBaseInfoActivity target = this.target;
    // A second unbind() finds target null and throws here, instead of failing later on an
    // already-cleared listener reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 view fields of the activity are nulled, so the activity no longer references its
    // views after unbinding; any later use of them in the activity meets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.etDoctorName = null;
    target.tvDoctorNameshow = null;
    target.ivDepartment = null;
    target.tvDoctorDepartment = null;
    target.tvDoctorDepartmentshow = null;
    target.rlDoctorDepartment = null;
    target.ivHospital = null;
    target.tvDoctorHospital = null;
    target.tvDoctorHospitalshow = null;
    target.rlDoctorHospital = null;
    target.svDoctorCer = null;
    target.ivPositional = null;
    target.tvDoctorPositional = null;
    target.tvDoctorPositionalshow = null;
    target.rlDoctorPositional = null;
    target.btnDoctorSubmitcer = null;
    target.rlDoctorName = null;
    target.ivJob = null;
    target.tvJobTitle = null;
    target.tvJobContent = null;
    target.rlJob = null;
    // Listeners are removed through this binding's own references, because the activity's fields
    // were just cleared. Each anonymous listener holds the activity, so leaving one on a view
    // would keep the activity reachable from that view.
    viewOnViewClicked0_0.setOnClickListener(null);
    viewOnViewClicked0_0 = null;
    viewOnViewClicked0_1.setOnClickListener(null);
    viewOnViewClicked0_1 = null;
    viewOnViewClicked0_2.setOnClickListener(null);
    viewOnViewClicked0_2 = null;
    viewOnViewClicked0_3.setOnClickListener(null);
    viewOnViewClicked0_3 = null;
    viewOnViewClicked0_4.setOnClickListener(null);
    viewOnViewClicked0_4 = null;
    viewOnViewClicked0_5.setOnClickListener(null);
    viewOnViewClicked0_5 = null;
    viewOnViewClicked0_6.setOnClickListener(null);
    viewOnViewClicked0_6 = null;
  }
}
