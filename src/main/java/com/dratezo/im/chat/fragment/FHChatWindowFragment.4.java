package com.dratezo.im.chat.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dratezo.call.utils.VideoCallUtils;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.customView.customDialog.ConfirmDialog;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.dratezo.im.R;
import com.dratezo.im.chat.activity.FHChatActivity;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.dratezo.im.chat.model.BusinesssExceptionBean;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.FHChatHistoryBean;
import com.dratezo.im.chat.model.enums.ConsultStatus;
import com.dratezo.im.chat.utils.IMUtils;
import com.dratezo.im.chat.view.chatrecorder.AudioRecorderView;
import com.dratezo.im.chat.viewModel.ChatMainViewModel;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhschedule.viewmodel.ScheduleViewModel;
import com.liaoinstan.springview.widget.SpringView;

import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {
    private String chatType;
    private String diagnoseId;
    private boolean isShowKeyboard;
    private IMViewModel imViewModel;
    private ScheduleViewModel scheduleViewModel;
    boolean isLongClick;
    private boolean searchHistory;

    private FHHomeConsultBean.FHPatientsBean consultBean;
    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans;
    private ChatMessageAdapter  chatMessageAdapter;
    private final ChatMainViewModel chatMainViewModel;
    private List<Message> tempMessages;

    private float defaultKeyboardHeight;
    private int softInputHeight;

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.rv_more_func)
    RecyclerView rvMoreFunc;
    @BindView(R.id.ll_bottom_ex)
    LinearLayout llBottomEx;
    @BindView(R.id.rl_more_func)
    RelativeLayout rlMoreFunc;


    @BindView(R.id.et_chat_input)
    EditText etChatInput;
    @BindView(R.id.expand_more_func)
    ImageView expandMoreFunc;
    @BindView(R.id.rl_send_voice_tip)
    RelativeLayout rlSendVoiceTip;
    @BindView(R.id.audioRecorderView)
    AudioRecorderView audioRecorderView;
    @BindView(R.id.rl_sound_to_word)
    RelativeLayout mRlSoundToWord;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    ConfirmDialog assistantDialog;

    /**
     * 解析收到的消息：指令消息或属于当前会话且未显示过的消息交给 IMViewModel 处理，查询历史时先暂存
     * @param message
     */
    private void commonParseMessage(Message message) {

        // Without a diagnosis id no message can be matched to this chat, so everything is dropped,
        // including command messages.
        if (message == null || TextUtils.isEmpty(diagnoseId)) {
            return;
        }
        boolean isCmd = false;
        if (message.getContent() instanceof CommandMessage) {
            isCmd = true;
        }
        boolean result = IMUtils.getInstance().checkIsMatchCurrentIM(message, diagnoseId);
        boolean isExist = false;
        // The duplicate scan only runs for non-command messages that match this chat, which avoids
        // walking the history for messages that are thrown away anyway.
        if (result && !isCmd) {
            isExist = checkIsExistMessage(message);
        }
        // Command messages skip both the session match and the duplicate check and are always
        // forwarded. Other messages must belong to this diagnosis and not already be in the loaded
        // history. While history is being searched, accepted messages are parked in tempMessages
        // instead of reaching the view model. If tempMessages was never created, that add will
        // throw.
        if (isCmd||(result && !isExist)){
            if (searchHistory){
                tempMessages.add(message);
                return;
            }
            if (imViewModel != null) {
                imViewModel.receiveMessage(message);
            }
        }

    }

    /**
     *  判断是否已经存在该消息
     * @param message
     * @return
     */
    private boolean checkIsExistMessage(Message message){
        if (null == message) return false;
        // Only FHCustomBaseMessage content carries a msgUID. Any other content type is never
        // treated as a duplicate, so it can be shown twice if it arrives again.
        if (message.getContent() instanceof FHCustomBaseMessage) {
            String msgUID = ((FHCustomBaseMessage) message.getContent()).getMsgUID();
            if (chatMessageHistoryBeans != null&&chatMessageHistoryBeans.size()>0){
                for (int i=0;i<chatMessageHistoryBeans.size();i++){
                    ChatMessageHistoryBean.ChatMessageItemBean itemBean = chatMessageHistoryBeans.get(i);
                    // A history item with an empty uid never matches, so a null msgUID on the
                    // incoming side cannot match an empty stored uid.
                    if (itemBean!=null &&!TextUtils.isEmpty(itemBean.getMsgUid())&&itemBean.getMsgUid().equals(msgUID)){
                        return true;
                    }
                }
            }
        }
        return false;

    }
    /**
     * 设置导航栏标题（姓名 性别 年龄）
     * @param visitContent
     */
    private void setNavTitle(FHChatHistoryBean.ChatDetailListBean.ContentBean visitContent) {

        String titleStr = "";
        if (visitContent != null) {
            String patientsName = visitContent.getName();
            String patientsAge = visitContent.getAge();
            String patientsSex = visitContent.getSex();
            if (!TextUtils.isEmpty(patientsName)){
                if (patientsName.contains("\"")){
                    patientsName  = patientsName.replace("\"","");
                }
            }
            if (!TextUtils.isEmpty(patientsAge)){
                if (patientsAge.contains("\"")){
                    patientsAge  = patientsAge.replace("\"","");
                }
            }
            if (!TextUtils.isEmpty(patientsSex)){
                if (patientsSex.contains("\"")){
                    patientsSex  = patientsSex.replace("\"","");
                }
            }
            // Missing parts are concatenated as the text "null". For example, name "Li", sex null
            // and age "30" gives "Li null 30". Double quotes are stripped from each part first,
            // because the server values may arrive quoted.
            titleStr = patientsName + " " + patientsSex + " " + patientsAge;
        }
        if (tvToolbarTitle != null)
            tvToolbarTitle.setText(titleStr);
    }

    //获取集合
    public List<String> getStringArr(String str) {
        //分割字符串,参数为用什么来分割，结果返回的是一个字符串数组
        String[] perms = str.split(",");
        //将数组作为参数传递给了Arrays,然后调用Arrays的asList方法就返回一个List集合
        List<String> permsArr = Arrays.asList(perms);
        //创建ArrayList，参数为Collection的子类型，返回正常的Arraylist，调用他的toString方法结果为[name1,name2,name3,.......]
        List<String> myArray = new ArrayList<>(permsArr);
        return myArray;
    }

    /**
     * 显示协助弹框
     */
    private void showDialog(){
        // The dialog is created once and reused, and it is only shown when not already showing, so
        // repeated taps do not stack dialogs.
        if (assistantDialog == null) {
            assistantDialog = new ConfirmDialog(getContext(),
                    "该功能正在开发中，敬请期待",
                    "",
                    "确定");
            assistantDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    assistantDialog.dismiss();
                }
            });
        }
        if (!assistantDialog.isShowing()) {
            assistantDialog.show();
        }
    }

    /**
     * 检查权限
     * @param activity
     */
    private void checkRequiredPermission(final Activity activity) {
        PermissonUtil permissonUtil = PermissonUtil.getInstance();
        String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        String writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String micPermission = Manifest.permission.RECORD_AUDIO;
        // When any of the three permissions is missing, a request is made and the result is
        // ignored. The recorder is not prepared in that pass, so the user has to press again after
        // granting.
        if (!permissonUtil.checkPermissionGrant(_mActivity, locationPermission, writePermission,micPermission)) {
            permissonUtil.checkPermission(_mActivity, (isPermissionGranter) -> {
            }, writePermission, locationPermission,micPermission);
        } else {
            // Marking the button ready and preparing audio only happens during a long press, so
            // the recorder is never started by a plain permission check.
            if (isLongClick) {
                audioRecorderView.audioRecorderCircleButton.mReady = true;
                audioRecorderView.audioRecorderCircleButton.mAudioManager.prepareAudio();
            }

        }
    }

    private void showMoreFunc(){
        if (null != rlMoreFunc) {

            rlMoreFunc.setVisibility(View.VISIBLE);
        }
        if (null != rvMoreFunc)
            rvMoreFunc.setVisibility(View.VISIBLE);

        if (mRlSoundToWord != null)
            mRlSoundToWord.setVisibility(View.GONE);
        if (rlSendVoiceTip != null) {
            rlSendVoiceTip.setVisibility(View.GONE);
        }
        if (audioRecorderView != null) {
            audioRecorderView.setVisibility(View.GONE);
        }
        showBottomLayout();
        // The adapter is not null-checked here, so this assumes it was created before the panel
        // can be opened.
        if (null != rvChat && chatMessageAdapter.getItemCount() > 0)//顶托
            rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
    }


    /**
     * 显示底部扩展功能区（语音，更多），并收起键盘
     */
    private void showBottomLayout() {
        int supportSoftInputHeight = getSupportSoftInputHeight();
        // A zero height means the keyboard has not been measured in this session. In that case the
        // stored height is used, falling back to defaultKeyboardHeight converted to px. A freshly
        // measured height that differs from the stored one is saved, so later openings match the
        // real keyboard.
        if (supportSoftInputHeight == 0) {
            supportSoftInputHeight = SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight));
        }else{
            if(supportSoftInputHeight!=SharePreferenceUtils.getInt(_mActivity, "SoftInputHeight", DeviceUtils.dip2px(_mActivity, defaultKeyboardHeight))){
                SharePreferenceUtils.put(_mActivity, "SoftInputHeight", supportSoftInputHeight);
            }
        }

        //隐藏软件盘
        hideSoftInput();
        if (llBottomEx!=null){
            // Changing the height field does not trigger a layout by itself. It takes effect
            // through the setVisibility call that follows.
            llBottomEx.getLayoutParams().height = supportSoftInputHeight;
            llBottomEx.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 获取软件盘的高度
     * @return
     */
    private int getSupportSoftInputHeight() {
        return softInputHeight;
   }

   private void resetKeyboardShow(int softInput){
       // Keyboard height callbacks can arrive off the main thread, so all view changes and state
       // updates are posted to the UI thread.
       _mActivity.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               // Non-positive heights are ignored so a bad measurement never overwrites the stored
               // keyboard height.
               if (softInput>0){
                   softInputHeight = softInput;
                   SharePreferenceUtils.put(
                           _mActivity, "SoftInputHeight", softInputHeight);
               }
               isShowKeyboard = true;
               if (null != rvChat && chatMessageAdapter.getItemCount() > 0)//顶托
                   rvChat.scrollToPosition(chatMessageAdapter.getItemCount() - 1);
               if(rlMoreFunc!=null){
                   rlMoreFunc.setVisibility(View.GONE);
               }
               if(rlSendVoiceTip!=null){
                   rlSendVoiceTip.setVisibility(View.GONE);
               }
               if (expandMoreFunc!=null){
                   // With empty or whitespace-only input the button shows the expand icon,
                   // otherwise the send icon. etChatInput is dereferenced without a null check.
                   if (TextUtils.isEmpty(etChatInput.getText().toString().trim())){
                       expandMoreFunc.setImageResource(R.drawable.ic_expand_more);
                   }else{
                       expandMoreFunc.setImageResource(R.drawable.ic_send_msg);
                   }
               }
           }
       });
   }

   private void callVideo(){
           PermissonUtil.getInstance().checkPermission(getActivity(), new PermissonUtil.PermissionnResult() {
               @Override
               public void resultStats(boolean isPermissionGranter) {
                   if (isPermissionGranter) {
                       // The call is started only when both microphone and camera are granted and
                       // the consult has been loaded, because the diagnose id comes from
                       // consultBean.
                       if (consultBean != null) {
                           VideoCallUtils.get().callEvent(_mActivity,consultBean.getDiagnoseId());
                       }

                   }
               }
           }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

   }
    /**
     * 收到新的启动参数
     * @param bundle
     */
    @Override
    public void onNewBundle(Bundle bundle) {
        super.onNewBundle(bundle);

    }
    /**
     * 会话是否完成
     */
    private boolean isConsultFinish() {
        FHHomeConsultBean.FHPatientsBean currentIMItemBean = consultBean;
        // Only the waiting and receiving states count as open. Any other status counts as
        // finished. A consult that has not loaded yet is reported as not finished.
        if (null != currentIMItemBean) {
            final String status = String.valueOf(currentIMItemBean.getConsultStatus());
            switch (ConsultStatus.getType(status)) {
                case WAITING_TREATMENT:
                case RECEIVING:
                    return false;
                default:
                    return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        // These shared patient ids are cleared on every init, so values left by a previous chat
        // cannot leak into this one.
        BaseLocalstr.Sick_Openid = "";
        BaseLocalstr.Sick_Ownerid = "";
        if (getArguments() != null) {
            chatType = getArguments().getString(BaseLocalstr.KEY_CHAT_TYPE);
            diagnoseId = getArguments().getString(BaseLocalstr.KEY_DIAGNOSE_ID);
            // The read receipt is sent only when arguments exist, because diagnoseId comes from
            // them.
            sendReadLastIMMessageRequest(true);
        }
        scheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        // IMViewModel is created directly, not through ViewModelProviders, so it does not survive
        // configuration changes the way scheduleViewModel does.
        imViewModel = new IMViewModel();



        imViewModel.getQueryImPageList().observe(this, new Observer<List<ChatMessageHistoryBean.ChatMessageItemBean>>() {
            @Override
            public void onChanged(List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageItemBeans) {
                resetChatMessageLayout(chatMessageItemBeans);
            }
        });
        imViewModel.getExceptionLiveData().observe(this, new Observer<BusinesssExceptionBean>() {
            @Override
            public void onChanged(BusinesssExceptionBean businesssExceptionBean) {
                if (businesssExceptionBean!=null&&!TextUtils.isEmpty(businesssExceptionBean.getMessage())){
                    ToastHelper.show(businesssExceptionBean.getMessage());
                }
                exeptionEvent(businesssExceptionBean);
            }
        });
        imViewModel.getMessageItemLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                initTempMessage(true,messageItemBean);
            }
        });
        imViewModel.getRongCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                refreshIMList(messageItemBean);
            }
        });

        imViewModel.getCmdCallBackLiveData().observe(this, new Observer<CmdModel>() {
            @Override
            public void onChanged(CmdModel model) {
                parseCmdMessage(model);
            }
        });
        imViewModel.getCustomCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                pareCustomMessage(messageItemBean);
            }
        });
        imViewModel.getTimeOutCallBackLiveData().observe(this, new Observer<ChatMessageHistoryBean.ChatMessageItemBean>() {
            @Override
            public void onChanged(ChatMessageHistoryBean.ChatMessageItemBean messageItemBean) {
                timeOutMessageEvent(messageItemBean);
            }
        });
        imViewModel.getChatOtherMessageLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {
                initOtherLayoutData(chatOtherMessageBean);
            }
        });
        imViewModel.getAcceptConsultOrderLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {

                // After the consult is accepted, the UI is switched, read status is sent again,
                // and status polling starts in the RECEIVING state.
                initAcceptConsultOrderEvent(true);
                sendReadLastIMMessageRequest(true);
                chatMainViewModel.startIMStatusTimer(diagnoseId,"RECEIVING");
            }
        });
        imViewModel.getRefuseConsultOrderLiveData().observe(this, new Observer<ChatOtherMessageBean>() {
            @Override
            public void onChanged(ChatOtherMessageBean chatOtherMessageBean) {
                initRefuseonsultOrderEvent(true);
            }
        });
        imViewModel.getHaveSendRpLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                nextEndConsultEvent(aBoolean);
            }
        });
        imViewModel.getCloseConsultOrderLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        imViewModel.getFollowUpVisitLiveData().observe(this, new Observer<FHHomeConsultBean.FHPatientsBean>() {
            @Override
            public void onChanged(FHHomeConsultBean.FHPatientsBean patientsBean) {
                consultBean = patientsBean;
                if (consultBean != null) {
                    // This activity is finished and a new FHChatActivity is started for the
                    // follow-up diagnosis. FLAG_ACTIVITY_NEW_TASK is set on the intent.
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), FHChatActivity.class);
                    String diagnoseId = consultBean.getDiagnoseId();
                    intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID,diagnoseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
        imViewModel.getUpdateGroupDetailLiveData().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                parseGroupConsultOrderChange(obj);
            }
        });
        // The detail query runs after every observer is registered, so its results cannot be
        // emitted before anyone is listening.
        queryConsultDetail();

    }

    private void queryConsultDetail() {
        if (imViewModel != null) {
            // Group chats look up the detail by group id, and every other chat type, including a
            // null type, looks it up by diagnose id. In both cases the value passed is diagnoseId.
            if ("GROUP".equals(chatType)) {
                imViewModel.queryGroupDetailWithChatBtnByGroupId(diagnoseId);
            }
            else {
                imViewModel.queryConsultWithChatBtnByDiagnoseId(diagnoseId);
            }
        }
    }


}
