/*
 * Holds a list of patient groups, each a serializable record of id, name and member count, exposed
 * through plain getters and setters with no checks.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: patient group list. */
public class PatientGroupListBean implements Serializable {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * This is not the same type as PlayVideoInfoBean.CollectionBean.GroupsBean, despite the shared
     * simple name. Refer to it through its enclosing class to keep the two apart.
     */
    public static class GroupsBean implements Serializable {
        private String group_id;
        private String group_name;
        /**
         * The member count is an int and reads 0 when unset, while the id stays a String.
         */
        private int group_member_num;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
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
    }
}
