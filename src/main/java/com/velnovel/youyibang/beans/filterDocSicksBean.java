/*
 * Wraps one list of group sick-user entries for Java serialization. The list reference is stored
 * and returned as given, with no copying, and it reads null until it is set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class filterDocSicksBean implements Serializable {


    /**
     * The elements are GroupManagerDetail.GroupSickUserListBean, which is a different type from
     * the nested GroupSickUserListBean declared below. Instances of the nested class cannot be
     * added to this list.
     */
    private List<GroupManagerDetail.GroupSickUserListBean> group_sick_user_list;

    public List<GroupManagerDetail.GroupSickUserListBean> getGroup_sick_user_list() {
        return group_sick_user_list;
    }

    public void setGroup_sick_user_list(List<GroupManagerDetail.GroupSickUserListBean> group_sick_user_list) {
        this.group_sick_user_list = group_sick_user_list;
    }

    /**
     * Static nested holder of three strings, each null until set. Serializing it succeeds because
     * all of its fields are Strings.
     */
    public static class GroupSickUserListBean implements Serializable {

        private String sick_user_name;
        private String user_headimgurl;
        private String sick_openid;

        public String getSick_user_name() {
            return sick_user_name;
        }

        public void setSick_user_name(String sick_user_name) {
            this.sick_user_name = sick_user_name;
        }

        public String getUser_headimgurl() {
            return user_headimgurl;
        }

        public void setUser_headimgurl(String user_headimgurl) {
            this.user_headimgurl = user_headimgurl;
        }

        public String getSick_openid() {
            return sick_openid;
        }

        public void setSick_openid(String sick_openid) {
            this.sick_openid = sick_openid;
        }
    }
}
