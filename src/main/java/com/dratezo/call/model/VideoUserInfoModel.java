/*
 * Holds one video consultation record as a plain serializable bean: patient, doctor, order,
 * appointment, timing and display fields, each reached only through its own getter and setter. No
 * method computes, checks or links one field to another, so every value is exactly what the last
 * setter call or deserializer stored. Several moments are kept twice, once as a String and once as
 * a long whose name ends in Value, and the two halves of each pair are written independently.
 * Primitive fields start at 0 or false and object fields at null until something assigns them. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field changes it so that previously serialized instances no longer deserialize.
 */
package com.dratezo.call.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description：视频咨询对象
 */
public class VideoUserInfoModel implements Serializable {
    /**
     * 门禁码
     */
    private String entranceCode;

    /**
     * 疑似误入离岛流程时，展示在会话列表上的图标名称
     */
    private String offsideDisplayIcon;

    /**
     * 患者预约通知
     */
    private String subscribeNoticeInfo;

    /**
     * 患者预约状态背景颜色
     */
    private String subscribeBackGroundColor;
    /**
     * Record bookkeeping fields, all kept as Strings, including createdAt and updatedAt, so no
     * date parsing happens here and any ordering by them must parse the text first.
     */
    private String id;
    private String createdAt;
    private String createdBy;
    private String updatedAt;
    private String updatedBy;
    private String usableFlag;
    /**
     * diagnoseId and patientId are stored as given; nothing in this class rejects null or empty
     * ids, so they pass through unchanged.
     */
    private String diagnoseId;
    private String patientId;
    // 订单所属用户id，是否是一级账户，判断的主要依据是2个字段相等
    private String ownerId;
    private String chatType;
    /**
     * doctorId and realDoctorId are separate fields that are never reconciled here, so one may be
     * set while the other stays null.
     */
    private String doctorId;
    private String realDoctorId;
    private String doctorDomainId;
    private String doctorRole;
    private String userDescribe;
    /**
     * Type, mode and role codes are held as Strings, so they must be compared with equals rather
     * than ==, and a code with different case or spacing is a different value.
     */
    private String businessType;
    private String consultMode;
    private String orderType;
    private String consultType;
    /**
     * Text forms of the consultation times. The numeric twins consultStartTimeValue,
     * consultEndTimeValue and planEndTimeValue are separate fields, so setting one form leaves the
     * other untouched and code that needs both must set both.
     */
    private String consultStartTime;
    private String consultEndTime;
    private String planEndTime;
    private String appType;
    /**
     * consultStatus holds the raw status, while consultStatusName is a separate display string;
     * neither is derived from the other in this class, so they can disagree.
     */
    private String consultStatus;
    private String payOrderId;
    private String archiveTime;
    private String masterCode;
    private String consultSource;
    /**
     * Starts at 0, and nothing here increments it or keeps a negative value from being stored.
     */
    private int unreadNum;
    private String lastConsultDetailContent;
    private String patientAvatar;
    private String documentId;
    private String reserveType;
    private String patientName;
    // 男 / 女
    private String patientGender;
    private String patientAge;
    private String patientAgeUnit;
    private String rongCloudUID;
    /**
     * Paired with lastConsultDetailContent but set by its own setter. As a primitive long it reads
     * 0 before any write, so an unset date cannot be told apart from a real value of 0.
     */
    private long lastConsultDetailDate;
    private boolean isColor; // app 用来控制是否标色显示

    //入口来源参数
    private String entranceSource;

    /**
     * Null until set. getSumIds hands back this same list and setSumIds keeps the caller's list,
     * so changes made through either reference show up in this object.
     */
    private List<SumIdsBean> sumIds;

    private String doctorName;
    private String doctorAvatar;
    private int doctorType; // 是否家庭医生标识 1: 家庭医生
    private String doctorOutTimeInfo;
    private String hospitalName; // 医院名称 （临时会诊传）

    //预约相关
    private String subscribeStatus;

    private String subscribeBeginTime;
    /**
     * Numeric twin of subscribeBeginTime. Each is written by its own setter, so the text and the
     * long may describe different moments.
     */
    private long subscribeBeginTimeValue;

    private String subscribeEndTime;
    /**
     * Numeric twin of subscribeEndTime, with the same independence from its text form as the
     * begin-time pair above.
     */
    private long subscribeEndTimeValue;

    private boolean isSigned;       // 是否是签约会诊
    private boolean isBuyServicePack;       // 会诊是否是服务包

    private String transferType; // 转诊类型： 业务 ，公共

    //离岛相关字段
    private String originDoctorId;
    /**
     * originDoctorId and originDiagnoseId sit beside doctorId and diagnoseId rather than replacing
     * them, so a record can hold the current and the origin ids at the same time.
     */
    private String originDiagnoseId;

    // 电子围栏 0:从哪里来回到哪里去
    private int epFlag;

    // 1  待预约 2 查看预约信息
    private int isReferral;

    // 患者实名认证
    private boolean isRealNameAuth;

    // 是否满7岁
    private boolean isOver7Age;

    //预计咨询结束时间
    private String roundup;

    //诊断信息
    private String summary;

    /**
     * These longs default to 0 and have no link to the String time fields; createdOrderTime and
     * serverCurrentTime have no text twin at all.
     */
    private long createdOrderTime;
    private long serverCurrentTime;
    private long consultStartTimeValue;
    private long consultEndTimeValue;
    private long planEndTimeValue;

    //会话状态（用来做状态显示），后台返回
    private String consultStatusName;

    //关闭会话时间是否在有效期内
    private boolean isSeeDoctor;

    // 是否是预问诊订单
    private int keepOnRecordFlag;
    /**
     * Typed as a String rather than a boolean, so it can hold null or any text, not just two
     * states.
     */
    private String doctorReadFlag;

    /**
     * Element type of sumIds, holding one sumId and sumName pair. Being private, it can only be
     * named inside this class, and its two fields have no accessors. It implements Serializable
     * because Java serialization of this object also has to write every element of the list.
     */
    private static class SumIdsBean implements Serializable {
        private String sumId;
        private String sumName;
    }

    public String getDoctorReadFlag() {
        return doctorReadFlag;
    }

    public void setDoctorReadFlag(String doctorReadFlag) {
        this.doctorReadFlag = doctorReadFlag;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * An int flag starting at 0; the setter accepts any int, so callers cannot assume only 0 and 1
     * appear.
     */
    public int getKeepOnRecordFlag() {
        return keepOnRecordFlag;
    }

    public void setKeepOnRecordFlag(int keepOnRecordFlag) {
        this.keepOnRecordFlag = keepOnRecordFlag;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public long getCreatedOrderTime() {
        return createdOrderTime;
    }

    public void setCreatedOrderTime(long createdOrderTime) {
        this.createdOrderTime = createdOrderTime;
    }

    public long getServerCurrentTime() {
        return serverCurrentTime;
    }

    public void setServerCurrentTime(long serverCurrentTime) {
        this.serverCurrentTime = serverCurrentTime;
    }

    public long getConsultStartTimeValue() {
        return consultStartTimeValue;
    }

    public void setConsultStartTimeValue(long consultStartTimeValue) {
        this.consultStartTimeValue = consultStartTimeValue;
    }

    public long getConsultEndTimeValue() {
        return consultEndTimeValue;
    }

    public void setConsultEndTimeValue(long consultEndTimeValue) {
        this.consultEndTimeValue = consultEndTimeValue;
    }

    public long getPlanEndTimeValue() {
        return planEndTimeValue;
    }

    public void setPlanEndTimeValue(long planEndTimeValue) {
        this.planEndTimeValue = planEndTimeValue;
    }

    public String getRoundup() {
        return roundup;
    }

    public void setRoundup(String roundup) {
        this.roundup = roundup;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<SumIdsBean> getSumIds() {
        return sumIds;
    }

    /**
     * Stores the given reference as is; passing null clears the list rather than emptying it.
     */
    public void setSumIds(List<SumIdsBean> sumIds) {
        this.sumIds = sumIds;
    }

    public String getConsultStatusName() {
        return consultStatusName;
    }

    public void setConsultStatusName(String consultStatusName) {
        this.consultStatusName = consultStatusName;
    }

    /**
     * With the isSeeDoctor/setSeeDoctor pair, the JavaBeans property name is seeDoctor while the
     * field is named isSeeDoctor. Tools that read fields and tools that read accessors therefore
     * see different names. The same holds for every isX boolean in this class, so renaming either
     * side can change how the value is mapped.
     */
    public boolean isSeeDoctor() {
        return isSeeDoctor;
    }

    public void setSeeDoctor(boolean seeDoctor) {
        isSeeDoctor = seeDoctor;
    }

    /**
     * false until set, so a record that never received this value reads the same as one explicitly
     * sent false.
     */
    public boolean isRealNameAuth() {
        return isRealNameAuth;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        isRealNameAuth = realNameAuth;
    }

    public boolean isOver7Age() {
        return isOver7Age;
    }

    public void setOver7Age(boolean over7Age) {
        isOver7Age = over7Age;
    }

    /**
     * epFlag starts at 0, the very value its field comment gives a meaning to, so a record that
     * never had it set looks the same as one sent 0.
     */
    public int getEpFlag() {
        return epFlag;
    }

    public void setEpFlag(int epFlag) {
        this.epFlag = epFlag;
    }

    public String getDoctorOutTimeInfo() {
        return doctorOutTimeInfo;
    }

    public void setDoctorOutTimeInfo(String doctorOutTimeInfo) {
        this.doctorOutTimeInfo = doctorOutTimeInfo;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getSubscribeBeginTime() {
        return subscribeBeginTime;
    }

    public void setSubscribeBeginTime(String subscribeBeginTime) {
        this.subscribeBeginTime = subscribeBeginTime;
    }

    public long getSubscribeBeginTimeValue() {
        return subscribeBeginTimeValue;
    }

    public void setSubscribeBeginTimeValue(long subscribeBeginTimeValue) {
        this.subscribeBeginTimeValue = subscribeBeginTimeValue;
    }

    public String getSubscribeEndTime() {
        return subscribeEndTime;
    }

    public void setSubscribeEndTime(String subscribeEndTime) {
        this.subscribeEndTime = subscribeEndTime;
    }

    public long getSubscribeEndTimeValue() {
        return subscribeEndTimeValue;
    }

    public void setSubscribeEndTimeValue(long subscribeEndTimeValue) {
        this.subscribeEndTimeValue = subscribeEndTimeValue;
    }

    public String getOriginDoctorId() {
        return originDoctorId;
    }

    public void setOriginDoctorId(String originDoctorId) {
        this.originDoctorId = originDoctorId;
    }

    public String getOriginDiagnoseId() {
        return originDiagnoseId;
    }

    public void setOriginDiagnoseId(String originDiagnoseId) {
        this.originDiagnoseId = originDiagnoseId;
    }

    public String getOffsideDisplayIcon() {
        return offsideDisplayIcon;
    }

    public void setOffsideDisplayIcon(String offsideDisplayIcon) {
        this.offsideDisplayIcon = offsideDisplayIcon;
    }

    public String getSubscribeNoticeInfo() {
        return subscribeNoticeInfo;
    }

    public void setSubscribeNoticeInfo(String subscribeNoticeInfo) {
        this.subscribeNoticeInfo = subscribeNoticeInfo;
    }

    public String getSubscribeBackGroundColor() {
        return subscribeBackGroundColor;
    }

    public void setSubscribeBackGroundColor(String subscribeBackGroundColor) {
        this.subscribeBackGroundColor = subscribeBackGroundColor;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    /**
     * Starts at 0, which is neither of the documented codes 1 and 2; the setter accepts any int
     * without checking.
     */
    public int getIsReferral() {
        return isReferral;
    }

    public void setIsReferral(int isReferral) {
        this.isReferral = isReferral;
    }

    /**
     * Default 0 differs from the family doctor code 1, so an unset record reads as some other
     * doctor type.
     */
    public int getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public boolean isBuyServicePack() {
        return isBuyServicePack;
    }

    public void setBuyServicePack(boolean buyServicePack) {
        isBuyServicePack = buyServicePack;
    }

    public boolean isSigned() {
        return isSigned;
    }

    public void setSigned(boolean signed) {
        isSigned = signed;
    }

    public String getEntranceSource() {
        return entranceSource;
    }

    public void setEntranceSource(String entranceSource) {
        this.entranceSource = entranceSource;
    }

    public String getPatientAgeUnit() {
        return patientAgeUnit;
    }

    public void setPatientAgeUnit(String patientAgeUnit) {
        this.patientAgeUnit = patientAgeUnit;
    }

    public String getRongCloudUID() {
        return rongCloudUID;
    }

    public void setRongCloudUID(String rongCloudUID) {
        this.rongCloudUID = rongCloudUID;
    }

    public long getLastConsultDetailDate() {
        return lastConsultDetailDate;
    }

    public void setLastConsultDetailDate(long lastConsultDetailDate) {
        this.lastConsultDetailDate = lastConsultDetailDate;
    }

    /**
     * Same isX naming split as isSeeDoctor: the bean property is color while the field is isColor.
     */
    public boolean isColor() {
        return isColor;
    }

    public void setColor(boolean color) {
        isColor = color;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUsableFlag() {
        return usableFlag;
    }

    public void setUsableFlag(String usableFlag) {
        this.usableFlag = usableFlag;
    }

    public String getDiagnoseId() {
        return diagnoseId;
    }

    public void setDiagnoseId(String diagnoseId) {
        this.diagnoseId = diagnoseId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Returns only the stored id; the equality test described on the field is not carried out
     * anywhere in this class.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getRealDoctorId() {
        return realDoctorId;
    }

    public void setRealDoctorId(String realDoctorId) {
        this.realDoctorId = realDoctorId;
    }

    public String getDoctorDomainId() {
        return doctorDomainId;
    }

    public void setDoctorDomainId(String doctorDomainId) {
        this.doctorDomainId = doctorDomainId;
    }

    public String getDoctorRole() {
        return doctorRole;
    }

    public void setDoctorRole(String doctorRole) {
        this.doctorRole = doctorRole;
    }

    public String getUserDescribe() {
        return userDescribe;
    }

    public void setUserDescribe(String userDescribe) {
        this.userDescribe = userDescribe;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getConsultMode() {
        return consultMode;
    }

    public void setConsultMode(String consultMode) {
        this.consultMode = consultMode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public String getConsultStartTime() {
        return consultStartTime;
    }

    public void setConsultStartTime(String consultStartTime) {
        this.consultStartTime = consultStartTime;
    }

    public String getConsultEndTime() {
        return consultEndTime;
    }

    public void setConsultEndTime(String consultEndTime) {
        this.consultEndTime = consultEndTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * Returned as stored; no mapping to consultStatusName happens here.
     */
    public String getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(String consultStatus) {
        this.consultStatus = consultStatus;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getArchiveTime() {
        return archiveTime;
    }

    public void setArchiveTime(String archiveTime) {
        this.archiveTime = archiveTime;
    }

    public String getMasterCode() {
        return masterCode;
    }

    public void setMasterCode(String masterCode) {
        this.masterCode = masterCode;
    }

    public String getConsultSource() {
        return consultSource;
    }

    public void setConsultSource(String consultSource) {
        this.consultSource = consultSource;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getLastConsultDetailContent() {
        return lastConsultDetailContent;
    }

    public void setLastConsultDetailContent(String lastConsultDetailContent) {
        this.lastConsultDetailContent = lastConsultDetailContent;
    }

    public String getPatientAvatar() {
        return patientAvatar;
    }

    public void setPatientAvatar(String patientAvatar) {
        this.patientAvatar = patientAvatar;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Returned as stored text. The field comment lists two values, but setPatientGender accepts
     * any String, including null.
     */
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    /**
     * Age is text and its unit lives apart in patientAgeUnit, so an age only makes sense when read
     * together with that unit, and neither setter checks the other field.
     */
    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }
}
