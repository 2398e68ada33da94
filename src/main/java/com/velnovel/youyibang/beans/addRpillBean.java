/*
 * Holds an id, illName, commonId and commonType as private fields. They are reached only through
 * accessors whose names lowercase the inner word, such as setIllname for illName, so lookups by
 * name must match that spelling.
 */
package com.velnovel.youyibang.beans;

public class addRpillBean {

    private int id;
    private String illName;
    private int commonId;
    private int commonType;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIllname(String illname) {
        this.illName = illname;
    }

    public String getIllname() {
        return illName;
    }

    public void setCommonid(int commonid) {
        this.commonId = commonid;
    }

    public int getCommonid() {
        return commonId;
    }

    public void setCommontype(int commontype) {
        this.commonType = commontype;
    }

    public int getCommontype() {
        return commonType;
    }
}
