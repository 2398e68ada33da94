/*
 * Models a chat list response: a total unread count and a list of consultations. Each consultation
 * describes one patient conversation with its last message, unread number, patient details, and
 * transfer and end-state flags. Both classes are Serializable, so the whole list or a single entry
 * can go into a Bundle. The nested class is static, so it can be built without a parent instance.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class ChatListRootBean implements Serializable {

    /**
     * Stored as received; nothing here keeps it equal to the sum of each entry's unreadNum.
     */
    private int totalUnRead;
    /**
     * Null when the data has no list, so guard before iterating.
     */
    private List<ConsultsBean> consults;

    public int getTotalUnRead() {
        return totalUnRead;
    }

    public void setTotalUnRead(int totalUnRead) {
        this.totalUnRead = totalUnRead;
    }

    public List<ConsultsBean> getConsults() {
        return consults;
    }

    public void setConsults(List<ConsultsBean> consults) {
        this.consults = consults;
    }

    public static class ConsultsBean implements Serializable {

        /**
         * The boolean getter is named isIsColor, so bean-style tools derive a property called
         * isColor from it.
         */
        private boolean isColor;
        private int consultId;
        private String lastConsultDetailContent;
        /**
         * Kept as raw text; comparing dates needs parsing first.
         */
        private String lastConsultDetailDate;
        private String docOpenid;
        private String sickOpenid;
        /**
         * Typed as Object, so it holds whatever the deserializer produces, and callers must cast
         * or convert it.
         */
        private Object assistantOpenid;
        private int unreadNum;
        /**
         * isTransfer and transferFlag are separate int fields; setting one does not change the
         * other.
         */
        private int isTransfer;
        private String portrait;
        private String sickName;
        private String sickSex;
        private int sickAge;
        /**
         * When absent, these ints read as 0, so a missing value cannot be told apart from a
         * received 0.
         */
        private int chatInfoType;//会话结束类型
        private int transferFlag;//是否可以被转诊

        public int getConsultId() {
            return consultId;
        }

        public void setConsultId(int consultId) {
            this.consultId = consultId;
        }

        public String getLastConsultDetailContent() {
            return lastConsultDetailContent;
        }

        public void setLastConsultDetailContent(String lastConsultDetailContent) {
            this.lastConsultDetailContent = lastConsultDetailContent;
        }

        public String getLastConsultDetailDate() {
            return lastConsultDetailDate;
        }

        public void setLastConsultDetailDate(String lastConsultDetailDate) {
            this.lastConsultDetailDate = lastConsultDetailDate;
        }

        public String getDocOpenid() {
            return docOpenid;
        }

        public void setDocOpenid(String docOpenid) {
            this.docOpenid = docOpenid;
        }

        public String getSickOpenid() {
            return sickOpenid;
        }

        public void setSickOpenid(String sickOpenid) {
            this.sickOpenid = sickOpenid;
        }

        public Object getAssistantOpenid() {
            return assistantOpenid;
        }

        public void setAssistantOpenid(Object assistantOpenid) {
            this.assistantOpenid = assistantOpenid;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public int getIsTransfer() {
            return isTransfer;
        }

        public void setIsTransfer(int isTransfer) {
            this.isTransfer = isTransfer;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public String getSickSex() {
            return sickSex;
        }

        public void setSickSex(String sickSex) {
            this.sickSex = sickSex;
        }

        public int getSickAge() {
            return sickAge;
        }

        public void setSickAge(int sickAge) {
            this.sickAge = sickAge;
        }

        public int getChatInfoType() {
            return chatInfoType;
        }

        public void setChatInfoType(int chatInfoType) {
            this.chatInfoType = chatInfoType;
        }

        public int getTransferFlag() {
            return transferFlag;
        }

        public void setTransferFlag(int transferFlag) {
            this.transferFlag = transferFlag;
        }

        public boolean isIsColor() {
            return isColor;
        }

        public void setIsColor(boolean isColor) {
            this.isColor = isColor;
        }

    }
}
