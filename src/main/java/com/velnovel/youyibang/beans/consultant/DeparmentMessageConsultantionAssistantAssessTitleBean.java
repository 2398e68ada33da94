/*
 * Holds one evaluation label: its id, name and count as text, plus the boolean but.
 */
package com.velnovel.youyibang.beans.consultant;

import java.io.Serializable;

/** Server data: deparment message consultantion assistant assess title. */
public class DeparmentMessageConsultantionAssistantAssessTitleBean implements Serializable {
    private boolean but;
    /**
     * labelCount is text, so "10" sorts before "9" unless it is parsed to a number first.
     */
    private String labelCount;
    private String labelId;
    private String labelName;

    /**
     * isBut() and getBut() both return the same field, so a lookup by either naming style reads
     * one value.
     */
    public boolean isBut() {
        return but;
    }

    public boolean getBut() {
        return but;
    }

    public void setBut(boolean but) {
        this.but = but;
    }

    public String getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(String labelCount) {
        this.labelCount = labelCount;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
