package com.dratezo.im.chat.fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.FHImVideoAndTextTypeDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseCifCallBack;
import com.dratezo.common.net.BaseDto;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.im.R;
import com.dratezo.im.chat.model.BindTelBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.FHServerpackInfoBean;
import com.dratezo.im.chat.model.enums.ConsultMode;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.utils.IMUtils;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.constant.IMNetConstant;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhquick.FHQuickReplyFragment;
import com.dratezo.im.fragment.withdrawal.FHWithdrawalFragment;
import com.dratezo.im.net.IMHttpRequestUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天窗口
 */
public class FHChatWindowFragment extends BaseFragment implements  SpringView.OnFreshListener {
    private Map extraMap;
    private IMViewModel imViewModel;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private Boolean refreshExitInquiry;
    private String chatType;//单聊还是群聊，GROUP群聊
    private String diagnoseId;
    private FHImVideoAndTextTypeDialog imVideoAndTextTypeDialog;

    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;
    @BindView(R.id.rl_hint_container)
    RelativeLayout rlHintContainer;

    private void ShowDoctorCertificatePopup(int requestCode) {
        //1001 拍照，1004 从相册选择
        if (requestCode == 1001) {

            // Request code 1001 opens the camera and 1004 opens the gallery; any other code does
            // nothing.
            PictureSelector.create(requireActivity())
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 目前策略：为IM SDK发送图片提供的入参，应当为LocalMedia.getRealPath(即原图或者压缩传final地址)
                            for (final LocalMedia media : result) {
                                // Width or height is 0 when the selector did not report the size.
                                // It is then read from the file, so images and videos can be told
                                // apart by MIME type before sending.
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            // This runs after every item in the result has had its size filled in.
                            // Each file is compressed and sent separately, so a batch of several
                            // images becomes that many image messages, sent in the order their
                            // compressions finish.
                            for (final LocalMedia media : result) {
                                // The real path is used, not getPath, because the IM send needs a
                                // file path on disk.
                                File filepath=new File(media.getRealPath());
                                PicCompressUtil.newInstance()
                                        .setPicCompressCallBack(new PicCompressCallBack() {
                                            @Override
                                            public void onCompressStart() {
                                            }

                                            @Override
                                            public void onCompressSucc(File file) {
                                                // A null or missing file after compression shows a
                                                // toast and sends nothing. When compression fails
                                                // outright, onCompressFailed is empty, so that image
                                                // is dropped with no message.
                                                if (file == null) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (!file.exists()) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                // The view model may be null if the fragment was not
                                                // fully set up. The image is then silently not sent.
                                                if (imViewModel != null) {
                                                    imViewModel.sendMessage(MessageEnum.IMG_MSG, extraMap, file.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onCompressFailed() {
                                            }
                                        }).getCompressPic(getContext(), filepath,100);

                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (requestCode == 1004) {

            // The gallery allows at most 9 images. Size backfill, compression and sending follow
            // the same steps as the camera branch.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(requireActivity()))
                    .setMaxSelectNum(9)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // 目前策略：为IM SDK发送图片提供的入参，应当为LocalMedia.getRealPath(即原图或者压缩传final地址)
                            for (final LocalMedia media : result) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(requireActivity(), media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(requireActivity(), media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }
                            for (final LocalMedia media : result) {
                                File filepath=new File(media.getRealPath());
                                PicCompressUtil.newInstance()
                                        .setPicCompressCallBack(new PicCompressCallBack() {
                                            @Override
                                            public void onCompressStart() {
                                            }

                                            @Override
                                            public void onCompressSucc(File file) {
                                                if (file == null) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (!file.exists()) {
                                                    showToast("\u56fe\u7247\u4e0d\u5b58\u5728");
                                                    return;
                                                }
                                                if (imViewModel != null) {
                                                    imViewModel.sendMessage(MessageEnum.IMG_MSG, extraMap, file.getAbsolutePath());
                                                }
                                            }

                                            @Override
                                            public void onCompressFailed() {
                                            }
                                        }).getCompressPic(getContext(), filepath,100);

                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * These raw ids must match the R.id cases in the switch below. An id missing from this list
     * never reaches onViewClicked, and a case with no id here is dead.
     */
    @OnClick({4336, 4572, 5017, 4259, 4254, 4325, 4412, 5311, 4525, 5393, 5392, 4456, 5288, 5384, 5289, 5385, 4464,
            5387, 5388, 5390, 5389, 5391, 5296, 4463, 4522, 5325
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the message list hides the keyboard and also collapses the more-functions
            // panel if it is open.
            case R.id.rv_chat://任意地方收起键盘
                hideSoftInput();
                if (rlMoreFunc != null && rlMoreFunc.getVisibility() == View.VISIBLE) {
                    rlMoreFunc.setVisibility(View.GONE);
                }
                break;
            case R.id.expand_more_func://展开更多功能
                initExpandMoreFunc();
                break;
            case R.id.iv_toolbar_more://更多功能
                // Only the exact value "GROUP" counts as a group chat. Null or any other value
                // opens the single-chat menu (1).
                if ("GROUP".equals(chatType)) {
                    showPopuMore(0);
                } else {//单聊
                    showPopuMore(1);
                }
                break;
            case R.id.ib_microphone://录音事件
                initAudioRecorder();
                break;
            case R.id.iv_voice_to_word://语音转文字
                sendSensorsData("speechTextClick");//语音转文字
                initMicroPhone();
                break;
            case R.id.iv_close_sound_to_word://关闭语音转文字弹窗
                closeSoundToWord();
                break;
            case R.id.tv_input_sound_complete://语音转换完成
                initInputSoundComplete();
                break;
            case R.id.et_chat_input://点击输入框 收起底部展开区域
                hideAllBottomExpand();
                break;
            case R.id.iv_status_info://问诊信息状态提示
                showStatusInfo();
                break;
            case R.id.tv_exit_treat://退出问诊
            case R.id.tv_exit_treat1://退出问诊
                getStatusChangeBtn(0);
                break;
            case R.id.tv_to_treat://继续问诊
            case R.id.tv_to_treat1://继续问诊
                getStatusChangeBtn(1);
                break;
            case R.id.ll_chat_video1://视频通话
                callVideo();
                break;
            case R.id.tv_follow_up://发起随访
                if (imViewModel != null && consultBean != null) {
                    // The tracking event is only sent when a follow-up request is actually made,
                    // that is, when both the view model and the consult are present.
                    sendSensorsData("click","track_id", "20_002_004_001_01", "track_name", "\u590d\u661f\u5065\u5eb7\u533b\u751f\u7aefAPP_IM\u8be6\u60c5\u9875_\u5e95\u90e8_\u53d1\u8d77\u968f\u8bbf_\u70b9\u51fb","doctor_id", SharePreferenceUtils.getString(_mActivity, BaseLocalstr.mUserID, ""),"patient_id", BaseLocalstr.Sick_Openid,"consult_order_id", BaseLocalstr.Sick_Ownerid);
                    imViewModel.followVisit(consultBean.getDiagnoseId());
                }
                break;
            case R.id.ll_diagnosis://诊断信息
                showDiagnosisDetailPopupWindow();
                break;
            case R.id.tv_toolbar_menu_add://新增诊断 按钮
                goToAddDiagnosis();
                break;
            case R.id.tv_tool_consulation:
            case R.id.tv_tool_treatment:
            case R.id.tv_tool_electronic:
                break;
            case R.id.tv_tool_reply://快捷回复
                hideSoftInput();
                startBrotherFragment(FHQuickReplyFragment.newInstance());
                break;
            case R.id.tv_tool_end_consultion://结束问诊
                endConsultionEvent();
                break;
            case R.id.tv_tool_service_package://服务包套餐
                SendSensorsDataUtils.getInstance().sendEvent("elementClick_recommend", "\u670d\u52a1\u5305\u521b\u5efa\u9875");
                servicePackageListRequest();
                break;
            case R.id.ll_video_call://视频或电话呼叫
                calEvent();
                break;
            case R.id.im_bottom_dialog_iv_item1://接诊方式提示
                // The hint dialog is chosen from the last message's consult mode. Any mode other
                // than video or telephone falls back to the picture-and-text text, including a
                // null mode, which becomes the string "null".
                if (lastChatOtherMessageBean != null && lastChatOtherMessageBean.getConsultOrderResDTO() != null) {
                    String consultMode=String.valueOf(lastChatOtherMessageBean.getConsultOrderResDTO().getConsultMode());
                    if (consultMode.equals(ConsultMode.VIDEO.getType())) {
                        initTypeVideoAndTextMessage("\u89c6\u9891\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u89c6\u9891\u901a\u8bdd\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {
                        initTypeVideoAndTextMessage("\u7535\u8bdd\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u7535\u8bdd\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    } else {
                        initTypeVideoAndTextMessage("\u56fe\u6587\u95ee\u8bca",
                                "\u5c06\u901a\u8fc7\u56fe\u6587\u95ee\u8bca\u65b9\u5f0f\u63a5\u8bca\uff0c\u8bf7\u63d0\u524d\u51c6\u5907",
                                "\u6211\u77e5\u9053\u4e86");
                    }

                }

                break;
            // Saving ShowElePrescribe as true marks the hint as acknowledged before the container
            // is hidden.
            case R.id.tv_know:
                SharePreferenceUtils.putBool(_mActivity, "ShowElePrescribe", true);
                rlHintContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only video and telephone modes place a call; other modes do nothing.
     * lastChatOtherMessageBean must be non-null here, because unlike other handlers it is not
     * checked.
     */
    private void calEvent() {
        FHHomeConsultBean.FHPatientsBean patientsBean=lastChatOtherMessageBean.getConsultOrderResDTO();
        if(patientsBean!=null){
            String consultMode=String.valueOf(patientsBean.getConsultMode());
            if (consultMode.equals(ConsultMode.VIDEO.getType())) {//视频咨询
                callVideo();
            } else if (consultMode.equals(ConsultMode.TELEPHONE.getType())) {//电话咨询
                callTelePhoneEvent();
            }
        }
    }

    private void callTelePhoneEvent() {
        // The MMKV flag is keyed by diagnoseId. Once it is set, later calls for the same consult
        // skip the number-match reminder and dial directly. An empty diagnoseId always counts as
        // the first call.
        boolean isFirstInvitation=false;
        if(!TextUtils.isEmpty(diagnoseId)){
            isFirstInvitation=MMKV.defaultMMKV().decodeBool(diagnoseId,false);
        }
        if(isFirstInvitation){
            startCallTelePhoneRequest();
        }else {
            // Any dialog still showing is closed first, so this reminder replaces it instead of
            // stacking.
            if(imVideoAndTextTypeDialog != null && imVideoAndTextTypeDialog.isShowing()){
                imVideoAndTextTypeDialog.dismiss();
                imVideoAndTextTypeDialog = null;
            }

            imVideoAndTextTypeDialog = new FHImVideoAndTextTypeDialog(getContext(),  "\u6e29\u99a8\u63d0\u793a","\u8bf7\u786e\u8ba4\u672c\u673a\u53f7\u7801\u548c\u767b\u5f55\u7684\u533b\u751f\u8d26\u53f7\u624b\u673a\u53f7\u4fdd\u6301\u4e00\u81f4", "\u597d\u7684");
            imVideoAndTextTypeDialog.setClicklistener(new FHImVideoAndTextTypeDialog.ClickListenerInterface() {
                @Override
                public void btnConfirm() {
                    if(imVideoAndTextTypeDialog != null){
                        imVideoAndTextTypeDialog.dismiss();
                    }
                    startCallTelePhoneRequest();
                }
            });
            imVideoAndTextTypeDialog.show();
            // The flag is written as soon as the reminder is shown, not when it is confirmed.
            // Dismissing the reminder without confirming still suppresses it next time.
            MMKV.defaultMMKV().encode(diagnoseId,true);
        }

    }

    private void startCallTelePhoneRequest(){
        if(imViewModel!=null){
            // A new observer is added on every call. Each LiveData emission triggers a dial when
            // it carries a relation number, and a toast when it is null or has no number.
            imViewModel.queryBindTel(diagnoseId).observe(this, new Observer<BindTelBean>() {
                @Override
                public void onChanged(BindTelBean bindTelBean) {
                    if (bindTelBean != null&&!TextUtils.isEmpty(bindTelBean.getRelationNum())) {
                        IMUtils.getInstance().startCall(getActivity(),bindTelBean.getRelationNum());
                    }else {
                        ToastHelper.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    }
                }
            });
        }
    }
    /**
     * The dialog is created only when none exists, so its title and text come from the first call.
     * It is reused afterwards unless callTelePhoneEvent has replaced it.
     */
    private void initTypeVideoAndTextMessage(String videoAndTextWay, String videoAndTextDes, String btnText) {
        if (imVideoAndTextTypeDialog == null) {
            imVideoAndTextTypeDialog = new FHImVideoAndTextTypeDialog(getContext(), videoAndTextWay, videoAndTextDes, btnText);
            imVideoAndTextTypeDialog.setClicklistener(new FHImVideoAndTextTypeDialog.ClickListenerInterface() {
                @Override
                public void btnConfirm() {
                    imVideoAndTextTypeDialog.dismiss();
                }
            });
        }

        // The dialog is shown only when it is not already visible, so repeated taps do not show it
        // twice.
        if (!imVideoAndTextTypeDialog.isShowing()) {
            imVideoAndTextTypeDialog.show();
        }
    }

    /**
     * 退出问诊、继续问诊事件
     *
     * @param type 0：退出，1：继续问诊
     */
    private void getStatusChangeBtn(int type) {
        // Both the latest message and the consult must be loaded before the status can change.
        // Otherwise the tap is ignored.
        if (lastChatOtherMessageBean == null || consultBean == null) {
            return;
        }
        // The consult type and subscription status come from the latest message's order. The
        // return URL and diagnose id come from consultBean, so the two must refer to the same
        // consult.
        FHHomeConsultBean.FHPatientsBean consultBean1 = lastChatOtherMessageBean.getConsultOrderResDTO();
        String consultType =String.valueOf(consultBean1.getConsultType());
        // String.valueOf turns a null value into "null", so a missing type or status falls into
        // the else branches instead of throwing.
        if(consultType.equals("SUBSCRIBE_CONSULT")){//预约咨询
            String subscribeStatus =String.valueOf(consultBean1.getSubscribeStatus());
            // A successful appointment behaves like a normal consult: exit opens the return page,
            // continue calls consultReceiptZx.
            if(subscribeStatus.equals("SUCCESS")){//预约咨询成功
                if (type == 0) {//退出问诊
                    hideSoftInput();
                    // refreshExitInquiry is set before leaving, so the return to this screen can
                    // tell that an exit happened.
                    refreshExitInquiry = true;
                    SharePreferenceUtils.getString(getActivity(),BaseLocalstr.mUserID,"");
                    String backUrl=consultBean.getReturnToSkipUrl();
                    BaseJumpUtils.showWebViewDetail(getActivity(),"",backUrl);

                } else {
                    consultReceiptZx(true);
                }
            }else {
                // For an appointment not yet successful, exit opens the withdrawal page with mode
                // "1", and continue marks the appointment SUCCESS on the server.
                if (type == 0) {//退出问诊
                    hideSoftInput();
                    startBrotherFragment(FHWithdrawalFragment.newInstance(consultBean.getDiagnoseId(), "1"));
                } else {
                    getStatusChange(consultBean.getDiagnoseId(), "SUCCESS");
                }
            }
        }else {
            if (type == 0) {//退出问诊
                hideSoftInput();
                refreshExitInquiry = true;
                SharePreferenceUtils.getString(getActivity(),BaseLocalstr.mUserID,"");
                String backUrl=consultBean.getReturnToSkipUrl();
                BaseJumpUtils.showWebViewDetail(getActivity(),"",backUrl);

            } else {
                consultReceiptZx(true);
            }
        }


    }

    /**
     * 修改预约状态
     *
     * @param diagnoseId
     * @param subscribeStatus
     */

    public void getStatusChange(String diagnoseId, String subscribeStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("diagnoseId", diagnoseId);
        map.put("subscribeStatus", subscribeStatus);
        // The status-change constant serves as both the request tag and the URL.
        BaseHttpRequestUtils.getInstance().toMapRequest(IMNetConstant.INSTANCE.getStatusChange(),
                IMNetConstant.INSTANCE.getStatusChange(), map,
                new BaseCifCallBack<Object>() {

                    @Override
                    public void onResponse(BaseDto<Object> response, int id) {
                        super.onResponse(response, id);
                        // On success, event 90051 is posted so other screens can refresh, then
                        // this consult's details are reloaded. A failed response shows the
                        // server's error text. A null response or a network error gives no
                        // feedback.
                        if (response != null && response.isSuccess()) {
                            EventBus.getDefault().post(new BaseEventBean(90051, ""));
                            queryConsultDetail();
                        } else if (response != null)
                            ToastHelper.show(String.valueOf(response.getErrorMsg()));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 服务包套餐数据请求
     */
    private void servicePackageListRequest() {

        // The package popup opens only when the server returns at least one package. An empty list
        // shows a toast. Errors and failures show their message only while the fragment's activity
        // is still attached.
        IMHttpRequestUtils.getInstance().serverpackInfo(getContext(), new BaseCallback<List<FHServerpackInfoBean>>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (_mActivity != null) {
                    ToastUtil.show(_mActivity, e.getLocalizedMessage());
                }
            }

            @Override
            public void onResponse(BaseResponseBean<List<FHServerpackInfoBean>> response, int id) {

                if (response != null && response.isSuccess()) {
                    List<FHServerpackInfoBean> serverpackInfoBeanList = response.jsonStringToList(FHServerpackInfoBean.class);
                    if (serverpackInfoBeanList != null && serverpackInfoBeanList.size() > 0)
                        showChatServicePackagePopupWindow(null, serverpackInfoBeanList);
                    else if (_mActivity != null) {
                        ToastUtil.show(_mActivity, "\u65e0\u670d\u52a1\u5305\u4fe1\u606f");
                    }
                } else {
                    if (response != null && _mActivity != null) {
                        ToastUtil.show(_mActivity, response.getMsg());
                    }
                }

            }
        });
    }
}
