/*
 * Describes one common illness entry: its name, creation time text, a quote count kept as text, a
 * deletion marker, and a commonId/commonType pair naming the source it was copied from. The
 * accessors use all-lowercase names such as getIllname and setCommontype, matching the sample keys
 * rather than the camelCase fields.
 */
package com.velnovel.youyibang.beans;

public class DDCommonillinfos {
    /**
     * createtime : 2017-05-14 16:24:47
     * isdelete : N
     * id : 1
     * illname : 大星星
     * quotenumber : 2
     * commonid : 1
     * commontype : 1
     */

    private String createTime;//创建时间
    /**
     * Only "N" and "Y" carry a meaning. A null value from an unset field is neither.
     */
    private String isDelete;//是否有效，N有效 Y非有效
    private int id;
    private String illName;
    /**
     * The count is stored as a String even though the sample value is 2, so it must be parsed
     * before any numeric comparison.
     */
    private String quoteNumber;
    private int commonId;//如果复制的处方是常用处方组，表示处方组id ，如果是常用药品组，表示常用药品组id ，如果是常用处方，表示常用处方对应的id,其余0
    /**
     * A fresh object reads commonType 0 and commonId 0, which is the "other" pairing described in
     * the two notes.
     */
    private int commonType;//1:常用药品 2:常用处方组 0:其余类型

    public void setCreatetime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatetime() {
        return createTime;
    }

    public void setIsdelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsdelete() {
        return isDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIllname(String illName) {
        this.illName = illName;
    }

    public String getIllname() {
        return illName;
    }


    public void setQuotenumber(String quoteNumber) {
        this.quoteNumber = quoteNumber;
    }

    public String getQuotenumber() {
        return quoteNumber;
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
