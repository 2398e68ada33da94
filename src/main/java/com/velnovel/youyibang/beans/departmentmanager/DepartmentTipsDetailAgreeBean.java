/*
 * Serializable pair of a status int and a message string, each a public field with plain
 * accessors. An unset status reads as 0 and an unset message reads as null.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;

public class DepartmentTipsDetailAgreeBean implements Serializable {
    public int bindDeptStatus;
    public String toastMsg;

    public int getBindDeptStatus() {
        return bindDeptStatus;
    }

    public void setBindDeptStatus(int bindDeptStatus) {
        this.bindDeptStatus = bindDeptStatus;
    }

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }
}
