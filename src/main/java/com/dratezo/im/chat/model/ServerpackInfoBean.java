/*
 * Holds the details of a service pack sent by a doctor, with the same String fields as
 * FHServerpackInfoBean. Each field has a plain getter and setter and no logic. Because the two are
 * separate types, turning one into the other means copying each field.
 */
package com.dratezo.im.chat.model;

public class ServerpackInfoBean {
    /**
     * doctorDepartment : 注射科
     * serverPackDesc :
     * serverPackName : 注射服务包
     * sendTime : 1668149558820
     */

    private String doctorDepartment;
    private String doctorName;
    private String doctorId;
    /**
     * The sample shows serverPackDesc as empty, so both an empty string and null are possible
     * values.
     */
    private String serverPackDesc;
    private String serverPackName;
    private String serverPackId;
    private String serverPackTitle;
    /**
     * sendTime is a String of digits, as in the sample above, and must be parsed before use as a
     * number. An unset value is null rather than 0.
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
