/*
 * Carries the detail record for one patient: identity and profile fields, the current doctor's
 * name, department and hospital, follow-up plan text and links, a registration status, and
 * attached records held in nested types (a medical record, a drug record with its drug lines, a
 * Plt record, plus illness and tag lists). Some fields are public and some private, and every
 * accessor is a direct read or write, so setting a public field directly or through its setter has
 * the same effect. Nothing here validates or links the fields; ids, flags and dates are stored
 * exactly as supplied, many of them as strings.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class PatientinfoDetailBean implements Serializable {

    /**
     * patientId : 58
     * sickUserNameSpan:
     * sickUserAage : 5月
     * sickUserSex :
     * professionType : 3
     * sickUserIllness : [{"illnessId":20050,"illnessName":"异常脑电图"},{"illnessId":59221,"illnessName":"脑发育迟缓"},{"illnessId":68554,"illnessName":"散光"},{"illnessId":73103,"illnessName":"视力进行性下降"},{"illnessId":90555,"illnessName":"学习能力下降"},{"illnessId":197915,"illnessName":"遗传性疾病"},{"illnessId":227524,"illnessName":"精神转移困难"}]
     * treatmentInfo : []
     * documentId : 0
     * diagnosisInfo :
     * patientDrugRecord :
     * patientPltRecord :
     * patientTags : [{"id":6,"tagName":"A测试tag123","sort":5,"inTag":true}]
     * sick_user_group_info : 已加入2个分组
     * reg_status : 1
     */

    public String doc_name;
    /**
     * The doc_* fields and the follow-up fields below are public, so code may assign them directly
     * and bypass the setters, which add no logic anyway.
     */
    public String doc_department;    //现在医生的科室
    public String doc_hospital;     //现在医生的医院
    public String new_follow_up_plan_url;   //患者同意后的随访协议
    /**
     * An int with no constants or checks here; PatientGroupRootBean carries a field of the same
     * name, but nothing links the two.
     */
    public int reg_status;
    /**
     * Declared as int, while PatientGroupRootBean.SickUsersBean holds its sick_openid as a long,
     * so an id outside the int range cannot be stored here without loss.
     */
    public int sick_openid;      //患者的openid，判断是否是展示的数据加以区别
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing id by this field
     * alone.
     */
    private int patientId;
    /**
     * Private and reached only through its accessors, unlike the public doc_* fields above.
     */
    private String sickUserName;
    /**
     * Stored separately from sickUserName and set on its own; the sample leaves it empty, and this
     * class never derives one from the other.
     */
    private String sickUserNameSpan;
    /**
     * The sickUserAage spelling is kept in the accessors too; a String so that values like 5月 keep
     * their unit as text.
     */
    private String sickUserAage;
    private String sickUserSex;
    private String userHeadimgUrl;
    /**
     * Stored as a bare int code; this class defines no constants or checks for it.
     */
    private int professionType;
    /**
     * The sample gives an empty string, so readers must handle empty text as well as null.
     */
    private String diagnosisInfo;
    /**
     * Sample value 0; like patientId it also defaults to 0 when unset.
     */
    private int documentId;
    //备注信息的字符串
    public String sick_user_group_info;
    //随访计划
    public String follow_up_plan_info;
    /**
     * Paired with follow_up_plan_info and distinct from new_follow_up_plan_url; the three are set
     * independently and nothing here checks that they agree.
     */
    public String follow_up_plan_url;
    /**
     * The three record beans below start null and stay null unless a setter assigns them, so
     * readers must null-check before reaching into them.
     */
    private PatientMedicalRecordBean patientMedicalRecord;
    private PatientDrugRecordBean patientDrugRecord;
    private PatientPltRecordBean patientPltRecord;
    /**
     * sickUserIllness and virtualIllList share the IllnessListBean element type, so the canDelete
     * flag is available on entries of both lists.
     */
    private List<IllnessListBean> sickUserIllness;
    /**
     * Typed List<?>, so elements come back as Object and must be cast by the caller; the sample is
     * an empty array. For Java serialization to succeed, whatever elements it holds must
     * themselves be serializable.
     */
    private List<?> treatmentInfo;
    /**
     * Returned by reference from getPatientTags, so sorting or editing that list changes this
     * bean's data.
     */
    private List<PatientTagsBean> patientTags;
    private List<IllnessListBean> virtualIllList;

    public int getSick_openid() {
        return sick_openid;
    }

    public void setSick_openid(int sick_openid) {
        this.sick_openid = sick_openid;
    }

    public String getFollow_up_plan_info() {
        return follow_up_plan_info;
    }

    public void setFollow_up_plan_info(String follow_up_plan_info) {
        this.follow_up_plan_info = follow_up_plan_info;
    }

    public String getFollow_up_plan_url() {
        return follow_up_plan_url;
    }

    public void setFollow_up_plan_url(String follow_up_plan_url) {
        this.follow_up_plan_url = follow_up_plan_url;
    }

    public String getSick_user_group_info() {
        return sick_user_group_info;
    }

    public void setSick_user_group_info(String sick_user_group_info) {
        this.sick_user_group_info = sick_user_group_info;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getDoc_hospital() {
        return doc_hospital;
    }

    public void setDoc_hospital(String doc_hospital) {
        this.doc_hospital = doc_hospital;
    }

    public String getDoc_department() {
        return doc_department;
    }

    public void setDoc_department(String doc_department) {
        this.doc_department = doc_department;
    }

    public String getNew_follow_up_plan_url() {
        return new_follow_up_plan_url;
    }

    public void setNew_follow_up_plan_url(String new_follow_up_plan_url) {
        this.new_follow_up_plan_url = new_follow_up_plan_url;
    }

    public int getReg_status() {
        return reg_status;
    }

    public void setReg_status(int reg_status) {
        this.reg_status = reg_status;
    }

    public String getDiagnosisInfo() {
        return diagnosisInfo;
    }

    public void setDiagnosisInfo(String diagnosisInfo) {
        this.diagnosisInfo = diagnosisInfo;
    }

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    /**
     * Returns the stored drug record or null; the bean never builds one on demand.
     */
    public PatientDrugRecordBean getPatientDrugRecord() {
        return patientDrugRecord;
    }

    public void setPatientDrugRecord(PatientDrugRecordBean patientDrugRecord) {
        this.patientDrugRecord = patientDrugRecord;
    }

    public PatientPltRecordBean getPatientPltRecord() {
        return patientPltRecord;
    }

    public void setPatientPltRecord(PatientPltRecordBean patientPltRecord) {
        this.patientPltRecord = patientPltRecord;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public PatientMedicalRecordBean getPatientMedicalRecord() {
        return patientMedicalRecord;
    }

    public void setPatientMedicalRecord(PatientMedicalRecordBean patientMedicalRecord) {
        this.patientMedicalRecord = patientMedicalRecord;
    }


    public int getProfessionType() {
        return professionType;
    }

    public void setProfessionType(int professionType) {
        this.professionType = professionType;
    }

    public String getSickUserAage() {
        return sickUserAage;
    }

    public void setSickUserAage(String sickUserAage) {
        this.sickUserAage = sickUserAage;
    }

    public String getSickUserName() {
        return sickUserName;
    }

    public void setSickUserName(String sickUserName) {
        this.sickUserName = sickUserName;
    }

    public String getSickUserNameSpan() {
        return sickUserNameSpan;
    }

    public void setSickUserNameSpan(String sickUserNameSpan) {
        this.sickUserNameSpan = sickUserNameSpan;
    }

    public String getSickUserSex() {
        return sickUserSex;
    }

    public void setSickUserSex(String sickUserSex) {
        this.sickUserSex = sickUserSex;
    }

    public String getUserHeadimgUrl() {
        return userHeadimgUrl;
    }

    public void setUserHeadimgUrl(String userHeadimgUrl) {
        this.userHeadimgUrl = userHeadimgUrl;
    }


    public List<IllnessListBean> getSickUserIllness() {
        return sickUserIllness;
    }

    public void setSickUserIllness(List<IllnessListBean> sickUserIllness) {
        this.sickUserIllness = sickUserIllness;
    }

    /**
     * Returns the wildcard list as stored; its element type is unknown at compile time, so adding
     * anything but null through it will not compile.
     */
    public List<?> getTreatmentInfo() {
        return treatmentInfo;
    }

    /**
     * Replaces the previous list outright rather than merging into it, and accepts a list of any
     * element type.
     */
    public void setTreatmentInfo(List<?> treatmentInfo) {
        this.treatmentInfo = treatmentInfo;
    }

    /**
     * Stored apart from sickUserIllness; setting one list never touches the other.
     */
    public List<IllnessListBean> getVirtualIllList() {
        return virtualIllList;
    }

    public void setVirtualIllList(List<IllnessListBean> virtualIllList) {
        this.virtualIllList = virtualIllList;
    }


    public List<PatientTagsBean> getPatientTags() {
        return patientTags;
    }

    public void setPatientTags(List<PatientTagsBean> patientTags) {
        this.patientTags = patientTags;
    }

    /**
     * One medical record entry; hospitalId and standardDepartmentId are Strings while doctorId and
     * consultOrderId are ints, so comparisons across those kinds of ids must convert types.
     */
    public static class PatientMedicalRecordBean implements Serializable {
        /**
         * conditionDescribe : 检查结论
         * conclusionSuggestion : 打算睡饿睡饿
         * hospitalId : 104
         * standardDepartmentId : 8
         * standardDepartment : 其他科室
         * doctorName : 1
         * doctorId : 1
         * illIds : 6550
         * illNames : 眼睛
         * consultOrderId : 1
         */

        private String conditionDescribe;
        private String conclusionSuggestion;
        private String hospital;
        private String hospitalId;
        private String standardDepartmentId;
        private String standardDepartment;
        private String doctorName;
        private int doctorId;
        /**
         * createTime and orderEndTime are plain Strings with no format fixed here, so any parsing
         * into dates is up to the caller.
         */
        private String createTime;
        private String orderEndTime;
        /**
         * illIds and illNames are single strings; the sample holds one id and one name, and this
         * class neither splits them into lists nor keeps them aligned.
         */
        private String illIds;
        private String illNames;
        /**
         * Shares its name with PatientDrugRecordBean.consultOrderId; both are ints, but nothing
         * here ties a medical record to a drug record.
         */
        private int consultOrderId;


        public String getConditionDescribe() {
            return conditionDescribe;
        }

        public void setConditionDescribe(String conditionDescribe) {
            this.conditionDescribe = conditionDescribe;
        }

        public String getConclusionSuggestion() {
            return conclusionSuggestion;
        }

        public void setConclusionSuggestion(String conclusionSuggestion) {
            this.conclusionSuggestion = conclusionSuggestion;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(String hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getStandardDepartmentId() {
            return standardDepartmentId;
        }

        public void setStandardDepartmentId(String standardDepartmentId) {
            this.standardDepartmentId = standardDepartmentId;
        }

        public String getStandardDepartment() {
            return standardDepartment;
        }

        public void setStandardDepartment(String standardDepartment) {
            this.standardDepartment = standardDepartment;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getIllIds() {
            return illIds;
        }

        public void setIllIds(String illIds) {
            this.illIds = illIds;
        }

        public String getIllNames() {
            return illNames;
        }

        public void setIllNames(String illNames) {
            this.illNames = illNames;
        }

        public int getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(int consultOrderId) {
            this.consultOrderId = consultOrderId;
        }
    }

    /**
     * One drug record: order and disease identifiers, status codes, an rp link and id, and the
     * list of drug lines it contains.
     */
    public static class PatientDrugRecordBean implements Serializable {
        /**
         * consultOrderId : 182750
         * diseaseName : 感冒
         * diseaseId : 1000127
         * rpResType : 11
         * status : 3
         * bizStatus : 1
         * drugInfos : [{"rateId":"10","packingSpec":"4片/板","stockUnit":"盒","drugName":"阿胶红枣牛奶","doctorAdvice":"二","unitValue":"0","unitId":"01-070","drugForm":"醇剂","usageId":"NCA01","usageName":"口服","remark":"口服","rate":"每日一次","isDtp":"0","drugId":"285003","skuId":"345289","drugQuantity":"5","unit":"盒","useDrugDay":"2","drugCommonName":"阿胶"}]
         */

        private int consultOrderId;
        private String rpUrl;
        private String createTime;
        private String diseaseName;
        /**
         * A String here, although the sample value is numeric.
         */
        private String diseaseId;
        /**
         * rpResType is an int while status and bizStatus are Strings, even though the sample gives
         * numeric values for all three, so status checks must compare text.
         */
        private int rpResType;
        private String status;
        private String bizStatus;
        private String rpInfoId;
        /**
         * Null until set; getDrugInfos returns the stored list, so each DrugInfosBean in it is
         * reached and changed in place.
         */
        private List<DrugInfosBean> drugInfos;

        public String getBizStatus() {
            return bizStatus;
        }

        public void setBizStatus(String bizStatus) {
            this.bizStatus = bizStatus;
        }

        public int getConsultOrderId() {
            return consultOrderId;
        }

        public void setConsultOrderId(int consultOrderId) {
            this.consultOrderId = consultOrderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiseaseId() {
            return diseaseId;
        }

        public void setDiseaseId(String diseaseId) {
            this.diseaseId = diseaseId;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }

        public String getRpInfoId() {
            return rpInfoId;
        }

        public void setRpInfoId(String rpInfoId) {
            this.rpInfoId = rpInfoId;
        }

        public int getRpResType() {
            return rpResType;
        }

        public void setRpResType(int rpResType) {
            this.rpResType = rpResType;
        }

        public String getRpUrl() {
            return rpUrl;
        }

        public void setRpUrl(String rpUrl) {
            this.rpUrl = rpUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<DrugInfosBean> getDrugInfos() {
            return drugInfos;
        }

        public void setDrugInfos(List<DrugInfosBean> drugInfos) {
            this.drugInfos = drugInfos;
        }

        /**
         * One drug line in the record; every field is a String, including numeric-looking ones
         * such as drugQuantity, useDrugDay, unitValue and isDtp, so callers must parse them and
         * handle text that is empty or not a number.
         */
        public static class DrugInfosBean implements Serializable {
            /**
             * rateId : 10
             * packingSpec : 4片/板
             * stockUnit : 盒
             * drugName : 阿胶红枣牛奶
             * doctorAdvice : 二
             * unitValue : 0
             * unitId : 01-070
             * drugForm : 醇剂
             * usageId : NCA01
             * usageName : 口服
             * remark : 口服
             * rate : 每日一次
             * isDtp : 0
             * drugId : 285003
             * skuId : 345289
             * drugQuantity : 5
             * unit : 盒
             * useDrugDay : 2
             * drugCommonName : 阿胶
             */

            private String rateId;
            private String packingSpec;
            private String stockUnit;
            private String drugName;
            private String doctorAdvice;
            private String unitValue;
            private String unitId;
            private String drugForm;
            private String usageId;
            private String usageName;
            private String remark;
            /**
             * Per the sample, rate holds a text form while rateId holds a code; the two are set
             * separately and never checked against each other.
             */
            private String rate;
            /**
             * Sample value 0 as text; a check against it must compare strings, not ints or
             * booleans.
             */
            private String isDtp;
            private String drugId;
            private String skuId;
            /**
             * Turning this into a number, e.g. Integer.parseInt("5") giving 5, throws
             * NumberFormatException for null, empty or non-numeric text, so the parse needs a
             * guard.
             */
            private String drugQuantity;
            private String unit;
            private String useDrugDay;
            /**
             * Sits beside drugName as a separate field; nothing here falls back from one to the
             * other when one is missing.
             */
            private String drugCommonName;

            public String getRateId() {
                return rateId;
            }

            public void setRateId(String rateId) {
                this.rateId = rateId;
            }

            public String getPackingSpec() {
                return packingSpec;
            }

            public void setPackingSpec(String packingSpec) {
                this.packingSpec = packingSpec;
            }

            public String getStockUnit() {
                return stockUnit;
            }

            public void setStockUnit(String stockUnit) {
                this.stockUnit = stockUnit;
            }

            public String getDrugName() {
                return drugName;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName;
            }

            public String getDoctorAdvice() {
                return doctorAdvice;
            }

            public void setDoctorAdvice(String doctorAdvice) {
                this.doctorAdvice = doctorAdvice;
            }

            public String getUnitValue() {
                return unitValue;
            }

            public void setUnitValue(String unitValue) {
                this.unitValue = unitValue;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getDrugForm() {
                return drugForm;
            }

            public void setDrugForm(String drugForm) {
                this.drugForm = drugForm;
            }

            public String getUsageId() {
                return usageId;
            }

            public void setUsageId(String usageId) {
                this.usageId = usageId;
            }

            public String getUsageName() {
                return usageName;
            }

            public void setUsageName(String usageName) {
                this.usageName = usageName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getIsDtp() {
                return isDtp;
            }

            public void setIsDtp(String isDtp) {
                this.isDtp = isDtp;
            }

            public String getDrugId() {
                return drugId;
            }

            public void setDrugId(String drugId) {
                this.drugId = drugId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getDrugQuantity() {
                return drugQuantity;
            }

            public void setDrugQuantity(String drugQuantity) {
                this.drugQuantity = drugQuantity;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUseDrugDay() {
                return useDrugDay;
            }

            public void setUseDrugDay(String useDrugDay) {
                this.useDrugDay = useDrugDay;
            }

            public String getDrugCommonName() {
                return drugCommonName;
            }

            public void setDrugCommonName(String drugCommonName) {
                this.drugCommonName = drugCommonName;
            }
        }
    }

    /**
     * One Plt record; the ids and pltNumber are ints that default to 0, while cbcLink and
     * createTime are Strings left null until set.
     */
    public static class PatientPltRecordBean implements Serializable {
        /**
         * id : 1
         * patientUserId : 1
         * archivesId : 1
         * pltNumber : 1
         */

        private int id;
        /**
         * patientUserId and archivesId are separate ids from the outer patientId; nothing here
         * checks that they match.
         */
        private int patientUserId;
        private int archivesId;
        private int pltNumber;
        private String cbcLink;
        private String createTime;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPatientUserId() {
            return patientUserId;
        }

        public void setPatientUserId(int patientUserId) {
            this.patientUserId = patientUserId;
        }

        public int getArchivesId() {
            return archivesId;
        }

        public void setArchivesId(int archivesId) {
            this.archivesId = archivesId;
        }

        public int getPltNumber() {
            return pltNumber;
        }

        public void setPltNumber(int pltNumber) {
            this.pltNumber = pltNumber;
        }

        public String getCbcLink() {
            return cbcLink;
        }

        public void setCbcLink(String cbcLink) {
            this.cbcLink = cbcLink;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

    }

    /**
     * One illness entry used by both sickUserIllness and virtualIllList; its camelCase illnessId
     * and illnessName differ from the snake_case illness_id and illness_name in the other patient
     * classes' illness beans, so these types are not interchangeable.
     */
    public static class IllnessListBean implements Serializable {
        /**
         * illnessId : 20050
         * illnessName : 异常脑电图
         * canDelete:0
         */

        private int illnessId;
        private String illnessName;
        /**
         * An int flag whose sample value is 0; this class attaches no rule to it, so code reading
         * it decides what each value means.
         */
        private int canDelete;

        public int getIllnessId() {
            return illnessId;
        }

        public void setIllnessId(int illnessId) {
            this.illnessId = illnessId;
        }

        public String getIllnessName() {
            return illnessName;
        }

        public void setIllnessName(String illnessName) {
            this.illnessName = illnessName;
        }

        public int getCanDelete() {
            return canDelete;
        }

        public void setCanDelete(int canDelete) {
            this.canDelete = canDelete;
        }


    }

    /**
     * One tag for the patient; sort is stored as given, and nothing here reorders patientTags by
     * it, so the list keeps whatever order it was set in.
     */
    public static class PatientTagsBean implements Serializable {
        /**
         * id : 6
         * tagName : A测试tag123
         * sort : 5
         * inTag : true
         */

        private int id;
        private String tagName;
        private int sort;
        /**
         * Exposed through isInTag() and setInTag() in the JavaBeans boolean pattern, so the
         * property and the field share the name inTag.
         */
        private boolean inTag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isInTag() {
            return inTag;
        }

        public void setInTag(boolean inTag) {
            this.inTag = inTag;
        }
    }
}
