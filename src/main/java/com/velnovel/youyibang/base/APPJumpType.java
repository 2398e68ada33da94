/*
 * Holds the string tokens that name jump targets, such as detail pages, list pages and settings
 * screens, each value spelled the same as its field name. The fields are public static but not
 * final, so they stay constant only while nothing reassigns them. A token received at runtime is a
 * different String object, so compare it with equals.
 */
package com.velnovel.youyibang.base;

public class APPJumpType {

    public static String DTP = "DTP";

    /**
     * 内部浏览器跳转字段
     */
    public static String browser = "browser";

    /**
     * The value matches the field name exactly, so a received token outDeptTime compares equal to
     * this field.
     */
    public static String outDeptTime = "outDeptTime";

    /**
     * 会议详情
     */
    public static String meetingDetail = "meetingDetail";

    /**
     * 会议列表
     */
    public static String meetingList = "meetingList";

    /**
     * 直播详情
     */
    public static String liveDetail = "liveDetail";

    /**
     * 视频详情
     */
    public static String videoDetail = "videoDetail";

    /**
     * 文章详情
     */
    public static String articleDetail = "articleDetail";

    /**
     * 商品列表
     */
    public static String goodsList = "goodsList";

    /**
     * 商品分类列表
     */
    public static String categoryList = "categoryList";

    /**
     * 商品详情
     */
    public static String goodsDetail = "goodsDetail";

    /**
     * 会话分发详情
     */
    public static String consultDistributeDetail = "consultDistributeDetail";

    /**
     * 个人中心
     */
    public static String personalCenter = "personalCenter";

    /**
     * 处方信息界面
     */
    public static String onlineRpInfo = "onlineRpInfo";

    /**
     * 个人信息界面
     */
    public static String personSetting = "personSetting";

    /**
     * 医生排名
     */
    public static String docRank = "docRank";

    /**
     * 通过二维码添加患者
     */
    public static String patientAddByQrCode = "patientAddByQrCode";
}
