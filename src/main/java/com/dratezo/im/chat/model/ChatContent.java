/*
 * Maps the JSON content of one chat message, of any type, onto a single flat object read through
 * Gson. Each message type fills only the keys it uses, and every other field keeps its default.
 * With no setters, the object is filled only by Gson's reflection and then read through getters.
 * Three nested types hold the structured parts, and ExtraDeserializer lets extra arrive either as
 * an object or as a JSON string wrapping one.
 */
package com.dratezo.im.chat.model;

import com.dratezo.im.chat.message.model.AllergicInfoModel;
import com.dratezo.im.chat.message.model.DiseaseInfoModel;
import com.dratezo.im.chat.message.model.DrugModel;
import com.dratezo.im.chat.message.model.TaBooInfoModel;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The content of a chat message (the JSON in a history item's content), one class for every
 * message type: each type fills only its own keys.
 */
public class ChatContent {
    /**
     * Each String field takes a JSON string, number or boolean, as Gson's string adapter does, so
     * "age": 30 becomes "30". An absent key leaves null.
     */
    private String age;
    private String appId;
    private String appPath;
    private String applyId;
    private String applyOrderId;
    private String applyReason;
    private String cardContent;
    private String cardIcon;
    private String cardNo;
    private String cardTitle;
    private String confirmContent;
    private String content;
    private String diagnoseId;
    private String docCardSubTips;
    private String docCardTips;
    private String docClientShow;
    private String docTipsShow;
    private String doctorDepartment;
    private String doctorName;
    private String doctorShowContent;
    private String doctorSign;
    private String familyHistory;
    private String fitEquipment;
    private String ghID;
    private String guarderCardNo;
    private String guarderName;
    private String h5CardUrl;
    private String hasOtherIllness;
    private String historyAllergic;
    private String imageUri;
    private String isFirstDiagnosis;
    private String jumpUrl;
    private String miniProgramPath;
    private String name;
    private String navType;
    private String patientAge;
    private String patientGender;
    private String patientName;
    private String picTitle;
    private String remoteUrl;
    private String reportDate;
    private String reportName;
    private String reportUrl;
    private String sendTime;
    private String serverPackDesc;
    private String serverPackTitle;
    private String sex;
    private String sickReport;
    private String sightUrl;
    private String subTitle;
    private String subType;
    private String suggestion;
    private String time;
    private String tipsTitle;
    private String title;
    private String totalGoodsPrice;
    private String totalKindNum;
    private String userDescribe;
    private String virtularConsult;
    /**
     * As the only primitive field, an absent key leaves 0 rather than null, so a sent 0 cannot be
     * told apart from a missing value.
     */
    private int duration;
    /**
     * The four model lists and picUrlList are null, not empty, when their key is absent. A JSON
     * array of any length fills them in its own order.
     */
    private List<DiseaseInfoModel> diseaseInfos;
    private List<TaBooInfoModel> tabooInfos;
    private List<AllergicInfoModel> allergicInfos;
    private List<DrugModel> drugs;
    private List<String> picUrlList;
    /**
     * These are filled only when the content has a nested object under these keys, whose fields
     * map by name the same way.
     */
    private GroupJoinMember groupJoinMember;
    private GroupNameChange groupNameChange;
    /** Messages carry extra as a JSON string; the server may send it as an object. */
    @JsonAdapter(ExtraDeserializer.class)
    private Extra extra;

    public String getAge() {
        return age;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppPath() {
        return appPath;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getCardContent() {
        return cardContent;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getConfirmContent() {
        return confirmContent;
    }

    public String getContent() {
        return content;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public String getDocCardSubTips() {
        return docCardSubTips;
    }

    public String getDocCardTips() {
        return docCardTips;
    }

    public String getDocClientShow() {
        return docClientShow;
    }

    public String getDocTipsShow() {
        return docTipsShow;
    }

    public String getDoctorDepartment() {
        return doctorDepartment;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorShowContent() {
        return doctorShowContent;
    }

    public String getDoctorSign() {
        return doctorSign;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getFitEquipment() {
        return fitEquipment;
    }

    public String getGhID() {
        return ghID;
    }

    public String getGuarderCardNo() {
        return guarderCardNo;
    }

    public String getGuarderName() {
        return guarderName;
    }

    public String getH5CardUrl() {
        return h5CardUrl;
    }

    public String getHasOtherIllness() {
        return hasOtherIllness;
    }

    public String getHistoryAllergic() {
        return historyAllergic;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getIsFirstDiagnosis() {
        return isFirstDiagnosis;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getName() {
        return name;
    }

    public String getNavType() {
        return navType;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPicTitle() {
        return picTitle;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportName() {
        return reportName;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getServerPackDesc() {
        return serverPackDesc;
    }

    public String getServerPackTitle() {
        return serverPackTitle;
    }

    public String getSex() {
        return sex;
    }

    public String getSickReport() {
        return sickReport;
    }

    public String getSightUrl() {
        return sightUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubType() {
        return subType;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getTime() {
        return time;
    }

    public String getTipsTitle() {
        return tipsTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public String getTotalKindNum() {
        return totalKindNum;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public String getVirtularConsult() {
        return virtularConsult;
    }

    public int getDuration() {
        return duration;
    }

    public List<DiseaseInfoModel> getDiseaseInfos() {
        return diseaseInfos;
    }

    public List<TaBooInfoModel> getTabooInfos() {
        return tabooInfos;
    }

    public List<AllergicInfoModel> getAllergicInfos() {
        return allergicInfos;
    }

    public List<DrugModel> getDrugs() {
        return drugs;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public GroupJoinMember getGroupJoinMember() {
        return groupJoinMember;
    }

    public GroupNameChange getGroupNameChange() {
        return groupNameChange;
    }

    /**
     * Returns null when extra is absent or JSON null, when it is blank text, or when it is text
     * that parses to something other than an object.
     */
    public Extra getExtra() {
        return extra;
    }

    /** The routing part of a message: its consultation, order and sending member. */
    public static class Extra {
        /**
         * Gson's default mapping fills these through ExtraDeserializer, so the keys must match
         * these names exactly.
         */
        private String diagnoseId;
        private String masterCode;
        private String memberId;

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public String getMemberId() {
            return memberId;
        }
    }

    /** Who invited whom into a group chat. */
    public static class GroupJoinMember {
        private String inviteMemberName;
        /**
         * Holds one entry per joining member's name, and is null when the key is absent.
         */
        private List<String> joinMemberName;

        public String getInviteMemberName() {
            return inviteMemberName;
        }

        public List<String> getJoinMemberName() {
            return joinMemberName;
        }
    }

    /** Who renamed a group chat and its new name. */
    public static class GroupNameChange {
        /**
         * Both names are plain text as sent, and either is null when its key is absent.
         */
        private String modifyMemberName;
        private String groupName;

        public String getModifyMemberName() {
            return modifyMemberName;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /** Reads extra from a JSON string holding the object, or from the object itself. */
    public static class ExtraDeserializer implements JsonDeserializer<Extra> {
        /**
         * Turns both wire forms into one object. A string is parsed as JSON and used only if it
         * yields an object, and an object goes straight to Gson. For example, the string
         * "{\"diagnoseId\":\"7\"}" parses to an object and gives an Extra whose diagnoseId is "7".
         */
        @Override
        public Extra deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (json == null || json.isJsonNull()) {
                return null;
            }
            // Numbers and booleans are primitives too and take this path. The text "5" parses to a
            // primitive, not an object, so the result is null.
            if (json.isJsonPrimitive()) {
                String text = json.getAsString();
                // Blank text gives null before any parsing.
                if (text.trim().isEmpty()) {
                    return null;
                }
                // Text that is not valid JSON, such as "{", makes the parser throw a
                // JsonSyntaxException. That is a JsonParseException, and it fails the whole
                // ChatContent parse.
                json = new JsonParser().parse(text);
                // An array, string or number inside the text gives null rather than a half-filled
                // Extra.
                if (!json.isJsonObject()) {
                    return null;
                }
            }
            // The @JsonAdapter sits on the field, not on Extra, so this call uses Gson's default
            // reflective mapping for Extra and does not come back here.
            return context.deserialize(json, Extra.class);
        }
    }
}
