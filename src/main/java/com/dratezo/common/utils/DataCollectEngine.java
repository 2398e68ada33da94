/*
 * Turns named app events (search, article and product views, consultation steps, sharing, invites,
 * follows, chat actions and home-page clicks) into flat JSON payloads. Each static method creates
 * a fresh JSONObject, copies its arguments under fixed camelCase keys, and catches JSONException
 * by printing the stack trace. The methods hold no fields and share no state, so they can be
 * called in any order and from any thread. The nested IndexCollector follows the same pattern for
 * home-page events, most of them tagged with a pageName key.
 */
package com.dratezo.common.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods, each independent; callers invoke them directly without creating an
 * instance.
 */
public class DataCollectEngine {

    /**
     * 搜索
     *
     * @param searchLocation 搜索位置
     * @param keyWord        关键字
     * @param hasResult      是否有结果
     * @param isHistory      是否为历史记录
     * @param isRecommend    是否是推荐搜索
     */
    public static void searhApply(Context context, String searchLocation, String keyWord, boolean hasResult, boolean isHistory, boolean isRecommend) {
        // A new object per call, so fields from one event never carry over into the next, even
        // when two methods use the same keys.
        JSONObject jsonObject = new JSONObject();
        try {
            // With Android's JSONObject, putting a null value removes the key rather than storing
            // JSON null, so a null searchLocation or keyWord leaves that key absent.
            jsonObject.put("searchLocation", searchLocation);
            jsonObject.put("keyWord", keyWord);
            // The three flags go in as JSON booleans, not strings, e.g. hasResult=false is stored
            // as false.
            jsonObject.put("hasResult", hasResult);
            jsonObject.put("isHistory", isHistory);
            jsonObject.put("isRecommend", isRecommend);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the method returns normally; keys put
            // before the failing line stay in the object and later ones are skipped.
            e.printStackTrace();
        }
    }

    /**
     * 浏览文章
     *
     * @param txtPreseat1    文章前置页面大类
     * @param txtPreseat2    文章前置页面小类
     * @param txtContentId   详情id
     * @param txtContentTitle 详情标题
     * @param txtContentv    一级内容
     * @param txtContentn    二级内容
     * @param txtContentg    内容标签
     * @param txtTagType     文章标签类型
     * @param txtContentArticle    标签内容
     */
    public static void contentView(Context context,  String txtPreseat1, String txtPreseat2, String txtContentId, String txtContentTitle, String txtContentv, String txtContentn, String txtContentg, String txtTagType, String txtContentArticle) {
        // Keys are renamed from the parameter names: txtContentv becomes firstContent, txtContentn
        // becomes secondContent, txtContentg becomes contentTag and txtContentArticle becomes
        // contentArticle.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("preseat1",txtPreseat1);
            jsonObject.put("preseat2",txtPreseat2);
            jsonObject.put("contentID",txtContentId);
            jsonObject.put("contentTitle" , txtContentTitle);
            // firstContent and secondContent are the same keys that share() writes, so article
            // views and shares carry matching content-level fields.
            jsonObject.put("firstContent", txtContentv);
            jsonObject.put("secondContent", txtContentn);
            jsonObject.put("contentTag" , txtContentg);
            jsonObject.put("tagType", txtTagType);
            jsonObject.put("contentArticle",txtContentArticle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品详情
     * @param txtPreseat1 商品前置大类
     * @param txtPreseat2 商品前置小类
     * @param txtCommodityId 商品id
     * @param txtCommodityName 商品名称
     * @param txtCommodityt    一级商品
     * @param txtCommodityu 二级商品
     * @param txtCommodityp 商品价格
     */
    public static void commodityDetail(Context context, String txtPreseat1, String txtPreseat2, String txtCommodityId, String txtCommodityName, String txtCommodityt, String txtCommodityu, String txtCommodityp) {
        // Product fields are stored as strings throughout, including the price.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("preseat1",txtPreseat1);
            jsonObject.put("preseat2",txtPreseat2);
            jsonObject.put("commodityID",txtCommodityId);
            jsonObject.put("commodityName" , txtCommodityName);
            // txtCommodityt maps to firstCommodity and txtCommodityu to secondCommodity, in
            // parallel with the first/second content keys of contentView.
            jsonObject.put("firstCommodity", txtCommodityt);
            jsonObject.put("secondCommodity", txtCommodityu);
            // The price stays a JSON string, e.g. "19.90" is stored as "19.90" rather than the
            // number 19.9.
            jsonObject.put("pricePerCommodity" , txtCommodityp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请问诊
     *
     * @param txtDoctorId          医生id
     * @param txtDoctorName        医生姓名
     * @param txtSectionId         科室id
     * @param txtSectionName       科室名称
     * @param txtDiseaseName       病名
     */
    public static void applyConsultation(Context context, String txtDoctorId, String txtDoctorName, String txtSectionId, String txtSectionName, String txtDiseaseName) {
        // Uses the same five keys as enterConsultation and endConsultation, so the three
        // consultation stages can be matched on doctorID and sectionID.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorID",txtDoctorId);
            jsonObject.put("doctorName",txtDoctorName);
            jsonObject.put("sectionID" , txtSectionId);
            jsonObject.put("sectionName", txtSectionName);
            jsonObject.put("diseaseName", txtDiseaseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入问诊
     *
     * @param txtDoctorId          医生id
     * @param txtDoctorName        医生姓名
     * @param txtSectionId         科室id
     * @param txtSectionName       科室名称
     * @param txtDiseaseName       病名
     */
    public static void enterConsultation(Context context, String txtDoctorId, String txtDoctorName, String txtSectionId, String txtSectionName, String txtDiseaseName) {
        // Same key set and order as applyConsultation; only the method called tells the two events
        // apart.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorID",txtDoctorId);
            jsonObject.put("doctorName",txtDoctorName);
            jsonObject.put("sectionID" , txtSectionId);
            jsonObject.put("sectionName", txtSectionName);
            jsonObject.put("diseaseName", txtDiseaseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 问诊结束
     *
     * @param txtDoctorId          医生id
     * @param txtDoctorName        医生姓名
     * @param txtSectionId         科室id
     * @param txtSectionName       科室名称
     * @param txtDiseaseName       病名
     * @param txtConsultationTime  问诊时长
     */
    public static void endConsultation(Context context, String txtDoctorId, String txtDoctorName, String txtSectionId, String txtSectionName, String txtDiseaseName, String txtConsultationTime) {
        // Extends the shared consultation keys with one extra duration field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorID",txtDoctorId);
            jsonObject.put("doctorName",txtDoctorName);
            jsonObject.put("sectionID" , txtSectionId);
            jsonObject.put("sectionName", txtSectionName);
            jsonObject.put("diseaseName", txtDiseaseName);
            // The duration is passed through as a string, so its unit and format are whatever the
            // caller supplies.
            jsonObject.put("consultationTime",txtConsultationTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享
     *
     * @param txtContentId    内容id
     * @param txtContentTitle   内容标题
     * @param txtContentType    内容类型
     * @param txtContentv   一级内容
     * @param txtContentn   二级内容
     * @param txtShareMethod    分享方式
     */
    public static void share(Context context, String txtContentId, String txtContentTitle, String txtContentType, String txtContentv, String txtContentn, String txtShareMethod) {
        // contentType here has no counterpart in contentView, while firstContent and secondContent
        // reuse its keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contentID",txtContentId);
            jsonObject.put("contentTitle",txtContentTitle);
            jsonObject.put("contentType" , txtContentType);
            // Same key names as contentView, so shared and viewed content can be grouped at the
            // same levels.
            jsonObject.put("firstContent", txtContentv);
            jsonObject.put("secondContent", txtContentn);
            jsonObject.put("shareMethod", txtShareMethod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 邀请
     *
     * @param txtInvitationCode    邀请码
     * @param txtInvitationMethod   邀请方式
     */
    public static void invite(Context context, String txtInvitationCode, String txtInvitationMethod) {
        // Both values are stored as strings, exactly as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("invitationCode",txtInvitationCode);
            jsonObject.put("invitationMethod",txtInvitationMethod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注
     *
     * @param txtWriterId    作者id
     * @param txtWriterName   作者名称
     * @param txtWriterTarget    关注对象
     */
    public static void follow(Context context, String txtWriterId, String txtWriterName, String txtWriterTarget) {
        // Three string keys taken directly from the parameters; a null argument leaves its key
        // out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("writerID",txtWriterId);
            jsonObject.put("writerName",txtWriterName);
            jsonObject.put("writerTarget" , txtWriterTarget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加圈子
     *
     * @param txtCommunityId    圈子id
     * @param txtCommunityName   圈子名称
     * @param txtCommunityTarget    圈子类型
     */
    public static void addCommunity(Context context, String txtCommunityId, String txtCommunityName, String txtCommunityTarget) {
        // Mirrors follow() with community keys in place of writer keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("communityID",txtCommunityId);
            jsonObject.put("communityName",txtCommunityName);
            jsonObject.put("communityTarget" , txtCommunityTarget);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图文问诊头像弹窗点击
     *
     * @param btnClick    按钮名称
     * @param isFollow   是否关注
     * @param doctorType    医生类型
     * @param doctorName    医生名称
     * @param popupType     弹窗方式
     */
    public static void iMConsultPopup(Context context, String btnClick, boolean isFollow, String doctorType, String doctorName, int popupType) {
        // Only btnClick and doctorName are written into the payload.
        JSONObject jsonObject = new JSONObject();
        try {
            // The button name is stored unchanged under the key btnClick.
            jsonObject.put("btnClick",btnClick);
            jsonObject.put("doctorName",doctorName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图文问诊点击 发送信息
     *
     * @param doctorName             医生名称
     * @param contentType            内容类型
     */
    public static void iMMsgSendClick(Context context, String doctorName, String contentType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The target doctor's name is stored as a string, exactly as passed.
            jsonObject.put("toDoctorName",doctorName);
            jsonObject.put("contentType",contentType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图文问诊点击功能按钮
     *
     * @param functionName             功能名称
     * @param functionPosition         按钮位置
     */
    public static void iMFunctionClick(Context context, String functionName,  int functionPosition) {
        // The function name is stored as a string and its position as a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("functionName",functionName);
            // An int is written as a JSON number, e.g. position 2 is stored as 2, not "2".
            jsonObject.put("functionPosition",functionPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图文问诊 语音消息
     *
     * @param doctorName       医生名称
     * @param voiceTime        语音时长
     */
    public static void iMVoiceMessage(Context context, String doctorName, long voiceTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toDoctorName",doctorName);
            // voiceTime is a long, so it becomes a JSON number; its unit is whatever the caller
            // passes.
            jsonObject.put("voiceTime",voiceTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 图文问诊点击 红包
     *
     * @param doctorName             医生名称
     * @param moneyNumber          红包金额
     */
    public static void redPacketClick(Context context, String doctorName, String moneyNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("toDoctorName",doctorName);
            // The amount is a String, so it is stored as a JSON string, e.g. "5.00" keeps its
            // trailing zeros.
            jsonObject.put("moneyNumber",moneyNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 首页数据
    public static class IndexCollector {
        /**
         * pageName is the only key written into the payload here.
         */
        public static void simpleClick(Context context, String eventName, String pageName) {
            JSONObject jsonObject = new JSONObject();
            try {
                // A null pageName removes the key, leaving an empty object.
                jsonObject.put("pageName",pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 公告
        public static void noticeClick(Context context, String noticeType, String pageName) {
            // Announcement clicks record the notice type together with the page name.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("noticeType",noticeType);
                jsonObject.put("pageName",pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 首席医师
        public static void chiefDoctorClick(Context context, String pageName, String chiefDoctorName, String chiefDoctorTitle, String chiefDoctorHospital, String chiefDoctorType) {
            // chiefDoctor* parameters are stored under generic doctor* keys, the same doctorName
            // key as the consultation methods.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pageName", pageName);
                // The doctor name, title, hospital and type are all stored as strings, exactly as
                // passed.
                jsonObject.put("doctorName", chiefDoctorName);
                jsonObject.put("doctorTitle", chiefDoctorTitle);
                jsonObject.put("doctorHospital", chiefDoctorHospital);
                jsonObject.put("doctorType", chiefDoctorType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 工具
        public static void toolClick(Context context, String pageName, String toolName) {
            // Keys are put in a different order than the parameters, with pageName put last as in
            // most IndexCollector methods.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("toolName", toolName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 健康管家
        public static void healthHousekeeperClick(Context context, String pageName, String noticeContent) {
            // The notice text is stored under noticeContent, separate from the noticeType key used
            // by noticeClick.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("noticeContent", noticeContent);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // banner
        public static void bannerClick(Context context, String pageName, String bannerName) {
            // The banner name and page name are both stored as strings.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bannerName", bannerName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 健康购物
        public static void healthShoppingClick(Context context, String pageName, String contentPosition, String contentName) {
            // contentPosition is a String here, unlike the int functionPosition in
            // iMFunctionClick, so it is stored as a JSON string.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("contentPosition", contentPosition);
                jsonObject.put("contentName", contentName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 更多
        public static void moreClick(Context context, String pageName, String moduleName) {
            // moduleName identifies the section whose "more" entry was clicked.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("moduleName", moduleName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 视频和直播
        public static void videoAndLiveClick(Context context, String pageName, String videoName) {
            // Video and live entries share the single videoName key.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("videoName", videoName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 专题
        public static void topicClick(Context context, String pageName, String topicName) {
            // Topic clicks record only the topic name and the page name.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("topicName", topicName);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 推荐
        public static void recommendClick(Context context, String pageName, String contentType, String contentName, String scanNumber, String priseNumber, String commentNumber, String contentPosition) {
            // All counts are Strings, so scanNumber "120" is stored as the string "120" rather
            // than the number 120.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("contentType", contentType);
                jsonObject.put("contentName", contentName);
                // The view, like and comment counts are passed straight through without parsing or
                // range checks.
                jsonObject.put("scanNumber", scanNumber);
                jsonObject.put("priseNumber", priseNumber);
                jsonObject.put("commentNumber", commentNumber);
                jsonObject.put("contentPosition", contentPosition);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 精选商品
        public static void selectedGoodsClick(Context context, String pageName, String goodsName, String goodsPrice, String contentPosition) {
            // The price is kept as a string, in line with pricePerCommodity in commodityDetail.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("goodsName", goodsName);
                // goodsPrice is a plain string, so any currency symbol or formatting from the
                // caller is kept unchanged.
                jsonObject.put("goodsPrice", goodsPrice);
                jsonObject.put("contentPosition", contentPosition);
                jsonObject.put("pageName", pageName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
