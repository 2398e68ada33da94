/*
 * Builds a three-level tree of names: this object's name and remark, a list of CityBean entries
 * each with its own name, and under each entry a list of area name strings. getPickerViewText and
 * getName return the same field, so renaming through setName changes the picker text too.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;
import java.util.List;

/** Server data: multistage data. */
public class MultistageData implements Serializable {
    private List<CityBean> cityList;
    private String name;
    private String remark;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text the picker's wheel shows and its caller reads back as the option: its name (a month, "12月"). */
    public String getPickerViewText() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Nested and Serializable, so the whole tree, down to the area strings, is serialized together
     * with its root.
     */
    public static class CityBean implements Serializable {
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
