/*
 * Holds a list of status entries, each pairing a long code with a display name; the accessors only
 * get and set. Neither class implements Serializable.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.util.List;

public class ConsultationStatusBean {

    private List<ConsultationStatusListBean> consultationStatusList;

    public List<ConsultationStatusListBean> getConsultationStatusList() {
        return consultationStatusList;
    }

    public void setConsultationStatusList(List<ConsultationStatusListBean> consultationStatusList) {
        this.consultationStatusList = consultationStatusList;
    }

    /**
     * Static nested, so entries can be created without an outer instance; finding the name for a
     * code means scanning the list, since no map is built here.
     */
    public static class ConsultationStatusListBean {

        private long statusCode;
        private String statusName;

        public long getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(long statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
