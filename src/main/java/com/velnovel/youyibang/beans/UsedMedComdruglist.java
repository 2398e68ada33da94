/*
 * Describes one drug or goods row in a prescription drug list: ids for drug, goods, spec, source
 * and supplier, names and image, prices and tax values, stock and quantities, store promotion
 * flags, and join and selection state. Its type field is also returned as the row kind through
 * getItemType, so one list can mix label rows and drug rows. Most fields are private with
 * accessors that store and return values unchanged, often under camel-case names for snake-case
 * fields; type and isSelect are public and have no accessors.
 */
package com.velnovel.youyibang.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Serializable lets a row go through Java object serialization; since no serialVersionUID is
 * declared, the runtime computes one from the class structure, so adding or removing a field
 * changes it. MultiItemEntity comes from BaseRecyclerViewAdapterHelper, whose multi-item adapters
 * call getItemType to pick the layout for each row.
 */
public class UsedMedComdruglist implements Serializable, MultiItemEntity {
    /*type属性的值，就是cardlist 返回的  typename属性的内容    套餐列表中的一员，存在的意义是增加 分类的标签。
     * 如  共用药品，历史药品        value==0:处方      value==1:共用      value==2:历史
     * 同时，type==-1  时，表示是搜药结果的包装列表模式 type==-2  时，逻辑同0,
    * */
    public int type;
    private int drugUnifyId;//药品标准号
    private int supplierId;//供应商ID
    private String stockDesc;//库存描述
    private String default_image;//图片
    private String goods_name;//商品名字
    private String form;//规格
    private int drug_id;//药品ID
    private String drugName;//药品名
    private String companyName;//药品公司名
    /**
     * price is a float while member_price, taxRate and taxDues are doubles, so mixing them widens
     * the float and shows float rounding: 0.1f widens to about 0.10000000149.
     */
    private float price;//购买金额(医生专享价)
    /**
     * No meaning is recorded for bangNum or bangScore; they are reached through getBangnum and
     * getBangscore.
     */
    private float bangNum;
    private int bangScore;
    private int stock;//库存
    /**
     * count, addNum and stock are separate ints, and nothing in this class keeps count or addNum
     * within stock, so any limit check is up to the caller.
     */
    private int count;//购买数量
    private int goods_id;//商品ID
    private int spec_id;//规格ID
    /**
     * Kept as a String although it holds a quantity, so it must be parsed before any arithmetic.
     */
    private String source_number;//来源数量(剂量)
    private int source_id;//来源ID
    private double member_price;//会员价
    private double taxRate;//税率
    private double taxDues;//税费
    private String taxDuesTextUrl;
    /**
     * An int code whose values are not listed here.
     */
    private int bearTaxesType;

    /**
     * Read through isRecord(), which returns this int code rather than a boolean, and written
     * through setRecord.
     */
    private int isRecord;//标记是会诊还是自有 -1 代表自有   0,1 代表会诊处方

    private int give_integral;// 0//赠送积分
    private String store_name;// "",//店铺名字
    private String token;
    private String skuId;// "",//商品skuID
    private String im_qq;// "",//im_qq
    private int exemption_postage;// 0,//免邮
    private int if_show;// 0,//是否显示运费内容 0 表示不显示 1表示显示
    private int store_score_flag;// 0,//店铺赠送赚币活动标识 0=无活动,1=活动进行中
    private int full_cut_flag;// 0,//是否有满减活动 0不是,1是
    private int set_score_flag;// 0,//店铺设置赚币
    private int store_score;// 0,//店铺赚币数量
    /**
     * full_rule and cut_rule are ints, so a spend-100-cut-10 rule is stored as 100 and 10, and
     * fractional thresholds cannot be represented.
     */
    private int full_rule;// 0,//满减规则-满多少
    private int cut_rule;// 减减规则-减多少
    private int integral;// 0,//购买赠送的积分
    private int limit_integral;// 0,//限制积分的阀值
    private int limit_count;// 0,//限制数量
    private String crossBorderText;
    private int isCrossBorder;// 0,//是否是跨境商品 1是 0否
    /**
     * rpCommonId, rpCommonType, isJoinRp and isJoinCommonRp have no recorded meaning; the two join
     * fields are int codes, not booleans, reached through getIsjoinrp and getIsJoinCommonRp.
     */
    private int rpCommonId;
    private int rpCommonType;
    private int isJoinRp;
    private int join_commondrug_count;
    private int isJoinCommonRp;
    private int online_flag;
    private int addNum;//加入药车时输入的数量
    /**
     * ifAdd goes through isIfAdd and setIfAdd; like isSelect below and show_bzs, it is false on a
     * new instance until set.
     */
    private boolean ifAdd;
    /**
     * Public with no accessors, so selection state is read and written directly on the field.
     */
    public boolean isSelect;
    private boolean show_bzs; //是否标准库
    private String drugUseTypeDefault;//中药用药方式默认
    private String drugCountUnitDefault;//中药用量单位默认

    public int getDrugUnifyId() {
        return drugUnifyId;
    }

    public void setDrugUnifyId(int drugUnifyId) {
        this.drugUnifyId = drugUnifyId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }


    public String getStockDesc() {
        return stockDesc;
    }

    public void setStockDesc(String stockDesc) {
        this.stockDesc = stockDesc;
    }

    public boolean isIfAdd() {
        return ifAdd;
    }

    public void setIfAdd(boolean ifAdd) {
        this.ifAdd = ifAdd;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }


    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }


    /**
     * Despite the is prefix, this returns the int code, so callers compare it with numbers rather
     * than using it as a condition.
     */
    public int isRecord() {
        return isRecord;
    }

    public void setRecord(int record) {
        isRecord = record;
    }

    public boolean isShow_bzs() {
        return show_bzs;
    }

    public void setShow_bzs(boolean show_bzs) {
        this.show_bzs = show_bzs;
    }

    /**
     * Camel-case accessor for the snake-case drug_id field; goods_id, spec_id, source_number,
     * source_id and the other snake-case fields follow the same pattern, so search by accessor
     * name when tracing their use.
     */
    public void setDrugId(int drug_id) {
        this.drug_id = drug_id;
    }

    public int getDrugId() {
        return this.drug_id;
    }

    public void setGoodsId(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoodsId() {
        return this.goods_id;
    }

    public void setSpecId(int spec_id) {
        this.spec_id = spec_id;
    }

    public int getSpecId() {
        return this.spec_id;
    }

    public void setSourceNumber(String source_number) {
        this.source_number = source_number;
    }

    public String getSourceNumber() {
        return this.source_number;
    }

    public void setSourceId(int source_id) {
        this.source_id = source_id;
    }

    public int getSourceId() {
        return this.source_id;
    }

    /**
     * The accessor pair is spelled setDrugname and getDrugname, with a lower-case n, for the
     * drugName field.
     */
    public void setDrugname(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugname() {
        return this.drugName;
    }

    public void setGoodsName(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoodsName() {
        return this.goods_name;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getForm() {
        return this.form;
    }

    public void setCompanyname(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyname() {
        return this.companyName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPrice() {
        return this.price;
    }

    public void setBangnum(float bangnum) {
        this.bangNum = bangnum;
    }

    public float getBangnum() {
        return this.bangNum;
    }

    public void setBangscore(int bangscore) {
        this.bangScore = bangscore;
    }

    public int getBangscore() {
        return this.bangScore;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return this.stock;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public void setDefaultImage(String default_image) {
        this.default_image = default_image;
    }

    public String getDefaultImage() {
        return this.default_image;
    }

    public void setGiveIntegral(int give_integral) {
        this.give_integral = give_integral;
    }

    public int getGiveIntegral() {
        return this.give_integral;
    }

    public void setMemberPrice(double member_price) {
        this.member_price = member_price;
    }

    public double getMemberPrice() {
        return this.member_price;
    }

    public void setStoreName(String store_name) {
        this.store_name = store_name;
    }

    public String getStoreName() {
        return this.store_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public void setImQq(String im_qq) {
        this.im_qq = im_qq;
    }

    public String getImQq() {
        return this.im_qq;
    }

    public void setExemptionPostage(int exemption_postage) {
        this.exemption_postage = exemption_postage;
    }

    public int getExemptionPostage() {
        return this.exemption_postage;
    }

    public void setIfShow(int if_show) {
        this.if_show = if_show;
    }

    public int getIfShow() {
        return this.if_show;
    }

    public void setStoreScoreFlag(int store_score_flag) {
        this.store_score_flag = store_score_flag;
    }

    public int getStoreScoreFlag() {
        return this.store_score_flag;
    }

    public void setFullCutFlag(int full_cut_flag) {
        this.full_cut_flag = full_cut_flag;
    }

    public int getFullCutFlag() {
        return this.full_cut_flag;
    }

    public void setSetScoreFlag(int set_score_flag) {
        this.set_score_flag = set_score_flag;
    }

    public int getSetScoreFlag() {
        return this.set_score_flag;
    }

    public void setStoreScore(int store_score) {
        this.store_score = store_score;
    }

    public int getStoreScore() {
        return this.store_score;
    }

    public void setFullRule(int full_rule) {
        this.full_rule = full_rule;
    }

    public int getFullRule() {
        return this.full_rule;
    }

    public void setCutRule(int cut_rule) {
        this.cut_rule = cut_rule;
    }

    public int getCutRule() {
        return this.cut_rule;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegral() {
        return this.integral;
    }

    public void setLimitIntegral(int limit_integral) {
        this.limit_integral = limit_integral;
    }

    public int getLimitIntegral() {
        return this.limit_integral;
    }

    public void setLimitCount(int limit_count) {
        this.limit_count = limit_count;
    }

    public int getLimitCount() {
        return this.limit_count;
    }

    public void setRpcommonid(int rpcommonid) {
        this.rpCommonId = rpcommonid;
    }

    public int getRpcommonid() {
        return this.rpCommonId;
    }

    public void setRpcommontype(int rpcommontype) {
        this.rpCommonType = rpcommontype;
    }

    public int getRpcommontype() {
        return this.rpCommonType;
    }

    public void setIsjoinrp(int isjoinrp) {
        this.isJoinRp = isjoinrp;
    }

    public int getIsjoinrp() {
        return this.isJoinRp;
    }

    public void setJoin_commondrug_count(int join_commondrug_count) {
        this.join_commondrug_count = join_commondrug_count;
    }

    public int getJoin_commondrug_count() {
        return this.join_commondrug_count;
    }

    public void setIsJoinCommonRp(int isJoinCommonRp) {
        this.isJoinCommonRp = isJoinCommonRp;
    }

    public int getIsJoinCommonRp() {
        return this.isJoinCommonRp;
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

    /**
     * Returns the public type field unchanged, so the value set in type before the row is shown
     * picks its layout; for example, a row with type 2 uses whatever layout the adapter registered
     * for 2.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
