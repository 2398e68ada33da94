/*
 * Shows and edits the electronic prescription draft for a video consultation, then sends it to the
 * patient. On start, initData reads the consultation message and any diagnoses passed in the
 * intent. searchBaseInfo then loads the doctor record if needed, followed by the server draft
 * through getCreatingRpInfo, which fills the patient header, diagnosis rows, TCM usage and drug
 * list. Drug edits and deletions go to the server and then reload the draft; diagnosis edits come
 * back through onActivityResult and an EventBus event. Sending is a chain of checkDrugInfo,
 * saveTempRpInfoEvent, checkDrugEvent and sendVideoRpInfo, where each step starts only after the
 * previous one succeeds. The static Localstr.rpType picks western (any other value), TCM (1) or
 * mixed (2) handling throughout.
 */
package com.velnovel.youyibang.prescription.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugUsageBean;
import com.velnovel.youyibang.beans.Prescribing.DrugBasicBean;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingUsedDrugBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoZhongYaoNumberBean;
import com.velnovel.youyibang.beans.Prescribing.PurchaseDrugListVideoBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.drug.DiseasesCommitBean;
import com.velnovel.youyibang.beans.drug.DrugCommitBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.loginnew.HomeTypefaceManager;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.DrugResultAdapter;
import com.velnovel.youyibang.prescription.Adappter.PerscribingVideoZhongYaoAdapter;
import com.velnovel.youyibang.prescription.Adappter.PrescribingVideoDetailAdapter;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.video.LoadStatus;
import com.velnovel.youyibang.video.ResultBack;
import com.velnovel.youyibang.views.DrugTipDialog;
import com.velnovel.youyibang.views.MyHeightScrollView;
import com.velnovel.youyibang.views.MyListview;
import com.velnovel.youyibang.views.precription.SelectUsageDosagePopupWindow;

import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the adapter listener so each drug row's modify and delete taps arrive in
 * OnModifyClick and onDeleteClick.
 */
public class PrescribingVideoDetailActivity extends BaseActivity implements PrescribingVideoDetailAdapter.PrescribingVideoDetailAdapterListener {

    /**
     * Grey and active variants of the send button; only the active one, tv_use, is bound to a
     * click handler.
     */
    @BindView(R.id.tv_use_gray)
    TextView tvUseGray;
    @BindView(R.id.tv_use)
    TextView tvUse;

    /**
     * Shows the active send button and hides the grey one; getCreatingRpInfo calls this once a
     * draft with at least one drug is bound.
     */
    public void onShowPost() {
        tvUse.setVisibility(View.VISIBLE);
        tvUseGray.setVisibility(View.GONE);
    }
    /**
     * Reverse of onShowPost: shows the grey button and hides the active one.
     */
    public void onHidePost() {
        tvUse.setVisibility(View.GONE);
        tvUseGray.setVisibility(View.VISIBLE);
    }

    /**
     * Public static flag shared with other classes; initData resets it to 2 whenever this screen
     * starts.
     */
    public static int isshowEdit=2;

    /**
     * Filled by getdrugyongliang when the usage response parses.
     */
    private DrugUsageBean mDrugUsageBean;
    /**
     * detailid and usetype are copied from the getdrugyongliang arguments, but only after its
     * response parses into a non-null DrugUsageBean.
     */
    private String detailid = "";
    private String usetype = "";
    /**
     * Read from the intent in initData; the add-drug click overwrites it with "0".
     */
    private String commonRpId;
    private String source;
    /**
     * Value 1 makes the first successful load with drugs scroll to the top, after which it becomes
     * 2. Adding a drug sets it to 3 and opening a diagnosis editor sets 4, so later reloads never
     * scroll.
     */
    private int openstate = 1;//编辑状态跳转
    /**
     * initData sets this to true so the first onResume skips the reload, because initData has
     * already started one; every later resume reloads the draft.
     */
    private boolean isFirst = false;
    /**
     * Holds the same value, 1033, that checkDrugEvent compares against a literal to spot a
     * drug-check warning.
     */
    private final int CHECK_DRUG_RESULT = 1033;
    /**
     * Static handle to the running instance, set in initData. onDestroy clears it only while it
     * still points at this instance, so a newer instance is not cleared by an older one being
     * destroyed.
     */
    public static PrescribingVideoDetailActivity prescribingDetail;
    private InputMethodManager mInputMethodManager;
    /**
     * Set when sending succeeds; the delayed runnable in sendVideoRpInfo dismisses it and always
     * nulls it in its finally block.
     */
    ConfirmSuccessDialog confirmSuccessDialog;

    /**
     * Consultation data from the intent, read in both onCreate and initData. Its openid and union
     * id key every server call here, and its patient fields feed the header and the checks in
     * checkDrugInfo.
     */
    private VideoConsultationMessage videoConsultationMessage;

    /**
     * The content container and the loading layout are swapped by exchangeLoadStatus, so only one
     * of them is visible at a time.
     */
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.ll_bottom_tool)
    LinearLayout llBottomTool;

    /**
     * Exactly one of these two diagnosis blocks is shown, chosen by rpType each time the draft is
     * bound.
     */
    @BindView(R.id.ll_normal_disease)
    LinearLayout llNormalDisease;
    @BindView(R.id.ll_tcm_disease)
    LinearLayout llTcmDisease;

    /**
     * The loading layout holds the spinner and the retry view; tapping rl_load_error restarts
     * searchBaseInfo.
     */
    @BindView(R.id.rl_load_layout)
    RelativeLayout rlLoadLayout;
    @BindView(R.id.rl_load_error)
    RelativeLayout rlLoadError;
    @BindView(R.id.loading_progress)
    GifImageView loadingProgress;
    /**
     * Besides showing the title, this view supplies the window token that hideInput uses to close
     * the keyboard.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rl_nav)
    RelativeLayout rlNav;

    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;

    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_disease_title)
    TextView tvDiseaseTitle;
    @BindView(R.id.tv_disease)
    TextView tvDisease;
    @BindView(R.id.tv_ele_title)
    TextView tvEleTitle;
    /**
     * List of prescribed drugs, backed by usedPrescriptionDetailAdapter.
     */
    @BindView(R.id.xlv_used_prescription_detail)
    MyListview xlvUsedPrescriptionDetail;
    @BindView(R.id.tv_doc_advice)
    TextView tvDocAdvice;
    /**
     * Opens the diagnosis editor with request code 110.
     */
    @BindView(R.id.tv_disease_edit)
    TextView tvDiseaseEdit;

    @BindView(R.id.sl_top)
    NestedScrollView slTop;
    /**
     * Opens the add-drug screen unless the drug cap for the current rpType has been reached.
     */
    @BindView(R.id.add_yaopin)
    LinearLayout addYaopin;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_doctor_distribute)
    TextView tvDoctorDistribute;
    @BindView(R.id.tv_doctor_dispensing)
    TextView tvDoctorDispensing;
    //-----------中药开始------------
    @BindView(R.id.tv_tcm_confirm_disease)
    TextView tvTcmConfirmDisease;
    /**
     * The TCM disease and syndrome edit buttons open the editor with request codes 112 and 113.
     */
    @BindView(R.id.tv_tcm_confirm_disease_edit)
    TextView tvTcmConfirmDiseaseEdit;
    @BindView(R.id.tv_tcm_confirm_evidence)
    TextView tvTcmConfirmEvidence;
    @BindView(R.id.tv_tcm_confirm_evidence_edit)
    TextView tvTcmConfirmEvidenceEdit;

    /**
     * Row with the TCM usage and dosage controls; shown only when rpType is 1.
     */
    @BindView(R.id.ll_zhongyao)
    LinearLayout llZhongyao;
    @BindView(R.id.zhongyao_yongfa)
    TextView zhongYaoYongfa;
    @BindView(R.id.zhongyao_jiliang)
    TextView zhongYaoJiLiang;
    //-----------中药结束-------------
    //-----弹窗-----
    @BindView(R.id.zhongyao_yongfa0)
    TextView zhongYaoYongfa0;
    @BindView(R.id.zhongyao_jiliang0)
    TextView zhongYaoJiLiang0;
    //-----弹窗结束-----
    private PrescribingVideoDetailBean dataParse;
    /**
     * Created once in onCreate; each reload hands it the new list through setmHospitalList.
     */
    private PrescribingVideoDetailAdapter usedPrescriptionDetailAdapter;

    /**
     * Drug list on screen. getCreatingRpInfo replaces it with the server's tcmDrugs or drugs,
     * which may be null, and onDeleteClick removes rows after a successful delete. Its size drives
     * the add-drug caps and the count posted on back.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> commonRpDetailList = new ArrayList<>();
    /**
     * Western diagnoses. They are filled from the intent or the first load only while null, then
     * replaced by edit results.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases;//西医使用
    /**
     * TCM diseases (illType 1). diapatchTargetDisease clears and refills this list in place.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmDiseases;//疾病传入（中医角色西医用）

    private List<PrescribingVideoDetailBean.DrugsBean> commonRpDetainolList = new ArrayList<>();//修改使用所用集合
    /**
     * TCM syndromes (illType 2); checkDrugInfo requires at least one when rpType is 1 or 2.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmEvidences;//证候传入（中医角色西医用）
    /**
     * Working TCM usage that checkDrugEvent and sendVideoRpInfo serialize. It becomes the server's
     * object when the draft carries one, and the usage popup writes its choices into it.
     */
    private PurchaseDrugListVideoBean.TcmUsageRespBean tcmUsageRespBean0 = new PurchaseDrugListVideoBean.TcmUsageRespBean();
    /**
     * Drug row being modified or deleted, saved before the popup or request so that
     * showSelectUsageDosagePopupWindow and createPresUpdateNum can read it.
     */
    private PrescribingVideoDetailBean.DrugsBean currentDrugBean;
    /**
     * Usage/dosage popup, created on first use and reused for every later drug.
     */
    private SelectUsageDosagePopupWindow mWindow;

    /**
     * Filled by getDoctorInfo. Once non-empty, searchBaseInfo goes straight to the draft request
     * without fetching the doctor again.
     */
    private String doctorClass;
    /**
     * Unregisters from EventBus only when registered, then drops the static handle if it still
     * refers to this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (prescribingDetail == this) {
            prescribingDetail = null;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_prescribing_video_detail;
    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Makes the first onResume skip its reload, since searchBaseInfo below already loads the
        // draft.
        isFirst=true;
        pageName="电子处方笺页";
        isshowEdit=2;
        prescribingDetail = this;
        // The commonRpId and source extras are read here; a null intent is only logged to
        // analytics.
        if (getIntent() != null){
            commonRpId = getIntent().getStringExtra("commonRpId");
            source = getIntent().getStringExtra("source");
        }else {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中","处方页,getIntent 数据为空");
        }
        List<PrescribingVideoDetailBean.DiseasesBean> diseases = null;
        Intent intent = getIntent();
        // Diagnoses handed over by the caller under "illnessArr". When present they take priority
        // over the ones the draft returns later.
        if(null!=intent&&null!=intent.getExtras()){
            videoConsultationMessage = intent.getExtras().getParcelable("VideoConsultationMessage");
            diseases= (List<PrescribingVideoDetailBean.DiseasesBean>) intent.getExtras().getSerializable("illnessArr");
        }

        //那第一次过来的疾病写成全局变量
        if (diseases != null && diseases.size() > 0) {
             // For TCM (1) and mixed (2) prescriptions the incoming list is split by illType into
             // diseases and syndromes; any other rpType keeps it whole as western diagnoses. For
             // example, [A type 1, B type 2] gives diseases [A] and syndromes [B].
             if (Localstr.rpType == 1) {
                //中药
                 diapatchTargetDisease(diseases);
            } else if (Localstr.rpType == 2) {
                //中西药
                diapatchTargetDisease(diseases);
            } else {
                currentDiseases = diseases;
            }
        }
        // Starts the load. The screen stays in whatever layout state it began with until a
        // callback switches it.
        searchBaseInfo();

    }

    /**
     * Needs a consultation message with an openid, otherwise it only shows a toast. It is also the
     * retry path from the error layout.
     */
    private void searchBaseInfo() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,接收参数VideoConsultationMessage:" + (videoConsultationMessage != null ? GsonTools.createGsonString(videoConsultationMessage) : "数据为空"));

        //以下是医生信息接口请求
        if (videoConsultationMessage != null&&videoConsultationMessage.getBdyOpenid()!=null ) {
            // When doctorClass is already known, for example on a retry after the draft request
            // failed, the doctor request is skipped.
            if (!TextUtils.isEmpty(doctorClass)){
                // These static flags are read later by the send-success runnable in
                // sendVideoRpInfo, which returns to the video screen only while
                // isFromVideoConsultation is true.
                PrescriptionBottomInfo.isFromVideoConsultation = true;
                PrescriptionBottomInfo.orderId=videoConsultationMessage.getId();
                getCreatingRpInfo(videoConsultationMessage.getBdyOpenid(),videoConsultationMessage.getFyhUnionId());
            }else {
                // The draft is requested only from inside this callback, so it waits for a
                // successful doctor response; a failed doctor request ends the flow on the error
                // layout.
                getDoctorInfo(new ResultBack() {
                    @Override
                    public void callback() {
                        PrescriptionBottomInfo.isFromVideoConsultation = true;
                        PrescriptionBottomInfo.orderId=videoConsultationMessage.getId();
                        getCreatingRpInfo(videoConsultationMessage.getBdyOpenid(),videoConsultationMessage.getFyhUnionId());
                    }
                });
            }
        }else {
            ToastHelper.show("数据缺失，请重试");
        }
    }

    /**
     * Loads the doctor record for the user id stored in shared preferences. The response data is
     * read as a map whose "doctorClass" value is shown as the department. A failure, an
     * unsuccessful response or a null response switches to the error layout.
     */
    private void getDoctorInfo(ResultBack resultBack) {
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；开始请求getDoctorInfo，开始，入参【id=" + userId + "】");
        HttpRequestUtils.getInstance().getDoctorInfo(this, userId, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；getDoctorInfo 失败：" + (null != e ? e.getLocalizedMessage() : "未知错误"));
                exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；getDoctorInfo 成功：" + (null != response ? GsonTools.createGsonString(response) : "数据异常"));
                if (null != response) {
                    if (response.isSuccess()&&response.getData()!=null) {
                        Map map=(Map<String, Object>)response.getData();
                        if (map!=null){
                            doctorClass=(String)map.get("doctorClass");
                            if (tvDepartment!=null){
                                tvDepartment.setText(doctorClass);
                            }
                        }
                        // The callback runs only on a successful response with non-null data.
                        if (resultBack != null) {
                            resultBack.callback();
                        }

                    }else {
                        // Closes the keyboard before the error layout and message are shown.
                        hideInput(PrescribingVideoDetailActivity.this,tvTitle);
                        exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * 查询处方信息
     */
    private void getCreatingRpInfo(String bdyOpenid, String fyhUnionId) {

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；开始请求getcreatingRpInfo，开始，入参【openid="+bdyOpenid + ", fyhUnionId=" + fyhUnionId +", rpType="+Localstr.rpType+"】");
        // Requests the draft for this patient and the current rpType. The request runs again on
        // every resume after the first, after a drug edit, and on retry.
        HttpRequestUtils.getInstance().getcreatingRpInfo(this,bdyOpenid,fyhUnionId,Localstr.rpType, new BaseCallback<PrescribingVideoDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；getCreatingRpInfo 失败："+(null!=e?e.getLocalizedMessage():"未知错误"));
                exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingVideoDetailBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；getCreatingRpInfo 成功："+(null!=response?GsonTools.createGsonString(response):"数据异常"));
                // Any exception while binding the response is logged and the error layout is shown.
                try {

                if (null != response) {
                    if (response.isSuccess() && response.getData() != null) {

                        // The content is shown before binding starts, so an exception later in
                        // this handler falls into the catch and switches to the error layout.
                        exchangeLoadStatus(LoadStatus.LOAD_SUCCESS_STATUS);
                        dataParse = response.getDataParse(PrescribingVideoDetailBean.class);
                        hideInput(PrescribingVideoDetailActivity.this,tvTitle);
                        if (null != dataParse) {
                            // The working TCM usage is replaced only when the server returns one;
                            // otherwise it keeps its earlier value or the defaults set further
                            // down.
                            if (null != dataParse.getTcmUsageResp()) {
                                tcmUsageRespBean0 = dataParse.getTcmUsageResp();
                            }
                            //设置（姓名、性别、年龄、医院）
                            if (null != videoConsultationMessage) {
                                if (tvName!=null){
                                    // Patient header fields come from the consultation message,
                                    // not from the draft; empty values are shown as empty text.
                                    tvName.setText(TextUtils.isEmpty(videoConsultationMessage.getPatientName())?"":String.valueOf(videoConsultationMessage.getPatientName()));
                                }
                                if (tvSex!=null){
                                    tvSex.setText(!TextUtils.isEmpty(videoConsultationMessage.getPatientSex())?String.valueOf(videoConsultationMessage.getPatientSex()):"");
                                }
                                if (tvAge!=null){
                                    // The display age is preferred; when it is empty the raw
                                    // patient age is shown instead.
                                    tvAge.setText(TextUtils.isEmpty(videoConsultationMessage.getAgeShow())?videoConsultationMessage.getPatientAge():String.valueOf(videoConsultationMessage.getAgeShow()));
                                }
                                if (tvHospitalName!=null){
                                    // An empty hospital name falls back to a fixed placeholder
                                    // label.
                                    tvHospitalName.setText(TextUtils.isEmpty(videoConsultationMessage.getHospitalName())? "示例诊疗中心": videoConsultationMessage.getHospitalName());
                                }
                            }

                            //全局写成员变量
                            if (null == currentDiseases) {
                                currentDiseases = dataParse.getDiseases();
                            }
                            if(null==currentConfirmDiseases){
                                currentConfirmDiseases = dataParse.getConfirmDiseases();
                            }
                            if (null == currentConfirmEvidences) {
                                currentConfirmEvidences = dataParse.getConfirmEvidences();
                            }
                            // TCM and mixed prescriptions show the TCM diagnosis block; the
                            // usage/dosage row is shown only for pure TCM (1).
                            if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                                llNormalDisease.setVisibility(View.GONE);
                                llTcmDisease.setVisibility(View.VISIBLE);
                                if (Localstr.rpType == 2) {
                                    llZhongyao.setVisibility(View.GONE);
                                } else {
                                    llZhongyao.setVisibility(View.VISIBLE);
                                }
                                tvEleTitle.setText("中草药处方");
                                // The department text is overwritten with a fixed TCM label,
                                // replacing the doctorClass text set by getDoctorInfo.
                                tvDepartment.setText("中医科");
                                // An empty joined name list is shown as "--".
                                tvTcmConfirmDisease.setText(TextUtils.isEmpty(getTcmDiseaseNams(currentConfirmDiseases, null)) ? "--" : getTcmDiseaseNams(currentConfirmDiseases, null));
                                tvTcmConfirmEvidence.setText(TextUtils.isEmpty(getTcmDiseaseNams(null, currentConfirmEvidences)) ? "--" : getTcmDiseaseNams(null, currentConfirmEvidences));
                                if (null != dataParse && null != dataParse.getTcmUsageResp()) {
                                    if (null != dataParse.getTcmUsageResp().getTcmUsage()) {
                                        // The usage name is copied only when the server usage has
                                        // a tcmUsage entry, so a missing entry leaves the previous
                                        // text.
                                        zhongYaoYongfa0.setText(dataParse.getTcmUsageResp().getTcmUsage().getUsageName());
                                    }
                                    String hzTotal = dataParse.getTcmUsageResp().getHzTotal();
                                    String hzDay = dataParse.getTcmUsageResp().getHzDay();
                                    String hzTime = dataParse.getTcmUsageResp().getHzTime();
                                    // Builds the dosage summary from the three server strings. For
                                    // example, total "7", per day "1" and per dose "2" read as 7
                                    // doses in all, 1 per day, split into 2 takes.
                                    zhongYaoJiLiang0.setText(String.valueOf("共" + hzTotal + "剂，每日" + hzDay + "剂，每剂分" + hzTime + "次"));
                                }else {
                                    if(null!=tcmUsageRespBean0){
                                        // With no server usage, defaults of 1 dose in all, 1 per
                                        // day and 3 takes are written into the working usage, so
                                        // what is sent matches the text shown.
                                        tcmUsageRespBean0.setHzTime("3");
                                        tcmUsageRespBean0.setHzTotal("1");
                                        tcmUsageRespBean0.setHzDay("1");
                                        zhongYaoJiLiang0.setText("共1剂，每日1剂，每剂分3次");
                                    }
                                }
                            } else {
                                //普通处方
                                llNormalDisease.setVisibility(View.VISIBLE);
                                llZhongyao.setVisibility(View.GONE);
                                llTcmDisease.setVisibility(View.GONE);
                                tvDiseaseTitle.setText("疾病诊断：");
                                tvDisease.setText(getDiseaseNams(currentDiseases));
                                tvEleTitle.setText("普通处方药品");
                            }

                            // A patient age under 14 switches the title to the children's
                            // prescription label. This overrides the title set just above. A
                            // non-numeric age throws here, which lands in the catch below, so the
                            // drug list is not refreshed and the error layout is shown.
                            if(null!=videoConsultationMessage
                                    &&!TextUtils.isEmpty(videoConsultationMessage.getPatientAge())
                                    &&Integer.parseInt(videoConsultationMessage.getPatientAge())<14){
                                tvEleTitle.setText("儿童\n处方");
                            }
                            // The drug list comes from tcmDrugs for TCM or mixed prescriptions and
                            // from drugs otherwise.
                            if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                                commonRpDetailList = dataParse.getTcmDrugs();
                            } else {
                                commonRpDetailList = dataParse.getDrugs();
                            }
                            //将数据源  集合设置到 适配器
                            if (null != commonRpDetailList && commonRpDetailList.size() > 0) {
                                if (null != usedPrescriptionDetailAdapter) {
                                    usedPrescriptionDetailAdapter.setmHospitalList(commonRpDetailList);
                                }
                                if (openstate == 1) {
                                    // Posted with a 100 ms delay so the scroll runs after the new
                                    // rows have been laid out; only the first load with drugs does
                                    // this, because openstate changes to 2.
                                    slTop.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            slTop.fullScroll(View.FOCUS_UP);
                                        }
                                    }, 100);

                                    openstate = 2;
                                }
                                // The send button turns active only when drugs exist; the empty
                                // branch below leaves the button state as it was.
                                onShowPost();
                            } else {
                                // An empty or null list is still handed to the adapter so that
                                // rows removed on the server disappear from the screen.
                                if (null != usedPrescriptionDetailAdapter) {
                                    usedPrescriptionDetailAdapter.setmHospitalList(commonRpDetailList);

                                }
                            }


                        }
                    } else {
                        hideInput(PrescribingVideoDetailActivity.this,tvTitle);
                        exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                    ToastHelper.show("返回数据错误，请重试");
                }
                }catch (Exception e){
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页；getCreatingRpInfo 数据处理异常："+e.getLocalizedMessage());
                    exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                }
            }
        });
    }

    /**
     * 获取中医  疾病或病症名称
     */
    private String getTcmDiseaseNams(List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmDisease, List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmEvidence) {
        StringBuffer sbName = new StringBuffer();

        if (null != currentConfirmDisease) {
            for (int i = 0; i < currentConfirmDisease.size(); i++) {
                String name = currentConfirmDisease.get(i).getName();
                if (sbName.length() > 0) {
                    sbName.append(",");
                    sbName.append(name);
                } else {
                    sbName.append(name);
                }
            }
        }
        if (null != currentConfirmEvidence) {
            for (int i = 0; i < currentConfirmEvidence.size(); i++) {
                String name = currentConfirmEvidence.get(i).getName();
                if (sbName.length() > 0) {
                    sbName.append(",");
                    sbName.append(name);
                } else {
                    sbName.append(name);
                }
            }
        }
        return sbName.toString();
    }

    /**
     * Returns a new raw list holding the diseases followed by the syndromes; the elements are the
     * same objects. It is used wherever a single combined list is needed: the back event, the
     * editor, the add-drug screen and the usage popup.
     */
    private List getTcmDisease(List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmDisease, List<PrescribingVideoDetailBean.DiseasesBean> currentConfirmEvidence) {
        List diseases = new ArrayList<>();
        if (null != currentConfirmDisease && currentConfirmDisease.size() > 0) {
            diseases.addAll(currentConfirmDisease);
        }
        if (null != currentConfirmEvidence && currentConfirmEvidence.size() > 0) {
            diseases.addAll(currentConfirmEvidence);
        }

        return diseases;
    }


    /**
     * Comma-joins the names of one diagnosis list, returning an empty string for null or empty
     * input.
     */
    private String getDiseaseNams(List<PrescribingVideoDetailBean.DiseasesBean> data) {
        StringBuffer sbName = new StringBuffer();
        if (null != data) {
            for (int i = 0; i < data.size(); i++) {
                String name = data.get(i).getName();
                if (sbName.length() > 0) {
                    sbName.append(",");
                    sbName.append(name);
                } else {
                    sbName.append(name);
                }
            }
        }
        return sbName.toString();
    }

    /**
     * Inflates and binds the views, reads the consultation message, and attaches the adapter to
     * the list field, which starts out empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initLayout());
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A failure while reading the parcelable is ignored, leaving the field null until
            // initData reads it again.
            try {
                videoConsultationMessage = bundle.getParcelable("VideoConsultationMessage");
            } catch (Exception e) {
            }
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "进入处方页；videoConsultationMessage：" + (videoConsultationMessage != null ? GsonTools.createGsonString(videoConsultationMessage) : "数据为空"));

        // The adapter starts on the list object held at this point; later lists reach it through
        // setmHospitalList, because getCreatingRpInfo replaces the field.
        usedPrescriptionDetailAdapter = new PrescribingVideoDetailAdapter(this, commonRpDetailList);
        usedPrescriptionDetailAdapter.setListener(this);
        xlvUsedPrescriptionDetail.setAdapter(usedPrescriptionDetailAdapter);
        xlvUsedPrescriptionDetail.setNestedScrollingEnabled(true);
    }

    /**
     * Fetches usage data for one drug. On a parsed response it stores the bean and remembers
     * detailids and usetypes; on failure it only shows a toast.
     */
    public void getdrugyongliang(String drugid, final String title, final int maxsize,final String detailids,final String usetypes) {
        HttpRequestUtils.getInstance().getDrugUsage(this, drugid, new BaseCallback<DrugUsageBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,请求药品用法用量 getdrugyongliang；请求失败："+(null!=e?e.getLocalizedMessage():"未知错误"));
                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DrugUsageBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,请求药品用法用量 getdrugyongliang；请求成功："+(null!=response?GsonTools.createGsonString(response):"数据异常"));
                if (null != response) {
                    if (response.isSuccess() && response.getData() != null) {
                        mDrugUsageBean = response.getDataParse(DrugUsageBean.class);
                        if(null!=mDrugUsageBean){
                            detailid=detailids;
                            usetype=usetypes;
                        }
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * Dims the whole activity window, for example while a popup is open: 1.0 is fully opaque and
     * lower values fade the window.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Reloads the draft on every resume except the first. This is how drugs added in
     * PrescriptionAddDrugActivity, which is started without a result, show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            if (videoConsultationMessage != null&&videoConsultationMessage.getBdyOpenid()!=null) {
                getCreatingRpInfo(videoConsultationMessage.getBdyOpenid(),videoConsultationMessage.getFyhUnionId());
            }
        }else {
            isFirst=false;
        }
    }

    /**
     * Request fields filled by checkDrugInfo and reused by checkDrugEvent and sendVideoRpInfo.
     * They persist between attempts, so a value whose source is null on a later attempt keeps the
     * earlier value.
     */
    String openId = "";
    String fyhUnionId = "";
    String name = "";
    String age = "";
    String birthday = "";
    String sex = "";
    String diseasStr = "";
    String videoId = "";
    String tel = "";
    String idCardNo = "";
    String deptName = "";
    String deptId = "";
    String confirmDiseaseStr = "";
    String confirmEvidenceStr = "";

    /**
     * Analytics log text. checkDrugInfo resets it and each failed check appends a reason, and
     * checkDrugEvent appends the request parameters.
     */
    private String targetContent;

    /**
     * Runs the local checks in a fixed order: draft loaded, drugs present, diagnoses, TCM usage
     * text, then identity fields. The first failure shows a toast and stops. On success it builds
     * the JSON payloads and starts saveTempRpInfoEvent.
     */
    public void checkDrugInfo() {
        //用户id
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        targetContent = "处方页,合理用药校验;";
        if (null != videoConsultationMessage) {
            openId = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
            videoId = videoConsultationMessage.getId() + "";
            name = videoConsultationMessage.getPatientName();
            age = videoConsultationMessage.getPatientAge();
            birthday = videoConsultationMessage.getPatientBirthday();
            sex = videoConsultationMessage.getPatientSex();
            // Sex text is mapped to a code: male "1", female "2", anything else "0". Because the
            // result is never empty, the later empty-sex check can fail only when no consultation
            // message existed on the first attempt.
            if ("男".equals(sex)) {
                sex = "1";
            } else if ("女".equals(sex)) {
                sex = "2";
            } else {
                sex = "0";
            }
            tel = videoConsultationMessage.getPatientTel();
            idCardNo = videoConsultationMessage.getIdCardNo();
        }
        // Department name and id come from the home screen's static doctor record when it is
        // available.
        if (null != HomeFragment.homePageRoot) {
            if (null != HomeFragment.homePageRoot.getDoctor()) {
                deptName = HomeFragment.homePageRoot.getDoctor().getDepartment();
                deptId = HomeFragment.homePageRoot.getDoctor().getDepartmentId() + "";
            }
        }

        if (null != dataParse) {
            if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                // At least one drug is required, taken from tcmDrugs or drugs according to rpType.
                if (null == dataParse.getTcmDrugs() || dataParse.getTcmDrugs().size() <= 0) {
                    ToastHelper.show("请选择药品");
                    targetContent += "请选择药品";
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                    return;
                }
            } else {
                if (null == dataParse.getDrugs() || dataParse.getDrugs().size() <= 0) {
                    ToastHelper.show("请选择药品");
                    targetContent += "请选择药品";
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                    return;
                }
            }

            if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                // TCM and mixed prescriptions need at least one syndrome, while the disease list
                // may be empty. Western prescriptions need currentDiseases to be non-null, and an
                // empty list passes.
                if (null == currentConfirmEvidences || currentConfirmEvidences.size() <= 0) {
                    ToastHelper.show("请选择中医辨证");
                    targetContent += "请选择中医辨证";
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                    return;
                } else {
                    if (null != currentConfirmDiseases) {
                        confirmDiseaseStr = GsonTools.createGsonString(currentConfirmDiseases);

                    }
                    if (null != currentConfirmEvidences) {
                        confirmEvidenceStr = GsonTools.createGsonString(currentConfirmEvidences);
                    }
                }
            } else {
                if (null == currentDiseases) {
                    ToastHelper.show("请选择疾病诊断");
                    targetContent += "请选择疾病诊断";
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                    return;
                } else {
                    diseasStr = GsonTools.createGsonString(currentDiseases);
                }
            }


            // For pure TCM prescriptions the usage and dosage texts must both have been filled,
            // from the server draft or from the popups.
            if (Localstr.rpType == 1) {
                if (TextUtils.isEmpty(zhongYaoYongfa0.getText().toString().trim())) {
                    ToastHelper.show("请选择用法");
                    return;
                }
                if (TextUtils.isEmpty(zhongYaoJiLiang0.getText().toString().trim())) {
                    ToastHelper.show("请选择剂次");
                    return;
                }

            }

            // Identity checks run after the drug and diagnosis checks; the doctor id is the user
            // id from shared preferences.
            if (TextUtils.isEmpty(openId)) {
                ToastHelper.show("缺失OpenId参数");
                targetContent += "缺失OpenId参数";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }
            if (TextUtils.isEmpty(name)) {
                ToastHelper.show("姓名不能为空");
                targetContent += "姓名不能为空";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }
            if (TextUtils.isEmpty(age)) {
                ToastHelper.show("年龄不能为空");
                targetContent += "年龄不能为空";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }
            if (TextUtils.isEmpty(sex)) {
                ToastHelper.show("性别不能为空");
                targetContent += "性别不能为空";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }
            if (TextUtils.isEmpty(videoId)) {
                ToastHelper.show("视频订单ID不能为空");
                targetContent += "视频订单ID不能为空";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }
            if (TextUtils.isEmpty(userId)) {
                ToastHelper.show("医生ID不能为空");
                targetContent += "医生ID不能为空";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
                return;
            }


            //药品必填

            List<PrescribingVideoDetailBean.DrugsBean> usedDrugList;
            if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                usedDrugList = dataParse.getTcmDrugs();
            } else {
                usedDrugList = dataParse.getDrugs();
            }
            List<DrugCommitBean> drugarr = new ArrayList<>();

            if (usedDrugList != null && usedDrugList.size() > 0) {
                // Copies each non-null drug into a DrugCommitBean. The spec id goes through
                // BigDecimal and is truncated to an int, so 1205.0 becomes 1205.
                for (int j = 0; j < usedDrugList.size(); j++) {
                    PrescribingVideoDetailBean.DrugsBean drugBean = usedDrugList.get(j);
                    if (drugBean != null) {
                        DrugCommitBean bean = new DrugCommitBean();
                        bean.setSpecId(new BigDecimal(drugBean.getSpecId()).intValue());
                        bean.setCommonName(drugBean.getCommonName());
                        bean.setNum(drugBean.getNum());
                        bean.setUsageName(drugBean.getUsageName());
                        bean.setUnitName(drugBean.getUnitName());
                        bean.setRateName(drugBean.getRateName());
                        bean.setUseUnitValue(drugBean.getUseUnitValue());
                        drugarr.add(bean);
                    }
                }
            }

            String illsInfo = "";
            // With no drugs, the drug payload is the empty string instead of a JSON array.
            String drugsInfo = drugarr.size() > 0 ? GsonTools.createGsonString(drugarr) : illsInfo;


            // Only the western list feeds illsInfo; each entry is marked selected, and its
            // key-path object is marked selected as well.
            if (currentDiseases != null && currentDiseases.size() > 0) {
                List<DiseasesCommitBean> bean = new ArrayList<>();
                for (int i = 0; i < currentDiseases.size(); i++) {
                    PrescribingVideoDetailBean.DiseasesBean diseasesBean = currentDiseases.get(i);
                    DiseasesCommitBean bean1 = new DiseasesCommitBean();
                    bean1.setId(diseasesBean.getId());
                    bean1.setName("" + diseasesBean.getName());
                    bean1.setSelect(true);
                    bean1.setIcd10Code(diseasesBean.getIcd10Code());
                    bean1.setIcd10Name(diseasesBean.getIcd10Name());
                    bean1.setIllType("" + diseasesBean.getIllType());
                    DiseasesCommitBean.KeyPathDTO dto = new DiseasesCommitBean.KeyPathDTO();
                    dto.setSelect(true);
                    bean1.set__keyPath(dto);
                    bean.add(bean1);
                }
                if (bean.size() > 0) {
                    illsInfo = GsonTools.createGsonString(bean);
                }
            }

            if (currentConfirmDiseases != null && currentConfirmDiseases.size() > 0) {
                List<DiseasesCommitBean> bean = new ArrayList<>();
                for (int i = 0; i < currentConfirmDiseases.size(); i++) {
                    PrescribingVideoDetailBean.DiseasesBean diseasesBean = currentConfirmDiseases.get(i);
                    DiseasesCommitBean bean1 = new DiseasesCommitBean();
                    bean1.setId(diseasesBean.getId());
                    bean1.setName("" + diseasesBean.getName());
                    bean1.setSelect(true);
                    bean1.setIcd10Code(diseasesBean.getIcd10Code());
                    bean1.setIcd10Name(diseasesBean.getIcd10Name());
                    bean1.setIllType("" + diseasesBean.getIllType());
                    DiseasesCommitBean.KeyPathDTO dto = new DiseasesCommitBean.KeyPathDTO();
                    dto.setSelect(true);
                    bean1.set__keyPath(dto);
                    bean.add(bean1);
                }
                if (bean.size() > 0) {
                    GsonTools.createGsonString(bean);
                }
            }
            if (currentConfirmEvidences != null && currentConfirmEvidences.size() > 0) {
                List<DiseasesCommitBean> bean = new ArrayList<>();
                for (int i = 0; i < currentConfirmEvidences.size(); i++) {
                    PrescribingVideoDetailBean.DiseasesBean diseasesBean = currentConfirmEvidences.get(i);
                    DiseasesCommitBean bean1 = new DiseasesCommitBean();
                    bean1.setId(diseasesBean.getId());
                    bean1.setName("" + diseasesBean.getName());
                    bean1.setSelect(true);
                    bean1.setIcd10Code(diseasesBean.getIcd10Code());
                    bean1.setIcd10Name(diseasesBean.getIcd10Name());
                    bean1.setIllType("" + diseasesBean.getIllType());
                    DiseasesCommitBean.KeyPathDTO dto = new DiseasesCommitBean.KeyPathDTO();
                    dto.setSelect(true);
                    bean1.set__keyPath(dto);
                    bean.add(bean1);
                }
                if (bean.size() > 0) {
                    GsonTools.createGsonString(bean);
                }
            }
            String fectTcmUsageResp = "";
            // Serializes the draft's usage object. When the server supplied one, it is the same
            // object held by tcmUsageRespBean0, so popup edits made since the load are included.
            if (null != dataParse && null != dataParse.getTcmUsageResp()) {
                fectTcmUsageResp = GsonTools.createGsonString(dataParse.getTcmUsageResp());
            }
            // Starts the send chain; the drug check and the send follow only if this save
            // succeeds.
            saveTempRpInfoEvent(openId, fyhUnionId, name, diseasStr, age, sex, videoId, userId, confirmDiseaseStr, confirmEvidenceStr, tel, idCardNo, drugsInfo, illsInfo, fectTcmUsageResp);

        } else {
            ToastHelper.show("处方数据请求失败");
            targetContent += "处方数据请求失败";
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        }
    }

    /**
     * Saves the draft with patient, doctor and diagnosis data. drugsInfo and illsInfo are not part
     * of this request; they are only passed on to checkDrugEvent. Failures show a toast and end
     * the chain.
     */
    private void saveTempRpInfoEvent(String openid, String fyhUnionId, String name, String ills, String age, String sex, String videoId, String doctorId, String illConfirmDiseaseInfo, String illConfirmEvidenceInfo, String tel, String idCardNo, String drugsInfo, String illsInfo, String fectTcmUsageResp) {
        String logInfo = "openid:" + openid + " fyhUnionId:" + fyhUnionId + " ills:" + ills + " name:" + name + " sex:" + sex + " age:" + age + " birthday:" + birthday + " videoId:" + videoId + " doctorId:" + doctorId + " idCardNo:" + idCardNo + " tel:" + tel + " addr: idCardRequired:1 isSmartedDrugStore:0 showTel:0 showAddr:0 rpType:" + Localstr.rpType + " confirmDisease:" + illConfirmDiseaseInfo + " confirmEvidence:" + illConfirmEvidenceInfo + " tcmUsageResp:" + fectTcmUsageResp;

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,缓存数据saveTempRpInfoEvent； 开始，入参【" + logInfo + "】");
        HttpRequestUtils.getInstance().saveTempRpInfo(this, openid, fyhUnionId, name, ills, age, sex, videoId, doctorId, Localstr.rpType, illConfirmDiseaseInfo, illConfirmEvidenceInfo, tel, idCardNo, fectTcmUsageResp, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,缓存数据saveTempRpInfoEvent；请求失败：" + (null != e ? e.getLocalizedMessage() : "未知错误"));
                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,缓存数据saveTempRpInfoEvent；请求成功：" + (null != response ? GsonTools.createGsonString(response) : "数据异常"));
                if (null != response) {
                    if (response.isSuccess()) {
                        //缓存成功再进行合理用药校验
                        checkDrugEvent(doctorId, drugsInfo, illsInfo, illConfirmDiseaseInfo, illConfirmEvidenceInfo);
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * Asks the server to check the drugs against the diagnoses. Code 0, or a null response, sends
     * the prescription; code 1033 shows the warning dialog and does not send; any other code shows
     * the code and message in a toast. An exception inside the handler ends it with no message.
     */
    private void checkDrugEvent(String doctorId, String drugsInfo, String illsInfo, String illConfirmDiseaseInfo, String illConfirmEvidenceInfo) {
        String tcm = GsonTools.createGsonString(tcmUsageRespBean0);
        String logInfo = "doctorId:" + doctorId + " openId:" + openId + " name:" + name + " sex:" + sex + " age:" + age + " patientBirthday:" + birthday + " tel:" + tel + " idCardNo:" + idCardNo + " illsInfo:" + illsInfo + " drugsInfo:" + drugsInfo + " rpType:" + Localstr.rpType + " deptName:" + deptName + " deptId:" + deptId + " confirmDisease:" + illConfirmDiseaseInfo + " confirmEvidence:" + illConfirmEvidenceInfo + " tcmUsageResp:" + tcm;
        targetContent += "checkDrug接口请求开始：入参【" + logInfo + "】";
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", targetContent);
        HttpRequestUtils.getInstance().checkDrug(this, doctorId, name, sex, age, tel, illsInfo, drugsInfo, Localstr.rpType, illConfirmDiseaseInfo, illConfirmEvidenceInfo, openId, deptName, deptId, tcm, videoId, birthday, new BaseCallback<List<String>>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastHelper.show("网络不佳，请重试");
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,合理用药校验，checkDrug接口请求失败：" + (null != e ? e.getLocalizedMessage() : "请求失败"));
            }

            @Override
            public void onResponse(BaseResponseBean<List<String>> response, int i) {
                try {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,合理用药校验，checkDrug接口请求成功：" + (null != response ? GsonTools.createGsonString(response) : "数据为空"));
                    if (null == response) {
                        //没有信息拦截
                        sendVideoRpInfo(openId, fyhUnionId, name, diseasStr, age, sex, videoId, doctorId, confirmDiseaseStr, confirmEvidenceStr, tel, idCardNo);
                        return;
                    }
                    if (response.getCode() == 0) {
                        //没有信息拦截
                        sendVideoRpInfo(openId, fyhUnionId, name, diseasStr, age, sex, videoId, doctorId, confirmDiseaseStr, confirmEvidenceStr, tel, idCardNo);
                    } else if (response.getCode() == 1033) {
                        //正常提示信息
                        final DrugTipDialog dialog = new DrugTipDialog(PrescribingVideoDetailActivity.this);
                        // The dialog is shown first and then filled in: its title font, the server
                        // message, and the list of findings.
                        dialog.show();
                        if (dialog.getTv_title() != null) {
                            dialog.getTv_title().setTypeface(HomeTypefaceManager.getInstance().getXsgTypeface());
                        }
                        String msg = response.getMsg();
                        if (!TextUtils.isEmpty(msg) && dialog.getTvTip() != null) {
                            dialog.getTvTip().setText(msg);
                        }
                        List<String> data = response.getData();
                        if (data != null && data.size() > 0) {
                            // The findings list gets an adapter only when the server returned at
                            // least one line; otherwise a toast reports the empty data.
                            dialog.getLvResult().setAdapter(new DrugResultAdapter(PrescribingVideoDetailActivity.this, data));
                        } else {
                            ToastHelper.show("接口异常");
                        }
                        if (dialog.getLvResult() != null) {
                            dialog.getLvResult().setOnScrollListener(new AbsListView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {

                                }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                    // The cover view is shown while the list has more rows than
                                    // fit; for example, 8 rows with 5 visible shows it, and 4 rows
                                    // with 4 visible hides it.
                                    if (totalItemCount > visibleItemCount) {
                                        dialog.getTv_cover().setVisibility(View.VISIBLE);
                                    } else {
                                        dialog.getTv_cover().setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    } else {
                        //提示信息，不能继续
                        String msg = response.getMsg();
                        ToastHelper.show("code=" + response.getCode() + " " + msg);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 处方推送
     */
    public void sendVideoRpInfo(String openid, String fyhUnionId, String name, String diseaseType, String age, String sex, String videoId, String doctorId, String illConfirmDiseaseInfo, String illConfirmEvidenceInfo, String tel, String idCardNo) {
        String tcm = GsonTools.createGsonString(tcmUsageRespBean0);
        String logInfo = "openid:" + openid + " fyhUnionId:" + fyhUnionId + " ills:" + diseaseType + " name:" + name + " sex:" + sex + " age:" + age + " birthday:" + birthday + " videoId:" + videoId + " doctorId:" + doctorId + " idCardNo:" + idCardNo + " tel:" + tel + " addr: idCardRequired:1 isSmartedDrugStore:0 showTel:0 showAddr:0 rpType:" + Localstr.rpType + " confirmDisease:" + illConfirmDiseaseInfo + " confirmEvidence:" + illConfirmEvidenceInfo + " tcmUsageResp:" + tcm;

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,开始发送电子处方笺； 开始，入参【" + logInfo + "】");
        HttpRequestUtils.getInstance().sendVideoRpInfo(this, openid, fyhUnionId, name, diseaseType, age, sex, videoId, doctorId, Localstr.rpType, illConfirmDiseaseInfo, illConfirmEvidenceInfo, tel, idCardNo, tcm, birthday, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,发送电子处方笺；请求失败：" + (null != e ? e.getLocalizedMessage() : "未知错误"));
                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,发送电子处方笺；请求成功：" + (null != response ? GsonTools.createGsonString(response) : "数据异常"));
                try {
                    if (null != response) {
                        if (response.isSuccess()) {
                            confirmSuccessDialog = new ConfirmSuccessDialog(PrescribingVideoDetailActivity.this, "处方已发送");
                            if (confirmSuccessDialog != null) {
                                // No dimming behind the dialog, and it cannot be cancelled, so it
                                // stays up until the delayed runnable dismisses it.
                                confirmSuccessDialog.getWindow().setDimAmount(0.0f);
                                confirmSuccessDialog.setCancelable(false);
                                confirmSuccessDialog.show();
                            }
                            //通知视频通话页面处方已发送
                            xlvUsedPrescriptionDetail.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != confirmSuccessDialog) {
                                        try {
                                            if (confirmSuccessDialog.isShowing()) {
                                                confirmSuccessDialog.dismiss();
                                            }
                                            // The flag is cleared before the event is posted, so
                                            // the return to the video screen happens once per
                                            // send.
                                            if (PrescriptionBottomInfo.isFromVideoConsultation) {
                                                PrescriptionBottomInfo.isFromVideoConsultation = false;
                                                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoFull, new Message()));
                                                if (PrescriptionBottomInfo.sourceActivity != null) {
                                                    Intent intentUpdate = new Intent(PrescribingVideoDetailActivity.this, PrescriptionBottomInfo.sourceActivity.getClass());
                                                    // With FLAG_ACTIVITY_CLEAR_TOP, if the source
                                                    // activity class is already in the task, the
                                                    // activities above it are finished and it is brought
                                                    // to the front.
                                                    intentUpdate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intentUpdate);
                                                }
                                            }
                                            finish();
                                        } catch (Exception e) {

                                        } finally {
                                            // Nulling the dialog in finally stops a second run of
                                            // this runnable from touching the same dialog.
                                            confirmSuccessDialog = null;
                                        }
                                    }
                                }
                            }, 1500);
                        } else {
                            ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                        }
                    } else {
                        ToastHelper.show("返回数据错误，请重试");
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 110 returns from the general diagnosis editor, 112 from the TCM disease editor and
        // 113 from the syndrome editor. Each one reads the new list from "illnessArr" and applies
        // it.
        if (resultCode == RESULT_OK && 110 == requestCode) {//处方
            //接收明细数据
            if (data != null) {
                Bundle extras = data.getExtras();
                List<PrescribingVideoDetailBean.DiseasesBean> temp = (List<PrescribingVideoDetailBean.DiseasesBean>) extras.getSerializable("illnessArr");
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改完疾病返回，currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                resetDiseaseInfo(temp);
            }
        } else if (resultCode == RESULT_OK && 112 == requestCode) {//处方中医
            //接收明细数据
            if (data != null) {
                Bundle extras = data.getExtras();
                List<PrescribingVideoDetailBean.DiseasesBean> temp = (List<PrescribingVideoDetailBean.DiseasesBean>) extras.getSerializable("illnessArr");
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改完疾病返回，currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                resetConfirmDiseaseInfo(temp);
            }
        } else if (resultCode == RESULT_OK && 113 == requestCode) {//处方证候
            //接收明细数据
            if (data != null) {
                Bundle extras = data.getExtras();
                List<PrescribingVideoDetailBean.DiseasesBean> temp = (List<PrescribingVideoDetailBean.DiseasesBean>) extras.getSerializable("illnessArr");
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改完疾病返回，currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                resetConfirmEvidencesInfo(temp);
            }
        }

    }

    /**
     * Replaces the syndrome list and its text; an empty list shows empty text, not the "--" used
     * at load time.
     */
    private void resetConfirmEvidencesInfo(List<PrescribingVideoDetailBean.DiseasesBean> temp) {
        currentConfirmEvidences = temp;
        tvTcmConfirmEvidence.setText(getTcmDiseaseNams(null, temp));
    }

    /**
     * Replaces the TCM disease list and its text, the same way as the syndrome variant.
     */
    private void resetConfirmDiseaseInfo(List<PrescribingVideoDetailBean.DiseasesBean> temp) {
        currentConfirmDiseases = temp;
        tvTcmConfirmDisease.setText(getTcmDiseaseNams(temp, null));

    }

    /**
     * Only a mixed prescription (2) splits the list by illType and shows the combined disease and
     * syndrome names under a syndrome label. Any other rpType, including 1, replaces the western
     * list.
     */
    private void resetDiseaseInfo(List<PrescribingVideoDetailBean.DiseasesBean> temp) {
        if (Localstr.rpType == 2) {
            diapatchTargetDisease(temp);

            tvDiseaseTitle.setText("病症：");
            tvDisease.setText(getTcmDiseaseNams(currentConfirmDiseases, currentConfirmEvidences));

        } else {

            currentDiseases = temp;
            tvDiseaseTitle.setText("疾病诊断：");

            // A null result keeps the previous text while the list itself is set to null.
            if (null != currentDiseases) {
                tvDisease.setText(getDiseaseNams(currentDiseases));
            }
        }

    }

    /**
     * Splits a mixed list into diseases (illType 1) and syndromes (illType 2) and drops any other
     * illType. Existing lists are cleared and refilled in place, so other holders of those list
     * objects, such as the draft's own lists taken at load, see the new contents. A null input
     * changes nothing.
     */
    private void diapatchTargetDisease(List<PrescribingVideoDetailBean.DiseasesBean> temp) {
        if (temp != null) {
            if (currentConfirmDiseases != null) {
                currentConfirmDiseases.clear();
            } else {
                currentConfirmDiseases = new ArrayList<>();
            }
            if (currentConfirmEvidences != null) {
                currentConfirmEvidences.clear();
            } else {
                currentConfirmEvidences = new ArrayList<>();
            }

            for (int i = 0; i < temp.size(); i++) {
                PrescribingVideoDetailBean.DiseasesBean diseasesBean = temp.get(i);
                int illType = diseasesBean.getIllType();
                if (illType == 1) {
                    currentConfirmDiseases.add(diseasesBean);
                } else if (illType == 2) {
                    currentConfirmEvidences.add(diseasesBean);
                }
            }
        }
    }

    @OnClick({R.id.ll_edit, R.id.ll_finish, R.id.iv_back, R.id.tv_edit, R.id.rl_load_error, R.id.tv_disease_edit, R.id.tv_use,
            R.id.add_yaopin, R.id.tv_doc_advice, R.id.tv_tcm_confirm_disease_edit, R.id.tv_tcm_confirm_evidence_edit, R.id.zhongyao_yongfa, R.id.zhongyao_jiliang})
    public void onViewClicked(View view) {
        // Dispatches every bound tap. Views in the binding list without a case here do nothing.
        switch (view.getId()) {
            case R.id.zhongyao_yongfa://中药用法
                // Argument 2 opens the usage-name list and argument 1 opens the dose counters of
                // the same popup layout.
                zhongYaoZhuaFangUsageAndDosage(2);
                break;
            case R.id.zhongyao_jiliang://中药剂量
                zhongYaoZhuaFangUsageAndDosage(1);
                break;
            case R.id.iv_back: {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,点击返回");
                // Before closing, it posts the drug count and the current diagnoses: combined TCM
                // lists for rpType 1 or 2, otherwise the western list. No event is posted when the
                // list is null.
                if (null != commonRpDetailList) {
                    if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                        EventBus.getDefault().post(new PrescriptionModeifyEventBean(EventTypeConstant.typeDrugSelectNum, commonRpDetailList.size(), getTcmDisease(currentConfirmDiseases, currentConfirmEvidences)));
                    } else {
                        EventBus.getDefault().post(new PrescriptionModeifyEventBean(EventTypeConstant.typeDrugSelectNum, commonRpDetailList.size(), currentDiseases));
                    }
                }
                finish();

                break;
            }
            case R.id.rl_load_error:
                // Retry switches to the spinner and reruns the whole load, including the doctor
                // request when doctorClass is still empty.
                exchangeLoadStatus(LoadStatus.LOADING_STATUS);
                searchBaseInfo();
                break;
            case R.id.tv_disease_edit: {
                // Changing openstate away from 1 stops the first-load scroll from running again
                // after the editor returns.
                openstate = 4;
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,开始进入编辑疾病页页；currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                Intent intentUpdate = new Intent(this, DiseaseDiagnosisVideoActivity.class);
                //传入当前诊治疾病集合
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
                // TCM and mixed prescriptions pass diseases and syndromes as one combined list;
                // the result comes back under code 110 and goes to resetDiseaseInfo.
                if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                    //选择中医模式
                    bundle.putSerializable("patientdata", (Serializable) getTcmDisease(currentConfirmDiseases, currentConfirmEvidences));
                } else {
                    bundle.putSerializable("patientdata", (Serializable) currentDiseases);
                }
                intentUpdate.putExtras(bundle);
                startActivityForResult(intentUpdate, 110);
                break;
            }
            case R.id.tv_tcm_confirm_disease_edit: {
                openstate = 4;
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,开始进入编辑疾病页页；currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                Intent intentUpdate = new Intent(this, DiseaseDiagnosisVideoActivity.class);
                //传入当前诊治疾病集合
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                bundle.putString("diseaseType", "A");//A：中医疾病，B：中医证候
                bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
                // The TCM disease editor gets only the disease list for rpType 1 or 2 and the
                // western list otherwise; it returns under code 112.
                if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                    //选择中医模式
                    bundle.putSerializable("patientdata", (Serializable) currentConfirmDiseases);
                } else {
                    bundle.putSerializable("patientdata", (Serializable) currentDiseases);
                }
                intentUpdate.putExtras(bundle);
                startActivityForResult(intentUpdate, 112);
                break;
            }
            case R.id.tv_tcm_confirm_evidence_edit: {
                openstate = 4;
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,开始进入编辑疾病页页；currentDiseases：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                Intent intentUpdate = new Intent(this, DiseaseDiagnosisVideoActivity.class);
                //传入当前诊治疾病集合
                Bundle bundle = new Bundle();
                bundle.putString("tag", "1");
                bundle.putString("diseaseType", "B");//A：中医疾病，B：中医证候
                bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
                // The syndrome editor gets only the syndrome list for rpType 1 or 2 and returns
                // under code 113.
                if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                    //选择中医模式
                    bundle.putSerializable("patientdata", (Serializable) currentConfirmEvidences);
                } else {
                    bundle.putSerializable("patientdata", (Serializable) currentDiseases);
                }
                intentUpdate.putExtras(bundle);
                startActivityForResult(intentUpdate, 113);
                break;
            }
            //用药校验，1：判断是否错了，提示具体原因。2：正确时走发送流程。
            case R.id.tv_use: {
                sendSensorsData("sendClick");

                // Logs the click, then starts the check-and-send chain.
                checkDrugInfo();
                break;
            }
            case R.id.add_yaopin: {//添加药品
                openstate = 3;

                commonRpId = "0";
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,开始进入添加药品页；illnessArr：" + (null != currentDiseases ? GsonTools.createGsonString(currentDiseases) : "数据为空"));
                // Pure TCM prescriptions allow up to 50 drugs and all others up to 5; at the cap a
                // hint replaces navigation. For example, with 5 western drugs already listed the
                // add screen is not opened.
                if (Localstr.rpType == 1) {//中药处方特判
                    if (commonRpDetailList != null && commonRpDetailList.size() >= 50) {//中药
                        showAddDrugHint("50");

                        return;
                    }
                } else {
                    if (commonRpDetailList != null && commonRpDetailList.size() >= 5) {
                        showAddDrugHint("5");

                        return;
                    }
                }
                // Started without a result; the list refreshes through the onResume reload when
                // this screen comes back to the front.
                Intent intentUpdate = new Intent(this, PrescriptionAddDrugActivity.class);
                //传入当前诊治疾病集合
                Bundle bundle = new Bundle();
                bundle.putString("from", "1");
                bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
                if (Localstr.rpType == 2 || Localstr.rpType == 1) {
                    //中成药药品数据传递
                    if (commonRpDetailList != null && commonRpDetailList.size() > 0) {
                        // The current drug list is passed only when it is non-empty; the combined
                        // TCM diagnoses are always passed for rpType 1 or 2.
                        bundle.putSerializable("drugNumber", (Serializable) commonRpDetailList);
                    }
                    bundle.putSerializable("illnessArr", (Serializable) getTcmDisease(currentConfirmDiseases, currentConfirmEvidences));
                } else {
                    bundle.putSerializable("illnessArr", (Serializable) currentDiseases);
                }
                intentUpdate.putExtras(bundle);
                startActivity(intentUpdate);
                break;
            }
            case R.id.tv_doc_advice:
                sendSensorsData("sendClick");
                break;
        }
    }

    /**
     * Empty text counts as 0. Non-numeric text, or a number beyond the int range, throws
     * NumberFormatException.
     */
    private int parseCount(EditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * Shows a one-button notice with the given cap; the button's listener only records the click
     * for analytics.
     */
    private void showAddDrugHint(String hintNumber) {
        ShowCommonDialogUtil.showCommonDialog_SetPassWord_verify(PrescribingVideoDetailActivity.this, "提示", "开药清单最多可添加" + hintNumber + "种药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, 0.75f);
    }

    /**
     * Builds a new full-screen popup on every call. ID 1 shows the three dose counters seeded from
     * the current usage; any other ID shows the usage list, which is filled only for ID 2. The
     * choices are written into tcmUsageRespBean0 and the two summary texts.
     */
    private void zhongYaoZhuaFangUsageAndDosage(int ID) {

        final View layout = LayoutInflater.from(this).inflate(R.layout.zhongyao_usage_and_dosage, null);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);
        // The popup is focusable so that the layout's key listener receives the back key.
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(layout, Gravity.NO_GRAVITY, 0, 0);
        layout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back dismisses the popup. The listener returns true for every key, so no key
                // passes through while the layout has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                }
                return true;
            }
        });

        View view=layout.findViewById(R.id.view);
        LinearLayout ll_usage = (LinearLayout) layout.findViewById(R.id.ll_usage);
        ImageView usage_item0 = (ImageView) layout.findViewById(R.id.usage_item0);
        TextView usage_tv_item0 = (TextView) layout.findViewById(R.id.usage_tv_item0);
        TextView usage_tv_item1 = (TextView) layout.findViewById(R.id.usage_tv_item1);
        TextView usage_number_delete = (TextView) layout.findViewById(R.id.usage_number_delete);
        final EditText usage_number = (EditText) layout.findViewById(R.id.usage_number);
        TextView usage_number_add = (TextView) layout.findViewById(R.id.usage_number_add);
        final TextView usage_dosis_number_delete = (TextView) layout.findViewById(R.id.usage_dosis_number_delete);
        final EditText usage_dosis_number = (EditText) layout.findViewById(R.id.usage_dosis_number);
        TextView usage_dosis_number_add = (TextView) layout.findViewById(R.id.usage_dosis_number_add);
        final TextView usage_each_dose_number_delete = (TextView) layout.findViewById(R.id.usage_each_dose_number_delete);
        final EditText usage_each_dose_number = (EditText) layout.findViewById(R.id.usage_each_dose_number);
        final TextView usage_each_dose_number_add = (TextView) layout.findViewById(R.id.usage_each_dose_number_add);
        MyHeightScrollView myScrollView = (MyHeightScrollView) layout.findViewById(R.id.myScrollView);
        LinearLayout ll_dosage = (LinearLayout) layout.findViewById(R.id.ll_dosage);
        RecyclerView dosage_recycler = (RecyclerView) layout.findViewById(R.id.dosage_recycler);
        TextView dosage_item0 = (TextView) layout.findViewById(R.id.dosage_item0);
    //-----控制显示和隐藏-----
        if (ID == 1) {
            ll_usage.setVisibility(View.VISIBLE);
            ll_dosage.setVisibility(View.GONE);
            String hzTotal = "1";
            String hzDay = "1";
            String hzTime = "1";
            // Seeding takes the draft's server values first. Otherwise it takes the working usage,
            // with empty fields defaulting to 1 in all, 1 per day and 3 takes; with neither
            // present, all three stay at 1.
            if (null != dataParse && null != dataParse.getTcmUsageResp()) {
                hzTotal = dataParse.getTcmUsageResp().getHzTotal();
                hzDay = dataParse.getTcmUsageResp().getHzDay();
                hzTime = dataParse.getTcmUsageResp().getHzTime();
            } else {
                if (null != tcmUsageRespBean0) {
                     hzTotal = tcmUsageRespBean0.getHzTotal() != null && !TextUtils.isEmpty(tcmUsageRespBean0.getHzTotal()) ? tcmUsageRespBean0.getHzTotal() : "1";
                    hzDay = tcmUsageRespBean0.getHzDay() != null && !TextUtils.isEmpty(tcmUsageRespBean0.getHzDay()) ? tcmUsageRespBean0.getHzDay() : "1";
                    hzTime = tcmUsageRespBean0.getHzTime() != null && !TextUtils.isEmpty(tcmUsageRespBean0.getHzTime()) ? tcmUsageRespBean0.getHzTime() : "3";
                }
            }
            usage_number.setText(hzTotal);
            usage_dosis_number.setText(hzDay);
            usage_each_dose_number.setText(hzTime);
            // This summary is built with spaces around the numbers; the stepper and confirm
            // handlers rebuild it without spaces.
            usage_tv_item0.setText(String.valueOf("共 " + hzTotal + " 剂，每日 " + hzDay + " 剂，每剂分 " + hzTime + " 次"));

        } else {
            ll_usage.setVisibility(View.GONE);
            ll_dosage.setVisibility(View.VISIBLE);
        }

        DisplayMetrics dm2 = this.getResources().getDisplayMetrics();
        int width = dm2.widthPixels;
        int height = dm2.heightPixels;
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改处方笺药品数量用法用量 选择页面高度：" + height);
        // The scroll area is capped at 60% of the screen height, for example 1200 px on a 2000 px
        // screen. The zero-height branch sets -2, which is WRAP_CONTENT, the same height applied
        // after this block in every case.
        if (height <= 0) {
            popupWindow.setHeight(-2);

        } else {
            myScrollView.setmMaxHeight((int) (height * 0.6));
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      //---------

        usage_number_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements the total with a floor of 1. The minus button greys out once the new
                // value reaches 1, and plus turns black again while the value is below 999. For
                // example, 2 becomes 1 and greys minus. Greying only changes focus and colour, so
                // later taps still run and hit the floor guard.
                if (!TextUtils.isEmpty(usage_number.getText().toString().trim())) {

                    int usageNumber = Integer.parseInt(usage_number.getText().toString().trim());

                    if (usageNumber > 1) {
                        usage_number.setText(String.valueOf(usageNumber - 1));
                    }
                    if (usageNumber - 1 <= 1) {
                        usage_number_delete.setFocusable(false);
                        usage_number_delete.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_number_delete.setFocusable(true);
                        usage_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_number.getText().toString().trim()) < 999) {
                        usage_number_add.setFocusable(true);
                        usage_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        usage_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(usage_number.getText().toString().trim())) {
                    // Increments the total with a ceiling of 999 and greys plus once the new value
                    // reaches it; for example, 998 becomes 999. Minus turns black again whenever
                    // the value is above 1.
                    int usageNumber = Integer.parseInt(usage_number.getText().toString().trim());
                    if (usageNumber < 999) {
                        usage_number.setText(String.valueOf(usageNumber + 1));
                    }
                    if (usageNumber + 1 >= 999) {
                        usage_number_add.setFocusable(false);
                        usage_number_add.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_number_add.setFocusable(true);
                        usage_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_number.getText().toString().trim()) > 1) {
                        usage_number_delete.setFocusable(true);
                        usage_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        usage_dosis_number_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor-of-1 decrement as the total, applied to the per-day count.
                if (!TextUtils.isEmpty(usage_dosis_number.getText().toString().trim())) {
                    int usageNumber = Integer.parseInt(usage_dosis_number.getText().toString().trim());

                    if (usageNumber > 1) {
                        usage_dosis_number.setText(String.valueOf(usageNumber - 1));
                    }
                    if (usageNumber - 1 <= 1) {
                        usage_dosis_number_delete.setFocusable(false);
                        usage_dosis_number_delete.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_dosis_number_delete.setFocusable(true);
                        usage_dosis_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_dosis_number.getText().toString().trim()) < 999) {
                        usage_dosis_number_add.setFocusable(true);
                        usage_dosis_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        usage_dosis_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ceiling-of-999 increment as the total, applied to the per-day count.
                if (!TextUtils.isEmpty(usage_dosis_number.getText().toString().trim())) {
                    int usageNumber = Integer.parseInt(usage_dosis_number.getText().toString().trim());
                    if (usageNumber < 999) {
                        usage_dosis_number.setText(String.valueOf(usageNumber + 1));
                    }
                    if (usageNumber + 1 >= 999) {
                        usage_dosis_number_add.setFocusable(false);
                        usage_dosis_number_add.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_dosis_number_add.setFocusable(true);
                        usage_dosis_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_dosis_number.getText().toString().trim()) > 1) {
                        usage_dosis_number_delete.setFocusable(true);
                        usage_dosis_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        usage_each_dose_number_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same floor-of-1 decrement, applied to the takes per dose.
                if (!TextUtils.isEmpty(usage_each_dose_number.getText().toString().trim())) {
                    int usageNumber = Integer.parseInt(usage_each_dose_number.getText().toString().trim());

                    if (usageNumber > 1) {
                        usage_each_dose_number.setText(String.valueOf(usageNumber - 1));
                    }
                    if (usageNumber - 1 <= 1) {
                        usage_each_dose_number_delete.setFocusable(false);
                        usage_each_dose_number_delete.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_each_dose_number_delete.setFocusable(true);
                        usage_each_dose_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_each_dose_number.getText().toString().trim()) < 999) {
                        usage_each_dose_number_add.setFocusable(true);
                        usage_each_dose_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        usage_each_dose_number_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ceiling-of-999 increment, applied to the takes per dose.
                if (!TextUtils.isEmpty(usage_each_dose_number.getText().toString().trim())) {
                    int usageNumber = Integer.parseInt(usage_each_dose_number.getText().toString().trim());
                    if (usageNumber < 999) {
                        usage_each_dose_number.setText(String.valueOf(usageNumber + 1));
                    }
                    if (usageNumber + 1 >= 999) {
                        usage_each_dose_number_add.setFocusable(false);
                        usage_each_dose_number_add.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        usage_each_dose_number_add.setFocusable(true);
                        usage_each_dose_number_add.setTextColor(Color.parseColor("#000000"));
                    }
                    if (Integer.parseInt(usage_each_dose_number.getText().toString().trim()) > 1) {
                        usage_each_dose_number_delete.setFocusable(true);
                        usage_each_dose_number_delete.setTextColor(Color.parseColor("#000000"));
                    }
                    usage_tv_item0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim() + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //中药处方用法列表
        if (dosage_recycler != null && ID == 2) {
            // The usage list needs the global usage table to have TCM entries and a loaded draft;
            // otherwise it stays empty. Picking an entry stores it in the working usage, shows its
            // name and closes the popup.
            if (null != Localstr.drugUsageUnitRateBean && Localstr.drugUsageUnitRateBean.getTcmDrugUsage().size() > 0 && dataParse != null) {
                dosage_recycler.setLayoutManager(new LinearLayoutManager(PrescribingVideoDetailActivity.this));
                PerscribingVideoZhongYaoAdapter adapter = new PerscribingVideoZhongYaoAdapter(getApplicationContext(), Localstr.drugUsageUnitRateBean.getTcmDrugUsage(), dataParse);
                dosage_recycler.setAdapter(adapter);
                adapter.setOnItemClick(new PerscribingVideoZhongYaoAdapter.OnItemClick() {
                    @Override
                    public void onItemClick(DrugUsageUnitRateBean.TcmDrugUsageBean datas) {
                        if (null != tcmUsageRespBean0) {
                            tcmUsageRespBean0.setTcmUsage(datas);
                        }
                        zhongYaoYongfa0.setText(datas.getUsageName());
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

            }

        }


        usage_tv_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rejects values of 0 or less, and values over 999, matching the steppers.
                // An empty field counts as 0. Non-numeric input throws here.
                if (parseCount(usage_dosis_number) > 999) {
                    ToastHelper.show("每日剂量999");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (parseCount(usage_dosis_number) <= 0) {
                    ToastHelper.show("请选择每日剂量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (parseCount(usage_each_dose_number) > 999) {
                    ToastHelper.show("每日计次不能超过999");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (parseCount(usage_each_dose_number) <= 0) {
                    ToastHelper.show("请选择每日计次");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (parseCount(usage_number) > 999) {
                    ToastHelper.show("总量不能超过999");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (parseCount(usage_number) <= 0) {
                    ToastHelper.show("请选择总量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Stores the trimmed text values, which then go out with checkDrugEvent and
                // sendVideoRpInfo and also replace the summary on the main screen.
                if (null != tcmUsageRespBean0) {
                    tcmUsageRespBean0.setHzDay(usage_dosis_number.getText().toString().trim());
                    tcmUsageRespBean0.setHzTime(usage_each_dose_number.getText().toString().trim());
                    tcmUsageRespBean0.setHzTotal(usage_number.getText().toString().trim());
                }
                zhongYaoJiLiang0.setText(String.valueOf("共" + usage_number.getText().toString().trim() + "剂，每日" + usage_dosis_number.getText().toString().trim()
                        + "剂，每剂分" + usage_each_dose_number.getText().toString().trim() + "次"));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The close icon, the backdrop view and the usage list's close item all dismiss the popup
        // without saving anything.
        usage_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dosage_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    /*监听文本框*/
        usage_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the button states in line with typed input: values 2 to 998 enable both
                // buttons, 999 greys plus, and 1 greys minus. Other numbers such as 0 or 1500
                // leave the buttons unchanged, and non-numeric text is ignored by the catch.
                String usageNumberStr = usage_number.getText().toString().trim();
                if (!TextUtils.isEmpty(usageNumberStr)) {
                    try {
                        int number = Integer.parseInt(usageNumberStr);
                        if (number < 999 && number > 1) {
                            usage_number_add.setFocusable(true);
                            usage_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_number_delete.setFocusable(true);
                            usage_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 999) {
                            usage_number_add.setFocusable(false);
                            usage_number_add.setTextColor(Color.parseColor("#cccccc"));
                            usage_number_delete.setFocusable(true);
                            usage_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 1) {
                            usage_number_add.setFocusable(true);
                            usage_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_number_delete.setFocusable(false);
                            usage_number_delete.setTextColor(Color.parseColor("#cccccc"));
                        }

                    } catch (Exception e) {

                    }
                }


            }
        });
        usage_dosis_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same typed-input button logic for the per-day count.
                String usageNumberStr = usage_dosis_number.getText().toString().trim();
                if (!TextUtils.isEmpty(usageNumberStr)) {
                    try {
                        int number = Integer.parseInt(usageNumberStr);
                        if (number < 999 && number > 1) {
                            usage_dosis_number_add.setFocusable(true);
                            usage_dosis_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_dosis_number_delete.setFocusable(true);
                            usage_dosis_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 999) {
                            usage_dosis_number_add.setFocusable(false);
                            usage_dosis_number_add.setTextColor(Color.parseColor("#cccccc"));
                            usage_dosis_number_delete.setFocusable(true);
                            usage_dosis_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 1) {
                            usage_dosis_number_add.setFocusable(true);
                            usage_dosis_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_dosis_number_delete.setFocusable(false);
                            usage_dosis_number_delete.setTextColor(Color.parseColor("#cccccc"));
                        }

                    } catch (Exception e) {

                    }
                }


            }
        });
        usage_each_dose_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same typed-input button logic for the takes per dose.
                String usageNumberStr = usage_each_dose_number.getText().toString().trim();
                if (!TextUtils.isEmpty(usageNumberStr)) {
                    try {
                        int number = Integer.parseInt(usageNumberStr);
                        if (number < 999 && number > 1) {
                            usage_each_dose_number_add.setFocusable(true);
                            usage_each_dose_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_each_dose_number_delete.setFocusable(true);
                            usage_each_dose_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 999) {
                            usage_each_dose_number_add.setFocusable(false);
                            usage_each_dose_number_add.setTextColor(Color.parseColor("#cccccc"));
                            usage_each_dose_number_delete.setFocusable(true);
                            usage_each_dose_number_delete.setTextColor(Color.parseColor("#000000"));
                        } else if (number == 1) {
                            usage_each_dose_number_add.setFocusable(true);
                            usage_each_dose_number_add.setTextColor(Color.parseColor("#000000"));
                            usage_each_dose_number_delete.setFocusable(false);
                            usage_each_dose_number_delete.setTextColor(Color.parseColor("#cccccc"));
                        }

                    } catch (Exception e) {

                    }
                }


            }
        });

    }

    /**
     * 隐藏键盘
     *
     * @param context
     * @param view
     */
    public static void hideInput(Context context, View view) {
        // Does nothing when either argument is null; otherwise it hides the keyboard attached to
        // the view's window.
        if (context != null && view != null) {
            InputMethodManager methodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void OnModifyClick(PrescribingVideoDetailBean.DrugsBean drugBean) {
        // Saved first, because the popup setup and the later update request both read the selected
        // row from this field.
        currentDrugBean = drugBean;
        // Type 1 drugs open the popup right away, with trimmed fields and empty strings in place
        // of nulls and the row's forbid state as the danger state. Other types fetch the drug
        // record first and use the server's danger state.
        if (drugBean.getType() == 1) {
            if (drugBean != null) {
                DrugBasicBean drugBasicBean = new DrugBasicBean();
                drugBasicBean.setCommonName(drugBean.getCommonName() == null ? "" : drugBean.getCommonName().toString().trim());
                drugBasicBean.setDrugUnitValue(drugBean.getUseUnitValue() == null ? "" : drugBean.getUseUnitValue().toString().trim());
                drugBasicBean.setRateName(drugBean.getRateName() == null ? "" : drugBean.getRateName().toString().trim());
                drugBasicBean.setForm(drugBean.getForm() == null ? "" : drugBean.getForm().toString().trim());
                drugBasicBean.setUnitName(drugBean.getUnitName() == null ? "" : drugBean.getUnitName().toString().trim());
                drugBasicBean.setCompanyName(drugBean.getCompanyName() == null ? "" : drugBean.getCompanyName().toString().trim());
                drugBasicBean.setDrugName(drugBean.getName() == null ? "" : drugBean.getName().toString().trim());
                drugBasicBean.setUsageName(drugBean.getUsageName() == null ? "" : drugBean.getUsageName());
                drugBasicBean.setDangerState(drugBean.getForbidState());
                drugBasicBean.setDrugId(drugBean.getDrugId());
                drugBasicBean.setType(drugBean.getType() + "");
                showSelectUsageDosagePopupWindow(drugBasicBean);
            }
        } else {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改用法用量；drugsBean：" + (null != drugBean ? GsonTools.createGsonString(drugBean) : "数据为空"));
            getDrugBasicInfo(drugBean);
        }

    }

    @Override
    public void onDeleteClick(PrescribingVideoDetailBean.DrugsBean drugBean) {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,删除药品；drugsBean：" + (null != drugBean ? GsonTools.createGsonString(drugBean) : "数据为空"));
        // The row is removed from the screen only after the server confirms the delete.
        currentDrugBean = drugBean;
        deleteVideoDrug(drugBean);
    }

    /**
     * Builds the popup input from the row without trimming or null defaults, taking the danger
     * state from the server record.
     */
    private void showTempInfo(PrescribingVideoDetailBean.DrugsBean drugBean, int dangerState) {
        if (drugBean != null) {
            DrugBasicBean drugBasicBean = new DrugBasicBean();
            drugBasicBean.setCommonName(drugBean.getCommonName());
            drugBasicBean.setDrugUnitValue(drugBean.getUseUnitValue());
            drugBasicBean.setRateName(drugBean.getRateName());
            drugBasicBean.setForm(drugBean.getForm());
            drugBasicBean.setUnitName(drugBean.getUnitName());
            drugBasicBean.setCompanyName(drugBean.getCompanyName());
            drugBasicBean.setDrugName(drugBean.getName());
            drugBasicBean.setUsageName(drugBean.getUsageName());
            drugBasicBean.setDangerState(dangerState);
            drugBasicBean.setDrugId(drugBean.getDrugId());
            drugBasicBean.setType(drugBean.getType() + "");
            showSelectUsageDosagePopupWindow(drugBasicBean);
        }

    }

    /**
     * 获取药品基本信息
     */
    private void getDrugBasicInfo(PrescribingVideoDetailBean.DrugsBean drugBean) {

        // Loads the drug record for the patient, drug id, rpType and drug type. The popup opens
        // only when the response parses into a non-null record; failures only show a toast.
        String openId = videoConsultationMessage != null ? videoConsultationMessage.getBdyOpenid() : "";
        String drugId = "";
        String type = "";
        if (drugBean != null) {
            type = drugBean.getType() + "";
            drugId = drugBean.getDrugId() + "";
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,查询药品基本信息 getDrugBasicInfo；开始，入参【openid=" + openId + ",  drugId="+drugBean.getDrugId() +", rpType="+Localstr.rpType+"】");
        HttpRequestUtils.getInstance().getDrugRecord(this, openId, drugId + "",Localstr.rpType,type, new BaseCallback<DrugBasicBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,查询药品基本信息 getDrugBasicInfo；请求失败："+(null!=e?e.getLocalizedMessage():"未知错误"));

                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DrugBasicBean> response, int id) {

                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,查询药品基本信息 getDrugBasicInfo；请求成功："+(null!=response?GsonTools.createGsonString(response):"数据异常"));
                if (null != response) {
                    if (response.isSuccess()) {
                        DrugBasicBean drugBasicBean = response.getDataParse(DrugBasicBean.class);
                        if (null != drugBasicBean) {
                            showTempInfo(drugBean, drugBasicBean != null ? drugBasicBean.getDangerState() : 0);

                        }

                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * 显示药品用法用量选择pop
     */
    private void showSelectUsageDosagePopupWindow(DrugBasicBean drugBean) {
        // The popup and its listener are created once. Confirming calls createPresUpdateNum, and
        // the other two listener callbacks do nothing.
        if (null == mWindow) {
            mWindow = new SelectUsageDosagePopupWindow(PrescribingVideoDetailActivity.this);
            mWindow.setListener(new SelectUsageDosagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(String quantity, String usageAllName, String dose, String usageUnitName, String usageUnitValue,
                                                 String drugRemark, List<PrescribingVideoDetailBean.DiseasesBean> diseaseInfos, PrescribingVideoZhongYaoNumberBean zhongyao) {
                    createPresUpdateNum(quantity, usageAllName, dose, usageUnitName, usageUnitValue, drugRemark, diseaseInfos, zhongyao);
                }

                @Override
                public void onpluseClickListener(int type) {

                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            });
        }
        // Each time it opens, the popup is reset from the selected row (remark and quantity), the
        // drug record, and the diagnoses for the current rpType, then shown at the bottom of the
        // content view.
        mWindow.setUpdate(true);
        mWindow.setDrugRemark(currentDrugBean.getDrugRemark());
        mWindow.setNum(currentDrugBean.getNum());
        mWindow.setDrugBasicBean(drugBean);
        if (Localstr.rpType == 2 || Localstr.rpType == 1) {
            mWindow.setDiseaseInfos(getTcmDisease(currentConfirmDiseases, currentConfirmEvidences));
        } else {
            mWindow.setDiseaseInfos(currentDiseases);
        }
        mWindow.showAtLocation((View) this.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 修改处方笺药品
     */
    private void createPresUpdateNum(String quantity, String usageAllName, String dose, String usageUnitName, String usageUnitValue, String drugRemark, List<PrescribingVideoDetailBean.DiseasesBean> diseaseInfos, PrescribingVideoZhongYaoNumberBean zhongyao) {
        // Updates the selected drug on the server; drug id, type, name and form come from
        // currentDrugBean. On success it closes the popup, broadcasts the diagnoses and reloads
        // the draft.
        String openId = videoConsultationMessage != null ? videoConsultationMessage.getBdyOpenid() : "";
        String fyhUnionId = videoConsultationMessage != null ? videoConsultationMessage.getFyhUnionId() : "";

        String drugId = "";
        String drugType = "";
        String drugCommName = "";
        String form = "";

        if (null != currentDrugBean) {
            drugId = currentDrugBean.getDrugId() + "";
            drugType = currentDrugBean.getType() + "";
            drugCommName = currentDrugBean.getCommonName();
            form = currentDrugBean.getForm();
        }

        // A TCM result overrides the popup values: quantity and usage come from it, and the unit
        // field is also set to the quantity. For example, num "10" sends "10" as both.
        if (null != zhongyao) {
            quantity = zhongyao.getNum();
            usageAllName = zhongyao.getUsageName();
            usageUnitName = quantity;
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改处方笺药品数量用法用量 createPresUpdateNum；开始，入参【openid= " + openId+", fyhUnionId=" + fyhUnionId + ", drugId=" + drugId + ",  num=" + quantity  + ", unitValue=" + usageUnitName  + ", unitNameValue=" + usageUnitValue +",  rateValue=" + dose + ",  usageValue=" + usageAllName + ", remark="+drugRemark+", rpType="+Localstr.rpType+"】");
        HttpRequestUtils.getInstance().createPresUpdateNum(this, openId, fyhUnionId, drugId, quantity, usageAllName, dose, usageUnitName, usageUnitValue, drugRemark, Localstr.rpType,drugType,drugCommName,form, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改处方笺药品数量用法用量 createPresUpdateNum；请求失败："+(null!=e?e.getLocalizedMessage():"未知错误"));
                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,修改处方笺药品数量用法用量 createPresUpdateNum；请求成功："+(null!=response?GsonTools.createGsonString(response):"数据异常"));
                if (null != response) {
                    if (response.isSuccess()) {
                        if (null != mWindow) {
                            mWindow.dismiss();
                        }
                        //通知更新界面数据
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoConsultUpdateDisease, diseaseInfos));
                        if (null != videoConsultationMessage && videoConsultationMessage.getBdyOpenid() != null) {
                            // The reload refreshes the drug list with the server's updated values.
                            getCreatingRpInfo(videoConsultationMessage.getBdyOpenid(),videoConsultationMessage.getFyhUnionId());
                        }
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * 删除视频问诊开处方中的药品
     */
    private void deleteVideoDrug(PrescribingVideoDetailBean.DrugsBean drugsBean) {
        // Deletes one drug from the server draft by drug id and rpType. On success the row is
        // removed locally and the adapter is refreshed without a reload.
        String openId = videoConsultationMessage != null ? videoConsultationMessage.getBdyOpenid() : "";
        String fyhUnionId = videoConsultationMessage != null ? videoConsultationMessage.getFyhUnionId() : "";

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,删除已添加的药品 deleteVideoDrug 开始，入参【openid=" + openId +",fyhUnionId=" + fyhUnionId + ",  drugId=" + drugsBean.getDrugId() + ", rpType="+Localstr.rpType+"】");
        HttpRequestUtils.getInstance().deleteVideodrug(this, openId, fyhUnionId, drugsBean.getDrugId() + "",Localstr.rpType, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,删除已添加的药品 deleteVideoDrug；请求失败："+(null!=e?e.getLocalizedMessage():"未知错误"));
                if (null != e && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "处方页,删除已添加的药品 deleteVideoDrug；请求成功："+(null!=response?GsonTools.createGsonString(response):"数据异常"));
                if (null != response) {
                    if (response.isSuccess()) {
                        commonRpDetailList.remove(drugsBean);
                        if (null != usedPrescriptionDetailAdapter) {
                            usedPrescriptionDetailAdapter.setmHospitalList(commonRpDetailList);
                        }
                        // Restoring rpType changes every later branch on it; for example, the next
                        // reload picks drugs or tcmDrugs by the restored value.
                        if (commonRpDetailList.size() == 0) {
                            //药品清空后恢复问诊单的rpType
                            Localstr.rpType = videoConsultationMessage.getRpType();
                        }
                    } else {
                        ToastHelper.show(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : "返回数据为空，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * Maps a load state to one of three layout setups.
     */
    private void exchangeLoadStatus(LoadStatus loadStatus) {
        switch (loadStatus) {
            case LOAD_SUCCESS_STATUS:
                showSuccessLayout();
                break;
            case LOADING_STATUS:
                showLoadingLayout();
                break;
            case LOAD_ERROR_STATUS:
                showErrorLayout();
                break;
        }
    }

    //显示加载布局
    private void showLoadingLayout() {
        // Loading hides the content and shows the load layout with the spinner, with the error
        // view hidden.
        if (null != llContentContainer) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (null != rlLoadLayout) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (null != rlLoadError) {
            rlLoadError.setVisibility(View.GONE);
        }
        if (null != loadingProgress) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    //显示异常布局
    private void showErrorLayout() {
        // Error hides the content and the spinner and shows the load layout with its error view,
        // which is the retry target.
        if (null != llContentContainer) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (null != rlLoadLayout) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (null != rlLoadError) {
            rlLoadError.setVisibility(View.VISIBLE);
        }
        if (null != loadingProgress) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    //显示成功布局
    private void showSuccessLayout() {
        // Success shows the content and hides the load layout, leaving the spinner and error view
        // as they were.
        if (null != llContentContainer) {

            llContentContainer.setVisibility(View.VISIBLE);
        }
        if (null != rlLoadLayout) {
            rlLoadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * [订阅事件处理]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        // Only disease-update events with a detail are handled; the detail is cast to a diagnosis
        // list and applied through resetDiseaseInfo.
        if (baseEventBean.getEventType() == EventTypeConstant.typeVideoConsultUpdateDisease && baseEventBean != null && baseEventBean.getEventDetail() != null) {
            List<PrescribingVideoDetailBean.DiseasesBean> dataSource = (List<PrescribingVideoDetailBean.DiseasesBean>) baseEventBean.getEventDetail();
            resetDiseaseInfo(dataSource);
        }
    }

    @Override
    public void initView() {

    }
}
