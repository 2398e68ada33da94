/*
 * Binds one consultation record to a list row and opens a follow-up screen when the row is tapped.
 * setViewData stores the record in consultationRecordBean, fills the patient, doctor, date and
 * status views from it, and sets the separator's visibility. onClick later reads that same stored
 * record, together with the static ExpertConsultationFragment.currentSelectType, to choose which
 * fragment to start. The annotated view fields are filled by the matching binding class, so
 * binding must happen before setViewData runs. Only the Context-taking constructors store the
 * context and register the row as its own click listener.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.expertconsultation.common.apply.ExpertConsultationApplyFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationApplyDetailFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.utils.YYBUtils;

public class ExpertConsultationItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_main_layout)
    LinearLayout llMainLayout;
    @BindView(R.id.view_sep)
    View viewSep;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;

    /**
     * Set only by the Context-taking constructors; resetStatusColor and onClick read this field,
     * not the context passed to setViewData.
     */
    private Context context;
    private ConsultationRecordBean consultationRecordBean;
    /**
     * Set only by the three-argument constructor, so rows built by any other constructor always
     * hide the separator.
     */
    private boolean isBasicDoctor;
    @BindView(R.id.tv_apply_doctor)
    TextView tvApplyDoctor;

    public ExpertConsultationItemViewHolder(View itemView) {
        super(itemView);
    }

    public ExpertConsultationItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_expert_consultation_item, null));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public ExpertConsultationItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_consultation_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);
    }

    public ExpertConsultationItemViewHolder(Context context, ViewGroup parent, boolean isBasicDoctor) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_consultation_item, parent, false));
        this.context = context;
        this.isBasicDoctor = isBasicDoctor;
        itemView.setOnClickListener(this);
    }

    @Override
    public void setViewData(final Context context, Object... viewData) {

        if (viewData != null && viewData.length > 0) {
            // Only the first element is read, and anything other than a ConsultationRecordBean
            // there throws ClassCastException. The record is kept so that onClick acts on the last
            // bound row.
            consultationRecordBean = (ConsultationRecordBean) viewData[0];

            if (consultationRecordBean != null) {
                // A record with no patient clears the name, age, sex and disease views so a
                // recycled row shows nothing from a previous record.
                if (consultationRecordBean.getSick() != null){
                    tvName.setText(consultationRecordBean.getSick().getName());//患者姓名
                    tvAge.setText(consultationRecordBean.getSick().getAge());//患者年龄
                    tvSex.setText(consultationRecordBean.getSick().getSexName());//患者性别
                    tvDisease.setText(consultationRecordBean.getSick().getDiagnosises());//患者疾病名称
                } else {
                    tvName.setText("");
                    tvAge.setText("");
                    tvSex.setText("");
                    tvDisease.setText("");
                }
                //根据标志判断申请医生，还是邀请医生
                if (consultationRecordBean.getShowInviteConsultationInfoTitle() == 0){
                    // A flag of 0 selects this label; every other value, such as 1 or -1, falls to
                    // the else branch.
                    tvApplyDoctor.setText("邀请医生：");
                }else {
                    tvApplyDoctor.setText("申请医生：");
                }

                //申请医生处显示专家医生信息
                if (consultationRecordBean.getSpecialistDoctor() != null){
                    String doctorData = "";
                    String hospital = "";
                    // Each of the four parts falls back to an empty string when it is null or
                    // empty, so the text built below never contains "null".
                    if (!TextUtils.isEmpty(consultationRecordBean.getSpecialistDoctor().getHospitalName())){
                        hospital = consultationRecordBean.getSpecialistDoctor().getHospitalName();
                    }
                    String department = "";
                    if (!TextUtils.isEmpty(consultationRecordBean.getSpecialistDoctor().getDepartmentName())){
                        department = consultationRecordBean.getSpecialistDoctor().getDepartmentName();
                    }
                    String name = "";
                    if (!TextUtils.isEmpty(consultationRecordBean.getSpecialistDoctor().getName())){
                        name = consultationRecordBean.getSpecialistDoctor().getName();
                    }
                    String position = "";
                    if (!TextUtils.isEmpty(consultationRecordBean.getSpecialistDoctor().getPositional())){
                        position = consultationRecordBean.getSpecialistDoctor().getPositional();
                    }

                    // Two spaces separate hospital from department and name from title, with a
                    // line break between the two pairs; for hospital "H", no department, name "N"
                    // and no title, the text is "H  " and then "N  " on the second line.
                    doctorData = hospital + "  " + department + "\n" + name + "  " + position;
                    tvDoctor.setText(doctorData);
                } else {
                    // Cleared so that a recycled row does not keep the previous record's doctor.
                    tvDoctor.setText("");
                }

                tvApplyDate.setText(consultationRecordBean.getCreateDate());//申请时间
                //判断显示文字
                if (consultationRecordBean.getShowConsultationTimeLable() == 1){
                    // Only a label value of 1 selects this title; any other value selects 邀请时间.
                    tvDateTitle.setText("会诊时间：");
                }else {
                    tvDateTitle.setText("邀请时间：");
                }
                // The same work date is shown whichever title was chosen above.
                tvDate.setText(consultationRecordBean.getWorkDate());//会诊时间

                tvStatus.setText(consultationRecordBean.getConsultationStatusName());//状态名字
                // The status code is narrowed to int before it is used for the color lookup.
                resetStatusColor((int) consultationRecordBean.getConsultationStatusCode());//会诊列表状态颜色区分
            }
        }

        //显示divider控制
        if (isBasicDoctor && getLayoutPosition() == 0){
            // The separator shows only on the row at layout position 0, and only for basic-doctor
            // holders; this check runs even when viewData is null or empty.
            viewSep.setVisibility(View.VISIBLE);
        } else {
            viewSep.setVisibility(View.GONE);
        }
    }

    /** 按会诊状态设置状态文字颜色 */
    private void resetStatusColor(int consultationStatusCode) {
        // Looks up the color for the code through YYBUtils using the stored context field, and
        // applies the returned value directly as the text color.
        int consultationStatusColorResId = YYBUtils.getInstance().getConsultationStatusColorResId(context, consultationStatusCode);
        tvStatus.setTextColor(consultationStatusColorResId);
    }

    @Override
    public void onClick(View view) {
        // Acts on the record from the last setViewData call and reads currentSelectType at tap
        // time, not at bind time. The context is cast to BaseActivity, so it must be one. Type 2
        // opens the detail for any status; type 1 with any status other than 1, and any other
        // type, starts nothing.
        if (consultationRecordBean != null) {
            // The doctor's own application still to be confirmed opens for editing; a consultation
            // he is invited to opens its detail, which offers his actions by status (接受/拒绝, 查看结果).
            if (ExpertConsultationFragment.currentSelectType == 1 && consultationRecordBean.getConsultationStatusCode() == 1) {
                ((BaseActivity) context).start(ExpertConsultationApplyFragment.newInstance(consultationRecordBean));
            } else if (ExpertConsultationFragment.currentSelectType == 2) {
                ((BaseActivity) context).start(ExpertConsultationApplyDetailFragment.newInstance(consultationRecordBean));
            }
        }
        // Reports every tap to the analytics SDK, whether or not a fragment was started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
