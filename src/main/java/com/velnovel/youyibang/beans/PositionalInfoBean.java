/*
 * Holds a position's id and name; the name's accessors are spelled getPositionname and
 * setPositionname, so the bean property is positionname, not positionName.
 */
package com.velnovel.youyibang.beans;

/**
 * 存放医生职务信息
 */

public class PositionalInfoBean {
    //职位的Id
    private int id;

    private String positionName;

    public void setPositionname(String positionname) {
        this.positionName = positionname;
    }

    public String getPositionname() {
        return positionName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
