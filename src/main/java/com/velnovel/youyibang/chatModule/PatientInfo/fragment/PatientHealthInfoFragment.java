/*
 * Shows a patient's health details: past illness, drug and food allergies, family history,
 * smoking, drinking, drinking water and sleep quality. newInstance packs the bean into the
 * arguments under "HealthInfoBean", and initData unpacks it. When the bean is present, initData
 * writes each field into one of eight bound TextViews. Any null or empty field shows the
 * placeholder "患者未填写" (patient did not fill in). The TextViews must already be bound when initData
 * calls resetLayoutData.
 */
package com.velnovel.youyibang.chatModule.PatientInfo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.chat.PatientInqurierInfoBean;

/**
 * 患者信息页健康信息
 */
public class PatientHealthInfoFragment extends BaseBackFragment {
    /**
     * Set by the view binder from R.id.tv_disease_history and cleared again on unbind.
     */
    @BindView(R.id.tv_disease_history)
    TextView tvDiseaseHistory;
    @BindView(R.id.tv_allergy)
    TextView tvAllergy;
    @BindView(R.id.tv_food_allergy)
    TextView tvFoodAllergy;
    @BindView(R.id.tv_family_history)
    TextView tvFamilyHistory;
    @BindView(R.id.tv_smoking_history)
    TextView tvSmokingHistory;
    @BindView(R.id.tv_drinking)
    TextView tvDrinking;
    @BindView(R.id.tv_drinking_water)
    TextView tvDrinkingWater;
    @BindView(R.id.tv_sleep_quality)
    TextView tvSleepQuality;


    /**
     * Stays null when there are no arguments or the key is missing; no TextView is then written.
     */
    private PatientInqurierInfoBean.HealthInfoBean healthInfoBean;



    public static PatientHealthInfoFragment newInstance(PatientInqurierInfoBean.HealthInfoBean healthInfoBean) {
        Bundle bundle = new Bundle();
        PatientHealthInfoFragment fragment = new PatientHealthInfoFragment();
        // Key shared with initData; renaming one side without the other leaves the page empty.
        bundle.putSerializable("HealthInfoBean", healthInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_health_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turns off swipe-back for this fragment.
        setSwipeBackEnable(false);
    }

    /**
     * Left empty, so this page adds no immersion bar setup.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {

        Bundle bundle = getArguments();
        if (bundle != null) {

            // Returns null if the key is absent, so the null check below is required.
            healthInfoBean = (PatientInqurierInfoBean.HealthInfoBean) bundle.getSerializable("HealthInfoBean");
        }

        // Only a present bean triggers filling; otherwise the layout defaults remain.
        if (healthInfoBean != null) {
            resetLayoutData();

        }
    }

    private void resetLayoutData() {

        // Each field follows one rule: null or "" shows the placeholder, and anything else is
        // shown verbatim. An empty past history, for example, reads "患者未填写".
        tvDiseaseHistory.setText(!TextUtils.isEmpty(healthInfoBean.getPastHistory()) ? healthInfoBean.getPastHistory() : "患者未填写");

        tvAllergy.setText(!TextUtils.isEmpty(healthInfoBean.getDrugAllergy()) ? healthInfoBean.getDrugAllergy() : "患者未填写");

        tvFoodAllergy.setText(!TextUtils.isEmpty(healthInfoBean.getFoodAllergy()) ? healthInfoBean.getFoodAllergy() : "患者未填写");

        tvFamilyHistory.setText(!TextUtils.isEmpty(healthInfoBean.getFamilyHistory()) ? healthInfoBean.getFamilyHistory() : "患者未填写");

        tvSmokingHistory.setText(!TextUtils.isEmpty(healthInfoBean.getSmoking()) ? healthInfoBean.getSmoking() : "患者未填写");

        // The drink flag text is displayed as-is; no code maps flag values to labels.
        tvDrinking.setText(!TextUtils.isEmpty(healthInfoBean.getDrinkFlag()) ? healthInfoBean.getDrinkFlag() : "患者未填写");

        tvDrinkingWater.setText(!TextUtils.isEmpty(healthInfoBean.getDrinkWater()) ? healthInfoBean.getDrinkWater() : "患者未填写");

        // Sleep quality is the last of the eight fields and follows the same empty check.
        tvSleepQuality.setText(!TextUtils.isEmpty(healthInfoBean.getSleepFlag()) ? healthInfoBean.getSleepFlag() : "患者未填写");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }


}
