/*
 * A group's name with two lists: the illnesses tagged to the group, each an int id and a name, and
 * its member users, each with an id, a name, an int type and an avatar. Both nested classes are
 * Serializable, so the whole group can be serialized as one object.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: group manager detail. */
public class GroupManagerDetail implements Serializable {
    /**
     * Null until set, as is the user list below.
     */
    private List<GroupIllnessListBean> group_illness_list;
    private String group_name;
    private List<GroupSickUserListBean> group_sick_user_list;

    public List<GroupIllnessListBean> getGroup_illness_list() {
        return group_illness_list;
    }

    public void setGroup_illness_list(List<GroupIllnessListBean> group_illness_list) {
        this.group_illness_list = group_illness_list;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<GroupSickUserListBean> getGroup_sick_user_list() {
        return group_sick_user_list;
    }

    public void setGroup_sick_user_list(List<GroupSickUserListBean> group_sick_user_list) {
        this.group_sick_user_list = group_sick_user_list;
    }

    public static class GroupIllnessListBean implements Serializable {
        /**
         * A primitive int that is 0 when unset, so it cannot mark a missing id.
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

    public static class GroupSickUserListBean implements Serializable {
        /**
         * A String id, while illness_id is an int, so the two lists key their items differently.
         */
        private String sick_openid;
        private String sick_user_name;
        /**
         * An int that is 0 when unset, and the bean does not limit its values.
         */
        private int sick_user_type;
        private String user_headimgurl;

        public String getSick_openid() {
            return sick_openid;
        }

        public void setSick_openid(String sick_openid) {
            this.sick_openid = sick_openid;
        }

        public String getSick_user_name() {
            return sick_user_name;
        }

        public void setSick_user_name(String sick_user_name) {
            this.sick_user_name = sick_user_name;
        }

        public int getSick_user_type() {
            return sick_user_type;
        }

        public void setSick_user_type(int sick_user_type) {
            this.sick_user_type = sick_user_type;
        }

        public String getUser_headimgurl() {
            return user_headimgurl;
        }

        public void setUser_headimgurl(String user_headimgurl) {
            this.user_headimgurl = user_headimgurl;
        }
    }
}
