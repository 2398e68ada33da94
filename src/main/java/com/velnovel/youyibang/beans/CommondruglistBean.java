/*
 * Holds one drug or common-phrase entry as plain mutable state, with no logic of its own. It
 * carries product identity (drug, goods, spec and source ids), pricing, stock and purchase limits,
 * per-store promotion and integral settings, and cross-border tax fields. Nothing is checked or
 * computed here, so every rule about codes, ranges and tax math lies with whoever fills or reads
 * the object. Accessor names do not always match field names: setDrugname writes drugName,
 * setCompanyname writes companyName, and setRecord writes isRecord.
 */
package com.velnovel.youyibang.beans;

/**
 * 开处方后返回的数据（常用语、药品(匹配出来的药品)）
 */
public class CommondruglistBean {
    private String companyName;
    /**
     * Nothing here derives drug_id, goods_id or spec_id from one another. Each must be set on its
     * own, and any that is never set reads back as the int default 0.
     */
    private int drug_id;
    private int goods_id;//药品id
    private int spec_id;//规格id
    private String form;
    private String default_image;
    private String goods_name;
    /**
     * drugName and goods_name are two separate names, read through getDrugname and getGoodsName.
     * Neither falls back to the other, and either is null if never set.
     */
    private String drugName;
    private int source_id;
    /**
     * Nothing here keeps count within stock or within limit_count. A caller that raises count has
     * to do that comparison itself.
     */
    private int stock;
    private String im_qq;//帮助中心QQ号
    /**
     * Only 1 and 2 carry a meaning. A fresh object holds 0, which matches neither.
     */
    private int if_show;//是否显示(是否入库).1:显示;2:不显示
    private int give_integral;
    /**
     * The int default 0 matches neither 1 nor 2, so an unset value names no party.
     */
    private int bearTaxesType;//承担税费类型 1-商家 2-平台
    private int count;//商品数量


    /**
     * price and member_price are floats, while the tax fields are doubles. A price of 19.9 is held
     * as the nearest float, not exactly 19.9, so exact equality checks against decimal text can
     * fail.
     */
    private float price;//商家刷新的新价格
    private float member_price;//原来的价格(市场价)
    private int integral;//开处方送的积分（后台配置）
    private int limit_integral;//限定积分兑换该商品
    private int limit_count;//限购数
    private String token;
    /**
     * The class stores taxRate and taxDues side by side and never derives one from the other.
     */
    private double taxRate;//税率 ， 0-1的百分数（0.01 = 1%）*
    private double taxDues;//关税税费 ， 保留两位小数*
    private String taxDuesTextUrl;//关税文案
    private String crossBorderText;//各种文案组合（方便展示）
    private String drugUseTypeDefault;//默认使用方式（静滴，肌注等）
    private String drugCountUnitDefault;//默认使用频次



    //运费优惠券相关字段
    private int bangNum;//平台币
    private int bangScore;// 积分额度
    /**
     * This is an int flag, not a boolean, so values other than 1 and 0 are stored without
     * complaint.
     */
    private int isJoinCommonRp;//商家是否打开处方配置，1:打开 0：关闭
    private String store_name;
    private int full_cut_flag;
    /**
     * full_rule and cut_rule are ints. A threshold of 99 with a cut of 10 is held in whole units,
     * and a fractional value such as 99.5 cannot be stored.
     */
    private int full_rule;//满多少元
    private int cut_rule;//减多少元
    private int store_score;//赠送积分数量
    /**
     * This is an int count. An unset value reads 0.
     */
    private int exemption_postage;//当场免运费最小采购数量
    private int store_score_flag;//是否开启满就送积分
    private int set_score_flag;//是否全场送积分 1:是 0:否
    private int rpCommonId;
    private int rpCommonType;
    private int isJoinRp;
    private int join_commondrug_count;
    /**
     * The int default 0 is neither 1 nor 2.
     */
    private int online_flag;//传2赠送线上处方，传的是1或者空，赠送线下处方
    private int isCrossBorder;//是否是海外制药商  0 内地 1 海外 默认为 0  购物车不参与税费计算*
    /**
     * The explicit false gives every new instance a known starting value. It is read through
     * isShow_bzs and changed only through setShow_bzs.
     */
    private boolean show_bzs = false;
    private int isRecord ;

    /**
     * The return type is int, not boolean, so a caller has to compare the result with a value; it
     * cannot use it directly as a condition.
     */
    public int isRecord() {
        return isRecord;
    }

    /**
     * The parameter is named record, but the method writes the isRecord field.
     */
    public void setRecord(int record) {
        isRecord = record;
    }

    public boolean isShow_bzs() {
        return show_bzs;
    }

    public void setShow_bzs(boolean show_bzs) {
        this.show_bzs = show_bzs;
    }

    public void setDrugId(int drug_id) {
        this.drug_id = drug_id;
    }
    public int getDrugId() {
        return drug_id;
    }

    public void setGoodsId(int goods_id) {
        this.goods_id = goods_id;
    }
    public int getGoodsId() {
        return goods_id;
    }

    public void setSpecId(int spec_id) {
        this.spec_id = spec_id;
    }
    public int getSpecId() {
        return spec_id;
    }


    public void setSourceNumber(String source_number) {
        this.source_number = source_number;
    }
    public String getSourceNumber() {
        return source_number;
    }
    /**
     * This field is declared after its accessors. Java resolves fields by name within the class,
     * so that order has no effect.
     */
    private String source_number;

    public void setSourceId(int source_id) {
        this.source_id = source_id;
    }
    public int getSourceId() {
        return source_id;
    }

    public void setDrugname(String drugName) {
        this.drugName = drugName;
    }
    public String getDrugname() {
        return drugName;
    }

    public void setGoodsName(String goods_name) {
        this.goods_name = goods_name;
    }
    public String getGoodsName() {
        return goods_name;
    }

    public void setForm(String form) {
        this.form = form;
    }
    public String getForm() {
        return form;
    }

    public void setCompanyname(String companyName) {
        this.companyName = companyName;
    }
    public String getCompanyname() {
        return companyName;
    }

    public void setPrice(float price) {
        this.price = price;
    }
    public float getPrice() {
        return price;
    }

    public void setBangnum(int bangNum) {
        this.bangNum = bangNum;
    }
    public int getBangnum() {
        return bangNum;
    }

    public void setBangscore(int bangScore) {
        this.bangScore = bangScore;
    }
    public int getBangscore() {
        return bangScore;
    }


    public void setStock(int stock) {
        this.stock = stock;
    }
    public int getStock() {
        return stock;
    }

    /**
     * Any int is accepted, including 0 and negative numbers.
     */
    public void setCount(int count) {
        this.count = count;
    }
    public int getCount() {
        return count;
    }

    public void setDefaultImage(String default_image) {
        this.default_image = default_image;
    }
    public String getDefaultImage() {
        return default_image;
    }


    public void setGiveIntegral(int give_integral) {
        this.give_integral = give_integral;
    }
    public int getGiveIntegral() {
        return give_integral;
    }

    public void setMemberPrice(float member_price) {
        this.member_price = member_price;
    }
    public float getMemberPrice() {
        return member_price;
    }

    public void setStoreName(String store_name) {
        this.store_name = store_name;
    }
    public String getStoreName() {
        return store_name;
    }

    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }

    public void setImQq(String im_qq) {
        this.im_qq = im_qq;
    }
    public String getImQq() {
        return im_qq;
    }


    public void setExemptionPostage(int exemption_postage) {
        this.exemption_postage = exemption_postage;
    }
    public int getExemptionPostage() {
        return exemption_postage;
    }


    /**
     * Any int is stored as given. Only 1 and 2 mean anything according to the field's note.
     */
    public void setIfShow(int if_show) {
        this.if_show = if_show;
    }
    public int getIfShow() {
        return if_show;
    }

    public void setStoreScoreFlag(int store_score_flag) {
        this.store_score_flag = store_score_flag;
    }
    public int getStoreScoreFlag() {
        return store_score_flag;
    }

    public void setFullCutFlag(int full_cut_flag) {
        this.full_cut_flag = full_cut_flag;
    }
    public int getFullCutFlag() {
        return full_cut_flag;
    }

    public void setSetScoreFlag(int set_score_flag) {
        this.set_score_flag = set_score_flag;
    }
    public int getSetScoreFlag() {
        return set_score_flag;
    }

    public void setStoreScore(int store_score) {
        this.store_score = store_score;
    }
    public int getStoreScore() {
        return store_score;
    }


    public void setFullRule(int full_rule) {
        this.full_rule = full_rule;
    }
    public int getFullRule() {
        return full_rule;
    }

    public void setCutRule(int cut_rule) {
        this.cut_rule = cut_rule;
    }
    public int getCutRule() {
        return cut_rule;
    }


    public void setIntegral(int integral) {
        this.integral = integral;
    }
    public int getIntegral() {
        return integral;
    }


    public void setLimitIntegral(int limit_integral) {
        this.limit_integral = limit_integral;
    }
    public int getLimitIntegral() {
        return limit_integral;
    }

    public void setLimitCount(int limit_count) {
        this.limit_count = limit_count;
    }
    public int getLimitCount() {
        return limit_count;
    }

    public void setRpcommonid(int rpCommonId) {
        this.rpCommonId = rpCommonId;
    }

    public int getRpcommonid() {
        return rpCommonId;
    }

    public void setRpcommontype(int rpCommonType) {
        this.rpCommonType = rpCommonType;
    }

    public int getRpcommontype() {
        return rpCommonType;
    }

    public void setIsjoinrp(int isJoinRp) {
        this.isJoinRp = isJoinRp;
    }

    public int getIsjoinrp() {
        return isJoinRp;
    }

    public void setJoin_commondrug_count(int join_commondrug_count) {
        this.join_commondrug_count = join_commondrug_count;
    }

    public int getJoin_commondrug_count() {
        return join_commondrug_count;
    }

    public void setIsJoinCommonRp(int isJoinCommonRp) {
        this.isJoinCommonRp = isJoinCommonRp;
    }

    public int getIsJoinCommonRp() {
        return isJoinCommonRp;
    }

    public int getOnline_flag() {
        return online_flag;
    }

    public void setOnline_flag(int online_flag) {
        this.online_flag = online_flag;
    }

    public int getIsCrossBorder() {
        return isCrossBorder;
    }

    public void setIsCrossBorder(int isCrossBorder) {
        this.isCrossBorder = isCrossBorder;
    }

    /**
     * Returns the raw fraction, so a display must multiply by 100. For example, 0.05 is shown as
     * 5%.
     */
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

    /**
     * Returns the value exactly as set. The two-decimal rule on the field is not applied here, so
     * a stored 3.456 comes back as 3.456.
     */
    public double getTaxDues() {
        return taxDues;
    }

    public void setTaxDues(double taxDues) {
        this.taxDues = taxDues;
    }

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
}
