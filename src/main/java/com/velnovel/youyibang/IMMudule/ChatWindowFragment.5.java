package com.velnovel.youyibang.IMMudule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dratezo.common.VideoConsultation.tencent.TaskCallBack;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.chat.ConsultOrderDetailBean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.views.chatrecorder.AudioRecorderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R.id.audio_record_view)
    AudioRecorderView audioRecorderView;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R.id.springView)
    SpringView springView;

    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;
    ChatWindowAdapter chatWindowAdapter;

    private boolean isShowKeyboard; //图标是否对应显示键盘
    private int softInputHeight; //键盘的高度
    private float defaultKeyboardHeight = 275;
    private int catalogId = 0;
    private int documentId = 0;
    private int patientInfo = 0;
    private int consultOrderId = 0;//当前正在咨询的orderid

    @Override
    public void initData() {
        patientInfo = getArguments().getInt("patientInfo");
        documentId = getArguments().getInt("documentId");
        catalogId = getArguments().getInt("catalogId");
        consultOrderId = getArguments().getInt("consultOrderId");
        if (documentId > 0) {
            Localstr.Sick_Openid = documentId + "";
        } else {
            Localstr.Sick_Openid = "";
        }

        chatWindowPresenter = new ChatWindowPresenterImp(getContext(), this);
        springView.callFreshDelay();
        resetMsgUnread();
    }

    /**
     * 清空当前Fragment的未读数
     */
    private void resetMsgUnread() {
        HttpRequestUtils.getInstance().resetMsgUnread(getContext(), catalogId + "", new BaseCallback<Object>() {
            @Override
            public void onResponse(BaseResponseBean<Object> objectBaseResponseBean, int i) {

                if (objectBaseResponseBean != null) {
                    if (objectBaseResponseBean.isSuccess()) {
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

    }


    /**
     * 选取图片并压缩后发送
     *
     * @param requestCode 1004 图库 1001 相机
     */
    private void ShowDoctorCertificatePopup(int requestCode) {
        Log.e("==", "ShowDoctorCertificatePopup:  code = " + requestCode);
        if (requestCode == 1004) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(requireActivity()))
                    .setMaxSelectNum(9)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia localMedia : result) {
                                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(imageExtraInfo.getWidth());
                                        localMedia.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(videoExtraInfo.getWidth());
                                        localMedia.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (LocalMedia localMedia : result) {
                                File file = new File(localMedia.getRealPath());
                                PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
                                    @Override
                                    public void onCompressStart() {
                                    }

                                    @Override
                                    public void onCompressSucc(File file) {

                                        if (file == null) {
                                            showToast("图片不存在");
                                            return;
                                        }
                                        Logs.i("动态图片上传大小", file.length() + "路径" + file.getAbsolutePath());
                                        if (file.exists()) {
                                            sendMsg(2, file);
                                        } else {
                                            showToast("图片不存在");
                                        }
                                    }

                                    @Override
                                    public void onCompressFailed() {

                                    }
                                }).getCompressPic(getContext(), file, 100);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (requestCode == 1001) {
            PictureSelector.create(requireActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia localMedia : result) {
                                if (localMedia.getWidth() == 0 || localMedia.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(imageExtraInfo.getWidth());
                                        localMedia.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), localMedia.getPath());
                                        localMedia.setWidth(videoExtraInfo.getWidth());
                                        localMedia.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (LocalMedia localMedia : result) {
                                File file = new File(localMedia.getRealPath());
                                PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
                                    @Override
                                    public void onCompressStart() {
                                    }

                                    @Override
                                    public void onCompressSucc(File file) {

                                        if (file == null) {
                                            showToast("图片不存在");
                                            return;
                                        }
                                        Logs.i("动态图片上传大小", file.length() + "路径" + file.getAbsolutePath());
                                        if (file.exists()) {
                                            sendMsg(2, file);
                                        } else {
                                            showToast("图片不存在");
                                        }
                                    }

                                    @Override
                                    public void onCompressFailed() {

                                    }
                                }).getCompressPic(getContext(), file, 100);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 检查通过后打开对应的网页
     */
    private void dealSendRpEvent(String webUrl) {
        if (firstChatHistoryBean != null && firstChatHistoryBean.getChatOtherInfo() != null) {
            //患者信息详细
            ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoForEpBean = firstChatHistoryBean.getChatOtherInfo().getSickInfo();
            //公共的检查数据
            showCheckDialog(sickInfoForEpBean, new TaskCallBack() {
                @Override
                public void callback(boolean isSuccess) {
                    if (isSuccess) {
                        if (sickInfoForEpBean != null) {
                            if (!TextUtils.isEmpty(webUrl))
                                JumpUtils.showWebViewDetail(_mActivity, "", webUrl, 5, null, false);
                        } else {
                            showToast("未获取到咨询信息");
                        }

                    }
                }
            });
        } else {
            ToastUtil.show(getActivity(), "获取信息失败，请重试");
        }
    }


    private ChatHistoryBean firstChatHistoryBean;

    /**
     * 请求开药 咨询工单数据
     */
    private void getConsultOrderDetail(ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfo) {
        String docId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
        HttpRequestUtils.getInstance().consultOrderDetail(_mActivity, docId, "" + documentId, new BaseCallback<ConsultOrderDetailBean>() {
            @Override
            public void onResponse(BaseResponseBean<ConsultOrderDetailBean> response, int i) {
                if (response != null && response.isSuccess()) {
                    ConsultOrderDetailBean orderDetailBean = response.getDataParse(ConsultOrderDetailBean.class);
                    Localstr.consultOrderDetailBean = orderDetailBean;
                    sickInfo.setDocumentId(documentId);

                    if (orderDetailBean != null && orderDetailBean.getMallOrderDrug() != null && orderDetailBean.getMallOrderDrug().getIllnessList() != null) {
                        List<ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean> illnessList = orderDetailBean.getMallOrderDrug().getIllnessList();
                        listToString(illnessList, sickInfo);
                    }

                    Intent intent = new Intent(_mActivity, PatientPrescriptionCheckActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Chatpatientdata", sickInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (response != null && _mActivity != null) {
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (_mActivity != null) {
                    ToastUtil.show(_mActivity, e.getLocalizedMessage());
                }
            }
        });
    }

    public void listToString(List<ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean> list, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = new StringBuilder();
        try {
            for (int i = 0; i < list.size(); i++) {
                ConsultOrderDetailBean.MallOrderDrugBean.IllnessListBean illnessListBean = list.get(i);
                if (i != 0) {
                    stringBuilder.append(",");
                    stringBuilder2.append(",");
                }
                stringBuilder.append(illnessListBean.getIllnessId());
                stringBuilder2.append(illnessListBean.getIllnessName());
            }
            sickInfo.setIllIds(stringBuilder.toString());
            sickInfo.setIllNames(stringBuilder2.toString());
        } catch (Exception e) {
        }
    }

    public List<String> getStringArr(String str) {
        String[] list = str.split(",");
        List<String> stringList = Arrays.asList(list);
        return new ArrayList<>(stringList);
    }

    ConfirmDialog assistantDialog;

    private void showDialog() {
        if (assistantDialog == null) {
            assistantDialog = new ConfirmDialog(getContext(), "该功能正在开发中，敬请期待", "", "确定");
            assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    assistantDialog.dismiss();
                }
            });
        }
        if (!assistantDialog.isShowing())
            assistantDialog.show();
    }

    boolean isLongClick;

    /**
     * 检查必须的权限
     */
    private void checkRequiredPermission(Activity activity) {
        String[] perms = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        if (PermissonUtil.getInstance().checkPermissionGrant(_mActivity, perms)) {
            if (isLongClick) { //必须有长按事件之后 做后续录音操作
                audioRecorderView.audioRecorderCircleButton.mReady = true;
                audioRecorderView.audioRecorderCircleButton.mAudioManager.prepareAudio();
            }
        } else {
            PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isGramted) {
                }
            }, perms[1], perms[0], perms[2]);
        }
    }

    /**
     * 展开工具
     */
    private void showMoreFunc() {
        if (rlMoreFunc != null) {
            rlMoreFunc.setVisibility(View.VISIBLE);
        }
        if (rvMoreFunc != null) {
            rvMoreFunc.setVisibility(View.VISIBLE);
        }
        if (mRlSoundToWord != null) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }
        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }
        showBottomLayout();
        if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
            rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
        }
    }

    /**
     * 显示底部工具栏
     */
    private void showBottomLayout() {
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
        } else {
            int lastSoftInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
            // 当上次键盘高度和本次不相同时，更新键盘高度
            if (softInputHeight != lastSoftInputHeight) {
                SharePreferenceUtils.put(_mActivity, "SoftInputHeight", softInputHeight);
            }
        }
        hideSoftInput();
        if (llBottomEx != null) {
            llBottomEx.getLayoutParams().height = softInputHeight;
            llBottomEx.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取软件盘的高度
     *
     * @return
     */
    private int getSupportSoftInputHeight() {
        return softInputHeight;
    }

    private void resetKeyboardShow(final int final_softInputHeight) {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (final_softInputHeight > 0) {
                    softInputHeight = final_softInputHeight;
                    SharePreferenceUtils.put(_mActivity, "SoftInputHeight", softInputHeight);
                }
                isShowKeyboard = true;
                if (rvChat != null && chatWindowAdapter.getItemCount() > 0) {
                    rvChat.scrollToPosition(chatWindowAdapter.getItemCount() - 1);
                }
                if (rlMoreFunc != null) {
                    rlMoreFunc.setVisibility(View.GONE);
                }
                if (rlSendVoiceTip != null) {
                    rlSendVoiceTip.setVisibility(View.GONE);
                }
                if (expandMoreFunc != null) {
                    if (TextUtils.isEmpty(etChatInput.getText().toString().trim())) {
                        expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
                    } else {
                        expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
                    }
                }
            }
        });
    }
}
