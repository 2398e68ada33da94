/*
 * Turns incoming RongCloud IM messages that the caller has already classified by MessageEnum into
 * plain chat records and hands them to a MessageUtils.ReceiveCallBack. receiveMessage routes each
 * type to its own parser. Every parser except the command one casts the message content to its
 * custom message class and drops it if the content is null or isShowData() is false. It then
 * copies selected getters into a map, serializes that map to JSON with GsonTools, and passes the
 * JSON on to parseCustomMessage, which builds a ChatMessageHistoryBean.ChatMessageItemBean.
 * Command messages take a separate route: the data is decoded into a MessageDisplayModel inside a
 * CmdModel and delivered through cmdReceiveMessage. The only state is the lazily created
 * singleton, and the parsers keep nothing between calls.
 */
package com.dratezo.im.chat.utils;

import android.text.TextUtils;
import android.util.Log;

import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.chat.message.FHCardPatientCommonMessage;
import com.dratezo.im.chat.message.FHCardPatientSendMessage;
import com.dratezo.im.chat.message.FHCustomChiefComplaintMessage;
import com.dratezo.im.chat.message.FHCustomCommonCardMessage;
import com.dratezo.im.chat.message.FHCustomCommonConfirmMessage;
import com.dratezo.im.chat.message.FHCustomCommonSystemMessage;
import com.dratezo.im.chat.message.FHCustomConsultSummaryMessage;
import com.dratezo.im.chat.message.FHCustomDoctorWelcomeMessage;
import com.dratezo.im.chat.message.FHCustomDrugApplicationMessage;
import com.dratezo.im.chat.message.FHCustomEmotionMessage;
import com.dratezo.im.chat.message.FHCustomFileMessage;
import com.dratezo.im.chat.message.FHCustomGifMessage;
import com.dratezo.im.chat.message.FHCustomGuarderFillPassMessage;
import com.dratezo.im.chat.message.FHCustomGuarderFillRequestMessage;
import com.dratezo.im.chat.message.FHCustomImageMessage;
import com.dratezo.im.chat.message.FHCustomImageTextMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeConfirmMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeSuggestMessage;
import com.dratezo.im.chat.message.FHCustomLightnPrescribeUnConfirmMessage;
import com.dratezo.im.chat.message.FHCustomRealNameAuthPassMessage;
import com.dratezo.im.chat.message.FHCustomRealNameAuthRequestMessage;
import com.dratezo.im.chat.message.FHCustomServicePackageMessage;
import com.dratezo.im.chat.message.FHCustomTelePhoneCallMessage;
import com.dratezo.im.chat.message.FHCustomTxtMessage;
import com.dratezo.im.chat.message.FHCustomVideoCallMessage;
import com.dratezo.im.chat.message.FHCustomVideoMessage;
import com.dratezo.im.chat.message.FHCustomVoiceMessage;
import com.dratezo.im.chat.model.ChatMessageHistoryBean;
import com.dratezo.im.chat.model.CmdModel;
import com.dratezo.im.chat.model.MessageDisplayModel;
import com.dratezo.im.chat.model.enums.CMDEnum;
import com.dratezo.im.chat.model.enums.MessageEnum;

import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * @Des 接收消息  主要做最基本的数据处理  界面相关的处理   在view处理
 */
public class ReceiveMessageUtils {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    private static ReceiveMessageUtils mInstance;

    /**
     * Double-checked creation. The outer null check skips the lock once the instance exists. The
     * inner check, made while holding the class lock, stops two threads that both saw null from
     * each constructing an instance.
     */
    public static ReceiveMessageUtils getInstance() {
        if (mInstance == null) {
            synchronized (ReceiveMessageUtils.class) {
                if (mInstance == null) {
                    mInstance = new ReceiveMessageUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Dispatches one received message to the parser for its type. The caller must pass the
     * MessageEnum that matches the concrete content class of msg, because each parser casts
     * getContent() to a fixed class and a mismatch throws ClassCastException. An enum value with
     * no case below is silently ignored and the callback is never invoked.
     */
    public void receiveMessage(MessageEnum type, final Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {

        // Switching on a null type throws NullPointerException, so callers must always supply a
        // type.
        switch (type) {
            // Command messages are the only branch that reports through cmdReceiveMessage. Every
            // other branch ends in parseCustomMessage and customReceiveMessage.
            case CMD_MSG://命令消息
                pareCMDMessage(msg, receiveCallBack);
                break;
            case TXT_MSG://文本消息
                parseTxtMessage(msg, receiveCallBack);
                break;
            case IMG_MSG://图片消息
                parseImageMessage(msg, receiveCallBack);
                break;
            case VOICE_MSG://语音消息
                parseVoiceMessage(msg, receiveCallBack);
                break;
            case GIF_MSG://表情消息
                parseGifMessage(msg, receiveCallBack);
                break;
            case IMAGE_TEXT_MSG://图文消息
                parseImageTextMessage(msg, receiveCallBack);
                break;
            case FILE_MSG://文件消息
                parseFileMessage(msg, receiveCallBack);
                break;
            case VIDEO_MSG://视频消息
                parseVideoMessage(msg, receiveCallBack);
                break;
            case EMOTION_MSG://表情包
                parseeEmotionMessage(msg, receiveCallBack);
                break;
            case CHIEFCOM_PLAINT_MSG://主诉
                parseeChiefComplaintMessage(msg, receiveCallBack);
                break;
            case DRUGS_APPLICATION_MSG:
                parseeDrugsApplicationMessage(msg, receiveCallBack);
                break;
            case CONSULT_SUMMARY_MSG:
                parseeConsultSummaryMessage(msg, receiveCallBack);
                break;
            case REAL_NAME_AUTHENTICATION_MSG:
                parseeRelanameAuthenticationMessage(msg, receiveCallBack);
                break;
            case REAL_NAME_AUTHENTICATION_PASS_MSG:
                parseeRelanameAuthenticationPassMessage(msg, receiveCallBack);
                break;
            case SERVICE_PACKAGE_MSG:
                parseeServicePackageMessage(msg, receiveCallBack);
                break;
            case DOCTOR_WELOCOME_MSG:
                parseeDoctorWelocomeMessage(msg, receiveCallBack);
                break;
            case CUSTOM_CARD_PUB_MSG:
                parseeCustomCardPubMessage(msg, receiveCallBack);
                break;
            case CUSTOM_HINT_ALL_MSG:
                parseeCustomHintAllMessage(msg, receiveCallBack);
                break;
            case CUSTOM_CONFIRM_MSG:
                parseeCustomConfirmMessage(msg, receiveCallBack);
                break;
            case CUSTOM_VIDEO_CALL_MSG:
                parseeCustomVideoCallMessage(msg, receiveCallBack);
                break;
            case GUARDER_FILL_REQUEST_MSG:
                parseeGuarderFillRequestMessage(msg, receiveCallBack);
                break;
            case GUARDER_FILL_PASS_MSG:
                parseeGuarderFillPassMessage(msg, receiveCallBack);
                break;
            case SD_Visit_Confirm_Req_MSG:
                parseSDVisitConfirmReqMsg(msg, receiveCallBack);
                break;
            case SD_Visit_Confirm_Pass:
                parseeSDVisitConfirmPass(msg, receiveCallBack);
                break;
            case SD_Medication_Suggest:
                parseeSDMedicationSuggest(msg, receiveCallBack);
                break;
            // Both remote match types are carried by the FHCardPatient message classes, not the
            // FHCustom ones, so their parsers cast to those classes.
            case REMOTE_MATCH_APPLY:
                RemoteMatchApply(msg, receiveCallBack);
                break;
            case REMOTE_MATCH_SUGGESTION:
                RemoteMatchSuggestion(msg, receiveCallBack);
                break;
            case CUSTOM_TELEPHONE_CALL_MSG:
                parseeCustomTelePhoneCallMessage(msg, receiveCallBack);
                break;
        }
    }

    /**
     * Converts a remote match application into a chat record. The JSON payload carries ten keys,
     * including diagnoseId, applyId and deviceId, which the suggestion variant below does not
     * include.
     */
    private void RemoteMatchApply(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        // The cast assumes the dispatcher paired REMOTE_MATCH_APPLY with this content class. Any
        // other content class throws here.
        FHCardPatientCommonMessage messageContent = (FHCardPatientCommonMessage) msg.getContent();
        // Same guard as every custom parser in this class: null content, or content whose
        // isShowData() is false, produces no record and no callback.
        if (messageContent != null && messageContent.isShowData()) {
            // A HashMap gives no key order, so the serialized JSON can list keys in any order.
            // Consumers must read the payload by key name.
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            // This diagnoseId only goes into the JSON payload. The record's own diagnoseId field
            // is filled by parseCustomMessage from the extra JSON instead.
            map.put("diagnoseId", messageContent.getDiagnoseId());
            map.put("time", messageContent.getTime());
            map.put("fitEquipment", messageContent.getFitEquipment());
            map.put("applyOrderId", messageContent.getApplyOrderId());
            map.put("applyReason", messageContent.getApplyReason());
            map.put("jumpUrl", messageContent.getJumpUrl());
            map.put("applyId", messageContent.getApplyId());
            map.put("deviceId", messageContent.getDeviceId());
            // extra is both embedded in the payload and passed separately below. The separate copy
            // is what parseCustomMessage parses for diagnoseId, targetId and groupId.
            map.put("extra", messageContent.getExtra());
            // The argument order is type, sender id, message UID, serialized payload, raw extra,
            // send-from type, callback. Every parser in this class makes the same call in the same
            // order.
            parseCustomMessage(MessageEnum.REMOTE_MATCH_APPLY, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Suggestion counterpart of RemoteMatchApply. Its payload has seven keys and omits diagnoseId,
     * applyId and deviceId, so view code must not expect them for this type.
     */
    private void RemoteMatchSuggestion(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCardPatientSendMessage messageContent = (FHCardPatientSendMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("time", messageContent.getTime());
            map.put("fitEquipment", messageContent.getFitEquipment());
            map.put("applyOrderId", messageContent.getApplyOrderId());
            map.put("applyReason", messageContent.getApplyReason());
            map.put("jumpUrl", messageContent.getJumpUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.REMOTE_MATCH_SUGGESTION, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Medication suggestion card. The drug list, disease list and totals are put into the map as
     * the objects the getters return, so their JSON shape depends on how GsonTools serializes
     * those types. mallJumpUrl appears only in this payload.
     */
    private void parseeSDMedicationSuggest(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomLightnPrescribeSuggestMessage messageContent = (FHCustomLightnPrescribeSuggestMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("totalGoodsPrice", messageContent.getTotalGoodsPrice());
            map.put("totalKindNum", messageContent.getTotalKindNum());
            map.put("drugs", messageContent.getDrugs());
            map.put("diseaseInfos", messageContent.getDiseaseInfos());
            map.put("patientId", messageContent.getPatientId());
            map.put("jumpUrl", messageContent.getJumpUrl());
            map.put("mallJumpUrl", messageContent.getMallJumpUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.SD_Medication_Suggest, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Visit confirmation result. The payload holds patient identity and history fields plus two
     * booleans, userShow and doctorShow, read from isUserShow and isDoctorShow, which travel to
     * the view as JSON booleans.
     */
    private void parseeSDVisitConfirmPass(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomLightnPrescribeConfirmMessage messageContent = (FHCustomLightnPrescribeConfirmMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("patientId", messageContent.getPatientId());
            map.put("name", messageContent.getName());
            map.put("sex", messageContent.getSex());
            map.put("age", messageContent.getAge());
            map.put("cardNo", messageContent.getCardNo());
            map.put("diseaseInfos", messageContent.getDiseaseInfos());
            map.put("tabooInfos", messageContent.getTabooInfos());
            map.put("allergicInfos", messageContent.getAllergicInfos());
            map.put("diagnoseId", messageContent.getDiagnoseId());
            map.put("jumpUrl", messageContent.getJumpUrl());
            map.put("userShow", messageContent.isUserShow());
            map.put("doctorShow", messageContent.isDoctorShow());
            map.put("extra", messageContent.getExtra());

            parseCustomMessage(MessageEnum.SD_Visit_Confirm_Pass, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Visit confirmation request. It shares the drug, disease and total fields with the medication
     * suggestion, adds the isRealName flag, and leaves out mallJumpUrl.
     */
    private void parseSDVisitConfirmReqMsg(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomLightnPrescribeUnConfirmMessage messageContent = (FHCustomLightnPrescribeUnConfirmMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("totalGoodsPrice", messageContent.getTotalGoodsPrice());
            map.put("totalKindNum", messageContent.getTotalKindNum());
            map.put("drugs", messageContent.getDrugs());
            map.put("diseaseInfos", messageContent.getDiseaseInfos());
            map.put("patientId", messageContent.getPatientId());
            map.put("isRealName", messageContent.isRealName());
            map.put("jumpUrl", messageContent.getJumpUrl());
            map.put("extra", messageContent.getExtra());

            parseCustomMessage(MessageEnum.SD_Visit_Confirm_Req_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Guardian details accepted: title, guardian name and guardian card number, plus extra.
     */
    private void parseeGuarderFillPassMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomGuarderFillPassMessage messageContent = (FHCustomGuarderFillPassMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("guarderName", messageContent.getGuarderName());
            map.put("guarderCardNo", messageContent.getGuarderCardNo());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.GUARDER_FILL_PASS_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Guardian details requested: only title and content go into the payload, besides extra.
     */
    private void parseeGuarderFillRequestMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomGuarderFillRequestMessage messageContent = (FHCustomGuarderFillRequestMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("content", messageContent.getContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.GUARDER_FILL_REQUEST_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Video call event. videoStatus is carried alongside separate doctor-side and user-side
     * display strings, so each side of the chat can show its own text from one record.
     */
    private void parseeCustomVideoCallMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomVideoCallMessage messageContent = (FHCustomVideoCallMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("videoStatus", messageContent.getVideoStatus());
            map.put("doctorShowContent", messageContent.getDoctorShowContent());
            map.put("userShowContent", messageContent.getUserShowContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CUSTOM_VIDEO_CALL_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }
    /**
     * Telephone call event. It has the same doctor and user display strings as the video call
     * parser but no status field.
     */
    private void parseeCustomTelePhoneCallMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomTelePhoneCallMessage messageContent = (FHCustomTelePhoneCallMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("doctorShowContent", messageContent.getDoctorShowContent());
            map.put("userShowContent", messageContent.getUserShowContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CUSTOM_TELEPHONE_CALL_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }
    /**
     * Generic confirmation card. subType and confirmId are passed through unchanged, and the view
     * decides what they mean.
     */
    private void parseeCustomConfirmMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomCommonConfirmMessage messageContent = (FHCustomCommonConfirmMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("subType", messageContent.getSubType());
            map.put("confirmContent", messageContent.getConfirmContent());
            map.put("confirmId", messageContent.getConfirmId());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CUSTOM_CONFIRM_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * System hint message. Patient and doctor visibility, start and end times, and group join or
     * rename details are all copied into one payload. Empty fields are left to the view to handle.
     */
    private void parseeCustomHintAllMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomCommonSystemMessage messageContent = (FHCustomCommonSystemMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("subType", messageContent.getSubType());
            map.put("tipsTitle", messageContent.getTipsTitle());
            map.put("tipsStatus", messageContent.getTipsStatus());
            map.put("patientTipsShow", messageContent.getPatientTipsShow());
            map.put("docTipsShow", messageContent.getDocTipsShow());
            map.put("startTime", messageContent.getStartTime());
            map.put("endTime", messageContent.getEndTime());
            map.put("groupJoinMember", messageContent.getGroupJoinMember());
            map.put("groupNameChange", messageContent.getGroupNameChange());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CUSTOM_HINT_ALL_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Generic card message. At seventeen keys it builds the widest payload in this class, carrying
     * separate doctor and patient tip text and several link targets (cardUrl, h5CardUrl, appId
     * with appPath) alongside navType.
     */
    private void parseeCustomCardPubMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomCommonCardMessage messageContent = (FHCustomCommonCardMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("subType", messageContent.getSubType());
            map.put("cardBehindId", messageContent.getCardBehindId());
            map.put("cardTitle", messageContent.getCardTitle());
            map.put("docCardSubTips", messageContent.getDocCardSubTips());
            map.put("cardIcon", messageContent.getCardIcon());
            map.put("cardContent", messageContent.getCardContent());
            map.put("cardSource", messageContent.getCardSource());
            map.put("docClientShow", messageContent.getDocClientShow());
            map.put("docCardTips", messageContent.getDocCardTips());
            map.put("patientCardTips", messageContent.getPatientCardTips());
            map.put("cardType", messageContent.getCardType());
            map.put("cardUrl", messageContent.getCardUrl());
            map.put("navType", messageContent.getNavType());
            map.put("appId", messageContent.getAppId());
            map.put("appPath", messageContent.getAppPath());
            map.put("h5CardUrl", messageContent.getH5CardUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CUSTOM_CARD_PUB_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Doctor welcome message: the doctor's icon, name and greeting text, plus extra.
     */
    private void parseeDoctorWelocomeMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomDoctorWelcomeMessage messageContent = (FHCustomDoctorWelcomeMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("doctorIcon", messageContent.getDoctorIcon());
            map.put("doctorName", messageContent.getDoctorName());
            map.put("doctorContent", messageContent.getDoctorContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.DOCTOR_WELOCOME_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);

        }
    }

    /**
     * Service package offer: the doctor's department, id and name, the send time, and the package
     * id, name, title and description.
     */
    private void parseeServicePackageMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomServicePackageMessage messageContent = (FHCustomServicePackageMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("doctorDepartment", messageContent.getDoctorDepartment());
            map.put("doctorId", messageContent.getDoctorId());
            map.put("doctorName", messageContent.getDoctorName());
            map.put("sendTime", messageContent.getSendTime());
            map.put("serverPackDesc", messageContent.getServerPackDesc());
            map.put("serverPackId", messageContent.getServerPackId());
            map.put("serverPackName", messageContent.getServerPackName());
            map.put("serverPackTitle", messageContent.getServerPackTitle());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.SERVICE_PACKAGE_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Real-name authentication passed: title, name, age and sex, plus extra.
     */
    private void parseeRelanameAuthenticationPassMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomRealNameAuthPassMessage messageContent = (FHCustomRealNameAuthPassMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("name", messageContent.getName());
            map.put("age", messageContent.getAge());
            map.put("sex", messageContent.getSex());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.REAL_NAME_AUTHENTICATION_PASS_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Real-name authentication request: only title and content, plus extra.
     */
    private void parseeRelanameAuthenticationMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomRealNameAuthRequestMessage messageContent = (FHCustomRealNameAuthRequestMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("content", messageContent.getContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.REAL_NAME_AUTHENTICATION_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Consultation summary. The patient details, report, suggestion, doctor signature and history
     * fields are copied as returned, and rpInfoId is passed through unchanged.
     */
    private void parseeConsultSummaryMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomConsultSummaryMessage messageContent = (FHCustomConsultSummaryMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("sickReport", messageContent.getSickReport());
            map.put("suggestion", messageContent.getSuggestion());
            map.put("virtularConsult", messageContent.getVirtularConsult());
            map.put("rpInfoId", messageContent.getRpInfoId());
            map.put("patientName", messageContent.getPatientName());
            map.put("patientGender", messageContent.getPatientGender());
            map.put("patientAge", messageContent.getPatientAge());
            map.put("doctorSign", messageContent.getDoctorSign());
            map.put("historyAllergic", messageContent.getHistoryAllergic());
            map.put("familyHistory", messageContent.getFamilyHistory());
            map.put("hasOtherIllness", messageContent.getHasOtherIllness());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CONSULT_SUMMARY_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Drug application. The picture URL list is serialized as a JSON array under picUrlList, next
     * to its caption picTitle.
     */
    private void parseeDrugsApplicationMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomDrugApplicationMessage messageContent = (FHCustomDrugApplicationMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("subTitle", messageContent.getSubTitle());
            map.put("content", messageContent.getContent());
            map.put("picTitle", messageContent.getPicTitle());
            map.put("picUrlList", messageContent.getPicUrlList());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.DRUGS_APPLICATION_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Chief complaint. It carries patient name, gender and age, the user's description, the
     * first-diagnosis flag and attached pictures.
     */
    private void parseeChiefComplaintMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomChiefComplaintMessage messageContent = (FHCustomChiefComplaintMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("patientName", messageContent.getPatientName());
            map.put("patientGender", messageContent.getPatientGender());
            map.put("patientAge", messageContent.getPatientAge());
            map.put("subTitle", messageContent.getSubTitle());
            map.put("userDescribe", messageContent.getUserDescribe());
            map.put("isFirstDiagnosis", messageContent.getIsFirstDiagnosis());
            map.put("picTitle", messageContent.getPicTitle());
            map.put("picUrlList", messageContent.getPicUrlList());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.CHIEFCOM_PLAINT_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Sticker message: only emotionUri plus extra.
     */
    private void parseeEmotionMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomEmotionMessage messageContent = (FHCustomEmotionMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("emotionUri", messageContent.getEmotionUri());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.EMOTION_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Video message. The payload carries file name, size, type, duration and sightUrl. Any
     * download is left to whoever consumes the record.
     */
    private void parseVideoMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomVideoMessage messageContent = (FHCustomVideoMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", messageContent.getName());
            map.put("size", messageContent.getSize());
            map.put("type", messageContent.getType());
            map.put("duration", messageContent.getDuration());
            map.put("sightUrl", messageContent.getSightUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.VIDEO_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * File message: name, size, type and fileUrl, plus extra.
     */
    private void parseFileMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomFileMessage messageContent = (FHCustomFileMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("name", messageContent.getName());
            map.put("size", messageContent.getSize());
            map.put("type", messageContent.getType());
            map.put("fileUrl", messageContent.getFileUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.FILE_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Image-and-text message: title, content, image URI and link URL, plus extra.
     */
    private void parseImageTextMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomImageTextMessage messageContent = (FHCustomImageTextMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", messageContent.getTitle());
            map.put("content", messageContent.getContent());
            map.put("imageUri", messageContent.getImageUri());
            map.put("url", messageContent.getUrl());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.IMAGE_TEXT_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * GIF message: only gifUri plus extra.
     */
    private void parseGifMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomGifMessage messageContent = (FHCustomGifMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("gifUri", messageContent.getGifUri());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.GIF_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Voice message: the remote URL and the duration, plus extra.
     */
    private void parseVoiceMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomVoiceMessage messageContent = (FHCustomVoiceMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("remoteUrl", messageContent.getRemoteUrl());
            map.put("duration", messageContent.getDuration());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.VOICE_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Text message. The text goes under the content key of a JSON object, so even plain text
     * reaches the record wrapped as JSON, for example content "hi" becomes a payload holding
     * content "hi" and extra.
     */
    private void parseTxtMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomTxtMessage messageContent = (FHCustomTxtMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("content", messageContent.getContent());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.TXT_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /**
     * Image message: only imageUri plus extra.
     */
    private void parseImageMessage(Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        FHCustomImageMessage messageContent = (FHCustomImageMessage) msg.getContent();
        if (messageContent != null && messageContent.isShowData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("imageUri", messageContent.getImageUri());
            map.put("extra", messageContent.getExtra());
            parseCustomMessage(MessageEnum.IMG_MSG, msg.getSenderUserId(), messageContent.getMsgUID(), GsonTools.createGsonString(map), messageContent.getExtra(), messageContent.getMsgSendFromType(), receiveCallBack);
        }
    }

    /***处理rongcloud message*/
    private void parseCustomMessage(MessageEnum chatType, String sendUserId, String msgUid, String content, String extra, String msgSendFromType, MessageUtils.ReceiveCallBack receiveCallBack) {
        // Builds one received-message record. Payload and UID come straight from the caller, and
        // the routing ids come from the extra JSON. For example, extra
        // {"diagnoseId":"d1","targetId":"u2","groupId":"g3"} with sender "u1" gives diagnoseId d1,
        // fromId u1, toId u2 and groupId g3.
        ChatMessageHistoryBean.ChatMessageItemBean chatMessageItemBean = new ChatMessageHistoryBean.ChatMessageItemBean();

        Map<String, Object> extraMap;
        // A null or empty extra produces an empty map, so diagnoseId, toId and groupId are all
        // left null and no parse is attempted on an empty string.
        if (!TextUtils.isEmpty(extra)) {
            extraMap = GsonTools.changeGsonToMaps(extra);
        } else {
            extraMap = new HashMap<>();
        }

        chatMessageItemBean.setContent(content);//消息内容
        chatMessageItemBean.setMsgUid(msgUid);//消息id
        // The stored content type is the enum's own type code, so the view can map the record back
        // to the MessageEnum that produced it.
        chatMessageItemBean.setContentType(chatType.getType());//聊天消息类型
        // The value under each of these keys must be a JSON string. A number or object under
        // diagnoseId, targetId or groupId makes the String cast throw ClassCastException, and a
        // missing key just yields null.
        chatMessageItemBean.setDiagnoseId((String) extraMap.get("diagnoseId"));
        chatMessageItemBean.setFromId(sendUserId);//from id 虽然要from rongcloud获得
        chatMessageItemBean.setToId((String) extraMap.get("targetId"));
        // The timestamp is this device's clock at the moment of parsing, not the time the sender
        // sent the message, so records are stamped in order of local arrival.
        chatMessageItemBean.setMsgTimestampValue(System.currentTimeMillis());//时间

        // Every record built here starts with send status 0, whatever its type.
        chatMessageItemBean.setSendStatus(0);
        chatMessageItemBean.setGroupId((String) extraMap.get("groupId"));
        chatMessageItemBean.setMsgSendFromType(msgSendFromType);
        // With a null callback the record is built and then discarded. Only the command path below
        // skips this check.
        if (receiveCallBack != null) {
            receiveCallBack.customReceiveMessage(chatMessageItemBean);
        }
    }

    /**
     * Handles command messages. A null content skips everything. Otherwise the command name is
     * mapped through CMDEnum and the data string is parsed into a MessageDisplayModel before both
     * are delivered together.
     */
    private void pareCMDMessage(final Message msg, MessageUtils.ReceiveCallBack receiveCallBack) {
        CommandMessage command = (CommandMessage) msg.getContent();
        if (command != null) {
            String data = command.getData();
            // Any exception in this block is caught and logged. This covers an
            // unparseable data string, a failed name mapping, or an exception thrown by the
            // callback. In every such case the command is dropped without a callback.
            try {
                CmdModel<MessageDisplayModel> cmdModel = new CmdModel<>();
                // The name is set before the data is parsed. If the name mapping throws, the data
                // is never parsed and the catch below drops the command.
                cmdModel.setName(CMDEnum.getType(command.getName()));

                // A data string that is not valid JSON for MessageDisplayModel throws inside the
                // try and is logged, so no partial CmdModel is delivered.
                MessageDisplayModel messageDisplayModel = GsonTools.changeGsonToBean(data, MessageDisplayModel.class);
                cmdModel.setData(messageDisplayModel);
                // receiveCallBack is not null-checked here. A null callback raises
                // NullPointerException, which the catch below logs instead of propagating.
                receiveCallBack.cmdReceiveMessage(cmdModel);
            } catch (Exception e) {
                // The log records the command name and the exception but not the data string.
                Log.e("ReceiveMessageUtils", "command message dropped: name=" + command.getName(), e);
            }
        }
    }


}
