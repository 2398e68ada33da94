/*
 * Binds the views of a department manager header layout to the fields of a
 * DepartmentManagerHeaderViewHolder, and later releases them. The constructor looks up every view
 * by id under the given root and assigns it to the matching target field. Eighteen of those views
 * also get a click listener, and every listener forwards to the single target.onViewClicked
 * method. Each view that gets a listener is also kept in a private field of this class, so unbind
 * can detach its listener after the target's own fields have been nulled. unbind can run once per
 * instance; a second call throws.
 */
package com.velnovel.youyibang.DepartmentManager.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as an Unbinder and call
 * unbind when the header's views are no longer needed.
 */
public class DepartmentManagerHeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind, which sets it to null. A null value is how
     * unbind detects that it has already run.
     */
    private DepartmentManagerHeaderViewHolder target;

    /**
     * These eighteen fields hold exactly the views that were given a click listener below, one
     * field per view. They let unbind reach each view after the target's fields no longer point at
     * them.
     */
    private View view2131298074;
    private View view2131298102;
    private View view2131298155;
    private View view2131298135;
    private View view2131298022;
    private View view2131298175;
    private View view2131298126;
    private View view2131298180;
    private View view2131298137;
    private View view2131298182;
    private View view2131298091;
    private View view2131298178;
    private View view2131298148;
    private View view2131298025;
    private View view2131296823;
    private View view2131298028;
    private View view2131298195;
    private View view2131298006;

    /**
     * Runs every lookup eagerly, so a layout lacking any of these ids makes construction fail
     * rather than leaving a null field. All clickable rows share target.onViewClicked, which
     * receives the clicked view so it can tell the rows apart.
     */
    public DepartmentManagerHeaderViewHolder_ViewBinding(final DepartmentManagerHeaderViewHolder target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, because that view is needed twice: once
        // for the cast into the target field and once for attaching the listener.
        View view;
        // A required lookup fails with an exception if the id is absent under source or the view
        // has another type. The quoted description appears in that error message, which names the
        // field the binding was for.
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
        target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
        // Clickable views take two steps, a plain find followed by castView, so the uncast View
        // can also be saved in a field of this class and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_hospital_name, "field 'llHospitalName' and method 'onViewClicked'");
        target.llHospitalName = Utils.castView(view, R.id.ll_hospital_name, "field 'llHospitalName'", LinearLayout.class);
        view2131298074 = view;
        // The debouncing listener ignores a second click that arrives in quick succession, so a
        // double tap does not call onViewClicked twice. The anonymous class captures target, which
        // is why unbind must later remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only views such as this image and the count text views get no listener; only
        // their target fields are set.
        target.ivDoctorQrcode = Utils.findRequiredViewAsType(source, R.id.iv_doctor_qrcode, "field 'ivDoctorQrcode'", ImageView.class);
        // Each statistic on the header is bound as a pair: a TextView for the value and an
        // enclosing LinearLayout that handles taps. For example, tvTodayAddNew holds the number
        // and llTodayAddNew reacts to the click.
        target.tvTodayAddNew = Utils.findRequiredViewAsType(source, R.id.tv_today_add_new, "field 'tvTodayAddNew'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_today_add_new, "field 'llTodayAddNew' and method 'onViewClicked'");
        target.llTodayAddNew = Utils.castView(view, R.id.ll_today_add_new, "field 'llTodayAddNew'", LinearLayout.class);
        view2131298102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTodayTreatment = Utils.findRequiredViewAsType(source, R.id.tv_today_treatment, "field 'tvTodayTreatment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_today_treatment, "field 'llTodayTreatment' and method 'onViewClicked'");
        target.llTodayTreatment = Utils.castView(view, R.id.ll_today_treatment, "field 'llTodayTreatment'", LinearLayout.class);
        view2131298155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAllPatients = Utils.findRequiredViewAsType(source, R.id.tv_all_patients, "field 'tvAllPatients'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_patients, "field 'llAllPatients' and method 'onViewClicked'");
        target.llAllPatients = Utils.castView(view, R.id.ll_all_patients, "field 'llAllPatients'", LinearLayout.class);
        view2131298135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAllTreatments = Utils.findRequiredViewAsType(source, R.id.tv_all_treatments, "field 'tvAllTreatments'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_treatments, "field 'llAllTreatments' and method 'onViewClicked'");
        target.llAllTreatments = Utils.castView(view, R.id.ll_all_treatments, "field 'llAllTreatments'", LinearLayout.class);
        view2131298022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The message tip row follows the same pair pattern: a TextView for the text and a
        // clickable LinearLayout around it.
        target.tvDepartmentManagerMessageTip = Utils.findRequiredViewAsType(source, R.id.tv_department_manager_message_tip, "field 'tvDepartmentManagerMessageTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_department_manager_message_tip, "field 'llDepartmentManagerMessageTip' and method 'onViewClicked'");
        target.llDepartmentManagerMessageTip = Utils.castView(view, R.id.ll_department_manager_message_tip, "field 'llDepartmentManagerMessageTip'", LinearLayout.class);
        view2131298175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // From here the rows are clickable layouts with no paired text view bound in this class,
        // so each one sets a target field and a listener only.
        view = Utils.findRequiredView(source, R.id.ll_invite_patient, "field 'llInvitePatient' and method 'onViewClicked'");
        target.llInvitePatient = Utils.castView(view, R.id.ll_invite_patient, "field 'llInvitePatient'", LinearLayout.class);
        view2131298126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tag_manager, "field 'llTagManager' and method 'onViewClicked'");
        target.llTagManager = Utils.castView(view, R.id.ll_tag_manager, "field 'llTagManager'", LinearLayout.class);
        view2131298180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_batch_tag, "field 'llBatchTag' and method 'onViewClicked'");
        target.llBatchTag = Utils.castView(view, R.id.ll_batch_tag, "field 'llBatchTag'", LinearLayout.class);
        view2131298137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mass_assistant, "field 'llMassAssistant' and method 'onViewClicked'");
        target.llMassAssistant = Utils.castView(view, R.id.ll_mass_assistant, "field 'llMassAssistant'", LinearLayout.class);
        view2131298182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_department_meet, "field 'llDepartmentMeet' and method 'onViewClicked'");
        target.llDepartmentMeet = Utils.castView(view, R.id.ll_department_meet, "field 'llDepartmentMeet'", LinearLayout.class);
        view2131298091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_department_inside_learn, "field 'llDepartmentInsideLearn' and method 'onViewClicked'");
        target.llDepartmentInsideLearn = Utils.castView(view, R.id.ll_department_inside_learn, "field 'llDepartmentInsideLearn'", LinearLayout.class);
        view2131298178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_department_plan_work, "field 'llDepartmentPlanWork' and method 'onViewClicked'");
        target.llDepartmentPlanWork = Utils.castView(view, R.id.ll_department_plan_work, "field 'llDepartmentPlanWork'", LinearLayout.class);
        view2131298148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_department_patient_community, "field 'llDepartmentPatientCommunity' and method 'onViewClicked'");
        target.llDepartmentPatientCommunity = Utils.castView(view, R.id.ll_department_patient_community, "field 'llDepartmentPatientCommunity'", LinearLayout.class);
        view2131298025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The search field is bound like the clickable rows, so a tap on it is also routed through
        // onViewClicked. Its target field has the ClearEditText type, which castView checks.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Two separate filter rows, llFilter and llPatientFilter, are each bound with their own
        // field and their own listener, but both listeners still call the same handler.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        view2131298028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_patient_filter, "field 'llPatientFilter' and method 'onViewClicked'");
        target.llPatientFilter = Utils.castView(view, R.id.ll_patient_filter, "field 'llPatientFilter'", LinearLayout.class);
        view2131298195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These three text views sit between clickable rows in the lookup order. The order of
        // lookups changes nothing except which missing id is reported first.
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvCurNum = Utils.findRequiredViewAsType(source, R.id.tv_cur_num, "field 'tvCurNum'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        // The notice row is the last view that gets a listener; it is saved in view2131298006,
        // which unbind clears last.
        view = Utils.findRequiredView(source, R.id.ll_department_notice, "field 'llDepartmentNotice' and method 'onViewClicked'");
        target.llDepartmentNotice = Utils.castView(view, R.id.ll_department_notice, "field 'llDepartmentNotice'", LinearLayout.class);
        view2131298006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The RecyclerView is bound without a listener; this class does not set it up any further.
        target.recyclerDepartmentManager = Utils.findRequiredViewAsType(source, R.id.recycler_department_manager, "field 'recyclerDepartmentManager'", RecyclerView.class);
    }

    /**
     * Releases the bindings in two passes: first the holder's view fields, then the listeners kept
     * in this class. Because of the guard below it must not be called more than once.
     */
    @Override
    public void unbind() {
        DepartmentManagerHeaderViewHolder target = this.target;
        // A second call finds target already null and throws, so callers must make sure unbind
        // runs only once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target reference here drops this object's own link to the holder before the
        // holder's fields are cleared.
        this.target = null;

        // Sets every bound field on the holder to null, 30 in all, so the holder no longer points
        // at views of a layout that may be discarded.
        target.ivUserLogo = null;
        target.tvDepartmentName = null;
        target.llHospitalName = null;
        target.ivDoctorQrcode = null;
        target.tvTodayAddNew = null;
        target.llTodayAddNew = null;
        target.tvTodayTreatment = null;
        target.llTodayTreatment = null;
        target.tvAllPatients = null;
        target.llAllPatients = null;
        target.tvAllTreatments = null;
        target.llAllTreatments = null;
        target.tvDepartmentManagerMessageTip = null;
        target.llDepartmentManagerMessageTip = null;
        target.llInvitePatient = null;
        target.llTagManager = null;
        target.llBatchTag = null;
        target.llMassAssistant = null;
        target.llDepartmentMeet = null;
        target.llDepartmentInsideLearn = null;
        target.llDepartmentPlanWork = null;
        target.llDepartmentPatientCommunity = null;
        target.etSearch = null;
        target.llFilter = null;
        target.llPatientFilter = null;
        target.tvTotalNum = null;
        target.tvCurNum = null;
        target.tvHospitalName = null;
        target.llDepartmentNotice = null;
        target.recyclerDepartmentManager = null;

        // Listeners are removed through the saved views rather than through the target's fields,
        // which were nulled just above. Setting each listener to null drops the anonymous listener
        // that captured target, so a view that lives on cannot keep the holder reachable.
        view2131298074.setOnClickListener(null);
        view2131298074 = null;
        view2131298102.setOnClickListener(null);
        view2131298102 = null;
        view2131298155.setOnClickListener(null);
        view2131298155 = null;
        view2131298135.setOnClickListener(null);
        view2131298135 = null;
        view2131298022.setOnClickListener(null);
        view2131298022 = null;
        view2131298175.setOnClickListener(null);
        view2131298175 = null;
        view2131298126.setOnClickListener(null);
        view2131298126 = null;
        view2131298180.setOnClickListener(null);
        view2131298180 = null;
        view2131298137.setOnClickListener(null);
        view2131298137 = null;
        view2131298182.setOnClickListener(null);
        view2131298182 = null;
        view2131298091.setOnClickListener(null);
        view2131298091 = null;
        view2131298178.setOnClickListener(null);
        view2131298178 = null;
        view2131298148.setOnClickListener(null);
        view2131298148 = null;
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131298028.setOnClickListener(null);
        view2131298028 = null;
        view2131298195.setOnClickListener(null);
        view2131298195 = null;
        view2131298006.setOnClickListener(null);
        // After this the instance holds no views and no target; it cannot be bound again and is
        // meant to be discarded.
        view2131298006 = null;
    }
}
