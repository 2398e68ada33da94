/*
 * Holds one consult order as eleven values, among them an appointment time, a condition
 * description, a status, a doctor avatar and a person's document id, name and sex, each behind a
 * get/set pair. No method reads another field or checks its input, so every rule about these
 * values lives in the code that fills and reads the bean. It is Serializable, so an order can be
 * passed on whole.
 */
package com.velnovel.youyibang.beans.video;

import java.io.Serializable;

/** Server data: vido select consult order for doc. */
public class VidoSelectConsultOrderForDocBean implements Serializable {
    /**
     * age is kept as text, so no arithmetic or range check applies to it here.
     */
    private String age;
    private String appointmentTime;
    private String catalogId;
    private String conditionDescribe;
    /**
     * consultStatus1 reads 0 until set, and documentSex does the same; neither class defines what
     * their codes mean.
     */
    private int consultStatus1;
    private String doctorAvatar;
    private String documentId;
    private String documentName;
    private int documentSex;
    /**
     * id and type are Strings, so comparisons on them need equals rather than ==.
     */
    private String id;
    private String type;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getConditionDescribe() {
        return conditionDescribe;
    }

    public void setConditionDescribe(String conditionDescribe) {
        this.conditionDescribe = conditionDescribe;
    }

    public int getConsultStatus1() {
        return consultStatus1;
    }

    public void setConsultStatus1(int consultStatus1) {
        this.consultStatus1 = consultStatus1;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getDocumentSex() {
        return documentSex;
    }

    public void setDocumentSex(int documentSex) {
        this.documentSex = documentSex;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
