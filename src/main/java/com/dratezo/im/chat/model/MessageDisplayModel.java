/*
 * Carries per-message display state: groupId, msgStatus, diagnoseId, msgUID and whether the
 * message may be saved. It is Serializable, so it can be put whole into a Bundle or Intent, and
 * every field is a String or a boolean.
 */
package com.dratezo.im.chat.model;

import java.io.Serializable;

public class MessageDisplayModel implements Serializable {
    //保持会话id
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    private String msgStatus;


    public String getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    private String diagnoseId;

    public String getMsgUID() {
        return msgUID;
    }

    public void setMsgUID(String msgUID) {
        this.msgUID = msgUID;
    }

    private String msgUID;

    //消息是否可以保存(撤回的不能保存)
    private boolean saveStatus;

    /**
     * saveStatus is false until it is set, so a new instance counts as not savable.
     */
    public boolean isSaveStatus() {
        return saveStatus;
    }

    public void setSaveStatus(boolean saveStatus) {
        this.saveStatus = saveStatus;
    }
}
