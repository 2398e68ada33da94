/*
 * Holds a single drug search entry as a flat object whose fields are a subset of
 * DrugsSearchBean.ListBean. It has the same ids, names, store, points and rule fields but none of
 * the tax, cross-border, record or default-use fields, and price is an int here rather than a
 * double. Every field is public and also has a getter and setter, so direct writes and accessor
 * calls change the same value. Nothing is computed or checked; unset ints read 0 and strings null.
 */
package com.velnovel.youyibang.beans;

public class DrugsSearchListBean {

    /**
     * Because the fields are public, a change made straight to a field is seen by the matching
     * getter, and a setter call is seen by direct field reads.
     */
    public int drug_id;
    public int goods_id;
    public int spec_id;
    public String source_number;
    public int source_id;
    public String drugName;
    public String goods_name;
    public String form;
    public String companyName;
    /**
     * price is an int, so a value such as 12.5 can't be held; ListBean.getPrice returns double,
     * and copying it here needs an explicit cast that drops the fraction, so 12.5 becomes 12.
     */
    public int price;
    public int bangNum;
    public int bangScore;
    /**
     * stock and count are independent ints; nothing here checks one against the other.
     */
    public int stock;
    public int count;
    public String default_image;
    public int give_integral;
    /**
     * member_price is an int like price, so both share the same whole-number range.
     */
    public int member_price;
    public String store_name;
    public String token;
    public String im_qq;
    public int exemption_postage;
    public int if_show;
    /**
     * The three *_flag fields are ints, so any value passed to their setters is kept as given, not
     * limited to 0 and 1.
     */
    public int store_score_flag;
    public int full_cut_flag;
    public int set_score_flag;
    public int store_score;
    /**
     * full_rule and cut_rule, like integral and limit_integral below, are only stored; nothing
     * here ties one to another.
     */
    public int full_rule;
    public int cut_rule;
    public int integral;
    public int limit_integral;
    public int limit_count;
    /**
     * rpCommonId and rpCommonType are the last fields here; this class has none of the isJoinRp or
     * join-count fields that ListBean places after them.
     */
    public int rpCommonId;
    public int rpCommonType;

    /**
     * Accessor names keep each field's underscore spelling, so getDrug_id pairs with setDrug_id
     * and name-based binding sees the property drug_id.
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

    /**
     * Returns the whole-number price exactly as set, or 0 if neither setPrice nor a direct field
     * write has stored one.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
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
}
