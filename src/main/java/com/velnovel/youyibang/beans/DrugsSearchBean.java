/*
 * Holds one page of drug search results: paging counters and flags at the top level and a list of
 * nested ListBean entries, one per result, each carrying drug, goods, store, points and tax
 * values. Every outer field is public and also has a getter and setter, so direct writes and
 * accessor calls change the same state. No method computes anything or checks that total, pages,
 * prePage and the two page flags agree with each other or with the list size; each value is stored
 * exactly as passed in. Unset ints read 0, booleans false, and the list and strings null.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class DrugsSearchBean {

    /**
     * total and pages are independent ints; nothing derives pages from total or from the list
     * size, so a caller that sets total to 45 must also set pages itself.
     */
    public int total;
    public int pages;
    /**
     * prePage is stored as given; nothing keeps it one below any current page number, since no
     * such field exists here.
     */
    public int prePage;
    /**
     * lastPage and firstPage default to false, so a fresh bean reports neither until they are set;
     * both may be true or both false at once, since nothing ties them together.
     */
    public boolean lastPage;
    public boolean firstPage;
    /**
     * list stays null until setList is called, so readers must handle null as well as an empty
     * list.
     */
    public List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be built without an outer DrugsSearchBean; unlike the
     * outer type, its fields are private and reached only through accessors.
     */
    public static class ListBean {

        /**
         * drug_id, goods_id, spec_id and source_id are separate ints with no checks, so an entry
         * may carry any combination of them, and each reads 0 when unset.
         */
        private int drug_id;
        private int goods_id;
        private int spec_id;
        /**
         * source_number is a String while source_id is an int; the two are set and read
         * separately, and neither is derived from the other.
         */
        private String source_number;
        private int source_id;
        private String drugName;
        private String goods_name;
        private String form;
        private String companyName;
        /**
         * price is a double while member_price below is an int, so a fractional member price can't
         * be stored without the caller converting it first.
         */
        private double price;
        private int bangNum;
        private int bangScore;
        /**
         * stock and count are separate ints; nothing here checks one against the other.
         */
        private int stock;
        private int count;
        private String default_image;
        /**
         * bearTaxesType is declared here, but its accessors sit with the tax accessors near the
         * end of the class.
         */
        private int bearTaxesType;
        private int give_integral;
        private int member_price;
        private String store_name;
        /**
         * token is stored as a plain String and returned as given, with no checks on format or
         * emptiness.
         */
        private String token;
        private String im_qq;
        private int exemption_postage;
        private int if_show;
        /**
         * The flag-named fields store_score_flag, full_cut_flag and set_score_flag are ints, not
         * booleans, so any int value is kept as given, and each reads 0 when unset.
         */
        private int store_score_flag;
        private int full_cut_flag;
        private int set_score_flag;
        private int store_score;
        /**
         * full_rule and cut_rule are separate ints, and no relation between them is enforced.
         */
        private int full_rule;
        private int cut_rule;
        private int integral;
        /**
         * limit_integral and limit_count are only stored; nothing here compares them with integral
         * or count.
         */
        private int limit_integral;
        private int limit_count;
        private int rpCommonId;
        private int rpCommonType;
        private int isJoinRp;
        private int join_commondrug_count;
        private int isJoinCommonRp;
        private int isCrossBorder;
        /**
         * taxRate and taxDues are both doubles stored as given, and nothing computes taxDues from
         * taxRate and price: setting price to 100.0 and taxRate to 0.1 leaves taxDues at whatever
         * was set, or 0.0 if it was never set.
         */
        private double taxRate;
        private double taxDues;
        private String taxDuesTextUrl;
        private String crossBorderText;
        /**
         * show_bzs is the only boolean in the entry and reads false until setShow_bzs(true) is
         * called.
         */
        private boolean show_bzs;
        /**
         * isRecord is an int, unlike show_bzs, so it can hold values other than 0 and 1.
         */
        private int isRecord;
        private String drugUseTypeDefault;
        private String drugCountUnitDefault;

        /**
         * Returns the int isRecord; its setter is setRecord, not setIsRecord, so code that looks
         * the value up by accessor name must use this pair.
         */
        public int isRecord() {
            return isRecord;
        }

        public void setRecord(int record) {
            isRecord = record;
        }

        /**
         * isShow_bzs follows the boolean is-getter form and keeps the underscore of the field
         * name.
         */
        public boolean isShow_bzs() {
            return show_bzs;
        }

        public void setShow_bzs(boolean show_bzs) {
            this.show_bzs = show_bzs;
        }

        public String getDrugUseTypeDefault() {
            return drugUseTypeDefault;
        }

        public void setDrugUseTypeDefault(String drugUseTypeDefault) {
            this.drugUseTypeDefault = drugUseTypeDefault;
        }

        public String getDrugCountUnitDefault() {
            return drugCountUnitDefault;
        }

        public void setDrugCountUnitDefault(String drugCountUnitDefault) {
            this.drugCountUnitDefault = drugCountUnitDefault;
        }

        /**
         * Accessors here keep the field's underscore spelling (getDrug_id), unlike DrugInfoBean's
         * flattened names, so under JavaBeans naming the properties are drug_id, goods_id and so
         * on.
         */
        public int getDrug_id() {
            return drug_id;
        }

        public void setDrug_id(int drug_id) {
            this.drug_id = drug_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(int spec_id) {
            this.spec_id = spec_id;
        }

        public String getSource_number() {
            return source_number;
        }

        public void setSource_number(String source_number) {
            this.source_number = source_number;
        }

        public int getSource_id() {
            return source_id;
        }

        public void setSource_id(int source_id) {
            this.source_id = source_id;
        }

        /**
         * drugName and companyName use camel-case accessors while the neighbouring goods_name uses
         * underscores; each accessor matches its own field's spelling.
         */
        public String getDrugName() {
            return drugName;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getForm() {
            return form;
        }

        public void setForm(String form) {
            this.form = form;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getBangNum() {
            return bangNum;
        }

        public void setBangNum(int bangNum) {
            this.bangNum = bangNum;
        }

        public int getBangScore() {
            return bangScore;
        }

        public void setBangScore(int bangScore) {
            this.bangScore = bangScore;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

        public int getGive_integral() {
            return give_integral;
        }

        public void setGive_integral(int give_integral) {
            this.give_integral = give_integral;
        }

        public int getMember_price() {
            return member_price;
        }

        public void setMember_price(int member_price) {
            this.member_price = member_price;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getIm_qq() {
            return im_qq;
        }

        public void setIm_qq(String im_qq) {
            this.im_qq = im_qq;
        }

        public int getExemption_postage() {
            return exemption_postage;
        }

        public void setExemption_postage(int exemption_postage) {
            this.exemption_postage = exemption_postage;
        }

        public int getIf_show() {
            return if_show;
        }

        public void setIf_show(int if_show) {
            this.if_show = if_show;
        }

        public int getStore_score_flag() {
            return store_score_flag;
        }

        public void setStore_score_flag(int store_score_flag) {
            this.store_score_flag = store_score_flag;
        }

        public int getFull_cut_flag() {
            return full_cut_flag;
        }

        public void setFull_cut_flag(int full_cut_flag) {
            this.full_cut_flag = full_cut_flag;
        }

        public int getSet_score_flag() {
            return set_score_flag;
        }

        public void setSet_score_flag(int set_score_flag) {
            this.set_score_flag = set_score_flag;
        }

        public int getStore_score() {
            return store_score;
        }

        public void setStore_score(int store_score) {
            this.store_score = store_score;
        }

        public int getFull_rule() {
            return full_rule;
        }

        public void setFull_rule(int full_rule) {
            this.full_rule = full_rule;
        }

        public int getCut_rule() {
            return cut_rule;
        }

        public void setCut_rule(int cut_rule) {
            this.cut_rule = cut_rule;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getLimit_integral() {
            return limit_integral;
        }

        public void setLimit_integral(int limit_integral) {
            this.limit_integral = limit_integral;
        }

        public int getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(int limit_count) {
            this.limit_count = limit_count;
        }

        public int getRpCommonId() {
            return rpCommonId;
        }

        public void setRpCommonId(int rpCommonId) {
            this.rpCommonId = rpCommonId;
        }

        public int getRpCommonType() {
            return rpCommonType;
        }

        public void setRpCommonType(int rpCommonType) {
            this.rpCommonType = rpCommonType;
        }

        public int getIsJoinRp() {
            return isJoinRp;
        }

        public void setIsJoinRp(int isJoinRp) {
            this.isJoinRp = isJoinRp;
        }

        public int getJoin_commondrug_count() {
            return join_commondrug_count;
        }

        public void setJoin_commondrug_count(int join_commondrug_count) {
            this.join_commondrug_count = join_commondrug_count;
        }

        public int getIsJoinCommonRp() {
            return isJoinCommonRp;
        }

        public void setIsJoinCommonRp(int isJoinCommonRp) {
            this.isJoinCommonRp = isJoinCommonRp;
        }

        /**
         * isCrossBorder is an int read through getIsCrossBorder, and crossBorderText is a separate
         * String; setting one never changes the other.
         */
        public int getIsCrossBorder() {
            return isCrossBorder;
        }

        public void setIsCrossBorder(int isCrossBorder) {
            this.isCrossBorder = isCrossBorder;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public int getBearTaxesType() {
            return bearTaxesType;
        }

        public void setBearTaxesType(int bearTaxesType) {
            this.bearTaxesType = bearTaxesType;
        }

        public double getTaxDues() {
            return taxDues;
        }

        public void setTaxDues(double taxDues) {
            this.taxDues = taxDues;
        }

        /**
         * taxDuesTextUrl is stored as a plain String; nothing here checks that it is non-null or
         * well formed.
         */
        public String getTaxDuesTextUrl() {
            return taxDuesTextUrl;
        }

        public void setTaxDuesTextUrl(String taxDuesTextUrl) {
            this.taxDuesTextUrl = taxDuesTextUrl;
        }

        public String getCrossBorderText() {
            return crossBorderText;
        }

        public void setCrossBorderText(String crossBorderText) {
            this.crossBorderText = crossBorderText;
        }
    }
}
