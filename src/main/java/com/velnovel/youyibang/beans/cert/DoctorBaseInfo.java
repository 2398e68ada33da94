/*
 * Holds a doctor's base profile: true name, an int temporaryProfessionType, and four nested
 * objects for hospital, department, position title and profession. Each nested object is its own
 * Serializable class, so the whole graph serializes. A nested reference left unset is null, so
 * readers must check it before calling its getters.
 */
package com.velnovel.youyibang.beans.cert;

import java.io.Serializable;

/** Server data: doctor base info. */
public class DoctorBaseInfo implements Serializable {
    /**
     * Hospital and department are separate objects, each with its own text id and name; nothing
     * here ties the department to the hospital.
     */
    private HospitalDepartmentObjBean hospitalDepartmentObj;
    private HospitalObjBean hospitalObj;
    private PositionalObjBean positionalObj;
    private ProfessionObjBean professionObj;
    /**
     * This top-level int sits beside professionObj's own professionType; they are separate fields
     * and can hold different values.
     */
    private int temporaryProfessionType;
    private String truename;

    public HospitalDepartmentObjBean getHospitalDepartmentObj() {
        return hospitalDepartmentObj;
    }

    public void setHospitalDepartmentObj(HospitalDepartmentObjBean hospitalDepartmentObj) {
        this.hospitalDepartmentObj = hospitalDepartmentObj;
    }

    public HospitalObjBean getHospitalObj() {
        return hospitalObj;
    }

    public void setHospitalObj(HospitalObjBean hospitalObj) {
        this.hospitalObj = hospitalObj;
    }

    public PositionalObjBean getPositionalObj() {
        return positionalObj;
    }

    public void setPositionalObj(PositionalObjBean positionalObj) {
        this.positionalObj = positionalObj;
    }

    public ProfessionObjBean getProfessionObj() {
        return professionObj;
    }

    public void setProfessionObj(ProfessionObjBean professionObj) {
        this.professionObj = professionObj;
    }

    public int getTemporaryProfessionType() {
        return temporaryProfessionType;
    }

    public void setTemporaryProfessionType(int temporaryProfessionType) {
        this.temporaryProfessionType = temporaryProfessionType;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    /**
     * HospitalDepartmentObjBean and HospitalObjBean have the same id and name fields but are
     * distinct types, so one can't be passed where the other is expected.
     */
    public static class HospitalDepartmentObjBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class HospitalObjBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The position title's text is in positionalName, not in a name field as in the hospital
     * classes.
     */
    public static class PositionalObjBean implements Serializable {
        private String id;
        private String positionalName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
     * This is the only nested class here with no id; professionType is an int and reads 0 when
     * unset.
     */
    public static class ProfessionObjBean implements Serializable {
        private String professionName;
        private int professionType;

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public int getProfessionType() {
            return professionType;
        }

        public void setProfessionType(int professionType) {
            this.professionType = professionType;
        }
    }
}
