/*
 * Binds one PatientDrugsRecordListBean into a card showing its id, a status label, creation time,
 * an underlined consult order id, the disease name and a nested list of its drugs. setListData
 * fills these views and sets two click listeners. Tapping the card passes the record's URL to
 * JumpUtils.showWebViewDetail. Tapping the order id runs getDatas, which calls
 * HttpRequestUtils.getMedicalDetail and, on a usable reply, starts
 * PatientinfoDetailMedicalRecordsDetailActivity with the parsed bean as JSON. The drug adapter is
 * kept in a field so that a recycled holder reuses it.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoMediclRecordsBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailMedicalRecordsDetailActivity;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientnfoDetailHistoricalMedicationItemAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;

import okhttp3.Call;

public class PatientnfoDetailHistoricalMedicationHolder extends BaseViewHolder {

    /**
     * These view fields stay null until a ButterKnife binding has run on the inflated layout, so
     * setListData cannot run before that.
     */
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
     * Created on the first bind whose record has drugs and reused after that; later drug lists go
     * in through updateDataSource rather than a new adapter.
     */
    private PatientnfoDetailHistoricalMedicationItemAdapter adapter;

    public PatientnfoDetailHistoricalMedicationHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds item views itself; parent only
        // supplies layout parameters for the inflated root.
        super(LayoutInflater.from(context).inflate(R.layout.activity_patientinfo_detail_historica_mediction_item, parent, false));
    }

    public void setListData(Context context, PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean consultsBean) {

        // A null record leaves every view and listener as the previous bind set them, so a
        // recycled holder keeps showing its old record.
        if (consultsBean != null) {
            tvItem0.setText(String.valueOf(consultsBean.getRpInfoId()));
            // Status 0 hides the label. Statuses 1, 4 and 5 use the red color and 2 and 3 use the
            // blue one. Any other value shows the label with the text and color last bound.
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

            // Creation time and order id are shown exactly as the bean returns them, with no
            // formatting.
            tvItem2.setText(String.valueOf(consultsBean.getCreateTime()));
            tvItem3.setText(String.valueOf(consultsBean.getConsultOrderId()));

            // OR-ing the underline flag keeps the paint's other flags, and repeating it on every
            // rebind changes nothing after the first time.
            tvItem3.getPaint().setFlags(tvItem3.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

            tvItem4.setText(String.valueOf(consultsBean.getDiseaseName()));

            // An empty or null drug list hides the nested list; the adapter is neither
            // created nor updated.
            if (consultsBean.getDrugInfos() != null && consultsBean.getDrugInfos().size() > 0) {
                // Visibility is reset here because an earlier bind of this holder with no drugs
                // may have set the list to GONE.
                recyclerView.setVisibility(View.VISIBLE);

                if (recyclerView != null)
                    recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));

                if (adapter == null) {
                    adapter = new PatientnfoDetailHistoricalMedicationItemAdapter(context, consultsBean.getDrugInfos());
                    recyclerView.setAdapter(adapter);
                } else
                    adapter.updateDataSource(consultsBean.getDrugInfos());
            } else {
                recyclerView.setVisibility(View.GONE);
            }

            // Each bind replaces the previous listener, and the anonymous class captures this
            // call's record, so a click uses the record bound last.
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
                    getDatas(context, consultsBean.getConsultOrderId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Not used by this holder; all binding goes through setListData.
     */
    @Override
    public void setViewData(Context context, Object... viewData) {

    }

    /**
     * The order id is sent as a string, and the outcome comes back through the callback below; a
     * network error only shows a toast.
     */
    private void getDatas(Context context, int consultId) {

        //请求网络获取病历详情
        HttpRequestUtils.getInstance().getMedicalDetail(context, String.valueOf(consultId), new BaseCallback<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientinfoMediclRecordsBean.PatientMedicalRecordListBean> response, int id) {
                // An unsuccessful response, or a successful one whose data serializes to an empty
                // string, ends here with no message to the user.
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(GsonTools.createGsonString(response.getData()))) {
                        // The data is parsed again into the record bean; a null result is the only
                        // case that shows the retry toast.
                        PatientinfoMediclRecordsBean.PatientMedicalRecordListBean dataParse = response.getDataParse(PatientinfoMediclRecordsBean.PatientMedicalRecordListBean.class);
                        if (dataParse != null) {
                            Intent intent = new Intent(context, PatientinfoDetailMedicalRecordsDetailActivity.class);
                            // The parsed bean travels as a JSON string under the key "dates",
                            // whereas the other card holder passes its own bound record under
                            // "dates1".
                            intent.putExtra("dates", String.valueOf(GsonTools.createGsonString(dataParse)));
                            context.startActivity(intent);
                        } else {
                            ToastUtil.show(context, "查询数据失败,稍后重试");
                        }
                    }
                }
            }

        });

    }
}
