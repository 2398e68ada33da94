/*
 * Runs a form that creates, or reopens and edits, a consultation request for one patient and one
 * expert. It collects two free-text fields, a grid of images and optional voice dictation into
 * either field. Patient data lives in a working bean: patientsBean for a new request,
 * consultationRecordDetailBean for a reopened one. Each has a Gson deep-copy snapshot, and
 * checkValueChange compares the screen with that snapshot to drive the draft button and the
 * unsaved-content prompts. A submit or draft goes nextContinueEvent, dealSelectResults, the upload
 * of local images, nextStep, then saveConsultationOrder or the calendar screen in nextStepEvent.
 * Patient choice comes back over EventBus, and speech results are appended to the focused field by
 * printResult.
 */
package com.velnovel.youyibang.expertconsultation.common.apply;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.beans.expertconsultation.AreaBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordDetailBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.expertconsultation.SchedulingBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantReviewVistAdapter;
import com.dratezo.common.utils.picture.GlideEngine;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.velnovel.youyibang.views.patientmanager.calendar.SepcCalendarRangePicker;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;
import com.velnovel.youyibang.views.patientmanager.picker.adapter.GridImageAdapter;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description 创建会诊申请
 */
public class ExpertConsultationApplyFragment extends BaseBackFragment implements TextWatcher {

    /**
     * Enabled and coloured blue or grey by validEvent; tapping it saves a draft and stays on this
     * screen.
     */
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.et_disease_detail)
    EditText etDiseaseDetail;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_deal_content)
    EditText etDealContent;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    /**
     * Enabled by validEvent only while checkValueValid passes; tapping it runs full validation
     * before moving on.
     */
    @BindView(2131298879)
    TextView tvConfirm;
    /**
     * Dictation panel shown by initMicroPhone and hidden by closeSoudToWord or by a final result
     * after the user tapped the finish button.
     */
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout rlSoundToWord;
    @BindView(R.id.iv_close_sound_to_word)
    ImageView ivCloseSoundToWord;
    @BindView(R.id.ll_input_voice_1)
    LinearLayout llInputVoice1;
    @BindView(R.id.ll_input_voice_2)
    LinearLayout llInputVoice2;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(2131299483)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_input_sound_gif)
    GifImageView ivInputSoundGif;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView ivDistinguishSoundGif;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView ivDistinguishFailGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView tvInputSoundTip;
    @BindView(R.id.tv_input_sound_complete)
    TextView tvInputSoundComplete;
    /**
     * Voice bar that is swapped with llOperate: when one is visible the other is gone.
     */
    @BindView(R.id.rl_voice_input)
    LinearLayout rlVoiceInput;

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;

    /**
     * Created in onCreate and released in onDestroy; initMicroPhone returns early while it is
     * null.
     */
    private SpeechRecognizer mIat;//语音听写

    /**
     * Keyed by the "sn" field of each result; the LinkedHashMap keeps insertion order for
     * concatenation. It is cleared before every session and after every result, so when
     * printResult concatenates it holds only the entry just added.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private List<String> permissionsList = new ArrayList<>();
    private String mEngineType = "cloud";// 引擎类型
    private int ret = 0;//函数调用返回值
    private boolean isLongClick;
    /**
     * Set by onEndOfSpeech; if it is still true when the last result arrives, listening is
     * restarted for continuous dictation.
     */
    private boolean isDistinguish = false;//是否识别中
    /**
     * Set when the user taps the finish label; the next final result then closes the dictation
     * panel instead of restarting.
     */
    private boolean isClickComplete = false;
    /**
     * True while the dictation panel is open; initMicroPhone flips it, and closeSoudToWord and the
     * final-result branch clear it.
     */
    private boolean isSoundToWord = false;//是否语音输入中
    private PatientMassAssistantReviewVistAdapter adapter;
    private boolean isExchangeShow = false;
    private List<PatientManagerBean> items = new ArrayList<>();
    /**
     * Given both to the grid adapter and to the gallery picker, so both enforce the same limit.
     */
    private int maxSelectNum = 9;// 图片最大可选数量
    private GridImageAdapter mAdapter;// 图片信息适配器
    /**
     * Images shown in the grid. Paths starting with "http" are already on the server; any other
     * path is a local pick that still has to be uploaded. MyResultCallback replaces this reference
     * outright.
     */
    private List<LocalMedia> selectResults = new ArrayList<>();
    /**
     * Scratch list filled by both reInitImgArray overloads before it is copied into selectResults.
     */
    private List<LocalMedia> stagingResults = new ArrayList<>();
    /**
     * Filled by workDateList; nextStepEvent picks range mode while it is empty and specific-date
     * mode otherwise.
     */
    List<String> targetDates = new ArrayList<>();//有排班的日期
    /**
     * httpImgs, localImgs and httpPaths are rebuilt by dealSelectResults on every submit or draft;
     * after an upload, httpPaths holds every image path in grid order.
     */
    private List<LocalMedia> httpImgs = new ArrayList<>();//已有的http图片
    private List<LocalMedia> localImgs = new ArrayList<>();
    private List<String> httpPaths = new ArrayList<>();//已有的http图片
    /**
     * Image count at the last load or successful save; checkValueChange treats any difference from
     * selectResults.size() as an edit.
     */
    private int currentImgNum = 0;

    /**
     * Field that dictation is appended to, set by the two voice buttons before initMicroPhone
     * runs.
     */
    private EditText currentEdittext;

    /**
     * Present when the screen was opened for a new request to a chosen expert.
     */
    private ExpertBean expertBean;
    /**
     * Present when an existing record is reopened. It switches every check into edit mode and
     * triggers the detail request; choosing a patient sets it back to null.
     */
    private ConsultationRecordBean consultationRecordBean;
    private ConsultationRecordDetailBean consultationRecordDetailBean;
    private PatientManagerBean.PatientsBean patientsBean;
    /**
     * The two temp beans are Gson round-trip copies taken at load or save time, so edits to the
     * working beans never leak into them.
     */
    private ConsultationRecordDetailBean tempConsultationRecordDetailBean;
    private PatientManagerBean.PatientsBean tempPatientsBean;

    /**
     * Taken from expertBean or from the record's specialist; it stays 0 when neither exists, and
     * then no schedule is fetched.
     */
    private long expertDoctorId;
    /**
     * Set once the user declines to save, so the back press fired right after skips the prompt in
     * onBackPressedSupport.
     */
    private boolean isForceBack;

    /**
     * Entry for a new request; only the "ExpertBean" key is set, so onCreate reads
     * consultationRecordBean as null.
     */
    public static ExpertConsultationApplyFragment newInstance(ExpertBean expertBean) {
        Bundle args = new Bundle();
        ExpertConsultationApplyFragment fragment = new ExpertConsultationApplyFragment();
        args.putSerializable("ExpertBean", expertBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entry for reopening a saved record; only the "ConsultationRecordBean" key is set, so
     * expertBean reads as null.
     */
    public static ExpertConsultationApplyFragment newInstance(ConsultationRecordBean consultationRecordBean) {
        Bundle args = new Bundle();
        ExpertConsultationApplyFragment fragment = new ExpertConsultationApplyFragment();
        args.putSerializable("ConsultationRecordBean", consultationRecordBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With swipe-back off, leaving the screen goes through the toolbar or back-press handlers,
        // and both of those run the unsaved-content prompt.
        setSwipeBackEnable(false);

        // The patient picker answers with a BaseEventBean on the default bus; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            expertBean = (ExpertBean) getArguments().getSerializable("ExpertBean");
            consultationRecordBean = (ConsultationRecordBean) getArguments().getSerializable("ConsultationRecordBean");
        }

        //初始化语音识别
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);

        // setParam dereferences mIat, so it only runs when creation returned a recognizer.
        if (null != mIat) {
            setParam();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // cancel runs before destroy so a session still in progress is dropped first.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }

        // Checked first so unregister only runs for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {
        if (baseEventBean != null) {
            int eventType = baseEventBean.getEventType();

            if (eventType == EventTypeConstant.typeSelectPatient) {
                resetSelectPatientInfo(baseEventBean);
            }
        }
    }

    /**
     * Choosing a patient turns the screen into a new request: the record and both detail beans are
     * cleared, so checkValueChange and the save path switch to the patient branch. The snapshot is
     * taken right away, so the form reads as unchanged until the user edits it. When the event
     * carries no patient or the views are gone (tvName null), patientsBean ends up null.
     */
    private void resetSelectPatientInfo(BaseEventBean baseEventBean) {
        //当病人回调时，全部置空
        consultationRecordBean = null;
        consultationRecordDetailBean = null;
        tempConsultationRecordDetailBean = null;

        PatientManagerBean.PatientsBean patientsInfoBean = (PatientManagerBean.PatientsBean) baseEventBean.eventDetail;
        patientsBean = patientsInfoBean;

        if (patientsInfoBean != null && tvName != null) {
            // Gson round trip gives a deep copy, so later setters on patientsBean leave
            // tempPatientsBean as it was.
            String patientsInfoBeanGson = GsonTools.createGsonString(patientsInfoBean);
            tempPatientsBean = GsonTools.changeGsonToBean(patientsInfoBeanGson, PatientManagerBean.PatientsBean.class);

            tvName.setText(patientsInfoBean.getUserName());
            tvSex.setText(patientsInfoBean.getUserSex());
            tvBirthday.setText(patientsInfoBean.getBirthday());

            etDiseaseDetail.setText(patientsInfoBean.getIllnessDigest());
            etDealContent.setText(patientsInfoBean.getDiagnosisTreatment());
            // The examination images arrive as one ";"-separated string of paths.
            if (!TextUtils.isEmpty(patientsInfoBean.getExaminationImg())) {
                reInitImgArray(patientsInfoBean.getExaminationImg());
            } else {
                // No stored images: the grid is emptied and the baseline count drops to 0, so an
                // empty grid reads as unchanged.
                selectResults.clear();
                mAdapter.setList(selectResults);
                mAdapter.notifyDataSetChanged();

                currentImgNum = selectResults.size();
            }
        } else {
            patientsBean = null;
        }

        // Re-evaluates both buttons against the newly loaded patient.
        validEvent();
    }

    /**
     * Turns a stored path string into grid entries, e.g. "a.jpg;b.jpg" gives two LocalMedia items
     * and "a.jpg" gives one. A trailing ";" adds no empty entry because String.split drops
     * trailing empty strings.
     */
    private void reInitImgArray(String examinationImg) {

        stagingResults.clear();
        if (examinationImg.contains(";")) {
            String[] examinationImgArrays = examinationImg.split(";");


            for (int i = 0; i < examinationImgArrays.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(examinationImgArrays[i]);

                stagingResults.add(localMedia);
            }
        } else {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(examinationImg);

            stagingResults.add(localMedia);
        }

        // selectResults is filled in place and then handed to the adapter, so the grid and this
        // field share one list.
        selectResults.clear();
        selectResults.addAll(stagingResults);

        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();

        // Resetting the baseline here makes freshly loaded remote images count as unchanged.
        currentImgNum = selectResults.size();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 监听Fragment返回事件
     * 默认fragment不处理，返回给主activity处理
     * <p>
     * 在Fragment里面，有顶部标题栏和退出按钮的，默认返回true，由fragment处理
     *
     * @return false则继续向上传递, true则消费掉
     */
    @Override
    public boolean onBackPressedSupport() {
        // Prompts only when the form differs from its snapshot and the user has not already chosen
        // to discard. Confirm saves with type 1, which goes back after success. Cancel sets
        // isForceBack and re-fires back, which then falls through to super. Returning true keeps
        // the first press from closing the screen.
        if (checkValueChange() && !isForceBack) {
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(_mActivity, "提示", "当前内容未暂存，是否需要暂存", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextContinueEvent(true, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isForceBack = true;

                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, true, 0.75f);

            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    /**
     * The toolbar arrow goes through comBackEvent so it gets the same unsaved-content prompt as
     * the hardware back key.
     */
    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comBackEvent();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        //初始化图片陈列
        initRecyclerView();

        if (etDiseaseDetail != null) {
            etDiseaseDetail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Focusing either field closes any open dictation panel.
                    if (b) {
                        resetVoiceState();
                    }
                }
            });
            // Both fields share this fragment as TextWatcher; afterTextChanged re-runs validEvent
            // on every keystroke.
            etDiseaseDetail.addTextChangedListener(this);
        }

        if (etDealContent != null) {
            etDealContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        resetVoiceState();
                    }
                }
            });
            etDealContent.addTextChangedListener(this);
        }
    }

    /**
     * Same prompt as onBackPressedSupport. When there is nothing to save, the plain onBackPressed
     * still reaches onBackPressedSupport, which also finds no change and passes it on. Cancel sets
     * isForceBack so the re-fired back press is not prompted twice.
     */
    private void comBackEvent() {
        if (checkValueChange()) {
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(_mActivity, "提示", "当前内容未暂存，是否需要暂存", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextContinueEvent(true, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isForceBack = true;

                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, true, 0.75f);
        } else {
            _mActivity.onBackPressed();
        }
    }

    /**
     * Edit mode returns false until both the fetched detail and its snapshot exist. Text is
     * compared in both directions so that null and "" count as equal: snapshot null with an empty
     * field fires neither check, while snapshot null with "abc" fires the second. Images count as
     * changed when the count differs from currentImgNum or any entry still has a local path.
     */
    private boolean checkValueChange() {
        if (consultationRecordBean != null) {
            if (consultationRecordDetailBean == null || tempConsultationRecordDetailBean == null) {
                return false;
            }

            String diseaseDetailS = etDiseaseDetail.getText().toString();
            String dealContentS = etDealContent.getText().toString();

            //当前与备份比较，及备份与当前比较，两次全一致才表示没有改动
            if (tempConsultationRecordDetailBean.getSick().getSickId() != consultationRecordDetailBean.getSick().getSickId()) {
                return true;
            }

            if (tempConsultationRecordDetailBean.getSpecialistDoctor().getSpecialistDoctorId() != consultationRecordDetailBean.getSpecialistDoctor().getSpecialistDoctorId()) {
                return true;
            }

            if (!TextUtils.isEmpty(tempConsultationRecordDetailBean.getIllnessDigest()) && !tempConsultationRecordDetailBean.getIllnessDigest().equals(diseaseDetailS)) {
                return true;
            }

            if (!TextUtils.isEmpty(diseaseDetailS) && !diseaseDetailS.equals(tempConsultationRecordDetailBean.getIllnessDigest())) {
                return true;
            }

            if (!TextUtils.isEmpty(tempConsultationRecordDetailBean.getDiagnosisTreatment()) && !tempConsultationRecordDetailBean.getDiagnosisTreatment().equals(dealContentS)) {
                return true;
            }

            if (!TextUtils.isEmpty(dealContentS) && !dealContentS.equals(tempConsultationRecordDetailBean.getDiagnosisTreatment())) {
                return true;
            }

            // With equal counts, only paths that do not start with "http" (new local picks) count
            // as changed.
            if (currentImgNum != selectResults.size()) {
                return true;
            } else {

                for (int i = 0; i < selectResults.size(); i++) {
                    String path = selectResults.get(i).getPath();
                    if (!TextUtils.isEmpty(path)) {
                        if (!path.startsWith("http")) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // A patient appearing or disappearing relative to the snapshot is a change by itself.
            if ((tempPatientsBean == null && patientsBean != null) || (tempPatientsBean != null && patientsBean == null)) {
                return true;
            }

            if (tempPatientsBean != null && patientsBean != null) {
                String diseaseDetailS = etDiseaseDetail.getText().toString();
                String dealContentS = etDealContent.getText().toString();

                //当前与备份比较，及备份与当前比较，两次全一致才表示没有改动
                if (tempPatientsBean.getUserId() != patientsBean.getUserId()) {
                    return true;
                }

                // nextStep writes expertDoctorId into patientsBean, so after a submit a patient
                // loaded with another expert id reads as changed.
                if (tempPatientsBean.getExpertDoctorId() != patientsBean.getExpertDoctorId()) {
                    return true;
                }

                if (!TextUtils.isEmpty(tempPatientsBean.getIllnessDigest()) && !tempPatientsBean.getIllnessDigest().equals(diseaseDetailS)) {
                    return true;
                }

                if (!TextUtils.isEmpty(diseaseDetailS) && !diseaseDetailS.equals(tempPatientsBean.getIllnessDigest())) {
                    return true;
                }

                if (!TextUtils.isEmpty(tempPatientsBean.getDiagnosisTreatment()) && !tempPatientsBean.getDiagnosisTreatment().equals(dealContentS)) {
                    return true;
                }

                if (!TextUtils.isEmpty(dealContentS) && !dealContentS.equals(tempPatientsBean.getDiagnosisTreatment())) {
                    return true;
                }

                if (currentImgNum != selectResults.size()) {
                    return true;
                } else {

                    for (int i = 0; i < selectResults.size(); i++) {
                        String path = selectResults.get(i).getPath();
                        if (!TextUtils.isEmpty(path)) {
                            if (!path.startsWith("http")) {
                                return true;
                            }
                        }
                    }
                }

            }
        }


        return false;
    }

    /**
     * Three-column grid with 10dp gaps; the adapter calls onAddPicClickListener for its add cell
     * and is capped at maxSelectNum.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        int spacingInPixels = DeviceUtils.dip2px(getContext(), 10);//dp
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        //设置全局最大值
        mAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // Guards the get(position) call against an empty adapter list.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    // The default branch previews images, and any type not matched below, in the
                    // external viewer starting at the tapped position.
                    default:
                        // 预览图片 可自定长按保存路径
                        PictureSelector.create(ExpertConsultationApplyFragment.this)
                                       .setPictureStyle(new PictureParameterStyle())
                                       .isNotPreviewDownload(true)
                                       .imageEngine(GlideEngine.createGlideEngine())
                                       .openExternalPreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(ExpertConsultationApplyFragment.this).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(ExpertConsultationApplyFragment.this).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    /**
     * The expert id comes from expertBean first, then from the record's specialist. validEvent
     * runs before the asynchronous detail request, so buttons start in their empty state, and
     * resetLayoutData re-runs it when data arrives.
     */
    @Override
    public void initData() {
        if (expertBean != null) {
            expertDoctorId = expertBean.getDoctorId();
        } else if (consultationRecordBean != null && consultationRecordBean.getSpecialistDoctor() != null) {
            expertDoctorId = consultationRecordBean.getSpecialistDoctor().getSpecialistDoctorId();
        }

        if (expertDoctorId > 0) {
            workDateList(expertDoctorId);
        }

        validEvent();
        expertConsulationDetailRequest();
    }

    /**
     * New requests have no saved record to fetch.
     */
    private void expertConsulationDetailRequest() {
        if (consultationRecordBean == null) {
            return;
        }

        HttpRequestUtils.getInstance().consultationRecordDetail(_mActivity, consultationRecordBean.getConsultationId(), new BaseCallback<ConsultationRecordDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ConsultationRecordDetailBean> response, int id) {
                if (response.isSuccess()) {
                    // On success the detail becomes the working bean. On failure it stays null, so
                    // checkValueChange and checkValueValid both keep returning false in edit mode.
                    consultationRecordDetailBean = response.getDataParse(ConsultationRecordDetailBean.class);

                    resetLayoutData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * The snapshot is taken before the fields are filled. The setText calls trigger
     * afterTextChanged, whose validEvent then sees the form as unchanged. The etDiseaseDetail
     * check skips filling once the view is gone.
     */
    private void resetLayoutData() {
        if (consultationRecordDetailBean != null && etDiseaseDetail != null) {
            String consultationDetailBeanGson = GsonTools.createGsonString(consultationRecordDetailBean);
            tempConsultationRecordDetailBean = GsonTools.changeGsonToBean(consultationDetailBeanGson, ConsultationRecordDetailBean.class);

            if (consultationRecordDetailBean.getSick() != null) {
                tvName.setText(consultationRecordDetailBean.getSick().getName());
                tvSex.setText(consultationRecordDetailBean.getSick().getSexName());
                tvBirthday.setText(consultationRecordDetailBean.getSick().getBirthday());
            }

            String diseaseDetailS = consultationRecordDetailBean.getIllnessDigest();
            etDiseaseDetail.setText(diseaseDetailS);

            String dealContentS = consultationRecordDetailBean.getDiagnosisTreatment();
            etDealContent.setText(dealContentS);

            // The grid is only replaced when the record has images; otherwise it keeps what it
            // already showed.
            if (consultationRecordDetailBean.getExaminationImgList() != null && consultationRecordDetailBean.getExaminationImgList().size() > 0) {
                reInitImgArray(consultationRecordDetailBean.getExaminationImgList());
            }
        }

        validEvent();
    }

    /**
     * Blank entries are skipped, e.g. ["a", "", "b"] yields two grid items; the baseline count is
     * reset to match.
     */
    private void reInitImgArray(List<String> examinationImgList) {
        stagingResults.clear();
        for (int i = 0; i < examinationImgList.size(); i++) {
            String pathS = examinationImgList.get(i);
            if (!TextUtils.isEmpty(pathS)) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pathS);

                stagingResults.add(localMedia);
            }
        }

        selectResults.clear();
        selectResults.addAll(stagingResults);

        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();

        currentImgNum = selectResults.size();
    }

    //获取专家有排班的日期
    private void workDateList(long expertDoctorId) {
        HttpRequestUtils.getInstance().workDateList(_mActivity, expertDoctorId, new BaseCallback<SchedulingBean>() {

            @Override
            public void onResponse(BaseResponseBean<SchedulingBean> response, int id) {
                if (response == null || !response.isSuccess()) {
                    return;
                }

                SchedulingBean schedulingBean = response.getDataParse(SchedulingBean.class);
                List<String> workDateList = schedulingBean.getWorkDateList();

                targetDates.clear();
                if (workDateList != null) {
                    targetDates.addAll(workDateList);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The immersion bar is released before super tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    /**
     * 当前Fragment可见
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        //点击再次进入页面，刷新头部
        initImmersionBar();
    }

    /**
     * White status bar with dark icons, using the toolbar as the title bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();

    }

    /**
     * Draft taps call nextContinueEvent(true, 0), which saves and stays; confirm taps call it with
     * false, which validates fully, saves only if changed, then opens the calendar.
     */
    @OnClick({R.id.ll_name, R.id.et_disease_detail, R.id.et_deal_content, R.id.tv_draft, R.id.tv_confirm, R.id.iv_close_sound_to_word, R.id.tv_input_sound_complete, R.id.ll_input_voice_1, R.id.ll_input_voice_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                selectPatientEvent();

                break;
            case R.id.et_disease_detail:
                resetVoiceState();
                break;
            case R.id.et_deal_content:
                resetVoiceState();
                break;
            case R.id.tv_draft:
                nextContinueEvent(true, 0);
                break;
            case R.id.tv_confirm:
                nextContinueEvent(false, 0);
                break;
            case R.id.iv_close_sound_to_word:
                closeSoudToWord();
                break;
            case R.id.tv_input_sound_complete:
                inputSoundComplete();
                break;
            case R.id.ll_input_voice_1:
                // Resetting isSoundToWord first makes initMicroPhone always take its
                // open-and-listen branch from these buttons and then flip the flag to true.
                isSoundToWord = false;
                currentEdittext = etDiseaseDetail;
                currentEdittext.requestFocus();

                //将光标挪到文本框最后
                if (!TextUtils.isEmpty(currentEdittext.getText().toString())) {
                    currentEdittext.setSelection(currentEdittext.getText().toString().length());
                }

                initMicroPhone();
                break;
            case R.id.ll_input_voice_2:
                isSoundToWord = false;
                currentEdittext = etDealContent;
                currentEdittext.requestFocus();

                //将光标挪到文本框最后
                if (!TextUtils.isEmpty(currentEdittext.getText().toString())) {
                    currentEdittext.setSelection(currentEdittext.getText().toString().length());
                }

                initMicroPhone();
                break;
        }


    }

    /**
     * Confirm saves with type 2 and opens the picker only after the save succeeds. Cancel opens
     * the picker at once without saving; the new patient then replaces everything in
     * resetSelectPatientInfo.
     */
    private void selectPatientEvent() {
        resetVoiceState();

        if (checkValueChange()) {
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(_mActivity, "提示", "当前内容未暂存，是否需要暂存", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextContinueEvent(true, 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.start(PatientBatchSelectFragment.newInstance(1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, true, 0.75f);
        } else {
            _mActivity.start(PatientBatchSelectFragment.newInstance(1));
        }
    }

    //isGiveUp为true时只暂存：emptyType 0留在当前页，1暂存后返回，2暂存后去选择患者
    private void nextContinueEvent(boolean isGiveUp, int emptyType) {
        hideSoftInput();
        resetVoiceState();

        String diseaseDetailS = etDiseaseDetail.getText().toString();
        String dealContentS = etDealContent.getText().toString();

        boolean isGiveUpB = isGiveUp && emptyType == 1;
        boolean isCurrentPageB = isGiveUp && emptyType == 2;

        if (!isGiveUpB && !isCurrentPageB) {
            if (isGiveUp && emptyType == 0) {
                if (consultationRecordBean == null) {
                    if (patientsBean == null) {
                        showToast("请添加患者");
                        return;
                    }
                } else {
                    if (consultationRecordDetailBean == null) {
                        showToast("暂存信息缺失");
                    }
                }
            } else {
                if (consultationRecordBean == null) {
                    if (patientsBean == null) {
                        showToast("请添加患者");
                        return;
                    }

                    if (TextUtils.isEmpty(diseaseDetailS)) {
                        showToast("请输入病情描述");
                        return;
                    }

                    if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() < 20) {
                        showToast("病情描述不能少于20字");
                        return;
                    }

                    if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() > 1000) {
                        showToast("病情描述不能大于1000字");
                        return;
                    }

                    if (TextUtils.isEmpty(dealContentS)) {
                        showToast("请输入目前诊断情况和处理方式");
                        return;
                    }

                    if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() < 20) {
                        showToast("目前诊断情况和处理方式不能少于20字");
                        return;
                    }

                    if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() > 1000) {
                        showToast("目前诊断情况和处理方式不能大于1000字");
                        return;
                    }
                } else {
                    if (consultationRecordDetailBean == null) {
                        showToast("暂存信息缺失");
                    } else {

                        if (TextUtils.isEmpty(diseaseDetailS)) {
                            showToast("请输入病情描述");
                            return;
                        }

                        if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() < 20) {
                            showToast("病情描述不能少于20字");
                            return;
                        }

                        if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() > 1000) {
                            showToast("病情描述不能大于1000字");
                            return;
                        }

                        if (TextUtils.isEmpty(dealContentS)) {
                            showToast("请输入目前诊断情况和处理方式");
                            return;
                        }

                        if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() < 20) {
                            showToast("目前诊断情况和处理方式不能少于20字");
                            return;
                        }

                        if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() > 1000) {
                            showToast("目前诊断情况和处理方式不能大于1000字");
                            return;
                        }
                    }
                }
            }
        }

        // The text is written into the working bean before the image step because
        // saveConsultationOrder reads it from there, not from the views.
        if (consultationRecordBean == null) {
            if (patientsBean != null) {
                patientsBean.setIllnessDigest(diseaseDetailS);
                patientsBean.setDiagnosisTreatment(dealContentS);
            }
        } else {
            if (consultationRecordDetailBean != null) {
                consultationRecordDetailBean.setIllnessDigest(diseaseDetailS);
                consultationRecordDetailBean.setDiagnosisTreatment(dealContentS);
            }
        }

        // With an empty grid, the path lists are cleared so nextStep sends no image string for a
        // new request and an empty list for a reopened one.
        if (selectResults.size() > 0) {
            dealSelectResults(isGiveUp, emptyType);
        } else {
            httpImgs.clear();
            localImgs.clear();
            httpPaths.clear();

            nextStep(isGiveUp, emptyType);
        }

    }

    /**
     * Appends every item plus the separator, then cuts off the last character, e.g. ["a","b"]
     * gives "a;b;" and then "a;b". This only fits a one-character separator. Callers pass only
     * non-empty lists, because with an empty list substring(0, -1) would throw
     * StringIndexOutOfBoundsException.
     */
    public String listToString(List list, String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(str);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * A new request stores the joined path string and the expert id on patientsBean; a reopened
     * one stores the httpPaths list itself. Drafts always save with their own type. A submit saves
     * first with type 9 only when checkValueChange still finds a difference, and otherwise opens
     * the calendar directly.
     */
    private void nextStep(boolean isGiveUp, int emptyType) {
        String httpPathsS = null;
        if (httpPaths != null && httpPaths.size() > 0) {
            httpPathsS = listToString(httpPaths, ";");
        }

        if (consultationRecordBean == null) {
            patientsBean.setExaminationImg(httpPathsS);
            patientsBean.setExpertDoctorId(expertDoctorId);
        } else {
            consultationRecordDetailBean.setExaminationImgList(httpPaths);

        }

        if (isGiveUp) {
            saveConsultationOrder(emptyType);
        } else {
            if (checkValueChange()) {
                saveConsultationOrder(9);
            } else {
                nextStepEvent();
            }
        }
    }

    /**
     * No scheduled dates selects range mode, any dates select specific-date mode. The patient id
     * falls back from patientsBean to the record's patient to the detail's patient, and stays 0 if
     * none is set. targets is passed empty.
     */
    private void nextStepEvent() {
        SepcCalendarRangePicker.SelectMode selectMode;
        if (targetDates.size() == 0) {
            selectMode = SepcCalendarRangePicker.SelectMode.SpecRageSelect;
        } else {
            selectMode = SepcCalendarRangePicker.SelectMode.SpecDateSelect;
        }

        ArrayList<String> targets = new ArrayList<>();
        long userId = 0;
        if (patientsBean != null) {
            userId = patientsBean.getUserId();
        } else if (consultationRecordBean != null && consultationRecordBean.getSick() != null) {
            userId = consultationRecordBean.getSick().getSickId();
        } else if (consultationRecordDetailBean != null && consultationRecordDetailBean.getSick() != null) {
            userId = consultationRecordDetailBean.getSick().getSickId();
        }
        ExpertConsulationCalendarSelectFragment expertConsulationCalendarSelectFragment = ExpertConsulationCalendarSelectFragment.newInstance(userId, targets, targetDates, selectMode);
        _mActivity.start(expertConsulationCalendarSelectFragment);
    }

    //专家会诊暂存 0->暂存 1->暂存后返回 2->暂存后选择患者 9->暂存后进入下一步
    private void saveConsultationOrder(int emptyType) {
        long userId = 0;
        long expertId = 0;
        String illnessDetailS = "";
        String dealContentS = "";
        String httpPathsS = null;

        if (consultationRecordBean != null && consultationRecordDetailBean != null) {
            userId = consultationRecordDetailBean.getSick().getSickId();                //患者id
            expertId = consultationRecordDetailBean.getSpecialistDoctor().getSpecialistDoctorId();                //专家id
            illnessDetailS = consultationRecordDetailBean.getIllnessDigest();
            dealContentS = consultationRecordDetailBean.getDiagnosisTreatment();

            if (httpPaths != null && httpPaths.size() > 0) {
                httpPathsS = listToString(httpPaths, ";");
            }
        } else {
            userId = patientsBean.getUserId();                //患者id
            expertId = patientsBean.getExpertDoctorId();                //专家id
            illnessDetailS = patientsBean.getIllnessDigest();
            dealContentS = patientsBean.getDiagnosisTreatment();

            httpPathsS = patientsBean.getExaminationImg();
        }

        HttpRequestUtils.getInstance().saveConsultationOrder(_mActivity, 1, userId, expertId, illnessDetailS, dealContentS, httpPathsS, new BaseCallback<AreaBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AreaBean> response, int id) {
                // On failure the snapshot is not touched, so the form still reads as changed and
                // the prompt will appear again.
                if (response == null || !response.isSuccess()) {
                    showToast(response == null ? "暂存失败" : response.getMsg());
                    return;
                }
                currentImgNum = selectResults.size();

                // Type 9 comes from a submit, so no "saved" toast is shown and the calendar opens
                // once the snapshot is refreshed.
                if (emptyType == 9) {
                    if (consultationRecordBean != null && consultationRecordDetailBean != null) {
                        String consultationDetailBeanGson = GsonTools.createGsonString(consultationRecordDetailBean);
                        tempConsultationRecordDetailBean = GsonTools.changeGsonToBean(consultationDetailBeanGson, ConsultationRecordDetailBean.class);
                    } else {
                        String patientsInfoBeanGson = GsonTools.createGsonString(patientsBean);
                        tempPatientsBean = GsonTools.changeGsonToBean(patientsInfoBeanGson, PatientManagerBean.PatientsBean.class);
                    }
                    nextStepEvent();
                } else {
                    showToast("暂存成功");

                    if (consultationRecordBean != null && consultationRecordDetailBean != null) {
                        String consultationDetailBeanGson = GsonTools.createGsonString(consultationRecordDetailBean);
                        tempConsultationRecordDetailBean = GsonTools.changeGsonToBean(consultationDetailBeanGson, ConsultationRecordDetailBean.class);
                    } else {
                        String patientsInfoBeanGson = GsonTools.createGsonString(patientsBean);
                        tempPatientsBean = GsonTools.changeGsonToBean(patientsInfoBeanGson, PatientManagerBean.PatientsBean.class);
                    }

                    if (emptyType == 1) {
                        _mActivity.onBackPressed();
                    } else if (emptyType == 2) {
                        _mActivity.start(PatientBatchSelectFragment.newInstance(1));
                    }
                }

                // Other screens listening for this event type can reload their record lists;
                // validEvent then greys the draft button because the form now matches its
                // snapshot.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecordEx));
                validEvent();
            }
        });
    }

    /**
     * Splits the grid into remote and local images and reorders it remote-first, e.g. [local1,
     * http1, local2] becomes [http1, local1, local2] with httpPaths = [http1]. The order matters
     * because resetUploadSucEvent rebuilds the grid as httpImgs followed by the uploaded paths.
     * With no local images the upload is skipped.
     */
    private void dealSelectResults(boolean isGiveUp, int emptyType) {
        httpImgs.clear();
        localImgs.clear();
        httpPaths.clear();
        for (int i = 0; i < selectResults.size(); i++) {
            LocalMedia localMedia = selectResults.get(i);
            String path = localMedia.getPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                httpImgs.add(localMedia);
                httpPaths.add(path);
            } else {
                localImgs.add(localMedia);
            }
        }

        List<LocalMedia> newSelectResults = new ArrayList<>();
        newSelectResults.addAll(httpImgs);
        newSelectResults.addAll(localImgs);

        selectResults.clear();
        selectResults.addAll(newSelectResults);

        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();

        if (localImgs.size() > 0) {
            startUploadImage(isGiveUp, emptyType);
        } else {
            nextStep(isGiveUp, emptyType);
        }
    }

    /**
     * Holds the adapter and fragment only weakly, so a pending picker result does not keep a
     * closed screen alive.
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private WeakReference<ExpertConsultationApplyFragment> mSelfWeakReference;

        public MyResultCallback(GridImageAdapter adapter, ExpertConsultationApplyFragment self) {
            mAdapterWeakReference = new WeakReference<>(adapter);
            mSelfWeakReference = new WeakReference<>(self);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The picker's list replaces selectResults as a new reference, so the adapter and this
            // field again share one list; cancelling leaves the selection as it was.
            mSelfWeakReference.get().selectResults = result;
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }

            mSelfWeakReference.get().validEvent();
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Only acts while dictation is open, so focus changes and taps elsewhere are harmless
     * otherwise.
     */
    private void resetVoiceState() {
        if (isSoundToWord) {
            closeSoudToWord();
        }
    }

    /**
     * 点击说完了停止识别，否则重新开始识别
     */
    private void inputSoundComplete() {
        if (rlVoiceInput != null) {
            rlVoiceInput.setVisibility(View.GONE);
            if (llOperate != null) {
                llOperate.setVisibility(View.VISIBLE);
            }
        }

        if ("说完了".equals(tvInputSoundComplete.getText())) {
            isClickComplete = true;
            if (ivInputSoundGif != null) {
                ivInputSoundGif.setVisibility(View.GONE);
            }
            if (ivDistinguishSoundGif != null) {
                ivDistinguishSoundGif.setVisibility(View.VISIBLE);
            }
            if (ivDistinguishFailGif != null) {
                ivDistinguishFailGif.setVisibility(View.GONE);
            }
            if (tvInputSoundTip != null) {
                tvInputSoundTip.setText("识别中...");
            }

            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setText("说完了");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setEnabled(false);
            }
            if (mIat != null) {
                mIat.stopListening();
            }

        } else {
            mIatResults.clear();

            if (mIat != null) {
                mIat.startListening(mRecognizerListener);
            }

            if (ivInputSoundGif != null) {
                ivInputSoundGif.setVisibility(View.VISIBLE);
            }
            if (ivDistinguishSoundGif != null) {
                ivDistinguishSoundGif.setVisibility(View.GONE);
            }
            if (ivDistinguishFailGif != null) {
                ivDistinguishFailGif.setVisibility(View.GONE);
            }
            if (tvInputSoundTip != null) {
                tvInputSoundTip.setText("请说话...");
            }

            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setText("说完了");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setEnabled(true);
            }
        }
    }

    /**
     * 关闭语音输入
     */
    private void closeSoudToWord() {
        if (mIat != null) {
            mIat.cancel();
        }
        if (rlSoundToWord != null) {
            rlSoundToWord.setVisibility(View.GONE);
        }
        isSoundToWord = false;

        if (rlVoiceInput != null) {
            rlVoiceInput.setVisibility(View.GONE);
            if (llOperate != null) {
                llOperate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化语音录入
     */
    private void initMicroPhone() {

        if (null == mIat) {
            return;
        }

        hideSoftInput();

        // Clears leftover results so a new session starts with an empty map.
        mIatResults.clear();
        PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean ret) {
                if (ret) {
                    if (rlVoiceInput != null) {
                        rlVoiceInput.setVisibility(View.VISIBLE);
                        if (llOperate != null) {
                            llOperate.setVisibility(View.GONE);
                        }
                    }
                    isExchangeShow = false;

                    if (isSoundToWord) {
                        if (mIat != null) {
                            mIat.cancel();
                        }

                        if (rlSoundToWord != null) {
                            rlSoundToWord.setVisibility(View.GONE);
                        }
                        InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard state rather than forcing it shown or
                        // hidden.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                        if (mIat != null) {
                            mIat.cancel();
                        }
                    } else {
                        isExchangeShow = false;

                        //隐藏软件盘
                        hideSoftInput();

                        if (rlSoundToWord != null) {
                            rlSoundToWord.setVisibility(View.VISIBLE);
                        }

                        if (mIat != null) {
                            mIat.startListening(mRecognizerListener);
                        }

                        if (ivInputSoundGif != null) {
                            ivInputSoundGif.setVisibility(View.VISIBLE);
                        }
                        if (ivDistinguishSoundGif != null) {
                            ivDistinguishSoundGif.setVisibility(View.GONE);
                        }
                        if (ivDistinguishFailGif != null) {
                            ivDistinguishFailGif.setVisibility(View.GONE);
                        }
                        if (tvInputSoundTip != null) {
                            tvInputSoundTip.setText("请说话...");
                        }
                        if (tvInputSoundComplete != null) {
                            tvInputSoundComplete.setText("说完了");
                        }
                        if (tvInputSoundComplete != null) {
                            tvInputSoundComplete.setEnabled(true);
                        }
                    }

                    isSoundToWord = !isSoundToWord;
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            if (ivInputSoundGif != null) {
                ivInputSoundGif.setVisibility(View.GONE);
            }
            if (ivDistinguishSoundGif != null) {
                ivDistinguishSoundGif.setVisibility(View.GONE);
            }
            if (ivDistinguishFailGif != null) {
                ivDistinguishFailGif.setVisibility(View.VISIBLE);
            }
            if (tvInputSoundTip != null) {
                tvInputSoundTip.setText("无法识别，请重试");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setText("重新说话");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setEnabled(true);
            }

            // Both flags are cleared so the final-result logic neither closes nor restarts after a
            // failure.
            isDistinguish = false;
            isClickComplete = false;
        }

        @Override
        public void onEndOfSpeech() {
            isDistinguish = true;
            if (ivInputSoundGif != null) {
                ivInputSoundGif.setVisibility(View.GONE);
            }
            if (ivDistinguishSoundGif != null) {
                ivDistinguishSoundGif.setVisibility(View.VISIBLE);
            }
            if (ivDistinguishFailGif != null) {
                ivDistinguishFailGif.setVisibility(View.GONE);
            }
            if (tvInputSoundTip != null) {
                tvInputSoundTip.setText("识别中...");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setText("说完了");
            }
            if (tvInputSoundComplete != null) {
                tvInputSoundComplete.setEnabled(false);
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);

            // Clearing after each result means the next printResult appends only its own text and
            // never repeats earlier pieces.
            mIatResults.clear();
            if (!isLast) {
                return;
            }

            // A finish tap wins: the panel closes and isDistinguish is cleared, so the restart
            // block below is skipped.
            if (isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;

                mIat.cancel();

                if (rlSoundToWord != null) {
                    rlSoundToWord.setVisibility(View.GONE);
                }
                isSoundToWord = false;
                InputMethodManager inputManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // Speech ended by silence: listening restarts straight away, so dictation continues
            // until the user taps finish or closes the panel.
            if (isDistinguish) {
                isDistinguish = false;

                mIatResults.clear();

                mIat.startListening(mRecognizerListener);

                if (ivInputSoundGif != null) {
                    ivInputSoundGif.setVisibility(View.VISIBLE);
                }
                if (ivDistinguishSoundGif != null) {
                    ivDistinguishSoundGif.setVisibility(View.GONE);
                }
                if (ivDistinguishFailGif != null) {
                    ivDistinguishFailGif.setVisibility(View.GONE);
                }
                if (tvInputSoundTip != null) {
                    tvInputSoundTip.setText("请说话...");
                }
                if (tvInputSoundComplete != null) {
                    tvInputSoundComplete.setText("说完了");
                }
                if (tvInputSoundComplete != null) {
                    tvInputSoundComplete.setEnabled(true);
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");
        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "2000");

        // 设置标点符号,默认：1（有标点）
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter("audio_format", "wav");
        // The recording is written to external storage, which is why initMicroPhone also asks for
        // WRITE_EXTERNAL_STORAGE.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * JsonParser pulls the text out of the result JSON. If the JSON cannot be parsed, sn stays
     * null and is stored as a null key, which LinkedHashMap accepts. The text is appended to the
     * target field and the cursor moved to its end, e.g. "头痛" plus the result "三天。" gives "头痛三天。".
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        Logs.i("xxxxxxxxxxxxxxxx", resultBuffer.toString());

        //完成语音输入
        if (currentEdittext != null) {
            currentEdittext.setText(currentEdittext.getText().toString() + resultBuffer.toString());
            currentEdittext.setSelection(currentEdittext.length());
        }
    }

    /**
     * Prefers the compressed file when compression ran and left a path, and otherwise the real
     * path. If any image yields neither, the counts differ and nothing is uploaded; e.g. three
     * local images with only two files show "获取图片失败".
     */
    private void startUploadImage(boolean isGiveUp, int emptyType) {
        if (localImgs == null || localImgs.size() <= 0) {
            return;
        }

        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < localImgs.size(); i++) {
            LocalMedia localMedia = localImgs.get(i);
            File file = null;
            if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                file = new File(localMedia.getCompressPath());
            } else if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                file = new File(localMedia.getRealPath());
            }

            if (file != null) {
                fileList.add(file);
            }
        }

        if (localImgs.size() == fileList.size()) {
            uploadImg(fileList, isGiveUp, emptyType);
        } else {
            showToast("获取图片失败");
        }
    }

    /**
     * The wait dialog is hidden in both callbacks. Each file is keyed by the current milliseconds
     * followed by its index, e.g. 1000 and index 1 give "10001". The token from shared preferences
     * goes as the "authorization" form field.
     */
    public void uploadImg(List<File> fileList, boolean isGiveUp, int emptyType) {
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(_mActivity, Localstr.mTokenTAG);

        Map<String, File> fileMap = new HashMap<>();
        if (fileList != null) {
            for (int i = 0; i < fileList.size(); i++) {
                fileMap.put("" + System.currentTimeMillis() + i, fileList.get(i));
            }
        }


        OkHttpUtils.post()
                   .url(NetConstant.doctortalk_uploadFile)
                   .addParams("authorization", token)
                   .files("imgs", fileMap)
                   .build()
                   .execute(new BaseCallback<DoctorTalkImgsBean>() {
                       @Override
                       public void onError(Call call, Exception e, int id) {
                           WaitDialogManager.hideWaitDialog();
                           showToast("网络错误");
                       }

                       @Override
                       public void onResponse(BaseResponseBean<DoctorTalkImgsBean> response, int id) {
                           WaitDialogManager.hideWaitDialog();

                           // A non-zero code or missing data shows the server message. An empty
                           // image string shows "上传失败", and in both cases the save step does not
                           // run.
                           if (response.getCode() != 0 || response.getData() == null) {
                               showToast(response.getMsg());
                               return;
                           }

                           DoctorTalkImgsBean doctorTalkImgsBean = response.getDataParse(DoctorTalkImgsBean.class);
                           String imgsS = doctorTalkImgsBean.getImgs();
                           if (TextUtils.isEmpty(imgsS)) {
                               showToast("上传失败");
                           } else {
                               resetUploadSucEvent(imgsS, isGiveUp, emptyType);
                           }
                       }
                   });
    }

    /**
     * Parses the returned ";"-separated paths and rebuilds the grid as existing remote images
     * followed by the uploaded ones, e.g. [h1] plus "u1;u2" gives [h1, u1, u2]. httpPaths is then
     * rebuilt from the whole grid, so nextStep sends "h1;u1;u2". No local path remains, so
     * checkValueChange stops flagging the images.
     */
    private void resetUploadSucEvent(String imgsS, boolean isGiveUp, int emptyType) {

        List<LocalMedia> successLocalImgsS = new ArrayList<>();
        if (!TextUtils.isEmpty(imgsS)) {
            if (imgsS.contains(";")) {
                String[] imgArrays = imgsS.split(";");


                for (int i = 0; i < imgArrays.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgArrays[i]);

                    successLocalImgsS.add(localMedia);
                }
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsS);

                successLocalImgsS.add(localMedia);
            }
        }

        List<LocalMedia> newStagingImgs = new ArrayList<>();
        newStagingImgs.addAll(httpImgs);
        newStagingImgs.addAll(successLocalImgsS);

        selectResults.clear();
        selectResults.addAll(newStagingImgs);

        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();

        resetHttpPaths(selectResults);

        nextStep(isGiveUp, emptyType);
    }

    /**
     * With an empty list httpPaths is left as it was; otherwise it is replaced with every grid
     * path in order.
     */
    private void resetHttpPaths(List<LocalMedia> selectResults) {
        if (selectResults.size() > 0) {
            httpPaths.clear();
            for (int i = 0; i < selectResults.size(); i++) {
                LocalMedia localMedia = selectResults.get(i);

                httpPaths.add(localMedia.getPath());
            }
        }
    }

    /**
     * Opens the gallery for images only, with compression on, and passes the current grid as the
     * preselection. The returned list is therefore the full new selection, and MyResultCallback
     * swaps it in. After a delete, both buttons are re-evaluated.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Records an analytics event before the gallery opens.
            SendSensorsDataUtils.getInstance().sendEvent("uploadImage ", "图片通知");
            PictureSelector.create(ExpertConsultationApplyFragment.this)
                           .openGallery(SelectMimeType.ofImage())
                           .imageEngine(GlideEngine.createGlideEngine())
                           .maxSelectNum(maxSelectNum)
                           .isCompress(true)
                           .synOrAsy(true)
                           .selectionData(mAdapter.getData())
                           .forResult(new MyResultCallback(mAdapter, ExpertConsultationApplyFragment.this));
        }

        @Override
        public void onDeletePicClick(int position) {
            validEvent();
        }
    };

    @Override
    public int initLayout() {
        return R.layout.fragment_expert_consultation_apply;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent keyboardVisibleEvent) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by both text fields, so an edit in either re-runs validEvent.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        validEvent();
    }

    /**
     * The draft button is enabled only when the form differs from its snapshot and has something
     * to save. Confirm depends only on checkValueValid, so it can be enabled on an unchanged form;
     * nextStep then opens the calendar without saving.
     */
    private void validEvent() {
        boolean isChanged = checkValueChange();
        boolean isToSave = checkValueStatus();
        boolean isCloseDraft = !(isChanged && isToSave);
        tvDraft.setEnabled(!isCloseDraft);

        if (!isCloseDraft) {
            tvDraft.setTextColor(getResources().getColor(R.color.color_blue_2173F9));
        } else {
            tvDraft.setTextColor(getResources().getColor(R.color.gray_E6E6E6));
        }

        boolean isIml = checkValueValid();

        tvConfirm.setEnabled(isIml);
    }

    /**
     * Needs a patient (new mode) or a loaded detail (edit mode), plus at least one non-empty text
     * field or one image; e.g. a chosen patient with only one image counts as savable.
     */
    private boolean checkValueStatus() {
        String diseaseDetailS = etDiseaseDetail.getText().toString();
        String dealContentS = etDealContent.getText().toString();

        if (consultationRecordBean == null) {
            if (patientsBean == null) {
                return false;
            } else {
                if (TextUtils.isEmpty(diseaseDetailS) && TextUtils.isEmpty(dealContentS) && selectResults.size() <= 0) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            if (consultationRecordDetailBean == null) {
                return false;
            } else {
                if (TextUtils.isEmpty(diseaseDetailS) && TextUtils.isEmpty(dealContentS) && selectResults.size() <= 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Mirrors the full checks in nextContinueEvent so the confirm button is only enabled when a
     * submit would pass. Length counts UTF-16 chars, so each Chinese character counts 1: 20 to
     * 1000 passes, 19 or 1001 fails.
     */
    private boolean checkValueValid() {
        String diseaseDetailS = etDiseaseDetail.getText().toString();
        String dealContentS = etDealContent.getText().toString();

        if (consultationRecordBean == null) {
            if (patientsBean == null) {
                return false;
            }

            if (TextUtils.isEmpty(diseaseDetailS)) {
                return false;
            }

            if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() < 20) {
                return false;
            }

            if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() > 1000) {
                return false;
            }

            if (TextUtils.isEmpty(dealContentS)) {
                return false;
            }

            if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() < 20) {
                return false;
            }

            if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() > 1000) {
                return false;
            }

            return true;
        } else {
            if (consultationRecordDetailBean == null) {
                return false;
            }

            if (TextUtils.isEmpty(diseaseDetailS)) {
                return false;
            }

            if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() < 20) {
                return false;
            }

            if (!TextUtils.isEmpty(diseaseDetailS) && diseaseDetailS.length() > 1000) {
                return false;
            }

            if (TextUtils.isEmpty(dealContentS)) {
                return false;
            }

            if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() < 20) {
                return false;
            }

            if (!TextUtils.isEmpty(dealContentS) && dealContentS.length() > 1000) {
                return false;
            }

            return true;
        }
    }

    private void monitorBack() {
    }
}
