/*
 * One attribute name with its list of option items, where the items reuse a class nested in
 * GoodsDetailBean instead of declaring their own.
 */
package com.velnovel.youyibang.beans;

import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import java.io.Serializable;
import java.util.List;

/** Server data: goods attribute. */
public class GoodsAttributeBean implements Serializable {
    /**
     * Serializing this bean also serializes every item, so that nested type must be Serializable
     * too, or writing fails with NotSerializableException.
     */
    private List<GoodsDetailBean.SkusBean.SpecItemsBean> attr_items;
    private String attr_name;

    public List<GoodsDetailBean.SkusBean.SpecItemsBean> getAttr_items() {
        return attr_items;
    }

    public void setAttr_items(List<GoodsDetailBean.SkusBean.SpecItemsBean> attr_items) {
        this.attr_items = attr_items;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }
}
