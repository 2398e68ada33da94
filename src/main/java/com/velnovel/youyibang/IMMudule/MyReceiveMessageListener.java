/*
 * Receives each incoming RongIM message, maps its content class to an integer event type and
 * rebroadcasts it on the default EventBus, always followed by a chat-list refresh event.
 * onReceived picks the type, and video-consultation messages also store their JSON in Localstr and
 * send tracking events. Content matching no known class is handled inside the fallback branch,
 * which returns early; matched types pass the survey filters and then go to dealMessageNoftyEvent.
 * Both dispatch methods read the static Localstr.isStartMainActivity: before the main UI has
 * started they park the message in Localstr.targetMessageObject and post 200 ms later on the main
 * looper with no prompt; otherwise they call messageNotify first and post at once. messageNotify
 * checks quiet hours and the stored sound and vibration preferences before playing a tone or
 * vibrating.
 */
package com.velnovel.youyibang.IMMudule;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.TimeRangeUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.message.FHCustomBaseMessage;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.Knowledge.CustomizeLiveStatusMessage;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.notifymsg.ExpertConsulationMessage;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationCancelMessage;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.meModule.quetionsurvey.QuestionSurveyActivity;
import com.velnovel.youyibang.utils.MsgVoiceTipUtils;
import com.velnovel.youyibang.utils.VibratorUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 融云消息回调（注意这里是接收消息的回调）
 */
public class MyReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    /**
     * Used only by isInNoDisturbTime to read the quiet-hours preferences; messageNotify reads its
     * sound and vibration preferences through App.getAppContext() instead.
     */
    private Context context;

    public MyReceiveMessageListener(Context context) {
        this.context = context;
    }

    /**
     * Every path returns false, whether the message was dispatched, filtered out or ignored.
     */
    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        // A null message returns before Localstr.hasNewMessage is set; any non-null message sets
        // it, even one that ends up dispatched nowhere.
        if (message == null)
            return false;

        //自定义消息（一般会在这里处理与转发EventBus的消息）
        Localstr.hasNewMessage = true;
        // Sentinel for no known type; it stays -1 only when the fallback branch finds content that
        // is not a MessageContent, such as null content, and dealMessageNoftyEvent then returns at
        // once.
        int messagetype = -1;

        // The checks run top to bottom and the first match wins, so a content class that
        // subclasses one tested earlier receives the earlier type.
        if (message.getContent() instanceof TextMessage) {
            messagetype = EventTypeConstant.typeTextMsg;
        } else if (message.getContent() instanceof ImageMessage) {
            messagetype = EventTypeConstant.typeImageMsg;
        } else if (message.getContent() instanceof CustomizeVoiceMessage) {
            messagetype = EventTypeConstant.typeVoicetMsg;
        } else if (message.getContent() instanceof SendHeartSuccessMessage) {
            messagetype = EventTypeConstant.typeMindMsg;
        } else if (message.getContent() instanceof CustomizeLiveStatusMessage) {
            messagetype = EventTypeConstant.typeLiveMsg;
        } else if (message.getContent() instanceof VideoConsultationMessage) {
            //视频咨询消息
            messagetype = EventTypeConstant.typeVideoConsulation;
            // Reset to 0 on every new consultation message, before its content is serialized.
            BaseLocalstr.videoIndex = 0;
            // A serialization failure is swallowed, leaving the previously stored JSON in place;
            // the type is already set, so the message is still dispatched.
            try {
                VideoConsultationMessage videoConsultationMessage = (VideoConsultationMessage) message.getContent();
                // Kept in a static field as a JSON string, overwritten by each later
                // video-consultation message.
                Localstr.unkownVideoConsultationMessage = GsonTools.createGsonString(videoConsultationMessage);
            } catch (Exception e) {
            }
            /*神策统计*/
            String messageInfo = "\u878d\u4e91\u6d88\u606f\uff0c\u65b0\u63a5\u8bca\u6d88\u606f:" + GsonTools.createGsonString(message) +
                    ";offline:" + offline;
            // Unlike the other sendVideoEvent calls in this class, this one passes a third
            // argument, true.
            SendSensorsDataUtils.getInstance().sendVideoEvent("\u89c6\u9891\u95ee\u8bca-\u878d\u4e91\u6d88\u606f\u63a5\u6536\u9875", messageInfo, true);
        } else if (message.getContent() instanceof VideoConsultationCancelMessage) {
            /*神策统计*/
            String messageInfo = "\u53d6\u6d88\u63a5\u8bca\u6d88\u606f:" + GsonTools.createGsonString(message) +
                    ";offline:" + offline;
            // Tracking is sent before the type is assigned; the order has no effect on dispatch.
            SendSensorsDataUtils.getInstance().sendVideoEvent("\u89c6\u9891\u95ee\u8bca-\u878d\u4e91\u6d88\u606f\u63a5\u6536\u9875", messageInfo);
            messagetype = EventTypeConstant.typeCancelVideoConsulation;
        } else if (message.getContent() instanceof QuestionSurveyMessage) {
            messagetype = EventTypeConstant.typeSurveyQuestionnaire;
        }
        //专家会诊
        else if (message.getContent() instanceof ExpertConsulationMessage) {
            messagetype = EventTypeConstant.typeExpertConsulationMessage;
        }
        //处方申请
        else if (message.getContent() instanceof OpenDrugApplyMessage) {
            messagetype = BaseEventTypeConstant.typeOpenDrugApplyMsg;
        }
        //首诊
        else if (message.getContent() instanceof SickFirstConsultMessage) {
            messagetype = BaseEventTypeConstant.typeSickFirstConsultMsg;
        }
        //患者端问诊关闭提醒
        else if (message.getContent() instanceof VideoPatientReceiveMessage) {
            messagetype = EventTypeConstant.patientVideoConsulation;
        }
        //正在接诊状态图文问诊，视频问诊
        else if (message.getContent() instanceof VideoInquiryStatusMessage) {
            //正在接诊状态图文问诊，视频问诊
            messagetype = EventTypeConstant.typeReleaseVideoInquiryMsg;
            /*神策统计*/
            String messageInfo = "\u5c06\u5f00\u59cb\u63a5\u8bca\u6309\u94ae\u7531\u6b63\u5728\u63a5\u8bca\u72b6\u6001\u6539\u4e3a\u672a\u63a5\u8bca\u72b6\u6001\uff1a" + GsonTools.createGsonString(message);
            // Serializes the whole Message, not only its content, into the tracking text.
            SendSensorsDataUtils.getInstance().sendVideoEvent("\u89c6\u9891\u95ee\u8bca-\u878d\u4e91\u6d88\u606f\u63a5\u6536\u9875", messageInfo);
        }
        //实名认证消息
        else if (message.getContent() instanceof RealNameAuthMessage) {
            messagetype = BaseEventTypeConstant.typeRealNameAuthMsg;
        }
        // 待确认复诊消息
        else if (message.getContent() instanceof UnConfirmedFollowUpMessage) {
            messagetype = BaseEventTypeConstant.typeUnConfirmedFollowUpMsg;
        }
        // 病情上报消息
        else if (message.getContent() instanceof HearingReferralCardMessage) {
            messagetype = BaseEventTypeConstant.typeHearingReferralCardMessage;
        }
        // 医学证明报告消息
        else if (message.getContent() instanceof MedicalReportMessage) {
            messagetype = BaseEventTypeConstant.typeMedicalReportMessage;
        }
        // 推荐商品
        else if (message.getContent() instanceof RecommendGoodsMessage) {
            messagetype = BaseEventTypeConstant.typeRecommendGoodsMessage;
        }
        //卡片咨询消息
        else if (message.getContent() instanceof CardPatientSendMessage){
            messagetype = EventTypeConstant.typeRemoteMatchApply;
        } else {
            // Content that matched none of the known types lands here; every path in this branch
            // returns before the typeSurveyQuestionnaire checks and the general dispatch, so these messages never
            // reach dealMessageNoftyEvent.
            String objectName = message.getObjectName();
            // The cancel signal is recognised by object name, not by content class, and is posted
            // as typeCancelVideoConsulation, the same event used for VideoConsultationCancelMessage, though without
            // the sound or vibration prompt.
            if ("cancel_video_inquiry".equals(objectName)) {
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeCancelVideoConsulation, message));
                String messageInfo = "\u89c6\u9891\u54a8\u8be2\u5df2\u53d6\u6d88:" + GsonTools.createGsonString(message);
                SendSensorsDataUtils.getInstance().sendVideoEvent("\u89c6\u9891\u95ee\u8bca-\u878d\u4e91\u6d88\u606f\u63a5\u6536\u9875", messageInfo);
                return false;
            } else if (message.getContent() instanceof FHCustomBaseMessage) {
                //通用自定义消息，统一按新消息处理
                dealNewMessageNoftyEvent(message);
                // Returning here keeps generic custom messages out of dealMessageNoftyEvent, which
                // would drop them anyway because messagetype is still -1.
                return false;
            } else if (message.getContent() instanceof MessageContent) {
                // Plain MessageContent is posted immediately on the receiving thread, without
                // checking isStartMainActivity and without sound or vibration, unlike the
                // FHCustomBaseMessage path above.
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMMessage, message));
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                return false;
            }

        }

        // Survey messages (typeSurveyQuestionnaire) are dropped when delivered offline, when the survey dialog is
        // already showing, or when the survey screen is on top, so the same survey is not raised
        // twice.
        if (messagetype == EventTypeConstant.typeSurveyQuestionnaire) {
            //离线时不显示
            if (offline) {
                return false;
            }
            //如果问卷对话框已经弹出则不再弹出
            if (Localstr.isShowYYSurveyDialog) {
                return false;
            }
            //如果activities中最后一个是问卷的activity，则不做处理
            if (checkTargetActivityIsTop()) {
                return false;
            }
        }

        /*******\
         *  分发所有的自定义消息
         ******* */
        dealMessageNoftyEvent(message, messagetype);

        return false;
    }

    /**
     * 处理新消息通知
     *
     * @param message
     */
    private void dealNewMessageNoftyEvent(final Message message) {
        //UI未加载完毕
        if (!Localstr.isStartMainActivity) {
            // Holds only the most recent message received before the UI started; each later one
            // overwrites it.
            Localstr.targetMessageObject = message;
            // A new main-looper Handler is created per message; isStartMainActivity is not checked
            // again when the 200 ms delay fires, and no sound or vibration is played on this path.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMMessage, message));
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));//展示红点
                }
            }, 200);
        } else {
            // Type 0 only passes through the quiet-hours check and the sound and vibration
            // settings; it is not typeLiveMsg, so it always prompts when allowed.
            messageNotify(0);
            // Every generic custom message is posted as typeIMMessage, whatever its concrete
            // class.
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeIMMessage, message));
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));//展示红点
        }
    }

    /**
     * Dispatches a message whose type onReceived has already resolved; subscribers tell messages
     * apart by the type in BaseEventBean.
     */
    private void dealMessageNoftyEvent(final Message message, int messagetype) {
        // Copy captured by the anonymous Runnable below.
        int finalType = messagetype;
        if (messagetype == -1) {
            return;
        }
        //UI未加载完毕
        if (!Localstr.isStartMainActivity) {
            // Shares the same static slot as dealNewMessageNoftyEvent, so whichever path ran last
            // before the UI started decides the stored message.
            Localstr.targetMessageObject = message;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BaseEventBean(finalType, message));
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));//展示红点
                }
            }, 200);
        } else {
            // The type is passed so messageNotify can skip the prompt for typeLiveMsg; the two
            // events are posted whatever messageNotify decides.
            messageNotify(finalType);
            EventBus.getDefault().post(new BaseEventBean(finalType, message));
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));//展示红点
        }
    }

    /**
     * 推送消息通知
     *
     * @param type 消息类型
     */
    private void messageNotify(int type) {
        //免打扰处理
        if (isInNoDisturbTime()) return;

        //读取声音设置
        boolean checkVoice = SharePreferenceUtils.getBool(App.getAppContext(),
                Localstr.SET_MsgNotifyVoice, true);
        //读取震动设置
        boolean checkShock = SharePreferenceUtils.getBool(App.getAppContext(),
                Localstr.SET_MsgNotifyShock, true);

        // Live-status messages (typeLiveMsg) still get their events posted; only the prompt is skipped.
        if (type == EventTypeConstant.typeLiveMsg) {
            //21是直播，不触发提示
            return;
        }

        // When the stored state is "1", only vibration is possible; otherwise the tone and the
        // vibration are each gated by their own setting, both defaulting to true. Example: state
        // "0", voice setting false, shock setting true gives a 200 ms vibration and no tone.
        if (Localstr.IM_Nosound_Stsate.equals("1")) {
            //静音
            if (checkShock) {
                VibratorUtils.Vibrate(200);
            }
        } else {
            if (checkVoice) {
                // Plays before the vibration starts, so with both settings on the two prompts
                // overlap.
                MsgVoiceTipUtils.playvoicetip();
            }
            if (checkShock) {
                VibratorUtils.Vibrate(200);
            }
        }
    }

    /**
     * 是否在勿扰时间内
     *
     * @return true代表接收到消息无需进行推送，false正常推送
     */
    private boolean isInNoDisturbTime() {
        // Quiet hours are off until the switch has been stored as true, so a fresh install always
        // prompts.
        boolean noDisturbSwitch = SharePreferenceUtils.getBool(context, "noDisturbSwitch", false);
        if (!noDisturbSwitch) {
            //勿扰开关，处于关闭状态
            return false;
        }
        // These defaults apply only when no time has been stored; with 23:00 as start and 06:00 as
        // end the window spans midnight, and whether now falls inside is decided by
        // TimeRangeUtils.RangeTime.
        String noDisturbStartTime = SharePreferenceUtils.getString(context, "noDisturbStartTime", "23:00");
        String noDisturbEndTime = SharePreferenceUtils.getString(context, "noDisturbEndTime", "06:00");
        return TimeRangeUtils.RangeTime(noDisturbStartTime, noDisturbEndTime);
    }

    /*获取指定activity*/
    private boolean checkTargetActivityIsTop() {
        //判断activities中最后一个是否为问卷的activity
        if (App.activities != null) {
            // A null or empty list yields false, so the survey is dispatched when no activity is
            // tracked.
            if (App.activities.size() > 0) {
                // The last element of App.activities is taken as the screen on top.
                Activity finactivity = App.activities.get(App.activities.size() - 1);
                // instanceof also matches subclasses of QuestionSurveyActivity.
                if (finactivity instanceof QuestionSurveyActivity) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }
}
