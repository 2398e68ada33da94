/*
 * Holds one search hit: an int id, an illName string and two int values, commonId and commonType,
 * whose meaning the bean does not fix.
 */
package com.velnovel.youyibang.beans;

public class Searchilllistbean {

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

    /**
     * Accessors lowercase the inner words (Illname, Commonid, Commontype), so property-based tools
     * see illname rather than illName.
     */
    public void setIllname(String illName) {
        this.illName = illName;
    }

    public String getIllname() {
        return illName;
    }

    public void setCommonid(int commonId) {
        this.commonId = commonId;
    }

    public int getCommonid() {
        return commonId;
    }

    public void setCommontype(int commonType) {
        this.commonType = commonType;
    }

    public int getCommontype() {
        return commonType;
    }

}
