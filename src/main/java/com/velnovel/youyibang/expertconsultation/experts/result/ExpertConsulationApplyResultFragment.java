/*
 * Shows a patient's consultation summary and lets an expert write a consultation opinion, by
 * typing or by dictating through the iFlytek SpeechRecognizer, with up to four attached images.
 * The detail record either arrives in the arguments or is fetched by consultation id. A Gson copy
 * of the loaded record is kept as a baseline, so checkValueChange can detect unsaved edits;
 * validEvent recomputes the draft and confirm button states after every text, image or save
 * change. Saving and sending follow one path: validate, split the selected images into
 * already-uploaded URLs and local files, upload the local ones, then call finishConsultation with
 * operation type 1 (draft) or 2 (send). The recognizer listener and the click handlers coordinate
 * through the isSoundToWord, isClickComplete and isDistinguish flags.
 */
package com.velnovel.youyibang.expertconsultation.experts.result;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ConsultAndRpSetting;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.beans.expertconsultation.AreaBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordBean;
import com.velnovel.youyibang.beans.expertconsultation.ConsultationRecordDetailBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationApplyDetailFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.patientmanager.picker.FullyGridLayoutManager;
import com.velnovel.youyibang.views.patientmanager.picker.adapter.GridImageAdapter;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Registers itself as the TextWatcher of the opinion box, so every edit goes through
 * afterTextChanged into validEvent.
 */
public class ExpertConsulationApplyResultFragment extends BaseBackFragment implements TextWatcher {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_illness_abstract)
    TextView tvIllnessAbstract;
    @BindView(R.id.tv_treatment_context)
    TextView tvTreatmentContext;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_consultation_suggest)
    EditText etConsultationSuggest;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView ivDistinguishSoundGif;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView ivDistinguishFailGif;
    @BindView(R.id.iv_input_sound_gif)
    GifImageView ivInputSoundGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView tvInputSoundTip;
    @BindView(R.id.tv_input_sound_complete)
    TextView tvInputSoundComplete;
    @BindView(R.id.rl_voice_input)
    LinearLayout rlVoiceInput;
    @BindView(R.id.ll_input_voice_1)
    LinearLayout llInputVoice1;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout rlSoundToWord;
    @BindView(R.id.iv_close_sound_to_word)
    ImageView ivCloseSoundToWord;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_isshow_detail)
    LinearLayout llIsshowDetail;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Request code used only by checkRequiredPermission; the voice button uses the next code, so
     * the two permission requests can be told apart.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;
    /**
     * Recording needs RECORD_AUDIO, and setParam writes the recorded audio to external storage,
     * which is why the write permission is requested alongside it.
     */
    private static final String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,};
    private ConsultationRecordDetailBean consultationRecordDetailBean;
    private SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    private List<String> permissionsList = new ArrayList<>();
    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    private int ret = 0; // 函数调用返回值
    private boolean isClickComplete; // 是否点击完整按钮
    /**
     * True while the dictation panel is open and listening; initMicroPhone flips it, while
     * closeSoudToWord and a completed final result reset it to false.
     */
    private boolean isSoundToWord;
    private boolean isExchangeShow;

    //选择照片的适配器
    private GridImageAdapter mAdapter;
    /**
     * Target of dictated text, set by the voice button before initMicroPhone runs; printResult
     * writes into it, so it must be set before any recognition result arrives.
     */
    private EditText currentEdittext;
    /**
     * Shared cap for the grid adapter and the gallery picker, so the grid cannot show more than
     * the picker allows.
     */
    private int maxSelectNum = 4;
    private List<LocalMedia> selectResults = new ArrayList<>();
    private List<LocalMedia> stagingResults = new ArrayList<>();
    private boolean isFromStaging;
    private boolean isForceBack;
    List<String> targetDates = new ArrayList<>();
    private ConsultationRecordBean consultationRecordBean;
    /**
     * The next four lists are rebuilt on each save or send by dealSelectResults, and nextStep
     * reads httpPaths to build the request.
     */
    private List<LocalMedia> httpImgs = new ArrayList<>();// 用来存放网络图片
    private List<LocalMedia> localImgs = new ArrayList<>();// 用来存放本地图片，需要上传
    private List<String> httpPaths = new ArrayList<>();// 用来存放网络图片路径
    /**
     * Baseline for change detection: a deep copy of the record as last loaded or saved, so editing
     * consultationRecordDetailBean does not move the baseline.
     */
    private ConsultationRecordDetailBean tempConsultationRecordDetailBean;
    /**
     * Image count at the last load or successful save; checkValueChange treats any other count as
     * an unsaved change.
     */
    private int currentImgNum;

    /**
     * Opens the screen with an already-loaded detail record, which is shown directly without a
     * network request.
     */
    public static ExpertConsulationApplyResultFragment newInstance(ConsultationRecordDetailBean consultationRecordDetailBean) {
        Bundle args = new Bundle();
        ExpertConsulationApplyResultFragment fragment = new ExpertConsulationApplyResultFragment();
        args.putSerializable("ConsultationRecordDetailBean", consultationRecordDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the screen from a stored record; only its id is used, to fetch the detail in initData,
     * and it marks the screen as coming from staging, which changes where a successful send
     * navigates.
     */
    public static ExpertConsulationApplyResultFragment newInstance(ConsultationRecordBean consultationRecordBean) {
        Bundle args = new Bundle();
        ExpertConsulationApplyResultFragment fragment = new ExpertConsulationApplyResultFragment();
        args.putSerializable("ConsultationRecordBean", consultationRecordBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The init result code is not inspected; createRecognizer returning null is the only failure
     * checked.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {

        }
    };
    private boolean isDistinguish;

    /**
     * Only one of the two argument keys is normally set, so one of the two beans stays null and
     * decides how the screen loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        if (getArguments() != null) {
            consultationRecordDetailBean = (ConsultationRecordDetailBean) getArguments().getSerializable("ConsultationRecordDetailBean");
            consultationRecordBean = (ConsultationRecordBean) getArguments().getSerializable("ConsultationRecordBean");
        }

        if (consultationRecordBean != null) {
            isFromStaging = true;
        }
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        // setParam dereferences mIat, so parameters are applied only when the recognizer was
        // created.
        if (null != mIat) {
            setParam();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Returns true to consume the back press while the unsaved-changes dialog is shown. "Confirm"
     * saves with isFinishPage = 1, which goes back once the save succeeds; "Cancel" sets
     * isForceBack, so the repeated back press skips the check and reaches the default handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (checkValueChange() && !isForceBack) {
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(_mActivity, "提示", "当前内容未暂存，是否需要暂存", "确认", view -> {
                nextContinueEvent(true, 1);
            }, "取消", view -> {
                isForceBack = true;
                _mActivity.onBackPressed();
            }, true, 0.75f);
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * 页面初始化
     */
    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comBackEvent();
                }
            });
        }

        if (etConsultationSuggest != null) {
            etConsultationSuggest.addTextChangedListener(this);
        }
        // The recycler and its adapter must exist first, because resetLayoutData may call
        // reInitImgArray, which fills mAdapter.
        initRecyclerView();
        resetLayoutData();
    }

    /**
     * Toolbar back arrow. It offers the same save-or-discard dialog; when there is nothing to
     * save, the activity's back press comes back through onBackPressedSupport, where
     * checkValueChange is false again.
     */
    private void comBackEvent() {
        if (checkValueChange()) {
            ShowCommonDialogUtil.showCommonDialog_phonnumber_verify(_mActivity, "提示", "当前内容未暂存，是否需要暂存", "确认", view -> {
                nextContinueEvent(true, 1);
            }, "取消", view -> {
                isForceBack = true;
                _mActivity.onBackPressed();
            }, true, 0.75f);
        } else {
            _mActivity.onBackPressed();
        }
    }

    /**
     * Returns true only when both the record and its baseline exist and something differs: patient
     * id, expert id, opinion text (checked in both directions, so clearing a saved opinion also
     * counts), image count, or any selected image whose path is not an http URL, meaning it has
     * not been uploaded yet. Example: a saved record with two remote images and one newly picked
     * local file has count 3 against a baseline of 2, so it returns true.
     */
    private boolean checkValueChange() {
        if (consultationRecordDetailBean != null && tempConsultationRecordDetailBean != null) {
            String content = etConsultationSuggest.getText().toString();
            if (tempConsultationRecordDetailBean.getSick().getSickId() != consultationRecordDetailBean.getSick().getSickId()) {
                return true;
            }

            if (tempConsultationRecordDetailBean.getSpecialistDoctor().getSpecialistDoctorId() != consultationRecordDetailBean.getSpecialistDoctor().getSpecialistDoctorId()) {
                return true;
            }

            // The two text checks together cover a saved opinion that was edited or cleared, and
            // new text added where the saved opinion was empty.
            if (!TextUtils.isEmpty(tempConsultationRecordDetailBean.getConsultationOpinionText()) && !tempConsultationRecordDetailBean.getConsultationOpinionText().equals(content)) {
                return true;
            }

            if (!TextUtils.isEmpty(content) && !content.equals(tempConsultationRecordDetailBean.getConsultationOpinionText())) {
                return true;
            }

            // With an equal count, a path without the http prefix still marks a change, because it
            // means a local image replaced a remote one.
            if (currentImgNum != selectResults.size()) {
                return true;
            } else {
                for (int i = 0; i < selectResults.size(); i++) {
                    String path = selectResults.get(i).getPath();
                    if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * Called at first view setup and again after the detail request succeeds. It replaces the
     * baseline with a Gson round-trip copy of the current record, so later edits cannot alter it,
     * then fills the form. Setting the opinion text fires afterTextChanged, and the final
     * validEvent covers the case where no record is present.
     */
    private void resetLayoutData() {
        if (consultationRecordDetailBean != null) {
            tempConsultationRecordDetailBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(consultationRecordDetailBean), ConsultationRecordDetailBean.class);
            if (consultationRecordDetailBean.getSick() != null) {
                tvName.setText(consultationRecordDetailBean.getSick().getName());
                tvSex.setText(consultationRecordDetailBean.getSick().getSexName());
                tvAge.setText(consultationRecordDetailBean.getSick().getAge());
            }

            String abstractStr = consultationRecordDetailBean.getIllnessDigest();
            tvIllnessAbstract.setText(abstractStr);

            String treatMentStr = consultationRecordDetailBean.getDiagnosisTreatment();
            tvTreatmentContext.setText(treatMentStr);

            // This text change runs through the TextWatcher, so validEvent already runs once here
            // against the new baseline.
            etConsultationSuggest.setText(consultationRecordDetailBean.getConsultationOpinionText());

            if (consultationRecordDetailBean.getConsultationOpinionImgList() != null
                    && consultationRecordDetailBean.getConsultationOpinionImgList().size() > 0) {
                reInitImgArray(consultationRecordDetailBean.getConsultationOpinionImgList());
            }
        }

        validEvent();
    }

    /**
     * Turns saved image URLs into LocalMedia entries, skipping empty strings, and makes them both
     * the selection and the grid contents. currentImgNum is set last, so a freshly loaded record
     * compares as unchanged.
     */
    private void reInitImgArray(List<String> urlList) {
        stagingResults.clear();
        for (int i = 0; i < urlList.size(); i++) {
            String path = urlList.get(i);
            if (!TextUtils.isEmpty(path)) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                stagingResults.add(media);
            }
        }

        selectResults.clear();
        selectResults.addAll(stagingResults);
        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();
        currentImgNum = selectResults.size();
    }

    @Override
    public void initImmersionBar() {
        // 设置状态栏样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * When opened with a stored record, the form stays empty and both buttons stay disabled until
     * the detail response arrives and resetLayoutData fills it.
     */
    @Override
    public void initData() {
        validEvent();

        if (consultationRecordBean != null) {
            // 请求详情
            expertConsulationDetailRequest();
        }
    }

    /**
     * 会诊详情
     */
    private void expertConsulationDetailRequest() {
        if (consultationRecordBean != null) {
            HttpRequestUtils.getInstance().consultationRecordDetail(_mActivity, consultationRecordBean.getConsultationId(), new BaseCallback<ConsultationRecordDetailBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("网络错误");
                }

                @Override
                public void onResponse(BaseResponseBean<ConsultationRecordDetailBean> response, int id) {
                    if (response.isSuccess()) {
                        // The fetched detail replaces the field, so later checks and submissions
                        // use it; resetLayoutData then rebuilds the baseline from it.
                        consultationRecordDetailBean = response.getDataParse(ConsultationRecordDetailBean.class);

                        // 合并详情跟临时数据
                        resetLayoutData();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Listening is cancelled when the view goes away, since the listener touches the views; the
     * recognizer itself is released only in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mIat != null) {
            mIat.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIat != null) {
            mIat.destroy();
        }
    }

    /**
     * Runs on every return to visibility, not only the first time.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getConsultAndRpSetting();
    }

    //获取问诊及处方设置
    private void getConsultAndRpSetting() {
        // Only a non-successful response produces feedback, showing the server message; network
        // errors are ignored.
        HttpRequestUtils.getInstance().getConsultAndRpSetting(getActivity(), new BaseCallback<ConsultAndRpSetting>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultAndRpSetting> response, int id) {
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.iv_arrow, R.id.ll_input_voice_1, R.id.iv_close_sound_to_word, R.id.tv_confirm, R.id.tv_input_sound_complete, R.id.tv_draft})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_arrow) {
            // The icon is chosen from the visibility before the toggle: a hidden detail area gets
            // the up arrow and then becomes visible.
            ivArrow.setImageResource(llIsshowDetail.getVisibility() == View.GONE ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
            llIsshowDetail.setVisibility(llIsshowDetail.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        } else if (id == R.id.ll_input_voice_1) {
            // Forcing isSoundToWord to false makes initMicroPhone take its start-listening branch,
            // because it flips the flag afterwards.
            isSoundToWord = false;
            currentEdittext = etConsultationSuggest;
            currentEdittext.requestFocus();

            // 移动光标到最后
            if (!TextUtils.isEmpty(currentEdittext.getText().toString())) {
                currentEdittext.setSelection(currentEdittext.getText().toString().length());
            }
            // 展示语音录入布局
            initMicroPhone();

        } else if (id == R.id.iv_close_sound_to_word) {
            closeSoudToWord();

        } else if (id == R.id.tv_confirm) {
            nextContinueEvent(false, 0);

        } else if (id == R.id.tv_draft) {
            nextContinueEvent(true, 0);

        } else if (id == R.id.tv_input_sound_complete) {
            inputSoundComplete();

        }
    }

    //#############展示图片多选的提供代码#######################START############################
    private void initRecyclerView() {
        // 创建3列的网格布局管理器
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 3,
                GridLayoutManager.VERTICAL, false);

        // 设置RecyclerView的布局管理器
        recycler.setLayoutManager(layoutManager);

        // 计算每个网格项的间距（单位：像素）
        int spacing = DeviceUtils.dip2px(getContext(), 10); // 10dp转换为像素
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false)); // 设置网格项的间距和装饰器

        // The add-tile click goes to onAddPicClickListener; grid taps are handled by the item
        // listener below.
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener, true);
        // 设置适配器中的最大选择数量
        mAdapter.setSelectMax(maxSelectNum);

        // 将适配器设置到RecylerView中的Adapter
        recycler.setAdapter(mAdapter);

        // 设置Item项的点击监听器
        mAdapter.setOnItemClickListener((v, position) -> {
            // Taps open a preview chosen by MIME type: the library's audio or video player, and
            // otherwise the image preview of the whole list starting at the tapped position.
            List<LocalMedia> media = mAdapter.getData();
            if (media.size() > 0) {
                LocalMedia localMedia = media.get(position);
                String pictureType = localMedia.getMimeType();
                int mimeType = PictureMimeType.getMimeType(pictureType);

                // 根据不同的媒体类型进行不同的操作
                switch (mimeType) {
                    case SelectMimeType.TYPE_AUDIO:
                        PictureSelector.create(this).externalPictureAudio(localMedia.getPath());
                        break;

                    case SelectMimeType.TYPE_VIDEO:
                        PictureSelector.create(this).externalPictureVideo(localMedia.getPath());
                        break;

                    default:
                        PictureSelector.create(this)
                                .setPictureStyle(new PictureParameterStyle()) // 设置图片选择器的样式
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, media); // 打开外部预览界面，显示选择的媒体项
                        break;
                }
            }
        });
    }

    /**
     * Every change to the selection must refresh the button states, so checkValueChange compares
     * the new selection against the saved count in currentImgNum.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            SendSensorsDataUtils.getInstance().sendEvent("uploadImage ", "图片通知");
            PictureSelector.create(ExpertConsulationApplyResultFragment.this)
                    .openGallery(SelectMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .isCompress(true)
                    .synOrAsy(true)
                    .selectionData(mAdapter.getData())
                    .forResult(new MyResultCallback(mAdapter, ExpertConsulationApplyResultFragment.this));
        }

        @Override
        public void onDeletePicClick(int postion) {
            validEvent();
        }
    };

    /**
     * 自定义回调处理
     */
    private static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Weak references let the picker's pending callback avoid keeping the adapter or the
         * fragment alive once they are gone.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private WeakReference<ExpertConsulationApplyResultFragment> mSelfWeakReference;

        public MyResultCallback(GridImageAdapter adapter, ExpertConsulationApplyResultFragment fragment) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
            this.mSelfWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The picker result replaces the selection list object, and validEvent then recomputes
            // the buttons against currentImgNum.
            mSelfWeakReference.get().selectResults = result;
            if (mAdapterWeakReference.get() != null) {
                //设置结果
                mAdapterWeakReference.get().setList(result);
                //结果刷新
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            mSelfWeakReference.get().validEvent();
        }

        @Override
        public void onCancel() {
        }
    }

    //#############展示图片多选的提供代码#######################END##############################

    private void resetVoiceState() {
        // Used before saving or sending, so an open dictation panel is cancelled and closed before
        // the form is submitted.
        if (isSoundToWord) {
            closeSoudToWord();
        }
    }

    // 语音转文字输入
    private void inputSoundComplete() {
        // The voice panel is hidden and the operate buttons are restored first, in both branches
        // of the label check.
        if (rlVoiceInput != null) {
            rlVoiceInput.setVisibility(View.GONE);
            if (llOperate != null) {
                llOperate.setVisibility(View.VISIBLE);
            }
        }

        // The label reads "说完了" while listening and "重新说话" after an error. The first case stops
        // recording and sets isClickComplete, so the final result closes dictation; the second
        // clears old results and starts listening again.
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

            // stopListening ends the recording but lets recognition finish, so onResult still
            // delivers the final text.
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

                tvInputSoundComplete.setEnabled(true);
            }
        }
    }

    /**
     * The recognizer loops: onEndOfSpeech sets isDistinguish, and the final onResult restarts
     * listening unless the user has tapped complete. Example: the user speaks, stays silent for
     * 2000 ms (VAD_EOS), the text is appended and listening resumes; after a tap on complete,
     * isClickComplete clears isDistinguish, so no restart follows.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk 准备完毕，可以开始语音录入了
        }

        // On failure, the fail image and a retry label are shown. Clearing both flags stops any
        // pending result from closing or restarting dictation, and a tap on the label then takes
        // the restart branch of inputSoundComplete.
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
                tvInputSoundComplete.setEnabled(true);
            }
            isDistinguish = false;
            isClickComplete = false;
        }

        @Override
        public void onEndOfSpeech() {
            // Marks that a final result should restart listening; the flag is cleared again on
            // error, on completion, or when the restart happens.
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
                tvInputSoundComplete.setEnabled(false);
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Each partial and final result is appended as soon as it arrives; clearing the map
            // straight after means each piece of text is appended once.
            printResult(results);
            // 一句话识别之后启动识别
            mIatResults.clear();
            if (!isLast) {
                return;
            }
            // The complete tap wins: listening is cancelled, the panel is hidden and isDistinguish
            // is cleared, so the restart block below is skipped.
            if (isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;
                mIat.cancel();              // 关闭讯飞语音

                if (rlSoundToWord != null) {
                    rlSoundToWord.setVisibility(View.GONE);
                }

                isSoundToWord = false;
                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (isDistinguish) {
                isDistinguish = false;
                mIatResults.clear();
                mIat.startListening(mRecognizerListener);   //开启讯飞语音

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
     * Full close of dictation: cancel recognition, hide both voice layouts, show the operate
     * buttons and reset isSoundToWord, so the next voice tap starts fresh.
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
     * Collects the permissions not yet granted and requests only those, under
     * REQUEST_CODE_ASK_PERMISSIONS; when all are granted it does nothing.
     */
    private void checkRequiredPermission(Activity context) {
        permissionsList.clear();
        for (String permission : permissionsArray) {
            // 进行权限请求
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);// 添加还未授予的权限
            }
        }
        if (permissionsList == null || permissionsList.size() == 0) {
            // 权限都已授予
        } else {
            // 请求权限方法
            String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);//将List转为数组

            ActivityCompat.requestPermissions(context, permissions, REQUEST_CODE_ASK_PERMISSIONS); // 获得相关权限
        }
    }

    /**
     * Opens dictation only when every permission in permissionsArray is granted; otherwise it
     * requests the missing ones and the user has to tap again. With permission, it shows the voice
     * panel and either starts listening (isSoundToWord false) or closes dictation (true), then
     * flips isSoundToWord to match.
     */
    private void initMicroPhone() {
        if (mIat == null)
            return;
        hideSoftInput(); // 隐藏输入法或者系统键盘
        mIatResults.clear();// 清空上次听写数据

        // 检测权限
        if (permissionsList != null) {
            permissionsList.clear();
        }
        // Rebuilds the list of missing permissions on each tap, so permissions granted since the
        // last tap are not requested again.
        for (String permission : permissionsArray) {
            // 进行权限请求
            if (ContextCompat.checkSelfPermission(_mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);// 添加还未授予的权限
            }
        }

        // 权限都已经有了，那么直接调用SDK
        if (permissionsList != null && permissionsList.size() == 0) {
            if (rlVoiceInput != null) {
                rlVoiceInput.setVisibility(View.VISIBLE);
                if (llOperate != null) {
                    llOperate.setVisibility(View.GONE);
                }
            }

            isExchangeShow = false;

            // Reached when dictation is already open; it cancels recognition and hides the panel,
            // and the flip below sets isSoundToWord back to false.
            if (isSoundToWord) {
                if (mIat != null) {
                    mIat.cancel();              // 关闭讯飞语音
                }

                if (rlSoundToWord != null) {
                    rlSoundToWord.setVisibility(View.GONE);
                }

                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                if (mIat != null) {
                    mIat.cancel();          // 关闭讯飞语音
                }
            } else {

                isExchangeShow = false;

                hideSoftInput();
                if (rlSoundToWord != null) {
                    rlSoundToWord.setVisibility(View.VISIBLE);
                }

                if (mIat != null) {
                    mIat.startListening(mRecognizerListener); //开启讯飞语音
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

                    tvInputSoundComplete.setEnabled(true);
                }
            }

            // The flip records the new state after either branch: opened becomes true, closed
            // becomes false.
            isSoundToWord = !isSoundToWord;

        } else {
            // 请求权限方法
            String[] permissions = permissionsList.toArray(new String[permissionsList.size()]);//将List转为数组
            // Uses REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS, so a result handler can tell this
            // request apart from the one in checkRequiredPermission.
            ActivityCompat.requestPermissions(_mActivity, permissions, REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS); // 获得相关权限
        }
    }

    /**
     * Runs once after the recognizer is created. Clearing PARAMS first resets earlier settings;
     * the rest selects the cloud engine, JSON results in Mandarin Chinese with punctuation, a 2000
     * ms timeout both for silence before speech starts and for silence after speech ends, and a
     * WAV copy of each recording.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);

        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "2000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The file is written under the external storage root, which is why WRITE_EXTERNAL_STORAGE
        // is in permissionsArray.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Parses the text of one result and appends it to currentEdittext, then moves the cursor to
     * the end. Since onResult clears the map after each call, the joined buffer normally holds
     * just this result's text.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON cannot be parsed, sn stays null and the text is stored under the null
            // key, which a LinkedHashMap accepts.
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
        // The text is appended rather than replaced, so dictation adds to what was typed; the
        // change also triggers validEvent through the TextWatcher.
        currentEdittext.setText(currentEdittext.getText().toString() + resultBuffer.toString());
        currentEdittext.setSelection(currentEdittext.length());

    }

    /**
     * 开始上传图片
     */
    private void startUploadImage(boolean isSave, int isFinishPage) {
        // Does nothing when there are no local images; callers reach it only after
        // dealSelectResults found at least one.
        if (localImgs != null && localImgs.size() > 0) {
            List<File> imgFiles = new ArrayList<>();
            for (int i = 0; i < localImgs.size(); i++) {
                LocalMedia media = localImgs.get(i);
                File file = null;
                // Prefers the compressed copy when the picker made one, and otherwise uses the
                // original file path; an entry with neither is left out.
                if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                    file = new File(media.getCompressPath());
                } else {
                    if (!TextUtils.isEmpty(media.getRealPath())) {
                        file = new File(media.getRealPath());
                    }
                }
                if (file != null) {
                    imgFiles.add(file);
                }
            }

            // 集合大小相等，开始上传图片
            if (localImgs.size() == imgFiles.size()) {
                // Uploading starts only when every local image resolved to a file; otherwise a
                // toast is shown and the save or send stops here.
                uploadImg(imgFiles, isSave, isFinishPage);
            } else {
                showToast("获取图片失败");
            }
        }
    }

    /**
     * Uploads the files in one multipart request while a wait dialog is shown, and hides the
     * dialog on both success and error. Success needs code 0, non-null data and a non-empty imgs
     * string, which resetUploadSucEvent splits on ';' before continuing the submission; any other
     * outcome shows a toast and stops.
     */
    public void uploadImg(List<File> files, boolean isSave, int isFinishPage) {
        WaitDialogManager.showWaitDialog();
        // The stored login token is sent as a form parameter named "authorization".
        String tokenString = SharePreferenceUtils.getString(_mActivity, Localstr.mTokenTAG);
        HashMap<String, File> fileHashMap = new HashMap<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Keys combine the current time with the loop index, so files in one call get
                // distinct keys; a time of 1000 with i = 0 and 1 gives "10000" and "10001".
                fileHashMap.put("" + System.currentTimeMillis() + i, file);
            }
        }

        OkHttpUtils.post().url(NetConstant.doctortalk_uploadFile)
                .addParams("authorization", tokenString)
                .files("imgs", fileHashMap)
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

                        if (response.getCode() == 0 && response.getData() != null) {
                            DoctorTalkImgsBean doctorTalkImgsBean = response.getDataParse(DoctorTalkImgsBean.class);
                            String imgs = doctorTalkImgsBean.getImgs();
                            if (!TextUtils.isEmpty(imgs)) {
                                resetUploadSucEvent(imgs, isSave, isFinishPage);
                            } else {
                                showToast("上传失败");
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 图片上传成功后重置图片列表并继续提交
     */
    private void resetUploadSucEvent(String imgs, boolean isSave, int isFinishPage) {
        // This local list shadows the field of the same name and holds the newly uploaded URLs,
        // not the picked files.
        List<LocalMedia> localImgs = new ArrayList<>();
        if (!TextUtils.isEmpty(imgs)) {
            // Splits the returned string on ';', so "a;b" becomes two entries; a string without
            // ';' becomes a single entry.
            if (imgs.contains(";")) {
                String[] splits = imgs.split(";");
                for (int i = 0; i < splits.length; i++) {
                    String s = splits[i];
                    LocalMedia media = new LocalMedia();
                    media.setPath(s);
                    localImgs.add(media);
                }
            } else {
                LocalMedia media = new LocalMedia();
                media.setPath(imgs);
                localImgs.add(media);
            }
        }

        // Remote images come first and new uploads after, the same order dealSelectResults gave
        // the grid, so positions stay stable when local paths are swapped for URLs.
        List<LocalMedia> list = new ArrayList<>();
        list.addAll(httpImgs);
        list.addAll(localImgs);

        selectResults.clear();
        selectResults.addAll(list);
        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();
        // httpPaths now covers both old and new URLs, and nextStep sends all of them.
        resetHttpPaths(list);

        // The upload callback resumes the save or send that dealSelectResults started.
        nextStep(isSave, isFinishPage);
    }

    private void resetHttpPaths(List<LocalMedia> localImgs) {
        if (localImgs.size() > 0) {
            httpPaths.clear();
            for (int i = 0; i < localImgs.size(); i++) {
                LocalMedia media = localImgs.get(i);
                String path = media.getPath();
                httpPaths.add(path);
            }
        }
    }

    /**
     * 下一步
     */
    private void nextContinueEvent(boolean isSave, int isFinishPage) {
        // Closes the keyboard and any open dictation before reading the text, so the content read
        // below is final.
        hideSoftInput();
        resetVoiceState();
        String content = etConsultationSuggest.getText().toString();
        // isSave with isFinishPage 1 comes only from the unsaved-changes dialog, which appears
        // only when checkValueChange found a change; that requires both records to exist, so no
        // check is needed here.
        if (isSave && isFinishPage == 1) {

        } else {
            // A draft from the button needs only the record; a send (isSave false) also needs
            // opinion text between 20 and 1000 characters, the same range checkValueValid uses.
            if (isSave && isFinishPage == 0) {
                if (consultationRecordDetailBean == null) {
                    showToast("无申请单详情信息");
                    return;
                }

            } else {
                if (consultationRecordDetailBean == null) {
                    showToast("无申请单详情信息");
                    return;
                }

                if (TextUtils.isEmpty(content)) {
                    showToast("请输入会诊意见");
                    return;
                }

                if (!TextUtils.isEmpty(content) && content.length() < 20) {
                    showToast("会诊意见不能少于20字");
                    return;
                }

                if (!TextUtils.isEmpty(content) && content.length() > 1000) {
                    showToast("会诊意见不能大于1000字");
                    return;
                }
            }
        }

        // Copying the text into the record means a successful save snapshots it into the baseline,
        // so it no longer counts as a change.
        if (consultationRecordDetailBean != null) {
            consultationRecordDetailBean.setConsultationOpinionText(content);
        }

        // With no images, all three lists are cleared, so nextStep sends no image string and
        // stores an empty image list.
        if (selectResults.size() > 0) {
            dealSelectResults(isSave, isFinishPage);
        } else {
            httpImgs.clear();
            localImgs.clear();
            httpPaths.clear();
            nextStep(isSave, isFinishPage);
        }
    }

    /**
     * 展现选择的图片结果
     */
    private void dealSelectResults(boolean isSave, int isFinishPage) {
        // Partitions the selection by path: http URLs are already on the server and are kept as
        // they are, and everything else must be uploaded first.
        httpImgs.clear();
        localImgs.clear();
        httpPaths.clear();
        for (int i = 0; i < selectResults.size(); i++) {
            LocalMedia media = selectResults.get(i);
            String path = media.getPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                httpImgs.add(media);
                httpPaths.add(path);
            } else {
                localImgs.add(media);
            }
        }

        // Reorders the grid to remote images first, then local ones, matching the order
        // resetUploadSucEvent rebuilds after the upload.
        List<LocalMedia> list = new ArrayList<>();
        list.addAll(httpImgs);
        list.addAll(localImgs);

        selectResults.clear();
        selectResults.addAll(list);
        mAdapter.setList(selectResults);
        mAdapter.notifyDataSetChanged();

        // Only local images require the upload round trip; otherwise the request goes straight to
        // nextStep.
        if (localImgs.size() > 0) {
            startUploadImage(isSave, isFinishPage);
        } else {
            nextStep(isSave, isFinishPage);
        }
    }

    /**
     * Appends each element followed by the separator, then drops the final character, which is the
     * trailing separator when it is one character long: ["a","b"] with ";" builds "a;b;" and
     * returns "a;b".
     */
    public String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separator);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    /**
     * Builds the ';'-joined image string (null when there are no paths), stores the paths on the
     * record, and maps isSave to operation type 1 for a draft and 2 for a send.
     */
    private void nextStep(boolean isSave, int isFinishPage) {
        String path = null;
        if (httpPaths != null && httpPaths.size() > 0) {
            path = listToString(httpPaths, ";");
        }

        // Storing the paths on the record means the baseline copy taken after a successful request
        // includes them.
        consultationRecordDetailBean.setConsultationOpinionImgList(httpPaths);

        if (isSave) {
            finishConsultation(1,
                    consultationRecordDetailBean.getConsultationId(),
                    consultationRecordDetailBean.getConsultationOpinionText(),
                    path, isFinishPage);

        } else {
            finishConsultation(2,
                    consultationRecordDetailBean.getConsultationId(),
                    consultationRecordDetailBean.getConsultationOpinionText(),
                    path, isFinishPage);
        }
    }


    /**
     * 完成会诊
     */
    private void finishConsultation(int oprationType, long consultationId, String consultationOpinionText, String opinionPic, int isFromStagingPage) {
        // On success, the baseline is re-snapshotted and currentImgNum is updated first, so
        // checkValueChange reports no change. This is what lets the back press after a dialog save
        // leave without prompting again.
        HttpRequestUtils.getInstance().finishConsultation(_mActivity, oprationType, consultationId, consultationOpinionText, opinionPic, new BaseCallback<AreaBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AreaBean> response, int id) {
                // A null response is handled here too, with a generic failure toast.
                if (response != null && response.isSuccess()) {

                    if (consultationRecordDetailBean != null) {
                        tempConsultationRecordDetailBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(consultationRecordDetailBean), ConsultationRecordDetailBean.class);
                    }
                    currentImgNum = selectResults.size();

                    // After a send, isForceBack lets the screen close without the unsaved-changes
                    // prompt. From staging, it pops back to ExpertConsultationFragment and opens
                    // the detail page; otherwise it goes back and posts a refresh event for the
                    // consultation detail.
                    if (oprationType == 2) {
                        showToast("发送成功");
                        isForceBack = true;
                        if (isFromStaging) {
                            popTo(ExpertConsultationFragment.class, false);
                            _mActivity.start(ExpertConsultationApplyDetailFragment.newInstance(consultationRecordBean));

                        } else {
                            _mActivity.onBackPressed();
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationDetail));
                        }

                    } else if (oprationType == 1) {
                        // Only a save started from the exit dialog (isFinishPage 1) leaves the
                        // screen; a save from the draft button stays on the form.
                        if (isFromStagingPage == 1) {
                            _mActivity.onBackPressed();
                        }
                        showToast("暂存成功");
                    }

                    // Both operation types post a refresh of the consultation record list, then
                    // recompute the buttons against the new baseline.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRereshConsulationRecordEx));
                    validEvent();
                } else {
                    showToast(response != null ? response.getMsg() : "请求失败");
                }
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every text edit, typed, dictated or set by resetLayoutData, re-runs the button checks.
     */
    @Override
    public void afterTextChanged(Editable s) {
        validEvent();
    }

    /**
     * The draft button needs both an unsaved change and some content, and its colour follows that
     * state. The confirm button only needs valid text, so it can stay enabled even when nothing
     * has changed.
     */
    private void validEvent() {
        boolean isDraft = checkValueChange() && checkValueStatus();
        tvDraft.setEnabled(isDraft);
        if (isDraft) {
            tvDraft.setTextColor(getResources().getColor(R.color.color_blue_2173F9));
        } else {
            tvDraft.setTextColor(getResources().getColor(R.color.gray_E6E6E6));
        }


        boolean isValid = checkValueValid();
        tvConfirm.setEnabled(isValid);
    }


    /**
     * 检验数据是否填写状态-暂存按钮可点击
     */
    private boolean checkValueStatus() {
        // A draft needs a loaded record and at least opinion text or one image; images alone are
        // enough.
        String content = etConsultationSuggest.getText().toString();
        if (consultationRecordDetailBean == null || (TextUtils.isEmpty(content) && selectResults.size() == 0)) {
            return false;
        }
        return true;
    }

    /**
     * 检验数据合法性
     */
    private boolean checkValueValid() {
        String content = etConsultationSuggest.getText().toString();
        // Sending requires a record and 1 to 1000 characters with at least 20: 19 characters give
        // false, 20 give true, 1001 give false.
        if (consultationRecordDetailBean == null
                || TextUtils.isEmpty(content)
                || (!TextUtils.isEmpty(content) && content.length() < 20)
                || (!TextUtils.isEmpty(content) && content.length() > 1000)) {
            return false;
        }

        return true;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_consultation_apply_result;
    }

    /**
     * Subscribed for keyboard visibility events, but the handler takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent keyboardVisibleEvent) {

    }
}
