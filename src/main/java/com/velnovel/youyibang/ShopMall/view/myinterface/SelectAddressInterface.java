package com.velnovel.youyibang.ShopMall.view.myinterface;

/**
 * The area picked in SelectAddressDialog: its display text and its id.
 */
public interface SelectAddressInterface {
    void setAreaString(String areaString, String areaCode);
}
