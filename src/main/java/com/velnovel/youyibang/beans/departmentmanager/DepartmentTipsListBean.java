/*
 * Describes one message entry by depMsgId, title, content and sendDate, all strings. It is a flat
 * holder with no lists. Because sendDate stays text, ordering entries by date means comparing or
 * parsing strings outside this class.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;

/** Server data: department tips list. */
public class DepartmentTipsListBean implements Serializable {
    private String content;
    private String depMsgId;
    private String sendDate;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepMsgId() {
        return depMsgId;
    }

    public void setDepMsgId(String depMsgId) {
        this.depMsgId = depMsgId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
