/*
 * Lets the user write an article with a title, a rich-text body, inserted subtitles, uploaded
 * images and voice dictation, then saves it to the server. Images are picked from the gallery,
 * scaled to the screen width, uploaded, and the returned URL is inserted into the body. Dictation
 * runs through an iFlytek SpeechRecognizer whose listener callbacks, together with the
 * isSoundToWord, isDistinguish and isClickComplete flags, move the dictation panel between
 * listening, recognizing and failed states and write recognized text into the body. Keyboard
 * visibility events arriving over EventBus switch the operation bar and the bottom padding. Saving
 * validates the content, puts the title first, serializes everything with Gson and posts it;
 * onCreate sets up EventBus and the recognizer, and onDestroyView and onDestroy release them.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleadd;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.dratezo.common.utils.picture.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.DoctorTalkImgsBean;
import com.velnovel.youyibang.beans.patientmanager.EditDataEx;
import com.velnovel.youyibang.beans.patientmanager.PatienntMassAssistantContentClassBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.patientmanager.adapter.PatientMassAssistantContentClassAdapter;
import com.dratezo.common.utils.JsonParser;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.patientmanager.CustomRichText;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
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
 * @description 　一键群发文章添加
 */
public class MassAssistantArticleAddFragment extends BaseBackFragment {
    /**
     * Request code for the storage and microphone permission request made by
     * checkRequiredPermission; it differs from the dictation code below, so results of the two
     * requests carry different codes.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    /**
     * Request code that initMicroPhone uses when the dictation permissions are not yet granted.
     */
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;

    private PatientMassAssistantContentClassAdapter adapter;
    private List<PatienntMassAssistantContentClassBean> items = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_subtitle)
    LinearLayout llSubtitle;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    /**
     * Rich-text body; it receives subtitles, dictated text and uploaded images, and on save it
     * builds the EditDataEx node list.
     */
    @BindView(R.id.et_new_content)
    CustomRichText etNewContent;
    /**
     * Operation bar; while the title is edited with the keyboard up it is set INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_save)
    Button tvSave;
    /**
     * Container whose bottom padding resetLayoutParams switches.
     */
    @BindView(R.id.content_new)
    LinearLayout contentNew;
    /**
     * Shown by initMicroPhone once permissions are granted, and hidden by inputSoundComplete and
     * closeSoudToWord.
     */
    @BindView(R.id.rl_voice_input)
    RelativeLayout rlVoiceInput;
    /**
     * Dictation panel; it is visible exactly while isSoundToWord is true, apart from the moment
     * inside initMicroPhone before the flag flips.
     */
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout rlSoundToWord;
    @BindView(R.id.iv_close_sound_to_word)
    ImageView ivCloseSoundToWord;
    /**
     * This and the two indicators below show listening, recognizing and failed states; every state
     * change sets all three views so that only one of them is visible.
     */
    @BindView(R.id.iv_input_sound_gif)
    GifImageView ivInputSoundGif;
    @BindView(R.id.iv_distinguish_sound_gif)
    GifImageView ivDistinguishSoundGif;
    @BindView(R.id.tv_input_sound_tip)
    TextView tvInputSoundTip;
    @BindView(R.id.iv_distinguish_fail_gif)
    ImageView ivDistinguishFailGif;
    /**
     * Its label is "说完了" in normal states and "重新说话" after an error, and inputSoundComplete picks
     * its branch from this text.
     */
    @BindView(R.id.tv_input_sound_complete)
    TextView tvInputSoundComplete;

    /**
     * 语音听写结果
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    /**
     * Permissions from permissionsArray that are not yet granted; it is cleared and rebuilt on
     * every check, so it never holds stale or duplicate entries.
     */
    private List<String> permissionsList = new ArrayList<>();
    private final static String[] permissionsArray = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    /**
     * Passed as the ENGINE_TYPE parameter in setParam.
     */
    private String mEngineType = "cloud";
    private int ret = 0;

    /**
     * Created once in onCreate and destroyed in onDestroy; it can be null if creation fails, and
     * initMicroPhone returns early in that case.
     */
    private SpeechRecognizer mIat;
    /**
     * Written by the KeyboardVisibleEvent handler and read by the title focus listener.
     */
    private boolean isShowKeyBoard;//是否键盘弹出
    /**
     * Set when the recognizer reports end of speech on its own; the final onResult then clears it
     * and starts listening again.
     */
    private boolean isDistinguish = false;
    /**
     * Set when the user taps "说完了"; the final onResult then closes the panel instead of
     * restarting, and onError clears it.
     */
    private boolean isClickComplete = false;
    /**
     * Tracks whether the dictation panel is open; initMicroPhone toggles it, and closeSoudToWord
     * or a final result after "说完了" clears it.
     */
    private boolean isSoundToWord = false;
    private boolean isExchangeShow = false;
    private boolean isLongClick;


    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static MassAssistantArticleAddFragment newInstance() {
        Bundle args = new Bundle();
        MassAssistantArticleAddFragment mFragment = new MassAssistantArticleAddFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_mass_assisitant_article_add;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate. ADJUST_RESIZE shrinks the window when the keyboard opens, so
        // the layout switches below apply to the smaller area, and STATE_HIDDEN keeps the keyboard
        // closed when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        // Registers for KeyboardVisibleEvent; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        // setParam dereferences mIat, so it runs only when the recognizer was created.
        mIat = SpeechRecognizer.createRecognizer(_mActivity, mInitListener);
        if (null != mIat) {
            setParam();
        }
    }

    @Override
    public void initView(View view) {
        setSwipeBackEnable(false);

        if (null != toolbar) {
            // Back navigation logs an analytics event before passing the back press to the
            // activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "我的文章编辑");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        if (null != etTitle) {
            // Title gains focus with the keyboard up: dictation closes, the bar goes INVISIBLE and
            // the padding drops to 0. Gains focus without the keyboard: the bar is visible and the
            // padding is 0. Loses focus: the bar is visible and the padding comes back.
            etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (null != svContent) {
                        if (hasFocus) {
                            if (isShowKeyBoard) {
                                resetVoiceState();
                                svContent.setVisibility(View.VISIBLE);

                                llOperate.setVisibility(View.INVISIBLE);

                                resetLayoutParams(false);
                            } else {
                                svContent.setVisibility(View.VISIBLE);
                                llOperate.setVisibility(View.VISIBLE);

                                resetLayoutParams(false);
                            }

                        } else {
                            svContent.setVisibility(View.VISIBLE);
                            llOperate.setVisibility(View.VISIBLE);

                            resetLayoutParams(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Left, top and right padding are always reset to 0; the bottom is the dp0 dimension when
     * showPadding is true and 0 otherwise.
     */
    private void resetLayoutParams(boolean showPadding) {
        if (null != contentNew) {
            int bottom = 0;
            if (showPadding) {
                bottom = (int) getResources().getDimension(R.dimen.dp0);
            }
            contentNew.setPadding(0, 0, 0, bottom);
        }
    }


    @Override
    public void initData() {

    }


    @Override
    public void initImmersionBar() {

    }


    @Override
    public void onDestroyView() {
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        // onCreate registers once, but onDestroyView can run again after the view is recreated, so
        // the check keeps a second unregister from running on a subscriber that is no longer
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels any running dictation and hides its panels while the bound views still exist.
        closeSoudToWord();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The recognizer outlives view recreation, so it is released here rather than in
        // onDestroyView.
        if (null != mIat) {
            mIat.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }


    /**
     * Image, subtitle and save first close an open dictation panel through resetVoiceState; the
     * voice button toggles the panel instead.
     */
    @OnClick({R.id.ll_image, R.id.ll_subtitle, R.id.ll_voice, R.id.tv_save, R.id.iv_close_sound_to_word, R.id.tv_input_sound_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_image:
                resetVoiceState();
                SendSensorsDataUtils.getInstance().sendEvent("addImage ", "我的文章编辑");
                pickerImage();
                break;

            case R.id.ll_subtitle:
                resetVoiceState();
                SendSensorsDataUtils.getInstance().sendEvent("addTitle ", "我的文章编辑");
                insertSubTitle();//插入一个自定义小标题
                break;

            // initMicroPhone opens or closes the panel depending on isSoundToWord.
            case R.id.ll_voice: //语音转文字
                initMicroPhone();
                break;

            case R.id.tv_save://保存文章
                resetVoiceState();
                SendSensorsDataUtils.getInstance().sendEvent("addArticle ", "我的文章编辑");
                saveArticleEvent();
                break;

            case R.id.iv_close_sound_to_word:
                closeSoudToWord();
                break;

            case R.id.tv_input_sound_complete:
                inputSoundComplete();
                break;
        }
    }

    /**
     * Does nothing unless the dictation panel is open.
     */
    private void resetVoiceState() {
        if (isSoundToWord) {
            closeSoudToWord();
        }
    }

    /**
     * 保存文章事件
     */
    private void saveArticleEvent() {
        // Checks run in order: title, at least one non-blank text node, no empty subtitle. The
        // first failure shows a toast and stops, so for example a body whose only text is "  "
        // never reaches the request.
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("标题不可为空");
            return;
        }

        List<EditDataEx> updateContentList = etNewContent.buildFinishEditData();
        boolean isTextExist = checkTextContent(updateContentList);
        if (!isTextExist) {
            showToast("请输入正文");
            return;
        }

        boolean isSubTitleEmpty = checkSubTitleEmpty(updateContentList);
        if (isSubTitleEmpty) {
            showToast("小标题不可为空");
            return;
        }

        // The title node is added after validation, so the text and subtitle checks never see it,
        // and the payload becomes [title, body nodes...].
        EditDataEx firstNode = new EditDataEx();
        firstNode.type = "title";
        firstNode.value = title;

        updateContentList.add(0, firstNode);

        // The JSON string is sent as the content, and the plain title is sent again as its own
        // argument.
        String updateContentStr = GsonTools.createGsonString(updateContentList);

        saveArticleRequest(title, updateContentStr);
    }

    /**
     * 判断正文部分是否存在
     *
     * @param list
     * @return
     */
    private boolean checkTextContent(List<EditDataEx> list) {
        // Scans the whole list with no early exit and returns true when any "text" node has a
        // non-blank value. The isEmpty check guards against null before trim is called, and an
        // empty list returns false.
        boolean isTextExist = false;
        for (int i = 0; i < list.size(); i++) {
            EditDataEx data = list.get(i);
            String type = data.type;
            String content = data.value;
            if ("text".equals(type) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
                isTextExist = true;
            }
        }
        return isTextExist;
    }

    /**
     * 是否存在空的小标题
     *
     * @param list
     * @return
     */
    private boolean checkSubTitleEmpty(List<EditDataEx> list) {
        // Stops at the first "subtitle" node whose value is null or empty. There is no trim, so a
        // subtitle of "  " counts as filled, and an empty list returns false.
        boolean hasEmptySubTitle = false;
        for (int i = 0; i < list.size(); i++) {
            EditDataEx data = list.get(i);
            if ("subtitle".equals(data.type) && TextUtils.isEmpty(data.value)) {
                hasEmptySubTitle = true;
                break;
            }
        }
        return hasEmptySubTitle;
    }

    /**
     * 说完了
     */
    private void inputSoundComplete() {
        // Hides rlVoiceInput, then branches on the button label: "说完了" stops listening and waits
        // for the final result, and any other label (the "重新说话" shown after an error) starts a new
        // session.
        if (null != rlVoiceInput) {
            rlVoiceInput.setVisibility(View.GONE);
        }

        if ("说完了".equals(tvInputSoundComplete.getText())) {
            // Set before stopListening, so the final onResult closes the panel rather than
            // restarting listening.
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

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setText("说完了");
            }

            if (null != tvInputSoundComplete) {
                // The button stays disabled while recognizing, so a second tap cannot stop the
                // session again.
                tvInputSoundComplete.setEnabled(false);
            }

            if (null != mIat) {
                mIat.stopListening();
            }

        } else {
            // Partial results from the failed session are dropped before listening restarts.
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

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setText("说完了");
            }

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setEnabled(true);
            }
        }
    }


    /**
     * Cancel throws away the recording and any pending recognition; both panels are hidden and the
     * open flag is cleared. Each view step checks for null, so it can run when no panel is open.
     */
    private void closeSoudToWord() {
        if (null != mIat) {
            mIat.cancel();//停止录音并取消识别
        }

        if (null != rlSoundToWord) {
            rlSoundToWord.setVisibility(View.GONE);
        }

        isSoundToWord = false;

        if (null != rlVoiceInput) {
            rlVoiceInput.setVisibility(View.GONE);
        }
    }

    /**
     * 调用相册
     */
    private void pickerImage() {
        // Opens the gallery for a single image with no camera option. Compression is enabled, and
        // with direct return on, one tap on an image ends the picker and calls onResult.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(SelectModeConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isCompress(true)//是否压缩
                .synOrAsy(true)//同步/异步
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // Only the first selected item is used; a null or empty result does
                        // nothing.
                        if (null != etNewContent && null != result && result.size() > 0) {
                            LocalMedia media = result.get(0);

                            int imgWidth = media.getWidth();
                            int imgHeight = media.getHeight();

                            // Usable width is the screen width minus twice the dp10 margin,
                            // truncated to int. It becomes the display width passed to uploadImg.
                            int screenWidth = (int) (ScreenUtils.getScreenWidth() - getResources().getDimension(R.dimen.dp10) * 2);//屏幕宽度减去两侧边距
                            // Height keeps the source aspect ratio, e.g. a 1000x500 image on a
                            // 1060px usable width gives 1060*500/1000 = 530. Integer math
                            // truncates; with a zero width from the picker the source height is
                            // used as is.
                            int imgHeight1 = imgWidth > 0 ? screenWidth * imgHeight / imgWidth : imgHeight;

                            File imgFile;
                            String imagePath;
                            // The compressed file is used when compression ran and produced a
                            // path; otherwise the original real path is used. The chosen path is
                            // also passed to insertImage as the local image.
                            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                                imagePath = media.getCompressPath();
                                imgFile = new File(imagePath);
                            } else {
                                imagePath = media.getRealPath();
                                imgFile = new File(imagePath);
                            }

                            List<File> files = new ArrayList<>();
                            files.add(imgFile);
                            uploadImg(files, imagePath, screenWidth, imgHeight1);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 插入小标题
     */
    private void insertSubTitle() {
        // The rich-text view inserts the editable subtitle node.
        if (null != etNewContent) {
            etNewContent.insertEditText();
        }
    }

    /**
     * 键盘是否弹出事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {
        // Records keyboard visibility. When the keyboard shows, dictation closes; a focused title
        // gives an INVISIBLE bar and no padding, a focused body gives a visible bar with padding,
        // and with neither focused the views stay as they are. When it hides, the bar and padding
        // come back.
        if (null != event && null != svContent) {
            isShowKeyBoard = event.isVisible;
            if (event.isVisible) {
                resetVoiceState();
                if (etTitle.isFocused()) {
                    svContent.setVisibility(View.VISIBLE);

                    llOperate.setVisibility(View.INVISIBLE);

                    resetLayoutParams(false);
                } else if (etNewContent.isFocused()) {
                    svContent.setVisibility(View.VISIBLE);
                    llOperate.setVisibility(View.VISIBLE);

                    resetLayoutParams(true);
                }
            } else {
                svContent.setVisibility(View.VISIBLE);
                llOperate.setVisibility(View.VISIBLE);

                resetLayoutParams(true);
            }
        }
    }

    /*permission*/
    private void checkRequiredPermission(final Activity activity) {
        // Only permissions not yet granted are requested, and no request is made when all of them
        // are granted.
        permissionsList.clear();//防止重复
        for (String permission : permissionsArray) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }

        if (permissionsList == null || permissionsList.size() != 0) {
            ActivityCompat.requestPermissions(activity,
                    permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    /**
     * Returns when the recognizer is missing, hides the keyboard and rebuilds the list of
     * permissions not yet granted. If any are missing it requests them and leaves the panel
     * closed; otherwise it toggles the panel, closing it by cancelling recognition or opening it
     * by starting to listen with the listening visuals.
     */
    private void initMicroPhone() {
        if (null == mIat) {
            return;
        }
        hideSoftInput();
        mIatResults.clear();
        //语音转文字权限
        if (permissionsList != null) {
            permissionsList.clear();
        }
        for (String permission : permissionsArray) {
            if (ContextCompat.checkSelfPermission(_mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }

        // rlVoiceInput is shown on both the opening and the closing path.
        if (permissionsList != null && permissionsList.size() == 0) {
            if (null != rlVoiceInput) {
                rlVoiceInput.setVisibility(View.VISIBLE);
            }

            isExchangeShow = false;

            // Panel already open: this tap closes it and discards the recognition.
            if (isSoundToWord) {
                if (mIat != null) {
                    mIat.cancel();//停止录音并取消识别
                }

                if (null != rlSoundToWord) {
                    rlSoundToWord.setVisibility(View.GONE);
                }

                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                if (mIat != null) {
                    mIat.cancel();//停止录音并取消识别
                }
            } else {
                // Panel closed: open it, start a fresh session and reset the indicators to the
                // listening state.
                isExchangeShow = false;

                hideSoftInput();

                if (null != rlSoundToWord) {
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

                if (null != tvInputSoundComplete) {
                    tvInputSoundComplete.setText("说完了");
                }

                if (null != tvInputSoundComplete) {
                    tvInputSoundComplete.setEnabled(true);
                }
            }

            // The flag flips only after the branch above, so that branch reads the state from
            // before the tap.
            isSoundToWord = !isSoundToWord;

        } else {
            // This tap ends here without opening the panel.
            ActivityCompat.requestPermissions(_mActivity,
                    permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS);
        }
    }

    /**
     * The initialization result code is ignored.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {

        }

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
            // Runs when silence after speech passes the VAD_EOS limit set in setParam. It switches
            // to the recognizing visuals, and isDistinguish makes the final result start a new
            // session.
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

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setText("说完了");
            }

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setEnabled(false);
            }
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Every result, partial or last, is inserted into the body at once by printResult.
            // Clearing the map afterwards means each call inserts only its own text, never
            // repeating earlier pieces.
            printResult(results);
            mIatResults.clear();
            // Only the last result of a session goes on to close the panel or restart listening.
            if (!isLast) {
                return;
            }

            // The user tapped "说完了": close the panel, clear both flags and toggle the keyboard.
            if (isClickComplete) {
                isClickComplete = false;
                isDistinguish = false;
                mIat.cancel();
                if (null != rlSoundToWord) {
                    rlSoundToWord.setVisibility(View.GONE);
                }

                isSoundToWord = false;

                InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // End of speech was detected automatically: listening restarts right away so dictation
            // continues until the user finishes or closes it. A "说完了" stop clears this flag, so
            // only one block runs.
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

                if (null != tvInputSoundComplete) {
                    tvInputSoundComplete.setText("说完了");
                }

                if (null != tvInputSoundComplete) {
                    tvInputSoundComplete.setEnabled(true);
                }
            }
        }

        // Shows the failed visuals and relabels the button "重新说话", so the next tap goes to the
        // restart branch of inputSoundComplete. Both flags are cleared, so a later result neither
        // closes the panel nor restarts listening.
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

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setText("重新说话");
            }

            if (null != tvInputSoundComplete) {
                tvInputSoundComplete.setEnabled(true);
            }
            isDistinguish = false;
            isClickComplete = false;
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
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Mandarin Chinese recognition, with punctuated JSON results that printResult parses.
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
        // The recording goes to msc/iat.wav under the external storage root; that is why
        // initMicroPhone needs storage permission as well as the microphone before listening
        // starts.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }


    /**
     * Extracts the recognized text with JsonParser and reads the "sn" field, which stays null if
     * the JSON fails to parse. It stores the text under that key in the insertion-ordered map,
     * joins all stored values in order and inserts the joined string into the body. With onResult
     * clearing the map after each call, the joined string equals this result's text.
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
        String resultTest = resultBuffer.toString();

        etNewContent.insertText(resultTest);
    }

    /**
     * 上传图片
     *
     * @param files
     */
    private void uploadImg(List<File> files, String imagePath, int imgWidth, int imgHeight) {
        // The wait dialog is hidden in both callbacks. The token from preferences goes out as the
        // "authorization" form field.
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(_mActivity, Localstr.mTokenTAG);
        HashMap<String, File> fileHashMap = new HashMap<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // The current time in milliseconds serves as the part key; the picker path passes
                // a one-file list.
                fileHashMap.put("" + System.currentTimeMillis(), files.get(i));
            }
        }

        OkHttpUtils.post()
                .url(NetConstant.doctortalk_uploadFile)
                .addParams("authorization", token)
                .files("imgs", fileHashMap)
                .build()
                .execute(new BaseCallback<DoctorTalkImgsBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("上传失败");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<DoctorTalkImgsBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // Success needs code 0 and non-null data. The returned imgs string is
                        // inserted as the remote image together with the local path and the
                        // display size, and an empty string is treated as a failed upload.
                        if (response.getCode() == 0 && null != response.getData()) {
                            DoctorTalkImgsBean imgsBean = response.getDataParse(DoctorTalkImgsBean.class);
                            String imagePath1 = imgsBean.getImgs();
                            if (!TextUtils.isEmpty(imagePath1)) {
                                etNewContent.insertImage(imagePath1, imagePath, imgWidth, imgHeight);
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
     * 保存文章请求
     *
     * @param title
     * @param content
     */
    private void saveArticleRequest(String title, String content) {
        // The back press comes first, then the typePatientArticleSelect event is posted to its
        // EventBus subscribers. A failed response shows the server message and keeps the screen
        // open.
        HttpRequestUtils.getInstance().addUpdateDocArticle(_mActivity, title, content, 0, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                // A null response gets its own toast, so getMsg is never called on null.
                if (null == response) {
                    showToast("返回结果有误");
                    return;
                }

                if (response.isSuccess()) {
                    _mActivity.onBackPressed();

                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientArticleSelect));
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

}
