/*
 * Carries two lists of drug entries and two integer counters, each stored and returned as given
 * with no checks; the counters start at 0 and the lists at null until set.
 */
package com.velnovel.youyibang.beans.Prescribing;

import java.util.List;

public class PrescribingUsedDrugBean {

    private List<PrescribingVideoDetailBean.DrugsBean> CurDrugInfo;
    private List<PrescribingVideoDetailBean.DrugsBean> drugs;
    private int curTotalAddNum;
    private int curNum;

    public List<PrescribingVideoDetailBean.DrugsBean> getCurDrugInfo() {
        return CurDrugInfo;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment reaches the
     * field without this.
     */
    public void setCurDrugInfo(List<PrescribingVideoDetailBean.DrugsBean> curDrugInfo) {
        CurDrugInfo = curDrugInfo;
    }

    public List<PrescribingVideoDetailBean.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<PrescribingVideoDetailBean.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public int getCurTotalAddNum() {
        return curTotalAddNum;
    }

    public void setCurTotalAddNum(int curTotalAddNum) {
        this.curTotalAddNum = curTotalAddNum;
    }

    public int getCurNum() {
        return curNum;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }
}
