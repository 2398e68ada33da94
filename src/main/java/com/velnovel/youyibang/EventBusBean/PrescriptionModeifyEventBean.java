/*
 * Event bean that carries a count and a list of disease entries along with its event type, for
 * posting a prescription change on the event bus.
 */
package com.velnovel.youyibang.EventBusBean;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;

import java.util.List;

public class PrescriptionModeifyEventBean extends BaseEventBean {

    private int count;
    private List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases;

    public PrescriptionModeifyEventBean(int eventType,int count,List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases) {
        super(eventType);
        this.eventType=eventType;
        this.count=count;
        // Stores the caller's list reference rather than a copy, so the poster and every
        // subscriber see the same list, including any later changes to it.
        this.currentDiseases=currentDiseases;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PrescribingVideoDetailBean.DiseasesBean> getCurrentDiseases() {
        return currentDiseases;
    }

    public void setCurrentDiseases(List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases) {
        this.currentDiseases = currentDiseases;
    }
}
