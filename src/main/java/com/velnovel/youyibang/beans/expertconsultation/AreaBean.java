/*
 * Pairs a province name with its cities as plain strings. The city list is returned as stored and
 * stays null until it is set.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;
import java.util.List;

/** Server data: area. */
public class AreaBean implements Serializable {
    private List<String> cityList;
    private String province;

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
