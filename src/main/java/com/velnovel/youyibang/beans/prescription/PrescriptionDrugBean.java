/*
 * Mutable holder for one drug as offered for a prescription: goods and drug identifiers, display
 * data such as name, image and store, and price, stock and default usage texts. No getter or
 * setter validates or derives anything, so every value is exactly what the last caller stored.
 */
package com.velnovel.youyibang.beans.prescription;

public class PrescriptionDrugBean {

    /**
     * Identifiers use long here, while PrescriptionResultBean keeps its drug id as an int. Copying
     * between them needs an explicit narrowing cast.
     */
    private long goods_id;
    private String goods_name;
    private long drug_id;
    private long spec_id;
    private String form;
    private String drugName;
    private String companyName;
    /**
     * Price is a binary double, so decimal amounts such as 0.1 are only approximated. Sums over
     * many drugs can drift slightly.
     */
    private double price;
    private int bangNum;
    /**
     * The field keeps the "is" prefix, but its accessors isJoinRp and setJoinRp follow bean naming
     * for a property called joinRp.
     */
    private boolean isJoinRp;
    private int stock;

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public long getDrug_id() {
        return drug_id;
    }

    public void setDrug_id(long drug_id) {
        this.drug_id = drug_id;
    }

    public long getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(long spec_id) {
        this.spec_id = spec_id;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * These fields are declared after the methods, which Java allows. With no initializers, their
     * placement has no effect on construction order.
     */
    private String default_image;
    private String store_name;
    /**
     * Stored as a plain int flag, with no meaning for its values checked here.
     */
    private int online_flag;
    private String drugUseTypeDefault;
    private String drugCountUnitDefault;

    public String getDefault_image() {
        return default_image;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getOnline_flag() {
        return online_flag;
    }

    public void setOnline_flag(int online_flag) {
        this.online_flag = online_flag;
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

    public boolean isJoinRp() {
        return isJoinRp;
    }

    public void setJoinRp(boolean joinRp) {
        isJoinRp = joinRp;
    }
}
