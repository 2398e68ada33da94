package com.velnovel.youyibang.ShopMall.view.listener;

/**
 * The province, city and district picked on the address wheel.
 */
public interface OnAddressChangeListener {
    void onAddressChange(String province, String city, String district);
}
