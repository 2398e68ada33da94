/*
 * Models a grouped patient roster as three nested levels: the root carries reg_status and a list
 * of groups, each group carries its id, name, member count and patient list, and each patient
 * carries profile strings, a long id, a selection flag and an illness list. Data is reached
 * top-down through the list getters, and every accessor is a plain field read or write with no
 * validation. All four types implement Cloneable, so Object.clone gives shallow copies in which
 * the nested lists are shared between copy and original.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class PatientGroupRootBean implements Serializable, Cloneable {
    /**
     * Kept as a bare int with no constants or checks in this class, so any value the caller sets
     * is stored.
     */
    private int reg_status;
    /**
     * Returned by reference from getGroups, so edits made through the getter change this bean's
     * own list; it stays null until set.
     */
    private List<GroupsBean> groups;

    public int getReg_status() {
        return reg_status;
    }

    public void setReg_status(int reg_status) {
        this.reg_status = reg_status;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public static class GroupsBean implements Serializable, Cloneable {
        /**
         * group_id : 1177
         * group_name : 全部患者
         * group_member_num : 9
         */

        private int group_id;
        private String group_name;
        /**
         * Stored independently of sick_users; nothing in this class ties it to sick_users.size(),
         * so the two can disagree if only one is updated.
         */
        private int group_member_num;
        private List<SickUsersBean> sick_users;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getGroup_member_num() {
            return group_member_num;
        }

        public void setGroup_member_num(int group_member_num) {
            this.group_member_num = group_member_num;
        }

        public List<SickUsersBean> getSick_users() {
            return sick_users;
        }

        public void setSick_users(List<SickUsersBean> sick_users) {
            this.sick_users = sick_users;
        }

        /**
         * One patient entry within a group; its isSelected flag lives on this object, so selection
         * is tracked per entry rather than per patient id.
         */
        public static class SickUsersBean implements Serializable, Cloneable{
            /**
             * sick_user_sex :
             * sick_user_age : 2月
             * sick_openid : 2609
             * sick_user_illness : [{"illness_id":3836,"illness_name":"支气管炎"},{"illness_id":67833,"illness_name":"普通感冒"},{"illness_id":152748,"illness_name":"注意力不集中"}]
             * isSelected : true
             */

            private String sick_user_sex;
            /**
             * A String because the sample value combines a number with a unit, as in 2月.
             */
            private String sick_user_age;
            private String user_headimgurl;
            /**
             * Held as a long here, whereas PatientinfoDetailBean keeps sick_openid as an int, so
             * assigning this value there needs an explicit cast that drops bits beyond the int
             * range.
             */
            private long sick_openid;
            private String sick_user_name;
            private String add_time;
            private List<SickUserIllnessBean> sick_user_illness;
            /**
             * The accessors follow the JavaBeans boolean pattern, so the property seen through
             * isSelected() and setSelected() is named selected while the field itself is
             * isSelected.
             */
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public long getSick_openid() {
                return sick_openid;
            }

            public void setSick_openid(long sick_openid) {
                this.sick_openid = sick_openid;
            }

            public String getSick_user_sex() {
                return sick_user_sex;
            }

            public void setSick_user_sex(String sick_user_sex) {
                this.sick_user_sex = sick_user_sex;
            }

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
             * Same shape as PatientBaseInfoBean.SickUserIllnessBean but a distinct class, so
             * instances cannot be assigned between the two without copying fields.
             */
            public static class SickUserIllnessBean implements Serializable,Cloneable {
                /**
                 * illness_id : 3836
                 * illness_name : 支气管炎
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
    }
}
