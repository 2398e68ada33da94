package com.dratezo.im.chat.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.PicMsgInfo;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R2;
import com.dratezo.im.chat.adapter.ChatMessageAdapter;
import com.dratezo.im.chat.model.BusinesssExceptionBean;
import com.dratezo.im.chat.model.ChatContent;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.ChatOtherMessageBean;
import com.dratezo.im.chat.model.GroupDetailResDTO;
import com.dratezo.im.chat.model.MessageDisplayModel;
import com.dratezo.im.chat.model.enums.MessageEnum;
import com.dratezo.im.chat.viewModel.IMViewModel;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.dratezo.im.fragment.fhschedule.FHScheduleFragment;
import com.iflytek.cloud.SpeechRecognizer;
import com.liaoinstan.springview.widget.SpringView;

import io.rong.imlib.model.Message;
import java.util.List;
import java.util.Map;

public class FHChatWindowFragment extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R2.id.rvChatMessageList)
    RecyclerView rvChat;
    @BindView(R2.id.etChatInput)
    EditText etChatInput;
    @BindView(R2.id.springView)
    SpringView springView;

    @BindView(R2.id.llHisotoryHint)
    LinearLayout llHisotoryHint;

    @BindView(R2.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    private List<ChatMessageHistoryBean.ChatMessageItemBean> chatMessageHistoryBeans;
    private ChatMessageAdapter chatMessageAdapter;
    private FHHomeConsultBean.FHPatientsBean consultBean;
    private String chatType;
    private Map extraMap;
    private IMViewModel imViewModel;
    private List<PicMsgInfo> picListBeans;
    private boolean isFirstLoadData;
    private int pageSize;
    private ChatOtherMessageBean lastChatOtherMessageBean;
    private List<Message> tempMessages;
    ConfirmCancelDialog confirmCancelDialog;
    private boolean searchHistory;
    private SpeechRecognizer mIat;

    private void parseMessageDisplay(Object event) {

        MessageDisplayModel messageDisplayModel = null;
        if (null != event && event instanceof MessageDisplayModel) {
            messageDisplayModel = (MessageDisplayModel) event;
        }
        boolean isSameGroup = false;

        // Group chats match on group id and other chats match on diagnose id. An empty id on the
        // open consult never matches, so status events for other conversations are dropped.
        if (null == consultBean || null == messageDisplayModel || ("GROUP".equals(chatType) && (TextUtils.isEmpty(consultBean.getGroupId()) || !consultBean.getGroupId().equals(messageDisplayModel.getGroupId()))) || (!"GROUP".equals(chatType) && (TextUtils.isEmpty(consultBean.getDiagnoseId()) || !consultBean.getDiagnoseId().equals(messageDisplayModel.getDiagnoseId())))) {
            isSameGroup = false;
        } else {
            isSameGroup = true;
        }

        if (messageDisplayModel == null || consultBean == null || !isSameGroup) {
            return;
        }
        String msgUid = messageDisplayModel.getMsgUID();
        boolean saveStatus = messageDisplayModel.isSaveStatus();

        if (null != chatMessageHistoryBeans && chatMessageHistoryBeans.size() > 0) {
            for (int i = 0; i < chatMessageHistoryBeans.size(); i++) {
                ChatMessageHistoryBean.ChatMessageItemBean itemBean = chatMessageHistoryBeans.get(i);
                if (!TextUtils.isEmpty(itemBean.getMsgUid()) && itemBean.getMsgUid().equals(msgUid)) {
                    // A successful save marks the item 0 and a failed one marks it 2. Only the
                    // first item with a matching msgUid is updated.
                    itemBean.setSendStatus(saveStatus ? 0 : 2);
                    try {
                        // The item's timer is stopped once a result arrives, so it cannot change
                        // the status again later.
                        if (itemBean.getTimer() != null) {
                            itemBean.getTimer().cancel();
                        }
                    } catch (Exception e) {

                    }
                    if (null != chatMessageAdapter) {
                        chatMessageAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
    }

    private void refreshIMList(ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (null != chatMessageAdapter) {
            chatMessageAdapter.notifyDataSetChanged();
        }
    }

    private void initTempMessage(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (null == chatMessageItemBean) {
            return;
        }
        // Both timestamps are cut to whole seconds, so a label appears only when the gap is over
        // 300 seconds; 1,000,000 ms after 700,000 ms gives 1000 - 700 = 300, which shows no label.
        long timestamp = chatMessageItemBean.getMsgTimestampValue()/1000;
        if (!chatMessageHistoryBeans.isEmpty()) {
            // The new message is compared with the last item already in the list, so this must run
            // before the add below.
            if (timestamp -chatMessageHistoryBeans.get(chatMessageHistoryBeans.size() - 1).getMsgTimestampValue()/1000 > 300) {
                chatMessageItemBean.setShowTimeText(true);
            }
        }
        chatMessageHistoryBeans.add(chatMessageItemBean);
        // The item is appended and the adapter is told before the type-specific handlers run, so
        // those handlers see it as the newest entry.
        chatMessageAdapter.notifyItemInserted(chatMessageHistoryBeans.size() - 1);

        chatMessageAdapter.notifyItemChanged(chatMessageHistoryBeans.size() - 1);
        if (null != rvChat) {
            // The scroll is posted so it runs after the insert has been laid out; the size is read
            // again when it runs.
            rvChat.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        rvChat.smoothScrollToPosition(chatMessageHistoryBeans.size() - 1);
                    }catch (Exception e){
                    }
                }
            });
        }
        MessageEnum messageEnum = MessageEnum.getType(chatMessageItemBean.getContentType());
         switch (messageEnum){
            case IMG_MSG:
                initImgMsgEvent(isSend, chatMessageItemBean);

                break;
            case TXT_MSG:
                initTxtMsgEvent(isSend, chatMessageItemBean);
                break;
            case CUSTOM_CONFIRM_MSG:
                initConfirmMsgEvent(isSend, chatMessageItemBean);
                break;
            case REAL_NAME_AUTHENTICATION_PASS_MSG:
            case SD_Visit_Confirm_Pass:
                initRealNameAuthPassMsgEvent(isSend, chatMessageItemBean);
                break;

            case CUSTOM_HINT_ALL_MSG:
                initCustomHintAllMsgEvent(isSend,chatMessageItemBean);
                break;
        }
    }

    /**
     *  CUSTOM_HINT_ALL_MSG，发起群聊和群名称的是否，要刷新订单详情
     */
    private void initCustomHintAllMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        ChatContent chatContent=GsonTools.changeGsonToBean(chatMessageItemBean.getContent(), ChatContent.class);
        if(null==chatContent){
            return;
        }
        String subTyPe=chatContent.getSubType();
        // Starting a group chat or renaming it changes order details, so the whole order is
        // fetched again.
        if("GroupInvitation".equals(subTyPe)||"ModifyGroupName".equals(subTyPe)){//发起群聊|修改群名称后，刷新订单接口获取全部信息
            parseGroupConsultOrderChange(null);
        }
    }

    /**
     * 实名认证，对方收到消息后，修改标题栏名称，修改confirm状态
     */
    private void initRealNameAuthPassMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // Only messages from the other side change the title. A sent message returns early.
        if (isSend || null == chatMessageItemBean) {
            return;
        }
        Map dataMap = GsonTools.changeGsonToMaps(chatMessageItemBean.getContent());
        String patientName = (String) dataMap.get("name");
        String patientSex = (String) dataMap.get("sex");
        String patientAge = (String) dataMap.get("age");

        if (!TextUtils.isEmpty(patientSex)) {
            // The case is ignored when mapping sex; values other than male or female are passed on
            // unchanged.
            if ("male".equals(patientSex.toLowerCase())) {
                patientSex = "男";
            } else if ("female".equals(patientSex.toLowerCase())) {
                patientSex = "女";
            }
        }
        String navTitle = initNavTitle(patientName, patientSex, patientAge);//显示名字
        if (null != tvToolbarTitle) {
            tvToolbarTitle.setText(navTitle);
        }
        // The cached order is updated in place, so later checks see the patient as verified
        // without fetching again.
        if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
            lastChatOtherMessageBean.getConsultOrderResDTO().setRealNameAuth(true);
        }
    }

    /**
     * 就诊确认，对方收到消息后，修改confirm状态
     */
    private void initConfirmMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        if (isSend || null == chatMessageItemBean) {
            return;
        }
        String content = chatMessageItemBean.getContent();
        if (!TextUtils.isEmpty(content)) {
            ChatContent chatContent = GsonTools.changeGsonToBean(content, ChatContent.class);
            String subType=chatContent.getSubType();
            // Only the ReturnVisitConfirm subtype marks the visit as confirmed. Other confirm
            // subtypes are ignored.
            if("ReturnVisitConfirm".equals(subType)){
                if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
                    lastChatOtherMessageBean.getConsultOrderResDTO().setSeeDoctor(true);
                }
            }
        }
    }

    /**
     * 文本消息发送成功，清空输入框下面的缓存的内容，去掉语音转换文字的监听
     */
    private void initTxtMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // The voice input and the input field are cleared only for messages sent from this device.
        if (isSend) {
            if (mIat != null) {
                mIat.cancel();
            }
            etChatInput.setText("");
        }
    }

    private void initImgMsgEvent(boolean isSend, ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean) {
        // The index is taken before the add, so it points at the slot this message's picture is
        // about to fill at the end of picListBeans.
        chatMessageItemBean.setPicIndex(picListBeans.size());

        if (isSend) {
            PicMsgInfo picMsgInfo = new PicMsgInfo(chatMessageItemBean.getLocalUrl());
            picListBeans.add(picMsgInfo);
        } else {
            // For received images the remote URL is taken from the imageUri field of the content.
            // Sent images use the local file.
            Map dataMap = GsonTools.changeGsonToMaps(chatMessageItemBean.getContent());
            String url = (String) dataMap.get("imageUri");
            url = Utils.getRemoteUrl(url);
            PicMsgInfo picMsgInfo = new PicMsgInfo(url);
            picListBeans.add(picMsgInfo);
        }
    }

    private void exeptionEvent(BusinesssExceptionBean event) {
        switch (event.getCode()) {
            // Only a history query failure is handled, and it just stops the pull-to-refresh
            // spinner.
            case QUERY_IM_ERROR:
                if (null != springView) {
                    springView.onFinishFreshAndLoadDelay();
                }
                break;
        }
    }

    private void resetChatMessageLayout(List<ChatMessageHistoryBean.ChatMessageItemBean> tempChatMessageItemBeans) {
        if (null != springView) {
            springView.onFinishFreshAndLoadDelay();
        }
        if(null!=tempChatMessageItemBeans&&tempChatMessageItemBeans.size()>0){
            // The history hint is decided only on the first load. A full page of pageSize items
            // suggests more history is left, and a shorter page hides the hint.
            if (isFirstLoadData && null != llHisotoryHint) {
                if (null != tempChatMessageItemBeans && tempChatMessageItemBeans.size() == pageSize) {
                    llHisotoryHint.setVisibility(View.VISIBLE);
                } else {
                    llHisotoryHint.setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < tempChatMessageItemBeans.size(); i++) {
                if (i > 0) {
                    // A time label shows when a message is over five minutes after the one before
                    // it in the same page. The first item of each page always shows one.
                    boolean showTime = tempChatMessageItemBeans.get(i).getMsgTimestampValue() - tempChatMessageItemBeans.get(i - 1).getMsgTimestampValue() > 5 * 60 * 1000;
                    // Gaps are measured in milliseconds here: 5 * 60 * 1000 = 300000, the same
                    // five minutes that initTempMessage checks in seconds.
                    tempChatMessageItemBeans.get(i).setShowTimeText(showTime);
                } else {
                    tempChatMessageItemBeans.get(i).setShowTimeText(true);
                }
                if("GROUP".equals(chatType)){
                    resetGroupUserInfo(tempChatMessageItemBeans.get(i));
                }
            }
            // Older history goes in front of what is already shown, so the list stays oldest
            // first.
            chatMessageHistoryBeans.addAll(0, tempChatMessageItemBeans);
            // The list is rebuilt in full after every history page, because prepending older
            // messages moves every existing picIndex.
            picListBeans.clear();
            int i=0;//picIndex
            for (int j = 0; j < chatMessageHistoryBeans.size(); j++) {
                String contentType = chatMessageHistoryBeans.get(j).getContentType();
                if (MessageEnum.IMG_MSG.getType().equals(contentType)) {
                    ChatContent chatContent = GsonTools.changeGsonToBean(chatMessageHistoryBeans.get(j).getContent(), ChatContent.class);
                    if(null==chatContent){
                        continue;
                    }
                    // picIndex counts only image messages that parse, so five messages holding
                    // images at positions 1 and 4 get picIndex 0 and 1, matching their order in
                    // picListBeans.
                    chatMessageHistoryBeans.get(j).setPicIndex(i);
                    String url = chatContent.getImageUri();
                    url = Utils.getRemoteUrl(url);
                    PicMsgInfo picMsgInfo = new PicMsgInfo(url);
                    picListBeans.add(picMsgInfo);
                    i++;
                }
            }

            if (null != chatMessageAdapter) {
                chatMessageAdapter.notifyDataSetChanged();
            }
            if (null != rvChat && null != tempChatMessageItemBeans) {
                if (isFirstLoadData) {
                    // On first load the view jumps to the newest message of the page. On later
                    // pages the last newly added item is pinned to the top, so the rows already
                    // read keep their place.
                    rvChat.scrollToPosition(tempChatMessageItemBeans.size() - 1);
                } else {
                    if (null != tempChatMessageItemBeans && tempChatMessageItemBeans.size() > 0) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvChat.getLayoutManager();
                        linearLayoutManager.scrollToPositionWithOffset(tempChatMessageItemBeans.size() - 1, 0);
                    }
                }
            }
        }
        // The first-load flag is cleared even when the page is empty, so later pages never change
        // the history hint.
        if (isFirstLoadData) {
            isFirstLoadData = !isFirstLoadData;
        }
        // Messages that arrived while history was loading are replayed only now, after the list
        // holds the history, so they land at the end in order.
        if(searchHistory){
            searchHistory=false;
            resetTempMessages();
        }
    }

    private void resetGroupUserInfo(ChatMessageHistoryBean.ChatMessageItemBean messageBean) {
        if(null==messageBean){
            return;
        }
        try {
            ChatContent chatContent = GsonTools.changeGsonToBean(messageBean.getContent(), ChatContent.class);
            // An empty memberID matches no member and never equals the logged-in user id, so the
            // message is marked OTHER.
            String memberID = "";
            if(null!=chatContent&&null!=chatContent.getExtra()){
                memberID=chatContent.getExtra().getMemberId();
            }
            if (null != lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()&&null!=lastChatOtherMessageBean.getConsultOrderResDTO().getGroupMemberList()) {
                List<GroupDetailResDTO.GroupMemberDetailResDTO> groupMemberList = lastChatOtherMessageBean.getConsultOrderResDTO().getGroupMemberList();
                for (int i = 0; i < groupMemberList.size(); i++) {
                    GroupDetailResDTO.GroupMemberDetailResDTO groupMemberDetailResDTO = groupMemberList.get(i);
                    // The first member whose id matches supplies the avatar, display text and
                    // role.
                    if (memberID.equals(groupMemberDetailResDTO.getMemberId())) {
                        messageBean.setUserAvatar(groupMemberDetailResDTO.getUserAvatar());
                        messageBean.setUserShowContent(groupMemberDetailResDTO.getUserShowContent());
                        messageBean.setMemberRole(groupMemberDetailResDTO.getMemberRole());
                        messageBean.setChannelType("GROUP");
                        break;
                    }
                }
            }
            String userId= SharePreferenceUtils.getString(getActivity(), BaseLocalstr.mUserID,"");
            // A sender equal to the logged-in user counts as the doctor's own message.
            if(!TextUtils.isEmpty(memberID)&&memberID.equals(userId)){//是当前登录人
                messageBean.setMsgSendFromType("DOC");
            }else{
                messageBean.setMsgSendFromType("OTHER");
            }

        } catch (Exception e) {
        }
    }

    private void resetTempMessages() {
        if(null!=tempMessages&&tempMessages.size()>0){
            for (int i = 0; i <tempMessages.size(); i++) {
                commonParseMessage(tempMessages.get(i));
            }
            // The queue is cleared after the replay, so each buffered message is parsed only once.
            tempMessages.clear();
        }
    }

    private void sendConsultTime() {
        if(null!=lastChatOtherMessageBean&&null!=lastChatOtherMessageBean.getConsultOrderResDTO()){
            String doctorOutTimeInfo=lastChatOtherMessageBean.getConsultOrderResDTO().getDoctorOutTimeInfo();
            String hospitalName=lastChatOtherMessageBean.getConsultOrderResDTO().getHospitalName();
            // With no outpatient time set, confirm opens the schedule screen. Otherwise confirm
            // sends the time as a text message and cancel opens the schedule screen.
            if (TextUtils.isEmpty(doctorOutTimeInfo)) {
                confirmCancelDialog=new ConfirmCancelDialog(getContext(),"","当前尚未设置门诊时间","设置门诊时间", "取消");
            }else{
                confirmCancelDialog=new ConfirmCancelDialog(getContext(),"","您好，我在"+hospitalName+"的门诊时间是："+doctorOutTimeInfo,"确定", "修改门诊时间");
            }
            confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    if (TextUtils.isEmpty(doctorOutTimeInfo)) {
                        startBrotherFragment(FHScheduleFragment.newInstance());
                    }else {
                        // This text must stay the same as the dialog text above, since it is what
                        // the patient receives.
                        String content="您好，我在"+hospitalName+"的门诊时间是："+doctorOutTimeInfo;
                        if(null!=imViewModel){
                            imViewModel.sendMessage(MessageEnum.TXT_MSG,extraMap,content);
                        }
                    }
                }
                @Override
                public void doCancel() {
                    if(!TextUtils.isEmpty(doctorOutTimeInfo)) {
                        startBrotherFragment(FHScheduleFragment.newInstance());
                    }
                }
            });
            confirmCancelDialog.show();
        }
    }
}
