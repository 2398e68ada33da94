/*
 * Collects a registering user's name, hospital, department, profession and title, and submits them
 * as basic information. initData reads phone, verification code, unionid and from from the intent
 * and loads the doctor and nurse title lists. Hospital and department come back from picker
 * activities through onActivityResult, while profession and title are picked in RankingPopupWindow
 * popups. checkSubmit enables the submit button as the name and title change, and submitting runs
 * checkAllInfos before addBasicInformation. On success the screen either refreshes the main screen
 * and closes, or saves token and login state and opens the success screen.
 */
package com.velnovel.youyibang.Login.baseinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.velnovel.youyibang.Certification.getDepartmentActivity;
import com.velnovel.youyibang.Certification.getHospitalActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DoctorPositionalBean;
import com.velnovel.youyibang.beans.baseinfo.BaseInfoBean;
import com.velnovel.youyibang.beans.cert.ProfessionalBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.PersonScrollView;
import com.velnovel.youyibang.views.RankingPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is itself a focus listener, but initView gives etDoctorName the separate
 * onFocusChangeListener field, which also moves the cursor when focus is gained.
 */
public class RegisterBaseInfoActivity extends BaseActivity implements View.OnFocusChangeListener {

    public static final int REQUEST_CODE_PREVIEW = 301;
    public static final int REQUEST_CODE_SELECT = 300;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_doctor_name)
    EditText etDoctorName;
    @BindView(R.id.tv_doctor_nameshow)
    TextView tvDoctorNameshow;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_doctor_departmentshow)
    TextView tvDoctorDepartmentshow;
    @BindView(R.id.rl_doctor_department)
    RelativeLayout rlDoctorDepartment;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_doctor_hospitalshow)
    TextView tvDoctorHospitalshow;
    @BindView(R.id.rl_doctor_hospital)
    RelativeLayout rlDoctorHospital;

    @BindView(R.id.sv_doctor_cer)
    PersonScrollView svDoctorCer;
    @BindView(R.id.iv_positional)
    ImageView ivPositional;
    @BindView(R.id.tv_doctor_positional)
    TextView tvDoctorPositional;
    @BindView(R.id.tv_doctor_positionalshow)
    TextView tvDoctorPositionalshow;
    @BindView(R.id.rl_doctor_positional)
    RelativeLayout rlDoctorPositional;

    @BindView(R.id.btn_doctor_submitcer)
    Button btnDoctorSubmitcer;
    @BindView(R.id.rl_doctor_name)
    RelativeLayout rlDoctorName;
    @BindView(R.id.iv_job)
    ImageView ivJob;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;


    private RankingPopupWindow mWindow;
    private RankingPopupWindow.Listener listener;
    /**
     * Request codes for the hospital and department pickers. onActivityResult accepts result code
     * 2 for the first and 3 for the second.
     */
    private int HOSPITALCODE = 11;
    private int DEPARTMENTCODE = 12;

    private String unionid = "";
    private String phone = "", verifyCode = "", doctorName = "";
    /**
     * Stays "-2" until a picker returns; a returned id then replaces it, or "-1" when the picker
     * reports -99 or no id at all.
     */
    private String mDepartmentId = "-2";
    private String mDepartmentName = "";
    private String mHospitalId = "-2";
    private String mHospitalName = "";
    private String mPositionalId = "";
    private String mPositionalName = "";
    private String from = "";

    /**
     * Title names shown in the popup, index-aligned with mDoctorPositionaldata so that a popup
     * position selects the matching bean in itemClick; nursePositionallist pairs with
     * mNursePositionaldata the same way.
     */
    private List<String> DoctorPositionallist = new ArrayList<>();

    private List<DoctorPositionalBean> mDoctorPositionaldata;   //医生职称数据
    private List<DoctorPositionalBean> mNursePositionaldata;    //护士职称数据

    private List<String> nursePositionallist = new ArrayList<>();

    /**
     * Together with a non-blank name, this gates the submit button in checkSubmit. itemClick sets
     * it, and a profession change clears it.
     */
    private boolean setPositional = false;    //是否设置职称


    @Override
    public void initView() {

        // With from equal to "main", the back arrow is hidden and onKeyDown swallows the back key,
        // so this screen is left only by submitting. The check has effect only once initData has
        // read from.
        if (!TextUtils.isEmpty(from) && "main".equals(from)) {
            ivBack.setVisibility(View.GONE);
        }
        // 初始化点击事件
        initChildrenClickEvent();
        etDoctorName.setOnFocusChangeListener(onFocusChangeListener);

        etDoctorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluated on every edit, so clearing the name disables the button again.
                checkSubmit();
            }
        });
    }

    /**
     * The button is disabled first and re-enabled only when both checks pass, so each early return
     * leaves it disabled. A name of "  " trims to empty and returns false even with a title set.
     * Hospital and department are not checked here; checkAllInfos does that on submit.
     */
    private boolean checkSubmit() {

        btnDoctorSubmitcer.setClickable(false);
        btnDoctorSubmitcer.setBackgroundResource(R.drawable.bg_base_info_unable);

        if (TextUtils.isEmpty(etDoctorName.getText().toString().trim())) return false;
        if (!setPositional) return false;
        btnDoctorSubmitcer.setClickable(true);
        btnDoctorSubmitcer.setBackgroundResource(R.drawable.bg_base_info);

        return true;
    }

    @Override
    public void initData() {

        pageName = "基本信息";

        Intent mintent = getIntent();
        // Without extras, phone, verifyCode, unionid and from keep their empty defaults.
        // Bundle.getString gives null for an absent key, which TextUtils.isEmpty and "main".equals
        // both accept.
        if (mintent != null && mintent.getExtras() != null) {
            Bundle mbundle = mintent.getExtras();
            phone = mbundle.getString("phone");
            verifyCode = mbundle.getString("verifyCode");
            unionid = mbundle.getString("unionid");
            from = mbundle.getString("from");
        }
        // Until this request answers, the title lists are empty and initPositionalListItem opens
        // no popup.
        getPositionals();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Utils.hideKeyBoard(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the view fields are null before
        // this call.
        ButterKnife.bind(this);
    }

    private void initChildrenClickEvent() {
        setChildrenclick(ivBack);
        setChildrenclick(etDoctorName);
        setChildrenclick(rlDoctorDepartment);
        setChildrenclick(rlDoctorHospital);
        setChildrenclick(rlJob);
        setChildrenclick(rlDoctorPositional);
        setChildrenclick(btnDoctorSubmitcer);
    }


    /**
     * 短暂延时后将EditText的光标移到末尾
     */
    private void delaySetSelection(final EditText editText) {
        // Waits 10 ms, then puts the cursor after the last character. For a four-character name
        // the selection goes to index 4.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editText.setFocusableInTouchMode(true);
                        editText.setSelection(editText.getText().length());
                    }
                });
            }
        }, 10);
    }


    private void setChildrenclick(View mview) {
        // Returns false, so the touched view still receives the event and its own click handling
        // runs. The listener only controls whether the scroll view may intercept.
        mview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (svDoctorCer != null) {
                        svDoctorCer.requestDisallowInterceptTouchEvent(false);  //当手指抬起(up)时，让ScrollView拦截触摸事件
                    }
                } else {
                    if (svDoctorCer != null) {
                        svDoctorCer.requestDisallowInterceptTouchEvent(true); //点中EditText或其他子控件后，不拦截父类触摸事件
                    }
                }
                return false;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.rl_doctor_department, R.id.rl_doctor_hospital, R.id.rl_doctor_positional, R.id.rl_job, R.id.btn_doctor_submitcer, R.id.et_doctor_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                sendSensorsData("backClick");
                finish();

                break;
            case R.id.et_doctor_name:
                sendSensorsData("nameClick");
                break;

            case R.id.rl_doctor_hospital:
                sendSensorsData("hospitalClick");
                if (etDoctorName != null)
                    etDoctorName.clearFocus();
                //医院
                Intent mintentHos = new Intent(RegisterBaseInfoActivity.this, getHospitalActivity.class);
                mintentHos.putExtra("from", "baseinfo");
                startActivityForResult(mintentHos, HOSPITALCODE);
                break;
            case R.id.rl_doctor_department:
                sendSensorsData("departmentClick");
                if (etDoctorName != null)
                    etDoctorName.clearFocus();
                // The department picker is sent the chosen hospital id, so it is refused until
                // getBackHospital has set a hospital name.
                if (!TextUtils.isEmpty(mHospitalName)) {
                    Intent mintentDep = new Intent(RegisterBaseInfoActivity.this, getDepartmentActivity.class);
                    mintentDep.putExtra("from", "baseinfo");
                    mintentDep.putExtra("HospitalID", mHospitalId);
                    startActivityForResult(mintentDep, DEPARTMENTCODE);
                } else {
                    showToast("请选择您的所属医院");
                }
                break;
            case R.id.rl_doctor_positional:
                Utils.hideKeyBoard(this);
                sendSensorsData("titleClick");
                if (etDoctorName != null)
                    etDoctorName.clearFocus();
                // Only the profession popup sets professionName. professionType 1 shows the doctor
                // titles, and any other value shows the nurse titles.
                if (TextUtils.isEmpty(professionName)) {
                    showToast("请先选择您的职业");
                } else {
                    if (professionType == 1) initPositionalListItem(DoctorPositionallist);
                    else initPositionalListItem(nursePositionallist);
                }
                break;
            case R.id.rl_job:
                Utils.hideKeyBoard(this);
                if (etDoctorName != null)
                    etDoctorName.clearFocus();
                initJobPositionalListItem();
                break;
            case R.id.btn_doctor_submitcer:
                Utils.hideKeyBoard(this);
                sendSensorsData("submitClick");
                if (etDoctorName != null)
                    etDoctorName.clearFocus();
                registerBaseInfoSubmitt();
                break;


        }
    }

    private void registerBaseInfoSubmitt() {
        // checkAllInfos also copies the trimmed name into doctorName, which this request sends, so
        // it must run first.
        if (checkAllInfos()) {
            HttpRequestUtils.getInstance().addBasicInformation(this, phone, verifyCode, doctorName, mHospitalName, mHospitalId, mDepartmentName, mDepartmentId, mPositionalId, unionid, professionType, new BaseCallback<BaseInfoBean>() {
                @Override
                public void onResponse(BaseResponseBean<BaseInfoBean> response, int id) {
                    // From the main screen it posts typeRefreshMain and finishes. Otherwise it saves
                    // token, phone and login state before the success screen, so that screen
                    // starts logged in.
                    if (response.isSuccess()) {
                        // Records the chosen profession code (1 doctor, 2 nurse) in a static field
                        // on Localstr.
                        Localstr.mProfessionType = professionType;
                        if (!TextUtils.isEmpty(from) && "main".equals(from)) {
                            ToastUtil.show(RegisterBaseInfoActivity.this, "提交成功");
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
                            finish();
                        } else {
                            BaseInfoBean baseInfoBean = response.getDataParse(BaseInfoBean.class);
                            String token = baseInfoBean.getToken();
                            SharePreferenceUtils.put(RegisterBaseInfoActivity.this, Localstr.mTokenTAG, token);
                            SharePreferenceUtils.put(RegisterBaseInfoActivity.this, Localstr.mPhoneNumTAG, phone);
                            SharePreferenceUtils.put(RegisterBaseInfoActivity.this, Localstr.LOGINSTATE, true);

                            String doctorId = baseInfoBean.getDoctorId() + "";
                            if (!TextUtils.isEmpty(doctorId)) {
                                SharePreferenceUtils.put(RegisterBaseInfoActivity.this, Localstr.mUserID, doctorId);
                                SensorsDataAPI.sharedInstance().login(doctorId);
                            }

                            // Opens the success screen with the returned data only after token,
                            // phone, login state and user id are saved.
                            JumpUtils.showRegisterSuccessDetail(RegisterBaseInfoActivity.this, baseInfoBean);
                        }

                    } else {
                        // Rejections reported by the server show the server's message, while
                        // transport failures reach onError instead.
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("提交失败，请检查网络后重试");
                }
            });
        }
    }


    /**
     * Losing focus reports the current name to analytics, and gaining focus schedules the cursor
     * move to the end.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                sendSensorsData("saveName", "doctorName", etDoctorName.getText().toString());
            } else {
                delaySetSelection(etDoctorName);
            }
        }
    };

    /**
     * Reports the name only when this activity is the registered focus listener of some view;
     * etDoctorName uses the field listener instead.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            sendSensorsData("saveName", "doctorName", etDoctorName.getText().toString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these code pairs count. Any other result, such as RESULT_CANCELED after backing
        // out, leaves the selections unchanged.
        if ((requestCode == HOSPITALCODE) && (resultCode == 2)) {
            getBackHospital(data);
            //页面显示为默认值
            tvDoctorDepartment.setText("选择科室");
            tvDoctorDepartment.setTextColor(Color.parseColor("#BEBEBE"));
            mDepartmentId = "";
            mDepartmentName = "";
        } else if ((requestCode == DEPARTMENTCODE) && (resultCode == 3)) {
            getBackDepartment(data);
        }

    }


    /**
     * 选择医院返回参数
     */
    private void getBackHospital(Intent mintent) {
        String mHName = mintent.getStringExtra(Localstr.HOSPITALNAME);
        // getIntExtra falls back to -1 when no id is returned. Both that and the picker's -99
        // become "-1", while an id such as 57 becomes "57".
        int mHID = mintent.getIntExtra(Localstr.HOSPITALID, -1);

        if (mHID != -99) {
            mHospitalId = mHID + "";
        } else {
            mHospitalId = "-1";
        }

        // An empty or missing name keeps the previous name and label, even though the id above has
        // already been replaced.
        if (!TextUtils.isEmpty(mHName)) {
            mHospitalName = mHName;
            tvDoctorHospital.setText(mHName);
            tvDoctorHospital.setTextColor(Color.parseColor("#303030"));
        }

        sendSensorsData("saveHospitalName", "hospitalName", mHName);
    }

    /**
     * 选择科室返回
     */
    private void getBackDepartment(Intent mintent) {

        String departmentName = mintent.getStringExtra(Localstr.DEPARTMENTNAME);
        int departmentId = mintent.getIntExtra(Localstr.DEPARTMENTID, -1);
        // Same mapping as for the hospital: -99 or a missing id gives "-1", and other ids are kept
        // as text.
        if (departmentId != -99) {
            mDepartmentId = departmentId + "";
        } else {
            mDepartmentId = "-1";
        }
        if (!TextUtils.isEmpty(departmentName)) {
            mDepartmentName = departmentName;
            tvDoctorDepartment.setText(departmentName);
            tvDoctorDepartment.setTextColor(Color.parseColor("#303030"));
        }

        sendSensorsData("savedepartmentName", "departmentName", departmentName);
    }


    /**
     * 显示职称选择弹窗
     */
    private void initPositionalListItem(List<String> PositionalItem) {

        // An empty list, for example before getPositionals has answered, opens no popup. The
        // listener is rebuilt each time and sends clicks to itemClick.
        if (PositionalItem != null && PositionalItem.size() > 0) {
            setPopupWindowListener();
            mWindow = null;
            mWindow = new RankingPopupWindow(this, PositionalItem, listener, svDoctorCer);
        }
    }

    private int professionType;
    private String professionName;

    /**
     * Position 0 maps to professionType 1 (doctor) and position 1 to 2 (nurse), the same type
     * codes getPositionals reads.
     */
    private void initJobPositionalListItem() {
        List<String> mList = new ArrayList<>();
        mList.add("医生");
        mList.add("护士");

        if (mList.size() > 0) {
            mWindow = null;
            mWindow = new RankingPopupWindow(this, mList, new RankingPopupWindow.Listener() {
                @Override
                public void onItemClickListener(int position) {
                    //如果选择和上一次相同就不刷新

                    if (professionType != position + 1) {
                        professionName = position == 0 ? "医生" : "护士";
                        professionType = position + 1;
                        tvJobContent.setText(professionName);
                        mPositionalId = "";
                        tvDoctorPositional.setText("");
                        setPositional = false;//设置为未选择状态
                        checkSubmit();
                    }

                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            }, svDoctorCer);
        }
    }


    /**
     * 弹出popupwindow的监听
     */
    private void setPopupWindowListener() {

        listener = null;
        listener = new RankingPopupWindow.Listener() {

            @Override
            public void onItemClickListener(int position) {
                itemClick(position);
            }

            @Override
            public void onPopupWindowDismissListener() {
            }
        };
    }


    /**
     * popupwindow点击触发的事件
     */
    private void itemClick(int position) {

        // The position indexes the current profession's bean list. With five doctor titles,
        // positions 0 to 4 are accepted, and any other position leaves the title unchanged.
        if (professionType == 1) {

            if (mDoctorPositionaldata != null && position <= mDoctorPositionaldata.size() - 1) {
                DoctorPositionalBean mDoctorPositionalBean = mDoctorPositionaldata.get(position);
                mPositionalId = mDoctorPositionalBean.getId() + "";
                mPositionalName = mDoctorPositionalBean.getPositionalName();
                tvDoctorPositional.setText(mPositionalName);
                setPositional = true;
                sendSensorsData("saveTitleName", "titleName", mPositionalName);
            }

        } else {
            if (mNursePositionaldata != null && position <= mNursePositionaldata.size() - 1) {
                DoctorPositionalBean mNursePositionData = mNursePositionaldata.get(position);
                mPositionalId = mNursePositionData.getId() + "";
                mPositionalName = mNursePositionData.getPositionalName();
                tvDoctorPositional.setText(mPositionalName);
                setPositional = true;
                sendSensorsData("saveTitleName", "titleName", mPositionalName);
            }
        }
        // Runs even when the position was rejected, so the button always reflects the name and
        // setPositional.
        checkSubmit();
    }


    /**
     * 获取全量职称集合
     */
    public void getPositionals_deprecated() {

        // Loads one flat title list into the doctor data only, filling DoctorPositionallist the
        // way resetDoctorPositionallist does.
        HttpRequestUtils.getInstance().getAllPositions(this, new BaseCallback<DoctorPositionalBean>() {
            @Override
            public void onResponse(BaseResponseBean<DoctorPositionalBean> response, int id) {
                if (response.isSuccess()) {
                    mDoctorPositionaldata = (ArrayList<DoctorPositionalBean>) response.jsonStringToList(DoctorPositionalBean.class);

                    if (mDoctorPositionaldata != null && mDoctorPositionaldata.size() > 0) {

                        for (int i = 0; i < mDoctorPositionaldata.size(); i++) {
                            DoctorPositionalBean mPD = mDoctorPositionaldata.get(i);

                            if (DoctorPositionallist != null) {
                                DoctorPositionallist.add(i, mPD.getPositionalName());
                            }
                        }

                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 获取职称
     */
    public void getPositionals() {

        HttpRequestUtils.getInstance().getProfessional(this, new BaseCallback<ProfessionalBean>() {
            @Override
            public void onResponse(BaseResponseBean<ProfessionalBean> response, int id) {
                if (response.isSuccess()) {
                    ProfessionalBean professionalBean = response.getDataParse(ProfessionalBean.class);
                    // Needs more than one profession entry, so a response with a single entry
                    // fills neither list. Entries typed other than 1 or 2 are ignored.
                    if (professionalBean != null && professionalBean.getList() != null && professionalBean.getList().size() > 1) {
                        // 职业类型：1 医生，2 护士
                        for (int i = 0; i < professionalBean.getList().size(); i++) {
                            ProfessionalBean.ListBean listBean = professionalBean.getList().get(i);
                            if (listBean.getProfessionType() == 1) {   //医生
                                mDoctorPositionaldata = listBean.getPositionalList();
                                resetDoctorPositionallist();
                            } else if (listBean.getProfessionType() == 2) {//护士
                                mNursePositionaldata = listBean.getPositionalList();
                                resetNursePositionallist();
                            }
                        }
                    }

                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure both title lists stay empty, and getPositionals runs only from
                // initData, so the title popup stays unavailable on this screen.
                showToast("获取职称失败，请检查网络后重新进入");
            }
        });

    }


    /**
     * 重置医生职称数据
     */
    private void resetDoctorPositionallist() {

        if (mDoctorPositionaldata != null && mDoctorPositionaldata.size() > 0) {

            for (int i = 0; i < mDoctorPositionaldata.size(); i++) {
                DoctorPositionalBean mPD = mDoctorPositionaldata.get(i);

                if (DoctorPositionallist != null) {
                    // add(i, …) on an empty list appends in order, which keeps name i aligned with
                    // bean i for itemClick.
                    DoctorPositionallist.add(i, mPD.getPositionalName());
                }
            }

        }
    }

    /**
     * 重置护士职称数据
     */
    private void resetNursePositionallist() {

        if (mNursePositionaldata != null && mNursePositionaldata.size() > 0) {

            for (int i = 0; i < mNursePositionaldata.size(); i++) {
                DoctorPositionalBean mPD = mNursePositionaldata.get(i);

                if (nursePositionallist != null) {
                    nursePositionallist.add(i, mPD.getPositionalName());
                }
            }

        }
    }

    public boolean checkAllInfos() {
        // Stores the trimmed name in doctorName for the request in registerBaseInfoSubmitt.
        doctorName = etDoctorName.getText().toString().trim();

        // Users arriving from the main screen skip the phone and verification-code checks;
        // everyone else must have both from the intent.
        if (!("main".equals(from))) {
            if (TextUtils.isEmpty(phone) || phone.length() <= 0) {
                showToast("手机号码信息缺失");
                return false;
            }

            if (TextUtils.isEmpty(verifyCode) || verifyCode.length() <= 0) {
                showToast("手机验证码信息缺失");
                return false;
            }
        }
        // Length counts chars after trimming. "张" (1) is rejected, "张三" (2) passes, and nine
        // characters fail.
        if (doctorName.length() < 2 || doctorName.length() > 8) {
            showToast("请输入2-8个字的姓名");
            return false;
        }

        if (TextUtils.isEmpty(mHospitalName) || mHospitalName.length() <= 0) {
            showToast("请选择医院");
            return false;
        }

        if (TextUtils.isEmpty(mDepartmentName) || mDepartmentName.length() <= 0) {
            showToast("请选择科室");
            return false;
        }

        // 职业类型只能是 1 医生 或 2 护士
        if (professionType != 1 && professionType != 2) {
            showToast("请选择职业");
            return false;
        }
        // Checks the title id rather than setPositional. A profession switch empties the id, so a
        // title from the previous profession cannot be submitted.
        if (TextUtils.isEmpty(mPositionalId) || mPositionalId.length() <= 0) {
            showToast("请选择职称");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From the main screen the back key is consumed by returning true, matching the hidden
        // back arrow; elsewhere the default handling applies.
        if (!TextUtils.isEmpty(from) && "main".equals(from) && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_register_base_info;
    }
}
