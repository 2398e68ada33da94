/*
 * Holds eight text fields about a doctor and a pack: department, name, id, description, pack name,
 * pack id, title and send time. Every value, ids and time included, is a String. Each is stored
 * and returned unchanged, with no parsing, trimming or validation, and reads null until set.
 */
package com.velnovel.youyibang.beans.im;

public class ServerpackInfoBean {

    private String doctorDepartment;
    private String doctorName;
    /**
     * Ids are strings, so comparisons must use equals rather than numeric checks.
     */
    private String doctorId;
    private String serverPackDesc;
    private String serverPackName;
    private String serverPackId;
    private String serverPackTitle;
    /**
     * Kept as text, so any date ordering or formatting is left to the caller.
     */
    private String sendTime;

    public String getDoctorDepartment() {
        return doctorDepartment;
    }

    public void setDoctorDepartment(String doctorDepartment) {
        this.doctorDepartment = doctorDepartment;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getServerPackDesc() {
        return serverPackDesc;
    }

    public void setServerPackDesc(String serverPackDesc) {
        this.serverPackDesc = serverPackDesc;
    }

    public String getServerPackName() {
        return serverPackName;
    }

    public void setServerPackName(String serverPackName) {
        this.serverPackName = serverPackName;
    }

    public String getServerPackId() {
        return serverPackId;
    }

    public void setServerPackId(String serverPackId) {
        this.serverPackId = serverPackId;
    }

    public String getServerPackTitle() {
        return serverPackTitle;
    }

    public void setServerPackTitle(String serverPackTitle) {
        this.serverPackTitle = serverPackTitle;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
