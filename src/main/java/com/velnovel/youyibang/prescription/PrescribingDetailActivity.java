package com.velnovel.youyibang.prescription;

import android.content.Intent;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.PrescribingDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionFragment;

import okhttp3.Call;

/**
 * The prescription being written: hosts PrescriptionFragment for the patient given ("sickInfoBean"
 * from a chat, or "patientdata"), opened from "source". The drug rows of the older list call back
 * here to edit a drug's usage or drop it.
 */
public class PrescribingDetailActivity extends BaseActivity {
    /**
     * 2 shows the drug rows' change and delete actions, 1 hides them.
     */
    public static int isshowEdit = 1;
    public static PrescribingDetailActivity prescribingDetail;

    @Override
    public int initLayout() {
        return R.layout.activity_precription_fragment_layout;
    }

    @Override
    public void initData() {
        prescribingDetail = this;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) intent.getSerializableExtra("sickInfoBean");
        PreHomeDataItemBean patient = (PreHomeDataItemBean) intent.getSerializableExtra("patientdata");
        loadRootFragment(R.id.frame_activity_container,
                PrescriptionFragment.Companion.newInstance(intent.getStringExtra("source"), patient, sickInfoBean, 0));
    }

    /**
     * Opens the drug's details to change how it is taken.
     */
    public void getdrugyongliang(String drugName, PrescribingDetailBean.RpInfosBean drug) {
        startActivity(new Intent(this, DrugInfoactivity.class)
                .putExtra("mtemptitle", drugName)
                .putExtra("pre_druginfo_spec_id", String.valueOf(drug.getSpecId()))
                .putExtra("isPrescriptionDetail", true));
    }

    public void getdrugyongliang(PrescribingDetailBean.RpInfosBean drug) {
        getdrugyongliang(drug.getRpCommonDrugName(), drug);
    }

    /**
     * Takes the drug out of the prescription and has the list reload.
     */
    public void prescriptionDeleteDrug(PrescribingDetailBean.RpInfosBean drug) {
        HttpRequestUtils.getInstance().getRpInfoByUpdateUseType(this, String.valueOf(drug.getSpecId()), drug.getJiLiang(), String.valueOf(drug.getCount()),
                drug.getPingCi(), drug.getUseType(), drug.getCountUnit(), String.valueOf(drug.getUseDrugDay()), "1", new BaseCallback<PrescribingDetailBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<PrescribingDetailBean> response, int id) {
                        if (response != null && response.isSuccess()) {
                            LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
                        } else {
                            showToast(response == null ? "删除失败" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                    }
                });
    }

    /**
     * The prescription lost its last drug (nothing to send) or has drugs again: the hosted list
     * reloads, with its send action following.
     */
    public void onHidePost() {
        LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
    }

    public void onShowPost() {
        LiveDataBus.get().with(PrescriptionFragment.REFRESH_LIST).postValue(true);
    }

    @Override
    protected void onDestroy() {
        if (prescribingDetail == this) {
            prescribingDetail = null;
        }
        super.onDestroy();
    }
}
