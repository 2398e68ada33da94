/*
 * Holds a text grade and three integer counts, each with a plain getter and setter.
 */
package com.velnovel.youyibang.beans.me;

public class MePersonTotalBean {

    private String grade;
    /**
     * The counts are ints that read 0 until set, so an unset count and a real zero look the same
     * to callers.
     */
    private int consultNum;
    private int totalSickUserNum;
    private int totalMedicationNum;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getConsultNum() {
        return consultNum;
    }

    public void setConsultNum(int consultNum) {
        this.consultNum = consultNum;
    }

    public int getTotalSickUserNum() {
        return totalSickUserNum;
    }

    public void setTotalSickUserNum(int totalSickUserNum) {
        this.totalSickUserNum = totalSickUserNum;
    }

    public int getTotalMedicationNum() {
        return totalMedicationNum;
    }

    public void setTotalMedicationNum(int totalMedicationNum) {
        this.totalMedicationNum = totalMedicationNum;
    }

}
