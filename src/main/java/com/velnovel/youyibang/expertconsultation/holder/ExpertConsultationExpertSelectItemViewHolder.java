/*
 * Shows one expert in a selectable list, with photo, name, title, hospital and department,
 * specialty text and price. setViewData stores the ExpertBean and fills the views. Tapping the
 * apply button opens the consultation apply screen for that bean, and tapping elsewhere on the row
 * opens the doctor detail screen. Both navigations cast context to BaseActivity, so the holder
 * must be created with such an activity.
 */
package com.velnovel.youyibang.expertconsultation.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.expertconsultation.base.DoctorDetailsFragment;
import com.velnovel.youyibang.expertconsultation.common.apply.ExpertConsultationApplyFragment;
import com.velnovel.youyibang.utils.MyImageLoader;

public class ExpertConsultationExpertSelectItemViewHolder extends BaseViewHolder implements
        View.OnClickListener {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_goodat)
    TextView tvGoodat;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_pirce)
    TextView tvPirce;

    private Context context;
    private String type;

    private ExpertBean expertBean;
    private MassSendItemBean massSendItemBean;

    /**
     * Constructed this way, context stays null and no row click listener is set.
     */
    public ExpertConsultationExpertSelectItemViewHolder(View itemView) {
        super(itemView);
    }

    public ExpertConsultationExpertSelectItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_expert_consultation_expert_select_item, null));
        this.context = context;
        itemView.setOnClickListener(this);

    }

    public ExpertConsultationExpertSelectItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_consultation_expert_select_item, parent, false));
        this.context = context;
        itemView.setOnClickListener(this);

    }

    public ExpertConsultationExpertSelectItemViewHolder(Context context, ViewGroup parent, String type) {
        super(LayoutInflater.from(context).inflate(R.layout.item_expert_consultation_expert_select_item, parent, false));
        this.context = context;
        this.type = type;
        itemView.setOnClickListener(this);

    }


    @Override
    public void setViewData(Context context, Object... objects) {
        if (objects != null && objects.length > 0) {
            // A first argument of another type throws ClassCastException out of this method; a
            // null one sets expertBean to null and leaves the views as they were.
            expertBean = (ExpertBean) objects[0];
            if (expertBean != null) {
                MyImageLoader.loadRealCircleImg(expertBean.getDocPhoto(), ivUserHead);
                tvName.setText(expertBean.getName());

                tvJob.setText(expertBean.getPositional());

                // Hospital and department are joined by two spaces, for example City Hospital
                // Cardiology.
                tvHospital.setText(expertBean.getHospital() + "  " + expertBean.getDepartment());
                tvGoodat.setText(expertBean.getGoodAt());
                // Concatenation prefixes the yuan sign, so a specialist price of 200 shows as
                // ¥200.
                tvPirce.setText("¥" + expertBean.getSpecialistPrice());
            }

        }
    }

    /**
     * Opens the apply screen with the bean from the latest bind; expertBean is null if this fires
     * before any setViewData.
     */
    @OnClick(R.id.tv_apply)
    public void onViewClicked() {
        ((BaseActivity) context).start(ExpertConsultationApplyFragment.newInstance(expertBean));
    }

    @Override
    public void onClick(View view) {
        ((BaseActivity) context).start(DoctorDetailsFragment.newInstance(expertBean));
        // Navigation runs before tracking, so if the cast of context fails, the tracking call is
        // skipped as well.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
