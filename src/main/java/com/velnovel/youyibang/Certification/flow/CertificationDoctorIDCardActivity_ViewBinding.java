/*
 * Looks up the identity-card certification screen's views inside a root view and stores them in
 * the activity's fields. Clicks on seven of those views go to the activity's single onViewClicked
 * method through ButterKnife debouncing listeners. Every lookup is required, so binding only
 * succeeds on a layout that contains all of these ids. unbind undoes the work once: it clears the
 * activity's view fields, then detaches each listener through the views kept in this object's
 * Click fields.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class CertificationDoctorIDCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private CertificationDoctorIDCardActivity target;

  /**
   * The Click fields exist only so unbind can remove the listeners set in the constructor. The
   * activity's own view fields are cleared separately.
   */
  private View ivCerbackClick;

  private View ivDoctorCert01Click;

  private View ivDoctorCertClose01Click;

  private View ivDoctorCert02Click;

  private View ivDoctorCertClose02Click;

  private View btnGoCertClick;

  private View btnPreviousStepClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public CertificationDoctorIDCardActivity_ViewBinding(CertificationDoctorIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationDoctorIDCardActivity_ViewBinding(final CertificationDoctorIDCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, when the id is
    // absent. castView throws if the view is not an ImageView. A layout that no longer matches
    // therefore fails here at bind time, not later on first use.
    view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
    target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    ivCerbackClick = view;
    // Every clickable view forwards to the same onViewClicked, so the activity has to branch on
    // the clicked view's id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id comes from the io.rong.imkit resource class, not the app's R, so the layout's
    // title view must carry that library id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert01, "field 'ivDoctorCert01' and method 'onViewClicked'");
    target.ivDoctorCert01 = Utils.castView(view, R.id.iv_doctor_cert01, "field 'ivDoctorCert01'", ImageView.class);
    ivDoctorCert01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01' and method 'onViewClicked'");
    target.ivDoctorCertClose01 = Utils.castView(view, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01'", ImageView.class);
    ivDoctorCertClose01Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert02, "field 'ivDoctorCert02' and method 'onViewClicked'");
    target.ivDoctorCert02 = Utils.castView(view, R.id.iv_doctor_cert02, "field 'ivDoctorCert02'", ImageView.class);
    ivDoctorCert02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02' and method 'onViewClicked'");
    target.ivDoctorCertClose02 = Utils.castView(view, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02'", ImageView.class);
    ivDoctorCertClose02Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
    target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
    btnGoCertClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previous_step, "field 'btnPreviousStep' and method 'onViewClicked'");
    target.btnPreviousStep = Utils.castView(view, R.id.btn_previous_step, "field 'btnPreviousStep'", Button.class);
    btnPreviousStepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are only looked up and assigned; no click handling is attached to them.
    target.llAdd1 = Utils.findRequiredViewAsType(source, R.id.ll_add1, "field 'llAdd1'", LinearLayout.class);
    target.llAdd2 = Utils.findRequiredViewAsType(source, R.id.ll_add2, "field 'llAdd2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes any second unbind fail with
    // IllegalStateException rather than run on cleared state.
    CertificationDoctorIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCerback = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.ivDoctorCert01 = null;
    target.ivDoctorCertClose01 = null;
    target.ivDoctorCert02 = null;
    target.ivDoctorCertClose02 = null;
    target.btnGoCert = null;
    target.btnPreviousStep = null;
    target.llAdd1 = null;
    target.llAdd2 = null;

    // Each Click field is non-null here because the constructor either assigned all seven or threw
    // before returning.
    ivCerbackClick.setOnClickListener(null);
    ivCerbackClick = null;
    ivDoctorCert01Click.setOnClickListener(null);
    ivDoctorCert01Click = null;
    ivDoctorCertClose01Click.setOnClickListener(null);
    ivDoctorCertClose01Click = null;
    ivDoctorCert02Click.setOnClickListener(null);
    ivDoctorCert02Click = null;
    ivDoctorCertClose02Click.setOnClickListener(null);
    ivDoctorCertClose02Click = null;
    btnGoCertClick.setOnClickListener(null);
    btnGoCertClick = null;
    btnPreviousStepClick.setOnClickListener(null);
    btnPreviousStepClick = null;
  }
}
