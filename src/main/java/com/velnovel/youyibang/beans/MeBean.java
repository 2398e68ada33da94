/*
 * A plain data holder for a doctor's profile page: private fields, each with one getter and one
 * setter, plus the nested ActiveDataBean for rank data. No method computes, checks or converts
 * anything. Every setter stores its argument as given, and every getter returns the field. No call
 * order is needed, and a field that was never set reads as 0, false or null. Both classes
 * implement Serializable, so an instance and its ActiveDataBean can go through Java serialization
 * together.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/**
 * Every field is a primitive, a String or an ActiveDataBean, and all of these are serializable, so
 * writing an instance does not throw NotSerializableException. A new field of a non-serializable
 * type would need to be transient to keep that. No serialVersionUID is declared, so the runtime
 * derives one from the class shape. Adding, removing or retyping a field makes copies serialized
 * before the change unreadable.
 */
public class MeBean implements Serializable {

    /**
     * As an int, this reads 0 both when the value is really zero and when it was never set; the
     * two cases look the same.
     */
    private int newMsgCount;                  // 消息红点数量
    private String consultingSet;             // 线上设置

    /**
     * This stays null until setActive_data is called, so a caller must check getActive_data()
     * before reading rank values through it.
     */
    private ActiveDataBean active_data;        // 排行相关
    /**
     * Static nested, so it can be created as new MeBean.ActiveDataBean() without a MeBean. It has
     * its own Serializable declaration so that it is written along with the outer object.
     */
    public static class ActiveDataBean implements Serializable {
        /**
         * Only stored here; no value range is checked, and the default is 0.
         */
        private int rank_type;
        private String rank_show_str;
        /**
         * Kept as text rather than a number, so any arithmetic on the offset has to parse it first
         * and handle null.
         */
        private String rank_offset;
        /**
         * This flag and is_no_rank are separate booleans that nothing keeps exclusive, so both can
         * be true at once.
         */
        private boolean is_new_in_rank;
        private boolean is_no_rank;
        /**
         * This defaults to false, so a freshly built ActiveDataBean reports no data to show until
         * the setter runs.
         */
        private boolean show_data;

        /**
         * The JavaBean rule for boolean getters is "is" plus the capitalized field name, which
         * gives isIs_new_in_rank. Introspection maps this getter back to the property name
         * is_new_in_rank, so renaming the getter changes that property name.
         */
        public boolean isIs_new_in_rank() {
            return is_new_in_rank;
        }

        public void setIs_new_in_rank(boolean is_new_in_rank) {
            this.is_new_in_rank = is_new_in_rank;
        }

        public boolean isIs_no_rank() {
            return is_no_rank;
        }

        public void setIs_no_rank(boolean is_no_rank) {
            this.is_no_rank = is_no_rank;
        }

        public String getRank_offset() {
            return rank_offset;
        }

        public void setRank_offset(String rank_offset) {
            this.rank_offset = rank_offset;
        }

        public String getRank_show_str() {
            return rank_show_str;
        }

        public void setRank_show_str(String rank_show_str) {
            this.rank_show_str = rank_show_str;
        }

        public int getRank_type() {
            return rank_type;
        }

        public void setRank_type(int rank_type) {
            this.rank_type = rank_type;
        }

        public boolean isShow_data() {
            return show_data;
        }

        public void setShow_data(boolean show_data) {
            this.show_data = show_data;
        }
    }

    /**
     * Points, like the other amounts in this class, are stored as strings. Comparing or summing
     * them needs parsing, and null means never set.
     */
    private String b_integral;                // 积分
    private String b_integral_url;            // 积分路由
    private String b_integral_rule_url ;      // 积分规则链接
    /**
     * balance and freezeBalance are independent strings; nothing derives one from the other. To
     * compute what is available, parse both, for example "12.50" minus "3.00" as BigDecimal gives
     * 9.50.
     */
    private String balance;                   // 余额
    private String bank_card_url;             // 银行卡链接

    /**
     * consultNum (int) and consult_num (String) are two separate fields. Setting one never updates
     * the other, so code that reads one after writing the other sees a stale value.
     */
    private int consultNum ;
    private String consult_num;

    private int coupon_num;                   // 优惠券数量
    private String doc_account_url;
    private String doc_questionnaire_h5url;   // 调研问卷跳转链接
    /**
     * This int flag and doc_questionnaire_h5url are stored independently. A non-zero flag does not
     * guarantee that the URL is non-null.
     */
    private int doc_questionnaire;            // 调研问卷
    private String docFeedbackUrl;            // 反馈链接

    /**
     * This defaults to 0 when never set, so 0 cannot be told apart from a missing id.
     */
    private int doctorId;                     // 医生id
    private String doctor_department;         // 医生科室
    private String doctor_headimgurl;         // 医生头像
    private String doctor_hospital;           // 医生所在医院
    private String doctor_name;               // 医生姓名
    /**
     * Not computed from doctor_department and doctor_hospital. Changing either of those leaves
     * this combined text as it was.
     */
    private String doctor_hospital_dept_text;  // 医生 科室 医院


    /**
     * Stored as plain ints with no checked range; what each value means is not defined in this
     * class.
     */
    private int ep_flag;
    private int follow_up_by_send_rp;
    private String freezeBalance;             // 冻结余额
    private String grade;                     // 成长等级

    /**
     * Unlike the booleans in ActiveDataBean, this flag is an int, so its getter is
     * getIs_receive_sick_report rather than an "is" getter, and callers compare it to a number.
     */
    private int is_receive_sick_report;


    private String infoIntegrity;
    /**
     * These yes/no-looking fields are ints, not booleans, so any non-zero value passes a != 0
     * test. Their getters are named getIsX accordingly.
     */
    private int isAddCommonDrugs;
    private int isBandingCard;
    private int isRecord;
    private String mall_item_text;
    private String reg_status_tag_text;       // 注册状态
    /**
     * Stored as display text; no parsing or unit is applied here.
     */
    private String serveSpeed;         // 接单速度
    private String total_rp_num;               // 现金红包总额


    /**
     * mall_tip_id and show_mall_tip are separate ints. Nothing here ties showing the tip to the id
     * being non-zero.
     */
    private int mall_tip_id;
    private int profession_type;
    private int reg_status;
    private int show_mall_tip;
    private String tel;
    /**
     * Each pair of a *_setting_url and a *_text is stored independently; either half can be null
     * while the other is set.
     */
    private String tel_zx_setting_url;
    private String tel_zx_text;
    /**
     * A count held as a String, so numeric sorting or totals need parsing.
     */
    private String total_sick_user_num;
    private String tw_zx_setting_url;
    private String tw_zx_text;

    public int getNewMsgCount() {
        return newMsgCount;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }

    public String getConsultingSet() {
        return consultingSet;
    }

    public void setConsultingSet(String consultingSet) {
        this.consultingSet = consultingSet;
    }

    public ActiveDataBean getActive_data() {
        return active_data;
    }

    /**
     * The reference is stored, not copied, so later changes made to the passed ActiveDataBean are
     * visible through getActive_data.
     */
    public void setActive_data(ActiveDataBean active_data) {
        this.active_data = active_data;
    }

    public String getB_integral() {
        return b_integral;
    }

    public void setB_integral(String b_integral) {
        this.b_integral = b_integral;
    }

    public String getB_integral_rule_url() {
        return b_integral_rule_url;
    }

    public void setB_integral_rule_url(String b_integral_rule_url) {
        this.b_integral_rule_url = b_integral_rule_url;
    }

    public String getB_integral_url() {
        return b_integral_url;
    }

    public void setB_integral_url(String b_integral_url) {
        this.b_integral_url = b_integral_url;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBank_card_url() {
        return bank_card_url;
    }

    public void setBank_card_url(String bank_card_url) {
        this.bank_card_url = bank_card_url;
    }

    /**
     * This returns the int field only. The String consult_num has its own getter below and may
     * hold a different value.
     */
    public int getConsultNum() {
        return consultNum;
    }

    public void setConsultNum(int consultNum) {
        this.consultNum = consultNum;
    }

    public String getConsult_num() {
        return consult_num;
    }

    public void setConsult_num(String consult_num) {
        this.consult_num = consult_num;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(int coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getDocFeedbackUrl() {
        return docFeedbackUrl;
    }

    public void setDocFeedbackUrl(String docFeedbackUrl) {
        this.docFeedbackUrl = docFeedbackUrl;
    }

    public String getDoc_account_url() {
        return doc_account_url;
    }

    public void setDoc_account_url(String doc_account_url) {
        this.doc_account_url = doc_account_url;
    }

    public int getDoc_questionnaire() {
        return doc_questionnaire;
    }

    public void setDoc_questionnaire(int doc_questionnaire) {
        this.doc_questionnaire = doc_questionnaire;
    }

    public String getDoc_questionnaire_h5url() {
        return doc_questionnaire_h5url;
    }

    public void setDoc_questionnaire_h5url(String doc_questionnaire_h5url) {
        this.doc_questionnaire_h5url = doc_questionnaire_h5url;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctor_department() {
        return doctor_department;
    }

    public void setDoctor_department(String doctor_department) {
        this.doctor_department = doctor_department;
    }

    public String getDoctor_headimgurl() {
        return doctor_headimgurl;
    }

    public void setDoctor_headimgurl(String doctor_headimgurl) {
        this.doctor_headimgurl = doctor_headimgurl;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public String getDoctor_hospital_dept_text() {
        return doctor_hospital_dept_text;
    }

    public void setDoctor_hospital_dept_text(String doctor_hospital_dept_text) {
        this.doctor_hospital_dept_text = doctor_hospital_dept_text;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getEp_flag() {
        return ep_flag;
    }

    public void setEp_flag(int ep_flag) {
        this.ep_flag = ep_flag;
    }

    public int getFollow_up_by_send_rp() {
        return follow_up_by_send_rp;
    }

    public void setFollow_up_by_send_rp(int follow_up_by_send_rp) {
        this.follow_up_by_send_rp = follow_up_by_send_rp;
    }

    public String getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(String freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getInfoIntegrity() {
        return infoIntegrity;
    }

    public void setInfoIntegrity(String infoIntegrity) {
        this.infoIntegrity = infoIntegrity;
    }

    public int getIsAddCommonDrugs() {
        return isAddCommonDrugs;
    }

    public void setIsAddCommonDrugs(int isAddCommonDrugs) {
        this.isAddCommonDrugs = isAddCommonDrugs;
    }

    public int getIsBandingCard() {
        return isBandingCard;
    }

    public void setIsBandingCard(int isBandingCard) {
        this.isBandingCard = isBandingCard;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    /**
     * This returns the raw int, so callers decide which numbers count as on.
     */
    public int getIs_receive_sick_report() {
        return is_receive_sick_report;
    }

    public void setIs_receive_sick_report(int is_receive_sick_report) {
        this.is_receive_sick_report = is_receive_sick_report;
    }

    public String getMall_item_text() {
        return mall_item_text;
    }

    public void setMall_item_text(String mall_item_text) {
        this.mall_item_text = mall_item_text;
    }

    public int getMall_tip_id() {
        return mall_tip_id;
    }

    public void setMall_tip_id(int mall_tip_id) {
        this.mall_tip_id = mall_tip_id;
    }

    public int getProfession_type() {
        return profession_type;
    }

    public void setProfession_type(int profession_type) {
        this.profession_type = profession_type;
    }

    public int getReg_status() {
        return reg_status;
    }

    public void setReg_status(int reg_status) {
        this.reg_status = reg_status;
    }

    public String getReg_status_tag_text() {
        return reg_status_tag_text;
    }

    public void setReg_status_tag_text(String reg_status_tag_text) {
        this.reg_status_tag_text = reg_status_tag_text;
    }

    public String getServeSpeed() {
        return serveSpeed;
    }

    public void setServeSpeed(String serveSpeed) {
        this.serveSpeed = serveSpeed;
    }

    public int getShow_mall_tip() {
        return show_mall_tip;
    }

    public void setShow_mall_tip(int show_mall_tip) {
        this.show_mall_tip = show_mall_tip;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel_zx_setting_url() {
        return tel_zx_setting_url;
    }

    public void setTel_zx_setting_url(String tel_zx_setting_url) {
        this.tel_zx_setting_url = tel_zx_setting_url;
    }

    public String getTel_zx_text() {
        return tel_zx_text;
    }

    public void setTel_zx_text(String tel_zx_text) {
        this.tel_zx_text = tel_zx_text;
    }

    public String getTotal_rp_num() {
        return total_rp_num;
    }

    public void setTotal_rp_num(String total_rp_num) {
        this.total_rp_num = total_rp_num;
    }

    public String getTotal_sick_user_num() {
        return total_sick_user_num;
    }

    public void setTotal_sick_user_num(String total_sick_user_num) {
        this.total_sick_user_num = total_sick_user_num;
    }

    public String getTw_zx_setting_url() {
        return tw_zx_setting_url;
    }

    public void setTw_zx_setting_url(String tw_zx_setting_url) {
        this.tw_zx_setting_url = tw_zx_setting_url;
    }

    public String getTw_zx_text() {
        return tw_zx_text;
    }

    public void setTw_zx_text(String tw_zx_text) {
        this.tw_zx_text = tw_zx_text;
    }

}
