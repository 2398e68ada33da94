/*
 * Binds an activity's view fields and click handlers to the views under a given root, and later
 * releases them. The two-argument constructor looks up each view by resource id, checks it against
 * the field's type and assigns it to the target. Four of those views are routed to the target's
 * single onViewClicked method through a debouncing listener, and they are also kept here so that
 * unbind can detach their listeners. unbind clears every bound field on the target, then those
 * listeners, and may run only once per binding.
 */
package com.velnovel.youyibang.Certification.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class CertificationIntroductionExpertiseActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so it also marks whether this binding is still
     * live.
     */
    private CertificationIntroductionExpertiseActivity target;

    /**
     * Kept only so unbind can remove the click listener; the target's own field is cleared
     * separately.
     */
    private View viewIvCerback;
    private View viewTvDoctorInfoClear;
    private View viewTvDoctorGootatClear;
    private View viewBtnDoctorSubmitcer;

    public CertificationIntroductionExpertiseActivity_ViewBinding(CertificationIntroductionExpertiseActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CertificationIntroductionExpertiseActivity_ViewBinding(final CertificationIntroductionExpertiseActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under source; the text names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.iv_cerback, "field 'ivCerback' and method 'onViewClicked'");
        target.ivCerback = Utils.castView(view, R.id.iv_cerback, "field 'ivCerback'", ImageView.class);
        viewIvCerback = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this handler, which must tell them apart by the
                // view passed in.
                target.onViewClicked(p0);
            }
        });
        // This id is resolved from the imported library's R class, not the app's, so the layout
        // must contain a view with that library id.
        target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.tvDoctorInfo = Utils.findRequiredViewAsType(source, R.id.tv_doctor_info, "field 'tvDoctorInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_doctor_info_clear, "field 'tvDoctorInfoClear' and method 'onViewClicked'");
        target.tvDoctorInfoClear = Utils.castView(view, R.id.tv_doctor_info_clear, "field 'tvDoctorInfoClear'", TextView.class);
        viewTvDoctorInfoClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDoctorInfo = Utils.findRequiredViewAsType(source, R.id.et_doctor_info, "field 'etDoctorInfo'", EditText.class);
        target.rlDoctorInfo = Utils.findRequiredViewAsType(source, R.id.rl_doctor_info, "field 'rlDoctorInfo'", RelativeLayout.class);
        target.tvDoctorGootat = Utils.findRequiredViewAsType(source, R.id.tv_doctor_gootat, "field 'tvDoctorGootat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_doctor_gootat_clear, "field 'tvDoctorGootatClear' and method 'onViewClicked'");
        target.tvDoctorGootatClear = Utils.castView(view, R.id.tv_doctor_gootat_clear, "field 'tvDoctorGootatClear'", TextView.class);
        viewTvDoctorGootatClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDoctorGootat = Utils.findRequiredViewAsType(source, R.id.et_doctor_gootat, "field 'etDoctorGootat'", EditText.class);
        target.rlDoctorGootat = Utils.findRequiredViewAsType(source, R.id.rl_doctor_gootat, "field 'rlDoctorGootat'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_doctor_submitcer, "field 'btnDoctorSubmitcer' and method 'onViewClicked'");
        target.btnDoctorSubmitcer = Utils.castView(view, R.id.btn_doctor_submitcer, "field 'btnDoctorSubmitcer'", Button.class);
        viewBtnDoctorSubmitcer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.svDoctorCer = Utils.findRequiredViewAsType(source, R.id.sv_doctor_cer, "field 'svDoctorCer'", ScrollView.class);
        target.rlNav = Utils.findRequiredViewAsType(source, R.id.rl_nav, "field 'rlNav'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CertificationIntroductionExpertiseActivity target = this.target;
        // A second call to unbind ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above holds even if a later step fails.
        this.target = null;

        target.ivCerback = null;
        target.tvTitle = null;
        target.tvSkip = null;
        target.tvDoctorInfo = null;
        target.tvDoctorInfoClear = null;
        target.etDoctorInfo = null;
        target.rlDoctorInfo = null;
        target.tvDoctorGootat = null;
        target.tvDoctorGootatClear = null;
        target.etDoctorGootat = null;
        target.rlDoctorGootat = null;
        target.btnDoctorSubmitcer = null;
        target.svDoctorCer = null;
        target.rlNav = null;

        // Each anonymous listener holds the final target, so detaching it stops the view from
        // keeping the activity reachable.
        viewIvCerback.setOnClickListener(null);
        viewIvCerback = null;
        viewTvDoctorInfoClear.setOnClickListener(null);
        viewTvDoctorInfoClear = null;
        viewTvDoctorGootatClear.setOnClickListener(null);
        viewTvDoctorGootatClear = null;
        viewBtnDoctorSubmitcer.setOnClickListener(null);
        viewBtnDoctorSubmitcer = null;
    }
}
