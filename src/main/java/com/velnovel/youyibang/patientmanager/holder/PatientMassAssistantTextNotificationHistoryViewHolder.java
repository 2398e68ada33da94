/*
 * Shows one previously sent text notification in a history list. Tapping a row closes the current
 * screen through the host activity's back handling. It then posts an EventBus event that carries
 * the chosen item, so its text can be reused. setViewData stores the item that the click later
 * sends.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassSendItemBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：群发助手文字通知历史记录子项的viewholder
 */

public class PatientMassAssistantTextNotificationHistoryViewHolder extends BaseViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context context;

    /**
     * Set by setViewData and sent as the payload on click. If nothing was bound, the event carries
     * null.
     */
    private MassSendItemBean massSendItemBean;

    public PatientMassAssistantTextNotificationHistoryViewHolder(View itemView) {
        super(itemView);
    }

    public PatientMassAssistantTextNotificationHistoryViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_text_notification_history_item, null));
        this.context=context;
        itemView.setOnClickListener(this);
    }
    public PatientMassAssistantTextNotificationHistoryViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_text_notification_history_item, parent, false));
        this.context=context;
        itemView.setOnClickListener(this);
    }
    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            massSendItemBean =(MassSendItemBean) viewData[0];
            if (massSendItemBean !=null){
              tvContent.setText(massSendItemBean.getContentTxt());
            }
        }
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity)context).onBackPressed();
        // Posted right after the back press. The chosen history item goes in the event so the
        // receiver can get the selected text.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientSendHistoryText,massSendItemBean));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
