/*
 * Binds the views of the patient prescription check screen to the activity's fields and sends
 * clicks on five of them (back icon, name field, sex row, age field and submit button) to the
 * activity's single onViewClicked handler. The one-argument constructor searches the whole window,
 * while the two-argument one searches a given root view; each view is looked up by id, cast and
 * assigned to the activity. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field and listener, and a second call throws.
 */
package com.velnovel.youyibang.homeModule.PatientPrescription;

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

import io.rong.imkit.R;

public class PatientPrescriptionCheckActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value means the bindings have already been cleared.
     */
    private PatientPrescriptionCheckActivity target;

    /**
     * The clickable views are kept apart from the activity's fields so their listeners can still
     * be removed after those fields are nulled.
     */
    private View ivBackView;
    private View etPatientNameView;
    private View rlPatientSexView;
    private View etPatientAgeView;
    private View btnPatientSubmitView;

    public PatientPrescriptionCheckActivity_ViewBinding(PatientPrescriptionCheckActivity target) {
        // The decor view is the root of the whole window, so ids are found anywhere in the
        // activity's layout; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PatientPrescriptionCheckActivity_ViewBinding(final PatientPrescriptionCheckActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched raw first so the same instance can be cast into the field, stored
        // for unbinding and given a listener. If the id is missing, ButterKnife throws, and the
        // description string is used in its message.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before it
        // re-enables itself, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so one handler serves all five clickable
                // views.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.tvPatientNameshow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_patient_nameshow, "field 'tvPatientNameshow'", TextView.class);

        // The name EditText gets a click listener as well, which goes to the same handler as the
        // buttons.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_patient_name, "field 'etPatientName' and method 'onViewClicked'");
        target.etPatientName = Utils.castView(view, com.velnovel.youyibang.R.id.et_patient_name, "field 'etPatientName'", EditText.class);
        etPatientNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlPatientName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_patient_name, "field 'rlPatientName'", RelativeLayout.class);
        target.tvPatientSexshow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_patient_sexshow, "field 'tvPatientSexshow'", TextView.class);
        target.tvPatientSex = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
        target.ivHospital = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.iv_hospital, "field 'ivHospital'", ImageView.class);

        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.rl_patient_sex, "field 'rlPatientSex' and method 'onViewClicked'");
        target.rlPatientSex = Utils.castView(view, com.velnovel.youyibang.R.id.rl_patient_sex, "field 'rlPatientSex'", RelativeLayout.class);
        rlPatientSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvPatientAgeshow = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_patient_ageshow, "field 'tvPatientAgeshow'", TextView.class);

        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.et_patient_age, "field 'etPatientAge' and method 'onViewClicked'");
        target.etPatientAge = Utils.castView(view, com.velnovel.youyibang.R.id.et_patient_age, "field 'etPatientAge'", EditText.class);
        etPatientAgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rlDoctorDepartment = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_doctor_department, "field 'rlDoctorDepartment'", RelativeLayout.class);

        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.btn_patient_submit, "field 'btnPatientSubmit' and method 'onViewClicked'");
        target.btnPatientSubmit = Utils.castView(view, com.velnovel.youyibang.R.id.btn_patient_submit, "field 'btnPatientSubmit'", Button.class);
        btnPatientSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Lookups run in order, and any failure aborts the constructor; fields assigned before the
        // failure stay set.
        target.scrollView = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        PatientPrescriptionCheckActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind take the exception path above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvSkip = null;
        target.tvPatientNameshow = null;
        target.etPatientName = null;
        target.rlPatientName = null;
        target.tvPatientSexshow = null;
        target.tvPatientSex = null;
        target.ivHospital = null;
        target.rlPatientSex = null;
        target.tvPatientAgeshow = null;
        target.etPatientAge = null;
        target.rlDoctorDepartment = null;
        target.btnPatientSubmit = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous objects that capture the activity, so the
        // views no longer keep it reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        etPatientNameView.setOnClickListener(null);
        etPatientNameView = null;
        rlPatientSexView.setOnClickListener(null);
        rlPatientSexView = null;
        etPatientAgeView.setOnClickListener(null);
        etPatientAgeView = null;
        btnPatientSubmitView.setOnClickListener(null);
        btnPatientSubmitView = null;
    }
}
