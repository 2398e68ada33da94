/*
 * Holds a flat list of department members plus a departmentRole string; each member carries
 * checked, head image, name, position and userId. The getters return the stored references, so a
 * caller that edits a member taken from the list edits the one this bean holds. Both the outer and
 * nested types implement Serializable.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department team list. */
public class DepartmentTeamListBean implements Serializable {
    private List<DepMemberListBean> depMemberList;
    private String departmentRole;

    public List<DepMemberListBean> getDepMemberList() {
        return depMemberList;
    }

    public void setDepMemberList(List<DepMemberListBean> depMemberList) {
        this.depMemberList = depMemberList;
    }

    public String getDepartmentRole() {
        return departmentRole;
    }

    public void setDepartmentRole(String departmentRole) {
        this.departmentRole = departmentRole;
    }

    public static class DepMemberListBean implements Serializable {
        /**
         * An int flag rather than a boolean; setChecked stores whatever value it receives, and an
         * unset member reads 0.
         */
        private int checked;
        private String headImage;
        private String name;
        private String position;
        /**
         * Kept as text; it is the only identifier a member here carries.
         */
        private String userId;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
