/*
 * Models a detail record as a tree of mutable objects: a top level with a status code and msg,
 * header strings, counts, prices and signature fields, then one DocInfoBean, one SickInfoBean and
 * a List of RpInfosBean rows. Every nested type implements Serializable, so the whole tree can go
 * through Java serialization as long as the List's runtime class is serializable too. Each
 * accessor reads or writes exactly one field with no checks, and almost all fields are also
 * public, so a writer and a reader may use either route and reach the same storage.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization computes
 * one per class from its shape; adding, removing or retyping a field in any of the four classes
 * makes instances serialized earlier fail to load.
 */
public class PrescribingDetailBean implements Serializable {

    /**
     * code and msg are plain stored values: nothing here checks code or links it to msg, so the
     * meaning of a given code is decided by whatever reads it.
     */
    public int code;
    public String msg;
    /**
     * Every public field can be assigned directly, bypassing its setter; since the setters only
     * store their argument, a direct write and a setter call leave the object in the same state.
     */
    public String titleHospital;
    public String rpNumber;
    /**
     * Dates and amounts are kept as Strings that nothing here parses, so any arithmetic on
     * rpAmount or price, or date handling on createRpDate, must convert them first and cope with
     * null or non-numeric text itself.
     */
    public String createRpDate;
    public String rpAmount;
    public DocInfoBean docInfo;
    /**
     * rpCount is stored on its own and is not derived from rpInfos; nothing keeps it equal to
     * rpInfos.size(), and it stays 0 until set.
     */
    public int rpCount;
    public int isRecord;
    /**
     * isExistDocESign is an int that nothing here relates to the Strings in auditESgin,
     * allocateESign or the signature fields of docInfo; each one changes only through its own
     * setter.
     */
    public String auditESgin;
    public String allocateESign;
    public int isExistDocESign;
    public int templateId;
    public String drugMessage;//药品名称之类
    public String price;//合计价格
    public int drugTypes;
    /**
     * rpBangValue and rpBangValueDesc are stored separately, so setting one leaves the other as it
     * was; nothing here regenerates the description when the value changes.
     */
    public int rpBangValue;
    public String rpBangValueDesc;
    /**
     * docInfo and sickInfo stay null until assigned, and their getters hand back the stored object
     * itself, so changes made through a returned reference show up in this bean.
     */
    public SickInfoBean sickInfo;

    /**
     * getRpInfos returns, and setRpInfos stores, the very List passed in, with no copy, so the
     * bean and its callers share one list; it is null until set, and Java serialization needs
     * every element to be Serializable, which RpInfosBean is.
     */
    public List<RpInfosBean> rpInfos;

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getDrugMessage() {
        return drugMessage;
    }

    public void setDrugMessage(String drugMessage) {
        this.drugMessage = drugMessage;
    }

    public int getDrugTypes() {
        return drugTypes;
    }

    public void setDrugTypes(int drugTypes) {
        this.drugTypes = drugTypes;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitleHospital() {
        return titleHospital;
    }

    public void setTitleHospital(String titleHospital) {
        this.titleHospital = titleHospital;
    }

    public String getCreateRpDate() {
        return createRpDate;
    }

    public void setCreateRpDate(String createRpDate) {
        this.createRpDate = createRpDate;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRpBangValue() {
        return rpBangValue;
    }

    public void setRpBangValue(int rpBangValue) {
        this.rpBangValue = rpBangValue;
    }

    public String getRpBangValueDesc() {
        return rpBangValueDesc;
    }

    public void setRpBangValueDesc(String rpBangValueDesc) {
        this.rpBangValueDesc = rpBangValueDesc;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SickInfoBean getSickInfo() {
        return sickInfo;
    }

    public void setSickInfo(SickInfoBean sickInfo) {
        this.sickInfo = sickInfo;
    }


    public int getRpCount() {
        return rpCount;
    }

    public void setRpCount(int rpCount) {
        this.rpCount = rpCount;
    }

    public DocInfoBean getDocInfo() {
        return docInfo;
    }

    public void setDocInfo(DocInfoBean docInfo) {
        this.docInfo = docInfo;
    }

    public String getRpAmount() {
        return rpAmount;
    }

    public void setRpAmount(String rpAmount) {
        this.rpAmount = rpAmount;
    }

    public String getRpNumber() {
        return rpNumber;
    }

    public void setRpNumber(String rpNumber) {
        this.rpNumber = rpNumber;
    }

    public List<RpInfosBean> getRpInfos() {
        return rpInfos;
    }

    public void setRpInfos(List<RpInfosBean> rpInfos) {
        this.rpInfos = rpInfos;
    }


    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public String getAuditESgin() {
        return auditESgin;
    }

    public void setAuditESgin(String auditESgin) {
        this.auditESgin = auditESgin;
    }

    public String getAllocateESign() {
        return allocateESign;
    }

    public void setAllocateESign(String allocateESign) {
        this.allocateESign = allocateESign;
    }

    public int getIsExistDocESign() {
        return isExistDocESign;
    }

    public void setIsExistDocESign(int isExistDocESign) {
        this.isExistDocESign = isExistDocESign;
    }


    /**
     * Fields here come in look-alike pairs, such as name and doctorName, hospitalName and
     * doctorHospital, department and doctorDepartment, id and doctorId, docSign and doctorESign.
     * Each is separate storage and nothing copies one into its partner, so a reader gets null or 0
     * from whichever one the source left unset.
     */
    public static class DocInfoBean implements Serializable {

        public String openId;
        public String name;
        public String hospitalName;
        /**
         * hospitalId, departmentId, id and doctorId are primitive ints, so an absent value reads
         * as 0 and cannot be told apart from a real 0.
         */
        public int hospitalId;
        public int departmentId;
        public String department;
        /**
         * epFirstFlag and epFlag are two unrelated ints as far as this class goes; neither setter
         * touches the other.
         */
        public int epFirstFlag;
        public int epFlag;
        public int id;
        public String jobTitle;
        public String docSign;
        public String doctorName;
        public int doctorId;
        public String doctorHospital;
        public String doctorDepartment;
        public String doctorESign;

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public int getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(int hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getDoctorHospital() {
            return doctorHospital;
        }

        public void setDoctorHospital(String doctorHospital) {
            this.doctorHospital = doctorHospital;
        }

        public String getDoctorDepartment() {
            return doctorDepartment;
        }

        public void setDoctorDepartment(String doctorDepartment) {
            this.doctorDepartment = doctorDepartment;
        }

        public String getDoctorESign() {
            return doctorESign;
        }

        public void setDoctorESign(String doctorESign) {
            this.doctorESign = doctorESign;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public int getEpFirstFlag() {
            return epFirstFlag;
        }

        public void setEpFirstFlag(int epFirstFlag) {
            this.epFirstFlag = epFirstFlag;
        }

        public int getEpFlag() {
            return epFlag;
        }

        public void setEpFlag(int epFlag) {
            this.epFlag = epFlag;
        }


        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getDocSign() {
            return docSign;
        }

        public void setDocSign(String docSign) {
            this.docSign = docSign;
        }
    }

    /**
     * Each instance is one row of rpInfos. Four fields, commonName, skuId, drugUseTypeDefault and
     * drugCountUnitDefault, are private and reachable only through their accessors, while every
     * other field is public as well.
     */
    public static class RpInfosBean implements Serializable {

        public String rpCommonDrugName;
        public String rpSpecName;
        private String commonName;
        /**
         * jiLiang, pingCi, useType, unit, countUnit and externalUnit are free text stored beside
         * the int ids usageId, rateId, unitId and specId, and nothing here ties any id to any of
         * these strings.
         */
        public String jiLiang;
        /**
         * rpCommonPrice is a String that is never parsed here; callers needing a number must
         * convert it and handle null.
         */
        public String rpCommonPrice;
        public String remark;
        public int detailId;
        public int commonRpId;
        public int count;
        public String pingCi;
        public String useType;
        public int usageId;
        public int rateId;
        public String unit;
        public int specId;
        public int drugId;
        /**
         * skuId is a String although the other ids in this row are ints, so it must be compared
         * with equals rather than ==.
         */
        private String skuId;
        private String drugUseTypeDefault;
        private String drugCountUnitDefault;
        public int unitId;
        /**
         * rpCommonBangScore and rpDrugStock are ints defaulting to 0, and neither is derived from
         * the other fields of the row.
         */
        public int rpCommonBangScore;
        public int rpDrugStock;
        /**
         * rpCommonBangNum is the only boxed number in this class, so unlike every other numeric
         * field it can hold null; reading the public field directly instead of through
         * getRpCommonBangNum and unboxing a null throws NullPointerException.
         */
        public Float rpCommonBangNum;

        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getUsageId() {
            return usageId;
        }

        public void setUsageId(int usageId) {
            this.usageId = usageId;
        }

        public int getRateId() {
            return rateId;
        }

        public void setRateId(int rateId) {
            this.rateId = rateId;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getCommonRpId() {
            return commonRpId;
        }

        public void setCommonRpId(int commonRpId) {
            this.commonRpId = commonRpId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getPingCi() {
            return pingCi;
        }

        public void setPingCi(String pingCi) {
            this.pingCi = pingCi;
        }

        public String getJiLiang() {
            return jiLiang;
        }

        public void setJiLiang(String jiLiang) {
            this.jiLiang = jiLiang;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public int getDrugId() {
            return drugId;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public String getRpCommonDrugName() {
            return rpCommonDrugName;
        }

        public void setRpCommonDrugName(String rpCommonDrugName) {
            this.rpCommonDrugName = rpCommonDrugName;
        }

        public String getRpSpecName() {
            return rpSpecName;
        }

        public void setRpSpecName(String rpSpecName) {
            this.rpSpecName = rpSpecName;
        }

        public String getRpCommonPrice() {
            return rpCommonPrice;
        }

        public void setRpCommonPrice(String rpCommonPrice) {
            this.rpCommonPrice = rpCommonPrice;
        }

        public int getRpCommonBangScore() {
            return rpCommonBangScore;
        }

        public void setRpCommonBangScore(int rpCommonBangScore) {
            this.rpCommonBangScore = rpCommonBangScore;
        }

        public int getRpDrugStock() {
            return rpDrugStock;
        }

        public void setRpDrugStock(int rpDrugStock) {
            this.rpDrugStock = rpDrugStock;
        }

        /**
         * These fields sit among the methods but behave exactly like those at the top of the
         * class: useDrugDay defaults to 0, and countUnit and externalUnit default to null.
         */
        public String countUnit;
        public int useDrugDay;
        public String externalUnit;
        public String getCountUnit() {
            return countUnit;
        }

        public void setCountUnit(String countUnit) {
            this.countUnit = countUnit;
        }

        /**
         * Unboxing happens here. While rpCommonBangNum is still null this returns 0, the same
         * default a primitive field would have.
         */
        public float getRpCommonBangNum() {
            return rpCommonBangNum == null ? 0f : rpCommonBangNum;
        }

        /**
         * The value is autoboxed into the Float field. After this call, the getter returns the
         * stored value.
         */
        public void setRpCommonBangNum(float rpCommonBangNum) {
            this.rpCommonBangNum = rpCommonBangNum;
        }

        public int getUseDrugDay() {
            return useDrugDay;
        }

        public void setUseDrugDay(int useDrugDay) {
            this.useDrugDay = useDrugDay;
        }

        public String getExternalUnit() {
            return externalUnit;
        }

        public void setExternalUnit(String externalUnit) {
            this.externalUnit = externalUnit;
        }

        /**
         * The two Default fields are private Strings with no link to useType or countUnit; setting
         * a default does not change the current value, nor the reverse.
         */
        public String getDrugUseTypeDefault() {
            return drugUseTypeDefault;
        }

        public void setDrugUseTypeDefault(String drugUseTypeDefault) {
            this.drugUseTypeDefault = drugUseTypeDefault;
        }

        public String getDrugCountUnitDefault() {
            return drugCountUnitDefault;
        }

        public void setDrugCountUnitDefault(String drugCountUnitDefault) {
            this.drugCountUnitDefault = drugCountUnitDefault;
        }
    }


    /**
     * Holds two look-alike sets of fields, age, sex, name and illNames against sickAge, sickSex,
     * sickName and illName, plus ids and flags. Each field is separate storage, so whichever set
     * the source filled carries the data and the other reads as 0 or null.
     */
    public static class SickInfoBean implements Serializable  {

        public int age;
        public String sex;
        public String name;
        public String illNames;
        public int documentId;
        public int insId;
        public String sickName;
        public String sickSex;
        public int sickAge;
        public int subscribeFlag;
        public String illName;
        public String illIds;
        public int rpType;
        public String sickOpenid;
        /**
         * sickAgeUnit is a separate String; age and sickAge are bare ints, and nothing here
         * combines either of them with this unit.
         */
        public String sickAgeUnit;
        public int getAge() {
            return age;
        }

        public int getDocumentId() {
            return documentId;
        }

        public void setDocumentId(int documentId) {
            this.documentId = documentId;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }



        public String getIllNames() {
            return illNames;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        /**
         * insId, subscribeFlag and rpType are ints defaulting to 0, while illIds is a single
         * String, so any splitting into separate ids happens outside this class.
         */
        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public String getSickSex() {
            return sickSex;
        }

        public void setSickSex(String sickSex) {
            this.sickSex = sickSex;
        }

        public int getSickAge() {
            return sickAge;
        }

        public void setSickAge(int sickAge) {
            this.sickAge = sickAge;
        }

        public String getSickOpenid() {
            return sickOpenid;
        }

        public void setSickOpenid(String sickOpenid) {
            this.sickOpenid = sickOpenid;
        }

        public String getIllName() {
            return illName;
        }

        public void setIllName(String illName) {
            this.illName = illName;
        }

        public int getSubscribeFlag() {
            return subscribeFlag;
        }

        public void setSubscribeFlag(int subscribeFlag) {
            this.subscribeFlag = subscribeFlag;
        }

        public String getIllIds() {
            return illIds;
        }

        public void setIllIds(String illIds) {
            this.illIds = illIds;
        }

        public int getRpType() {
            return rpType;
        }

        public void setRpType(int rpType) {
            this.rpType = rpType;
        }

        /**
         * Returns null until setSickAgeUnit has been called, since the field has no initializer.
         */
        public String getSickAgeUnit() {
            return sickAgeUnit;
        }

        public void setSickAgeUnit(String sickAgeUnit) {
            this.sickAgeUnit = sickAgeUnit;
        }
    }
}
