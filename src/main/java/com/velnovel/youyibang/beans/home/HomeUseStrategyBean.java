/*
 * Wraps the guide list as items of KnowLedgeHomeListBean.ItemsBean; the list stays null until
 * setItems runs and is returned without copying.
 */
package com.velnovel.youyibang.beans.home;

import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;

import java.util.List;

public class HomeUseStrategyBean {


    private List<KnowLedgeHomeListBean.ItemsBean> items;

    public List<KnowLedgeHomeListBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<KnowLedgeHomeListBean.ItemsBean> items) {
        this.items = items;
    }
}
