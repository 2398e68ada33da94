/*
 * Collects a patient's name, age and sex before a prescription is written, then moves the user on
 * to disease diagnosis. initData reads either a home-list patient or a chat patient from the
 * intent extras, initView prefills the form from whichever one is present, and the submit button
 * reads the form back into the sickTrue fields. For a chat patient the info is first posted to the
 * server and the diagnosis screen opens from the reply; otherwise that screen opens directly.
 * getUserillness is a separate path that requests diagnosis data for the home-list patient and
 * opens the prescribing screen with the returned illness names and ids.
 */
package com.velnovel.youyibang.homeModule.PatientPrescription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.DDSickinfo;
import com.velnovel.youyibang.beans.DiseaseDiagnosisBean;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.DiseaseDiagnosisActivity;
import com.velnovel.youyibang.prescription.PrescribingMedicineActivity;
import com.velnovel.youyibang.views.precription.SelectSexPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class PatientPrescriptionCheckActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.tv_patient_nameshow)
    TextView tvPatientNameshow;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.rl_patient_name)
    RelativeLayout rlPatientName;
    @BindView(R.id.tv_patient_ageshow)
    TextView tvPatientAgeshow;
    @BindView(R.id.et_patient_age)
    EditText etPatientAge;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_sexshow)
    TextView tvPatientSexshow;
    @BindView(R.id.rl_patient_sex)
    RelativeLayout rlPatientSex;
    @BindView(R.id.rl_doctor_department)
    RelativeLayout rlDoctorDepartment;
    @BindView(R.id.btn_patient_submit)
    Button btnPatientSubmit;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Patient from the home list, read from the patientdata extra; it stays null when that extra
     * is absent or cannot be read.
     */
    private PreHomeDataItemBean mDataListBean;
    /**
     * Sex picker, created on first use and reused afterwards, so its listener is set only once.
     */
    private SelectSexPopupWindow mWindow;


    /**
     * Illness names and ids are kept as parallel lists, where entry i of one belongs to entry i of
     * the other.
     */
    List<String> illnessArr = new ArrayList<>();//疾病数组
    List<String> illnessIDArr = new ArrayList<>(); //疾病ID数组
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean;//聊天界面患者信息

    /**
     * Form values captured at submit; they are forwarded as extras to the diagnosis screen and
     * sent with the getUserillness request.
     */
    private String sickTrueName;
    private String sickTrueSex;
    private String sickTrueAge;


    @Override
    public int initLayout() {
        return R.layout.layout_patient_prescription;
    }

    @Override
    public void initView() {

        // Each time the field gains focus, a nameClick event is reported. The selection move is
        // posted so that it runs after the current focus handling, which leaves the cursor at the
        // end of the text.
        etPatientName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sendSensorsData("nameClick");
                    etPatientName.post(new Runnable() {
                        @Override
                        public void run() {
                            //将光标移动到输入框最后面
                            etPatientName.setSelection(etPatientName.getText().length());
                        }
                    });

                }
            }
        });

        etPatientAge.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sendSensorsData("ageClick");
                    etPatientAge.post(new Runnable() {
                        @Override
                        public void run() {
                            //将光标移动到输入框最后面
                            etPatientAge.setSelection(etPatientAge.getText().length());
                        }
                    });

                }
            }
        });

        // Prefilling needs initData to have set one of the two beans first. The home-list patient
        // wins when both are set, and with neither the form stays empty. Concatenating with an
        // empty string turns the age into text.
        if (mDataListBean != null) {


            etPatientName.setText(mDataListBean.getSickname());
            etPatientAge.setText(mDataListBean.getSickage() + "");
            tvPatientSex.setText(mDataListBean.getSicksex());

        } else {
            //聊天界面传递过来的数据
            if (sickInfoForEpBean != null) {
                etPatientName.setText(sickInfoForEpBean.getName());
                etPatientAge.setText(sickInfoForEpBean.getAge() + "");
                tvPatientSex.setText(sickInfoForEpBean.getSex());
            }


        }

    }

    @Override
    public void initData() {
        pageName = "患者信息页";
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            try {
                // A missing key yields null. If the first cast throws, the exception is swallowed
                // and the second read is skipped, so either bean can end up null.
                mDataListBean = (PreHomeDataItemBean) bundleExtra.getSerializable("patientdata");
                sickInfoForEpBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) bundleExtra.getSerializable("Chatpatientdata");
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the soft keyboard whenever the screen leaves the foreground.
        Utils.hideKeyBoard(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The pageView event is reported on every creation, including recreation of the activity.
        buriedPoint("pageView");


    }

    @OnClick({R.id.iv_back, R.id.rl_patient_sex, R.id.et_patient_name, R.id.et_patient_age, R.id.btn_patient_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                sendSensorsData("backClick");
                finish();
                break;

            case R.id.rl_patient_sex:
                //选择性别
                sendSensorsData("sexClick");
                Utils.hideKeyBoard(this);
                showSexSelect();
                break;
            case R.id.et_patient_name:
                sendSensorsData("nameClick");
                break;
            case R.id.et_patient_age:
                sendSensorsData("ageClick");
                break;
            case R.id.btn_patient_submit:
                sendSensorsData("nextClick");
                // A submit tap is reported twice: as nextClick, and as nextstepClick with
                // consultId and patientId when both ids are present.
                buriedPoint("nextstepClick");

                //更新患者信息，跳到下个页面
                updatePatientInfo();
                break;

        }
    }

    /**
     * Reports an event only when both Localstr.consultId and Localstr.patientId are non-empty;
     * otherwise nothing is sent. The pageView event also carries the page title from pageName,
     * which initData sets.
     */
    public void buriedPoint(String viewScreen) {
        if ("pageView".equals(viewScreen)) {
            //患者信息，修改患者信息添加参数
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(viewScreen,
                        "consultId", Localstr.consultId,
                        "patientId", Localstr.patientId,
                        "$title", pageName);
            }

        } else {

            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(viewScreen,
                        "consultId", Localstr.consultId,
                        "patientId", Localstr.patientId);
            }
        }
    }

    /**
     * 更改患者信息并跳转下一页
     */
    private void updatePatientInfo() {
        //获取患者信息
        sickTrueName = etPatientName.getText().toString();
        // Sex is read from the TextView that the picker fills, not from an input field.
        sickTrueSex = tvPatientSex.getText().toString();
        sickTrueAge = etPatientAge.getText().toString();

        // Only name and sex are required; an empty age is passed on as an empty string.
        if (TextUtils.isEmpty(sickTrueName)) {
            ToastUtil.show(this, "请输入患者姓名");
            return;
        }

        if (TextUtils.isEmpty(sickTrueSex)) {
            ToastUtil.show(this, "请选择患者性别");
            return;
        }


        // A chat patient is saved on the server first, and this screen stays open behind the
        // diagnosis screen. The direct branch finishes this screen instead.
        if (sickInfoForEpBean != null) {
            setSickInfo();
        } else {
            //直接跳疾病诊断
            Intent intent = new Intent(PatientPrescriptionCheckActivity.this, DiseaseDiagnosisActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("patientdata", mDataListBean);
            // sickInfoForEpBean is always null on this branch, so Chatpatientdata is put as null.
            bundle.putSerializable("Chatpatientdata", sickInfoForEpBean);
            //额外患者信息
            bundle.putString("sickTrueName", sickTrueName);
            bundle.putString("sickTrueSex", sickTrueSex);
            bundle.putString("sickTrueAge", sickTrueAge);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }

    }

    private void setSickInfo() {
        //用于会话内修改患者信息
        String documentId = sickInfoForEpBean.getDocumentId() + "";
        String name = sickInfoForEpBean.getName();
        String sex = sickInfoForEpBean.getSex();
        String age = sickInfoForEpBean.getAge() + "";
        // On a successful reply, the server's copy of the patient opens the diagnosis screen. On
        // an error or an unsuccessful reply nothing happens and the user stays here.
        HttpRequestUtils.getInstance().rpSickInfo(PatientPrescriptionCheckActivity.this,
                documentId,
                name,
                sex,
                age,
                new BaseCallback<ChatHistoryBean.ChatOtherInfoBean.SickInfoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseResponseBean<ChatHistoryBean.ChatOtherInfoBean.SickInfoBean> response, int id) {
                        if (response.isSuccess()) {

                            ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = response.getDataParse(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean.class);

                            //疾病诊断
                            Intent intent = new Intent(PatientPrescriptionCheckActivity.this, DiseaseDiagnosisActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("patientdata", mDataListBean);
                            // Illness ids and names are cleared before the bean is forwarded as
                            // Chatpatientdata.
                            sickInfoBean.setIllIds("");
                            sickInfoBean.setIllNames("");
                            bundle.putSerializable("Chatpatientdata", sickInfoBean);
                            //额外信息
                            bundle.putString("sickTrueName", sickTrueName);
                            bundle.putString("sickTrueSex", sickTrueSex);
                            bundle.putString("sickTrueAge", sickTrueAge);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }


                    }
                });
    }

    //选择性别
    private void showSexSelect() {
        if (etPatientAge != null) {
            etPatientAge.clearFocus();
        }
        if (etPatientName != null) {
            etPatientName.clearFocus();
        }
        // The current label decides which option the picker shows as selected.
        final String currentFrequency = tvPatientSex.getText().toString();

        showSelectUsageDosagePopupWindow(currentFrequency);
    }

    /***
     *
     *
     * @param value 当前选中的值
     */
    private void showSelectUsageDosagePopupWindow(String value) {
        //性别选择弹窗
        if (mWindow == null) {
            mWindow = new SelectSexPopupWindow(this);
            mWindow.setListener(new SelectSexPopupWindow.Listener() {
                @Override
                public void onItemClickListener(int selectId) {
                    resetSexValue(selectId);
                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            });
        }

        // This index mapping is shared with resetSexValue: 男 is 2, 女 is 1, and any other text,
        // including empty, gives -1 for no selection.
        if (!TextUtils.isEmpty(value) && "男".equals(value)) {
            mWindow.setSelectIndex(2);
        } else if (!TextUtils.isEmpty(value) && "女".equals(value)) {
            mWindow.setSelectIndex(1);
        } else {
            mWindow.setSelectIndex(-1);
        }

        //显示
        mWindow.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

    }

    private void resetSexValue(int selectId) {

        // Values of zero or below leave the current label unchanged. An id of 1 sets 女 and every
        // other positive id sets 男, so a picker that returns 2 for 男 matches the mapping in
        // showSelectUsageDosagePopupWindow.
        if (selectId > 0) {
            String msg = "";
            if (1 == selectId) {
                msg = "女";
            } else {
                msg = "男";
            }
            tvPatientSex.setText(msg);
        }
    }


    /**
     * 获取客户疾病（后台）
     */
    public void getUserillness(int isCommon) {


        // isCommon is sent as text; for example, 1 becomes "1".
        String isCommonStr = isCommon + "";
        String insId = "";
        String sickName = "";
        String sickSex = "";
        String sickAge = "";
        String sickOpenId = "";
        String rpType = "";
        String illids = "";
        String illnames = "";


        // Without a home-list patient, every request field stays an empty string.
        if (mDataListBean != null) {
            insId = mDataListBean.getInsid() + "";
            sickName = mDataListBean.getSickname();
            sickSex = mDataListBean.getSicksex();
            sickAge = mDataListBean.getSickage() + "";
            sickOpenId = mDataListBean.getSickopenid();
            rpType = mDataListBean.getRptype() + "";
            illids = mDataListBean.getIllids();
            illnames = mDataListBean.getIllname();
        }


        // The checks run in order, and the first null field shows its own toast and stops before
        // the request is sent.
        if (insId == null) {
            ToastUtils.showShort("请补充健康档案");
            return;
        }
        if (sickName == null) {
            ToastUtils.showShort("请完善患者姓名");
            return;
        }
        if (sickSex == null) {
            ToastUtils.showShort("请完善患者性别");
            return;
        }
        if (sickAge == null) {
            ToastUtils.showShort("请完善患者年龄");
            return;
        }

        if (sickOpenId == null) {
            ToastUtils.showShort("请完善患者openID");
            return;
        }
        if (rpType == null) {
            ToastUtils.showShort("请完善短信处方类型");
            return;
        }

        if (illids == null || illnames == null) {
            ToastUtils.showShort("请完善患者疾病");
            return;
        }


        // Sends both the stored patient fields and the form values captured by updatePatientInfo.
        // Before any submit, the sickTrue fields are still null.
        HttpRequestUtils.getInstance().getDiseaseDiagnosisEx(PatientPrescriptionCheckActivity.this,
                insId,
                sickName,
                sickSex,
                sickAge,
                sickOpenId,
                rpType,
                isCommonStr,
                illids,
                illnames,
                sickTrueName,
                sickTrueSex,
                sickTrueAge,
                new BaseCallback<DiseaseDiagnosisBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(BaseResponseBean<DiseaseDiagnosisBean> response, int id) {

                        // Proceeds only on code 0 with data present; errors and other codes leave
                        // the screen as it is.
                        if (response.getCode() == 0 && response.getData() != null) {

                            DiseaseDiagnosisBean diseaseDiagnosisBean = (DiseaseDiagnosisBean) response.getDataParse(DiseaseDiagnosisBean.class);

                            DDSickinfo sickinfo = diseaseDiagnosisBean.getSickinfo();
                            // An empty illness name string means the prescribing screen is not
                            // opened.
                            if (!TextUtils.isEmpty(sickinfo.getIllname())) {

                                illnessArr = getStringArr(sickinfo.getIllname());
                                illnessIDArr = getStringArr(sickinfo.getIllids());

                                // Removes every "其他" entry and the id at the same position, so
                                // both lists must line up one to one. If the ids list is shorter,
                                // this throws.
                                for (int i = 0; i < illnessArr.size(); i++) {

                                    if ("其他".equals(illnessArr.get(i))) {
                                        illnessArr.remove(i);
                                        illnessIDArr.remove(i);
                                        // Stepping back rechecks index i, which now holds the
                                        // element that followed the removed one; for example, [其他,
                                        // 其他, a] ends as [a].
                                        i--;
                                    }
                                }

                                //开写处方
                                PrescriptionBottomInfo.isFromIM = true;
                                Intent edit_intent = new Intent(PatientPrescriptionCheckActivity.this, PrescribingMedicineActivity.class);
                                // The same comma-joined lists go both into the intent and into
                                // preferences, under PRE_ILLNESSARR and PRE_ILLNESSIDARR.
                                edit_intent.putExtra(Localstr.Pre_illnesArr, listToString(illnessArr));  //疾病名称数组
                                edit_intent.putExtra(Localstr.Pre_illnesIDArr, listToString(illnessIDArr)); //疾病ID数组
                                SharePreferenceUtils.putString(PatientPrescriptionCheckActivity.this, "PRE_ILLNESSARR", listToString(illnessArr));
                                SharePreferenceUtils.putString(PatientPrescriptionCheckActivity.this, "PRE_ILLNESSIDARR", listToString(illnessIDArr));
                                startActivity(edit_intent);


                            }
                        }

                    }
                });


    }

    // 字符串转数组
    public List<String> getStringArr(String str_date) {
        // split drops trailing empty strings, so "a,b," gives [a, b], while an empty input gives
        // one empty element; a null input throws.
        String[] arr = str_date.split(",");
        List<String> list = Arrays.asList(arr); // 得到 List对象
        // The result is copied into an ArrayList because the Arrays.asList view is fixed-size, and
        // the removal loop in getUserillness would fail on it.
        List<String> strList = new ArrayList<String>(list);
        return strList;
    }


    /**
     * list转换成String
     *
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        // Works as the inverse of getStringArr: [a, b] becomes "a,b", an empty list gives "", and
        // null items are written as the text null.
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        try {
            for (int i = 0; i < list.size(); i++) {
                String item = list.get(i);
                if (first) {
                    first = false;
                } else {
                    result.append(",");
                }
                result.append(item);
            }
        } catch (Exception e) {
            return "";
        }

        return result.toString();
    }
}
