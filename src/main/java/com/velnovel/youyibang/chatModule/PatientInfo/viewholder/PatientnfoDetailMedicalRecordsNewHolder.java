/*
 * Shows one row of the newer record list. It inflates the same item layout as
 * PatientnfoDetailMedicalRecordsHolder but binds a PatientMedicalRecordListBean1, and setListData
 * puts a placeholder in any of the four cells whose value is missing. A tap on the row opens the
 * same detail activity and passes the bean as JSON under a different extra key. setViewData does
 * nothing, so rows are filled only by setListData.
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

public class PatientnfoDetailMedicalRecordsNewHolder extends BaseViewHolder {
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

    public PatientnfoDetailMedicalRecordsNewHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_medical_records_item, viewGroup, false));
    }

    @Override
    public void setViewData(Context context, Object... obj) {

    }

    public void setListData(Context context, final PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1 consultsBean1) {
        if (consultsBean1 == null) return;
        // A null order id and an empty one are both replaced by the short placeholder.
        if (consultsBean1.getConsultOrderId() == null || TextUtils.isEmpty(consultsBean1.getConsultOrderId())) {
            tvItem0.setText("暂无");
        } else {
            tvItem0.setText(String.valueOf(consultsBean1.getConsultOrderId()));
        }
        // The description separates null from empty: null shows the short placeholder, "" shows
        // the longer one, and a text such as "fever" is shown as it is.
        if (consultsBean1.getConditionDescribe() != null) {
            tvItem1.setText(String.valueOf(TextUtils.isEmpty(consultsBean1.getConditionDescribe()) ? "暂无数据" : consultsBean1.getConditionDescribe()));
        } else {
            tvItem1.setText("暂无");
        }
        // Illness names follow the same null-versus-empty split as the description above.
        if (consultsBean1.getIllNames() != null) {
            tvItem2.setText(String.valueOf(TextUtils.isEmpty(consultsBean1.getIllNames()) ? "暂无数据" : consultsBean1.getIllNames()));
        } else {
            tvItem2.setText("暂无");
        }
        // Create time follows the order id rule, so null or "" gives the short placeholder.
        if (consultsBean1.getCreateTime() == null || TextUtils.isEmpty(consultsBean1.getCreateTime())) {
            tvItem3.setText("暂无");

        } else {
            tvItem3.setText(String.valueOf(consultsBean1.getCreateTime()));

        }
        llItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PatientinfoDetailMedicalRecordsDetailActivity.class);
                // The key "dates1" differs from the "dates" used by the older holder, so the
                // detail screen receives this bean type under its own key.
                intent.putExtra("dates1", String.valueOf(GsonTools.createGsonString(consultsBean1)));
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
