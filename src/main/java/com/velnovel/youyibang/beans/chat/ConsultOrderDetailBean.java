/*
 * Holds a consultation order's details: several text ids and codes, a position as latitude and
 * longitude, and a nested drug part. Readers reach the illness list through
 * getMallOrderDrug().getIllnessList(). Each step returns null when that part was never set, so a
 * check is needed at each level.
 */
package com.velnovel.youyibang.beans.chat;

import java.io.Serializable;
import java.util.List;

/** Server data: consult order detail. */
public class ConsultOrderDetailBean implements Serializable {
    private String chainId;
    private String entranceCode;
    /**
     * orderIds is a single String, not a list, and this class does not split it.
     */
    private String orderIds;
    /**
     * Coordinates are text, so map or distance code has to parse them first, for example "31.23"
     * into 31.23.
     */
    private String latitude;
    private String longitude;
    private MallOrderDrugBean mallOrderDrug;

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public MallOrderDrugBean getMallOrderDrug() {
        return mallOrderDrug;
    }

    public void setMallOrderDrug(MallOrderDrugBean mallOrderDrug) {
        this.mallOrderDrug = mallOrderDrug;
    }

    /** The order's drug part; the chat reads the illnesses it was prescribed for. */
    public static class MallOrderDrugBean implements Serializable {
        private List<IllnessListBean> illnessList;

        public List<IllnessListBean> getIllnessList() {
            return illnessList;
        }

        public void setIllnessList(List<IllnessListBean> illnessList) {
            this.illnessList = illnessList;
        }

        /**
         * Each illness pairs an int id with its text name; an id left unset reads as 0.
         */
        public static class IllnessListBean implements Serializable {
            private int illnessId;
            private String illnessName;

            public int getIllnessId() {
                return illnessId;
            }

            public void setIllnessId(int illnessId) {
                this.illnessId = illnessId;
            }

            public String getIllnessName() {
                return illnessName;
            }

            public void setIllnessName(String illnessName) {
                this.illnessName = illnessName;
            }
        }
    }
}
