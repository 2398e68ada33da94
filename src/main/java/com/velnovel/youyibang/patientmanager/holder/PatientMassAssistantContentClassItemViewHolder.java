/*
 * Shows one category of mass message (icon and title) in a list row and, when tapped, opens the
 * matching composing screen and records an analytics event. setViewData must run first: it stores
 * the bean that onClick reads. The bean's type picks the screen. 0 opens the review-visit fragment
 * in "vist" mode, 1 opens the same fragment in "care" mode, and 2 opens the text-notification
 * fragment. The host context is kept from the constructor and cast to BaseActivity to start those
 * fragments.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatienntMassAssistantContentClassBean;
import com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.MassAssistantReviewVistFragment;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.MassAssistantTextNotificationFragment;

/**
 * 描述：患者群发助手内容分类子项的viewholder
 */

public class PatientMassAssistantContentClassItemViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Set only by the Context-taking constructors. onClick casts it to BaseActivity, so those
     * constructors must receive a BaseActivity, or the cast throws on click.
     */
    private Context context;

    /**
     * Filled by setViewData. While it is null, onClick skips navigation and the category event and
     * only records the click.
     */
    private PatienntMassAssistantContentClassBean contentClassBean;

    public PatientMassAssistantContentClassItemViewHolder(View itemView) {
        super(itemView);
    }

    public PatientMassAssistantContentClassItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_content_class_item, null));
        this.context=context;
        itemView.setOnClickListener(this);
    }
    /**
     * Unlike the single-argument constructor, this one also sends taps on the select label to
     * onClick, so tapping the label and tapping the row act the same.
     */
    public PatientMassAssistantContentClassItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_content_class_item, parent, false));
        this.context=context;
        itemView.setOnClickListener(this);
        tvSelect.setOnClickListener(this);
    }
    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            contentClassBean =(PatienntMassAssistantContentClassBean) viewData[0];
            if (contentClassBean !=null){
                ivIcon.setImageResource(contentClassBean.resId);
                tvTitle.setText(contentClassBean.title);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (contentClassBean !=null){
            // Stays empty when the type is not 0, 1 or 2. No screen opens in that case, but
            // sendEvent still runs with that value.
            String sensorEvent="";
            // 0 复查复诊，1 关心提醒，2 文字通知
            switch (contentClassBean.type){
                case 0:
                    ((BaseActivity)context).start(MassAssistantReviewVistFragment.newInstance("vist"));
                    sensorEvent="selectReexamination";
                    break;
                case 1:
                    ((BaseActivity)context).start(MassAssistantReviewVistFragment.newInstance("care"));
                    sensorEvent="selectRemind";
                    break;
                case 2:
                    ((BaseActivity)context).start(MassAssistantTextNotificationFragment.newInstance());
                    sensorEvent="selectWords";
                    break;
            }
            SendSensorsDataUtils.getInstance().sendEvent(sensorEvent,"群发分类选择");
        }
        // Runs on every click, whether or not a bean was bound.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
