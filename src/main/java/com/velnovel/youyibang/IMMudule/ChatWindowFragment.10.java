package com.velnovel.youyibang.IMMudule;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.CustomPopWindow;
import com.dratezo.common.utils.JsonParser;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.ExpandFuncImg;
import com.dratezo.common.beans.PicMsgInfo;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {
    Unbinder unbinder;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.tv_follow_up)
    TextView tvFollowUp;
    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.tv_chat_status)
    TextView tvChatStatus;
    @BindView(R.id.layout_chat_bottom)
    RelativeLayout layoutChatBottom;
    @BindView(R.id.iv_toolbar1)
    ImageView ivToolbar1;
    @BindView(R.id.ll_to_treat)
    LinearLayout llToTreat;
    @BindView(R.id.ll_chat_status)
    LinearLayout llChatStatus;
    // 按sn顺序存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private SpeechRecognizer mIat;// 语音听写对象
    private String mEngineType = "cloud";// 引擎类型

    private CountDownTimer mWaitDownTimer;
    private CountDownTimer mCountDownTimer;

    ChatWindowAdapter chatWindowAdapter; // 聊天室适配器

    private int catalogId = 0;    //目录ID
    private int documentId = 0;    //文档ID
    private int patientInfo = 0;

    private int pageNum = 0;//当前页数
    private int pageSize = 20;//每页展示多少条数据
    private ChatHistoryBean chatHistoryBean;//记录聊天界面的数据
    private ChatHistoryBean firstChatHistoryBean;//记录聊天界面的第一次拉取的数据
    //消息记录集合
    List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
    List<PicMsgInfo> picListBeans = new ArrayList<>(); // 图片消息集合
    ChatWindowContract.ChatWindowPresenter chatWindowPresenter;
    private ChatHistoryBean.ChatVariableInfoBean.ButtonsBean consultConclusionButtonBean;//写咨询小结

    Map<String, ExpandFuncImg> expandFuncImgMap = new HashMap<>();
    ArrayList<ExpandFuncImg> expandFuncImgs = new ArrayList<>();

    //更多功能 标题
    private final String[] title_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_tile);
    //更多功能 类型
    private final String[] type_array = App.getAppContext().getResources().getStringArray(R.array.chat_more_func_type);

    @Override
    public int initLayout() {
        return R.layout.fragment_chat_window;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds against the view returned by the base class, so the @BindView fields
        // are only valid after this point.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * 转诊提示弹框，引导填写咨询小结
     */
    private void jumpConsultTreatment() {
        ShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(getActivity(),
                "\u4e92\u8054\u7f51\u533b\u9662\u8f6c\u8bca",
                "\u7ed9\u60a3\u8005\u53d1\u54a8\u8be2\u5c0f\u7ed3\u675f\u53ef\u8f6c\u8bca,\u6210\u529f\u8f6c\u8bca\u540e\u7cfb\u7edf\u7ed3\u675f\u54a8\u8be2\u3002",
                "\u5199\u54a8\u8be2\u5c0f\u7ed3",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (consultConclusionButtonBean != null && !TextUtils.isEmpty(consultConclusionButtonBean.getBtnJumpUrl())) {
                            // Parameters are appended with "&", so the button URL is expected to
                            // already carry a query string. The dialog is only dismissed when a
                            // URL is present.
                            JumpUtils.showWebViewDetail(_mActivity, "", (consultConclusionButtonBean.getBtnJumpUrl() + "&sendReferralConsult=0" + "&version=" + ManifestUtils.getVersionName(App.getAppContext())),
                                    5, null, false);
                            if (ShowCommonDialogUtil.currentDialog != null) {
                                ShowCommonDialogUtil.currentDialog.dismiss();
                            }
                        } else {
                            ToastUtil.show(_mActivity, "\u6570\u636e\u4e3a\u7a7a");
                        }
                    }
                },
                "\u53d6\u6d88",
                v -> {
                    if (ShowCommonDialogUtil.currentDialog != null) {
                        ShowCommonDialogUtil.currentDialog.dismiss();
                    }
                }, true, 0.75f, false);

    }


    @Override
    public void onConsultFinishResultCallBack(boolean isSuccess, ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean, String errMsg) {
        if (isSuccess && localRefreshResultBean != null) {
            resetChatLayout(localRefreshResultBean);
            // The stop message time is passed in seconds, to match chatTime.
            initStopMsgType(timeGroupListBeans, 1, System.currentTimeMillis() / 1000);
        } else {
            showToast(errMsg);
        }
    }

    /**
     * 根据设置状态信息改变title静态展示.
     */
    private void resetChatLayout(ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean) {
        // The status hint always takes its consult message from the first pull, so
        // firstChatHistoryBean must already be set before this callback runs.
        resetMsgStatusHint(localRefreshResultBean.getConsultStatus(), localRefreshResultBean.getConsultInfo().getReceptionTime(),
                localRefreshResultBean.getConsultInfo().getServerCurrentTime(), localRefreshResultBean.getConsultInfo().getMaxConsultDuration(),
                firstChatHistoryBean.getChatVariableInfo().getConsultMessage());
        resetFuncToolBar(localRefreshResultBean.getAboveButtons());
        resetMoreToolBar(localRefreshResultBean.getBottomButtons());
    }

    /**
     * 接单、退诊操作结果回调
     */
    @Override
    public void onConsultReceiptZxResultCallBack(boolean isSuccess, String type, ChatHistoryBean.ChatVariableInfoBean localRefreshResultBean, String errMsg, int errorCode) {
        if (isSuccess) {
            // "1" is the accept path: it restores the status hint, both toolbars and the input
            // bar. "2" is the return-consultation path.
            if ("1".equals(type)) {
                if (localRefreshResultBean != null) {
                    resetMsgStatusHint(localRefreshResultBean.getConsultStatus(), localRefreshResultBean.getConsultInfo().getReceptionTime(),
                            localRefreshResultBean.getConsultInfo().getServerCurrentTime(), localRefreshResultBean.getConsultInfo().getMaxConsultDuration(),
                            firstChatHistoryBean.getChatVariableInfo().getConsultMessage());

                    resetFuncToolBar(localRefreshResultBean.getAboveButtons());
                    resetMoreToolBar(localRefreshResultBean.getBottomButtons());
                }
                //展示底部输入栏
                if (layoutChatBottom != null)
                    layoutChatBottom.setVisibility(View.VISIBLE);
                if (llToTreat != null)
                    llToTreat.setVisibility(View.GONE);
            } else if ("2".equals(type)) {
                if (localRefreshResultBean != null) {
                    //工具栏
                    resetFuncToolBar(localRefreshResultBean.getAboveButtons());
                    resetMoreToolBar(localRefreshResultBean.getBottomButtons());
                }
                if (layoutChatBottom != null)
                    layoutChatBottom.setVisibility(View.GONE);
                if (llToTreat != null)
                    llToTreat.setVisibility(View.GONE);

                initStopMsgType(timeGroupListBeans, 2, System.currentTimeMillis() / 1000);

                if (llChatStatus != null)
                    llChatStatus.setVisibility(View.VISIBLE);
                if (tvChatStatus != null)
                    tvChatStatus.setText("\u5df2\u9000\u8bca");
                stateTitleColor("\u5df2\u9000\u8bca");

                layoutChatBottom.setVisibility(View.GONE);
                //退诊后按来源决定是否展示随访按钮
                if (patientInfo != 1) {
                    tvFollowUp.setVisibility(View.VISIBLE);
                } else {
                    tvFollowUp.setVisibility(View.GONE);
                    if (layoutChatBottom != null)
                        layoutChatBottom.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Code 3001 shows the timeout dialog. Its confirm action stops the countdown, updates
            // the title and buttons, and then closes the activity. Its cancel action does nothing.
            if (errorCode > 0 && errorCode == 3001) {
                ShowCommonDialogUtil.showTimeOutError(getActivity(),
                        String.valueOf(errMsg),
                        v -> {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                                mCountDownTimer = null;
                            }
                            stateTitleColor("\u8d85\u65f6\u672a\u63a5\u5355\uff0c\u5df2\u8f6c\u8bca");
                            layoutChatBottom.setVisibility(View.GONE);
                            tvFollowUp.setVisibility(View.VISIBLE);
                            llToTreat.setVisibility(View.GONE);
                            _mActivity.finish();
                        }, v -> {
                        }, false, 0.75f);
            } else {
                showToast(errMsg);
            }
        }

        // The wait timer is cancelled on every outcome, success or failure.
        if (mWaitDownTimer != null)
            mWaitDownTimer.cancel();
    }

    /**
     * 重新设置发送消息为成功或者失败
     */
    private void resetSendMsgStatus(SendMsgBean sendMsgBean, int changeValue) {
        if (sendMsgBean == null) {
            return;
        }
        if (timeGroupListBeans != null && timeGroupListBeans.size() > 0) {
            for (int i = 0; i < timeGroupListBeans.size(); i++) {
                ChatHistoryBean.ChatDetailListBean chatDetailListBean = timeGroupListBeans.get(i);
                // Local messages are matched by the millisecond msgTime set in sendMsg, so that
                // timestamp acts as the message's identity. Only the first match is updated; two
                // messages sent in the same millisecond would share it.
                if (chatDetailListBean.getMsgTime() == sendMsgBean.getMsgTime()) {
                    chatDetailListBean.setSendStatus(changeValue);
                    return;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // refreshType is true only for the first pull (pageNum still 0). pageNum is bumped before
        // the request, so the first request asks for page 1, then 2, 3 and so on.
        boolean refreshType = pageNum == 0;
        pageNum = ++pageNum;
        chatWindowPresenter.toGetChatHistory(catalogId, documentId, pageNum, pageSize, refreshType);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * 对接口请求结果处理
     */
    private void getOutTime() {
        //请求医生的超时信息
        HttpRequestUtils.getInstance().toQueryZxChatInfo(getContext(), catalogId, documentId, pageNum, pageSize,
                new BaseCallback<ChatHistoryBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<ChatHistoryBean> response, int id) {
                        // A missing or failed response is ignored silently; the error callback
                        // does the same.
                        if (response == null || !response.isSuccess()) {
                            return;
                        } else {
                            ChatHistoryBean preferenceBean = response.getDataParse(ChatHistoryBean.class);
                            // Only the doctor time-out text is copied into the existing
                            // chatHistoryBean, so it must already have been loaded. The input box
                            // is then prefilled with that text when it is not empty.
                            chatHistoryBean.getChatOtherInfo().setDoctorOutTimeInfo(preferenceBean.getChatOtherInfo().getDoctorOutTimeInfo());
                            if (etChatInput != null && !TextUtils.isEmpty(chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo())) {
                                etChatInput.setText(getString(R.string.string_send_out_time, chatHistoryBean.getChatOtherInfo().getDoctorOutTimeInfo()));
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }


    /**
     * 初始化更多功能列表
     *
     * @param imBottomBtnsBeans
     */
    private void initExpandFuncList(List<ChatHistoryBean.ChatVariableInfoBean.ButtonsBean> imBottomBtnsBeans) {
        // With a null list both collections keep their previous contents; otherwise both are
        // rebuilt from scratch on every call.
        if (imBottomBtnsBeans != null) {
            expandFuncImgMap.clear();
            expandFuncImgs.clear();
            // title_array, type_array and ic_array are indexed in parallel, so ic_array must be at
            // least as long as title_array.
            for (int i = 0; i < title_array.length; i++) {
                ExpandFuncImg expandFuncImg = new ExpandFuncImg();
                expandFuncImg.setToolDrawable(ic_array[i]);
                expandFuncImg.setToolName(title_array[i]);
                expandFuncImg.setToolType(type_array[i]);
                expandFuncImgMap.put(type_array[i], expandFuncImg);
            }
            for (ChatHistoryBean.ChatVariableInfoBean.ButtonsBean itemBean : imBottomBtnsBeans) {
                // Server buttons are looked up by btnName against the keys from type_array. The
                // output order follows the server list, not the resource arrays.
                ExpandFuncImg expandFuncImg = expandFuncImgMap.get(itemBean.getBtnName());
                expandFuncImg.setToolJumpUrl(itemBean.getBtnJumpUrl());
                expandFuncImgs.add(expandFuncImg);
            }
        }
    }


    /**
     * 参数设置
     */
    public void setParam() {
        // Passing null for "params" clears earlier parameters before the ones below are applied.
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        mIat.setParameter("result_type", "json");

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");
        // The vad values are milliseconds of silence allowed before speech starts (bos) and after
        // it ends (eos).
        mIat.setParameter("vad_bos", "2000");
        mIat.setParameter("vad_eos", "2000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
        // 设置音频保存路径和格式
        mIat.setParameter("audio_format", "wav");
        // The recorded audio is written to a fixed file name, so each session overwrites the
        // previous one.
        mIat.setParameter("asr_audio_path", Utils.getStoragePath()+ "/msc/iat.wav");
    }



    private void printResult(RecognizerResult results) {
        // The recognised text is taken from the same result string that the sn is read from below.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // mIatResults is a LinkedHashMap, so iteration follows the order in which each sn was
        // first inserted. A repeated sn replaces its text but keeps its original position. If the
        // JSON parse fails, sn stays null and is stored under the null key.
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }

        etChatInput.setText(etChatInput.getText().toString() + resultBuffer.toString());
        etChatInput.setSelection(etChatInput.length());
    }

    private void sendMsg(int chatType, String content) {
        sendMsg(chatType, content, null, 0);
    }

    private void sendMsg(int chatType,String title, String content) {
        sendMsg(chatType, title,content,null, 0);
    }

    private void sendMsg(int chatType, File file) {
        sendMsg(chatType, null, file, 0);
    }

    private void sendMsg(int chatType, File file, int second) {
        sendMsg(chatType, null, file, second);
    }

    private void sendMsg(int chatType, String content, File file, int second) {
        sendMsg(chatType, null, content, file, second);
    }

    private void sendMsg(int chatType, String title, String content, File file, int second) {
        // This millisecond value is both the client-side identity of the message (see
        // resetSendMsgStatus) and the source of the second-based chatTime below.
        long elapsedTimeSend = System.currentTimeMillis();
        SendMsgBean sendMsgBean = new SendMsgBean();
        String contentType = "";
        if (chatType == 1) {
            sendMsgBean.setContent(content);
            contentType = "\u6587\u5b57";
        } else if (chatType == 2) {
            sendMsgBean.setFile(file);
            contentType = "\u56fe\u7247";
        } else if (chatType == 4) {
            sendMsgBean.setFile(file);
            sendMsgBean.setDuration(second);
            contentType = "\u8bed\u97f3";
        }
        sendMsgBean.setChatType(chatType);
        sendMsgBean.setDocumentId(documentId);
        sendMsgBean.setCatalogId(catalogId);
        sendMsgBean.setMsgTime(elapsedTimeSend);
        // The request is handed to the presenter before the local item is built. The bean and the
        // list item only share msgTime.
        chatWindowPresenter.toSendMsg(sendMsgBean);

        //埋点
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
            sendSensorsData("sendClick", "doctorName", HomeFragment.homePageRoot.getDoctor().getName(), "contentType", contentType);
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(chatType);
        chatDetailListBean.setCurrentSend(true);
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = new ChatHistoryBean.ChatDetailListBean.ContentBean();
        if (chatType == 1) {
            contentBean.setContent(content);
        } else if (chatType == 2) {
            contentBean.setImagePath(file.getAbsolutePath());
            // picIndex is read before the add, so it equals this image's position in picListBeans.
            // For example, with 3 images already stored, this one gets index 3.
            chatDetailListBean.setPicIndex(picListBeans.size());
            PicMsgInfo picMsgInfo = new PicMsgInfo(contentBean.getImagePath());
            picListBeans.add(picMsgInfo);
        } else if (chatType == 4) {
            contentBean.setVoicePath(file.getAbsolutePath());
            contentBean.setVoiceDuration(second);
        } else if (chatType == 37) {
            contentBean.setTitle(title);
            contentBean.setContent(content);
        }else if (chatType == 50) {
            contentBean.setTitle(title);
            contentBean.setContent(content);
        }

        chatDetailListBean.setContent(contentBean);
        //服务器使用秒，本地使用毫秒,避免差别，先把时间转为秒
        long elapsedTimeReceive = elapsedTimeSend / 1000;
        chatDetailListBean.setChatTime(elapsedTimeReceive);
        //客户端自己添加时间的重置可以精确到毫秒
        chatDetailListBean.setMsgTime(elapsedTimeSend);
        //第一条不显示时间
        if (!timeGroupListBeans.isEmpty()) {
            //上一条消息的时间
            long sendTimeLast = timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime();
            //这个消息的时间
            long sendTimeNow = elapsedTimeReceive;
            long elapsedTimeBetween = (sendTimeNow - sendTimeLast);
            //当超过五分钟的时候展示时间
            if (elapsedTimeBetween > 300) {
                chatDetailListBean.setShowTimeText(true);
            }
        }
        //构造消息发送中
        chatDetailListBean.setSendStatus(1);
        timeGroupListBeans.add(chatDetailListBean);
        // The item is inserted and then also marked changed at the same last position, so it gets
        // bound with its final content.
        chatWindowAdapter.notifyItemInserted((timeGroupListBeans.size() - 1));
        chatWindowAdapter.notifyItemChanged((timeGroupListBeans.size() - 1));
        if (rvChat != null)
            rvChat.post(new Runnable() {
                @Override
                public void run() {
                    // This is posted so the scroll runs after the RecyclerView has laid out the
                    // new item; it reads the list size at run time.
                    rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
                }
            });
        // Only text messages clear the input box and stop dictation; image and voice sends leave
        // the input as it is.
        if (chatType == 1) {
            //发送文字时取消正在进行的语音听写
            if (mIat != null) {
                mIat.cancel();
            }
            etChatInput.setText("");
        }
    }

    /**
     * 展示更多弹框【投诉建议】
     */
    private void showPopuMore() {
        View contentView = View.inflate(getActivity(), R.layout.fragment_chat_popup, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(ivToolbar1, 0, 10);
        // The click listener captures popWindow so that it can dismiss the popup before opening
        // the web page.
        LinearLayout ll_item0 = contentView.findViewById(R.id.ll_itme0);
        ll_item0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
                //投诉建议
                JumpUtils.showWebViewDetail(_mActivity, "", NetConstant.getComplaintsRecommendations(), 5, null, false);
            }
        });

    }

    private void goToAddDiagnosis() {
    }

    private void checkIsShowDiagnosis() {
    }

    private void showDiagnosisDetailPopupWindow() {
    }

    private void initStopMsgType(List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeansTemp, int stopMsgType, long openMsgFirstTime) {
    }

    private String getSickID() {
        return "";
    }


}
