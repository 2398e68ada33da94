/*
 * Shows a patient's basic profile: name, sex, age, phone, marital and fertility status, address,
 * height and weight. newInstance stores the bean in the arguments Bundle under "BasicInfoBean",
 * and initData reads it back. If the bean is present, initData fills the nine bound TextViews,
 * showing the placeholder "患者未填写" (patient did not fill in) for any field that is null or empty.
 * resetLayoutData needs the bound views to exist when initData runs, and swipe-back is turned off
 * in onCreate.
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
 * 患者信息页基本信息
 */
public class PatientBaseInfoFragment extends BaseBackFragment {
    /**
     * Assigned by view binding from R.id.tv_name; package-private so the binder can set it
     * directly.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_fertility_status)
    TextView tvFertilityStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    /**
     * Null until initData reads the arguments, and stays null if the Bundle lacks the key, in
     * which case no text is set.
     */
    private PatientInqurierInfoBean.BasicInfoBean basicInfoBean;

    public static PatientBaseInfoFragment newInstance(PatientInqurierInfoBean.BasicInfoBean basicInfoBean) {
        Bundle bundle = new Bundle();
        PatientBaseInfoFragment fragment = new PatientBaseInfoFragment();
        // This key must match the one read in initData; if they differ, the bean comes back null
        // and the page keeps its layout defaults.
        bundle.putSerializable("BasicInfoBean", basicInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_base_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Disables the swipe-back gesture for this fragment.
        setSwipeBackEnable(false);
    }

    /**
     * Empty override: this page configures no immersion bar of its own.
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

            // getSerializable returns null when the key is absent, so the cast can yield null.
            basicInfoBean = (PatientInqurierInfoBean.BasicInfoBean) bundle.getSerializable("BasicInfoBean");
        }

        // Without a bean, the TextViews keep whatever the layout defines.
        if (basicInfoBean != null) {
            resetLayoutData();

        }
    }

    private void resetLayoutData() {

        // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder; for
        // example, a null name displays "患者未填写".
        tvName.setText(!TextUtils.isEmpty(basicInfoBean.getInquirerName()) ? basicInfoBean.getInquirerName() : "患者未填写");

        tvSex.setText(!TextUtils.isEmpty(basicInfoBean.getSex()) ? basicInfoBean.getSex() : "患者未填写");

        tvAge.setText(!TextUtils.isEmpty(basicInfoBean.getAge()) ? basicInfoBean.getAge() : "患者未填写");

        tvPhone.setText(!TextUtils.isEmpty(basicInfoBean.getTel()) ? basicInfoBean.getTel() : "患者未填写");

        tvMaritalStatus.setText(!TextUtils.isEmpty(basicInfoBean.getMaritalStatus()) ? basicInfoBean.getMaritalStatus() : "患者未填写");

        tvFertilityStatus.setText(!TextUtils.isEmpty(basicInfoBean.getFertilityStatus()) ? basicInfoBean.getFertilityStatus() : "患者未填写");

        tvAddress.setText(!TextUtils.isEmpty(basicInfoBean.getAddress()) ? basicInfoBean.getAddress() : "患者未填写");

        // isEmpty accepts only a CharSequence, so height is already text; String.valueOf just
        // turns it into a String for setText.
        tvHeight.setText(!TextUtils.isEmpty(basicInfoBean.getHeight()) ? String.valueOf(basicInfoBean.getHeight()) : "患者未填写");

        // Weight follows the same rule as height: empty or null shows the placeholder.
        tvWeight.setText(!TextUtils.isEmpty(basicInfoBean.getWeight()) ? String.valueOf(basicInfoBean.getWeight()) : "患者未填写");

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
