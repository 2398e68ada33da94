/*
 * Holds the data behind a home-screen consultation summary and can be serialized. The outer bean
 * keeps four counters, a registration status, an icon type string and a list of per-patient
 * consultation entries. Each entry is an FHPatientsBean, which extends GroupDetailResDTO with its
 * own order, doctor, patient, timing and referral fields. Every method is a plain accessor that
 * reads or writes one field with no checks and no derived values, so nothing here keeps the
 * counters consistent with the list or with each other. Objects can be filled through the
 * constructor, the setters or reflection-based tooling, in any order.
 */
package com.dratezo.im.consultroom.model;

import com.dratezo.im.chat.model.GroupDetailResDTO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes it, and data serialized by an older shape of this
 * class will then fail to deserialize.
 */
public class FHHomeConsultBean implements Serializable {

    /**
     * Stored as given and never derived. For example, new FHHomeConsultBean(5, 2, 3, 1) reports 5
     * from getTotalCount() even if patients is null or holds ten entries. Nothing here checks that
     * consultingCount plus waitCount equals the total either.
     */
    private int totalCount;
    private int consultingCount;
    private int waitCount;
    /**
     * The constructor does not set this, so it stays 0 until setRegStatus is called. A 0 therefore
     * cannot be told apart from "never set".
     */
    private int regStatus;
    /**
     * Also outside the constructor, so it is null until setShowIconType runs. Callers comparing it
     * should handle null first.
     */
    private String showIconType;
    /**
     * Starts as null, not as an empty list, because neither the constructor nor a field
     * initializer creates it. Callers must null-check before iterating.
     */
    private List<FHPatientsBean> patients;
    /**
     * Although declared last, this counter is the fourth constructor argument. Argument order is
     * total, consulting, wait, then this value.
     */
    private int subscribeBookingAcceptedCount;

    public int getSubscribeBookingAcceptedCount() {
        return subscribeBookingAcceptedCount;
    }

    public void setSubscribeBookingAcceptedCount(int subscribeBookingAcceptedCount) {
        this.subscribeBookingAcceptedCount = subscribeBookingAcceptedCount;
    }

    public String getShowIconType() {
        return showIconType;
    }

    public void setShowIconType(String showIconType) {
        this.showIconType = showIconType;
    }

    /**
     * This is the only constructor, and the class declares no no-argument one. Only the four
     * counters are set here; regStatus, showIconType and patients keep their defaults (0, null,
     * null) until their setters run.
     */
    public FHHomeConsultBean(int totalCount, int consultingCount, int waitCount, int subscribeBookingAcceptedCount) {

        this.totalCount = totalCount;
        this.consultingCount = consultingCount;
        this.waitCount = waitCount;
        this.subscribeBookingAcceptedCount = subscribeBookingAcceptedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getConsultingCount() {
        return consultingCount;
    }

    public void setConsultingCount(int consultingCount) {
        this.consultingCount = consultingCount;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    public int getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(int regStatus) {
        this.regStatus = regStatus;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes a caller makes to the returned list
     * are seen by every other holder of this bean.
     */
    public List<FHPatientsBean> getPatients() {
        return patients;
    }

    /**
     * Keeps the caller's list object as is, null included. Later changes to that list by the
     * caller show up through getPatients().
     */
    public void setPatients(List<FHPatientsBean> patients) {
        this.patients = patients;
    }

    /**
     * A static nested class, so it can be created without an outer FHHomeConsultBean instance. Its
     * own fields are added on top of whatever GroupDetailResDTO declares. As in the outer class,
     * every method is a one-field accessor, and no field is validated or kept in step with
     * another.
     */
    public static class FHPatientsBean extends GroupDetailResDTO implements Serializable {

        /**
         * The boolean fields starting with "is" use accessors isSeeDoctor()/setSeeDoctor(...). By
         * the JavaBeans naming convention the bean property is therefore "seeDoctor", while the
         * field is "isSeeDoctor". Field-based and accessor-based mapping will see different names
         * for the same value.
         */
        private boolean isSeeDoctor;
        private boolean isRealNameAuth;
        private boolean isOver7Age;
        /**
         * A primitive int, so an absent value reads as 0. The shown code gives no meaning for any
         * value.
         */
        private int epFlag;
        private String hospitalName;
        private String doctorRole;
        private String doctorOutTimeInfo;

        /**
         * 预约开始时间
         */
        private String subscribeBeginTime;
        /**
         * 预约开始时间时间戳
         */
        private long subscribeBeginTimeValue;

        /**
         * 预约结束时间
         */
        private String subscribeEndTime;
        /**
         * 预约结束时间时间戳
         */
        private long subscribeEndTimeValue;
        /**
         * 平台挂件文案
         */
        private String offsideDisplayIcon;
        /**
         * 状态名称
         */
        private String consultStatusName;
        /**
         * 跨地市服务提示信息
         */
        private String subscribeNoticeInfo;

        /**
         * 订单号
         */
        private String originDiagnoseId;

        /**
         * 跨地市医生id
         */
        private String originDoctorId;

        /**
         * 跨地市 挂件背景颜色
         */
        private String subscribeBackGroundColor;
        /**
         * 入口代码
         */
        private String entranceCode;

        /**
         * 是否是转诊咨询 1 是，0 否
         */
        private int isReferral;

        /**
         * 医生类型（1:普通医生；2:按题目收费医生）
         */
        private int doctorType;

        /**
         * 是否购买服务包
         */
        private boolean isBuyServicePack;

        /**
         * 是否签约
         */
        private boolean isSigned;

        /**
         * 服务入口
         */
        private String entranceSource;

        /**
         * 患者年龄单位 0：岁，1：月，2：天
         */
        private String patientAgeUnit;

        /**
         * Plain string with no format checks. It is null until set.
         */
        private String rongCloudUID;

        /**
         * Stored as a raw long with no unit defined here. It defaults to 0 when never set.
         */
        private long lastConsultDetailDate;

        /**
         * Follows the same "is" pattern as the fields above. Its accessors are
         * isColor()/setColor(...), so the bean property name is "color".
         */
        private boolean isColor;

        /**
         * Declared here without being initialized. Whether it hides an identically named member of
         * GroupDetailResDTO cannot be judged from this class alone.
         */
        private String id;
        private String createdAt;
        private String createdBy;
        private String updatedAt;
        private String updatedBy;
        private String usableFlag;
        private String appType;
        private String diagnoseId;
        private String patientId;
        private String ownerId;
        private String doctorId;
        private String realDoctorId;
        /**
         * 医生名称
         */
        private String doctorName;
        /**
         * 医生头像
         */
        private String doctorAvatar;
        private String doctorDomainId;
        private String userDescribe;
        private String businessType;
        private String consultMode;
        private String orderType;
        /**
         * 咨询类型：1-图文咨询；2-语音咨询
         */
        private String consultType;
        /**
         * Two representations of the same moment: this string and consultStartTimeValue. The
         * setters are independent, so setting one leaves the other unchanged, and callers must set
         * both to keep them in agreement. The same holds for the end time and plan end time pairs
         * below.
         */
        private String consultStartTime;
        private long consultStartTimeValue;
        private String consultEndTime;
        private long consultEndTimeValue;
        /**
         * The paired planEndTimeValue is a primitive long, so a missing value reads as 0 while
         * this string stays null.
         */
        private String planEndTime;
        /**
         * 预计就诊时间的时间戳
         */
        private long planEndTimeValue;
        /**
         * Held as a free-form string. consultStatusName is a separate field, and nothing maps one
         * to the other here.
         */
        private String consultStatus;
        private String payOrderId;
        private String archiveTime;
        /**
         * master id
         */
        private String masterCode;
        private String consultSource;
        /**
         * 摘要
         */
        private String summary;
        /**
         * 摘要id
         */
        private List<SumIdsBean> sumIds;
        /**
         * 下一步
         */
        private String roundup;
        /**
         * 创建订单时间
         */
        private long createdOrderTime;
        private String documentId;


        /**
         * Kept apart from the other long time values. No accessor converts between it and any of
         * them.
         */
        private long serverCurrentTime;

        /**
         * 未读消息计数
         */
        private int unreadNum;
        /**
         * 最后一次聊天消息
         */
        private String lastConsultDetailContent;
        /**
         * 患者头像
         */
        private String patientAvatar;


        /**
         * 转诊类型： 1-平台内转诊，2-其他转诊
         */
        private String transferType;
        /**
         * 保存在线处方单标识：1是，0否
         */
        private int keepOnRecordFlag;

        /**
         * 已读/未读标识：1未读，0已读
         */
        private String doctorReadFlag;
        /**
         *  医生职称（等级)
         */
        private int doctorPositionalId;

        /**
         * 自动开始聊天时间差 s
         */
        private long telConsultAutoStartConsultSecond;

        /**
         * The getter refers to orgCode before the field is declared further down. Java allows this
         * inside method bodies, so field order within the class does not matter here.
         */
        public String getOrgCode() {
            return orgCode;
        }

        /**
         * Per its field comment, this value is in seconds. Any conversion to milliseconds must
         * happen in the caller, for example 30 becomes 30 * 1000L.
         */
        public long getTelConsultAutoStartConsultSecond() {
            return telConsultAutoStartConsultSecond;
        }

        public void setTelConsultAutoStartConsultSecond(long telConsultAutoStartConsultSecond) {
            this.telConsultAutoStartConsultSecond = telConsultAutoStartConsultSecond;
        }

        private String orgCode;
        /**
         * Its setter comes before its getter, at the end of the class. Both are plain accessors.
         */
        private String returnToSkipUrl;


        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public int getDoctorPositionalId() {
            return doctorPositionalId;
        }

        public void setDoctorPositionalId(int doctorPositionalId) {
            this.doctorPositionalId = doctorPositionalId;
        }

        /**
         * This flag is a String, so the documented values must be compared as "1" and "0" (for
         * example "1".equals(getDoctorReadFlag())). An == check against an int literal does not
         * compile, and == against a String compares references.
         */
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
         * Unlike doctorReadFlag, this flag is an int. An unset value reads as 0, which matches the
         * documented "no" value.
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

        /**
         * Returned as stored, so it is 0 when the field was never set.
         */
        public long getServerCurrentTime() {
            return serverCurrentTime;
        }


        public void setServerCurrentTime(long serverCurrentTime) {
            this.serverCurrentTime = serverCurrentTime;
        }


        /**
         * Changing this long through its setter does not update consultStartTime, and vice versa.
         * See the note on the field pair.
         */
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

        /**
         * Returns 0 when never set. Code comparing this against a clock reading should treat 0 as
         * missing, not as a real timestamp.
         */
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

        /**
         * Returns the live list, or null. SumIdsBean is private to the outer class, so code
         * outside FHHomeConsultBean cannot name the element type. It also has no accessors.
         */
        public List<SumIdsBean> getSumIds() {
            return sumIds;
        }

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
         * The getter drops the "is" from the field name only once. isSeeDoctor() reads the field
         * isSeeDoctor, and setSeeDoctor(...) writes it.
         */
        public boolean isSeeDoctor() {
            return isSeeDoctor;
        }

        public void setSeeDoctor(boolean seeDoctor) {
            isSeeDoctor = seeDoctor;
        }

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

        /**
         * The backing field is declared after its accessors, which is legal for the same reason as
         * orgCode.
         */
        public String getSubscribeStatus() {
            return subscribeStatus;
        }

        public void setSubscribeStatus(String subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }

        /**
         * 预约状态
         */
        private String subscribeStatus;

        public String getSubscribeBeginTime() {
            return subscribeBeginTime;
        }

        public void setSubscribeBeginTime(String subscribeBeginTime) {
            this.subscribeBeginTime = subscribeBeginTime;
        }

        /**
         * Paired with subscribeBeginTime. The two setters do not touch each other's field.
         */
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

        /**
         * Defaults to 0 when unset, while the string subscribeEndTime stays null. Read together,
         * the two can disagree.
         */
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
         * An int field whose getter keeps the "is" prefix, unlike the boolean fields. The bean
         * property is therefore "isReferral". An unset value reads as 0, the documented "no".
         */
        public int getIsReferral() {
            return isReferral;
        }

        public void setIsReferral(int isReferral) {
            this.isReferral = isReferral;
        }

        /**
         * The documented values are 1 and 2, but an unset int reads as 0. Branches on this value
         * need a case for 0.
         */
        public int getDoctorType() {
            return doctorType;
        }

        public void setDoctorType(int doctorType) {
            this.doctorType = doctorType;
        }

        /**
         * Bean property "buyServicePack", per the same "is" naming as isSeeDoctor.
         */
        public boolean isBuyServicePack() {
            return isBuyServicePack;
        }

        public void setBuyServicePack(boolean buyServicePack) {
            isBuyServicePack = buyServicePack;
        }

        /**
         * Bean property "signed".
         */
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

        /**
         * A code string, read together with patientAge. For example, patientAge "3" with unit "1"
         * means three months per the field comment, and with unit "0" it means three years. Both
         * are Strings, so compare them with equals.
         */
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
         * Getter and setter drop the "is" from the field name, giving isColor()/setColor(...).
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

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        /**
         * Declared in the middle of the accessors, not with the other fields. It is a plain string
         * that is null until set.
         */
        private String chatType;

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

        /**
         * Documented values are "1" and "2" as strings, so compare with equals, not ==.
         */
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

        /**
         * A primitive int, so it reads 0 both for "no unread messages" and for "value never set".
         */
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


        /**
         * 就诊人信息
         */
        private String patientName;
        /**
         * Gender and age are both held as Strings, not as enums or numbers. Callers parse them as
         * needed and must handle null.
         */
        private String patientGender;
        private String patientAge;
        private String reserveType;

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

        public String getPatientGender() {
            return patientGender;
        }

        public void setPatientGender(String patientGender) {
            this.patientGender = patientGender;
        }

        /**
         * The number alone has no unit. Pair it with getPatientAgeUnit() to read it correctly.
         */
        public String getPatientAge() {
            return patientAge;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        /**
         * Stores the string as given, with no URL parsing or validation.
         */
        public void setReturnToSkipUrl(String returnToSkipUrl) {
            this.returnToSkipUrl = returnToSkipUrl;
        }

        public String getReturnToSkipUrl() {
            return returnToSkipUrl;
        }
    }

    /**
     * A private static nested type with two string fields and no methods. Only code inside
     * FHHomeConsultBean, or reflection-based tooling, can reach its fields. It implements
     * Serializable, so a sumIds list holding these elements can be serialized along with its
     * FHPatientsBean.
     */
    private static class SumIdsBean implements Serializable {
        private String sumId;
        private String sumName;
    }

}
