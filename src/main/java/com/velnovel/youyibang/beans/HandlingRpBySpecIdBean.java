/*
 * Holds a flat set of values: a boolean show_bzs, int counters and flags, date and description
 * strings, a float amount, two nested objects and a list of HandlingRpinfos. Each field is
 * private, with accessors that store and return it as given. Nothing checks rpCount against the
 * list size or rpAmount against the entries.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class HandlingRpBySpecIdBean {

    private boolean show_bzs;
    private int isRecord;
    private int canJoin;
    /**
     * createRpDate is a String, so no date parsing or validation happens here.
     */
    private String createRpDate;
    private String rpBangValueDesc;
    private int rpBangValue;
    private HandlingRpSickinfo sickInfo;
    private int rpCount;
    private HandlingRpDocinfo docInfo;
    /**
     * rpAmount is a float, with less precision than the double prices in DrugsSearchBean.ListBean,
     * so a value like 0.1 is stored only approximately.
     */
    private float rpAmount;
    private List<HandlingRpinfos> rpInfos;
    private String rpNumber;

    /**
     * isRecord is read through isRecord(), which returns int, and written through setRecord, so
     * callers must use that pair rather than getIsRecord.
     */
    public int isRecord() {
        return isRecord;
    }

    public void setRecord(int record) {
        isRecord = record;
    }

    public boolean isShow_bzs() {
        return show_bzs;
    }

    public void setShow_bzs(boolean show_bzs) {
        this.show_bzs = show_bzs;
    }

    public int getCanJoin() {
        return canJoin;
    }

    public void setCanJoin(int canJoin) {
        this.canJoin = canJoin;
    }

    public void setCreaterpdate(String createRpDate) {
        this.createRpDate = createRpDate;
    }

    public String getCreaterpdate() {
        return createRpDate;
    }

    public void setRpbangvaluedesc(String rpBangValueDesc) {
        this.rpBangValueDesc = rpBangValueDesc;
    }

    public String getRpbangvaluedesc() {
        return rpBangValueDesc;
    }

    public void setRpbangvalue(int rpBangValue) {
        this.rpBangValue = rpBangValue;
    }

    public int getRpbangvalue() {
        return rpBangValue;
    }

    public void setSickinfo(HandlingRpSickinfo sickInfo) {
        this.sickInfo = sickInfo;
    }

    public HandlingRpSickinfo getSickinfo() {
        return sickInfo;
    }

    public void setRpcount(int rpCount) {
        this.rpCount = rpCount;
    }

    public int getRpcount() {
        return rpCount;
    }

    public void setDocinfo(HandlingRpDocinfo docInfo) {
        this.docInfo = docInfo;
    }

    public HandlingRpDocinfo getDocinfo() {
        return docInfo;
    }

    public void setRpamount(float rpAmount) {
        this.rpAmount = rpAmount;
    }

    public float getRpamount() {
        return rpAmount;
    }

    public void setRpinfos(List<HandlingRpinfos> rpInfos) {
        this.rpInfos = rpInfos;
    }

    /**
     * Returns the stored list itself, or null if setRpinfos was never called; changes made through
     * the result alter this bean's list.
     */
    public List<HandlingRpinfos> getRpinfos() {
        return rpInfos;
    }

    public void setRpnumber(String rpNumber) {
        this.rpNumber = rpNumber;
    }

    public String getRpnumber() {
        return rpNumber;
    }


}
