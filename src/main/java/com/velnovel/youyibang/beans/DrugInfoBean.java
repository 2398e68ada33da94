/*
 * Carries the full text record of one drug as plain strings plus a few int values, with no logic
 * beyond storing and returning what is set. Every field is private and reached only through its
 * own setter and getter. No method reads or changes another field, so values can be set in any
 * order and none is checked. Unset String fields stay null and unset int fields stay 0. Most
 * accessor names flatten the field's camel case (setDrugname for drugName), while the isRecord,
 * labelLogo and default-use accessors keep it.
 */
package com.velnovel.youyibang.beans;

public class DrugInfoBean {
    /**
     * createTime is an int, so a value stored here must fit in 32 bits; it reads 0 until
     * setCreatetime is called.
     */
    private int createTime;
    private String drugName;
    private String commonName;
    private String form;
    private String companyName;
    private String indication;
    private String dosage;
    private String contraindications;
    private String adverseReactions;
    private String useInPregLact;
    private String useInElderly;
    private String component;
    private String precautions;
    private String mechanismAction;
    private String drugInteractions;
    private String overdosage;
    private String poison;
    private String pack;
    private String description;
    private String storage;
    private String period;
    /**
     * number is a String, so leading zeros and non-digit characters are kept exactly as given.
     */
    private String number;
    private String img;
    /**
     * otc, like labelLogo and isRecord below, is an int rather than a boolean, so any int value is
     * stored as given and 0 is read when it was never set.
     */
    private int otc;
    private String drugUseTypeDefault;
    private String drugCountUnitDefault;
    private int labelLogo;
    private int isRecord;

    /**
     * isRecord and labelLogo use getX/setX with the field's own camel case, so code that binds by
     * accessor names sees the properties isRecord and labelLogo, unlike the flattened names
     * further down.
     */
    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    /**
     * @return the labelLogo
     */
    public int getLabelLogo() {
        return labelLogo;
    }

    /**
     * @param labelLogo the labelLogo to set
     */
    public void setLabelLogo(int labelLogo) {
        this.labelLogo = labelLogo;
    }

    /**
     * @return the drugUseTypeDefault
     */
    public String getDrugUseTypeDefault() {
        return drugUseTypeDefault;
    }

    /**
     * @param drugUseTypeDefault the drugUseTypeDefault to set
     */
    public void setDrugUseTypeDefault(String drugUseTypeDefault) {
        this.drugUseTypeDefault = drugUseTypeDefault;
    }

    /**
     * @return the drugCountUnitDefault
     */
    public String getDrugCountUnitDefault() {
        return drugCountUnitDefault;
    }

    /**
     * @param drugCountUnitDefault the drugCountUnitDefault to set
     */
    public void setDrugCountUnitDefault(String drugCountUnitDefault) {
        this.drugCountUnitDefault = drugCountUnitDefault;
    }

    /**
     * From here on each accessor pair lowercases every letter after the first word (setCreatetime,
     * getDrugname), so under JavaBeans naming the property is createtime, not createTime. Renaming
     * a field leaves these accessors unchanged, but renaming an accessor changes the property name
     * that name-based binding sees.
     */
    public void setCreatetime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreatetime() {
        return createTime;
    }

    /**
     * Setter and getter must keep the same flattened spelling (setDrugname/getDrugname); if only
     * one is renamed, name-based binding sees two separate one-sided properties instead of one.
     */
    public void setDrugname(String drugName) {
        this.drugName = drugName;
    }

    public String getDrugname() {
        return drugName;
    }

    public void setCommonname(String commonName) {
        this.commonName = commonName;
    }

    public String getCommonname() {
        return commonName;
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

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public String getIndication() {
        return indication;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosage() {
        return dosage;
    }

    public void setContraindications(String contraindications) {
        this.contraindications = contraindications;
    }

    public String getContraindications() {
        return contraindications;
    }

    public void setAdversereactions(String adverseReactions) {
        this.adverseReactions = adverseReactions;
    }

    public String getAdversereactions() {
        return adverseReactions;
    }

    public void setUseinpreglact(String useInPregLact) {
        this.useInPregLact = useInPregLact;
    }

    public String getUseinpreglact() {
        return useInPregLact;
    }

    public void setUseinelderly(String useInElderly) {
        this.useInElderly = useInElderly;
    }

    public String getUseinelderly() {
        return useInElderly;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public String getPrecautions() {
        return precautions;
    }

    public void setMechanismaction(String mechanismAction) {
        this.mechanismAction = mechanismAction;
    }

    public String getMechanismaction() {
        return mechanismAction;
    }

    public void setDruginteractions(String drugInteractions) {
        this.drugInteractions = drugInteractions;
    }

    public String getDruginteractions() {
        return drugInteractions;
    }

    public void setOverdosage(String overdosage) {
        this.overdosage = overdosage;
    }

    public String getOverdosage() {
        return overdosage;
    }

    public void setPoison(String poison) {
        this.poison = poison;
    }

    public String getPoison() {
        return poison;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getPack() {
        return pack;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getStorage() {
        return storage;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriod() {
        return period;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setOtc(int otc) {
        this.otc = otc;
    }

    public int getOtc() {
        return otc;
    }
}
