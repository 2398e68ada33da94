/*
 * Holds one report entry as three int ids, an int count, a link string and a creation time string,
 * and implements Serializable so it can be written out whole.
 */
package com.velnovel.youyibang.beans.patientmanager;

import java.io.Serializable;

public class PatientinfoReportBean implements Serializable {

    /**
     * The ids and pltNumber are ints that read 0 until set; values above Integer.MAX_VALUE cannot
     * be held.
     */
    private int id;
    private int patientUserId;
    private int archivesId;
    private int pltNumber;
    private String cbcLink;
    /**
     * Creation time is kept as text and is never parsed here.
     */
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatientUserId() {
        return patientUserId;
    }

    public void setPatientUserId(int patientUserId) {
        this.patientUserId = patientUserId;
    }

    public int getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(int archivesId) {
        this.archivesId = archivesId;
    }

    public int getPltNumber() {
        return pltNumber;
    }

    public void setPltNumber(int pltNumber) {
        this.pltNumber = pltNumber;
    }

    public String getCbcLink() {
        return cbcLink;
    }

    public void setCbcLink(String cbcLink) {
        this.cbcLink = cbcLink;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
