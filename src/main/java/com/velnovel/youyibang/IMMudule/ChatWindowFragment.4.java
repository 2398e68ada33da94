package com.velnovel.youyibang.IMMudule;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DensityUtil;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.views.CommonDialog1;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ViewModel.ChatBottomViewModel;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.PicMsgInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.zxing.QRCodeUtil;
import com.velnovel.youyibang.views.face.utils.BrightnessUtils;

import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Chat window that turns incoming IM messages into list rows in timeGroupListBeans, keeps
 * picListBeans in step for image rows, and drives the patient e-card dialog.
 */
public class ChatWindowFragment extends BaseFragment implements ChatWindowContract.ChatWindowView, SpringView.OnFreshListener {

    private ChatHistoryBean chatHistoryBean;
    private ChatHistoryBean firstChatHistoryBean;

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    ChatWindowAdapter chatWindowAdapter;

    private int catalogId = 0;
    private int documentId = 0;
    private int consultOrderId = 0;
    private ChatBottomViewModel chatBottomViewModel = new ChatBottomViewModel();     //底部布局数据层
    private CommonDialog1 eCardDialog = null;
    /**
     * Rows in display order; each parse method decides its time header from the last entry here,
     * so entries must stay appended by ascending chat time.
     */
    List<ChatHistoryBean.ChatDetailListBean> timeGroupListBeans = new ArrayList<>();
    /**
     * Image sources in the order their image rows were added; a row's picIndex is its position in
     * this list.
     */
    List<PicMsgInfo> picListBeans = new ArrayList<>();


    private void parseRecommendGoodsMessage(Message message) {
        RecommendGoodsMessage aRecommendGoodsMessage = (RecommendGoodsMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRecommendGoodsMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Messages whose catalog differs from this window's catalogId belong to another
        // consultation and are dropped before anything is built. The extra must parse into a
        // ContentBean, because it is dereferenced here without a null check.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(77);//推荐商品
        // Only this recommend-goods row is marked as sent by the current side; every other parse
        // method marks its row as received.
        chatDetailListBean.setCurrentSend(true);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);
        //此条消息发送状态为成功
        chatDetailListBean.setSendStatus(0);
        //消息的发送与接收时间
        chatDetailListBean.setMsgTime(System.currentTimeMillis());

        boolean showTimeText;
        // The first row in an empty list never shows a time header.
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        // The gap is in seconds and must be strictly over 300. For example, a previous row at 1000
        // s shows a header for a new row at 1301 s but not for one at 1300 s.
        chatDetailListBean.setShowTimeText(showTimeText);

        // Rows are appended only, so the scroll target size() - 1 is the row just added. A
        // duplicate changes nothing and does not scroll.
        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseUnConfirmedFollowUpMsg(Message message) {
        final UnConfirmedFollowUpMessage aRecommendGoodsMessage = (UnConfirmedFollowUpMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRecommendGoodsMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(51);//未确认复诊信息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseRealNameAuthMsg(Message message) {
        final RealNameAuthMessage aRealNameAuthMessage = (RealNameAuthMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aRealNameAuthMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(38);//患者方发起了实名认证（通知医生）
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
            // The title and the real-name flags are updated only when the row is new, so a
            // duplicate auth message leaves them as they were.
            setNavTitle(contentBean);

            // Both the first-loaded history and the current history carry sick info, so both are
            // marked authenticated to keep later reads consistent.
            if (firstChatHistoryBean != null && firstChatHistoryBean.getChatOtherInfo() != null && firstChatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
                firstChatHistoryBean.getChatOtherInfo().getSickInfo().setIsRealNameAuth(1);
            }
            if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo() != null && chatHistoryBean.getChatOtherInfo().getSickInfo() != null) {
                chatHistoryBean.getChatOtherInfo().getSickInfo().setIsRealNameAuth(1);
            }
        }
    }

    /**
     * Builds a title such as "name sex age", for example "张三 男 30". A null visitContent leaves the
     * title empty.
     */
    private void setNavTitle(ChatHistoryBean.ChatDetailListBean.ContentBean visitContent) {
        String name = "";
        String gender = "";
        String age = "";
        if (visitContent != null) {
            //姓名，性别，年龄
            name = visitContent.getName();

            //年龄
            age = visitContent.getAge();

            //性别
            gender = visitContent.getSex();

            //去除引号
            if (!TextUtils.isEmpty(name)) {
                if (name.contains("\"")) {
                    name = name.replace("\"", "");
                }
            }
            if (!TextUtils.isEmpty(age)) {
                if (age.contains("\"")) {
                    age = age.replace("\"", "");
                }
            }
            if (!TextUtils.isEmpty(gender)) {
                if (gender.contains("\"")) {
                    gender = gender.replace("\"", "");
                }
            }

            // Java string concatenation turns a null part into the text "null", and an empty part
            // leaves a doubled space.
            name = name + " " + gender + " " + age;
        }
        // The view may not be bound yet, or may already be unbound, when a message arrives.
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(name);
        }
    }

    private void parseOpenDrugApplyMsg(Message message) {
        final OpenDrugApplyMessage aOpenDrugApplyMessage = (OpenDrugApplyMessage) message.getContent();
        final ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aOpenDrugApplyMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(31);//开药申请
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseTextMsg(Message message) {
        TextMessage aTextMessage = (TextMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aTextMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(1);//文字消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 判断消息是否已在list中
     */
    private boolean checkMsgIsExist(ChatHistoryBean.ChatDetailListBean msgBean) {
        //如果list为空，此消息能被放入list中
        if (timeGroupListBeans == null || timeGroupListBeans.size() <= 0 || msgBean == null) {
            return false;
        }
        return timeGroupListBeans.contains(msgBean);
    }

    private void parseImageMsg(Message message) {
        ImageMessage aImageMessage = (ImageMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aImageMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(2);//图片消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);
        // Taken before the append below, so it equals the index the new PicMsgInfo receives. For
        // example, with 3 pictures already present, the row gets 3 and its image lands at position
        // 3. If the row is a duplicate, no picture is added.
        chatDetailListBean.setPicIndex(picListBeans.size());

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);

            PicMsgInfo picMsgInfo = new PicMsgInfo(contentBean.getImagePath());

            picListBeans.add(picMsgInfo);
        }
    }

    private void parseVoiceMsg(Message message) {
        CustomizeVoiceMessage aCustomizeVoiceMessage = (CustomizeVoiceMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aCustomizeVoiceMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(4);//语音消息
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    private void parseMindMsg(Message message) {
        SendHeartSuccessMessage aSendHeartSuccessMessage = (SendHeartSuccessMessage) message.getContent();
        ChatHistoryBean.ChatDetailListBean.ContentBean contentBean = GsonTools.changeGsonToBean(aSendHeartSuccessMessage.getExtra(), ChatHistoryBean.ChatDetailListBean.ContentBean.class);
        // Same catalog filter and non-null ContentBean requirement as the other parse methods.
        if (contentBean.getCatalogId() != catalogId) {
            return;
        }

        ChatHistoryBean.ChatDetailListBean chatDetailListBean = new ChatHistoryBean.ChatDetailListBean();
        chatDetailListBean.setChatType(8);//心意
        chatDetailListBean.setCurrentSend(false);
        //聊天对象头像
        chatDetailListBean.setAnotherUserPortrait(contentBean.getChatAnotherUserPortrait());
        chatDetailListBean.setContent(contentBean);
        //聊天时间，秒为单位
        chatDetailListBean.setChatTime(message.getSentTime() / 1000);

        boolean showTimeText;
        if (timeGroupListBeans.isEmpty()) {
            showTimeText = false;
        } else {
            //两条消息间隔大于5分钟则显示以此time显示
            showTimeText = (chatDetailListBean.getChatTime() - timeGroupListBeans.get(timeGroupListBeans.size() - 1).getChatTime() > 60 * 5);
        }
        chatDetailListBean.setShowTimeText(showTimeText);

        if (!checkMsgIsExist(chatDetailListBean)) {
            timeGroupListBeans.add(chatDetailListBean);
            chatWindowAdapter.notifyDataSetChanged();
            rvChat.smoothScrollToPosition(timeGroupListBeans.size() - 1);
        }
    }

    /**
     * 发起转诊
     */
    private void startTransferTreatmentRequest() {
        // The order id is sent as its decimal string. Network errors are ignored, so only a server
        // response produces a toast.
        HttpRequestUtils.getInstance().referralCard(getContext(), consultOrderId + "",
                new BaseCallback<Object>() {
                    @Override
                    public void onResponse(BaseResponseBean<Object> aBaseResponseBean, int i) {
                        if (aBaseResponseBean != null && aBaseResponseBean.isSuccess()) {
                            ToastUtil.show(getActivity(), "发送转诊成功");
                        } else {
                            ToastUtil.show(getActivity(), "发送转诊失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Call aCall, Exception e, int i) {
                    }
                });
    }

    private void getPatientECard() {
        // An empty string is used when no user id is stored; it is sent as doctor_id in the
        // tracking events.
        String doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
        //电子就诊卡点击埋点
        sendSensorsData("click", "track_id", "01_031_001_001_01", "track_name", "互联网问诊_医生IM页_IM页TAB_电子就诊卡_点击", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);

        // Each call registers a new observer bound to this fragment's lifecycle.
        chatBottomViewModel.getPatientECardInfo(getContext(), documentId + "").observe(this, info -> {
            //就诊卡弹窗曝光
            sendSensorsData("exposure", "track_id", "01_031_002_000_02", "track_name", "互联网问诊_医生IM页_就诊卡弹窗_无点位_曝光", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);
            //记录当前屏幕亮度
            int lastBrightness = BrightnessUtils.getScreenBrightness((Activity) getContext());
            // Full brightness is applied only when a QR code is present, while the restore on
            // dismiss runs either way.
            if (info != null && info.getPatientCyEncryptionQrCode() != null) {
                sendSensorsData("exposure", "track_id", "01_031_003_000_02", "track_name", "互联网问诊_医生IM页_二维码_无点位_曝光", "consult_order_id", Localstr.consultId, "doctor_id", doctorId);
                //设置亮度为最大值
                BrightnessUtils.setWindowBrightness((Activity) getContext(), 1);
            }
            // The dialog is stored so that refreshPatientECard can update its views in place.
            eCardDialog = ShowCommonDialogUtil.ShowPatientECardDialog(getContext(), info, v -> {
                //点击刷新
                refreshPatientECard();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, () -> {
                //亮度修改回来
                BrightnessUtils.setWindowBrightness((Activity) getContext(), lastBrightness);
            });
        });
    }

    /**
     * 刷新就诊卡二维码
     */
    private void refreshPatientECard() {
        // Each refresh registers another observer. The dialog is updated only if it is still
        // showing when the result arrives; otherwise the result is discarded.
        chatBottomViewModel.getPatientECardInfo(getContext(), documentId + "").observe(this, info -> {
            if (info != null && info.getPatientCyEncryptionQrCode() != null && eCardDialog != null && eCardDialog.isShowing()) {
                ImageView ivQRCode = eCardDialog.getContentView().findViewById(R.id.iv_electronic_card_qrcode);
                TextView tvName = eCardDialog.getContentView().findViewById(R.id.tv_electronic_card_username);
                TextView tvNumber = eCardDialog.getContentView().findViewById(R.id.tv_electronic_card_number);

                // Hiding both disabled-state layers shows the new code in place of the expired
                // overlay.
                eCardDialog.getContentView().findViewById(R.id.ll_disable_qrcode).setVisibility(View.GONE);
                eCardDialog.getContentView().findViewById(R.id.disable_qrcode_bg).setVisibility(View.GONE);
                // The QR bitmap is a 200 dp square, converted to pixels for the current display
                // density.
                ivQRCode.setImageBitmap(QRCodeUtil.Companion.createQRCodeBitmap(info.getPatientCyEncryptionQrCode(), DensityUtil.dip2px(getContext(), 200), DensityUtil.dip2px(getContext(), 200)));
                if (info != null && info.getPatientName() != null) {
                    tvName.setText(info.getPatientName());
                }
                if (info != null && info.getPatientCyCardNo() != null) {
                    tvNumber.setText(info.getPatientCyCardNo());
                }
            }
        });
    }

    /**
     * 进入快速开方
     */
    private void getSickInfoForEp(String epUrl) {
        buriedPoint("prescriptionClick");
        // Only an epFlag of 1 allows prescribing. When chatHistoryBean is null the check is
        // skipped and the flow continues, while a non-null bean must carry chat other info.
        if (chatHistoryBean != null && chatHistoryBean.getChatOtherInfo().getEpFlag() != 1) {
            showToast("您没有开处方的权限");
            return;
        }
        dealSendRpEvent(epUrl);
    }

    /**
     * Sends the event only when both the consult id and the patient id are non-empty; otherwise
     * nothing is tracked.
     */
    public void buriedPoint(String key) {
        if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
            sendSensorsData(key, "consultId", Localstr.consultId, "patientId", Localstr.patientId);
        }
    }

}
