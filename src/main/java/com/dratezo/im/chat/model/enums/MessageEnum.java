package com.dratezo.im.chat.model.enums;

/**
 * Chat message types; each type string is the RongCloud object name of its message class, which the
 * history keeps as the item's contentType.
 */
public enum MessageEnum {
    TXT_MSG("MC:TxtMsg"),
    IMG_MSG("MC:ImgMsg"),
    VOICE_MSG("MC:VoiceMsg"),
    GIF_MSG("MC:GIFMsg"),
    IMAGE_TEXT_MSG("MC:ImgTextMsg"),
    FILE_MSG("MC:FileMsg"),
    VIDEO_MSG("MC:VideoMsg"),
    EMOTION_MSG("MC:EmotionPic"),
    CHIEFCOM_PLAINT_MSG("MC:ChiefComplaint"),
    DRUGS_APPLICATION_MSG("MC:DrugsApplication"),
    CONSULT_SUMMARY_MSG("MC:ConsultSummary"),
    REAL_NAME_AUTHENTICATION_MSG("MC:RealNameAuthReq"),
    REAL_NAME_AUTHENTICATION_PASS_MSG("MC:RealNameAuthPass"),
    SERVICE_PACKAGE_MSG("MC:ServicePackage"),
    DOCTOR_WELOCOME_MSG("MC:DoctorWelocome"),
    CUSTOM_CARD_PUB_MSG("MC:CustomCardPub"),
    CUSTOM_HINT_ALL_MSG("MC:CustomHintAll"),
    CUSTOM_CONFIRM_MSG("MC:CustomConfirm"),
    CUSTOM_VIDEO_CALL_MSG("MC:VideoCallMsg"),
    CUSTOM_TELEPHONE_CALL_MSG("MC:TelCallMsg"),
    GUARDER_FILL_REQUEST_MSG("MC:GuarderFillReq"),
    GUARDER_FILL_PASS_MSG("MC:GuarderFillPass"),
    HEALTH_REPORT_MSG("MC:CustomHealthReport"),
    SD_Visit_Confirm_Req_MSG("MC:SDVisitConfirmReq"),
    SD_Visit_Confirm_Pass("MC:SDVisitConfirmPass"),
    SD_Medication_Suggest("MC:SDMedicationSuggest"),
    REMOTE_MATCH_APPLY("MC:RemoteMatchApply"),
    REMOTE_MATCH_SUGGESTION("MC:RemoteMatchSuggestion"),
    CMD_MSG("RC:CmdMsg"),
    UN_KNOWN("");

    private final String type;

    MessageEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The type whose string equals the given one; UN_KNOWN for any other or null. */
    public static MessageEnum getType(String type) {
        for (MessageEnum value : values()) {
            if (value != UN_KNOWN && value.type.equals(type)) {
                return value;
            }
        }
        return UN_KNOWN;
    }
}
