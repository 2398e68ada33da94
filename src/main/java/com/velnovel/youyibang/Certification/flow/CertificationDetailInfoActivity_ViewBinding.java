/*
 * Binds the views of CertificationDetailInfoActivity to their fields and sends taps on seventeen
 * of those views to the activity's single onViewClicked method. The constructor searches a root
 * view for each id, casts what it finds to the widget type the field expects, and stores it in the
 * activity's field. For each clickable view it also keeps a private reference, so unbind can
 * detach the listener after the activity's fields are cleared. The constructor must run once,
 * after the layout is in place. unbind may then run exactly once, since a second call throws.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

/**
 * Implementing Unbinder lets the activity release these bindings through that interface without
 * knowing this class.
 */
public class CertificationDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CertificationDetailInfoActivity target;

  /**
   * This field and the View fields below each hold one view that got a click listener. unbind
   * clears the activity's fields before it removes the listeners, so these private copies are the
   * only way left to reach those views at that point.
   */
  private View cerbackView;

  private View checkingAgainView;

  private View checkFailAgainView;

  private View checkSucAginView;

  private View doctorCert00View;

  private View doctorCert01View;

  private View doctorCert02View;

  private View doctorCert03View;

  private View doctorCert04View;

  private View doctorCert05View;

  private View doctorCert06View;

  private View doctorCert07View;

  private View doctorCert08View;

  private View goCloseView;

  private View checkingTelView;

  private View doctorCert09View;

  private View submitView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. The layout must already be set before this runs, otherwise the required lookups fail.
   */
  public CertificationDetailInfoActivity_ViewBinding(CertificationDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is not under source, or the view is not of the requested
   * class, the Utils call throws. The quoted description names the field and handler so that error
   * points at the binding that failed. The lookups are independent searches of the same tree, so
   * their order only decides which missing view is reported first.
   */
  public CertificationDetailInfoActivity_ViewBinding(final CertificationDetailInfoActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for every clickable view. The view is fetched once as a plain View,
    // and that same object is cast into the activity's field, kept in a private field, and given
    // the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
    target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    cerbackView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one. That state is shared by all debouncing listeners, so two fast taps
    // on different bound views can yield a single callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the tapped view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the io.rong.imkit R class, not from the app's own R, so the view
    // found is whichever carries that library's tv_title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvCheckingTitle = Utils.findRequiredViewAsType(source, R.id.tv_checking_title, "field 'tvCheckingTitle'", TextView.class);
    target.tvCheckingMsg = Utils.findRequiredViewAsType(source, R.id.tv_checking_msg, "field 'tvCheckingMsg'", TextView.class);
    // Retry button inside the checking panel; its listener follows the same pattern as the back
    // icon.
    view = Utils.findRequiredView(source, R.id.btn_checking_again, "field 'btnCheckingAgain' and method 'onViewClicked'");
    target.btnCheckingAgain = Utils.castView(view, R.id.btn_checking_again, "field 'btnCheckingAgain'", Button.class);
    checkingAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checking, check-fail and check-success groups each bind a title, a message, a button and
    // a LinearLayout container. Only the buttons receive listeners.
    target.llChecking = Utils.findRequiredViewAsType(source, R.id.ll_checking, "field 'llChecking'", LinearLayout.class);
    target.tvCheckFailTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_fail_title, "field 'tvCheckFailTitle'", TextView.class);
    target.tvCheckFailMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_fail_msg, "field 'tvCheckFailMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_fail_again, "field 'btnCheckFailAgain' and method 'onViewClicked'");
    target.btnCheckFailAgain = Utils.castView(view, R.id.btn_check_fail_again, "field 'btnCheckFailAgain'", Button.class);
    checkFailAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckFail = Utils.findRequiredViewAsType(source, R.id.ll_check_fail, "field 'llCheckFail'", LinearLayout.class);
    target.tvCheckSucTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_suc_title, "field 'tvCheckSucTitle'", TextView.class);
    target.tvCheckSucMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_suc_msg, "field 'tvCheckSucMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check_suc_agin, "field 'btnCheckSucAgin' and method 'onViewClicked'");
    target.btnCheckSucAgin = Utils.castView(view, R.id.btn_check_suc_agin, "field 'btnCheckSucAgin'", Button.class);
    checkSucAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheckSuc = Utils.findRequiredViewAsType(source, R.id.ll_check_suc, "field 'llCheckSuc'", LinearLayout.class);
    // Each detail row binds a label TextView, a value TextView and a RelativeLayout container. The
    // hospital, department and positional rows also bind an ImageView. None of these views gets a
    // listener here, so taps on them never reach onViewClicked.
    target.tvDoctorNameshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_nameshow, "field 'tvDoctorNameshow'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.rlDoctorName = Utils.findRequiredViewAsType(source, R.id.rl_doctor_name, "field 'rlDoctorName'", RelativeLayout.class);
    target.tvDoctorHospitalshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitalshow, "field 'tvDoctorHospitalshow'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    // The ivAddWebchat field is filled from the view with id iv_checking_again. That view is an
    // ImageView with no listener, unlike the btn_checking_again button bound above.
    target.ivAddWebchat = Utils.findRequiredViewAsType(source, R.id.iv_checking_again, "field 'ivAddWebchat'", ImageView.class);
    target.rlDoctorHospital = Utils.findRequiredViewAsType(source, R.id.rl_doctor_hospital, "field 'rlDoctorHospital'", RelativeLayout.class);
    target.tvDoctorDepartmentshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_departmentshow, "field 'tvDoctorDepartmentshow'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.rlDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.rl_doctor_department, "field 'rlDoctorDepartment'", RelativeLayout.class);
    target.tvDoctorPositionalshow = Utils.findRequiredViewAsType(source, R.id.tv_doctor_positionalshow, "field 'tvDoctorPositionalshow'", TextView.class);
    target.tvDoctorPositional = Utils.findRequiredViewAsType(source, R.id.tv_doctor_positional, "field 'tvDoctorPositional'", TextView.class);
    target.ivPositional = Utils.findRequiredViewAsType(source, R.id.iv_positional, "field 'ivPositional'", ImageView.class);
    target.rlDoctorPositional = Utils.findRequiredViewAsType(source, R.id.rl_doctor_positional, "field 'rlDoctorPositional'", RelativeLayout.class);
    // The ImageViews ivDoctorCert00 through ivDoctorCert08 are bound one after another, each with
    // its own listener and private reference, and all route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert00, "field 'ivDoctorCert00' and method 'onViewClicked'");
    target.ivDoctorCert00 = Utils.castView(view, R.id.iv_doctor_cert00, "field 'ivDoctorCert00'", ImageView.class);
    doctorCert00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert01, "field 'ivDoctorCert01' and method 'onViewClicked'");
    target.ivDoctorCert01 = Utils.castView(view, R.id.iv_doctor_cert01, "field 'ivDoctorCert01'", ImageView.class);
    doctorCert01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert02, "field 'ivDoctorCert02' and method 'onViewClicked'");
    target.ivDoctorCert02 = Utils.castView(view, R.id.iv_doctor_cert02, "field 'ivDoctorCert02'", ImageView.class);
    doctorCert02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert03, "field 'ivDoctorCert03' and method 'onViewClicked'");
    target.ivDoctorCert03 = Utils.castView(view, R.id.iv_doctor_cert03, "field 'ivDoctorCert03'", ImageView.class);
    doctorCert03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert04, "field 'ivDoctorCert04' and method 'onViewClicked'");
    target.ivDoctorCert04 = Utils.castView(view, R.id.iv_doctor_cert04, "field 'ivDoctorCert04'", ImageView.class);
    doctorCert04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert05, "field 'ivDoctorCert05' and method 'onViewClicked'");
    target.ivDoctorCert05 = Utils.castView(view, R.id.iv_doctor_cert05, "field 'ivDoctorCert05'", ImageView.class);
    doctorCert05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert06, "field 'ivDoctorCert06' and method 'onViewClicked'");
    target.ivDoctorCert06 = Utils.castView(view, R.id.iv_doctor_cert06, "field 'ivDoctorCert06'", ImageView.class);
    doctorCert06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert07, "field 'ivDoctorCert07' and method 'onViewClicked'");
    target.ivDoctorCert07 = Utils.castView(view, R.id.iv_doctor_cert07, "field 'ivDoctorCert07'", ImageView.class);
    doctorCert07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert08, "field 'ivDoctorCert08' and method 'onViewClicked'");
    target.ivDoctorCert08 = Utils.castView(view, R.id.iv_doctor_cert08, "field 'ivDoctorCert08'", ImageView.class);
    doctorCert08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ScrollView is bound without a listener, as are all container layouts in this
    // constructor.
    target.svDoctorCer = Utils.findRequiredViewAsType(source, R.id.sv_doctor_cer, "field 'svDoctorCer'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_close, "field 'btnGoClose' and method 'onViewClicked'");
    target.btnGoClose = Utils.castView(view, R.id.btn_go_close, "field 'btnGoClose'", Button.class);
    goCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView rather than a button, yet it is clickable: taps on it go to onViewClicked like
    // any button.
    view = Utils.findRequiredView(source, R.id.tv_checking_tel, "field 'tvCheckingTel' and method 'onViewClicked'");
    target.tvCheckingTel = Utils.castView(view, R.id.tv_checking_tel, "field 'tvCheckingTel'", TextView.class);
    checkingTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section containers llDoctorCert00 to llDoctorCert05, their item rows and the separators
    // llSep01 to llSep05 are bound as LinearLayouts only. The activity can show or hide them, but
    // they are not clickable through this binding.
    target.llDoctorCert00 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert00, "field 'llDoctorCert00'", LinearLayout.class);
    target.llSep01 = Utils.findRequiredViewAsType(source, R.id.ll_sep_01, "field 'llSep01'", LinearLayout.class);
    target.llDoctorCert01Item0 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert01_item0, "field 'llDoctorCert01Item0'", LinearLayout.class);
    target.llDoctorCert01Item1 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert01_item1, "field 'llDoctorCert01Item1'", LinearLayout.class);
    target.llDoctorCert01 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert01, "field 'llDoctorCert01'", LinearLayout.class);
    target.llSep02 = Utils.findRequiredViewAsType(source, R.id.ll_sep_02, "field 'llSep02'", LinearLayout.class);
    target.llDoctorCert02Item0 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert02_item0, "field 'llDoctorCert02Item0'", LinearLayout.class);
    target.llDoctorCert02Item1 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert02_item1, "field 'llDoctorCert02Item1'", LinearLayout.class);
    target.llDoctorCert02 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert02, "field 'llDoctorCert02'", LinearLayout.class);
    target.llSep03 = Utils.findRequiredViewAsType(source, R.id.ll_sep_03, "field 'llSep03'", LinearLayout.class);
    target.llDoctorCert03Item0 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert03_item0, "field 'llDoctorCert03Item0'", LinearLayout.class);
    target.llDoctorCert03Item1 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert03_item1, "field 'llDoctorCert03Item1'", LinearLayout.class);
    target.llDoctorCert03 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert03, "field 'llDoctorCert03'", LinearLayout.class);
    target.llSep04 = Utils.findRequiredViewAsType(source, R.id.ll_sep_04, "field 'llSep04'", LinearLayout.class);
    target.llDoctorCert04Item0 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert04_item0, "field 'llDoctorCert04Item0'", LinearLayout.class);
    target.llDoctorCert04Item1 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert04_item1, "field 'llDoctorCert04Item1'", LinearLayout.class);
    target.llDoctorCert04 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert04, "field 'llDoctorCert04'", LinearLayout.class);
    // The job row follows the detail-row pattern: title, content, ImageView and RelativeLayout
    // container.
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tv_job_content, "field 'tvJobContent'", TextView.class);
    target.ivJob = Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJob'", ImageView.class);
    target.rlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    target.tvQualityTitle = Utils.findRequiredViewAsType(source, R.id.tv_quality_title, "field 'tvQualityTitle'", TextView.class);
    target.llSep05 = Utils.findRequiredViewAsType(source, R.id.ll_sep_05, "field 'llSep05'", LinearLayout.class);
    // ivDoctorCert09 is bound after the section containers rather than with cert00 to cert08. This
    // is harmless because each lookup searches the whole source tree on its own.
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert09, "field 'ivDoctorCert09' and method 'onViewClicked'");
    target.ivDoctorCert09 = Utils.castView(view, R.id.iv_doctor_cert09, "field 'ivDoctorCert09'", ImageView.class);
    doctorCert09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDoctorCert05Item0 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert05_item0, "field 'llDoctorCert05Item0'", LinearLayout.class);
    target.llDoctorCert05 = Utils.findRequiredViewAsType(source, R.id.ll_doctor_cert05, "field 'llDoctorCert05'", LinearLayout.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    // The submit button is the last clickable view bound. Its listener, like the others, holds the
    // final target captured by this constructor.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    // The field name does not follow the id's naming. The description string quotes the field
    // name, which is what an error for a missing tv_licence_title view would show.
    target.licenceTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_licence_title, "field 'licenceTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field in the activity is null. Activity code that runs after
    // unbind and touches these fields gets a NullPointerException instead of a detached view.
    target.ivCerback = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.tvCheckingTitle = null;
    target.tvCheckingMsg = null;
    target.btnCheckingAgain = null;
    target.llChecking = null;
    target.tvCheckFailTitle = null;
    target.tvCheckFailMsg = null;
    target.btnCheckFailAgain = null;
    target.llCheckFail = null;
    target.tvCheckSucTitle = null;
    target.tvCheckSucMsg = null;
    target.btnCheckSucAgin = null;
    target.llCheckSuc = null;
    target.tvDoctorNameshow = null;
    target.tvDoctorName = null;
    target.rlDoctorName = null;
    target.tvDoctorHospitalshow = null;
    target.tvDoctorHospital = null;
    target.ivHospital = null;
    target.ivAddWebchat = null;
    target.rlDoctorHospital = null;
    target.tvDoctorDepartmentshow = null;
    target.tvDoctorDepartment = null;
    target.ivDepartment = null;
    target.rlDoctorDepartment = null;
    target.tvDoctorPositionalshow = null;
    target.tvDoctorPositional = null;
    target.ivPositional = null;
    target.rlDoctorPositional = null;
    target.ivDoctorCert00 = null;
    target.ivDoctorCert01 = null;
    target.ivDoctorCert02 = null;
    target.ivDoctorCert03 = null;
    target.ivDoctorCert04 = null;
    target.ivDoctorCert05 = null;
    target.ivDoctorCert06 = null;
    target.ivDoctorCert07 = null;
    target.ivDoctorCert08 = null;
    target.svDoctorCer = null;
    target.btnGoClose = null;
    target.tvCheckingTel = null;
    target.llDoctorCert00 = null;
    target.llSep01 = null;
    target.llDoctorCert01Item0 = null;
    target.llDoctorCert01Item1 = null;
    target.llDoctorCert01 = null;
    target.llSep02 = null;
    target.llDoctorCert02Item0 = null;
    target.llDoctorCert02Item1 = null;
    target.llDoctorCert02 = null;
    target.llSep03 = null;
    target.llDoctorCert03Item0 = null;
    target.llDoctorCert03Item1 = null;
    target.llDoctorCert03 = null;
    target.llSep04 = null;
    target.llDoctorCert04Item0 = null;
    target.llDoctorCert04Item1 = null;
    target.llDoctorCert04 = null;
    target.tvJobTitle = null;
    target.tvJobContent = null;
    target.ivJob = null;
    target.rlJob = null;
    target.tvQualityTitle = null;
    target.llSep05 = null;
    target.ivDoctorCert09 = null;
    target.llDoctorCert05Item0 = null;
    target.llDoctorCert05 = null;
    target.llClose = null;
    target.btnSubmit = null;
    target.llSubmit = null;
    target.licenceTitleTextView = null;

    // The anonymous listeners capture the activity through the final target parameter, so a view
    // that outlives the activity would keep it reachable. Setting each listener to null breaks
    // that link. The private copies are used here because the activity's fields were already
    // nulled above.
    cerbackView.setOnClickListener(null);
    cerbackView = null;
    checkingAgainView.setOnClickListener(null);
    checkingAgainView = null;
    checkFailAgainView.setOnClickListener(null);
    checkFailAgainView = null;
    checkSucAginView.setOnClickListener(null);
    checkSucAginView = null;
    doctorCert00View.setOnClickListener(null);
    doctorCert00View = null;
    doctorCert01View.setOnClickListener(null);
    doctorCert01View = null;
    doctorCert02View.setOnClickListener(null);
    doctorCert02View = null;
    doctorCert03View.setOnClickListener(null);
    doctorCert03View = null;
    doctorCert04View.setOnClickListener(null);
    doctorCert04View = null;
    doctorCert05View.setOnClickListener(null);
    doctorCert05View = null;
    doctorCert06View.setOnClickListener(null);
    doctorCert06View = null;
    doctorCert07View.setOnClickListener(null);
    doctorCert07View = null;
    doctorCert08View.setOnClickListener(null);
    doctorCert08View = null;
    goCloseView.setOnClickListener(null);
    goCloseView = null;
    checkingTelView.setOnClickListener(null);
    checkingTelView = null;
    doctorCert09View.setOnClickListener(null);
    doctorCert09View = null;
    // The submit view's listener is cleared last. After this, the binding holds no references to
    // views or to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
