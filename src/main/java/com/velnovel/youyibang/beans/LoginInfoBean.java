/*
 * Holds the result of a login: a token, its expiry as a long, an audit status, a doctor id and a
 * completeness flag, all as plain fields behind accessors.
 */
package com.velnovel.youyibang.beans;

public class LoginInfoBean {

    private String token;
    private long expireTime;
    private int regAuditStatus;
    private int doctorId;
    /**
     * The getter is isFullBasicInfo and the setter is setFullBasicInfo, so accessor-based tools
     * see a property named "fullBasicInfo" while field-based ones see "isFullBasicInfo".
     */
    private boolean isFullBasicInfo;

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setExpiretime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpiretime() {
        return expireTime;
    }

    public void setRegauditstatus(int regAuditStatus) {
        this.regAuditStatus = regAuditStatus;
    }

    public int getRegauditstatus() {
        return regAuditStatus;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public boolean isFullBasicInfo() {
        return isFullBasicInfo;
    }

    public void setFullBasicInfo(boolean fullBasicInfo) {
        isFullBasicInfo = fullBasicInfo;
    }
}
