/*
 * Groups a department's people into three lists, admins, doctors and nurses, alongside a
 * departmentRole string. All three lists use the same nested element type, so a field added to
 * AdminListBean appears on every member, whichever list holds it. Each getter returns the stored
 * list itself, and lists left unset stay null.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department team. */
public class DepartmentTeamBean implements Serializable {
    private List<AdminListBean> adminList;
    private String departmentRole;
    private List<AdminListBean> doctorList;
    private List<AdminListBean> nurseList;

    public List<AdminListBean> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<AdminListBean> adminList) {
        this.adminList = adminList;
    }

    public String getDepartmentRole() {
        return departmentRole;
    }

    public void setDepartmentRole(String departmentRole) {
        this.departmentRole = departmentRole;
    }

    public List<AdminListBean> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<AdminListBean> doctorList) {
        this.doctorList = doctorList;
    }

    public List<AdminListBean> getNurseList() {
        return nurseList;
    }

    public void setNurseList(List<AdminListBean> nurseList) {
        this.nurseList = nurseList;
    }

    /**
     * Unlike DepartmentTeamListBean.DepMemberListBean, this member type has no userId, so entries
     * here cannot be matched to that list by id.
     */
    public static class AdminListBean implements Serializable {
        /**
         * Kept as an int, not a boolean; when unset it reads 0, and this class gives no meaning to
         * any particular value.
         */
        private int checked;
        private String headImage;
        private int isArchiater;
        private String name;
        private String position;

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

        public int getIsArchiater() {
            return isArchiater;
        }

        public void setIsArchiater(int isArchiater) {
            this.isArchiater = isArchiater;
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
    }
}
