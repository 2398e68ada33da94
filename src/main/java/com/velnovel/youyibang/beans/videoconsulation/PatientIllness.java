/*
 * Describes one illness entry with an ICD-10 code and name, an int id, an int illType and a
 * display name, as get/set pairs only; VideoConsultationMessage holds three lists of it.
 */
package com.velnovel.youyibang.beans.videoconsulation;

import java.io.Serializable;

/** Server data: patient illness. */
public class PatientIllness implements Serializable {
    private String icd10Code;
    private String icd10Name;
    private int id;
    /**
     * Reads 0 until set; the codes it can take are not listed in this class.
     */
    private int illType;
    private String name;

    public String getIcd10Code() {
        return icd10Code;
    }

    public void setIcd10Code(String icd10Code) {
        this.icd10Code = icd10Code;
    }

    public String getIcd10Name() {
        return icd10Name;
    }

    public void setIcd10Name(String icd10Name) {
        this.icd10Name = icd10Name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIllType() {
        return illType;
    }

    public void setIllType(int illType) {
        this.illType = illType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
