/*
 * Connects a CertificationDoctorCertActivity to its layout. The constructor finds each required
 * view under a root view, type-checks it and stores it in the activity's field. Clicks on six of
 * these views are routed to the activity's one onViewClicked(View) handler, which must tell them
 * apart by id. A missing or mistyped view stops binding with an exception that names the field.
 * unbind() undoes this once: it clears the fields, detaches the six listeners and drops its own
 * view references.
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

public class CertificationDoctorCertActivity_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind(), which nulls it and reads a null as a second call.
     */
    private CertificationDoctorCertActivity target;

    /**
     * These six keep the views that received a click listener, so unbind() can remove each
     * listener without looking the view up again.
     */
    private View cerbackView;
    private View doctorCert01View;
    private View doctorCertClose01View;
    private View doctorCert02View;
    private View doctorCertClose02View;
    private View goCertView;

    /**
     * The window's decor view is the search root, so the whole activity window is searched; the
     * layout must already be set, or every required lookup throws.
     */
    public CertificationDoctorCertActivity_ViewBinding(CertificationDoctorCertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationDoctorCertActivity_ViewBinding(final CertificationDoctorCertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the description goes into that
        // error, naming both the field and the handler that needed the view.
        view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView, so a layout change to this id
        // must keep that type.
        target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
        cerbackView = view;
        // ButterKnife's debouncing listener drops further clicks on any debounced view until the
        // main thread runs its next posted task, so a fast double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured here, so each listener keeps
                // the activity reachable until unbind() removes it.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_doctor_cert01, "field 'ivDoctorCert01' and method 'onViewClicked'");
        target.ivDoctorCert01 = Utils.castView(view, R.id.iv_doctor_cert01, "field 'ivDoctorCert01'", ImageView.class);
        doctorCert01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01' and method 'onViewClicked'");
        target.ivDoctorCertClose01 = Utils.castView(view, R.id.iv_doctor_cert_close01, "field 'ivDoctorCertClose01'", ImageView.class);
        doctorCertClose01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDoctorCert01Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert01_temp, "field 'ivDoctorCert01Temp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_doctor_cert02, "field 'ivDoctorCert02' and method 'onViewClicked'");
        target.ivDoctorCert02 = Utils.castView(view, R.id.iv_doctor_cert02, "field 'ivDoctorCert02'", ImageView.class);
        doctorCert02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02' and method 'onViewClicked'");
        target.ivDoctorCertClose02 = Utils.castView(view, R.id.iv_doctor_cert_close02, "field 'ivDoctorCertClose02'", ImageView.class);
        doctorCertClose02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDoctorCert02Temp = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert02_temp, "field 'ivDoctorCert02Temp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
        target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
        goCertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name and the id differ here: bootomSecLineTextView is filled from
        // tv_cert_doctor_tip2.
        target.bootomSecLineTextView = Utils.findRequiredViewAsType(source, R.id.tv_cert_doctor_tip2, "field 'bootomSecLineTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificationDoctorCertActivity target = this.target;
        // A second unbind() finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields set in the constructor are cleared; the activity must not use these
        // views after unbind().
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
        target.bootomSecLineTextView = null;

        // Removing the listeners drops the activity reference each one captured; otherwise a view
        // that outlives the binding would keep the activity in memory.
        cerbackView.setOnClickListener(null);
        cerbackView = null;
        doctorCert01View.setOnClickListener(null);
        doctorCert01View = null;
        doctorCertClose01View.setOnClickListener(null);
        doctorCertClose01View = null;
        doctorCert02View.setOnClickListener(null);
        doctorCert02View = null;
        doctorCertClose02View.setOnClickListener(null);
        doctorCertClose02View = null;
        goCertView.setOnClickListener(null);
        goCertView = null;
    }
}
