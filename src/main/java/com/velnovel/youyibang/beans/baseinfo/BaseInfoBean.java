/*
 * Holds a doctor id, a token string and two lists of service names, passed in and out unchanged.
 * It implements Serializable with no declared serialVersionUID, so the id is derived from the
 * class shape and changes when fields change.
 */
package com.velnovel.youyibang.beans.baseinfo;

import java.io.Serializable;
import java.util.List;

/**
 * 基础信息
 *
 */
public class BaseInfoBean implements Serializable {

    /**
     * Defaults to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int doctorId;
    private String token;
    private List<String> certificationServices;
    private List<String> registerForServices;

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<String> getCertificationServices() {
        return certificationServices;
    }

    public void setCertificationServices(List<String> certificationServices) {
        this.certificationServices = certificationServices;
    }

    public List<String> getRegisterForServices() {
        return registerForServices;
    }

    public void setRegisterForServices(List<String> registerForServices) {
        this.registerForServices = registerForServices;
    }
}
