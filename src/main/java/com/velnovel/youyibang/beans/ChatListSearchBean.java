/*
 * Three levels of nesting: a result list of entries, each describing a person with name, age, sex,
 * avatar, an id and a time, plus a list of illness names. Every level implements Serializable,
 * which Java needs so that serializing the outer object can reach the inner lists without a
 * NotSerializableException. The list instances themselves must be serializable too.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: chat list search. */
public class ChatListSearchBean implements Serializable {
    /**
     * Null until set, so an absent result and an empty one are different values here.
     */
    private List<DataListBean> data_list;

    public List<DataListBean> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListBean> data_list) {
        this.data_list = data_list;
    }

    public static class DataListBean implements Serializable {
        /**
         * Time kept as text, so ordering by it compares strings, not times.
         */
        private String add_time;
        private String sick_openid;
        /**
         * Age as text, so sorting or range checks need a parse first.
         */
        private String sick_user_age;
        /**
         * A list of one-field objects rather than plain strings, so joining the names for display
         * means calling getIllness_name on each item.
         */
        private List<SickUserIllnessBean> sick_user_illness;
        private String sick_user_name;
        private String sick_user_sex;
        private String user_headimgurl;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSick_openid() {
            return sick_openid;
        }

        public void setSick_openid(String sick_openid) {
            this.sick_openid = sick_openid;
        }

        public String getSick_user_age() {
            return sick_user_age;
        }

        public void setSick_user_age(String sick_user_age) {
            this.sick_user_age = sick_user_age;
        }

        public List<SickUserIllnessBean> getSick_user_illness() {
            return sick_user_illness;
        }

        public void setSick_user_illness(List<SickUserIllnessBean> sick_user_illness) {
            this.sick_user_illness = sick_user_illness;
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

        public String getUser_headimgurl() {
            return user_headimgurl;
        }

        public void setUser_headimgurl(String user_headimgurl) {
            this.user_headimgurl = user_headimgurl;
        }

        /**
         * Carries only a name, with no id.
         */
        public static class SickUserIllnessBean implements Serializable {
            private String illness_name;

            public String getIllness_name() {
                return illness_name;
            }

            public void setIllness_name(String illness_name) {
                this.illness_name = illness_name;
            }
        }
    }
}
