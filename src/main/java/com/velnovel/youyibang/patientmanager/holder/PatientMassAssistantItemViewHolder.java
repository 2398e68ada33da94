/*
 * Shows one past mass message in a list row: its text, the number of recipients and the send time,
 * all taken from a list-item bean in setViewData. Tapping the row only reports the click to the
 * analytics tracker. It opens nothing.
 */
package com.velnovel.youyibang.patientmanager.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.MassListItemBean;

/**
 * 描述：群发列表子项的viewholder
 */

public class PatientMassAssistantItemViewHolder extends BaseViewHolder implements View.OnClickListener {
    //消息
    @BindView(R.id.tv_message)
    TextView tvMessage;
    //发送人数
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    //发送时间
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Stored by the Context-taking constructors. No method in this class reads it.
     */
    private Context context;

    public PatientMassAssistantItemViewHolder(View itemView) {
        super(itemView);
    }

    public PatientMassAssistantItemViewHolder(Context context) {
        super(View.inflate(context, R.layout.item_patient_mass_assistant_item, null));
        this.context=context;
        itemView.setOnClickListener(this);
    }
    public PatientMassAssistantItemViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_patient_mass_assistant_item, parent, false));
        this.context=context;
        itemView.setOnClickListener(this);
    }
    @Override
    public void setViewData(Context context, Object... viewData) {
        if (viewData != null && viewData.length > 0) {
            // Only the first argument is used and must be a MassListItemBean. A null bean leaves
            // the previous row's text in place.
            MassListItemBean item=(MassListItemBean) viewData[0];
           if (item !=null){
               tvMessage.setText(item.getContent());
               // Joining with "" turns the count into text, so the CharSequence overload of
               // setText is used rather than the int overload, which treats an int as a resource
               // id.
               tvPersonNum.setText(""+item.getSendUserCount());
               tvTime.setText(item.getSendTime());
           }
        }
    }

    @Override
    public void onClick(View v) {
        // The click is only tracked. No navigation or state change happens here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
