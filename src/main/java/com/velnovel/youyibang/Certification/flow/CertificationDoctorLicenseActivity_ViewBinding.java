/*
 * Finds the doctor-license certification screen's views in a root view and assigns them to the
 * activity's fields. Thirteen clickable views are wired to the activity's single onViewClicked
 * through debouncing ButterKnife listeners. There are five image slots, each paired with a close
 * image. The first two slots also bind an extra Temp image that has no click handler. unbind runs
 * once: it clears the activity's fields, then detaches each listener through the views held in
 * this object's Click fields.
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

public class CertificationDoctorLicenseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls this field, which makes a repeated unbind detectable
   * and rejectable.
   */
  private CertificationDoctorLicenseActivity target;

  /**
   * The Click fields hold the clickable views only so unbind can later set their listeners to
   * null. Every field is assigned once in the constructor.
   */
  private View ivCerbackClick;

  private View ivDoctorCert01Click;

  private View ivDoctorCertClose01Click;

  private View ivDoctorCert02Click;

  private View ivDoctorCertClose02Click;

  private View btnGoCertClick;

  private View btnGoBackClick;

  /**
   * Slots three to five follow the same pattern as slots one and two: an image view plus a close
   * view, both routed to onViewClicked.
   */
  private View ivDoctorCert03Click;

  private View ivDoctorCertClose03Click;

  private View ivDoctorCert04Click;

  private View ivDoctorCertClose04Click;

  private View ivDoctorCert05Click;

  private View ivDoctorCertClose05Click;

  /**
   * Uses the window's decor view as the lookup root, so the content view must be set before this
   * constructor runs or the required lookups throw.
   */
  public CertificationDoctorLicenseActivity_ViewBinding(CertificationDoctorLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationDoctorLicenseActivity_ViewBinding(final CertificationDoctorLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException carrying the quoted
    // description. If the view has the wrong class, castView throws. Either way, a mismatched
    // layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
    target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
    ivCerbackClick = view;
    // All thirteen listeners call the same onViewClicked, which must distinguish views by id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title id is taken from the io.rong.imkit resource class rather than the app's R, so the
    // layout's title view must use that library id.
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
    // The Temp image is bound without a listener, so taps on it never reach onViewClicked. The
    // same holds for the second Temp image below.
    target.ivDoctorCert01Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert01_temp, "field 'ivDoctorCert01Temp'", ImageView.class);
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
    target.ivDoctorCert02Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert02_temp, "field 'ivDoctorCert02Temp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
    target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
    btnGoCertClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button uses btn_go_back and shares the submit button's handler, so onViewClicked
    // tells the two apart only by view id.
    view = Utils.findRequiredView(source, R.id.btn_go_back, "field 'btnGoBack' and method 'onViewClicked'");
    target.btnGoBack = Utils.castView(view, R.id.btn_go_back, "field 'btnGoBack'", Button.class);
    btnGoBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert03, "field 'ivDoctorCert03' and method 'onViewClicked'");
    target.ivDoctorCert03 = Utils.castView(view, R.id.iv_doctor_cert03, "field 'ivDoctorCert03'", ImageView.class);
    ivDoctorCert03Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close03, "field 'ivDoctorCertClose03' and method 'onViewClicked'");
    target.ivDoctorCertClose03 = Utils.castView(view, R.id.iv_doctor_cert_close03, "field 'ivDoctorCertClose03'", ImageView.class);
    ivDoctorCertClose03Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert04, "field 'ivDoctorCert04' and method 'onViewClicked'");
    target.ivDoctorCert04 = Utils.castView(view, R.id.iv_doctor_cert04, "field 'ivDoctorCert04'", ImageView.class);
    ivDoctorCert04Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close04, "field 'ivDoctorCertClose04' and method 'onViewClicked'");
    target.ivDoctorCertClose04 = Utils.castView(view, R.id.iv_doctor_cert_close04, "field 'ivDoctorCertClose04'", ImageView.class);
    ivDoctorCertClose04Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert05, "field 'ivDoctorCert05' and method 'onViewClicked'");
    target.ivDoctorCert05 = Utils.castView(view, R.id.iv_doctor_cert05, "field 'ivDoctorCert05'", ImageView.class);
    ivDoctorCert05Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close05, "field 'ivDoctorCertClose05' and method 'onViewClicked'");
    target.ivDoctorCertClose05 = Utils.castView(view, R.id.iv_doctor_cert_close05, "field 'ivDoctorCertClose05'", ImageView.class);
    ivDoctorCertClose05Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These tip ids differ from the field names. The quoted description names the field, so a
    // lookup failure reports bottomTip01TextView or bottomTip02TextView, not the id.
    target.bottomTip01TextView = Utils.findRequiredViewAsType(source, R.id.tv_cert_doctor_license_tip01, "field 'bottomTip01TextView'", TextView.class);
    target.bottomTip02TextView = Utils.findRequiredViewAsType(source, R.id.tv_cert_doctor_license_tip02, "field 'bottomTip02TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before anything else means a second
    // unbind throws IllegalStateException instead of touching released views.
    CertificationDoctorLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, including the Temp images and tip
    // texts that have no listener. This includes the title view found through the io.rong.imkit
    // id.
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
    target.btnGoBack = null;
    target.ivDoctorCert03 = null;
    target.ivDoctorCertClose03 = null;
    target.ivDoctorCert04 = null;
    target.ivDoctorCertClose04 = null;
    target.ivDoctorCert05 = null;
    target.ivDoctorCertClose05 = null;
    target.bottomTip01TextView = null;
    target.bottomTip02TextView = null;

    // Listeners are removed only after the activity's fields are cleared. Each Click field is
    // non-null at this point because the constructor either assigned all thirteen or threw.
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
    btnGoBackClick.setOnClickListener(null);
    btnGoBackClick = null;
    ivDoctorCert03Click.setOnClickListener(null);
    ivDoctorCert03Click = null;
    ivDoctorCertClose03Click.setOnClickListener(null);
    ivDoctorCertClose03Click = null;
    ivDoctorCert04Click.setOnClickListener(null);
    ivDoctorCert04Click = null;
    ivDoctorCertClose04Click.setOnClickListener(null);
    ivDoctorCertClose04Click = null;
    ivDoctorCert05Click.setOnClickListener(null);
    ivDoctorCert05Click = null;
    ivDoctorCertClose05Click.setOnClickListener(null);
    ivDoctorCertClose05Click = null;
  }
}
