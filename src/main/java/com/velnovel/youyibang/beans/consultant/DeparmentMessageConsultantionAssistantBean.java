/*
 * Serializable holder of summary figures for one record: a praise count, a float rating, a number,
 * a creation time kept as an unparsed String and a list of avatar strings. The accessors only get
 * and set fields.
 */
package com.velnovel.youyibang.beans.consultant;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field therefore stops older serialized copies from loading, and serialization works only if
 * the stored List is itself serializable.
 */
public class DeparmentMessageConsultantionAssistantBean implements Serializable {

    private int accumulatedPraise;
    private String createTime;
    private float currentRating;
    private int number;
    private List<String> patientAvatar;

    public int getAccumulatedPraise() {
        return accumulatedPraise;
    }

    public void setAccumulatedPraise(int accumulatedPraise) {
        this.accumulatedPraise = accumulatedPraise;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getCurrentRating() {
        return currentRating;
    }

    public void setCurrentRating(float currentRating) {
        this.currentRating = currentRating;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<String> getPatientAvatar() {
        return patientAvatar;
    }

    public void setPatientAvatar(List<String> patientAvatar) {
        this.patientAvatar = patientAvatar;
    }
}
