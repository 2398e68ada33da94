/*
 * Carries one patient's basic profile as plain strings (age, avatar URL, remark name, name, sex)
 * plus a list of illnesses whose element type is GroupManagerDetail.GroupIllnessListBean. Every
 * accessor reads or writes a field directly with no checks, so nulls pass through and the list
 * getter hands back the stored list itself, letting callers change it in place.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class PatientBaseInfoBean implements Serializable {
    private String sick_user_age;
    private String user_headimgurl;
    private String sick_user_name_remark;
    private String sick_user_name;
    private String sick_user_sex;
    /**
     * Java serialization of this bean works only if the list object and each element it holds are
     * serializable too, since this field is not transient.
     */
    private List<GroupManagerDetail.GroupIllnessListBean> sick_user_illness;

    public String getSick_user_age() {
        return sick_user_age;
    }

    public void setSick_user_age(String sick_user_age) {
        this.sick_user_age = sick_user_age;
    }

    public String getUser_headimgurl() {
        return user_headimgurl;
    }

    public void setUser_headimgurl(String user_headimgurl) {
        this.user_headimgurl = user_headimgurl;
    }

    public String getSick_user_name_remark() {
        return sick_user_name_remark;
    }

    public void setSick_user_name_remark(String sick_user_name_remark) {
        this.sick_user_name_remark = sick_user_name_remark;
    }

    public String getSick_user_name() {
        return sick_user_name;
    }

    public void setSick_user_name(String sick_user_name) {
        this.sick_user_name = sick_user_name;
    }

    public String getSick_user_sex() {
        return sick_user_sex;
    }

    public void setSick_user_sex(String sick_user_sex) {
        this.sick_user_sex = sick_user_sex;
    }

    public List<GroupManagerDetail.GroupIllnessListBean> getSick_user_illness() {
        return sick_user_illness;
    }

    public void setSick_user_illness(List<GroupManagerDetail.GroupIllnessListBean> sick_user_illness) {
        this.sick_user_illness = sick_user_illness;
    }

    /**
     * Holds one illness as an int id and a display name, in the shape the sample comment below
     * shows.
     */
    public static class SickUserIllnessBean implements Serializable {
        /**
         * illness_id : 10659
         * illness_name : 眼睛干
         */
        private int illness_id;
        private String illness_name;

        public int getIllness_id() {
            return illness_id;
        }

        public void setIllness_id(int illness_id) {
            this.illness_id = illness_id;
        }

        public String getIllness_name() {
            return illness_name;
        }

        public void setIllness_name(String illness_name) {
            this.illness_name = illness_name;
        }
    }
}
