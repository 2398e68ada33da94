/*
 * Carries a representative-authorization message and a flag saying whether to show it. It also
 * holds a list of assistants, each with a name and depNo.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class AuthRepMsgBean implements Serializable {

    private String authRepMsg;
    private boolean showAuthRepMsg;
    private List<AssistantBean> representativeList;

    public boolean isShowAuthRepMsg() {
        return showAuthRepMsg;
    }

    public void setShowAuthRepMsg(boolean showAuthRepMsg) {
        this.showAuthRepMsg = showAuthRepMsg;
    }

    public String getAuthRepMsg() {
        return authRepMsg;
    }

    public void setAuthRepMsg(String authRepMsg) {
        this.authRepMsg = authRepMsg;
    }

    /**
     * The accessor is named for assistants but reads representativeList, so a mapper keyed on
     * field names expects representativeList while bean tools see assistantBeanList.
     */
    public List<AssistantBean> getAssistantBeanList() {
        return representativeList;
    }

    public void setAssistantBeanList(List<AssistantBean> assistantBeanList) {
        this.representativeList = assistantBeanList;
    }

    public static class AssistantBean implements Serializable {

        /**
         * These fields have no access modifier, so they are visible to the whole package, not only
         * through the accessors.
         */
        String name;
        String depNo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepNo() {
            return depNo;
        }

        public void setDepNo(String depNo) {
            this.depNo = depNo;
        }
    }

}
