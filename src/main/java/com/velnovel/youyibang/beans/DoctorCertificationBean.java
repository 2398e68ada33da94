/*
 * Holds one doctor certification: name, detail_info, good_at, doctor_icon, two doc_idcard values,
 * three lists of certificate images, and nested position, department and hospital entries. The
 * outer class and its three nested classes implement Serializable, so the whole object graph can
 * go through Java serialization. This works only if each stored List is itself a serializable
 * implementation; otherwise writeObject throws NotSerializableException. Field names keep
 * underscores (good_at, hospital_info) and the accessors repeat them, so field-based and
 * accessor-based mapping both see the snake_case keys.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or retyping a member makes previously serialized bytes fail to load with InvalidClassException.
 */
public class DoctorCertificationBean implements Serializable {

    private String name;
    private String detail_info;
    private PositionalInfoBean positional_info;
    private DepartmentInfoBean department_info;
    private String doctor_icon;
    private String doc_idcard_A;
    private String doc_idcard_B;
    private String good_at;//擅长技能

    public String getGood_at() {
        return good_at;
    }

    public void setGood_at(String good_at) {
        this.good_at = good_at;
    }

    public String getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(String detail_info) {
        this.detail_info = detail_info;
    }

    public DepartmentInfoBean getDepartment_info() {
        return department_info;
    }

    public void setDepartment_info(DepartmentInfoBean department_info) {
        this.department_info = department_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PositionalInfoBean getPositional_info() {
        return positional_info;
    }

    public void setPositional_info(PositionalInfoBean positional_info) {
        this.positional_info = positional_info;
    }

    public String getDoctor_icon() {
        return doctor_icon;
    }

    public void setDoctor_icon(String doctor_icon) {
        this.doctor_icon = doctor_icon;
    }

    /**
     * hospital_info is declared near the end of the class, which Java allows, so these accessors
     * work regardless of where the field line sits.
     */
    public HospitalInfoBean getHospital_info() {
        return hospital_info;
    }

    public void setHospital_info(HospitalInfoBean hospital_info) {
        this.hospital_info = hospital_info;
    }

    public String getDoc_idcard_A() {
        return doc_idcard_A;
    }

    public void setDoc_idcard_A(String doc_idcard_A) {
        this.doc_idcard_A = doc_idcard_A;
    }

    public String getDoc_idcard_B() {
        return doc_idcard_B;
    }

    public void setDoc_idcard_B(String doc_idcard_B) {
        this.doc_idcard_B = doc_idcard_B;
    }



    /**
     * The name field here is positionName, while DoctorPositionalBean uses positionalName, so a
     * value mapped under one key is not found under the other.
     */
    public static class PositionalInfoBean implements Serializable{

        private int id;
        private String positionName;//职称名

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public static class DepartmentInfoBean implements Serializable {

        private int id;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
    public static class HospitalInfoBean implements Serializable {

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
    /**
     * Each image list is null until it is set and is kept by reference, so callers check for null
     * before iterating and see any later changes made to the passed list.
     */
    private List<String> licence_imgs;//执业证书
    private List<String> qualication_imgs;//资格证书
    private List<String> profession_imgs;//职务证书
   private  HospitalInfoBean hospital_info;//医院信息

    public List<String> getLicence_imgs() {
        return licence_imgs;
    }

    public void setLicence_imgs(List<String> licence_imgs) {
        this.licence_imgs = licence_imgs;
    }

    public List<String> getQualication_imgs() {
        return qualication_imgs;
    }

    public void setQualication_imgs(List<String> qualication_imgs) {
        this.qualication_imgs = qualication_imgs;
    }

    public List<String> getProfession_imgs() {
        return profession_imgs;
    }

    public void setProfession_imgs(List<String> profession_imgs) {
        this.profession_imgs = profession_imgs;
    }
}
