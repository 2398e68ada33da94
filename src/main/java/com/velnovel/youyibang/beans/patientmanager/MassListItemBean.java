/*
 * Holds one sent bulk message: its content, send time and recipient count, all strings passed
 * through unchanged.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

/** Server data: mass list item. */
public class MassListItemBean implements Serializable {
    private String content;
    private String sendTime;
    /**
     * A count kept as text; parse it before any arithmetic.
     */
    private String sendUserCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getSendUserCount() {
        return sendUserCount;
    }

    public void setSendUserCount(String sendUserCount) {
        this.sendUserCount = sendUserCount;
    }
}
