/*
 * Holds a list of PreHomeDataItemBean entries along with day counts, a total count, a doctor id
 * and a flag string, each reached through a plain accessor pair. The accessor names are lowercase
 * after get and set (getSicklist, getCurdaycount), so the bean property names differ from the
 * camelCase field names.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

/**
 * 首页列表页面患者数、开方数、医生信息
 */

public class PreHomeDataBean {

    private List<PreHomeDataItemBean> sickList;

    /**
     * A String flag, not a boolean, so checks against it compare text.
     */
    private String epFirstFlag;

    private int curDayCount;

    private int curDayPayCount;

    private int doctorId;

    private int sickCount;

    public void setSicklist(List<PreHomeDataItemBean> sicklist) {
        this.sickList = sicklist;
    }

    public List<PreHomeDataItemBean> getSicklist() {
        return sickList;
    }

    public void setEpfirstflag(String epfirstflag) {
        this.epFirstFlag = epfirstflag;
    }

    public String getEpfirstflag() {
        return epFirstFlag;
    }

    public void setCurdaycount(int curdaycount) {
        this.curDayCount = curdaycount;
    }

    public int getCurdaycount() {
        return curDayCount;
    }

    public void setCurdaypaycount(int curdaypaycount) {
        this.curDayPayCount = curdaypaycount;
    }

    public int getCurdaypaycount() {
        return curDayPayCount;
    }

    public void setDoctorid(int doctorid) {
        this.doctorId = doctorid;
    }

    public int getDoctorid() {
        return doctorId;
    }

    public void setSickcount(int sickcount) {
        this.sickCount = sickcount;
    }

    public int getSickcount() {
        return sickCount;
    }

}
