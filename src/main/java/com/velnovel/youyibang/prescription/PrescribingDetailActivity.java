/*
 * Shows a prescription slip loaded through PrescriptionModel and reloads it whenever the
 * REFRESH_LIST bus event fires. Deleting a drug, onHidePost and onShowPost all post that event, so
 * every change flows back through prescriptionRpDetail into showSlip. The drug list is shared with
 * the adapter by reference, and showSlip refills it in place. A static field holds the live
 * instance between initData and onDestroy.
 */
package com.velnovel.youyibang.prescription;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PrescribingDetailAdapter;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionFragment;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 电子处方笺: the prescription whose number (the document id of "sickInfoBean", from a chat or the
 * diagnosis; without one, the prescription being written) it is given, as the server keeps it:
 * hospital, patient, diagnosis and drug lines, with its send action. The drug rows call back here
 * to edit a drug's usage or drop it.
 */
public class PrescribingDetailActivity extends BaseActivity {
    /**
     * 2 shows the drug rows' change and delete actions, 1 hides them.
     */
    public static int isshowEdit = 1;
    /**
     * Assigned in initData; onDestroy clears it only if it still points here, so an instance
     * destroyed late cannot wipe a newer one's reference.
     */
    public static PrescribingDetailActivity prescribingDetail;

    /**
     * The same list instance goes to the adapter, so showSlip must clear and refill it rather than
     * replace it, and then notify the adapter.
     */
    private final List<PrescribingDetailBean.RpInfosBean> drugs = new ArrayList<>();
    private PrescribingDetailAdapter adapter;
    private PrescriptionModel prescriptionModel;
    /**
     * Stays "" when no sickInfoBean extra is passed, and that empty id is what the detail and send
     * calls receive.
     */
    private String documentId = "";

    @Override
    public int initLayout() {
        return R.layout.activity_prescribing_detail;
    }

    @Override
    public void initData() {
        prescribingDetail = this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The extra is optional; only its documentId is used, converted to a string.
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) intent.getSerializableExtra("sickInfoBean");
        if (sickInfoBean != null) {
            documentId = String.valueOf(sickInfoBean.getDocumentId());
        }
        // The "source" extra is handed to the adapter unchanged.
        adapter = new PrescribingDetailAdapter(this, drugs, intent.getStringExtra("source"));
        ((ListView) findViewById(R.id.xlv_used_prescription_detail)).setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView send = findViewById(R.id.tv_use);
        send.setText("发送处方");
        // The lambda reads prescriptionModel when tapped; the field is assigned a few lines below,
        // before any tap can arrive.
        send.setOnClickListener(v -> prescriptionModel.prescriptionSendRpInfo(this, documentId, "", "1"));

        prescriptionModel = getModel(PrescriptionModel.class);
        // Every detail result redraws the whole slip.
        prescriptionModel.getPrescriptionRpDetail().observe(this, this::showSlip);
        prescriptionModel.getPrescriptionError().observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) showToast(msg);
        });
        // Any value from the send result closes the screen, whatever its content.
        prescriptionModel.getPrescriptionSendRpInfo().observe(this, sent -> finish());
        // Reloads the slip for the same documentId each time the refresh event arrives, which is
        // how deletes and edits elsewhere become visible.
        LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).observe(this, refresh -> prescriptionModel.prescriptionRpDetail(this, documentId));
        // Initial load; the slip stays blank until this result is observed.
        prescriptionModel.prescriptionRpDetail(this, documentId);
    }

    private void showSlip(PrescribingDetailBean rp) {
        PrescribingDetailBean.SickInfoBean sick = rp.getSickInfo();
        // Missing sick or doc info leaves those labels with an empty value; for example, an age of
        // 45 shows "年龄：45岁", and no sick info shows just "年龄：".
        PrescribingDetailBean.DocInfoBean doc = rp.getDocInfo();
        ((TextView) findViewById(R.id.tv_hospital_name)).setText(rp.getTitleHospital());
        ((TextView) findViewById(R.id.tv_no)).setText("NO：" + (rp.getRpNumber() == null ? "" : rp.getRpNumber()));
        ((TextView) findViewById(R.id.tv_date)).setText("日期：" + rp.getCreateRpDate());
        ((TextView) findViewById(R.id.tv_department)).setText("科别：" + (doc == null ? "" : doc.getDoctorDepartment()));
        ((TextView) findViewById(R.id.tv_name)).setText("姓名：" + (sick == null ? "" : sick.getName()));
        ((TextView) findViewById(R.id.tv_sex)).setText("性别：" + (sick == null ? "" : sick.getSex()));
        ((TextView) findViewById(R.id.tv_age)).setText("年龄：" + (sick == null ? "" : sick.getAge() + "岁"));
        ((TextView) findViewById(R.id.tv_disease)).setText("疾病诊断：" + (sick == null ? "" : sick.getIllNames()));
        // Clear before adding, so a reload replaces the rows instead of appending duplicates.
        drugs.clear();
        if (rp.getRpInfos() != null) {
            drugs.addAll(rp.getRpInfos());
        }
        // Must follow the refill, or the list would draw from stale counts; for example, 3 drugs
        // give "共3种药品".
        adapter.notifyDataSetChanged();
        ((TextView) findViewById(R.id.tv_drug_num)).setText("共" + drugs.size() + "种药品");
        ((TextView) findViewById(R.id.tv_drug_price)).setText("药品参考价：" + rp.getPrice() + "元");
        // nothing to send without a drug
        findViewById(R.id.tv_use).setVisibility(drugs.isEmpty() ? View.GONE : View.VISIBLE);
        // The grey placeholder takes the send button's place whenever the list is empty.
        findViewById(R.id.tv_use_gray).setVisibility(drugs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the drug's details to change how it is taken.
     */
    public void getdrugyongliang(String drugName, PrescribingDetailBean.RpInfosBean drug) {
        // Opens the drug screen keyed by the drug's spec id, with the flag telling it that it was
        // opened from a prescription detail.
        startActivity(new Intent(this, DrugInfoactivity.class)
                .putExtra("mtemptitle", drugName)
                .putExtra("pre_druginfo_spec_id", String.valueOf(drug.getSpecId()))
                .putExtra("isPrescriptionDetail", true));
    }

    /**
     * Uses the drug's common name as the title.
     */
    public void getdrugyongliang(PrescribingDetailBean.RpInfosBean drug) {
        getdrugyongliang(drug.getRpCommonDrugName(), drug);
    }

    /**
     * Takes the drug out of the prescription and has the list reload.
     */
    public void prescriptionDeleteDrug(PrescribingDetailBean.RpInfosBean drug) {
        // Sends the drug's current dosage, count, frequency, use type, unit and days unchanged,
        // together with a trailing "1", in one update call.
        HttpRequestUtils.getInstance().getRpInfoByUpdateUseType(this, String.valueOf(drug.getSpecId()), drug.getJiLiang(), String.valueOf(drug.getCount()),
                drug.getPingCi(), drug.getUseType(), drug.getCountUnit(), String.valueOf(drug.getUseDrugDay()), "1", new BaseCallback<PrescribingDetailBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<PrescribingDetailBean> response, int id) {
                        // On success, the refresh event triggers the reload in initView rather
                        // than editing the list here.
                        if (response != null && response.isSuccess()) {
                            LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
                        } else {
                            // A null response shows a fixed failure text; otherwise the server's
                            // message is shown.
                            showToast(response == null ? "删除失败" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only shows a toast and changes nothing.
                        showToast("网络错误");
                    }
                });
    }

    /**
     * The prescription lost its last drug (nothing to send) or has drugs again: the hosted list
     * reloads, with its send action following.
     */
    public void onHidePost() {
        // Both this and onShowPost post the same refresh event, so either one causes a full
        // reload.
        LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
    }

    /**
     * Same effect as onHidePost: the slip reloads.
     */
    public void onShowPost() {
        LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it is still this instance.
        if (prescribingDetail == this) {
            prescribingDetail = null;
        }
        super.onDestroy();
    }
}
