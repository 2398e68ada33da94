/*
 * Binds the views of the prescribing video detail screen to the fields of
 * PrescribingVideoDetailActivity and routes taps on thirteen of them to that activity's single
 * onViewClicked(View) handler. The constructors look up each view under a given root, cast it to
 * the field's declared type and store it on the activity. Each clickable view is also kept in a
 * field of this class so unbind() can later detach its listener. The expected order is to
 * construct once after the layout is in place, then call unbind() exactly once; after that, all of
 * the activity's view fields are null.
 */
package com.velnovel.youyibang.prescription.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.views.MyListview;

import io.rong.imkit.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the bound activity in target until unbind() clears it; a non-null target is what marks the
 * bindings as live.
 */
public class PrescribingVideoDetailActivity_ViewBinding implements Unbinder {
    private PrescribingVideoDetailActivity target;

    /**
     * Each of these thirteen fields keeps one view that received a click listener in the
     * constructor, so unbind() can remove exactly those listeners.
     */
    private View view2131362788;
    private View view2131365810;
    private View view2131363098;
    private View view2131364948;
    private View view2131365807;
    private View view2131363553;
    private View view2131363560;
    private View view2131363114;
    private View view2131362561;
    private View view2131366035;
    private View view2131366017;
    private View view2131365812;
    private View view2131365815;

    /**
     * Uses the window's decor view as the search root, so every required view must already be in
     * the activity's content; calling this before the layout is set makes the first lookup throw.
     */
    public PrescribingVideoDetailActivity_ViewBinding(PrescribingVideoDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks views up under source rather than the activity itself, so any root holding the same
     * layout works; target is final because the anonymous click listeners capture it.
     */
    public PrescribingVideoDetailActivity_ViewBinding(final PrescribingVideoDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable: for clickable views the raw View is needed twice, once to cast
        // into the field and once to attach the listener and remember it.
        View view;
        // findRequiredView throws an IllegalStateException when the id is missing under source,
        // and the quoted description names the field and method so the message points at the
        // broken binding.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout declares a
        // different type, so the layout and the field types must change together.
        target.ivBack = Utils.castView(view, com.velnovel.youyibang.R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Stored so unbind() can reach this view again, because the local variable is overwritten
        // by the next binding.
        view2131362788 = view;
        // The debouncing listener drops taps that arrive while an earlier one is still being
        // handled, so a double tap on back or on an edit action calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes on the tapped view, so onViewClicked must tell the
                // thirteen sources apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, and is used for
        // views bound without a click handler.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvDisease = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_disease, "field 'tvDisease'", TextView.class);
        // The disease text above is bound read-only while this edit control is clickable; the TCM
        // diagnosis and evidence pairs further down follow the same split.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_disease_edit, "field 'tvDiseaseEdit' and method 'onViewClicked'");
        target.tvDiseaseEdit = Utils.castView(view, com.velnovel.youyibang.R.id.tv_disease_edit, "field 'tvDiseaseEdit'", TextView.class);
        view2131365810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_time, "field 'tvTime'", TextView.class);
        // Bound as a MyListview from the app's own views package; the cast fails if the layout
        // uses a plain ListView here.
        target.xlvUsedPrescriptionDetail = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.xlv_used_prescription_detail, "field 'xlvUsedPrescriptionDetail'", MyListview.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.add_yaopin, "field 'addYaopin' and method 'onViewClicked'");
        target.addYaopin = Utils.castView(view, com.velnovel.youyibang.R.id.add_yaopin, "field 'addYaopin'", LinearLayout.class);
        view2131363098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDoctor = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvDoctorDistribute = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_doctor_distribute, "field 'tvDoctorDistribute'", TextView.class);
        target.tvDoctorDispensing = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_doctor_dispensing, "field 'tvDoctorDispensing'", TextView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, com.velnovel.youyibang.R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view2131364948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
        target.tvUse = Utils.castView(view, com.velnovel.youyibang.R.id.tv_use, "field 'tvUse'", TextView.class);
        view2131365807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvUseGray gets no listener, unlike tvUse just above it, so taps on it never reach
        // onViewClicked.
        target.tvUseGray = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_use_gray, "field 'tvUseGray'", TextView.class);
        target.slTop = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.sl_top, "field 'slTop'", NestedScrollView.class);
        target.llBottomTool = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_bottom_tool, "field 'llBottomTool'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = Utils.castView(view, com.velnovel.youyibang.R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        view2131363553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
        target.llFinish = Utils.castView(view, com.velnovel.youyibang.R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
        view2131363560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_doc_advice, "field 'tvDocAdvice' and method 'onViewClicked'");
        target.tvDocAdvice = Utils.castView(view, com.velnovel.youyibang.R.id.tv_doc_advice, "field 'tvDocAdvice'", TextView.class);
        view2131363114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContentContainer = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        // loadingProgress, rlLoadError and rlLoadLayout are bound side by side; only the error
        // layout is clickable, so a tap on it is the one that reaches onViewClicked.
        target.loadingProgress = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.loading_progress, "field 'loadingProgress'", GifImageView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.rl_load_error, "field 'rlLoadError' and method 'onViewClicked'");
        target.rlLoadError = Utils.castView(view, com.velnovel.youyibang.R.id.rl_load_error, "field 'rlLoadError'", RelativeLayout.class);
        view2131362561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoadLayout = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_load_layout, "field 'rlLoadLayout'", RelativeLayout.class);
        target.tvDiseaseTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_disease_title, "field 'tvDiseaseTitle'", TextView.class);
        target.tvEleTitle = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_ele_title, "field 'tvEleTitle'", TextView.class);
        // The field names zhongYaoYongfa and zhongYaoJiLiang differ in case from their ids, so the
        // quoted description, not the id, names the field in an error message.
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.zhongyao_yongfa, "field 'zhongYaoYongfa' and method 'onViewClicked'");
        target.zhongYaoYongfa = Utils.castView(view, com.velnovel.youyibang.R.id.zhongyao_yongfa, "field 'zhongYaoYongfa'", TextView.class);
        view2131366035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.zhongyao_jiliang, "field 'zhongYaoJiLiang' and method 'onViewClicked'");
        target.zhongYaoJiLiang = Utils.castView(view, com.velnovel.youyibang.R.id.zhongyao_jiliang, "field 'zhongYaoJiLiang'", TextView.class);
        view2131366017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields ending in 0 are bound as plain text views with no listener, while their
        // counterparts above are clickable.
        target.zhongYaoYongfa0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.zhongyao_yongfa0, "field 'zhongYaoYongfa0'", TextView.class);
        target.zhongYaoJiLiang0 = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.zhongyao_jiliang0, "field 'zhongYaoJiLiang0'", TextView.class);
        target.llNormalDisease = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_normal_disease, "field 'llNormalDisease'", LinearLayout.class);
        target.llTcmDisease = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_tcm_disease, "field 'llTcmDisease'", LinearLayout.class);
        target.rlNav = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.rl_nav, "field 'rlNav'", RelativeLayout.class);
        target.tvTcmConfirmDisease = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_tcm_confirm_disease, "field 'tvTcmConfirmDisease'", TextView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_tcm_confirm_disease_edit, "field 'tvTcmConfirmDiseaseEdit' and method 'onViewClicked'");
        target.tvTcmConfirmDiseaseEdit = Utils.castView(view, com.velnovel.youyibang.R.id.tv_tcm_confirm_disease_edit, "field 'tvTcmConfirmDiseaseEdit'", TextView.class);
        view2131365812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTcmConfirmEvidence = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.tv_tcm_confirm_evidence, "field 'tvTcmConfirmEvidence'", TextView.class);
        view = Utils.findRequiredView(source, com.velnovel.youyibang.R.id.tv_tcm_confirm_evidence_edit, "field 'tvTcmConfirmEvidenceEdit' and method 'onViewClicked'");
        target.tvTcmConfirmEvidenceEdit = Utils.castView(view, com.velnovel.youyibang.R.id.tv_tcm_confirm_evidence_edit, "field 'tvTcmConfirmEvidenceEdit'", TextView.class);
        view2131365815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last required lookup; if any earlier lookup throws, the constructor stops
        // and the fields after it stay unset.
        target.llZhongyao = Utils.findRequiredViewAsType(source, com.velnovel.youyibang.R.id.ll_zhongyao, "field 'llZhongyao'", LinearLayout.class);
    }

    /**
     * Releases the bindings in a fixed order: check and clear target, null the activity's fields,
     * then detach and drop each stored clickable view.
     */
    @Override
    public void unbind() {
        PrescribingVideoDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a repeated call hit the check above.
        this.target = null;

        // Nulling every view field lets the views be collected even if the activity object itself
        // lives on; afterwards, any read of these fields in the activity yields null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvHospitalName = null;
        target.tvNo = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvDepartment = null;
        target.tvDisease = null;
        target.tvDiseaseEdit = null;
        target.tvTime = null;
        target.xlvUsedPrescriptionDetail = null;
        target.addYaopin = null;
        target.tvDoctor = null;
        target.tvDoctorDistribute = null;
        target.tvDoctorDispensing = null;
        target.tvEdit = null;
        target.tvUse = null;
        target.tvUseGray = null;
        target.slTop = null;
        target.llBottomTool = null;
        target.llEdit = null;
        target.llFinish = null;
        target.tvDocAdvice = null;
        target.llContentContainer = null;
        target.loadingProgress = null;
        target.rlLoadError = null;
        target.rlLoadLayout = null;
        target.tvDiseaseTitle = null;
        target.tvEleTitle = null;
        target.zhongYaoYongfa = null;
        target.zhongYaoJiLiang = null;
        target.zhongYaoYongfa0 = null;
        target.zhongYaoJiLiang0 = null;
        target.llNormalDisease = null;
        target.llTcmDisease = null;
        target.rlNav = null;
        target.tvTcmConfirmDisease = null;
        target.tvTcmConfirmDiseaseEdit = null;
        target.tvTcmConfirmEvidence = null;
        target.tvTcmConfirmEvidenceEdit = null;
        target.llZhongyao = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener; the field is then dropped so this binding holds no views either.
        view2131362788.setOnClickListener(null);
        view2131362788 = null;
        view2131365810.setOnClickListener(null);
        view2131365810 = null;
        view2131363098.setOnClickListener(null);
        view2131363098 = null;
        view2131364948.setOnClickListener(null);
        view2131364948 = null;
        view2131365807.setOnClickListener(null);
        view2131365807 = null;
        view2131363553.setOnClickListener(null);
        view2131363553 = null;
        view2131363560.setOnClickListener(null);
        view2131363560 = null;
        view2131363114.setOnClickListener(null);
        view2131363114 = null;
        view2131362561.setOnClickListener(null);
        view2131362561 = null;
        view2131366035.setOnClickListener(null);
        view2131366035 = null;
        view2131366017.setOnClickListener(null);
        view2131366017 = null;
        view2131365812.setOnClickListener(null);
        view2131365812 = null;
        view2131365815.setOnClickListener(null);
        view2131365815 = null;
    }
}
