/*
 * Screen where a doctor adds a treatment record for one patient: a type chosen from a
 * server-fetched list, a date that defaults to today, free text that can be typed or dictated, and
 * up to eight photos. Saving runs a chain: photos are compressed one at a time with Luban, then
 * everything is posted as one multipart form together with the stored token. selImageList is
 * shared by reference with the grid adapter and is rewritten by picker and preview results. The
 * speech recognizer drives the dictation panel through the flags isSoundToWord, isDistinguish and
 * isClickComplete, which the click handler and the recognizer callbacks both read and reset.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.PatientinfoDetailBean;
import com.velnovel.youyibang.beans.TreatmentTypesBean;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.velnovel.youyibang.views.TreatmentTypePopWindow;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implementing the adapter's click listener sends taps on the image grid, both the add tile and
 * existing photos, to onItemClick below.
 */
public class PatientTreatmentrecordActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_treatment_type)
    RelativeLayout rl_treatment_type;
    @BindView(R.id.tv_treatment_type)
    TextView tv_treatment_type;
    @BindView(R.id.tv_treatment_typeshow)
    TextView tvTreatmentTypeshow;
    @BindView(R.id.iv_treatment_typearrorimg)
    ImageView ivTreatmentTypearrorimg;
    @BindView(R.id.view_treament_time_line)
    View viewTreamentTimeLine;
    @BindView(R.id.rl_treatment_time)
    RelativeLayout rl_treatment_time;
    @BindView(R.id.tv_treatment_time)
    TextView tv_treatment_time;
    @BindView(R.id.tv_treatment_timeshow)
    TextView tvTreatmentTimeshow;
    @BindView(R.id.iv_treatment_timearrorimg)
    ImageView ivTreatmentTimearrorimg;
    @BindView(R.id.rl_treatment_time_line)
    View rlTreatmentTimeLine;
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.rv_add_imgs)
    RecyclerView rvAddImgs;
    @BindView(R.id.tv_btn_bottom)
    TextView tv_btn_bottom;

    @BindView(R.id.iv_sound_to_word)
    ImageView ivSoundToWord;

    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.rl_sound_to_words)
    RelativeLayout rlSoundToWords;
    @BindView(R.id.iv_input_sound_gif)
    GifImageView mIvInputSoundGif;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView mIvDistinguishSoundGif;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView mIvDistinguishFailGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView mTvInputSoundTip;
    @BindView(R.id.tv_input_sound_complete)
    TextView mTvInputSoundComplete;
    @BindView(R.id.iv_close_sound_to_word)
    ImageView ivCloseSoundToWord;
    /**
     * Holds the most recent batch returned by the image picker before it is appended to
     * selImageList.
     */
    private ArrayList<ImageItem> images;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * The same limit caps the adapter and the picker; onItemClick lowers the picker limit to
     * whatever room is left.
     */
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * The two request codes let onActivityResult tell a fresh selection apart from a return from
     * the preview-and-delete screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    private ImagePicker imagePicker;
    TreatmentTypePopWindow mWindow;
    TreatmentTypePopWindow.Listener listener;

    private TimePickerView mtpv_time;
    private int uploadImgCount = 0;
    /**
     * Filled with the compressed files just before upload; it is cleared on every save tap so
     * files from an earlier failed attempt are not posted again.
     */
    ArrayList<File> fileCertificateArr = new ArrayList<File>();
    /**
     * Stays null until getTreatmentTypes succeeds; showTypePicker fetches again instead of opening
     * the popup while it is null.
     */
    private List<TreatmentTypesBean.TypesBean> treatmentTypes;
    private PatientinfoDetailBean PatientdataParse;

    /**
     * onItemClick treats this position as the add tile rather than an existing photo.
     */
    static final public int IMAGE_ITEM_ADD = -1;



    private SpeechRecognizer mIat;// 语音听写对象
    /**
     * Keyed by the sn field of each recognizer result; the linked map keeps arrival order when
     * pieces are joined, but onResult clears it after every result, so it normally holds one entry
     * at a time.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();// 用HashMap存储听写结果
    private String mEngineType = SpeechConstant.TYPE_CLOUD;// 引擎类型
    private int ret = 0;// 函数调用返回值
    /**
     * Set when the engine detects end of speech; onResult uses it to decide whether to restart
     * listening.
     */
    private boolean isDistinguish = false;
    /**
     * Set only when the user taps the finish button, so the next final result closes the panel
     * instead of listening again.
     */
    private boolean isClickComplete = false;
    /**
     * True while the dictation panel is open; the mic button toggles it after each granted
     * permission check.
     */
    private boolean isSoundToWord = false;
    private boolean isExchangeShow = false;
    String userOpenId="";
    /**
     * An empty string means no type is chosen yet; getaddDiagnosis refuses to save in that state,
     * and the first fetched type fills it only while it is still empty.
     */
    private String treatmentTypeid = "";
    /**
     * Holds the chosen type's display text, not a colour value, and is handed to the popup each
     * time it opens.
     */
    private String typeColor = "";
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 0x14e;//语音转文字权限
    private List<String> permissionsList = new ArrayList<>();//缺失权限列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and ButterKnife bound before any bound view is touched below.
        setContentView(initLayout());
        ButterKnife.bind(this);
        pageName = "添加诊疗记录页";
        // Patient identifier sent later as sick_openid in the save request.
        userOpenId = getIntent().getStringExtra("userOpenId");
        // The date is kept as zero-padded year-month-day text, and that text is sent as
        // diagnosis_date as is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        tv_treatment_time.setText(formatter.format(curDate));
        // Asynchronous; the response may arrive after the user has already picked a type, which is
        // why the callback checks treatmentTypeid before overwriting it.
        getTreatmentTypes();
        initImagePicker();
        selImageList = new ArrayList<>();
        // The adapter receives the same list instance that the picker results later modify.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // Four thumbnails per row.
        rvAddImgs.setLayoutManager(new GridLayoutManager(this, 4));
        rvAddImgs.setHasFixedSize(true);
        rvAddImgs.setAdapter(adapter);

        mIat = SpeechRecognizer.createRecognizer(PatientTreatmentrecordActivity.this, mInitListener);
        // Parameters are applied only when the iFlytek recognizer was created; the mic handler
        // likewise returns early when it is null.
        if (mIat != null) {
            setParam();
        }

        // Patient details are used only to fill the analytics event sent when saving.
        PatientdataParse = (PatientinfoDetailBean) getIntent().getExtras().getSerializable("PatientinfoData");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the keyboard whenever the screen leaves the foreground.
        Utils.hideKeyBoard(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_patient_treatmentrecord;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before destroying stops any session in progress before the recognizer is
        // released.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    /**
     * Every bound click first calls the no-argument hideInput before the switch below.
     */
    @OnClick({R.id.iv_back, R.id.rl_treatment_time, R.id.rl_treatment_type, R.id.tv_btn_bottom, R.id.iv_sound_to_word, R.id.tv_input_sound_complete,R.id.iv_close_sound_to_word})
    public void onViewClicked(View view) {
        hideInput();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close_sound_to_word:
                // Closing the panel stops recognition, clears the open flag and hands focus back
                // to the text box with the keyboard forced up.
                mIat.cancel();
                mRlSoundToWord.setVisibility(View.GONE);
                isSoundToWord = false;
                etChatInput.requestFocus();
                etChatInput.setFocusable(true);
                etChatInput.setFocusableInTouchMode(true);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.iv_sound_to_word:
                // No recognizer means dictation is unavailable, so the tap is ignored.
                if (mIat == null) {
                    return;
                }
                // 清空听写结果
                mIatResults.clear();

                // Storage permission is requested together with audio because setParam saves each
                // recording to external storage; nothing happens unless both are granted.
                PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean granted) {
                        if (granted) {
                            isExchangeShow = false;
                            // The mic acts as a toggle: an open panel is closed and the keyboard
                            // restored, otherwise the panel opens in listening state.
                            if (isSoundToWord) {
                                mIat.cancel();
                                mRlSoundToWord.setVisibility(View.GONE);
                                etChatInput.requestFocus();
                                etChatInput.setFocusable(true);
                                etChatInput.setFocusableInTouchMode(true);
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                // 不显示听写对话框
                                mIat.cancel();
                            } else {
                                isExchangeShow = false;
                                //隐藏软件盘
                                hideInput(PatientTreatmentrecordActivity.this, etChatInput);
                                mRlSoundToWord.setVisibility(View.VISIBLE);
                                // Listening starts before the panel's state views are set; results
                                // and errors come back through mRecognizerListener.
                                mIat.startListening(mRecognizerListener);
                                mIvInputSoundGif.setVisibility(View.VISIBLE);
                                mIvDistinguishSoundGif.setVisibility(View.GONE);
                                mIvDistinguishFailGif.setVisibility(View.GONE);
                                mTvInputSoundTip.setText("请说话...");
                                mTvInputSoundComplete.setText("说完了");
                                mTvInputSoundComplete.setEnabled(true);
                            }
                            // Flipped after either branch so the next tap does the opposite.
                            isSoundToWord = !isSoundToWord;
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.rl_treatment_time:
                showDatePicker();

                break;
            case R.id.rl_treatment_type:
                showTypePicker();
                break;
            case R.id.tv_btn_bottom:
                // Per-attempt state is reset so a retry starts from a clean file list.
                uploadImgCount = 0;
                fileCertificateArr.clear();
                //病历保存
                String diagnosisType = tv_treatment_type.getText().toString();
                String diagnosisInfo = etChatInput.getText().toString();
                if (PatientdataParse != null) {

                    // The analytics event goes out only when patient details arrived through the
                    // intent; it records type, text length and photo count.
                    sendSensorsData("saveClick", "diagnosisType", diagnosisType, "diagnosisNumber", diagnosisInfo.length(), "picNumber", selImageList.size(),"doctorName",PatientdataParse.getDoc_name(),"doctorClass",PatientdataParse.getDoc_department(),"doctorHospital",PatientdataParse.getDoc_hospital());
                }

                // With photos, compressMore ends by calling getaddDiagnosis itself; without them
                // the empty list is passed straight through, so the form carries no file part.
                if (selImageList != null && selImageList.size() > 0) {
                    List<File> list = new ArrayList<>();
                    for (int i = 0; i < selImageList.size(); i++) {

                        // Builds a File from each picked image path, keeping the on-screen order.
                        list.add(new File(selImageList.get(i).path));

                    }
                    compressMore(list);

                } else {
                    getaddDiagnosis(fileCertificateArr);
                }
                break;
                
            case R.id.tv_input_sound_complete:
                // The button text doubles as state: "说完了" means a session is live and should stop,
                // any other text (set to "重新说话" by onError) means start a new one.
                if ("说完了".equals(mTvInputSoundComplete.getText())) {
                    isClickComplete = true;
                    mIvInputSoundGif.setVisibility(View.GONE);
                    mIvDistinguishSoundGif.setVisibility(View.VISIBLE);
                    mIvDistinguishFailGif.setVisibility(View.GONE);
                    mTvInputSoundTip.setText("识别中...");
                    mTvInputSoundComplete.setText("说完了");
                    mTvInputSoundComplete.setEnabled(false);
                    // Stopping ends recording; the final result then reaches onResult with isLast,
                    // where isClickComplete makes it close the panel.
                    mIat.stopListening();

                } else {
                    mIatResults.clear();
                    mIat.startListening(mRecognizerListener);
                    mIvInputSoundGif.setVisibility(View.VISIBLE);
                    mIvDistinguishSoundGif.setVisibility(View.GONE);
                    mIvDistinguishFailGif.setVisibility(View.GONE);
                    mTvInputSoundTip.setText("请说话...");
                    mTvInputSoundComplete.setText("说完了");
                    mTvInputSoundComplete.setEnabled(true);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only passes the result to the superclass; no request code is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void getTreatmentTypes() {
        HttpRequestUtils.getInstance().getTreatmentTypes(this, new BaseCallback<TreatmentTypesBean>() {
            @Override
            public void onResponse(BaseResponseBean<TreatmentTypesBean> response, int id) {
                // Success requires code 0 and a non-null payload; any other code shows the server
                // message.
                if (response.getCode() == 0 && response.getData() != null) {
                    TreatmentTypesBean responseJson = response.getDataParse(TreatmentTypesBean.class);

                    if (responseJson != null) {
                        treatmentTypes = responseJson.getTypes();
                        // The default goes to the first type only while nothing is chosen, so a
                        // later refetch from showTypePicker keeps the user's pick.
                        if (treatmentTypeid.equals("")) {
                            tv_treatment_type.setText(treatmentTypes.get(0).getType_txt());
                            treatmentTypeid = treatmentTypes.get(0).getType_id()  + "";
                            typeColor = treatmentTypes.get(0).getType_txt();
                        }

                    }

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

    ///添加诊疗记录
    private void getaddDiagnosis(ArrayList<File> fileCertificateArr) {

        // The wait dialog is shown first, so each validation exit below has to hide it again.
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);

        // Text and type are checked here rather than in the click handler, so on the photo path
        // compression has already finished before an empty field is reported.
        if (etChatInput.getText().toString().equals("")){
            WaitDialogManager.hideWaitDialog();
            showToast("请输入诊疗内容");
            return;
        }
        if (treatmentTypeid.equals("")){
            WaitDialogManager.hideWaitDialog();
            showToast("请选择诊疗类型");
            return;
        }
        PostFormBuilder mPostFormBuilder;
        HashMap<String, File> fileMap = new HashMap<>();
        if (fileCertificateArr != null && fileCertificateArr.size() > 0) {
            for (int i = 0; i < fileCertificateArr.size(); i++) {
                // Parts are named by index, e.g. two files become patient[0].jpg and
                // patient[1].jpg under the imgs field.
                fileMap.put("patient[" + i + "].jpg", fileCertificateArr.get(i));
            }
        }

        // The token travels as an ordinary form field named authorization alongside the patient
        // id, type id, date text and record text.
        mPostFormBuilder = OkHttpUtils.post().url(NetConstant.getaddDiagnosis)
                .addParams("authorization", token)
                .addParams("sick_openid", userOpenId)
                .addParams("diagnosis_type", treatmentTypeid)
                .addParams("diagnosis_date", tv_treatment_time.getText().toString())
                .addParams("diagnosis_info", etChatInput.getText().toString());
        // The file part is added only when there is at least one compressed file.
        if (fileCertificateArr != null && fileCertificateArr.size() > 0) {
            mPostFormBuilder.files("imgs", fileMap);
        }
        mPostFormBuilder
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // Code 0 is success and closes the screen; any other code leaves the form
                        // filled in so the user can retry.
                        if (response.getCode() == 0) {
                            showToast("诊疗保存成功");
                            finish();

                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Compresses photos strictly one after another: one Task per file goes into a queue, the first
     * is posted, and each success posts the next. For three photos A, B and C, A runs, its success
     * pops B, B's pops C, and C's success finds the queue empty, checks 3 results against 3 inputs
     * and uploads.
     */
    private void compressMore(List<File> photos) {

        WaitDialogManager.showWaitDialog();
        final LinkedList<Runnable> taskList = new LinkedList<>();
        final List<File> pathList = photos;
        final List<File> newList = new ArrayList<>();

        // The handler is bound to the thread that calls this method, the UI thread on the save
        // tap, so each compression is launched from there.
        final Handler handler = new Handler();

        // 逐张压缩，每张压缩完成后再执行下一张
        for (final File file : pathList) {
            // A local class so each task keeps its own file through the constructor instead of
            // sharing the loop variable.
            class Task implements Runnable {
                File path;

                Task(File path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    Luban.with(PatientTreatmentrecordActivity.this)
                            .load(path)
                            .ignoreBy(500)
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    newList.add(file);
                                    // Starting the next task only after this one succeeds keeps a
                                    // single compression running at a time.
                                    if (!taskList.isEmpty()) {
                                        Runnable r = taskList.pop();
                                        handler.post(r);

                                    } else {
                                        WaitDialogManager.hideWaitDialog();
                                        // The upload goes ahead only when every input produced an
                                        // output file.
                                        if (pathList.size() == newList.size()) {
                                            // The cast holds because newList was created as an
                                            // ArrayList.
                                            fileCertificateArr = (ArrayList<File>) newList;
                                            getaddDiagnosis(fileCertificateArr);
                                        }else{
                                            showToast("请重新提交");
                                        }

                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failure ends the chain: queued tasks are never posted, the
                                    // dialog is hidden and the user is asked to submit again.
                                    WaitDialogManager.hideWaitDialog();
                                    showToast("请重新提交");
                                }
                            }).launch();

                }
            }
            Task task = new Task(file);
            taskList.add(task);
        }

        // The caller passes this method only a non-empty list, so there is always a first task to
        // pop.
        handler.post(taskList.pop());
    }

    public void showDatePicker() {
        /**
         * 时间选择,点击具体时间类型弹出时间选择器
         */
        Calendar selectedDate = Calendar.getInstance();


        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // A new picker is built on every tap; the chosen date is written back in the same format
        // that onCreate used for today.
        mtpv_time = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_treatment_time.setText(formatter.format(date).toString());
            }
        }).build();
        mtpv_time.show();
    }


    public void showTypePicker() {
        // The listener is rebuilt before the popup so its callbacks use the current treatmentTypes
        // list.
        setPopupWindowListener();
        mWindow = null;
        // Until the types are loaded the tap only triggers another fetch and the user has to tap
        // again; when loaded, the background is dimmed to half alpha for the popup.
        if (treatmentTypes != null) {
            mWindow = new TreatmentTypePopWindow(this, treatmentTypes, typeColor, listener, tv_btn_bottom);
            backgroundAlpha(0.5f);
        } else {
            getTreatmentTypes();
        }

    }

    private void setPopupWindowListener() {
        listener = null;
        // Both callbacks restore full alpha; choosing an item also copies that type's text and id
        // into the view and into the state that is sent on save.
        listener = new TreatmentTypePopWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1.0f);

            }

            @Override
            public void onItemClickListener(int position) {

                backgroundAlpha(1.0f);
                tv_treatment_type.setText(treatmentTypes.get(position).getType_txt());
                treatmentTypeid =  treatmentTypes.get(position).getType_id() + "";
                typeColor = treatmentTypes.get(position).getType_txt();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    private void initImagePicker() {
        // ImagePicker is a shared instance, so this setup is global and onItemClick changes the
        // selection limit on it again before each pick.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        // With cropping disabled, the crop frame and output sizes below do not apply to picked
        // photos.
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                // The picker only allows the room still left, e.g. with 3 photos chosen it accepts
                // 5 more.
                imagePicker.setSelectLimit(maxImgCount-selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // Preview gets the adapter's current list and the tapped index; its result comes
                // back under REQUEST_CODE_PREVIEW.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                intentPreview.putExtra("frompatient", "123");
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    //科大语音
    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        // Nothing is needed here; the listening state is already shown by the code that called
        // startListening.
        @Override
        public void onBeginOfSpeech() {

        }

        // Called once the engine detects silence (VAD_EOS in setParam); the panel switches to the
        // recognizing state and the finish button is disabled.
        @Override
        public void onEndOfSpeech() {
            isDistinguish = true;
            mIvInputSoundGif.setVisibility(View.GONE);
            mIvDistinguishSoundGif.setVisibility(View.VISIBLE);
            mIvDistinguishFailGif.setVisibility(View.GONE);
            mTvInputSoundTip.setText("识别中...");
            mTvInputSoundComplete.setText("说完了");
            mTvInputSoundComplete.setEnabled(false);
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {

            // Appends the new text to the box before the map is cleared, so each callback adds
            // only its own piece.
            printResult(results);
            mIatResults.clear();

            // A final result after the user tapped finish closes the panel and returns to the
            // keyboard; this branch clears isSoundToWord and isDistinguish, so the restart branch
            // below cannot also fire for the same result.
            if (isLast && isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;
                // 不显示听写对话框
                mIat.cancel();
                mRlSoundToWord.setVisibility(View.GONE);
                isSoundToWord = false;
                etChatInput.requestFocus();
                etChatInput.setFocusable(true);
                etChatInput.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
            // A final result after the engine detected silence, with the panel still open,
            // restarts listening so dictation continues across pauses.
            if (isLast && isDistinguish && isSoundToWord) {
                isDistinguish = false;
                mIatResults.clear();
                mIat.startListening(mRecognizerListener);
                mIvInputSoundGif.setVisibility(View.VISIBLE);
                mIvDistinguishSoundGif.setVisibility(View.GONE);
                mIvDistinguishFailGif.setVisibility(View.GONE);
                mTvInputSoundTip.setText("请说话...");
                mTvInputSoundComplete.setText("说完了");
                mTvInputSoundComplete.setEnabled(true);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onError(SpeechError error) {
            // Shows the failure state and changes the button to "重新说话", the text that makes
            // onViewClicked start a new session.
            mIvInputSoundGif.setVisibility(View.GONE);
            mIvDistinguishSoundGif.setVisibility(View.GONE);
            mIvDistinguishFailGif.setVisibility(View.VISIBLE);
            mTvInputSoundTip.setText("无法识别，请重试");
            mTvInputSoundComplete.setText("重新说话");
            mTvInputSoundComplete.setEnabled(true);
            isDistinguish = false;
            isClickComplete = false;

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 初始化语音识别监听器。
     */
    private InitListener mInitListener = new InitListener() {

        // Initialization status is not checked here; onCreate relies only on createRecognizer
        // returning non-null.
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Parameters are cleared first so earlier settings do not carry over; the cloud engine
        // returns JSON in Mandarin Chinese with punctuation.
        String lag = "mandarin";
        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, lag);

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "2000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "2000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "1");

        // 设置音频保存路径，保存音频格式支持pcm、wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each recording is saved as a wav file on external storage, which is why the mic button
        // asks for write permission.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    private void printResult(RecognizerResult results) {
        // The readable text comes from the JSON result, and the sn field is read separately only
        // to key the map.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // optString gives an empty string when sn is absent; a parse failure leaves sn null,
            // which the map also accepts as a key.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        // Joins all stored pieces in insertion order; since onResult clears the map after each
        // call, this is normally just the newest piece.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        // Appends to the existing text instead of replacing it, e.g. "abc" followed by a result
        // "def" becomes "abcdef", and the cursor is then moved to the end.
        etChatInput.setText(etChatInput.getText().toString()+resultBuffer.toString());
        etChatInput.setSelection(etChatInput.length());
    }


    /**
     * Hides the soft keyboard through the window token of the given view; the mic handler uses it
     * before opening the dictation panel.
     */
    public static void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
