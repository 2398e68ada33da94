/*
 * Holds consultation and prescribing settings. These cover which channels are offered (text,
 * phone, video), the text and settings link for each, the video price, and flags for receiving
 * case reports and default follow-up when a prescription is sent. There is no logic: each field
 * has its own getter/setter pair and is read independently. The class implements Serializable
 * without declaring serialVersionUID. The runtime therefore computes one from the class shape, so
 * adding or removing a field changes it and makes earlier serialized copies fail to deserialize.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class ConsultAndRpSettingBean implements Serializable{

    /**
     * disabled : 0
     * isSpecialist : true
     * supportTw : 1
     * supportTel : 1
     * specialist_service_text : 设置我的专属顾问医生，为您提供1对1的用药精准指导和专属服务。
     * isVideoInquiry:是否支持视频问诊 1:支持

     */

    private int disabled;
    /**
     * Unlike the int flags, this is a boolean. It defaults to false and has no third state, and
     * its accessors are isIsSpecialist and setIsSpecialist.
     */
    private boolean isSpecialist;//是否已经建立关系 该属性决定是否出现开通专属服务
    /**
     * A fresh object holds 0 here and in supportTel, which both read as the channel being absent.
     */
    private int supportTw;//0:无文字 1:有文字
    private int supportTel;//0:无电话 1:有电话
    private String specialist_service_text;
    /**
     * isVideoInquiry and is_video are two separate video flags, set and read independently.
     * Nothing keeps them equal.
     */
    private int isVideoInquiry;

    /**
     * The getter comes before video_zx_text is declared. Field order in the class has no effect on
     * it.
     */
    public String getVideo_zx_text() {
        return video_zx_text;
    }

    public void setVideo_zx_text(String video_zx_text) {
        this.video_zx_text = video_zx_text;
    }

    private String video_zx_text;//视频咨询描述
    private String video_zx_setting_url;//视频咨询跳转
    private int is_video;//是否支持视频咨询




    private int reg_status;
    private String tw_zx_text;
    private String tw_zx_setting_url;
    private String tel_zx_text;
    private String tel_zx_setting_url;
    /**
     * The int default 0 reads as "no", so an unset object refuses case reports.
     */
    private int is_receive_sick_report;//能否接收病历报告 0：否； 1： 是
    /**
     * The int default 0 matches the documented default of no follow-up.
     */
    private int follow_up_by_send_rp;//开处方时，是否默认随访  0  默认否 1  默认是



    public int getReg_status() {
        return reg_status;
    }

    public void setReg_status(int reg_status) {
        this.reg_status = reg_status;
    }

    public String getTw_zx_text() {
        return tw_zx_text;
    }

    public void setTw_zx_text(String tw_zx_text) {
        this.tw_zx_text = tw_zx_text;
    }

    public String getTel_zx_text() {
        return tel_zx_text;
    }

    public void setTel_zx_text(String tel_zx_text) {
        this.tel_zx_text = tel_zx_text;
    }

    public String getTw_zx_setting_url() {
        return tw_zx_setting_url;
    }

    public void setTw_zx_setting_url(String tw_zx_setting_url) {
        this.tw_zx_setting_url = tw_zx_setting_url;
    }

    public String getTel_zx_setting_url() {
        return tel_zx_setting_url;
    }

    public void setTel_zx_setting_url(String tel_zx_setting_url) {
        this.tel_zx_setting_url = tel_zx_setting_url;
    }

    public int getIs_receive_sick_report() {
        return is_receive_sick_report;
    }

    public void setIs_receive_sick_report(int is_receive_sick_report) {
        this.is_receive_sick_report = is_receive_sick_report;
    }

    public int getFollow_up_by_send_rp() {
        return follow_up_by_send_rp;
    }

    public void setFollow_up_by_send_rp(int follow_up_by_send_rp) {
        this.follow_up_by_send_rp = follow_up_by_send_rp;
    }

    public int getIsVideoInquiry() {
        return isVideoInquiry;
    }

    public void setIsVideoInquiry(int isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    public String getSpecialist_service_text() {
        return specialist_service_text;
    }

    public void setSpecialist_service_text(String specialist_service_text) {
        this.specialist_service_text = specialist_service_text;
    }

    public int getSupportTw() {
        return supportTw;
    }

    public void setSupportTw(int supportTw) {
        this.supportTw = supportTw;
    }

    public int getSupportTel() {
        return supportTel;
    }

    public void setSupportTel(int supportTel) {
        this.supportTel = supportTel;
    }

    public boolean isIsSpecialist() {
        return isSpecialist;
    }

    public void setIsSpecialist(boolean isSpecialist) {
        this.isSpecialist = isSpecialist;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    /**
     * video_price is a float, so a value such as 9.9 is held only approximately.
     */
    public float getVideo_price() {
        return video_price;
    }

    public void setVideo_price(float video_price) {
        this.video_price = video_price;
    }

    private float video_price;

    public String getVideo_zx_setting_url() {
        return video_zx_setting_url;
    }

    public void setVideo_zx_setting_url(String video_zx_setting_url) {
        this.video_zx_setting_url = video_zx_setting_url;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }
}
