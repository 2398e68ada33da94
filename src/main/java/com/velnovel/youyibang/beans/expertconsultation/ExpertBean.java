/*
 * Summarises one expert: doctorId, name, photo, hospital, department, positional, goodAt and
 * specialistPrice. Only doctorId is numeric (a long); the price is a String, so any arithmetic on
 * it needs parsing first.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;

/** Server data: expert. */
public class ExpertBean implements Serializable {
    private String department;
    private String docPhoto;
    private long doctorId;
    private String goodAt;
    private String hospital;
    private String name;
    private String positional;
    /**
     * Kept as text exactly as it was set. Parsing it with Double.parseDouble throws
     * NumberFormatException if it holds non-numeric characters such as a currency sign, and
     * NullPointerException if it was never set.
     */
    private String specialistPrice;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDocPhoto() {
        return docPhoto;
    }

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPositional() {
        return positional;
    }

    public void setPositional(String positional) {
        this.positional = positional;
    }

    public String getSpecialistPrice() {
        return specialistPrice;
    }

    public void setSpecialistPrice(String specialistPrice) {
        this.specialistPrice = specialistPrice;
    }
}
