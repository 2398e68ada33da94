/*
 * Holds one entry of a consultation list as a mutable record: patient and package identity, a
 * numeric status code, submission and tip flags, avatar images, title and description text,
 * teaching-content fields, and a summary of the latest chat message. Every field is private and
 * reached only through a getter and setter pair that stores or returns the value unchanged, with
 * no validation and no derived values. Status, sender and content-type codes are plain ints, so
 * callers compare them against the numbers listed beside each field.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; every field is a
 * String, int or long, so the whole object serializes with no extra handling.
 */
public class TimeGroupListBean implements Serializable {

    /**
     * Fixed class version id, so serialized instances stay readable while it is unchanged;
     * changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1398644145637159520L;
    private String user_id;//患者ID

    private String heart_name;//咨询套餐名称

    private String heart_price_format;//咨询套餐金额

    /**
     * The listed codes skip 6 to 8 and 11 to 24, and an object whose status was never set reads 0,
     * which is none of them, so a switch over these codes lands in its default branch for an unset
     * entry.
     */
    private int status;//状态:1等待患者确认—等待患者/2:等待医生接诊—咨询接诊/3：问诊中—等待医生/4:问诊结束-待随访-查看随访/5:已完成—已完成/9:患者退款—进入取消页面/10:医生超时—咨询取消  25：开方—咨询中   26：忽略患者

    /**
     * A never-set value reads 0, which is neither 1 nor 2.
     */
    private int isSubmitMsg;//是否被提交信息  1被提交  2：不被提交

    private String sickInfo;//就诊提示语

    private String submitInfo;//就诊提交语

    /**
     * Stored as an int rather than a boolean, and its values are not listed, so any meaning must
     * match whatever code sets it.
     */
    private int isCheckTipMsg;//是否被点击提示语

    /**
     * The package id is a String while sick_zxinfo_id below is an int, so the two ids cannot be
     * compared directly.
     */
    private String id; // 套餐ID：开方时需要

    private int sick_zxinfo_id;//咨询ID

    private String doctor_headimgurl;//医生头图

    private String user_headimgurl;//患者头图

    private String title;//标题

    private String describe;//描述

    private String openid;

    //直播参数计算显示处理
    private int duration;//时长
    private String teachTitle;
    private String teachDescribe;
    private String teachImg;
    private String teachUrl;

    private String visit_chat_info;   //最近一次网络聊天内容
    /**
     * A long, unlike the int fields here, so it can hold values past the int range; no unit is
     * recorded.
     */
    private long visit_chat_time;  //最近一次沟通时间
    /**
     * The codes are not contiguous (0, 1, 51, 61), and a never-set sender reads 0, which is the
     * same as a system message.
     */
    private int visit_chat_sender; //消息发送方式   0:系统消息      1:患者本人       51:医生本人       61:蚜蚜消息
    /**
     * Also sparse codes; an unset type reads 0, which is not among the listed values.
     */
    private int chat_info_type; //最近一条聊天内容类型 1：文字      3：图片 5：语音        10：语音未读文字  18：处方    31：视频未读文字

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHeart_name() {
        return heart_name;
    }

    public void setHeart_name(String heart_name) {
        this.heart_name = heart_name;
    }

    public String getHeart_price_format() {
        return heart_price_format;
    }

    public void setHeart_price_format(String heart_price_format) {
        this.heart_price_format = heart_price_format;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSubmitMsg() {
        return isSubmitMsg;
    }

    public void setIsSubmitMsg(int isSubmitMsg) {
        this.isSubmitMsg = isSubmitMsg;
    }

    public String getSickInfo() {
        return sickInfo;
    }

    public void setSickInfo(String sickInfo) {
        this.sickInfo = sickInfo;
    }

    public String getSubmitInfo() {
        return submitInfo;
    }

    public void setSubmitInfo(String submitInfo) {
        this.submitInfo = submitInfo;
    }

    public int getIsCheckTipMsg() {
        return isCheckTipMsg;
    }

    public void setIsCheckTipMsg(int isCheckTipMsg) {
        this.isCheckTipMsg = isCheckTipMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSick_zxinfo_id() {
        return sick_zxinfo_id;
    }

    public void setSick_zxinfo_id(int sick_zxinfo_id) {
        this.sick_zxinfo_id = sick_zxinfo_id;
    }

    public String getDoctor_headimgurl() {
        return doctor_headimgurl;
    }

    public void setDoctor_headimgurl(String doctor_headimgurl) {
        this.doctor_headimgurl = doctor_headimgurl;
    }

    public String getUser_headimgurl() {
        return user_headimgurl;
    }

    public void setUser_headimgurl(String user_headimgurl) {
        this.user_headimgurl = user_headimgurl;
    }

    public String getVisit_chat_info() {
        return visit_chat_info;
    }

    public void setVisit_chat_info(String visit_chat_info) {
        this.visit_chat_info = visit_chat_info;
    }

    public long getVisit_chat_time() {
        return visit_chat_time;
    }

    public void setVisit_chat_time(long visit_chat_time) {
        this.visit_chat_time = visit_chat_time;
    }

    public int getVisit_chat_sender() {
        return visit_chat_sender;
    }

    public void setVisit_chat_sender(int visit_chat_sender) {
        this.visit_chat_sender = visit_chat_sender;
    }

    public int getChat_info_type() {
        return chat_info_type;
    }

    public void setChat_info_type(int chat_info_type) {
        this.chat_info_type = chat_info_type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTeachTitle() {
        return teachTitle;
    }

    public void setTeachTitle(String teachTitle) {
        this.teachTitle = teachTitle;
    }

    public String getTeachDescribe() {
        return teachDescribe;
    }

    public void setTeachDescribe(String teachDescribe) {
        this.teachDescribe = teachDescribe;
    }

    public String getTeachImg() {
        return teachImg;
    }

    public void setTeachImg(String teachImg) {
        this.teachImg = teachImg;
    }

    public String getTeachUrl() {
        return teachUrl;
    }

    public void setTeachUrl(String teachUrl) {
        this.teachUrl = teachUrl;
    }
}
