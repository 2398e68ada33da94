/*
 * Holds one saved prescription as a flat record plus a list of detail rows, each of which can
 * carry a nested drug record. Nothing is computed: every getter returns its stored field and every
 * setter overwrites it. Most fields are public and also have get/set pairs, so both paths read and
 * write the same storage. The cross-border flag, tax bearer type and tax text URL exist at both
 * prescription and drug level as separate copies, and nothing here keeps them in step.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

/**
 * A new instance has every numeric field at zero, show_bzs false and every reference null,
 * including commonRpDetailList, so code that iterates the detail list must check it for null
 * first.
 */
public class UsedPrescriptionList {

    public int id;
    public String rpName;
    public int rpCommonQuoteNumber;
    public int doctorId;
    /**
     * Stored as a float while rpTaxDues is a double, so adding the two widens to double. A float
     * keeps only about seven significant digits, so a value such as 12345.678f may read back with
     * a slightly different last digit.
     */
    public float rpAmount;
    /**
     * Held as an int, while each detail row's rpCommonBangNum is a float. Assigning such a value
     * here needs an explicit cast, which truncates toward zero, so 2.7f becomes 2.
     */
    public int rpBangNumAmount;
    public int rpBangScoreAmount;
    /**
     * An int rather than a boolean, so any number can be stored and no range is enforced here. It
     * is independent of the drug record's isCrossBorder field.
     */
    public int isCrossBorder;
    public double rpTaxDues;
    public  int bearTaxesType;
    public String taxDuesTextUrl;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either holder are visible to the other.
     */
    public List<CommonRpDetailListBean> commonRpDetailList;
    /**
     * Private and reached only through isRecord() and setRecord(int). Despite the is prefix it
     * holds an int, so callers compare it to a number rather than using it as a condition.
     */
    private int isRecord;
    /**
     * Private boolean that starts false. Only isShow_bzs and setShow_bzs touch it.
     */
    private boolean show_bzs;

    public int isRecord() {
        return isRecord;
    }

    /**
     * The setter name drops the field's is prefix, so code that reaches it by name must use
     * setRecord, not setIsRecord.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRpName() {
        return rpName;
    }

    public void setRpName(String rpName) {
        this.rpName = rpName;
    }

    public int getRpCommonQuoteNumber() {
        return rpCommonQuoteNumber;
    }

    public void setRpCommonQuoteNumber(int rpCommonQuoteNumber) {
        this.rpCommonQuoteNumber = rpCommonQuoteNumber;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public float getRpAmount() {
        return rpAmount;
    }

    public void setRpAmount(float rpAmount) {
        this.rpAmount = rpAmount;
    }

    public int getRpBangNumAmount() {
        return rpBangNumAmount;
    }

    public void setRpBangNumAmount(int rpBangNumAmount) {
        this.rpBangNumAmount = rpBangNumAmount;
    }

    public int getRpBangScoreAmount() {
        return rpBangScoreAmount;
    }

    public void setRpBangScoreAmount(int rpBangScoreAmount) {
        this.rpBangScoreAmount = rpBangScoreAmount;
    }

    public double getRpTaxDues() {
        return rpTaxDues;
    }

    public void setRpTaxDues(double rpTaxDues) {
        this.rpTaxDues = rpTaxDues;
    }

    public int getIsCrossBorder() {
        return isCrossBorder;
    }

    public void setIsCrossBorder(int isCrossBorder) {
        this.isCrossBorder = isCrossBorder;
    }


    public int getBearTaxesType() {
        return bearTaxesType;
    }

    public void setBearTaxesType(int bearTaxesType) {
        this.bearTaxesType = bearTaxesType;
    }

    public String getTaxDuesTextUrl() {
        return taxDuesTextUrl;
    }

    public void setTaxDuesTextUrl(String taxDuesTextUrl) {
        this.taxDuesTextUrl = taxDuesTextUrl;
    }

    public List<CommonRpDetailListBean> getCommonRpDetailList() {
        return commonRpDetailList;
    }

    public void setCommonRpDetailList(List<CommonRpDetailListBean> commonRpDetailList) {
        this.commonRpDetailList = commonRpDetailList;
    }

    /**
     * Static nested, so rows can be created without an enclosing UsedPrescriptionList. A row is
     * tied to a prescription only by sitting in its list; commonRpId is a separately stored number
     * that this code never compares with the outer id.
     */
    public static class CommonRpDetailListBean {

        public int detailId;
        public int commonRpId;
        /**
         * Separate from the drug record's count field; setting one leaves the other unchanged.
         */
        public int count;
        /**
         * useType, pingCi and jiLiang are free-form strings with no parsing or checks here, and
         * they read null until set.
         */
        public String useType;
        public String pingCi;
        public String jiLiang;
        public int specId;
        public int drugId;
        /**
         * The price is kept as text, so arithmetic needs a parse such as Double.parseDouble. That
         * call throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
        public String rpCommonPrice;
        /**
         * The score is an int and the sibling rpCommonBangNum is a float. Mixing them in an
         * expression promotes the result to float.
         */
        public int rpCommonBangScore;
        public float rpCommonBangNum;
        /**
         * Separate from the drug record's stock field; the code never copies one into the other.
         */
        public int rpDrugStock;
        /**
         * Null until set. Callers reading drug details through a row must check it before
         * dereferencing.
         */
        public EpCommonDrugBean epCommonDrug;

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

        public EpCommonDrugBean getEpCommonDrug() {
            return epCommonDrug;
        }

        public void setEpCommonDrug(EpCommonDrugBean epCommonDrug) {
            this.epCommonDrug = epCommonDrug;
        }

        /**
         * Static nested inside the detail row class, so its qualified name is
         * UsedPrescriptionList.CommonRpDetailListBean.EpCommonDrugBean. It holds no reference back
         * to the row or prescription that contains it.
         */
        public static class EpCommonDrugBean {

            /**
             * drug_id and spec_id repeat the enclosing row's drugId and specId as separate fields,
             * and nothing here keeps the two pairs equal.
             */
            public int drug_id;
            public int goods_id;
            public int spec_id;
            /**
             * source_number is text while source_id is an int; they are stored independently with
             * no relation checked.
             */
            public String source_number;
            public int source_id;
            public String drugName;
            public String goods_name;
            public String form;
            public String companyName;
            /**
             * Kept as a String, like the row's rpCommonPrice. It must be parsed before any
             * comparison with the int member_price.
             */
            public String price;
            /**
             * An int here, while the row's rpCommonBangNum is a float. Copying that value in needs
             * a cast that truncates, so 1.5f becomes 1.
             */
            public int bangNum;
            public int bangScore;
            public int stock;
            public int count;
            public String default_image;
            public int give_integral;
            /**
             * An int, unlike the String price. For example, comparing it with a price of "12.50"
             * requires parsing the text first.
             */
            public int member_price;
            public String store_name;
            public String token;
            public String im_qq;
            /**
             * These flag-like fields are plain ints with no allowed range enforced. Any value,
             * including negatives, is stored and returned unchanged.
             */
            public int exemption_postage;
            public int if_show;
            public int store_score_flag;
            public int full_cut_flag;
            public int set_score_flag;
            public int store_score;
            /**
             * full_rule and cut_rule are stored as two unrelated ints; no rule that links them or
             * applies them to price exists in this class.
             */
            public int full_rule;
            public int cut_rule;
            public int integral;
            public int limit_integral;
            public int limit_count;
            /**
             * Named with the reverse word order of the row's commonRpId; the two are distinct
             * fields and are never synchronized.
             */
            public int rpCommonId;
            public int rpCommonType;
            public int isJoinRp;
            public int join_commondrug_count;
            public int isJoinCommonRp;
            /**
             * This field, along with bearTaxesType and taxDuesTextUrl below, duplicates a
             * prescription-level field of the same name. Each level must be set on its own.
             */
            public int isCrossBorder;
            /**
             * taxRate and taxDues are stored as given. taxDues is never derived from taxRate and
             * price here, so both must be set explicitly; for example, a rate of 0.091 leaves
             * taxDues at 0 until it is assigned.
             */
            public double taxRate;
            public int bearTaxesType;
            public double taxDues;
            public String taxDuesTextUrl;
            public String crossBorderText;

            /**
             * Accessor names keep the fields' underscores, as in getDrug_id, so lookups by
             * accessor name must use that exact spelling.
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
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
        }
    }
}
