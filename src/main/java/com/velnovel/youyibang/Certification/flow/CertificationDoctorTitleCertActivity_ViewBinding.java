/*
 * Binds the doctor-title certification screen's views from a root view into the activity's fields,
 * and sends clicks on six of them to the activity's single onViewClicked handler. unbind undoes
 * this. Each clickable view is also kept in a field of its own so that unbind can detach its
 * listener after the activity's references are cleared. Every lookup is required, so all bound ids
 * must exist in the layout when this is constructed. unbind works only once.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class CertificationDoctorTitleCertActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CertificationDoctorTitleCertActivity target;

  /**
   * These click-wired views are held only so unbind can remove their listeners. The activity
   * fields point to the same objects but are nulled first.
   */
  private View cerbackClick;
  private View doctorCert01Click;
  private View doctorCertClose01Click;
  private View doctorCert02Click;
  private View doctorCertClose02Click;
  private View goCertClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public CertificationDoctorTitleCertActivity_ViewBinding(CertificationDoctorTitleCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is looked up from source. The six clickable ones all share the activity's
   * onViewClicked, which tells them apart by view id.
   */
  public CertificationDoctorTitleCertActivity_ViewBinding(final CertificationDoctorTitleCertActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the error raised for a missing id
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
    target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    cerbackClick = view;
    // The debouncing listener ignores a second click that arrives while one is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the io.rong.imkit R class, not the app's own, and this view gets no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert01, "field 'ivDoctorCert01' and method 'onViewClicked'");
    target.ivDoctorCert01 = Utils.castView(view, R.id.iv_doctor_cert01, "field 'ivDoctorCert01'", ImageView.class);
    doctorCert01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01' and method 'onViewClicked'");
    target.ivDoctorCertClose01 = Utils.castView(view, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01'", ImageView.class);
    doctorCertClose01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The temp image views are bound for display only and have no click listener.
    target.ivDoctorCert01Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert01_temp, "field 'ivDoctorCert01Temp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert02, "field 'ivDoctorCert02' and method 'onViewClicked'");
    target.ivDoctorCert02 = Utils.castView(view, R.id.iv_doctor_cert02, "field 'ivDoctorCert02'", ImageView.class);
    doctorCert02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02' and method 'onViewClicked'");
    target.ivDoctorCertClose02 = Utils.castView(view, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02'", ImageView.class);
    doctorCertClose02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDoctorCert02Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert02_temp, "field 'ivDoctorCert02Temp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
    target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
    goCertClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and nulled before any work, so a repeated call fails at the
    // check instead of clearing fields twice.
    CertificationDoctorTitleCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCerback = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.ivDoctorCert01 = null;
    target.ivDoctorCertClose01 = null;
    target.ivDoctorCert01Temp = null;
    target.ivDoctorCert02 = null;
    target.ivDoctorCertClose02 = null;
    target.ivDoctorCert02Temp = null;
    target.btnGoCert = null;

    // Clearing the listeners drops the anonymous listener objects, which hold the final target
    // captured in the constructor.
    cerbackClick.setOnClickListener(null);
    cerbackClick = null;
    doctorCert01Click.setOnClickListener(null);
    doctorCert01Click = null;
    doctorCertClose01Click.setOnClickListener(null);
    doctorCertClose01Click = null;
    doctorCert02Click.setOnClickListener(null);
    doctorCert02Click = null;
    doctorCertClose02Click.setOnClickListener(null);
    doctorCertClose02Click = null;
    goCertClick.setOnClickListener(null);
    goCertClick = null;
  }
}
