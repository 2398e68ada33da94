package com.dratezo.im.chat.model.enums;

/**
 * Names of the server's command messages (RongCloud CommandMessage name).
 */
public enum CMDEnum {
    MESSAGE_DISPLAY("MessageDisplay"),
    MESSAGE_STATUS_CHANGE("MessageStatusChange"),
    SUBSCRIBE_TIME_HAS_BEGUN("SubscribeTimeHasBegun"),
    PUSH_CONSULTATION_HAS_ENDED("PushConsultationHasEnded"),
    CONSULT_CURRENT_REFRESH("ConsultCurrentRefresh"),
    GROUP_CONSULT_ORDER_CHANGE("GroupConsultOrderChange"),
    UN_KNOWN("");

    private final String type;

    CMDEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The command with the given name; UN_KNOWN for any other or null. */
    public static CMDEnum getType(String type) {
        for (CMDEnum value : values()) {
            if (value != UN_KNOWN && value.type.equals(type)) {
                return value;
            }
        }
        return UN_KNOWN;
    }
}
