/*
 * Shows one past review-visit or care-reminder message, with its text and send count. Its select
 * label opens the matching detail screen for that message's content id. The type string given to
 * the constructor decides which detail fragment opens and which analytics label is sent.
 * setViewData must run before a tap, because the tap reads the stored item's content id. The
 * generated binding class connects the label's click to onViewClicked.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;
import com.velnovel.youyibang.patientmanager.massassistant.careremind.carereminddetail.MassAssistantCareRemindDetailFragment;
import com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.reviewvisitdetail.MassAssistantReviewVistDetailFragment;

/**
 * 描述：群发助手复诊复查和关心提醒子项的viewholder
 */

public class PatientMassAssitantReviewVistItemViewHolder extends BaseViewHolder{
    //内容
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //发送数量
    @BindView(R.id.tv_send_count)
    TextView tvSendCount;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    /**
     * Set by the Context-taking constructors. It is cast to BaseActivity to start the detail
     * fragments.
     */
    private Context context;
    //类型：vist复查复诊 ；care 关心提醒
    private String type;

    private MassSendItemBean massSendItemBean;

    public PatientMassAssitantReviewVistItemViewHolder(View itemView) {
        super(itemView);
    }

    public PatientMassAssitantReviewVistItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_review_vist_item, null));
        this.context = context;
    }

    public PatientMassAssitantReviewVistItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_review_vist_item, parent, false));
        this.context = context;
    }

    /**
     * This is the only constructor that sets type. With the others, type stays null and
     * onViewClicked opens nothing.
     */
    public PatientMassAssitantReviewVistItemViewHolder(Context context, ViewGroup parent, String type) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_review_vist_item, parent, false));
        this.context = context;
        this.type = type;
    }

    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            // Only the first argument is read, and it must be a MassSendItemBean. The stored item
            // later supplies the content id for navigation.
            massSendItemBean =(MassSendItemBean) viewData[0];
            if (massSendItemBean !=null){
                tvTitle.setText(massSendItemBean.getContentTxt());
                // Joining with "" makes the count text, so the CharSequence overload of setText is
                // used rather than the resource-id overload.
                tvSendCount.setText(massSendItemBean.getSendCount()+"");
            }
        }
    }

    /**
     * Wired through the generated binding, which wraps the call in a debouncing listener.
     */
    @OnClick(R.id.tv_select)
    public void onViewClicked() {
        // Calling equals on the literal means a null type just matches neither branch, so no
        // exception is thrown.
        if ("vist".equals(type)){
            SendSensorsDataUtils.getInstance().sendEvent("selectHistory ","复查复诊");
            ((BaseActivity)context).start(MassAssistantReviewVistDetailFragment.newInstance(massSendItemBean.getContentId(),""));
        } else if ("care".equals(type)){
            SendSensorsDataUtils.getInstance().sendEvent("selectHistory ","关心提醒");
            ((BaseActivity)context).start(MassAssistantCareRemindDetailFragment.newInstance(massSendItemBean.getContentId(),""));
        }
    }
}
