/*
 * Holds a reply with an int doctorRole and a url String, both plain fields that read 0 and null
 * until set.
 */
package com.velnovel.youyibang.beans.consultant;

import java.io.Serializable;

/** Server data: deparment message consultantion update read. */
public class DeparmentMessageConsultantionUpdateReadBean implements Serializable {
    private int doctorRole;
    private String url;

    public int getDoctorRole() {
        return doctorRole;
    }

    public void setDoctorRole(int doctorRole) {
        this.doctorRole = doctorRole;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
