package com.dratezo.im.consultroom.model;

import java.util.List;

/**
 * One day of a consultation's call records.
 */
public class VideoPhoneMessageBean {
    private String callDate;
    private List<MessageListBean> messageList;

    public String getCallDate() {
        return callDate;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    /** One call: when, how long, and how it went (telType 1 missed, 2 refused, ...). */
    public static class MessageListBean {
        private String callTime;
        private String callDuration;
        private int telType;

        public String getCallTime() {
            return callTime;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public int getTelType() {
            return telType;
        }
    }
}
