/*
 * Shows one consultation-receive entry in a list row and opens a video screen when the row is
 * tapped. The constructor inflates the row layout without attaching it to the parent, and
 * HomeConsultationReceiveHolder_ViewBinding fills the @BindView fields. setListData then writes
 * the entry into those views. setViewData is empty, so setListData is the only method here that
 * puts data on screen.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.video.DeparmentMessageConsultantionReceiveBean;
import com.velnovel.youyibang.video.activity.VideoConsultationActivity;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;

/**
 * 科室消息
 * 接诊
 */

public class HomeConsultationReceiveHolder extends BaseViewHolder {

    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    //    时间
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    //    标题
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    //    预约时间
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    //    问诊类型
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    //    问诊id
    @BindView(R.id.tv_item5)
    TextView tvItem5;

    public HomeConsultationReceiveHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_consulatation_receive_view, parent, false));
    }

    @Override
    public void setViewData(Context context, Object... objects) {

    }

    /**
     * A null bean leaves the row's texts and click listener unchanged, so a recycled row keeps the
     * previous entry's content. Each value goes through String.valueOf, so a null object field
     * appears as the text null.
     */
    public void setListData(Context context, DeparmentMessageConsultantionReceiveBean consultsBean) {
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getCreateTime()));
            tvItem1.setText(String.valueOf(consultsBean.getTitle()));
            tvItem2.setText(String.valueOf(consultsBean.getHead()));
            tvItem3.setText(String.valueOf(consultsBean.getAppointmentTime()));
            tvItem4.setText(String.valueOf(consultsBean.getConsultOrderType()));
            tvItem5.setText(String.valueOf(consultsBean.getConsultOrderId()));
            // A new listener is set on each bind and replaces the previous one, so the captured
            // bean and context always belong to the current entry.
            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Statuses 1 and 2 open VideoConsultationActivity with type 1. Status 3 opens
                    // VideoPatientActivity with videoType 2 and the catalog id. Any other status
                    // opens nothing. Both routes pass consultOrderId as a string.
                    switch (consultsBean.getStatus()) {
                        case 1:
                        case 2:
                            context.startActivity(new Intent(context, VideoConsultationActivity.class).putExtra("consultOrderId", String.valueOf(consultsBean.getConsultOrderId())).putExtra("type", "1"));
                            break;
                        case 3:
                            Intent intent = new Intent(context, VideoPatientActivity.class);
                            intent.putExtra("videoType", "2");
                            intent.putExtra("consultOrderId", String.valueOf(consultsBean.getConsultOrderId()));
                            intent.putExtra("catalogId", String.valueOf(consultsBean.getCatalogId()));
                            context.startActivity(intent);
                            break;
                    }
                    // This runs after the switch for every status, so taps that open no screen are
                    // still reported to the analytics helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
