/*
 * Collects a doctor's basic certification details (name, hospital, department, profession as
 * doctor or nurse, and professional title) and submits them before the next certification step.
 * Fields are prefilled from a DoctorBaseInfo intent extra or a server fetch through
 * resetLayouData. Hospital and department come back from picker activities through
 * onActivityResult. Profession and title are chosen from RankingPopupWindow lists. Title lists are
 * loaded from the server and split by profession type, and the m* id/name fields hold the current
 * choices shared by the pickers, validation and save. Pressing next runs checkAllInfos, then
 * saveDoctorBaseInfo, whose success opens the photo step through JumpUtils.
 */
package com.velnovel.youyibang.Certification.flow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.Certification.getDepartmentActivity;
import com.velnovel.youyibang.Certification.getHospitalActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DoctorPositionalBean;
import com.velnovel.youyibang.beans.cert.DoctorBaseInfo;
import com.velnovel.youyibang.beans.cert.ProfessionalBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.RankingPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description:第一步：认证个人基本信息
 */
public class CertificationBaseInfoActivity extends BaseActivity {

    public static final int REQUEST_CODE_PREVIEW = 301;
    public static final int REQUEST_CODE_SELECT = 300;

    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_doctor_cer)
    ScrollView svDoctorCer;
    @BindView(R.id.iv_job)
    ImageView ivJob;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    @BindView(R.id.rl_doctor_name)
    RelativeLayout rlDoctorName;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_doctor_hospitalshow)
    TextView tvDoctorHospitalshow;
    @BindView(R.id.rl_doctor_hospital)
    RelativeLayout rlDoctorHospital;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.tv_doctor_departmentshow)
    TextView tvDoctorDepartmentshow;
    @BindView(R.id.rl_doctor_department)
    RelativeLayout rlDoctorDepartment;
    @BindView(R.id.iv_positional)
    ImageView ivPositional;
    @BindView(R.id.tv_doctor_positionalshow)
    TextView tvDoctorPositionalshow;
    @BindView(R.id.rl_doctor_positional)
    RelativeLayout rlDoctorPositional;
    @BindView(R.id.tv_doctor_nameshow)
    TextView tvDoctorNameshow;
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;
    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.et_doctor_name)
    EditText etDoctorName;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_doctor_positional)
    TextView tvDoctorPositional;

    /**
     * Set either from the intent extra in onCreate or from a successful getDoctorBaseInfo reply;
     * only resetLayouData reads it, to copy its values into the fields and views.
     */
    private DoctorBaseInfo doctorBaseInfo;

    /* 专业信息选择器 */
    private RankingPopupWindow mWindow;
    /**
     * Rebuilt by setPopupWindowListener each time the title picker is opened; it forwards the
     * chosen row index to itemClick.
     */
    private RankingPopupWindow.Listener listener;//返回结果
    /**
     * Stays 0 until a profession is picked or restored, and checkAllInfos accepts only 1 or 2, so
     * 0 blocks submission. Any value other than 1 makes the title picker and itemClick use the
     * nurse lists.
     */
    private int professionType;//专业类型，1:医师 2:护士
    private String professionName;//专业名称


    /**
     * Request codes for the hospital and department pickers; onActivityResult pairs them with
     * result codes 2 and 3.
     */
    private int HOSPITALCODE = 11;
    private int DEPARTMENTCODE = 12;


    private String openid = "";
    private String mDoctorId = "";
    private String mDoctorName = "";
    /**
     * "-2" is the starting id for hospital, department and title; getBackHospital and
     * getBackDepartment write "-1" instead when the picker returns -99.
     */
    private String mDepartmentId = "-2";
    private String mDepartmentName = "";
    private String mHospitalId = "-2";
    private String mHospitalName = "";
    private String mPositionalId = "-2";
    private String mPositionalName = "";

    //专业职务名称
    private List<String> DoctorPositionallist = new ArrayList<>();
    /**
     * Each name list is index-aligned with its bean list below, so a popup row index can be used
     * directly to fetch the matching DoctorPositionalBean in itemClick.
     */
    private List<String> nursePositionallist = new ArrayList<>();
    private List<DoctorPositionalBean> mDoctorPositionaldata;
    private List<DoctorPositionalBean> mNursePositionaldata;

    @Override
    public int initLayout() {
        return R.layout.activity_cert_baseinfo;
    }

    @Override
    protected void onPause() {
        // Hiding the keyboard here keeps it from staying open when the screen goes to the
        // background or a picker opens.
        super.onPause();
        //隐藏键盘
        hideInput();

    }

    @Override
    public void initView() {
        etDoctorName.setOnFocusChangeListener(onFocusChangeListener);
    }

    //监听输入框焦点
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Losing focus sends the typed name under the event key saveName; gaining focus moves
            // the caret to the end of the text.
            if (!hasFocus) {
                sendSensorsData("saveName", "doctorName", etDoctorName.getText().toString());
            } else {
                delaySetSelection(etDoctorName);
            }
        }
    };

    //延迟把光标移到末尾
    private void delaySetSelection(final EditText editText) {
        // The 10 ms post runs the caret move after the current focus event has been handled; any
        // exception from setSelection is swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            editText.setFocusableInTouchMode(true);
                            editText.setSelection(editText.getText().length());
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }, 10);
    }

    @Override
    public void initData() {

        // pageName is a BaseActivity field, set to this page's label before the two requests
        // start.
        pageName = "基本信息";

        // The two requests run independently, so their replies can arrive in either order; neither
        // depends on the other's data.
        getDoctorBaseInfo();

        // 专业职务
        getPositionals();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定初始化
        ButterKnife.bind(this);
        // A passed-in DoctorBaseInfo fills the form at once. A later successful getDoctorBaseInfo
        // reply runs resetLayouData again and overwrites these values.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("DoctorBaseInfo") != null) {
                doctorBaseInfo = (DoctorBaseInfo) getIntent().getSerializableExtra("DoctorBaseInfo");
                //  刷新数据
                resetLayouData();
            }
        }
    }

    @OnClick({R.id.rl_job, R.id.rl_doctor_hospital, R.id.rl_doctor_department, R.id.rl_doctor_positional, R.id.iv_cerback, R.id.btn_go_cert})
    public void onViewClicked(View view) {

        // Despite its name, this holds the hospital text view's content, and the department picker
        // is gated on it. resetLayouData fills that view from saved data, so a restored hospital
        // lets the department be opened directly.
        String departmentName = tvDoctorHospital.getText().toString().trim();

        switch (view.getId()) {

            // Opens the doctor/nurse choice; a change of profession clears the chosen title.
            case R.id.rl_job://专业
                initJobPositionalListItem();
                hideInput();
                break;
            case R.id.rl_doctor_hospital://医院
                Intent hospitalIntent = new Intent(this, getHospitalActivity.class);
                // The picker's result arrives in onActivityResult under HOSPITALCODE and is
                // accepted only with result code 2.
                startActivityForResult(hospitalIntent, HOSPITALCODE);
                break;
            case R.id.rl_doctor_department://科室
                if (!TextUtils.isEmpty(departmentName)) {//先判断医院存不存在
                    Intent intent = new Intent(this, getDepartmentActivity.class);
                    // mHospitalId is whatever the last hospital choice or restore left. For
                    // example, a picker result of -99 sends "-1" here.
                    intent.putExtra("HospitalID", mHospitalId);
                    startActivityForResult(intent, DEPARTMENTCODE);
                } else {
                    showToast("请选择您的所属医院");
                }
                break;
            case R.id.rl_doctor_positional://职务
                hideInput();
                // The title list depends on the profession, so a profession must be chosen first.
                if (!TextUtils.isEmpty(professionName)) {
                    if (professionType == 1) {  //1:医师
                        initPositionalListItem(DoctorPositionallist);
                    } else {//2:护士
                        initPositionalListItem(nursePositionallist);
                    }
                } else {
                    showToast("请先选择您的职业");
                }
                break;
            case R.id.iv_cerback://返回
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.btn_go_cert://下一步

                // Keyboard is hidden before validation so the toasts from checkAllInfos are not
                // covered.
                hideInput();
                //隐藏键盘
                goNextStepCert();

                break;
        }

    }

    //选择职业
    private void initJobPositionalListItem() {

        // Row 0 maps to professionType 1 (doctor) and row 1 maps to professionType 2 (nurse),
        // through the position + 1 used below.
        List<String> list = new ArrayList<>();
        list.add("医生");
        list.add("护士");

        if (list != null && list.size() > 0) {
            mWindow = null;
            mWindow = new RankingPopupWindow(this, list, new RankingPopupWindow.Listener() {
                @Override
                public void onItemClickListener(int position) {
                    // Choosing the current profession again changes nothing. Switching, for
                    // example from doctor (1) to row 1, sets type 2 and clears the title id and
                    // name to "". checkAllInfos then rejects the form until a nurse title is
                    // picked.
                    if (professionType != position + 1) {

                        professionName = position == 0 ? "医生" : "护士";
                        professionType = position + 1;//1="医生",2="护士"
                        tvJobContent.setText(professionName);
                        //专业变化时清空原有填写信息
                        mPositionalId = "";
                        mPositionalName = "";
                        tvDoctorPositional.setText(mPositionalName);
                    }
                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            }, svDoctorCer);
        }
    }

    private void goNextStepCert() {

        //判断信息是否填写完整
        if (checkAllInfos()) {

            // checkAllInfos has already required type 1 or 2, so one of the two branches below
            // always sets this label.
            String log_occupationName = "";

            if (professionType == 1) {
                //专业：医生
                log_occupationName = "医生";
            } else if (professionType == 2) {
                //专业：护士
                log_occupationName = "护士";
            }
            //神策行为数据统计-点击下一步：基本信息页
            sendSensorsData("nextClick", "hospitalName", mHospitalName, "departmentName", mDepartmentName,
                    "occupationName", log_occupationName, "titleName", mPositionalName);

            //保存基本信息、专业信息
            saveDoctorBaseInfo(mDoctorId, mDoctorName, mHospitalId, mHospitalName, mDepartmentId, mDepartmentName,
                    mPositionalId, mPositionalName, professionType);

        }
    }

    // 判断信息是否填完完整、准确
    public boolean checkAllInfos() {

        // The length counts UTF-16 chars after trimming. For example, a two-character name passes,
        // while a one-character name or a name of nine characters fails with the same toast.
        mDoctorName = etDoctorName.getText().toString().trim();
        if (!TextUtils.isEmpty(mDoctorName)) {
            if (!(mDoctorName.length() >= 2 && mDoctorName.length() <= 8)) {
                showToast("请输入2-8个字的姓名");
                return false;
            }
        } else {
            showToast("请输入2-8个字的姓名");
            return false;
        }

        // Hospital and department are checked by name only, so any id passes once a name is set,
        // including "-1" from a -99 picker result.
        if (TextUtils.isEmpty(mHospitalName)) {
            showToast("请选择医院");
            return false;
        }

        if (TextUtils.isEmpty(mDepartmentName)) {
            showToast("请选择科室");
            return false;
        }

        // Covers the initial 0 as well as any restored type outside 1 and 2.
        if (professionType == 1 || professionType == 2) {
        } else {
            showToast("请选择职业");
            return false;
        }

        // The title is checked by id, not name. Both the initial "-2" and the "" left by a
        // profession switch count as not picked.
        if (TextUtils.isEmpty(mPositionalId) || "-2".equals(mPositionalId)) {
            showToast("请选择职称");
            return false;
        }
        return true;
    }

    //选择职称
    private void initPositionalListItem(final List<String> mlist) {

        // A new listener and a new window are built on each open, with llContentLayout passed as
        // the view argument.
        setPopupWindowListener();

        mWindow = null;
        mWindow = new RankingPopupWindow(this, mlist, listener, llContentLayout);
    }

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
     * The row index is looked up in the bean list of the current profession. A row past the end of
     * that list, for example row 5 when it holds five beans, is ignored and the previous title is
     * kept.
     */
    private void itemClick(int position) {

        if (professionType == 1) {

            if (mDoctorPositionaldata != null && position <= mDoctorPositionaldata.size() - 1) {
                DoctorPositionalBean mDoctorPositionalBean = mDoctorPositionaldata.get(position);
                // The numeric id is stored as text, for example id 7 becomes "7". checkAllInfos
                // tests this text, not the name.
                mPositionalId = "" + mDoctorPositionalBean.getId();
                mPositionalName = mDoctorPositionalBean.getPositionalName();
                tvDoctorPositional.setText(mPositionalName);

                //神策行为数据统计-保存职称名称-基本信息页
                sendSensorsData("saveTitleName", "titleName", mPositionalName);
            }

        } else {
            if (mNursePositionaldata != null && position <= mNursePositionaldata.size() - 1) {
                DoctorPositionalBean mDoctorPositionalBean = mNursePositionaldata.get(position);
                mPositionalId = "" + mDoctorPositionalBean.getId();
                mPositionalName = mDoctorPositionalBean.getPositionalName();
                tvDoctorPositional.setText(mPositionalName);

                //神策行为数据统计-保存职称名称-基本信息页
                sendSensorsData("saveTitleName", "titleName", mPositionalName);
            }
        }

    }

    /*获取认证医生基本信息*/
    private void getDoctorBaseInfo() {
        // The user id comes from shared preferences, with "" when absent.
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getDoctorBaseInfo(this, userId, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // On success the data is parsed into DoctorBaseInfo and the form is refilled. On
                // failure the server's message is shown and any prefill from the intent stays.
                if (response.isSuccess()) {
                    doctorBaseInfo = (DoctorBaseInfo) response.getDataParse(DoctorBaseInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }
        });
    }

    private void resetLayouData() {

        if (doctorBaseInfo != null) {
            // Localstr.mProfessionType is static and visible to other screens. Here it takes the
            // temporary profession type, and a successful save later replaces it with the
            // submitted type.
            Localstr.mProfessionType = doctorBaseInfo.getTemporaryProfessionType();//暂时保存认证专业

            // The id sent on save is always the empty string set here or at declaration.
            mDoctorId = "";
            mDoctorName = doctorBaseInfo.getTruename();

            etDoctorName.setText(mDoctorName);

            // Each nested object is optional. A null object leaves its id, name and view as they
            // were, so an intent prefill survives for parts the server omits.
            if (doctorBaseInfo.getHospitalObj() != null) {
                mHospitalId = "" + doctorBaseInfo.getHospitalObj().getId();
                mHospitalName = doctorBaseInfo.getHospitalObj().getName();
                // The hospital view shows the saved name, so the department gate, which reads the
                // view, lets the saved hospital's departments be picked.
                tvDoctorHospital.setText(mHospitalName);
            }

            if (doctorBaseInfo.getHospitalDepartmentObj() != null) {
                mDepartmentId = "" + doctorBaseInfo.getHospitalDepartmentObj().getId();
                mDepartmentName = doctorBaseInfo.getHospitalDepartmentObj().getName();
                tvDoctorDepartment.setText(mDepartmentName);
            }

            // The title is restored only together with a profession, since a title belongs to one
            // profession's list.
            if (doctorBaseInfo.getProfessionObj() != null) {
                professionType = doctorBaseInfo.getProfessionObj().getProfessionType();
                professionName = doctorBaseInfo.getProfessionObj().getProfessionName();
                tvJobContent.setText(professionName);

                if (doctorBaseInfo.getPositionalObj() != null) {
                    mPositionalId = "" + doctorBaseInfo.getPositionalObj().getId();
                    mPositionalName = doctorBaseInfo.getPositionalObj().getPositionalName();
                    tvDoctorPositional.setText(mPositionalName);
                }
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the expected result code must match, so a picker closed
        // without a choice changes nothing. A new hospital clears the department even when no name
        // came back, because departments belong to one hospital.
        if (requestCode == HOSPITALCODE && resultCode == 2) {
            getBackHospital(data);
            tvDoctorDepartment.setText("");
            mDepartmentId = "";
            mDepartmentName = "";
        } else if (requestCode == DEPARTMENTCODE && resultCode == 3) {
            getBackDepartment(data);
        }
    }

    private void getBackHospital(Intent mintent) {
        String name = mintent.getStringExtra(Localstr.HOSPITALNAME);
        // A missing id extra defaults to -1 and is stored as "-1". For example, id 42 gives "42"
        // and -99 gives "-1". The id is updated even when the name is empty, but the name and view
        // are not.
        int HOSPITALID = mintent.getIntExtra(Localstr.HOSPITALID, -1);
        if (HOSPITALID != -99) {
            mHospitalId = "" + HOSPITALID;
        } else {
            mHospitalId = "-1";
        }

        if (!TextUtils.isEmpty(name)) {//判断是否有值
            mHospitalName = name;
            tvDoctorHospital.setText(name);
        }

        //神策行为数据统计-保存医院名称-基本信息页
        sendSensorsData("saveHospitalName", "hospitalName", name);
    }

    private void getBackDepartment(Intent mintent) {
        String name = mintent.getStringExtra(Localstr.DEPARTMENTNAME);
        // Same mapping as the hospital result: -99 and a missing extra both end up as "-1", and
        // the name is applied only when non-empty.
        int DEPARTMENTID = mintent.getIntExtra(Localstr.DEPARTMENTID, -1);
        if (DEPARTMENTID != -99) {
            mDepartmentId = "" + DEPARTMENTID;
        } else {
            mDepartmentId = "-1";
        }

        if (!TextUtils.isEmpty(name)) {//判断是否有值
            mDepartmentName = name;
            tvDoctorDepartment.setText(name);
        }

        //神策行为数据统计-保存科室名称-基本信息页
        sendSensorsData("savedepartmentName", "departmentName", name);
    }

    /*获取所有职称信息列表*/
    public void getPositionals_deprecated() {
        // Fills only the doctor bean and name lists, from getAllPositions; errors are ignored and
        // nurse titles are never loaded by this path.
        HttpRequestUtils.getInstance().getAllPositions(this, new BaseCallback<DoctorPositionalBean>() {
            @Override
            public void onResponse(BaseResponseBean<DoctorPositionalBean> response, int id) {

                if (response.isSuccess()) {
                    mDoctorPositionaldata = (ArrayList) response.jsonStringToList(DoctorPositionalBean.class);
                    if (mDoctorPositionaldata != null && mDoctorPositionaldata.size() > 0) {
                        for (int i = 0; i < mDoctorPositionaldata.size(); i++) {
                            DoctorPositionalBean mDoctorPositionalBean = mDoctorPositionaldata.get(i);
                            if (DoctorPositionallist != null) {
                                DoctorPositionallist.add(i, mDoctorPositionalBean.getPositionalName());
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

    /*获取所有专业职称信息列表*/
    public void getPositionals() {
        HttpRequestUtils.getInstance().getProfessional(this, new BaseCallback<ProfessionalBean>() {
            @Override
            public void onResponse(BaseResponseBean<ProfessionalBean> response, int id) {
                if (response.isSuccess()) {
                    ProfessionalBean list_bean = (ProfessionalBean) response.getDataParse(ProfessionalBean.class);
                    // At least two profession entries are required. Each entry with type 1 or 2
                    // replaces that profession's bean list and adds its names, and entries of any
                    // other type are skipped.
                    if (list_bean != null && list_bean.getList() != null && list_bean.getList().size() > 1) {
                        for (int j = 0; j < list_bean.getList().size(); j++) {
                            ProfessionalBean.ListBean bean = list_bean.getList().get(j);
                            if (bean.getProfessionType() == 1) {//(1：医师 2:护士 )

                                mDoctorPositionaldata = bean.getPositionalList();
                                resetDoctorPositionallist();

                            } else if (bean.getProfessionType() == 2) {//(1：医师 2:护士 )
                                mNursePositionaldata = bean.getPositionalList();
                                resetNursePositionallist();
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error both title lists stay empty, so the title picker opens with
                // no rows.
                showToast("网络错误，请重试");
            }
        });
    }

    private void resetDoctorPositionallist() {
        // Names are inserted at the same index as their bean, which keeps the index alignment that
        // itemClick relies on.
        if (mDoctorPositionaldata != null && mDoctorPositionaldata.size() > 0) {
            for (int i = 0; i < mDoctorPositionaldata.size(); i++) {
                DoctorPositionalBean mDoctorPositionalBean = mDoctorPositionaldata.get(i);
                if (DoctorPositionallist != null) {
                    DoctorPositionallist.add(i, mDoctorPositionalBean.getPositionalName());
                }
            }
        }
    }

    private void resetNursePositionallist() {

        // Same index-aligned fill as the doctor list, for nurse titles.
        if (mNursePositionaldata != null && mNursePositionaldata.size() > 0) {
            for (int i = 0; i < mNursePositionaldata.size(); i++) {
                DoctorPositionalBean mDoctorPositionalBean = mNursePositionaldata.get(i);
                if (nursePositionallist != null) {
                    nursePositionallist.add(i, mDoctorPositionalBean.getPositionalName());
                }
            }
        }
    }

    /*保存认证医生基本信息*/
    private void saveDoctorBaseInfo(String doctorId, String truename,
                                    String hospitalId, String hospitalName,
                                    String hospitalDepartmentId, String hospitalDepartmentName,
                                    String positionalId, String positionalName,
                                    final int professionType) {
        // professionType is final so the callback can record the submitted type. On success the
        // next step opens while this activity stays on the back stack; on failure the server
        // message is shown and the form is kept.
        HttpRequestUtils.getInstance().saveDoctorBaseInfo(this, doctorId, truename,
                hospitalId, hospitalName,
                hospitalDepartmentId, hospitalDepartmentName,
                positionalId, positionalName,
                professionType, new BaseCallback<String>() {
                    @Override
                    public void onResponse(BaseResponseBean<String> response, int id) {
                        if (response.isSuccess()) {
                            Localstr.mProfessionType = professionType; //保存用户认证专业类型
                            //开启认证资料下一步页面
                            JumpUtils.startDoctorCertProfilePhoto(CertificationBaseInfoActivity.this);
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请重试");
                    }
                });
    }

}
