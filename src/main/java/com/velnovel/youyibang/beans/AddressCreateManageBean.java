/*
 * Carries the id of a created address, exposed both as a public field and through accessors.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class AddressCreateManageBean implements Serializable {
    public int addressId;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
