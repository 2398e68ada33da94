/*
 * Holds one call date together with a list of call records, each carrying a duration, a time and
 * an int telType, as plain get/set pairs with no logic. Both classes implement Serializable, so
 * the bean can be passed on as a whole, and the list is stored and returned as given rather than
 * copied.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;
import java.util.List;

/** Server data: video phone message. */
public class VideoPhoneMessageBean implements Serializable {
    private String callDate;
    /**
     * Null until set, so callers that walk the records must check for null first.
     */
    private List<MessageListBean> messageList;

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public static class MessageListBean implements Serializable {
        private String callDuration;
        private String callTime;
        /**
         * Reads 0 until set; the values it can take are not defined in this class.
         */
        private int telType;

        public String getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(String callDuration) {
            this.callDuration = callDuration;
        }

        public String getCallTime() {
            return callTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public int getTelType() {
            return telType;
        }

        public void setTelType(int telType) {
            this.telType = telType;
        }
    }
}
