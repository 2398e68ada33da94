/*
 * Holds a doctor's certification record: audit status and texts, name, title, hospital,
 * department, contact number, photo and a set of document image strings, plus nested objects for
 * profession, title, hospital and department. Several facts are stored twice, once as a plain name
 * with an int id and again as a nested object, and each copy is set on its own, so nothing in this
 * class keeps them in step. All accessors store or return values exactly as given; ints default to
 * 0, and strings and nested objects to null.
 */
package com.velnovel.youyibang.beans.cert;

public class DoctorAuthInfo {

    /**
     * Stays 0 until set, so an unset id reads the same as an id of 0.
     */
    private int id;

    private String openid;

    /**
     * Read together with regAuditStatus, which is declared further down beside its own accessors.
     */
    private String regAuditReason;
    private String truename;
    /**
     * positionalObj, positional and positionalId hold the same title in three forms;
     * setPositionalObj does not update the other two, and their setters do not update it.
     */
    private PositionalObjBean positionalObj;
    private String positional;
    private int positionalId;
    private String hospital;
    private int hospitalId;
    private String department;
    private int departmentId;
    private String helpTel;
    private String doctorPhoto;
    /**
     * licenceThird, licenceForth and licenceFifth are plain strings with no order or presence rule
     * enforced here; any of them may stay null.
     */
    private String licenceThird;
    private String licenceForth;
    private String licenceFifth;
    /**
     * professionObj, hospitalObj and hospitalDepartmentObj are null until set, so reading a name
     * through them needs a null check first.
     */
    private ProfessionObjBean professionObj;
    /**
     * hospitalObj has its own id and name, separate from hospitalId and hospital above; the two
     * can disagree if only one is set.
     */
    private HospitalObjBean hospitalObj;
    private HospitalDepartmentObjBean hospitalDepartmentObj;

    /**
     * Each document is held as a First and Second string pair; the two halves are set separately
     * and either may be null.
     */
    private String docQualicationFirst;
    private String docQualicationSecond;
    private String docLicenceFirst;
    private String docLicenceSecond;
    private String docProfessionalFirst;
    private String docProfessionalSecond;

    /**
     * An int kept apart from professionObj.professionType; changing one leaves the other as it
     * was.
     */
    private int temporaryProfessionType;

    private String docIdcard;
    private String docIdcardReverse;
    private String esign;
    private String regAuditDescribe;

    public String getLicenceThird() {
        return licenceThird;
    }

    public void setLicenceThird(String licenceThird) {
        this.licenceThird = licenceThird;
    }

    public String getLicenceForth() {
        return licenceForth;
    }

    public void setLicenceForth(String licenceForth) {
        this.licenceForth = licenceForth;
    }

    public String getLicenceFifth() {
        return licenceFifth;
    }

    public void setLicenceFifth(String licenceFifth) {
        this.licenceFifth = licenceFifth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }


    /**
     * Defaults to 0 until set; this class does not interpret the status codes it holds.
     */
    private int regAuditStatus;

    public int getRegAuditStatus() {
        return regAuditStatus;
    }

    public void setRegAuditStatus(int regAuditStatus) {
        this.regAuditStatus = regAuditStatus;
    }

    public String getRegAuditReason() {
        return regAuditReason;
    }

    public void setRegAuditReason(String regAuditReason) {
        this.regAuditReason = regAuditReason;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getPositional() {
        return positional;
    }

    public void setPositional(String positional) {
        this.positional = positional;
    }

    public int getPositionalId() {
        return positionalId;
    }

    public void setPositionalId(int positionalId) {
        this.positionalId = positionalId;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }


    public String getDoctorPhoto() {
        return doctorPhoto;
    }

    public void setDoctorPhoto(String doctorPhoto) {
        this.doctorPhoto = doctorPhoto;
    }

    public String getDocIdcard() {
        return docIdcard;
    }

    public void setDocIdcard(String docIdcard) {
        this.docIdcard = docIdcard;
    }

    public String getDocIdcardReverse() {
        return docIdcardReverse;
    }

    public void setDocIdcardReverse(String docIdcardReverse) {
        this.docIdcardReverse = docIdcardReverse;
    }

    public String getDocQualicationFirst() {
        return docQualicationFirst;
    }

    public void setDocQualicationFirst(String docQualicationFirst) {
        this.docQualicationFirst = docQualicationFirst;
    }

    public String getDocQualicationSecond() {
        return docQualicationSecond;
    }

    public void setDocQualicationSecond(String docQualicationSecond) {
        this.docQualicationSecond = docQualicationSecond;
    }

    public String getDocLicenceFirst() {
        return docLicenceFirst;
    }

    public void setDocLicenceFirst(String docLicenceFirst) {
        this.docLicenceFirst = docLicenceFirst;
    }

    public String getDocLicenceSecond() {
        return docLicenceSecond;
    }

    public void setDocLicenceSecond(String docLicenceSecond) {
        this.docLicenceSecond = docLicenceSecond;
    }

    public String getDocProfessionalFirst() {
        return docProfessionalFirst;
    }

    public void setDocProfessionalFirst(String docProfessionalFirst) {
        this.docProfessionalFirst = docProfessionalFirst;
    }

    public String getDocProfessionalSecond() {
        return docProfessionalSecond;
    }

    public void setDocProfessionalSecond(String docProfessionalSecond) {
        this.docProfessionalSecond = docProfessionalSecond;
    }

    public int getTemporaryProfessionType() {
        return temporaryProfessionType;
    }

    public void setTemporaryProfessionType(int temporaryProfessionType) {
        this.temporaryProfessionType = temporaryProfessionType;
    }


    public ProfessionObjBean getProfessionObj() {
        return professionObj;
    }

    public void setProfessionObj(ProfessionObjBean professionObj) {
        this.professionObj = professionObj;
    }

    public PositionalObjBean getPositionalObj() {
        return positionalObj;
    }

    public void setPositionalObj(PositionalObjBean positionalObj) {
        this.positionalObj = positionalObj;
    }

    /**
     * Title entry with an int id and a display name, both stored as given.
     */
    public static class PositionalObjBean {

        private int id;
        private String positionalName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPositionalName() {
            return positionalName;
        }

        public void setPositionalName(String positionalName) {
            this.positionalName = positionalName;
        }
    }

    /**
     * Pairs a profession name with an int type; it has the same two fields as
     * ProfessionalBean.ListBean but no positional list.
     */
    public static class ProfessionObjBean {
        /**
         * professionName : 临床医师
         * professionType : 0
         */

        private String professionName;
        private int professionType;

        public int getProfessionType() {
            return professionType;
        }

        public void setProfessionType(int professionType) {
            this.professionType = professionType;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }
    }

    /**
     * Hospital entry of id and name only; it declares no equals or hashCode, so two instances with
     * the same id compare unequal.
     */
    public static class HospitalObjBean {


        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }


    public HospitalObjBean getHospitalObj() {
        return hospitalObj;
    }

    public void setHospitalObj(HospitalObjBean hospitalObj) {
        this.hospitalObj = hospitalObj;
    }

    /**
     * Same shape as HospitalObjBean but a separate type, so one cannot be used where the other is
     * expected.
     */
    public static class HospitalDepartmentObjBean {
        /**
         * id : 4
         * name : 药剂科
         */

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public HospitalDepartmentObjBean getHospitalDepartmentObj() {
        return hospitalDepartmentObj;
    }

    public void setHospitalDepartmentObj(HospitalDepartmentObjBean hospitalDepartmentObj) {
        this.hospitalDepartmentObj = hospitalDepartmentObj;
    }

    /**
     * helpTel is a free string; no format check is made when it is set.
     */
    public String getHelpTel() {
        return helpTel;
    }

    public void setHelpTel(String helpTel) {
        this.helpTel = helpTel;
    }

    /**
     * esign is stored as a string like the document images and is null until set.
     */
    public String getEsign() {
        return esign;
    }

    public void setEsign(String esign) {
        this.esign = esign;
    }


    /**
     * regAuditDescribe is separate from regAuditReason; setting one leaves the other untouched.
     */
    public String getRegAuditDescribe() {
        return regAuditDescribe;
    }

    public void setRegAuditDescribe(String regAuditDescribe) {
        this.regAuditDescribe = regAuditDescribe;
    }
}
