/*
 * Holds a department manager's dashboard: patient counts, the department and hospital, a notice,
 * the manager's role and a list of toolbar buttons. Counts come as a mix of ints and Strings, the
 * department and hospital as nested objects, and the buttons as a list that the getter returns
 * without copying. Unset ints read 0 and unset references read null.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department manager. */
public class DepartmentManagerBean implements Serializable {
    /**
     * active is stored as a bare int; this class attaches no meaning to its values.
     */
    private int active;
    /**
     * The cumulative and today counts are ints, so a count never set and a real zero both read as
     * 0.
     */
    private int cumulativeAcceptPatients;
    private int cumulativePatients;
    /**
     * currentCount and totalCount are Strings, unlike the other counts, so compare them only after
     * parsing; as text, "12" sorts before "9".
     */
    private String currentCount;
    /**
     * depDetailId and hospitalDepRefId are separate text ids; nothing here checks that they refer
     * to the same department.
     */
    private String depDetailId;
    private DepartmentBean department;
    /**
     * departmentRole is free text; no set of allowed values is enforced here.
     */
    private String departmentRole;
    private List<FunctionButtonToolbarBean> functionButtonToolbar;
    private HospitalBean hospital;
    private String hospitalDepRefId;
    private String notice;
    private int todayAcceptPatients;
    private int todayNewsPatients;
    private String totalCount;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getCumulativeAcceptPatients() {
        return cumulativeAcceptPatients;
    }

    public void setCumulativeAcceptPatients(int cumulativeAcceptPatients) {
        this.cumulativeAcceptPatients = cumulativeAcceptPatients;
    }

    public int getCumulativePatients() {
        return cumulativePatients;
    }

    public void setCumulativePatients(int cumulativePatients) {
        this.cumulativePatients = cumulativePatients;
    }

    public String getCurrentCount() {
        return currentCount;
    }

    public void setCurrentCount(String currentCount) {
        this.currentCount = currentCount;
    }

    public String getDepDetailId() {
        return depDetailId;
    }

    public void setDepDetailId(String depDetailId) {
        this.depDetailId = depDetailId;
    }

    public DepartmentBean getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public String getDepartmentRole() {
        return departmentRole;
    }

    public void setDepartmentRole(String departmentRole) {
        this.departmentRole = departmentRole;
    }

    public List<FunctionButtonToolbarBean> getFunctionButtonToolbar() {
        return functionButtonToolbar;
    }

    public void setFunctionButtonToolbar(List<FunctionButtonToolbarBean> functionButtonToolbar) {
        this.functionButtonToolbar = functionButtonToolbar;
    }

    public HospitalBean getHospital() {
        return hospital;
    }

    public void setHospital(HospitalBean hospital) {
        this.hospital = hospital;
    }

    public String getHospitalDepRefId() {
        return hospitalDepRefId;
    }

    public void setHospitalDepRefId(String hospitalDepRefId) {
        this.hospitalDepRefId = hospitalDepRefId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getTodayAcceptPatients() {
        return todayAcceptPatients;
    }

    public void setTodayAcceptPatients(int todayAcceptPatients) {
        this.todayAcceptPatients = todayAcceptPatients;
    }

    public int getTodayNewsPatients() {
        return todayNewsPatients;
    }

    public void setTodayNewsPatients(int todayNewsPatients) {
        this.todayNewsPatients = todayNewsPatients;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One toolbar button with code, icon and name, all text; the enclosing list keeps the buttons
     * in the order it was filled.
     */
    public static class FunctionButtonToolbarBean implements Serializable {
        private String code;
        private String icon;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The department carries a head image and a name, while the hospital below carries only a
     * name.
     */
    public static class DepartmentBean implements Serializable {
        private String headImage;
        private String name;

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
    }

    public static class HospitalBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
