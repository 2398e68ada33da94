/*
 * Rong IM message content, tagged "YYB:VideoConsultMsg" and flagged as persisted, that carries one
 * video consultation. It holds the patient's details (name, sex, age, birthday, phone, id card
 * number, hospital), the illnesses applied for and the confirmed diseases and evidence as
 * PatientIllness lists, flags such as applyDrug and fromRoll, and the room, SDK app id, user id
 * and signature used for the call. Construction mirrors VideoConsultationCancelMessage: both
 * constructors call JsonMessageContent, and CREATOR rebuilds a message from a parcel by feeding
 * readJson's bytes to the byte-array constructor. Everything else is get/set pairs without checks.
 */
package com.velnovel.youyibang.beans.videoconsulation;

import android.os.Parcel;
import android.os.Parcelable;
import com.velnovel.youyibang.beans.JsonMessageContent;
import io.rong.imlib.MessageTag;
import java.util.List;

/** A video consultation offered to the doctor (IM message or push extra) */
@MessageTag(value = "YYB:VideoConsultMsg", flag = MessageTag.ISPERSISTED)
public class VideoConsultationMessage extends JsonMessageContent {
    /**
     * ageShow and patientAge are separate Strings, and no code here derives one from the other, so
     * a sender must fill both if both are read.
     */
    private String ageShow;
    private boolean applyDrug;
    private String bdyOpenid;
    /**
     * The three illness lists are null until set and are stored and returned without copying, so a
     * caller that changes a returned list changes this message.
     */
    private List<PatientIllness> confirmDisease;
    private List<PatientIllness> confirmEvidence;
    /**
     * One String, not a list; this class does not split it into separate pictures.
     */
    private String diagnoseImgs;
    private boolean fromRoll;
    private String fyhUnionId;
    private String guideData;
    private String hospitalName;
    /**
     * An int, like the id carried by VideoConsultationCancelMessage.
     */
    private int id;
    private String idCardNo;
    private String patientAge;
    private List<PatientIllness> patientApplyIllness;
    private String patientBirthday;
    private String patientName;
    private String patientSex;
    private String patientTel;
    /**
     * roomId and sdkAppId read 0 until set, which a caller cannot tell apart from a real 0.
     */
    private int roomId;
    /**
     * Reads 0 until set; its codes are not defined here.
     */
    private int rpType;
    private int sdkAppId;
    /**
     * False until set, like applyDrug and fromRoll.
     */
    private boolean specialistInquiryStatus;
    /**
     * userId and userSig are kept as received; nothing here ties the signature to the id.
     */
    private String userId;
    private String userSig;
    /**
     * This class gives its fields no initial values of its own.
     */
    public VideoConsultationMessage() {
        super();
    }
    /**
     * data is handed unchanged to JsonMessageContent; this class never reads it itself.
     */
    public VideoConsultationMessage(byte[] data) {
        super(data);
    }
    public static final Parcelable.Creator<VideoConsultationMessage> CREATOR = new Parcelable.Creator<VideoConsultationMessage>() {
        @Override
        public VideoConsultationMessage createFromParcel(Parcel in) {
            // The parcel holds JSON bytes, so this goes through the same constructor as an IM
            // payload.
            return new VideoConsultationMessage(readJson(in));
        }
        @Override
        public VideoConsultationMessage[] newArray(int size) {
            return new VideoConsultationMessage[size];
        }
    };

    public String getAgeShow() {
        return ageShow;
    }

    public void setAgeShow(String ageShow) {
        this.ageShow = ageShow;
    }

    public boolean isApplyDrug() {
        return applyDrug;
    }

    public void setApplyDrug(boolean applyDrug) {
        this.applyDrug = applyDrug;
    }

    public String getBdyOpenid() {
        return bdyOpenid;
    }

    public void setBdyOpenid(String bdyOpenid) {
        this.bdyOpenid = bdyOpenid;
    }

    public List<PatientIllness> getConfirmDisease() {
        return confirmDisease;
    }

    public void setConfirmDisease(List<PatientIllness> confirmDisease) {
        this.confirmDisease = confirmDisease;
    }

    public List<PatientIllness> getConfirmEvidence() {
        return confirmEvidence;
    }

    public void setConfirmEvidence(List<PatientIllness> confirmEvidence) {
        this.confirmEvidence = confirmEvidence;
    }

    public String getDiagnoseImgs() {
        return diagnoseImgs;
    }

    public void setDiagnoseImgs(String diagnoseImgs) {
        this.diagnoseImgs = diagnoseImgs;
    }

    /**
     * isFromRoll and getFromRoll both return fromRoll, so tools using either the is- or the get-
     * naming for booleans see the same value.
     */
    public boolean isFromRoll() {
        return fromRoll;
    }

    public boolean getFromRoll() {
        return fromRoll;
    }

    public void setFromRoll(boolean fromRoll) {
        this.fromRoll = fromRoll;
    }

    public String getFyhUnionId() {
        return fyhUnionId;
    }

    public void setFyhUnionId(String fyhUnionId) {
        this.fyhUnionId = fyhUnionId;
    }

    public String getGuideData() {
        return guideData;
    }

    public void setGuideData(String guideData) {
        this.guideData = guideData;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public List<PatientIllness> getPatientApplyIllness() {
        return patientApplyIllness;
    }

    public void setPatientApplyIllness(List<PatientIllness> patientApplyIllness) {
        this.patientApplyIllness = patientApplyIllness;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientTel() {
        return patientTel;
    }

    public void setPatientTel(String patientTel) {
        this.patientTel = patientTel;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRpType() {
        return rpType;
    }

    public void setRpType(int rpType) {
        this.rpType = rpType;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public boolean isSpecialistInquiryStatus() {
        return specialistInquiryStatus;
    }

    public void setSpecialistInquiryStatus(boolean specialistInquiryStatus) {
        this.specialistInquiryStatus = specialistInquiryStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
