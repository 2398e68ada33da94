/*
 * Shows one medical-record row. The constructor inflates the record item layout, and setListData
 * copies a record bean's order id, condition, illness names and create time into four text cells.
 * It also makes a tap on the row container open the record detail screen. setViewData is empty, so
 * a row is filled only through setListData.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoMediclRecordsBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailMedicalRecordsDetailActivity;

public class PatientnfoDetailMedicalRecordsHolder extends BaseViewHolder {
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    public PatientnfoDetailMedicalRecordsHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_medical_records_item, viewGroup, false));
    }

    @Override
    public void setViewData(Context context, Object... obj) {

    }

    public void setListData(Context context, final PatientinfoMediclRecordsBean.PatientMedicalRecordListBean consultsBean) {
        // A null bean returns before any view is touched, so the cells and the click listener keep
        // whatever an earlier bind left in them.
        if (consultsBean == null) return;
        tvItem0.setText(String.valueOf(consultsBean.getConsultOrderId()));
        // TextUtils.isEmpty is true for both null and "", so either one shows the placeholder text
        // instead of a blank cell.
        tvItem1.setText(String.valueOf(TextUtils.isEmpty(consultsBean.getConditionDescribe()) ? "暂无数据" : consultsBean.getConditionDescribe()));
        tvItem2.setText(String.valueOf(TextUtils.isEmpty(consultsBean.getIllNames()) ? "暂无数据" : consultsBean.getIllNames()));
        // Without a create time the date cell is cleared.
        if (consultsBean.getCreateTime() != null)
            tvItem3.setText(String.valueOf(consultsBean.getCreateTime()));
        else
            tvItem3.setText("");
        // Each bind replaces the listener with one that captures this call's bean, so a tap opens
        // the record bound last.
        llItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PatientinfoDetailMedicalRecordsDetailActivity.class);
                // The whole bean travels as a JSON string under the extra key "dates"; the New
                // holder sends its bean under "dates1" instead.
                intent.putExtra("dates", String.valueOf(GsonTools.createGsonString(consultsBean)));
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
