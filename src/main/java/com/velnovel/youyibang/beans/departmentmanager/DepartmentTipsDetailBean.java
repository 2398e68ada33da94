/*
 * Holds one message's content with two int fields, agreeFlag and msgType, and no nested types.
 * Unset ints read 0, and this class cannot tell that apart from a value that was explicitly set to
 * 0.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;

/** Server data: department tips detail. */
public class DepartmentTipsDetailBean implements Serializable {
    private int agreeFlag;
    private String messageContent;
    private int msgType;

    public int getAgreeFlag() {
        return agreeFlag;
    }

    public void setAgreeFlag(int agreeFlag) {
        this.agreeFlag = agreeFlag;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
