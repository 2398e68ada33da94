/*
 * Shows one lab report row. setListData writes the report's create time and PLT number into two
 * text cells and loads the report image link into an image view with Glide. A tap on the image
 * opens a full image screen. setViewData is empty, so setListData does all the binding.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoReportBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailReportImageActivity;

public class PatientnfoDetailMedicalReportHolder extends BaseViewHolder {
    @BindView(R.id.tv_patient_report_data_item0)
    TextView tvItem0;
    @BindView(R.id.tv_patient_report_data_item1)
    TextView tvItem1;
    /**
     * This field is declared as an ImageView although its id starts with tv_, so the layout's view
     * under that id must be an image view.
     */
    @BindView(R.id.tv_patient_report_data_item2)
    ImageView ivItem0;

    public PatientnfoDetailMedicalReportHolder(Context context, ViewGroup viewGroup) {
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_medical_report_item, viewGroup, false));
    }

    @Override
    public void setViewData(Context context, Object... obj) {

    }

    public void setListData(Context context, final PatientinfoReportBean consultsBean) {
        // A null bean leaves all three views as an earlier bind left them.
        if (consultsBean == null) return;

        // A null create time is shown as a blank.
        tvItem0.setText(consultsBean.getCreateTime() == null ? "" : String.valueOf(consultsBean.getCreateTime()));
        // A PLT number of 0 counts as missing and shows the placeholder; a value of 150 would show
        // as "150".
        tvItem1.setText(consultsBean.getPltNumber() == 0 ? "暂无数据" : String.valueOf(consultsBean.getPltNumber()));
        // A null link is handed to Glide as null, not as the text "null".
        Glide.with(context).load(consultsBean.getCbcLink() == null ? null : String.valueOf(consultsBean.getCbcLink())).into(ivItem0);
        ivItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a link, the tap opens nothing but is still passed to the analytics
                // tracker below.
                if (consultsBean.getCbcLink() != null) {
                Intent intent = new Intent(context, PatientinfoDetailReportImageActivity.class);
                intent.putExtra("reportImageUrl", String.valueOf(consultsBean.getCbcLink()));
                context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
