/*
 * Shows one outpatient medical record as text in six views. initData reads two JSON intent extras
 * and prefers "dates". A "dates" record is displayed directly through setData. A "dates1" record
 * supplies only its consult order id: getData posts that id to the server, maps the reply into the
 * same record bean, and renders it through setData1. Both render methods use the same layout of
 * fields and replace every empty value with "暂无".
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.constant.IMNetConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoDateBean;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoMediclRecordsBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 患者详情--门诊病历详情
 */
public class PatientinfoDetailMedicalRecordsDetailActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; setData puts the order id in tvItem0, the start and
     * end times in tvItem1, the doctor, department and hospital in tvItem2, the condition in
     * tvItem3, the illness names in tvItem4 and the conclusion in tvItem5.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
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
    @BindView(R.id.tv_item5)
    TextView tvItem5;

    @Override
    public int initLayout() {
        return R.layout.activity_patientinfo_detail_medical_records_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both extras are JSON strings of different record beans; a non-empty "dates" always wins
        // over "dates1".
        String dates = getIntent().getStringExtra("dates");
        String dates1 = getIntent().getStringExtra("dates1");
        // With "dates" empty the record is fetched by the id in "dates1"; when both are empty only
        // a failure toast is shown and the views stay blank.
        if (TextUtils.isEmpty(dates)) {
            if (!TextUtils.isEmpty(dates1)) {
                // Only the consult order id of this bean is used; every displayed field comes from
                // the server reply in getData.
                PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1 itemBean = GsonTools.changeGsonToBean(dates1, PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1.class);
                if(itemBean!=null){
                    getData(itemBean.getConsultOrderId());
                }
            }else{
                ToastUtil.show(this, "获取数据失败");
            }
        } else {
            if (!TextUtils.isEmpty(dates)) {
                // If parsing yields null, nothing is displayed and no toast is shown.
                PatientinfoMediclRecordsBean.PatientMedicalRecordListBean itemBean = GsonTools.changeGsonToBean(dates, PatientinfoMediclRecordsBean.PatientMedicalRecordListBean.class);
                if (itemBean != null) {
                    setData(itemBean);
                }
            } else {
                ToastUtil.show(this, "获取数据失败");
            }
        }
    }

    /**
     * 获取病历详情信息
     */
    private void getData(String documentId) {
        // The consult order id is sent under the key "diagnoseId".
        Map<String,Object> map = new HashMap<>();
        map.put("diagnoseId",documentId);
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getQueryPatientFinishedOrderByOrderId(),
                IMNetConstant.INSTANCE.getQueryPatientFinishedOrderByOrderId(), map,
                new BaseCifCallBack<PatientinfoDateBean>() {
                    @Override
                    public void onResponse(BaseDto<PatientinfoDateBean> response, int id) {
                        super.onResponse(response, id);
                        // A null or unsuccessful response, or a null parse result, leaves the
                        // views unchanged and shows no message.
                        if (response != null && response.isSuccess()) {
                            PatientinfoDateBean resultParse = response.getResultParse(PatientinfoDateBean.class);
                            if (resultParse != null) {
                                // Server fields are copied into the list bean so setData1 can
                                // reuse the display layout: diagnoseId becomes the order id,
                                // consultStartTime and consultEndTime become the times,
                                // userDescribe becomes the condition and summary becomes the
                                // conclusion.
                                PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1 patientMedicalRecordListBean1 = new PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1();
                                patientMedicalRecordListBean1.setConsultOrderId(resultParse.getDiagnoseId());
                                patientMedicalRecordListBean1.setCreateTime(resultParse.getConsultStartTime());
                                patientMedicalRecordListBean1.setOrderEndTime(resultParse.getConsultEndTime());
                                patientMedicalRecordListBean1.setDoctorName(resultParse.getDoctorName());
                                patientMedicalRecordListBean1.setStandardDepartment(resultParse.getStandardDepartment());
                                patientMedicalRecordListBean1.setHospital(resultParse.getHospital());
                                patientMedicalRecordListBean1.setConditionDescribe(resultParse.getUserDescribe());
                                patientMedicalRecordListBean1.setConclusionSuggestion(resultParse.getSummary());
                                // Illness names are joined with commas, so the entries "A", "B",
                                // "C" give "A,B,C"; a null or empty list leaves illNames unset,
                                // and it then shows as "暂无".
                                if (resultParse.getSumIds() != null && resultParse.getSumIds().size() > 0) {
                                    StringBuilder sumNames = new StringBuilder();
                                    for (int j = 0; j < resultParse.getSumIds().size(); j++) {
                                        // The separator goes before every name except the first,
                                        // so the result has no leading or trailing comma.
                                        if (j != 0) {
                                            sumNames.append(",");
                                        }
                                        sumNames.append(resultParse.getSumIds().get(j).getSumName());
                                    }
                                    patientMedicalRecordListBean1.setIllNames(String.valueOf(sumNames.toString()));
                                }
                                setData1(patientMedicalRecordListBean1);
                            }

                        }

                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Errors are only passed to the base callback; this screen shows no
                        // message of its own.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 信息赋值
     */
    private void setData(PatientinfoMediclRecordsBean.PatientMedicalRecordListBean itemBean) {
        // Each empty text field falls back to "暂无".
        if (itemBean != null) {
            tvItem0.setText(String.valueOf(itemBean.getConsultOrderId()));
            // The times sit on two lines; a start of "10:00" with no end gives "开始:10:00\n结束:暂无".
            String padteStr= String.valueOf("开始:"+String.valueOf(!TextUtils.isEmpty(itemBean.getCreateTime()) ? itemBean.getCreateTime() : "暂无") + "\n" + "结束:" + String.valueOf(!TextUtils.isEmpty(itemBean.getOrderEndTime()) ? itemBean.getOrderEndTime() : "暂无"));
            tvItem1.setText(padteStr);
            // The doctor and department are separated by two spaces, and the hospital goes on a
            // second line.
            String doctorStr=String.valueOf(String.valueOf(!TextUtils.isEmpty(itemBean.getDoctorName()) ? itemBean.getDoctorName() : "暂无") + "  " + String.valueOf(!TextUtils.isEmpty(itemBean.getStandardDepartment()) ? itemBean.getStandardDepartment() : "暂无") + "\n" + String.valueOf(!TextUtils.isEmpty(itemBean.getHospital()) ? itemBean.getHospital() : "暂无"));
            tvItem2.setText(doctorStr);
            tvItem3.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getConditionDescribe()) ? itemBean.getConditionDescribe() : "暂无"));
            tvItem4.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getIllNames()) ? itemBean.getIllNames() : "暂无"));
            tvItem5.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getConclusionSuggestion()) ? itemBean.getConclusionSuggestion() : "暂无"));

        }
    }

    /**
     * 信息赋值
     */
    private void setData1(PatientinfoMediclRecordsBean.PatientMedicalRecordListBean1 itemBean) {
        if (itemBean != null) {
            // If the views are not bound when the reply arrives, nothing is written.
            if(null==tvItem0){
                return;
            }
            // The same layout as setData, for the bean built from the server reply.
            tvItem0.setText(String.valueOf(itemBean.getConsultOrderId()));
            String padteStr= String.valueOf("开始:"+String.valueOf(!TextUtils.isEmpty(itemBean.getCreateTime()) ? itemBean.getCreateTime() : "暂无") + "\n" + "结束:" + String.valueOf(!TextUtils.isEmpty(itemBean.getOrderEndTime()) ? itemBean.getOrderEndTime() : "暂无"));
            tvItem1.setText(padteStr);
            String doctorStr=String.valueOf(String.valueOf(!TextUtils.isEmpty(itemBean.getDoctorName()) ? itemBean.getDoctorName() : "暂无") + "  " + String.valueOf(!TextUtils.isEmpty(itemBean.getStandardDepartment()) ? itemBean.getStandardDepartment() : "暂无") + "\n" + String.valueOf(!TextUtils.isEmpty(itemBean.getHospital()) ? itemBean.getHospital() : "暂无"));
            tvItem2.setText(doctorStr);
            tvItem3.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getConditionDescribe()) ? itemBean.getConditionDescribe() : "暂无"));
            tvItem4.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getIllNames()) ? itemBean.getIllNames() : "暂无"));
            tvItem5.setText(String.valueOf(!TextUtils.isEmpty(itemBean.getConclusionSuggestion()) ? itemBean.getConclusionSuggestion() : "暂无"));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and fills the @BindView fields from the activity's
        // content view.
        ButterKnife.bind(this);
    }


    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
