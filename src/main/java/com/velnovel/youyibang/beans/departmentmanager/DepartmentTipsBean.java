/*
 * Serializable container for three lists that are delivered together: InformDtosBean notice
 * entries, DepartmentTipsListBean items under the name data, and MessageDataBean messages. The
 * accessors only get and set the lists, and each list stays null until it is set.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import com.velnovel.youyibang.message.MessageDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a filled instance succeeds only if every element in each of the three lists is
 * serializable too.
 */
public class DepartmentTipsBean implements Serializable {

    private List<InformDtosBean> informDtos;

    private List<DepartmentTipsListBean> data;

    /**
     * The setter stores the given list reference without copying it, so later changes to that list
     * show up here.
     */
    private List<MessageDataBean> newMessageList;

    public List<DepartmentTipsListBean> getData() {
        return data;
    }

    public void setData(List<DepartmentTipsListBean> data) {
        this.data = data;
    }

    public List<InformDtosBean> getInformDtos() {
        return informDtos;
    }

    public void setInformDtos(List<InformDtosBean> informDtos) {
        this.informDtos = informDtos;
    }

    public void setNewMessageList(List<MessageDataBean> newMessageList) {
        this.newMessageList = newMessageList;
    }

    public List<MessageDataBean> getNewMessageList() {
        return newMessageList;
    }

    /**
     * A non-static inner class. Each instance keeps a reference to an enclosing DepartmentTipsBean
     * and can only be created through one. It implements Serializable so lists of it can be serialized.
     */
    public class InformDtosBean implements Serializable {
        /**
         * Serializing an InformDtosBean also writes its enclosing DepartmentTipsBean through the
         * hidden outer reference, together with these fields.
         */
        private String informContent;
        private String informName;
        private int informNum;
        private String iconUrl;
        private String jumpUrl;
        /**
         * reminderType and informNum are primitive ints, so they read as 0 until set; no range is
         * enforced.
         */
        private int reminderType;

        public int getReminderType() {
            return reminderType;
        }

        public void setReminderType(int reminderType) {
            this.reminderType = reminderType;
        }

        public String getInformContent() {
            return informContent;
        }

        public void setInformContent(String informContent) {
            this.informContent = informContent;
        }

        public String getInformName() {
            return informName;
        }

        public void setInformName(String informName) {
            this.informName = informName;
        }

        public int getInformNum() {
            return informNum;
        }

        public void setInformNum(int informNum) {
            this.informNum = informNum;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }

}
