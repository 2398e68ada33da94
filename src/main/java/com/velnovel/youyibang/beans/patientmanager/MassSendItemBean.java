/*
 * Holds one send item: a numeric content id, its text, a send count string and an int visitPlaces
 * value, each read and written through plain accessors.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

/** Server data: mass send item. */
public class MassSendItemBean implements Serializable {
    /**
     * A long id that reads 0 when unset, unlike sendCount, which reads null.
     */
    private long contentId;
    private String contentTxt;
    private String sendCount;
    private int visitPlaces;

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getSendCount() {
        return sendCount;
    }

    public void setSendCount(String sendCount) {
        this.sendCount = sendCount;
    }

    public int getVisitPlaces() {
        return visitPlaces;
    }

    public void setVisitPlaces(int visitPlaces) {
        this.visitPlaces = visitPlaces;
    }
}
