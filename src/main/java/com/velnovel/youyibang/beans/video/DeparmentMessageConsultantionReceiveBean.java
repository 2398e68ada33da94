/*
 * A flat server record for a received department consultation message. It holds the appointment
 * and creation times, catalog and order ids, order type, head and title as Strings, plus one int
 * status. The accessors store and return values unchanged, with no parsing or checks.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;

/** Server data: deparment message consultantion receive. */
public class DeparmentMessageConsultantionReceiveBean implements Serializable {
    /**
     * appointmentTime and createTime are raw text, so ordering by them as Strings compares
     * characters, not instants, unless both use one fixed-width format.
     */
    private String appointmentTime;
    private String catalogId;
    private String consultOrderId;
    /**
     * A String here, so any switch or comparison on the order type compares text values.
     */
    private String consultOrderType;
    private String createTime;
    private String head;
    /**
     * The only non-String field; as a primitive it reads 0 until set, so 0 cannot be told apart
     * from a missing status.
     */
    private int status;
    private String title;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getConsultOrderId() {
        return consultOrderId;
    }

    public void setConsultOrderId(String consultOrderId) {
        this.consultOrderId = consultOrderId;
    }

    public String getConsultOrderType() {
        return consultOrderType;
    }

    public void setConsultOrderType(String consultOrderType) {
        this.consultOrderType = consultOrderType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
