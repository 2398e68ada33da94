/*
 * Shows a patient's past medication records in a pull-to-refresh list, using the record id passed
 * in the launching intent's "documentId" extra. initData reads the white-list flag once, and that
 * flag picks one of two loaders. getDataNew posts a map request and converts each result into the
 * older record bean, while getData calls the older drug-record request. Each loader appends to its
 * own list (items1 or items), shows the empty hint when that list is empty, and builds its adapter
 * on the first non-empty result. onRefresh and onLoadmore change startIndex and rerun whichever
 * loader the flag chose.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.constant.IMNetConstant;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMedicNewBean;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoHistoricalMediclBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientnfoDetailHistoricalMedicationAdapter;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientnfoDetailHistoricalMedicationNewAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 历史用药记录
 */
public class PatientinfoDetailHistoricalMedicationActivity extends BaseActivity implements SpringView.OnFreshListener {

   
    @BindView(R.id.iv_back)
    ImageView ivBack;
    
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    
    /**
     * Made visible, with the SpringView hidden, whenever a load ends with no records to show.
     */
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    //表明是第几页
    private int startIndex = 1;
    
    /**
     * Rows for the getData path; each successful response appends to it, and only a response that
     * follows a refresh (startIndex 0) clears it first.
     */
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean> items = new ArrayList<>();
    
    /**
     * Rows for the getDataNew path, built by copying each new-style result into the older bean's
     * nested PatientDrugsRecordListBean1 type so the new adapter can read them.
     */
    private List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1> items1 = new ArrayList<>();
    
    /**
     * Created on the first non-empty getData result and reused after that.
     */
    private PatientnfoDetailHistoricalMedicationAdapter adapter;

    /**
     * Created on the first non-empty getDataNew result and reused after that.
     */
    private PatientnfoDetailHistoricalMedicationNewAdapter adapter1;
    
    /**
     * Set once in initData; getDataNew sends it as patientId and getData passes it to
     * getDrugRecord.
     */
    private String documentId;
    
    /**
     * Captured once in initData, so every later load, refresh or load-more follows the same branch
     * and the two list/adapter pairs never mix.
     */
    private boolean whiteList;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked through the matching _ViewBinding
        // class; the view fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_patientinfo_detail_historica_medical;
    }

    @Override
    public void initView() {
        // Header and footer are attached but both start disabled, so neither pull gesture works
        // until a response with records re-enables the header.
        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
            springViewItem.setEnableHeader(false);
            springViewItem.setFooter(new AliFooter(this));
            springViewItem.setEnableFooter(false);
        }
        if(recyclerView != null){
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this));
        }
    }

    @Override
    public void initData() {
        whiteList = WhiteListUtils.get().isWhiteList();
        documentId = getIntent().getStringExtra("documentId");

        // A missing or empty id stops here with a toast, so no request is sent and the list stays
        // without data.
        if (TextUtils.isEmpty(documentId)) {
            ToastUtil.show(this, "健康档案ID为空");
            return;
        }

        if(whiteList){
            getDataNew();
        }else {
            getData();
        }
    }

    /**
     * Sends the patient id wrapped under "req" together with the paging fields, then converts the
     * reply into the older bean shape for the new adapter.
     */
    private void getDataNew() {
        Map<String, Object> req = new HashMap<>();
        req.put("masterCode","DALBEVIO_HEALTH");
        req.put("patientId",String.valueOf(documentId));

        Map<String, Object> param = new HashMap<>();
        //设置分页相关参数
        param.put("pageSize", "10");
        param.put("currentPage", "1");
        param.put("req",req);

        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getQueryPatientFinishedMedical(), IMNetConstant.INSTANCE.getQueryPatientFinishedMedical(), param
                , new BaseCifCallBack<PatientinfoHistoricalMedicNewBean>() {

                    @Override
                    public void onResponse(BaseDto<PatientinfoHistoricalMedicNewBean> response, int id) {
                        super.onResponse(response, id);
                        // A null or unsuccessful response does nothing further, so the list stays
                        // as it was.
                        if (response!=null&&response.isSuccess()){
                            PatientinfoHistoricalMedicNewBean historicalMediclBean = response.getResultParse(PatientinfoHistoricalMedicNewBean.class);
                            
                            // Nothing is drawn if the SpringView is unbound or the parsed body is
                            // null.
                            if (springViewItem != null && historicalMediclBean != null) {
                                if (historicalMediclBean.getResults() == null) {
                                    rlEmptyHint.setVisibility(View.VISIBLE);
                                    springViewItem.setVisibility(View.GONE);
                                    //做空值提醒
                                } else {
                                    // Ends any running refresh or load animation before the list
                                    // changes.
                                    springViewItem.onFinishFreshAndLoadDelay();
                                    // Pull-down refresh stays on once a page has arrived.
                                    springViewItem.setEnableHeader(true);
                                    //下拉刷新
                                    if (startIndex == 0) {
                                        if (items1.size() != 0) {
                                            items1.clear();    
                                        }
                                    }
                                    
                                    // diagnoseId fills consultOrderId and each drug's doctorAdvice
                                    // fills drugForm, and the other fields copy across by matching
                                    // names; for example, two results holding three and zero drugs
                                    // become two beans with three and zero drugInfos.
                                    List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1> resultBeans = new ArrayList<>();
                                    
                                    if (historicalMediclBean.getResults()!=null&&historicalMediclBean.getResults().size()>0){
                                        for (int i=0;i<historicalMediclBean.getResults().size();i++){
                                            PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1 resultsBean = new PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1();
                                            resultsBean.setBizStatus(historicalMediclBean.getResults().get(i).getBizStatus());
                                            resultsBean.setConsultOrderId(historicalMediclBean.getResults().get(i).getDiagnoseId());
                                            resultsBean.setCreateTime(historicalMediclBean.getResults().get(i).getCreateTime());
                                            resultsBean.setDiseaseId(historicalMediclBean.getResults().get(i).getDiseaseId());
                                            resultsBean.setDiseaseName(historicalMediclBean.getResults().get(i).getDiseaseName());
                                            resultsBean.setRpInfoId(historicalMediclBean.getResults().get(i).getRpInfoId());
                                            resultsBean.setRpResType(historicalMediclBean.getResults().get(i).getRpResType());
                                            resultsBean.setRpStatus(historicalMediclBean.getResults().get(i).getRpStatus());
                                            resultsBean.setRpUrl(historicalMediclBean.getResults().get(i).getRpUrl());
                                            resultsBean.setStatus(historicalMediclBean.getResults().get(i).getStatus());
                                            // A result whose drug list is null or empty still gets
                                            // an empty, non-null drugInfos list.
                                            List<PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean> drugInfosBeans = new ArrayList<>();
                                            if (historicalMediclBean.getResults().get(i).getDrugsItemResDTOList()!=null&&historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().size()>0){
                                                for (int k=0;k<historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().size();k++){
                                                    PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean drugInfosBean = new PatientinfoHistoricalMediclBean.PatientDrugsRecordListBean1.DrugInfosBean();
                                                    drugInfosBean.setDrugForm(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getDoctorAdvice());
                                                    drugInfosBean.setDrugCommonName(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getDrugCommonName());
                                                    drugInfosBean.setDrugId(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getDrugId());
                                                    drugInfosBean.setDrugName(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getDrugName());
                                                    drugInfosBean.setDrugQuantity(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getDrugQuantity());
                                                    drugInfosBean.setIsDtp(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getIsDtp());
                                                    drugInfosBean.setRate(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getRate());
                                                    drugInfosBean.setSkuId(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getSkuId());
                                                    drugInfosBean.setUnit(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getUnit());
                                                    drugInfosBean.setUnitId(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getUnitId());
                                                    drugInfosBean.setUnitValue(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getUnitValue());
                                                    drugInfosBean.setUsageId(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getUsageId());
                                                    drugInfosBean.setUsageName(historicalMediclBean.getResults().get(i).getDrugsItemResDTOList().get(k).getUsageName());
                                                    
                                                    drugInfosBeans.add(drugInfosBean);
                                                }
                                            }
                                            resultsBean.setDrugInfos(drugInfosBeans);
                                            resultBeans.add(resultsBean);
                                        }
                                    }
                                    
                                    items1.addAll(resultBeans);

                                    // This check runs after appending, so an empty page arriving
                                    // during load-more keeps the earlier rows; the hint appears
                                    // only when the whole list is empty.
                                    if (items1.size() == 0) {
                                        rlEmptyHint.setVisibility(View.VISIBLE);
                                        springViewItem.setVisibility(View.GONE);
                                    } else {
                                        // The adapter is built with the items1 list itself, and
                                        // later responses pass that same list to updateDataSource.
                                        if (adapter1 == null) {
                                            adapter1 = new PatientnfoDetailHistoricalMedicationNewAdapter(PatientinfoDetailHistoricalMedicationActivity.this, items1);
                                            recyclerView.setAdapter(adapter1);
                                        }else {
                                            adapter1.updateDataSource(items1);
                                        }
                                    }

                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The spinner stops and a toast is shown, but the list already on screen
                        // is left unchanged.
                        super.onError(call, e, id);
                        if (springViewItem != null) {
                            springViewItem.onFinishFreshAndLoadDelay();
                        }
                        ToastUtil.show(PatientinfoDetailHistoricalMedicationActivity.this, "网络错误");
                    }
                });

        
    }

    private void getData() {
        // The legacy endpoint pages by startIndex with a fixed page size of 20.
        HttpRequestUtils.getInstance().getDrugRecord(this, String.valueOf(startIndex), "20", documentId, new BaseCallback<PatientinfoHistoricalMediclBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
                ToastUtil.show(PatientinfoDetailHistoricalMedicationActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PatientinfoHistoricalMediclBean> response, int id) {
                // Reads the given page from the older endpoint and feeds the shared items list and
                // its adapter.
                if (response.isSuccess()) {

                    // Data that Gson serializes to an empty string is ignored; anything else is
                    // parsed into PatientinfoHistoricalMediclBean.
                    if (!TextUtils.isEmpty(GsonTools.createGsonString(response.getData()))) {
                        PatientinfoHistoricalMediclBean historicalMediclBean = response.getDataParse(PatientinfoHistoricalMediclBean.class);
                        if (springViewItem != null) {
                            if (historicalMediclBean.getPatientDrugsRecordList() == null) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springViewItem.setVisibility(View.GONE);
                                //做空值提醒
                                
                            } else {
                                springViewItem.onFinishFreshAndLoadDelay();
                                // Pull-down refresh stays on once a page has arrived.
                                springViewItem.setEnableHeader(true);
                                //下拉刷新
                                if (startIndex == 0) {
                                    if (items.size() != 0) {
                                        items.clear();
                                    }
                                }
                                // The page's records are appended in server order after any rows
                                // already held.
                                items.addAll(historicalMediclBean.getPatientDrugsRecordList());

                                // Checked on the combined list, so an empty later page keeps what
                                // was already shown.
                                if (items.size() == 0) {
                                    rlEmptyHint.setVisibility(View.VISIBLE);
                                    springViewItem.setVisibility(View.GONE);
                                    //做空值处理
                                } else {
                                    if (adapter == null) {
                                        adapter = new PatientnfoDetailHistoricalMedicationAdapter(PatientinfoDetailHistoricalMedicationActivity.this, items);
                                        recyclerView.setAdapter(adapter);
                                    }else {
                                        adapter.updateDataSource(items);
                                    }
                                }

                            }
                        }

                    }
                }
            }
        });
        
    }


    @Override
    public void onRefresh() {
        // Page 0 marks a refresh, so the next response clears the list first; getData also sends
        // "0" as the page.
        startIndex = 0;
        if(whiteList){
            getDataNew();
        }else {
            getData();
        }
    }

    @Override
    public void onLoadmore() {
        // Advances the page before reloading; from the starting value 1, the first load-more asks
        // getData for page 2, and right after a refresh it asks for page 1.
        startIndex++;
        if(whiteList){
            getDataNew();
        }else {
            getData();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        // The back button finishes the activity; any other bound id passes through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
