/*
 * Holds one patient row for a selectable list. It carries the patient's identity, sex, age, avatar
 * path, name, add time and a list of illness entries, plus a selection flag that the list toggles.
 * The nested illness class is static, so it can be created on its own, as field-based
 * deserializers need.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class AddSickUsersBean {
    /**
     * 是否选中
     */
    private boolean isSelected;
    /**
     * sick_openid :
     * sick_user_sex : 男
     * sick_user_age : 0
     * user_headimgurl : /FileUpLoad/User/2015/08/18/20150818110108_mQ9b.jpeg
     * sick_user_name : 张三
     * add_time : 2015-09-22 10:01:53下
     * sick_user_illness : [{"illness_id":87,"illness_name":"冠心病"},{"illness_id":86,"illness_name":"乞丐"},{"illness_id":88,"illness_name":"高血压"}]
     */

    private String sick_openid;
    private String sick_user_sex;
    /**
     * An int, so a missing age reads as 0, the same as the sample value.
     */
    private int sick_user_age;
    private String user_headimgurl;
    private String sick_user_name;
    /**
     * Kept as raw text and never parsed here, so any format in the payload passes through
     * unchanged.
     */
    private String add_time;
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Null until set, so callers should check it before iterating an entry that has no illnesses.
     */
    private List<SickUserIllnessBean> sick_user_illness;

    public String getSick_openid() {
        return sick_openid;
    }

    public void setSick_openid(String sick_openid) {
        this.sick_openid = sick_openid;
    }

    public String getSick_user_sex() {
        return sick_user_sex;
    }

    public void setSick_user_sex(String sick_user_sex) {
        this.sick_user_sex = sick_user_sex;
    }

    public int getSick_user_age() {
        return sick_user_age;
    }

    public void setSick_user_age(int sick_user_age) {
        this.sick_user_age = sick_user_age;
    }

    public String getUser_headimgurl() {
        return user_headimgurl;
    }

    public void setUser_headimgurl(String user_headimgurl) {
        this.user_headimgurl = user_headimgurl;
    }

    public String getSick_user_name() {
        return sick_user_name;
    }

    public void setSick_user_name(String sick_user_name) {
        this.sick_user_name = sick_user_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public List<SickUserIllnessBean> getSick_user_illness() {
        return sick_user_illness;
    }

    public void setSick_user_illness(List<SickUserIllnessBean> sick_user_illness) {
        this.sick_user_illness = sick_user_illness;
    }

    /**
     * Each entry pairs a numeric illness id with its display name.
     */
    public static class SickUserIllnessBean {
        /**
         * illness_id : 87
         * illness_name : 冠心病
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
