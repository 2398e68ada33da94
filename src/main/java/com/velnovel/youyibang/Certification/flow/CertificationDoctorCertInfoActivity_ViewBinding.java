/*
 * Connects CertificationDoctorCertInfoActivity to its layout. Each required view is found under a
 * root view, type-checked and stored in the activity's field. The back image, the three
 * certificate rows and the submit button get listeners that all call onViewClicked(View). A
 * missing or mistyped id stops binding with an exception naming the field. unbind(), allowed only
 * once, clears the ten fields and detaches the five listeners.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class CertificationDoctorCertInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which nulls it and reads a null as a second call.
     */
    private CertificationDoctorCertInfoActivity target;

    /**
     * Views that received listeners, kept so that unbind() can remove those listeners without new
     * lookups.
     */
    private View cerbackView;
    private View selectCert01View;
    private View selectCert02View;
    private View selectCert03View;
    private View goCertView;

    public CertificationDoctorCertInfoActivity_ViewBinding(CertificationDoctorCertInfoActivity target) {
        // The decor view makes the whole window the search root, so the activity's layout must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CertificationDoctorCertInfoActivity_ViewBinding(final CertificationDoctorCertInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
        target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
        cerbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        // The check-mark images are only shown or hidden by the activity, so they get no listener;
        // the row beside each one takes the clicks.
        target.ivDoctorCert01Checked = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert01_checked, "field 'ivDoctorCert01Checked'", ImageView.class);
        // The row is cast to RelativeLayout here, so a layout that gives this id another view type
        // fails at bind time rather than at click time.
        view = Utils.findRequiredView(source, R.id.rl_select_cert01, "field 'rlSelectCert01' and method 'onViewClicked'");
        target.rlSelectCert01 = Utils.castView(view, R.id.rl_select_cert01, "field 'rlSelectCert01'", RelativeLayout.class);
        selectCert01View = view;
        // Each listener captures the final target, so the activity stays reachable from this view
        // until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDoctorCert02Checked = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert02_checked, "field 'ivDoctorCert02Checked'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_cert02, "field 'rlSelectCert02' and method 'onViewClicked'");
        target.rlSelectCert02 = Utils.castView(view, R.id.rl_select_cert02, "field 'rlSelectCert02'", RelativeLayout.class);
        selectCert02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivDoctorCert03Checked = Utils.findRequiredViewAsType(source, R.id.iv_doctor_cert03_checked, "field 'ivDoctorCert03Checked'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_cert03, "field 'rlSelectCert03' and method 'onViewClicked'");
        target.rlSelectCert03 = Utils.castView(view, R.id.rl_select_cert03, "field 'rlSelectCert03'", RelativeLayout.class);
        selectCert03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_cert, "field 'btnGoCert' and method 'onViewClicked'");
        target.btnGoCert = Utils.castView(view, R.id.btn_go_cert, "field 'btnGoCert'", Button.class);
        goCertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CertificationDoctorCertInfoActivity target = this.target;
        // The first call nulls target, so a repeated unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCerback = null;
        target.tvTitle = null;
        target.tvSkip = null;
        target.ivDoctorCert01Checked = null;
        target.rlSelectCert01 = null;
        target.ivDoctorCert02Checked = null;
        target.rlSelectCert02 = null;
        target.ivDoctorCert03Checked = null;
        target.rlSelectCert03 = null;
        target.btnGoCert = null;

        // These views are non-null whenever the constructor has finished, so each listener can be
        // removed without a null check.
        cerbackView.setOnClickListener(null);
        cerbackView = null;
        selectCert01View.setOnClickListener(null);
        selectCert01View = null;
        selectCert02View.setOnClickListener(null);
        selectCert02View = null;
        selectCert03View.setOnClickListener(null);
        selectCert03View = null;
        goCertView.setOnClickListener(null);
        goCertView = null;
    }
}
