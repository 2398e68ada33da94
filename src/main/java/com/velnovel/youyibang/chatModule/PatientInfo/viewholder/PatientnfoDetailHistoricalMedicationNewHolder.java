/*
 * Renders one PatientDrugsRecordListBean1 into the same card layout as the first card holder, with
 * the same status labels and a nested drug list. Tapping the card passes the record's URL to
 * JumpUtils.showWebViewDetail. Tapping the underlined consult order id makes no network request.
 * Instead, the bound record itself is serialized to JSON and handed to
 * PatientinfoDetailMedicalRecordsDetailActivity under the key "dates1". The drug-row adapter is
 * created once per holder and refreshed on later binds.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailMedicalRecordsDetailActivity;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientnfoDetailHistoricalMedicationItemNewAdapter;
import com.velnovel.youyibang.utils.JumpUtils;

public class PatientnfoDetailHistoricalMedicationNewHolder extends BaseViewHolder {

    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.tv_item2)
    TextView tvItem2;
    @BindView(R.id.tv_item3)
    TextView tvItem3;
    @BindView(R.id.tv_item4)
    TextView tvItem4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;

    /**
     * Holds the drug-row adapter across rebinds; null until a record with drugs is first bound.
     */
    private PatientnfoDetailHistoricalMedicationItemNewAdapter adapter1;

    public PatientnfoDetailHistoricalMedicationNewHolder(Context context, ViewGroup parent) {
        // Inflates the same layout as the other card holder, so both bind the identical set of
        // view ids.
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_historica_mediction_item, parent, false));
    }

    public void setListData(Context context, PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1 consultsBean) {

        // Nothing is touched for a null record, leaving the holder's previous content and
        // listeners in place.
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getRpInfoId()));
            // Showing the label first undoes a GONE left by an earlier bind with status 0; only
            // status 0 hides it again.
            tvItem1.setVisibility(View.VISIBLE);
            switch (consultsBean.getRpStatus()) {
                case 0:
                    tvItem1.setVisibility(View.GONE);
                    break;
                case 1:
                    tvItem1.setText("未成交");
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_E8201B));
                    break;
                case 2:
                    tvItem1.setText("已下单");
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_297AF8));
                    break;
                case 3:
                    tvItem1.setText("已执行");
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_297AF8));
                    break;
                case 4:
                    tvItem1.setText("已过期");
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_E8201B));
                    break;
                case 5:
                    tvItem1.setText("已作废");
                    tvItem1.setTextColor(context.getResources().getColor(R.color.color_E8201B));
                    break;
            }
            tvItem2.setText(String.valueOf(consultsBean.getCreateTime()));
            tvItem3.setText(String.valueOf(consultsBean.getConsultOrderId()));

            // The underline is added by OR-ing into the existing paint flags, so repeating it on
            // rebinding changes nothing.
            tvItem3.getPaint().setFlags(tvItem3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tvItem4.setText(String.valueOf(consultsBean.getDiseaseName()));

            // A null or empty drug list hides the nested list.
            if (consultsBean.getDrugInfos() != null && consultsBean.getDrugInfos().size() > 0) {
                // Needed because a previous bind of this holder may have hidden the list for a
                // record without drugs.
                recyclerView.setVisibility(View.VISIBLE);

                if (recyclerView != null)
                    recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));

                if (adapter1 == null) {
                    adapter1 = new PatientnfoDetailHistoricalMedicationItemNewAdapter(context, consultsBean.getDrugInfos());
                    recyclerView.setAdapter(adapter1);
                } else
                    adapter1.updateDataSource(consultsBean.getDrugInfos());
            } else
                recyclerView.setVisibility(View.GONE);

            // Listeners are reassigned on each bind and close over this bind's record.
            llItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.showWebViewDetail(context, "", consultsBean.getRpUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tvItem3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the first card holder, this path starts the activity at once with the
                    // bound record, so the detail shown is whatever this bean carried.
                    Intent intent = new Intent(context, PatientinfoDetailMedicalRecordsDetailActivity.class);
                    intent.putExtra("dates1", String.valueOf(GsonTools.createGsonString(consultsBean)));
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Left empty; setListData is the only way data is bound.
     */
    @Override
    public void setViewData(Context context, Object... viewData) {

    }
}
