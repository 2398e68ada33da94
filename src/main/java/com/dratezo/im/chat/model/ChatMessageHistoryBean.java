/*
 * Models one page of a conversation's history: a list of message items that Gson fills from the
 * server's reply. Each item mixes fields read from the server with sending and view state that the
 * app sets through setters. That state covers the local file, upload mark, picture position,
 * time-label flag and send timer. Items carry their content as raw JSON text, not as a parsed
 * object.
 */
package com.dratezo.im.chat.model;

import android.os.CountDownTimer;

import java.util.List;

/**
 * One page of a conversation's message history as the server returns it.
 */
public class ChatMessageHistoryBean {
    /**
     * This is null, not empty, when the reply has no results key, while a page with no messages
     * gives an empty list.
     */
    private List<ChatMessageItemBean> results;

    public List<ChatMessageItemBean> getResults() {
        return results;
    }

    /** One message, from the history or sent or received in this session. */
    public static class ChatMessageItemBean {
        /** The message's content as a JSON string (see ChatContent). */
        private String content;
        /** The message type's object name (MessageEnum). */
        private String contentType;
        private String msgUid;
        private String diagnoseId;
        private String groupId;
        /**
         * Has only a setter, but Gson still reads and writes it by reflection like the other
         * fields.
         */
        private String fromId;
        private String toId;
        /**
         * Gson reads this long from a JSON number, and an item without it keeps 0.
         */
        private long msgTimestampValue;
        /** 0 sent or received, 1 sending, 2 failed. */
        private int sendStatus;
        /** "DOC" when the doctor sent it. */
        private String msgSendFromType;
        private String channelType;
        /**
         * Has a getter but no setter, so only Gson's reflection fills it.
         */
        private String masterCode;
        /**
         * This text status is kept apart from the numeric sendStatus, and neither is derived from
         * the other here.
         */
        private String messageStatus;
        /**
         * Sender details kept as text, which a locally built item fills in through its setters.
         */
        private String memberRole;
        private String userAvatar;
        private String userShowContent;
        /** The local file of an image or voice message being sent. */
        private String localUrl;
        /** 1 its file failed to upload, 2 uploaded. */
        private int uploadSucMark;
        /** Its position among the conversation's pictures. */
        private int picIndex;
        /** Whether its time is shown above it. */
        private boolean showTimeText;
        /** The send timeout of a message being sent; not part of its data. */
        private transient CountDownTimer timer;

        public String getContent() {
            return content;
        }

        /**
         * Stores the JSON text as given, without checking that it parses.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getMsgUid() {
            return msgUid;
        }

        public void setMsgUid(String msgUid) {
            this.msgUid = msgUid;
        }

        public String getDiagnoseId() {
            return diagnoseId;
        }

        public void setDiagnoseId(String diagnoseId) {
            this.diagnoseId = diagnoseId;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setFromId(String fromId) {
            this.fromId = fromId;
        }

        public String getToId() {
            return toId;
        }

        public void setToId(String toId) {
            this.toId = toId;
        }

        public long getMsgTimestampValue() {
            return msgTimestampValue;
        }

        public void setMsgTimestampValue(long msgTimestampValue) {
            this.msgTimestampValue = msgTimestampValue;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        /**
         * Takes the codes listed on sendStatus, and no check rejects other values.
         */
        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public String getMsgSendFromType() {
            return msgSendFromType;
        }

        public void setMsgSendFromType(String msgSendFromType) {
            this.msgSendFromType = msgSendFromType;
        }

        public String getChannelType() {
            return channelType;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public String getMasterCode() {
            return masterCode;
        }

        public String getMessageStatus() {
            return messageStatus;
        }

        public void setMessageStatus(String messageStatus) {
            this.messageStatus = messageStatus;
        }

        public String getMemberRole() {
            return memberRole;
        }

        public void setMemberRole(String memberRole) {
            this.memberRole = memberRole;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserShowContent() {
            return userShowContent;
        }

        public void setUserShowContent(String userShowContent) {
            this.userShowContent = userShowContent;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public void setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
        }

        public int getUploadSucMark() {
            return uploadSucMark;
        }

        /**
         * The default of 0, held before any call, is neither of the two codes.
         */
        public void setUploadSucMark(int uploadSucMark) {
            this.uploadSucMark = uploadSucMark;
        }

        public int getPicIndex() {
            return picIndex;
        }

        public void setPicIndex(int picIndex) {
            this.picIndex = picIndex;
        }

        public boolean isShowTimeText() {
            return showTimeText;
        }

        public void setShowTimeText(boolean showTimeText) {
            this.showTimeText = showTimeText;
        }

        /**
         * Null until setTimer is called, including on every item Gson builds, because Gson skips
         * transient fields.
         */
        public CountDownTimer getTimer() {
            return timer;
        }

        /**
         * Only stores the reference, so a timer already held is not cancelled here.
         */
        public void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }
}
