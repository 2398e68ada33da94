package com.dratezo.im.consultroom.model;

/**
 * A video appointment as the doctor sees it: the patient, the time, the complaint and its state
 * (consultStatus1 0 while it waits for the doctor to take it or refuse it).
 */
public class VidoSelectConsultOrderForDocBean {
    private long id;
    private String type;
    private String appointmentTime;
    private String doctorAvatar;
    private String documentId;
    private String documentName;
    private int documentSex;
    private int age;
    private String catalogId;
    private String conditionDescribe;
    private int consultStatus1;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public int getDocumentSex() {
        return documentSex;
    }

    public int getAge() {
        return age;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getConditionDescribe() {
        return conditionDescribe;
    }

    public int getConsultStatus1() {
        return consultStatus1;
    }
}
