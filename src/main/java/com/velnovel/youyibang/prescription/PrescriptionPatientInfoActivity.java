/*
 * Collects a patient's name, phone, sex and age for prescribing by phone number, checks them in
 * order, then asks the server for the patient on record under that number. Whatever comes back, or
 * a blank record if nothing does, is overwritten with the entered values and passed to
 * DiseaseDiagnosisActivity, and this screen closes. Sex and age live in fields set by the tap
 * handlers, while name and phone are read from the inputs when next runs.
 */
package com.velnovel.youyibang.prescription;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.databinding.ActivityPrescriptionPhonePatientInfoLayoutBinding;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

/**
 * Prescribing by phone number: the patient's name, phone, sex and age; the patient known under
 * that number (if any) is looked up, then the diagnosis step follows with these details.
 */
public class PrescriptionPatientInfoActivity extends BaseActivity {
    private ActivityPrescriptionPhonePatientInfoLayoutBinding binding;
    /**
     * Empty until a sex button is tapped; next blocks while it is empty.
     */
    private String sex = "";
    /**
     * -1 means not chosen yet; next refuses to continue while the age is below 0.
     */
    private int age = -1;

    @Override
    public int initLayout() {
        return R.layout.activity_prescription_phone_patient_info_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Binds to the first child of the content view, i.e. the layout that initLayout has
        // already set.
        binding = ActivityPrescriptionPhonePatientInfoLayoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("手机号开处方");
        binding.tvBtnBottom.setText("下一步");
        // The illness row is hidden here, since the diagnosis step follows on the next screen.
        binding.rlPatientIllness.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSexMan.setOnClickListener(v -> setSex("男"));
        binding.tvSexWomen.setOnClickListener(v -> setSex("女"));
        binding.rlPatientinfoAge.setOnClickListener(v -> pickAge());
        binding.tvBtnBottom.setOnClickListener(v -> next());
    }

    private void setSex(String sex) {
        this.sex = sex;
        // Exactly one of the two buttons ends up selected, matching the stored value.
        binding.tvSexMan.setSelected("男".equals(sex));
        binding.tvSexWomen.setSelected("女".equals(sex));
    }

    private void pickAge() {
        NumberPicker picker = new NumberPicker(this);
        // Ages range from 0 to 120; the first time, the picker opens at 30, and afterwards at the
        // last chosen age.
        picker.setMinValue(0);
        picker.setMaxValue(120);
        picker.setValue(age < 0 ? 30 : age);
        new AlertDialog.Builder(this)
                .setTitle("选择年龄")
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The age is stored only on confirm; cancel keeps the previous value.
                    age = picker.getValue();
                    binding.tvPatientAge.setText(age + "岁");
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void next() {
        String name = binding.etPatientName.getText().toString().trim();
        String phone = binding.etPatientPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入患者姓名");
            return;
        }
        // Accepts exactly 11 digits starting with 1, e.g. "1" followed by ten digits; a 10-digit
        // number, or one starting with 2, is rejected.
        if (!phone.matches("1\\d{10}")) {
            showToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            showToast("请选择患者性别");
            return;
        }
        if (age < 0) {
            showToast("请选择患者年龄");
            return;
        }
        // Runs only after all four checks pass; name and phone are captured as they were at tap
        // time.
        HttpRequestUtils.getInstance().getTelInfo(this, phone, new BaseCallback<PreHomeDataItemBean>() {
            @Override
            public void onResponse(BaseResponseBean<PreHomeDataItemBean> response, int id) {
                // A failed or null response is treated as an unknown patient rather than as an
                // error.
                PreHomeDataItemBean known = response != null && response.isSuccess() ? response.getDataParse(PreHomeDataItemBean.class) : null;
                toDiagnosis(known, name);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure, the user stays on this screen with the entries intact.
                showToast("网络错误");
            }
        });
    }

    private void toDiagnosis(PreHomeDataItemBean known, String name) {
        // Starts from a blank bean when no record matches.
        PreHomeDataItemBean patient = known != null ? known : new PreHomeDataItemBean();
        // The entered name, sex and age overwrite whatever the record held.
        patient.setSickname(name);
        patient.setSicksex(sex);
        patient.setSickage(age);
        Bundle bundle = new Bundle();
        bundle.putSerializable("patientdata", patient);
        bundle.putString("sickTrueName", name);
        bundle.putString("sickTrueSex", sex);
        bundle.putString("sickTrueAge", String.valueOf(age));
        startActivity(new Intent(this, DiseaseDiagnosisActivity.class).putExtras(bundle));
        // Finishing here drops this screen from the back stack once the diagnosis screen opens.
        finish();
    }
}
