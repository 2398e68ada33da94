/*
 * Serializable holder for a tip flag, the tip text and a list of schedule dates kept as strings.
 */
package com.velnovel.youyibang.beans.schedule;

import java.io.Serializable;
import java.util.List;

public class HomeDeparmentScheduleInfoBetweenDateBean implements Serializable {

    private int showTip;
    private String tipContent;
    /**
     * Java serialization of this bean succeeds only if the list assigned here is itself
     * serializable. The setter stores the caller's list reference as given.
     */
    private List<String> scheduleDateList;

    public int getShowTip() {
        return showTip;
    }

    public void setShowTip(int showTip) {
        this.showTip = showTip;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public List<String> getScheduleDateList() {
        return scheduleDateList;
    }

    public void setScheduleDateList(List<String> scheduleDateList) {
        this.scheduleDateList = scheduleDateList;
    }
}
