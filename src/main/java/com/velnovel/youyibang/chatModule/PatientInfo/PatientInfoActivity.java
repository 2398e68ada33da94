/*
 * Lets a user view and edit one patient's base information: a name remark, sex, age and a list of
 * illnesses. The patient's open id comes from the launching intent, and onCreate fetches the
 * current values to fill the form. The bottom button sends the edited values and closes the page
 * on success. Sex is picked from a popup that dims the window while shown. Illnesses are chosen on
 * a separate screen whose result replaces the list held here, which drives both the label and the
 * comma-joined id string sent on save.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.PatientBaseInfoBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.RankingPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PatientInfoActivity extends BaseActivity {

    /**
     * Rebuilt on each sex click, together with its listener.
     */
    RankingPopupWindow mWindow;
    @BindView(R.id.view_bottom)
    View view_bottom;

    /**
     * Receives the popup's dismiss and item events; it is recreated before each popup opens.
     */
    RankingPopupWindow.Listener listener;

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_patient_name)
    TextView tv_patient_name;
    @BindView(R.id.et_patient_remark)
    EditText et_patient_remark;
    @BindView(R.id.tv_patient_sex)
    TextView tv_patient_sex;
    @BindView(R.id.et_patient_age)
    EditText et_patient_age;
    @BindView(R.id.tv_patient_illness)
    TextView tv_patient_illness;
    @BindView(R.id.rl_patientinfo_sex)
    RelativeLayout rl_patientinfo_sex;
    @BindView(R.id.tv_btn_bottom)
    TextView tv_btn_bottom;

    /**
     * Request code for the illness picker; onActivityResult also requires the picker's result code
     * to equal 11.
     */
    int PatientIllnessTag = 11;

    String userOpenId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        // Read before the load request, which needs it as the patient key; the same id is used
        // later for the save request.
        userOpenId = getIntent().getStringExtra("userOpenId");
        pageName = "患者资料页";
        getPatientBaseInfo(userOpenId);
    }

    @Override
    public void initView() {
        // Waits 10 ms, then attaches focus listeners to the two edit fields on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        et_patient_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if(hasFocus){
                                    // Puts the cursor at the end of the text when the field gains
                                    // focus.
                                    delaySetSelection(et_patient_remark);
                                }
                            }
                        });
                        et_patient_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    delaySetSelection(et_patient_age);
                                }
                            }
                        });
                    }
                });
            }
        }, 10);
    }

    private void delaySetSelection(final EditText editText) {
        // Posted so the selection is applied after the view has finished handling the focus
        // change.
        editText.post(new Runnable() {
            @Override
            public void run() {
                editText.setFocusableInTouchMode(true);
                editText.setSelection(editText.getText().length());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_patient_info_layout;
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the page leaves the foreground.
        Utils.hideKeyBoard(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.rl_patientinfo_sex, R.id.tv_patient_illness, R.id.tv_btn_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_patientinfo_sex:
                Utils.hideKeyBoard(this);
                List<String> list = new ArrayList<>();
                // Position 0 is male and 1 is female; the popup listener maps the picked index
                // back to these same texts.
                list.add("男");
                list.add("女");
                initPositionalListItem(list);
                break;
            case R.id.tv_patient_illness:
                Utils.hideKeyBoard(this);
                String illNessIds1 = getIllNessIds(mSickUserIllnessArr);
                // Records whether the patient had any illness before the picker opens.
                sendSensorsData("diseaseRevise", "isDisease", !TextUtils.isEmpty(illNessIds1));
                Intent intent = new Intent(this, PatientInfoIllnessActivity.class);
                // The current list goes to the picker so it can show existing choices; the picker
                // returns its edited list under the same key.
                intent.putExtra("groupIllnessListBeans", (Serializable) mSickUserIllnessArr);
                startActivityForResult(intent, PatientIllnessTag);
                break;
            case R.id.tv_btn_bottom:
                Utils.hideKeyBoard(this);
                String userNameRemark = et_patient_remark.getText().toString();
                sendSensorsData("nameRevise", "isName", !TextUtils.isEmpty(userNameRemark));
                String sex = tv_patient_sex.getText().toString();
                // Defaults to 1 when the label holds neither text. For example, a label of "女"
                // sends "2", and an empty label sends "1".
                int sexType = 1;
                if (TextUtils.equals("男", sex)) {
                    sexType = 1;
                } else if (TextUtils.equals("女", sex)) {
                    sexType = 2;
                }
                // Sent as the typed text, with no numeric check here.
                String sick_user_age = et_patient_age.getText().toString();
                sendSensorsData("ageRevise", "isAge", !TextUtils.isEmpty(sick_user_age));
                String illNessIds = getIllNessIds(mSickUserIllnessArr);
                // For example, illnesses with ids 3 and 7 are sent as "3,7", and an empty list
                // sends an empty string.
                updatePatientInfo(userOpenId, userNameRemark, sexType + "", sick_user_age, illNessIds);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11:
                // Only result code 11 is accepted; any other result leaves the current list
                // untouched.
                if (requestCode == PatientIllnessTag && resultCode == 11) {
                    getBackPatientIllness(data);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Filled first by the load response and then replaced by each picker result; read when opening
     * the picker and when saving.
     */
    public List<GroupManagerDetail.GroupIllnessListBean> mSickUserIllnessArr = new ArrayList<>();
    private void getBackPatientIllness(Intent intent) {
        // Replaces the list with the picker's list and redraws the label.
        mSickUserIllnessArr = (List<GroupManagerDetail.GroupIllnessListBean>) intent.getSerializableExtra("groupIllnessListBeans");
        initIllNess(mSickUserIllnessArr);
    }


    public void getPatientBaseInfo(String sick_openid) {
        HttpRequestUtils.getInstance().getPatientBaseInfo(this, sick_openid, new BaseCallback<PatientBaseInfoBean>() {
            @Override
            public void onResponse(BaseResponseBean<PatientBaseInfoBean> response, int id) {
                // A response with code 0 but no data falls through to the toast branch. A network
                // error shows a message and closes the page.
                if (response.getCode() == 0 && response.getData() != null) {
                    PatientBaseInfoBean patientBaseInfoBean = response.getDataParse(PatientBaseInfoBean.class);
                    initpagedata(patientBaseInfoBean);
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
                finish();
            }
        });
    }

    public void initpagedata(PatientBaseInfoBean mPatientBaseInfoBean) {
        String sick_user_name = mPatientBaseInfoBean.getSick_user_name();
        tv_patient_name.setText(sick_user_name);
        String sick_user_name_remark = mPatientBaseInfoBean.getSick_user_name_remark();
        // An empty remark falls back to the patient's name, so saving without edits sends the name
        // as the remark.
        if (TextUtils.isEmpty(sick_user_name_remark)) {
            et_patient_remark.setText(mPatientBaseInfoBean.getSick_user_name());
        } else {
            et_patient_remark.setText(sick_user_name_remark);
        }
        tv_patient_sex.setText(mPatientBaseInfoBean.getSick_user_sex());
        // Concatenation turns the age into text for the field.
        et_patient_age.setText(mPatientBaseInfoBean.getSick_user_age() + "");
        mSickUserIllnessArr = mPatientBaseInfoBean.getSick_user_illness();
        // When the patient has no illnesses, the label keeps whatever the layout gave it.
        if (mSickUserIllnessArr.size() > 0) {
            initIllNess(mSickUserIllnessArr);
        }
    }

    public void initIllNess(List<GroupManagerDetail.GroupIllnessListBean> illnessListBeans) {
        // Worked case: names "A" and "B" become "A、B"; the separator goes only between items.
        String names = "";
        for (int j = 0; j < illnessListBeans.size(); j++) {
            String illness_name = illnessListBeans.get(j).getIllness_name();
            if (j < illnessListBeans.size() - 1) {
                names += illness_name + "、";
            } else {
                names += illness_name;
            }
        }
        if (!TextUtils.isEmpty(names)) {
            tv_patient_illness.setText(names);
        } else {
            tv_patient_illness.setText("");
            tv_patient_illness.setHint("选择");
        }
    }

    public String getIllNessIds(List<GroupManagerDetail.GroupIllnessListBean> illnessListBeans) {
        // Joins the ids the same way initIllNess joins names, but with a comma, matching the
        // comma-separated format the update request takes.
        String ids = "";
        for (int j = 0; j < illnessListBeans.size(); j++) {
            int illness_id = illnessListBeans.get(j).getIllness_id();
            String illness_id_str = illness_id + "";
            if (j < illnessListBeans.size() - 1) {
                ids += illness_id_str + ",";
            } else {
                ids += illness_id_str;
            }
        }
        return ids;
    }


    /**
     * 配置性别 的选择框
     */

    private void initPositionalListItem(final List<String> slist) {
        setPopupWindowListener();
        // The previous popup and listener are replaced by fresh ones on every open, and the window
        // is dimmed to half opacity while the popup shows.
        mWindow = null;
        mWindow = new RankingPopupWindow(this, slist, listener, view_bottom);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置性别 的事件
     */
    private void setPopupWindowListener() {
        listener = null;
        listener = new RankingPopupWindow.Listener() {

            @Override
            public void onPopupWindowDismissListener() {
                // Both dismissing and picking restore full opacity.
                backgroundAlpha(1f);
            }

            @Override
            public void onItemClickListener(int position) {
                backgroundAlpha(1f);
                // A sex change is tracked on any pick, even if the same value is picked again.
                sendSensorsData("sexualRevise", "isSexual", true);
                if (position == 0) {
                    tv_patient_sex.setText("男");
                } else if (position == 1) {
                    tv_patient_sex.setText("女");
                }
            }
        };
    }

    /**
     * 完善、修改患者信息
     *
     * @param sick_openid          患者id
     * @param sick_user_name_remmark 患者姓名备注
     * @param sick_user_sex        患者性别
     * @param sick_user_age        患者年龄
     * @param sick_illness_ids     患者疾病信息，疾病id，以逗号隔开
     */
    public void updatePatientInfo(String sick_openid, String sick_user_name_remmark, String sick_user_sex, String sick_user_age, String sick_illness_ids) {
        HttpRequestUtils.getInstance().updateSickUserBaseInfo(this, sick_openid, sick_user_name_remmark, sick_user_sex, sick_user_age, sick_illness_ids, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // Code 0 means the server accepted the update.
                if (response.getCode() == 0) {
                    // The page closes only after a successful save. On a network error the page
                    // stays open and a message is shown.
                    finish();
                } else {
                    //提示错误信息
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }

        });
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window and turns on dimming behind it: 0.5 while
        // the sex popup is open and 1 once it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
