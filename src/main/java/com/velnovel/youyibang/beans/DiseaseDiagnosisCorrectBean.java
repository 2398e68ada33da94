/*
 * Carries one diagnosis with typed parts: a patient, a doctor, lists of common-illness entries and
 * rp lines, plus rpNumber and createRpDate as text. Unlike DiseaseDiagnosisBean, rpInfos here is a
 * list of RpInfosBean objects rather than one String. Accessor names also match the field names
 * exactly (getSickInfo for sickInfo), so field-based and accessor-based mapping agree. Every
 * field, including those in the nested classes, is public, so code can write the fields directly
 * and bypass the setters, which only assign anyway. The four nested classes are static, so each
 * can be created and filled without an outer instance.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class DiseaseDiagnosisCorrectBean {

    public SickInfoBean sickInfo;
    public DocInfoBean docInfo;
    public String rpNumber;
    /**
     * createRpDate is held as text with no parsing, so comparisons and sorting on it work
     * character by character, not by date value.
     */
    public String createRpDate;

    /**
     * The list setters store the caller's list object itself, so adding to that list afterwards
     * changes what getCommonIllInfos and getRpInfos return. A list that was never set is null, not
     * empty.
     */
    public List<CommonIllInfosBean> commonIllInfos;

    public List<RpInfosBean> rpInfos;

    public String getCreateRpDate() {
        return createRpDate;
    }

    public void setCreateRpDate(String createRpDate) {
        this.createRpDate = createRpDate;
    }

    public SickInfoBean getSickInfo() {
        return sickInfo;
    }

    public void setSickInfo(SickInfoBean sickInfo) {
        this.sickInfo = sickInfo;
    }

    public DocInfoBean getDocInfo() {
        return docInfo;
    }

    public void setDocInfo(DocInfoBean docInfo) {
        this.docInfo = docInfo;
    }

    public String getRpNumber() {
        return rpNumber;
    }

    public void setRpNumber(String rpNumber) {
        this.rpNumber = rpNumber;
    }

    public List<CommonIllInfosBean> getCommonIllInfos() {
        return commonIllInfos;
    }

    public void setCommonIllInfos(List<CommonIllInfosBean> commonIllInfos) {
        this.commonIllInfos = commonIllInfos;
    }

    public List<RpInfosBean> getRpInfos() {
        return rpInfos;
    }

    public void setRpInfos(List<RpInfosBean> rpInfos) {
        this.rpInfos = rpInfos;
    }

    /**
     * Keeps nine of DDSickinfo's fields with the same types and leaves out createTime, isDelete,
     * portrait and regFlag. Copying from DDSickinfo pairs accessors that differ only in case, for
     * example getSickname with setSickName.
     */
    public static class SickInfoBean {

        public int insId;
        public String sickName;
        public String sickSex;
        /**
         * Like insId, subscribeFlag and rpType, sickAge is an int that reads 0 when it was never
         * set.
         */
        public int sickAge;
        public String sickOpenid;
        public String illName;
        public int subscribeFlag;
        /**
         * illIds is a single String rather than a list, so any splitting into separate ids is left
         * to callers.
         */
        public String illIds;
        public int rpType;

        public int getInsId() {
            return insId;
        }

        public void setInsId(int insId) {
            this.insId = insId;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public String getSickSex() {
            return sickSex;
        }

        public void setSickSex(String sickSex) {
            this.sickSex = sickSex;
        }

        public int getSickAge() {
            return sickAge;
        }

        public void setSickAge(int sickAge) {
            this.sickAge = sickAge;
        }

        public String getSickOpenid() {
            return sickOpenid;
        }

        public void setSickOpenid(String sickOpenid) {
            this.sickOpenid = sickOpenid;
        }

        public String getIllName() {
            return illName;
        }

        public void setIllName(String illName) {
            this.illName = illName;
        }

        public int getSubscribeFlag() {
            return subscribeFlag;
        }

        public void setSubscribeFlag(int subscribeFlag) {
            this.subscribeFlag = subscribeFlag;
        }

        public String getIllIds() {
            return illIds;
        }

        public void setIllIds(String illIds) {
            this.illIds = illIds;
        }

        public int getRpType() {
            return rpType;
        }

        public void setRpType(int rpType) {
            this.rpType = rpType;
        }
    }

    /**
     * Keeps eight of DDDocinfo's fields with the same types (id, openId, name, hospitalName,
     * departmentId, department, epFirstFlag, epFlag) and none of its contact, device or
     * registration fields.
     */
    public static class DocInfoBean {

        public int id;
        public String openId;
        public String name;
        public String hospitalName;
        public int departmentId;
        public String department;
        public int epFirstFlag;
        public int epFlag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public int getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(int departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public int getEpFirstFlag() {
            return epFirstFlag;
        }

        public void setEpFirstFlag(int epFirstFlag) {
            this.epFirstFlag = epFirstFlag;
        }

        public int getEpFlag() {
            return epFlag;
        }

        public void setEpFlag(int epFlag) {
            this.epFlag = epFlag;
        }
    }

    /**
     * id and commonId are separate int fields, both 0 when unset, and nothing in this class ties
     * one value to the other.
     */
    public static class CommonIllInfosBean {
        public int id;
        public String illName;
        public int commonId;
        /**
         * 诊断类型
         */
        public int commonType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIllName() {
            return illName;
        }

        public void setIllName(String illName) {
            this.illName = illName;
        }

        public int getCommonId() {
            return commonId;
        }

        public void setCommonId(int commonId) {
            this.commonId = commonId;
        }

        /**
         * commonType is a plain int with no range check, so any value, including the default 0, is
         * stored and returned unchanged.
         */
        public int getCommonType() {
            return commonType;
        }

        public void setCommonType(int commonType) {
            this.commonType = commonType;
        }
    }

    /**
     * One rp line: drug and spec ids, a count with its countUnit, the text values useType, pingCi
     * and jiLiang, and price, score, number and stock values for display.
     */
    public static class RpInfosBean {
        public int detailId;
        public int commonRpId;
        /**
         * count and rpDrugStock are both ints and no relation between them is enforced here, so a
         * count above the stock is stored as given.
         */
        public int count;
        public String useType;
        public String pingCi;
        public String jiLiang;
        public int specId;
        public int drugId;
        public String rpCommonDrugName;
        public String rpSpecName;
        /**
         * The price is a String while rpCommonBangScore is an int and rpCommonBangNum a float. A
         * total needs the price parsed first: count 2 with price "12.5" gives 25.0 only after
         * Double.parseDouble.
         */
        public String rpCommonPrice;
        public int rpCommonBangScore;
        /**
         * A float keeps about seven significant digits, so a value such as 0.1 is stored
         * approximately and sums over many lines can drift.
         */
        public float rpCommonBangNum;
        public int rpDrugStock;
        public String countUnit;
        /**
         * 是否是方案内药品
         */
        public int isJoinRp;

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getCommonRpId() {
            return commonRpId;
        }

        public void setCommonRpId(int commonRpId) {
            this.commonRpId = commonRpId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getPingCi() {
            return pingCi;
        }

        public void setPingCi(String pingCi) {
            this.pingCi = pingCi;
        }

        public String getJiLiang() {
            return jiLiang;
        }

        public void setJiLiang(String jiLiang) {
            this.jiLiang = jiLiang;
        }

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public int getDrugId() {
            return drugId;
        }

        public void setDrugId(int drugId) {
            this.drugId = drugId;
        }

        public String getRpCommonDrugName() {
            return rpCommonDrugName;
        }

        public void setRpCommonDrugName(String rpCommonDrugName) {
            this.rpCommonDrugName = rpCommonDrugName;
        }

        public String getRpSpecName() {
            return rpSpecName;
        }

        public void setRpSpecName(String rpSpecName) {
            this.rpSpecName = rpSpecName;
        }

        public String getRpCommonPrice() {
            return rpCommonPrice;
        }

        public void setRpCommonPrice(String rpCommonPrice) {
            this.rpCommonPrice = rpCommonPrice;
        }

        public int getRpCommonBangScore() {
            return rpCommonBangScore;
        }

        public void setRpCommonBangScore(int rpCommonBangScore) {
            this.rpCommonBangScore = rpCommonBangScore;
        }

        public float getRpCommonBangNum() {
            return rpCommonBangNum;
        }

        public void setRpCommonBangNum(float rpCommonBangNum) {
            this.rpCommonBangNum = rpCommonBangNum;
        }

        public int getRpDrugStock() {
            return rpDrugStock;
        }

        public void setRpDrugStock(int rpDrugStock) {
            this.rpDrugStock = rpDrugStock;
        }

        public String getCountUnit() {
            return countUnit;
        }

        public void setCountUnit(String countUnit) {
            this.countUnit = countUnit;
        }

        /**
         * isJoinRp is an int rather than a boolean, so it reads 0 when unset and passes any other
         * value through unchanged.
         */
        public int getIsJoinRp() {
            return isJoinRp;
        }

        public void setIsJoinRp(int isJoinRp) {
            this.isJoinRp = isJoinRp;
        }
    }
}
