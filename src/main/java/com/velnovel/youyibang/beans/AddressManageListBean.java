/*
 * Holds a list of delivery addresses as plain string fields, wrapped in an outer object whose only
 * content is that list. Both levels are Serializable, so the whole tree can be written out
 * together, provided the list instance itself is serializable.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: address manage list. */
public class AddressManageListBean implements Serializable {
    /**
     * Null until set, so callers that read its size must check for null first.
     */
    private List<AddrListBean> addrList;

    public List<AddrListBean> getAddrList() {
        return addrList;
    }

    public void setAddrList(List<AddrListBean> addrList) {
        this.addrList = addrList;
    }

    /**
     * One address entry in which every field is a String, including the default flag and the ids,
     * so comparisons on them are textual.
     */
    public static class AddrListBean implements Serializable {
        /**
         * Public as well as reachable through its accessors, and both routes change the same
         * value.
         */
        public String address;
        private String addressId;
        private String consignee;
        private String isDefault;
        private String phoneTel;
        private String regionId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getPhoneTel() {
            return phoneTel;
        }

        public void setPhoneTel(String phoneTel) {
            this.phoneTel = phoneTel;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }
    }
}
