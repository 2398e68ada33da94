/*
 * Holds the consultation dialog's data from the server: a description, the doctor's name and
 * hospital, and whether the dialog should pop up.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: consultation dialog. */
public class ConsultationDialogBean implements Serializable {
    private String desc;
    private String doc_name;
    private String hospital;
    /**
     * Stays false unless the server sets it.
     */
    private boolean need_pop;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public boolean isNeed_pop() {
        return need_pop;
    }

    public void setNeed_pop(boolean need_pop) {
        this.need_pop = need_pop;
    }
}
