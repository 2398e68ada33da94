/*
 * Wraps the doctor app's server endpoints in named methods on one shared instance, each of which
 * starts a request and returns nothing itself; the outcome reaches the caller only through the
 * BaseCallback it passes. Most methods forward to the inherited toRequest: a leading boolean, the
 * Context, an int that is 0 for most endpoints and 1 for some, a NetConstant URL, the callback,
 * and then alternating parameter keys and values. A few methods hand a caller-built map to
 * toMapRequest or toPosRequest instead. Two others build an OkHttpUtils request directly, one for
 * a JSON body and one for a file upload. Several methods choose the URL or the set of keys at run
 * time, from their own arguments or from the Localstr.isInDM switch.
 */
package com.velnovel.youyibang.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.dratezo.common.base.BaseHttpRequestUtils;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.NoDisturbBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.beans.UpdatePatientGroupDetailBean;
import com.velnovel.youyibang.utils.EncryptUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class HttpRequestUtils extends BaseHttpRequestUtils {
    /**
     * Holds the single object that getInstance hands out. It stays null until the first
     * getInstance call, and nothing in this class resets it afterwards.
     */
    private static HttpRequestUtils httpRequestUtils;

    public static HttpRequestUtils getInstance() {
        // Builds the instance lazily on the first call, so every later caller gets the same
        // object. Apart from this static reference the class declares no fields, so the shared
        // instance carries no state between requests.
        if (httpRequestUtils == null) {
            httpRequestUtils = new HttpRequestUtils();
        }
        return httpRequestUtils;
    }


    /**
     * 登录
     *
     * @param context
     * @param phone
     * @param code
     * @param callBack
     */
    public void loginData(Context context, String phone, String code,
                          BaseCallback callBack) {
        // Forwards the code argument under the password key, so whatever credential the caller
        // supplies goes out as password. The leading flag is true for this call.
        toRequest(true, context, 0, NetConstant.loginUrl, callBack,
                "phone", phone, "password", code);
    }

    /**
     * splashurl
     *
     * @param context
     * @param doctorId
     * @param appVersion
     * @param deviceType
     * @param callBack
     */
    public void splashUrl(Context context, String doctorId, String appVersion, String deviceType,
                          BaseCallback callBack) {
        // Forwards doctorId, appVersion and deviceType as plain strings, so the caller converts
        // any numeric id or version code before calling.
        toRequest(true, context, 0, NetConstant.splashUrl, callBack, "doctorId", doctorId, "appVersion", appVersion, "deviceType", deviceType);
    }

    /**
     * 获取验证码
     */
    public void sendSms(Context context, Map<String, Object> smsmap, BaseCallback callback) {
        // Hands the caller's whole map to toMapRequest instead of listing keys here. The map's
        // entries alone decide which parameters go out, and the caller is responsible for building
        // it completely.
        toMapRequest(context, NetConstant.sendSms, smsmap, callback);
    }

    /**
     * 校验验证码
     */
    public void checkVerifyCode(Context context, String phone, String verifycode, BaseCallback callback) {
        // Forwards the phone and the typed code under phone and code to FindPWDSMSCodeUrl, with
        // the leading flag true. This method does not look at the reply; the caller reads it from
        // the callback.
        toRequest(true, context, 0, NetConstant.FindPWDSMSCodeUrl, callback, "phone", phone, "code", verifycode);
    }

    /**
     * 设置登录密码
     */
    public void setNewPwd(Context context, String phone, String pwd, String repwd, String check_nonce, BaseCallback callback) {
        // Forwards pwd and repwd unchanged under password and re_password. Any check that the two
        // match has to happen in the caller or on the server, because none is made here.
        // check_nonce is passed through as given.
        toRequest(true, context, 0, NetConstant.RetPWDURL, callback, "phone", phone, "password", pwd, "re_password", repwd, "check_nonce", check_nonce);
    }

    /**
     * 微信登录绑定手机号
     */
    public void weChatRegister(Context context, String phone, String vcode, String munionid, BaseCallback callback) {
        // Binds the phone under the unionid key. munionid is forwarded exactly as received, so an
        // empty value reaches toRequest as empty.
        toRequest(true, context, 0, NetConstant.WXloginBindPhoneUrl, callback, "phone", phone, "code", vcode, "unionid", munionid);
    }

    /**
     * 获取全部职称
     **/
    public void getAllPositions(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag, unlike the login and
        // registration calls above, which use true.
        toRequest(false, context, 0, NetConstant.Doctor_getAllPositions, callback);
    }

    /**
     * 医生注册：选择医院
     **/
    public void searchHospitals(Context context, String start_idx, String size, String text, BaseCallback callback) {
        // Pages hospital search with start_idx and size as strings. searchDepartments uses the
        // same paging keys and adds hospital_id.
        toRequest(false, context, 0, NetConstant.Doctor_searchHospitals, callback, "start_idx", start_idx, "size", size, "text", text);
    }

    /**
     * 医生注册：选择科室
     **/
    public void searchDepartments(Context context, String start_idx, String size, String text, String hospital_id, BaseCallback callback) {
        // Uses the same paging keys as searchHospitals plus hospital_id, so the caller needs the
        // hospital chosen first before it can list that hospital's departments.
        toRequest(false, context, 0, NetConstant.Doctor_searchDepartments, callback, "start_idx", start_idx, "size", size, "text", text, "hospital_id", hospital_id);
    }

    /**
     * 医生注册：新建医院
     **/
    public void setNewHospital(Context context, String mtoken, String newHospital, BaseCallback callback) {
        // Unlike most methods, takes the token from the caller and sends it as an ordinary
        // authorization parameter next to the new hospital name.
        toRequest(false, context, 0, NetConstant.Doctor_setNewHospital, callback, "authorization", mtoken, "hospital", newHospital);
    }

    /**
     * 医生注册：新建科室
     **/
    public void setNewDepartment(Context context, String mtoken, String newDepartment, BaseCallback callback) {
        // Mirrors setNewHospital: the caller's token goes under authorization and the typed name
        // under department, with the leading flag false.
        toRequest(false, context, 0, NetConstant.Doctor_setNewDepartment, callback, "authorization", mtoken, "department", newDepartment);
    }

    /**
     * 获取医生注册信息
     **/
    public void getDocAuditRegInfo(Context context, BaseCallback callback) {
        // Sends no keyed parameters and uses true as the leading flag. Any identity the server
        // needs has to come from whatever toRequest itself attaches.
        toRequest(true, context, 0, NetConstant.Doctor_GetAuditInfo, callback);
    }

    /**
     * 获取常用处方模板数据
     **/
    public void getUsedMedcineInfo(Context context, String tipType, String illIds, String illName, String useDrugSuggestFlag, String pageIndex, String pageCount, BaseCallback callback) {
        // Pages with pageIndex and pageCount. Other endpoints in this class page with
        // start_idx/size, pageNum/pageSize or startIdx/size, so each caller must use the pair its
        // own endpoint expects.
        toRequest(false, context, 0, NetConstant.getUsedMedcine, callback, "tipType", tipType, "illIds", illIds, "illName", illName, "useDrugSuggestFlag", useDrugSuggestFlag, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    /**
     * 获取处方单首页
     **/
    public void getPreHomeInfo(Context context, String pageIndex, String pageCount, String searchKey, BaseCallback callback) {
        // Uses pageIndex and pageCount plus searchKey. Unlike getVideoPlayDetail and getGoodsList,
        // this method never drops a key when its value is empty.
        toRequest(true, context, 0, NetConstant.getPreHomeInfo, callback, "pageIndex", pageIndex, "pageCount", pageCount, "searchKey", searchKey);
    }

    /**
     * 保存处方单基本信息
     **/
    public void getDiseaseDiagnosis(Context context, String insId, String sickName, String sickSex, String sickAge, String sickOpenid, String rpType, String updateFlag, String illIds, String illName, BaseCallback callback) {
        // Forwards nine patient and diagnosis fields to getDiseaseDiagnosis. getDiseaseDiagnosisEx
        // targets the same URL with three extra fields, so a change to one of the shared keys has
        // to be made in both methods.
        toRequest(true, context, 0, NetConstant.getDiseaseDiagnosis, callback, "insId", insId, "sickName", sickName, "sickSex", sickSex, "sickAge", sickAge, "sickOpenid", sickOpenid, "rpType", rpType, "updateFlag", updateFlag, "illIds", illIds, "illName", illName);
    }

    /**
     * 保存处方单基本信息
     **/
    public void getDiseaseDiagnosisEx(Context context, String insId, String sickName, String sickSex, String sickAge, String sickOpenid, String rpType, String updateFlag, String illIds, String illName, String sickTrueName, String sickTrueSex, String sickTrueAge, BaseCallback callback) {
        // Uses the same URL and the same first nine keys as getDiseaseDiagnosis, then appends
        // sickTrueName, sickTrueSex and sickTrueAge. Only these three keys tell the two requests
        // apart.
        toRequest(true, context, 0, NetConstant.getDiseaseDiagnosis, callback, "insId", insId, "sickName", sickName, "sickSex", sickSex, "sickAge", sickAge, "sickOpenid", sickOpenid, "rpType", rpType, "updateFlag", updateFlag, "illIds", illIds, "illName", illName, "sickTrueName", sickTrueName, "sickTrueSex", sickTrueSex, "sickTrueAge", sickTrueAge);
    }

    /**
     * 诊断搜索
     **/
    public void getIllnessSearch(Context context, String searchKey, String pageIndex, String pageCount, BaseCallback callback) {
        // Search paging uses pageIndex and pageCount with the leading flag false. searchKey is
        // forwarded without trimming.
        toRequest(false, context, 0, NetConstant.getIllnessSearch, callback, "searchKey", searchKey, "pageIndex", pageIndex, "pageCount", pageCount);
    }


    /**
     * 首页数据接口
     */
    public void getHomePageData(Context context, int start_idx, int first_after_startup, BaseCallback callBack) {
        // Turns both ints into strings by appending an empty string and fixes page_size at 20. For
        // example, start_idx 40 with first_after_startup 1 sends start_idx=40, page_size=20,
        // first_after_startup=1.
        toRequest(false, context, 0, NetConstant.homePageUrl, callBack, "start_idx", start_idx + "", "page_size", "20", "first_after_startup", first_after_startup + "");
    }

    /**
     * 获取添加患者分享信息
     */
    public void getAddPatientShareQrInfo(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.addPatientShareInfo, callBack);
    }

    /**
     * 获取医生执业时间配置信息
     */
    public void getSchelduleMap(Context context, BaseCallback callBack) {
        // Loads the schedule with no keyed parameters. saveScheduleMap below writes the same data
        // back as one JSON string.
        toRequest(true, context, 0, NetConstant.scheduleMap, callBack);
    }

    /**
     * 保存医生执业时间配置信息
     */
    public void saveScheduleMap(Context context, String scheduleMapJsonString, BaseCallback callBack) {
        // Sends the whole schedule as one string under out_department_time. No serialization
        // happens here, so the caller must build the JSON text before calling.
        toRequest(true, context, 0, NetConstant.saveScheduleMap, callBack, "out_department_time", scheduleMapJsonString);
    }

    /**
     * 获取文章详情接口
     */
    public void getArticleDetail(Context context, String articleID, BaseCallback callBack) {
        // Sends only article_id, with the leading flag true. Comments on the article come from
        // getArticleCommentList.
        toRequest(true, context, 0, NetConstant.articleDetail, callBack, "article_id", articleID);
    }

    /**
     * 获取文章评论列表
     */
    public void getArticleCommentList(Context context, String articleID, int startIndex, BaseCallback callBack) {
        // Fixes page_size at 10 and appends an empty string to startIndex. For example, startIndex
        // 20 sends start_idx=20 with page_size=10.
        toRequest(false, context, 0, NetConstant.articleCommentList, callBack, "article_id", articleID, "start_idx", startIndex + "", "page_size", "10");
    }

    /**
     * 文章或者评论点赞
     */
    public void toZanArticleOrComment(Context context, String articleID, String commentID, String zan_target, String zan_type, BaseCallback callBack) {
        // Sends article_id and comment_id together with zan_target and zan_type on one endpoint.
        // Nothing here checks that the id matching the chosen target is set.
        toRequest(true, context, 0, NetConstant.articleOrCommentZan, callBack, "article_id", articleID, "comment_id", commentID, "zan_target", zan_target, "zan_type", zan_type);
    }

    /**
     * 文章收藏
     */
    public void toCollectArticle(Context context, String articleID, String type, BaseCallback callBack) {
        // Forwards type unchanged beside article_id. The meaning of each type value is decided
        // outside this method.
        toRequest(true, context, 0, NetConstant.articleCollect, callBack, "article_id", articleID, "type", type);
    }

    /**
     * 医生评论文章
     */
    public void toCommentArticle(Context context, String article_id, String comment_content, String type, String comment_id, BaseCallback callBack) {
        // Always includes comment_id, whatever the caller passes, alongside the content and type.
        // The leading flag is true.
        toRequest(true, context, 0, NetConstant.articleSendComment, callBack, "article_id", article_id, "comment_content", comment_content, "type", type, "comment_id", comment_id);
    }


    /**
     * 获取聊天列表
     */
    public void getChatList(Context context, String start_idx, BaseCallback callBack) {
        // Fixes size at 20 and takes start_idx already as a string, so the caller keeps track of
        // the running offset.
        toRequest(false, context, 0, NetConstant.chatList, callBack, "start_idx", start_idx, "size", "20");
    }

    /**
     * 搜索患者
     */
    public void toSearchPatient(Context context, String start_idx, String content, String search_type, BaseCallback callBack) {
        // Uses true as the leading flag only when start_idx is exactly "0", so the first-page
        // request differs from later pages. For example, "0" gives true and "20" gives false.
        // equals is called on start_idx, so a null start_idx throws NullPointerException before
        // any request is made.
        toRequest(start_idx.equals("0"), context, 0, NetConstant.searchPatient, callBack, "start_idx", start_idx, "content", content, "search_type", search_type, "size", "20");
    }

    /**
     * 获取患者分组列表
     */
    public void toGetPatientGroup(Context context, BaseCallback callBack) {
        // Takes no keyed parameters. The manager list below uses a different URL with the same
        // empty argument set.
        toRequest(false, context, 0, NetConstant.patientGroup, callBack);
    }

    /**
     * 设置分组页获取分组列表
     */
    public void toGetPatientGroupManagerList(Context context, BaseCallback callBack) {
        // Loads the group list for the settings page from patientGroupManagerList, a different URL
        // from toGetPatientGroup's.
        toRequest(false, context, 0, NetConstant.patientGroupManagerList, callBack);
    }

    /**
     * 调整分组顺序
     */
    public void toUpdateGroupSort(Context context, String groupSortString, BaseCallback callBack) {
        // Sends the new order as one caller-built string under sort_infos. Its layout is decided
        // entirely by the caller.
        toRequest(false, context, 0, NetConstant.updateGroupSort, callBack, "sort_infos", groupSortString);
    }

    /**
     * 获取群组管理详情
     */
    public void toGetManagerGroupDetail(Context context, String groupId, BaseCallback callBack) {
        // Sends only group_id, with the leading flag true.
        toRequest(true, context, 0, NetConstant.groupManagerDetail, callBack, "group_id", groupId);
    }

    /**
     * 获取常规病种列表
     */
    public void toGetNormalIllnessList(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.normalIllnessTagList, callBack);
    }

    /**
     * 搜索病种
     */
    public void toSearchIllness(Context context, String content, String start_idx, BaseCallback callBack) {
        // Fixes page_size at 20 and forwards start_idx and content as strings.
        toRequest(false, context, 0, NetConstant.searchIllnessTag, callBack, "page_size", "20", "start_idx", start_idx, "content", content);
    }

    /**
     * 保存分组
     */
    public void toSaveDocGroupInfo(Context context, UpdatePatientGroupDetailBean bean, BaseCallback callBack) {
        // Flattens the bean into six keys by calling its getters while the arguments are
        // evaluated. The values are taken at call time, so later changes to the bean do not alter
        // this request.
        toRequest(true, context, 0, NetConstant.saveDocGroupInfo, callBack, "group_name", bean.getGroup_name(),
                "sick_tag_ids", bean.getSick_tag_ids(), "sick_user_ids", bean.getSick_user_ids(),
                "sick_user_types", bean.getSick_user_types(), "action_type", bean.getAction_type(),
                "group_id", bean.getGroup_id());
    }

    /**
     * 删除分组
     */
    public void toDeleteGroup(Context context, String group_id, BaseCallback callBack) {
        // Sends only group_id, with the leading flag true.
        toRequest(true, context, 0, NetConstant.deleteGroup, callBack, "group_id", group_id);
    }

    /**
     * 获取未读消息数量
     */
    public void toGetUnreadCount(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getUnreadCount, callBack);
    }


    /**
     * 查询医生/医助相关工作台操作
     */
    public void getQueryUserOperation(Context context, String type, BaseCallback callBack) {
        // Passes 1 rather than the usual 0 as the int argument, with type as its only key.
        toRequest(false, context, 1, NetConstant.getQueryUserOperation, callBack, "type", type);
    }

    /**
     * 获取用户的TaskList（手机端）
     */
    public void getQueryDoctorTaskList(Context context, String status, String activityCode, BaseCallback callBack) {
        // Forwards status and activityCode as strings, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getQueryDoctorTaskList, callBack, "status", status, "activityCode", activityCode);
    }


    /**
     * 获取融云token
     */
    public void toGetRongIMToken(Context context, BaseCallback callBack) {
        // Calls the same endpoint as the overload below, with the leading flag fixed at false.
        toRequest(false, context, 0, NetConstant.getRongIMToken, callBack);
    }

    /**
     * Lets the caller choose the leading flag. Its parameter name, isShowProgress, is the only
     * name this class gives to that slot.
     */
    public void toGetRongIMToken(Context context, boolean isShowProgress, BaseCallback callBack) {
        toRequest(isShowProgress, context, 0, NetConstant.getRongIMToken, callBack);
    }


    /**
     * 根据条件查询患者列表
     *
     * @param context
     * @param tagIds
     * @param userName
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public void getPatitentPageShow(Context context, String tagIds, String userName, String pageNo,
                                    String pageSize, BaseCallback callBack) {
        // Sends pageNo under pageIndex and pageSize under pageSize. tagIds and userName are
        // forwarded as filter strings.
        toRequest(false, context, 0, NetConstant.getPatitentPageShow, callBack,
                "tagIds", tagIds, "userName", userName, "pageIndex", pageNo, "pageSize", pageSize);
    }

    /**
     * 根据条件查询患者列表
     *
     * @param context
     * @param pageNo
     * @param pageSize
     * @param beginTimeStr
     * @param endTimeStr
     * @param timeType
     * @param callBack
     */
    public void getPatitentList(Context context, String pageNo, String pageSize, String beginTimeStr,
                                String endTimeStr, String timeType, BaseCallback callBack) {
        // Sends pageNo under pageIndex. timeType is already a String, and String.valueOf on it
        // turns a null into the text "null".
        toRequest(false, context, 0, NetConstant.getPatitentList, callBack,
                "pageIndex", pageNo, "pageSize", pageSize, "beginTimeStr", beginTimeStr, "endTimeStr", endTimeStr, "timeType", String.valueOf(timeType));
    }

    /**
     * 获取患者数量的统计
     *
     * @param context
     * @param categoryType
     * @param callBack
     */
    public void getPatientNumber(Context context, String categoryType, BaseCallback callBack) {
        // Sends categoryType under the timeType key through String.valueOf, so a null goes out as
        // the text "null".
        toRequest(false, context, 0, NetConstant.getPatientNumber, callBack,
                "timeType", String.valueOf(categoryType));
    }


    /**
     * 新增资产套餐
     *
     * @param context
     * @param packageName
     * @param packageDesc
     * @param days
     * @param numberValue
     * @param sellPrice
     * @param callBack
     */
    public void getCreateAssetsPackage(Context context, String packageName, String packageDesc, String days, String numberValue, String sellPrice, BaseCallback callBack) {
        // Forwards all five package fields as strings. Price, days and counts are neither parsed
        // nor range-checked here.
        toRequest(false, context, 0, NetConstant.getCreateAssetsPackage, callBack,
                "packageName", packageName, "packageDesc", packageDesc, "days", days, "numberValue", numberValue, "sellPrice", sellPrice);
    }

    /**
     * 资产套餐修改
     *
     * @param context
     * @param packageId
     * @param packageName
     * @param packageDesc
     * @param callBack
     */
    public void getModify(Context context, String packageId, String packageName, String packageDesc, BaseCallback callBack) {
        // Sends packageId together with the new name and description, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getModify, callBack,
                "packageId", packageId, "packageName", packageName, "packageDesc", packageDesc);
    }

    /**
     * 资产订单查看
     *
     * @param context
     * @param goodsName
     * @param orderState
     * @param pageNum
     * @param resetNum
     * @param callBack
     */
    public void getListByAssetsOrder(Context context, String goodsName, String orderState, String pageNum, String resetNum, BaseCallback callBack) {
        // Forwards the filters and resetNum as given and fixes pageSize at 20 through
        // String.valueOf(20). pageNum is the caller's page counter.
        toRequest(false, context, 0, NetConstant.getListByAssetsOrder, callBack,
                "goodsName", goodsName, "orderState", orderState, "pageNum", pageNum, "pageSize", String.valueOf(20), "resetNum", resetNum);
    }

    /**
     * 资产查看套餐列表
     *
     * @param context
     * @param callBack
     */
    public void getAssertPackage(Context context, BaseCallback callBack) {
        // Takes no keyed parameters. The refund list below uses the same argument shape on a
        // different URL.
        toRequest(false, context, 0, NetConstant.getAssertPackage, callBack);
    }

    /**
     * 资产查看退款套餐
     *
     * @param context
     * @param callBack
     */
    public void getAssertPackageReset(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getAssertPackageReset, callBack);
    }

    /**
     * 套餐启用禁用
     *
     * @param context
     * @param enable
     * @param packageId
     * @param creatorType
     * @param relationId
     * @param callBack
     */
    public void getModifyStatus(Context context, int enable, int packageId, int creatorType, int relationId, BaseCallback callBack) {
        // Passes the four int values directly, without appending an empty string as most methods
        // here do. How they are encoded is left to toRequest.
        toRequest(false, context, 0, NetConstant.getModifyStatus, callBack, "enable", enable, "packageId", packageId, "creatorType", creatorType, "relationId", relationId);
    }

    /**
     * 获取当前医生的 是否支持图文的状态
     *
     * @param context
     * @param doctorId
     * @param callBack
     */
    public void getCheckIsSupportTw(Context context, String doctorId, BaseCallback callBack) {
        // Sends only doctorId, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getCheckIsSupportTw, callBack, "doctorId", doctorId);
    }

    /**
     * 获取日相关排班信息接口
     *
     * @param context
     * @param callBack
     */
    public void getScheduleInfoBetweenDate(Context context, BaseCallback callBack) {
        // Takes no keyed parameters. The date range the reply covers is decided without any input
        // from this method.
        toRequest(false, context, 0, NetConstant.getScheduleInfoBetweenDate, callBack);
    }

    /**
     * 获取当天时段
     *
     * @param context
     * @param scheduleDate
     * @param callBack
     */
    public void getScheduleTimeListByDate(Context context, String scheduleDate, BaseCallback callBack) {
        // Forwards scheduleDate as a string. The date format must match whatever the server
        // expects.
        toRequest(false, context, 0, NetConstant.getScheduleTimeListByDate, callBack, "scheduleDate", scheduleDate);
    }

    /**
     * 设置开通医生端图文息诊服务
     *
     * @param context
     * @param status
     * @param callBack
     */
    public void getUpdateConclusionStatus(Context context, String status, BaseCallback callBack) {
        // Forwards status unchanged. getConclusionStatus below reads the stored value back.
        toRequest(false, context, 0, NetConstant.getUpdateConclusionStatus, callBack, "status", status);
    }

    /**
     * 获取开通图文息诊状态
     *
     * @param context
     * @param callBack
     */
    public void getConclusionStatus(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getConclusionStatus, callBack);
    }


    /**
     * 记录药品搜索反馈
     *
     * @param context
     * @param drugName
     * @param callBack
     */
    public void saveDrugsFeedback(Context context, String drugName, BaseCallback callBack) {
        // Sends the searched drug name under drugName.
        toRequest(false, context, 0, NetConstant.saveDrugsFeedback, callBack, "drugName", drugName);
    }


    /**
     * 获取快捷回复列表
     *
     * @param context
     * @param callBack
     */
    public void toGetQuickReplyList(Context context, String pageIndex, String pageCount, BaseCallback callBack) {
        // Pages the quick-reply list with pageIndex and pageCount.
        toRequest(false, context, 0, NetConstant.getQuickReplyList, callBack, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    /**
     * 删除快捷回复条目
     *
     * @param context
     * @param id
     * @param callBack
     */
    public void toDeleteQuickReplyItem(Context context, String id, BaseCallback callBack) {
        // Sends the entry id, with the leading flag true.
        toRequest(true, context, 0, NetConstant.deleteQuickReplyItem, callBack, "id", id);
    }

    /**
     * 保存快捷回复条目，有id时为修改
     *
     * @param context
     * @param id
     * @param content
     * @param callBack
     */
    public void toSaveQuickReplyItem(Context context, String id, String content, BaseCallback callBack) {
        // An empty or null id (per TextUtils.isEmpty) selects saveQuickReplyItem, and any other id
        // selects saveQuickReplyModify. id is sent in both cases. For example, id "" creates a new
        // entry and id "7" edits entry 7.
        toRequest(true, context, 0, TextUtils.isEmpty(id) ? NetConstant.saveQuickReplyItem : NetConstant.saveQuickReplyModify, callBack, "id", id, "content", content);
    }


    /**
     * 获取签约信息
     *
     * @param context
     * @param callBack
     */
    public void toCheckSign(Context context, String deviceId, String clientVersion, BaseCallback callBack) {
        // Forwards deviceId and clientVersion as given, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getSignInfo, callBack, "deviceId", deviceId, "clientVersion", clientVersion);
    }


    /**
     * 获取常搜关键词
     *
     * @param context
     * @param callback
     */
    public void hotDrugsSearch(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getHotDrugsSearchKeys, callback);
    }

    /**
     * 搜索关键词
     *
     * @param context
     * @param pageIndex
     * @param pageCount
     * @param searchKey
     * @param callback
     */
    public void getDrugsSearch(Context context, String pageIndex, String pageCount, String searchKey, String useDrugSuggestFlag, String sortType, BaseCallback callback) {
        // Forwards five search keys including sortType and useDrugSuggestFlag, with the leading
        // flag false.
        toRequest(false, context, 0, NetConstant.getDrugsSearch, callback, "pageIndex", pageIndex, "pageCount", pageCount, "searchKey", searchKey, "useDrugSuggestFlag", useDrugSuggestFlag, "sortType", sortType);
    }


    /**
     * 获得处方单历史记录
     *
     * @param context
     * @param pageIndex
     * @param pageCount
     * @param timekey
     * @param callback
     */
    public void getPrescriptionHistoryList(Context context, String pageIndex, String pageCount, String timekey, BaseCallback callback) {
        // Forwards timekey beside the pageIndex/pageCount pair, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getPrescriptionHistoryList, callback, "pageIndex", pageIndex, "pageCount", pageCount, "timekey", timekey);
    }

    /**
     * 获取常用处方单列表
     *
     * @param context
     * @param pageIndex
     * @param pageCount
     * @param tipType
     * @param illIds
     * @param illName
     * @param useDrugSuggestFlag
     * @param callback
     */
    public void getUsedPrescriptionList(Context context, String pageIndex, String pageCount, String tipType, String illIds, String illName, String useDrugSuggestFlag, BaseCallback callback) {
        // Uses the same six keys as getUsedMedcineInfo in a different order, but targets
        // getUsedPrescription.
        toRequest(false, context, 0, NetConstant.getUsedPrescription, callback, "pageIndex", pageIndex, "pageCount", pageCount, "tipType", tipType, "illIds", illIds, "illName", illName, "useDrugSuggestFlag", useDrugSuggestFlag);
    }

    /**
     * 获得处方单明细
     *
     * @param context
     * @param rpId
     * @param callback
     */
    public void getUsedPrescriptionDetail(Context context, String rpId, BaseCallback callback) {
        // Sends only rpId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getUsedPrescriptionDetail, callback, "rpId", rpId);
    }


    /**
     * 删除常用处方单
     *
     * @param context
     * @param rpDetailId
     * @param callback
     */
    public void getDeletePrescriptionDetail(Context context, String rpDetailId, BaseCallback callback) {
        // Sends rpDetailId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getDeletePrescriptionDetail, callback, "rpDetailId", rpDetailId);
    }


    /**
     * 更改处方单名称
     *
     * @param context
     * @param id
     * @param rpName
     * @param callback
     */
    public void getUpdatePrescriptionName(Context context, String id, String rpName, BaseCallback callback) {
        // Sends id and the new rpName, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getUpdatePrescriptionName, callback, "id", id, "rpName", rpName);
    }


    /**
     * 查看药品说明书
     *
     * @param context
     * @param drugid
     * @param callback
     */
    public void getDrugInfo(Context context, String drugid, BaseCallback callback) {
        // Sends drugid under drugId. getDrugUsage below sends the same key to getDrugUsage, so the
        // two calls differ only in URL.
        toRequest(true, context, 0, NetConstant.getDrugInfo, callback, "drugId", drugid);
    }


    /**
     * 查看用法说明
     *
     * @param context
     * @param drugid
     * @param callback
     */
    public void getDrugUsage(Context context, String drugid, BaseCallback callback) {
        // Sends drugid under drugId on the usage endpoint.
        toRequest(true, context, 0, NetConstant.getDrugUsage, callback, "drugId", drugid);
    }

    /**
     * 提交详细的处方单信息
     *
     * @param context
     * @param specId
     * @param handlingFlag
     * @param count        用药总数量
     * @param jiLiang      剂量
     * @param pingCi       频次
     * @param useType
     * @param countUnit    数量单位
     * @param useDrugDay   用药天数
     * @param callback
     */
    public void handlingRpBySpecId(Context context, String specId, String handlingFlag, String count, String jiLiang,
                                   String pingCi, String useType, String countUnit, String useDrugDay, BaseCallback callback) {
        // Forwards specId, handlingFlag and the six usage values as strings. No unit or amount
        // check happens here.
        toRequest(true, context, 0, NetConstant.handlingRpBySpecId, callback, "specId", specId, "handlingFlag", handlingFlag,
                "count", count, "jiLiang", jiLiang, "pingCi", pingCi, "useType", useType, "countUnit", countUnit, "useDrugDay", useDrugDay);
    }

    /**
     * 根据处方单id获得处方单详细信息
     *
     * @param context
     * @param commonRpId
     * @param callback
     */
    public void getcreateRpInfo(Context context, String commonRpId, BaseCallback callback) {
        // Sends only commonRpId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getcreateRpInfo, callback, "commonRpId", commonRpId);
    }

    /**
     * 发送处方单
     *
     * @param context
     * @param send_type
     * @param callback
     */
    public void getsendRpInfo(Context context, String send_type, BaseCallback callback) {
        // Sends only send_type, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getsendRpInfo, callback, "send_type", send_type);
    }

    /**
     * 删除对应商品的用法用量或者修改用法用量
     *
     * @param context
     * @param specId
     * @param jiLiang
     * @param count
     * @param pingCi
     * @param useType
     * @param countUnit
     * @param useDrugDay
     * @param isDelete
     * @param callback
     */
    public void getRpInfoByUpdateUseType(Context context, String specId, String jiLiang, String count,
                                         String pingCi, String useType, String countUnit, String useDrugDay, String isDelete, BaseCallback callback) {
        // Uses the same usage keys as handlingRpBySpecId plus isDelete. isDelete travels as a
        // string, and the caller sets it.
        toRequest(true, context, 0, NetConstant.getRpInfoByUpdateUseType, callback, "specId", specId, "jiLiang", jiLiang, "count", count,
                "pingCi", pingCi, "useType", useType, "countUnit", countUnit, "useDrugDay", useDrugDay, "isDelete", isDelete);
    }


    /**
     * 检验处方单中的药品是否都有合适的疾病
     *
     * @param context
     * @param callback
     */
    public void getcheckRpInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getcheckRpInfo, callback);
    }


    /**
     * 修改处方单诊断病种
     *
     * @param context
     * @param illIds
     * @param illName
     * @param callback
     */
    public void getRpInfoByUpdateIllInfo(Context context, String illIds, String illName, BaseCallback callback) {
        // Sends the illness ids and names as two parallel strings, illIds and illName.
        toRequest(true, context, 0, NetConstant.getRpInfoByUpdateIllInfo, callback, "illIds", illIds, "illName", illName);
    }


    /**
     * 修改常用处方单用法用量
     *
     * @param context
     * @param detailId
     * @param jiLiang
     * @param count
     * @param pingCi
     * @param useType
     * @param countUnit
     * @param useDrugDay
     * @param callback
     */
    public void getupdateCommonRpUseType(Context context, String detailId, String jiLiang, String count,
                                         String pingCi, String useType, String countUnit, String useDrugDay, BaseCallback callback) {
        // detailId names the common-prescription row. The remaining usage keys match
        // getRpInfoByUpdateUseType.
        toRequest(true, context, 0, NetConstant.getupdateCommonRpUseType, callback, "detailId", detailId, "jiLiang", jiLiang, "count", count,
                "pingCi", pingCi, "useType", useType, "countUnit", countUnit, "useDrugDay", useDrugDay);
    }


    /**
     * 新增保存处方单诊断信息
     *
     * @param context
     * @param illname
     * @param callback
     */
    public void addRpDocIll(Context context, String illname, BaseCallback callback) {
        // Sends illname under illName.
        toRequest(true, context, 0, NetConstant.addRpDocIll, callback, "illName", illname);
    }

    /**
     * 上报设备ID、推送注册ID与系统版本
     *
     * @param context
     * @param callback
     */
    public void updateDocDeviceRegId(Context context, BaseCallback callback) {
        // Builds three values at call time: the Base64 device id from EncryptUtils, and the JPush
        // registration id with "" appended, so a null id becomes the text "null". The third is
        // sys_version, which joins Build.MODEL, SDK_INT and RELEASE with commas; for example,
        // model M1 on API 30 with release 11 gives M1,30,11.
        toRequest(false, context, 0, NetConstant.updateDocDeviceRegId, callback, "device_id", EncryptUtils.getDeviceIdBase64(), "id", JPushInterface.getRegistrationID(context) + "", "sys_version", Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE);
    }


    /**
     * 获取个人中心信息
     *
     * @param context
     * @param callback
     */
    public void getPersonalInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getPersonalInfo, callback);
    }


    /**
     * 业务数据获取
     *
     * @param context
     * @param callback
     */
    public void getQueryDoctorPersonalCenterInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getQueryDoctorPersonalCenterInfo, callback);
    }


    /**
     * 查看退出页面
     *
     * @param context
     * @param callback
     */
    public void getExitEvaluationPage(Context context, String doctorId, BaseCallback callback) {
        // Sends only doctorId.
        toRequest(false, context, 0, NetConstant.getExitEvaluationPage, callback, "doctorId", doctorId);
    }

    /**
     * 查看累计数据
     *
     * @param context
     * @param callback
     */
    public void getPersonalTotalInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getPersonalTotalInfo, callback);
    }

    /**
     * 获取勿扰模式设置
     *
     * @param context
     * @param callback
     */
    public void getNoDisturbModeSettings(Context context, BaseCallback<NoDisturbBean> callback) {
        // The callback is typed BaseCallback<NoDisturbBean>, so the reply is read as that bean.
        // setNoDisturbMode uses BaseCallback<String>.
        toRequest(true, context, 0, NetConstant.getNoDisturbModeSettings, callback);
    }

    /**
     * 设置勿扰模式
     *
     * @param context
     * @param is_open
     * @param start_time
     * @param end_time
     * @param callback
     */
    public void setNoDisturbMode(Context context, String is_open, String start_time, String end_time, BaseCallback<String> callback) {
        // Forwards is_open, start_time and end_time as given. The time format is the caller's
        // responsibility.
        toRequest(true, context, 0, NetConstant.setNoDisturbMode, callback, "is_open", is_open, "start_time", start_time, "end_time", end_time);
    }

    /**
     * 获取问诊与处方设置
     *
     * @param context
     * @param callback
     */
    public void getConsultAndRpSetting(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getConsultAndRpSetting, callback);
    }

    /**
     * 退出登录
     *
     * @param context
     * @param jg_reg_id 极光推送ID
     * @param callback
     */
    public void UserLogout(Context context, String jg_reg_id, BaseCallback<String> callback) {
        // Sends jg_reg_id, with the leading flag true and a String-typed callback.
        toRequest(true, context, 0, NetConstant.UserLogout, callback, "jg_reg_id", jg_reg_id);
    }


    /**
     * 获取标准科室排名信息
     *
     * @param context
     * @param callback
     */
    public void getRankInfoStandardDepts(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getRankInfoStandardDepts, callback);
    }


    /**
     * 提交分发订单
     *
     * @param context
     * @param zx_id     咨询订单编号
     * @param push_type 推送平台
     * @param callback
     */
    public void getcommitOrderOfDistribute(Context context, String zx_id, String push_type, BaseCallback callback) {
        // Forwards zx_id and push_type as given.
        toRequest(true, context, 0, NetConstant.getcommitOrderOfDistribute, callback, "zx_id", zx_id, "push_type", push_type);
    }

    /**
     * 获取急诊咨询单用户操作指南与询单须知弹框内容接口
     *
     * @param context
     * @param callback
     */
    public void getFastZxIntroPop(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getFastZxIntroPop, callback);
    }

    /**
     * 关闭首页通知
     *
     * @param context
     * @param callback
     */
    public void closeIndexNotice(Context context, String notice_id, BaseCallback callback) {
        // Sends the notice_id of the notice being closed.
        toRequest(true, context, 0, NetConstant.closeIndexNotice, callback, "notice_id", notice_id);
    }

    /**
     * 判断是否有用户登录密码
     *
     * @param context
     * @param callback
     */
    public void getHasUserPassword(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getHasUserPassword, callback);
    }

    /**
     * 首次设置登录密码接口
     *
     * @param context
     * @param callback
     */
    public void firstSetPassword(Context context, String password, String re_password, BaseCallback callback) {
        // Forwards both password fields. No comparison between them is made here.
        toRequest(true, context, 0, NetConstant.firstSetPassword, callback, "password", password, "re_password", re_password);
    }

    /**
     * 获取医学前沿列表接口
     *
     * @param context
     * @param start_idx
     * @param page_size
     * @param callback
     */
    public void getDocFavArticles(Context context, String start_idx, String page_size, BaseCallback callback) {
        // Pages with start_idx and page_size under their own names.
        toRequest(true, context, 0, NetConstant.getDocFavArticles, callback, "start_idx", start_idx, "page_size", page_size);
    }

    /**
     * 获取个人等级信息接口
     *
     * @param context
     * @param start_idx
     * @param page_size
     * @param callback
     */
    public void getDoctorGradeInfo(Context context, String start_idx, String page_size, BaseCallback callback) {
        // Uses the same paging keys as getDocFavArticles on the grade endpoint.
        toRequest(true, context, 0, NetConstant.getDoctorGradeInfo, callback, "start_idx", start_idx, "page_size", page_size);
    }

    /**
     * 达人绑定微信
     *
     * @param context
     * @param code
     * @param callback
     */
    public void getCashBindWX(Context context, String code, BaseCallback callback) {
        // Sends only the code, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getCashBindWX, callback, "code", code);
    }

    /**
     * 删除当前订单图片
     *
     * @param context
     * @param item_code
     * @param file_id
     * @param callback
     */
    public void getremoveImg(Context context, String item_code, String file_id, BaseCallback callback) {
        // Forwards item_code and file_id together, identifying the image within the order.
        toRequest(true, context, 0, NetConstant.getremoveImg, callback, "item_code", item_code, "file_id", file_id);
    }

    /**
     * 确认图片没有问题，提交订单作准备
     *
     * @param context
     * @param callback
     */
    public void confirmAllImgCommit(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.confirmAllImgCommit, callback);
    }

    /**
     * 查询最新可用的在线实时急诊单
     *
     * @param context
     * @param callback
     */
    public void getLatestAvailableFastZx(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getLatestAvailableFastZx, callback);
    }


    /**
     * 获取患者基本信息（文件夹详情界面）
     *
     * @param context
     * @param sick_openid
     * @param callback
     */
    public void getPatientBaseInfo(Context context, String sick_openid, BaseCallback callback) {
        // Sends sick_openid under its own name. getPatientDetailSickInfo sends the same value
        // under documentId.
        toRequest(true, context, 0, NetConstant.getPatientBaseInfo, callback, "sick_openid", sick_openid);
    }

    /**
     * 更新患者基本信息
     *
     * @param context
     * @param sick_openid
     * @param sick_user_name_remmark
     * @param sick_user_sex
     * @param sick_user_age
     * @param sick_tag_ids
     * @param callback
     */
    public void updateSickUserBaseInfo(Context context, String sick_openid, String sick_user_name_remmark, String sick_user_sex,
                                       String sick_user_age, String sick_tag_ids, BaseCallback callback) {
        // sick_user_name_remmark is the exact key spelling the request carries, and sick_tag_ids
        // is one pre-joined string.
        toRequest(true, context, 0, NetConstant.updateSickUserBaseInfo, callback, "sick_openid", sick_openid,
                "sick_user_name_remmark", sick_user_name_remmark, "sick_user_sex", sick_user_sex, "sick_user_age", sick_user_age, "sick_tag_ids", sick_tag_ids);
    }

    /**
     * 医生更新诊断TAG
     */
    public void updateSickUserDiagnosis(Context context, String sick_openid, String diagnosis_text, BaseCallback callback) {
        // Reads the saved token from SharePreferenceUtils under Localstr.mTokenTAG on every call,
        // so the token stored most recently is the one used.
        String mtoken = SharePreferenceUtils.getString(context, Localstr.mTokenTAG);
        // Sends sick_openid under documentId and the text under diagnostic, with the token as an
        // ordinary authorization parameter. updateNickName reuses this URL without authorization.
        toRequest(true, context, 0, NetConstant.updateSickUserDiagnosis, callback, "authorization", mtoken, "documentId", sick_openid, "diagnostic", diagnosis_text);
    }

    /**
     * 个人设置-绑定微信
     *
     * @param context
     * @param code
     * @param callback
     */
    public void bindWeixinInPersonalSetting(Context context, String code, BaseCallback callback) {
        // Sends only the code, with the leading flag true.
        toRequest(true, context, 0, NetConstant.bindWeixinInPersonalSetting, callback, "code", code);
    }

    /**
     * 获取患者基本信息（诊疗详情）
     *
     * @param context
     * @param sick_openid
     * @param treatment_start_idx
     * @param treatment_page_size
     * @param only_get_treatment
     * @param callback
     */
    public void getPatientDetailSickInfo(Context context, String sick_openid, String treatment_start_idx,
                                         String treatment_page_size, String only_get_treatment, BaseCallback callback) {
        // Sends sick_openid under documentId and the treatment paging under pageIndex/pageSize.
        // only_get_treatment is forwarded as given.
        toRequest(true, context, 0, NetConstant.getPatientDetailSickInfo, callback,
                "documentId", sick_openid, "pageIndex", treatment_start_idx, "pageSize", treatment_page_size, "only_get_treatment", only_get_treatment);
    }

    /**
     * 获取当前患者的分组信息列表
     *
     * @param context
     * @param sick_openid
     * @param callback
     */
    public void getSickUserGroupInfo(Context context, String sick_openid, BaseCallback callback) {
        // Sends sick_openid, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getSickUserGroupInfo, callback, "sick_openid", sick_openid);
    }


    /**
     * 保存当前患者组管理设置
     *
     * @param context
     * @param sick_openid
     * @param group_ids
     * @param callback
     */
    public void savePatientGroupSetting(Context context, String sick_openid, String group_ids, BaseCallback callback) {
        // Sends group_ids as one pre-joined string covering all of the patient's groups.
        toRequest(true, context, 0, NetConstant.savePatientGroupSetting, callback, "sick_openid", sick_openid, "group_ids", group_ids);
    }

    /**
     * 删除诊疗信息
     *
     * @param context
     * @param treat_id
     * @param callback
     */
    public void getdeleteTreatment(Context context, String treat_id, BaseCallback callback) {
        // Sends only treat_id.
        toRequest(true, context, 0, NetConstant.getdeleteTreatment, callback, "treat_id", treat_id);
    }

    /**
     * 获取诊疗类型
     *
     * @param context
     * @param callback
     */
    public void getTreatmentTypes(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getTreatmentTypes, callback);
    }


    /**
     * 获取功能按钮
     *
     * @param context
     * @param callback
     */
    public void getAllFunctionBtns(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getAllFunctionBtns, callback);
    }

    /**
     * 保存微处方开关设置
     *
     * @param context
     * @param is_send
     * @param callback
     */
    public void updateFollowUpByRpSend(Context context, String is_send, BaseCallback callback) {
        // Forwards is_send as given.
        toRequest(true, context, 0, NetConstant.updateFollowUpByRpSend, callback, "is_send", is_send);
    }


    /**
     * 保存常用药信息
     *
     * @param context
     * @param specId     商品ID
     * @param handleType 操作类型
     * @param callback
     */
    public void handleCommonDrug(Context context, String specId, String handleType, BaseCallback callback) {
        // Forwards specId and handleType. handleType is passed through without any check.
        toRequest(true, context, 0, NetConstant.handleCommonDrug, callback, "specId", specId, "handleType", handleType);
    }


    /**
     * 获取所有一级分类
     *
     * @param context
     * @param callback
     */
    public void getAllCateInfos(Context context, BaseCallback callback) {
        // Targets NetConstant.getCateInfos with no keyed parameters.
        toRequest(true, context, 0, NetConstant.getCateInfos, callback);
    }


    /**
     * 获取常用药品
     *
     * @param context
     * @param pageIndex
     * @param pageCount
     * @param presFlag
     * @param callback
     */
    public void getPresList(Context context, String pageIndex, String pageCount, String presFlag, BaseCallback callback) {
        // Forwards presFlag beside the pageIndex/pageCount pair.
        toRequest(true, context, 0, NetConstant.getPresList, callback, "pageIndex", pageIndex, "pageCount", pageCount, "presFlag", presFlag);
    }

    /**
     * 获取一级分类下所有常用药品
     *
     * @param context
     * @param useDrugSuggestFlag
     * @param sortType
     * @param cateId
     * @param pageIndex
     * @param pageCount
     * @param callback
     */
    public void getGoodsListByCateId(Context context, String useDrugSuggestFlag, String sortType, String cateId, String pageIndex, String pageCount, BaseCallback callback) {
        // Pages with pageIndex/pageCount and forwards cateId, sortType and useDrugSuggestFlag.
        toRequest(true, context, 0, NetConstant.getGoodsListByCateId, callback, "pageIndex", pageIndex, "pageCount", pageCount, "useDrugSuggestFlag", useDrugSuggestFlag, "cateId", cateId, "sortType", sortType);
    }


    /**
     * 拨打电话
     *
     * @param context
     * @param sickTel
     * @param callback
     */
    public void getTelInfo(Context context, String sickTel, BaseCallback callback) {
        // Sends the patient's number under sickTel.
        toRequest(true, context, 0, NetConstant.getTelInfo, callback, "sickTel", sickTel);
    }


    /**
     * 获取订阅栏列表
     *
     * @param context
     * @param callback
     */
    public void getDocSubscribeInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getDocSubscribeInfo, callback);
    }

    /**
     * 保存订阅栏列表
     *
     * @param context
     * @param callback
     */
    public void saveSubscribeInfo(Context context, String tab_id_strs, BaseCallback callback) {
        // Sends the chosen tabs as one pre-joined string under tab_id_strs.
        toRequest(true, context, 0, NetConstant.saveSubscribeInfo, callback, "tab_id_strs", tab_id_strs);
    }

    /**
     * 获取知识栏目列表
     *
     * @param context
     * @param callback
     */
    public void getKnowlegeTabList(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getKnowlegeTabList, callback);
    }

    /**
     * 获取订阅内容列表
     *
     * @param context
     * @param callback
     */
    public void getItemsByTabId(Context context, String tab_id, String sub_tab_id, String start_idx, String page_size, BaseCallback callback) {
        // Sends page_size under the key size, while start_idx keeps its own name.
        toRequest(false, context, 0, NetConstant.getItemsByTabId, callback, "tab_id", tab_id, "sub_tab_id", sub_tab_id,"start_idx", start_idx, "size", page_size);
    }

    /**
     * 获取直播间信息
     *
     * @param context
     * @param callback
     */
    public void getLiveInfo(Context context, String live_id, BaseCallback callback) {
        // Sends only live_id.
        toRequest(true, context, 0, NetConstant.getLiveInfo, callback, "live_id", live_id);
    }

    /**
     * 订阅直播
     *
     * @param context
     * @param callback
     */
    public void subscribeLive(Context context, String live_id, BaseCallback callback) {
        // Sends only live_id on the subscribe endpoint.
        toRequest(true, context, 0, NetConstant.subscribeLive, callback, "live_id", live_id);
    }


    /**
     * 获取收藏的医学前沿列表
     *
     * @param context
     * @param callback
     */
    public void getDocFavArticlesNew(Context context, String start_idx, String page_size, BaseCallback callback) {
        // Uses the same paging keys as getDocFavArticles on the newer URL.
        toRequest(true, context, 0, NetConstant.getDocFavArticlesNew, callback, "start_idx", start_idx, "page_size", page_size);
    }

    /**
     * 获取视频播放详情，空的id不传
     *
     * @param context
     * @param callback
     */
    public void getVideoPlayDetail(Context context, String video_id, String collection_id, BaseCallback callback) {
        // Leaves out any id that is empty or null, through four branches: both empty, only
        // video_id set, only collection_id set, or both set. For example, video_id "5" with
        // collection_id "" sends just video_id=5, and both empty sends no keys.
        if (TextUtils.isEmpty(collection_id)) {
            if (TextUtils.isEmpty(video_id)) {
                toRequest(true, context, 0, NetConstant.GetVideoPlayDetail, callback);
            } else {
                toRequest(true, context, 0, NetConstant.GetVideoPlayDetail, callback, "video_id", video_id);
            }
        } else {
            if (TextUtils.isEmpty(video_id)) {
                toRequest(true, context, 0, NetConstant.GetVideoPlayDetail, callback, "collection_id", collection_id);
            } else {
                toRequest(true, context, 0, NetConstant.GetVideoPlayDetail, callback, "video_id", video_id, "collection_id", collection_id);
            }

        }
    }

    /**
     * 获取评论列表
     */
    public void getVideoCommentList(Context context, String ref_id, String type, String start_idx, String page_size, BaseCallback callback) {
        // Pages with start_idx and page_size. ref_id and type together identify what the comments
        // belong to.
        toRequest(false, context, 0, NetConstant.getCommentList, callback, "ref_id", ref_id, "type", type, "start_idx", start_idx, "page_size", page_size);
    }

    /**
     * 发表评论
     */
    public void sendComment(Context context, String ref_id, String type, String comment_content, String comment_type, BaseCallback callBack) {
        // Forwards ref_id, type, comment_content and comment_type.
        toRequest(true, context, 0, NetConstant.sentComment, callBack, "ref_id", ref_id, "type", type, "comment_content", comment_content, "comment_type", comment_type);
    }

    /**
     * 增加视频播放次数
     */
    public void addVideoPlayNum(Context context, String video_id, BaseCallback callBack) {
        // Sends only video_id.
        toRequest(true, context, 0, NetConstant.addVideoPlayNum, callBack, "video_id", video_id);
    }

    /**
     * 根据患者所患病种，筛选出分类下患者列表
     */
    public void filterDocSicksByIll(Context context, String ill_ids, BaseCallback callBack) {
        // Sends ill_ids as one string.
        toRequest(true, context, 0, NetConstant.filterDocSicksByIll, callBack, "ill_ids", ill_ids);
    }


    /**
     * 视频收藏/取消收藏
     */
    public void collectVideo(Context context, String type, String ref_id, String fav_type, BaseCallback callBack) {
        // Forwards type, ref_id and fav_type.
        toRequest(true, context, 0, NetConstant.collectVideo, callBack, "type", type, "ref_id", ref_id, "fav_type", fav_type);
    }

    /**
     * 点赞评论
     */
    public void ZanComment(Context context, String comment_id, String zan_target, String zan_type, BaseCallback callBack) {
        // Sends comment_id with the zan target and type, on a different URL from
        // toZanArticleOrComment.
        toRequest(true, context, 0, NetConstant.ZanComment, callBack, "comment_id", comment_id, "zan_target", zan_target, "zan_type", zan_type);
    }

    /**
     * 获取大会分享消息
     */
    public void getYybMeetingShareMessage(Context context, String meeting_id, BaseCallback callBack) {
        // Sends only meeting_id.
        toRequest(true, context, 0, NetConstant.getYybMeetingShareMessage, callBack, "meeting_id", meeting_id);
    }

    /**
     * 关闭商城提示
     */
    public void closeMallTip(Context context, int tip_id, BaseCallback callBack) {
        // Turns tip_id into a string by appending "", so 3 becomes "3".
        toRequest(true, context, 0, NetConstant.closeMallTip, callBack, "tip_id", tip_id + "");
    }


    /**
     * 获取商城首页信息
     *
     * @param context
     * @param callBack
     */
    public void getMallIndexInfo(Context context, String start_idx, String page_size, BaseCallback callBack) {
        // Sends page_size under size. The overload below adds three address keys to the same URL.
        toRequest(false, context, 0, NetConstant.getMallIndexInfo, callBack, "start_idx", start_idx, "size", page_size);
    }

    /**
     * 获取商城首页信息
     *
     * @param context
     * @param callBack
     */
    public void getMallIndexInfo(Context context, String start_idx, String page_size, String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Appends locationAddrText, selectedAddrText and selectedAddrId after the paging keys.
        toRequest(false, context, 0, NetConstant.getMallIndexInfo, callBack, "start_idx", start_idx, "size", page_size, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }


    /**
     * 返回是否显示 立即作答按钮
     *
     * @param context
     * @param ref_id
     * @param item_type
     * @param callBack
     */
    public void showAnswerBtn(Context context, String ref_id, String item_type, BaseCallback callBack) {
        // Sends item_type under the key type.
        toRequest(true, context, 0, NetConstant.showAnswerBtn, callBack, "ref_id", ref_id, "type", item_type);
    }

    /**
     * 获取首页推荐商品
     *
     * @param context
     * @param start_idx
     * @param page_size
     * @param callBack
     */
    public void getIndexRecommendGoods(Context context, String start_idx, String page_size, BaseCallback callBack) {
        // Sends page_size under size, with no address keys.
        toRequest(false, context, 0, NetConstant.getIndexRecommendGoods, callBack, "start_idx", start_idx, "size", page_size);
    }

    /**
     * 获取首页推荐商品
     *
     * @param context
     * @param start_idx
     * @param page_size
     * @param callBack
     */
    public void getIndexRecommendGoods(Context context, String start_idx, String page_size, String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Uses the same URL as the shorter overload, plus the three address keys.
        toRequest(false, context, 0, NetConstant.getIndexRecommendGoods, callBack, "start_idx", start_idx, "size", page_size, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }

    /**
     * 购物车列表
     *
     * @param context
     * @param callBack
     */
    public void getCartItems(Context context, BaseCallback callBack) {
        // Takes no keyed parameters. The overload below adds the address keys.
        toRequest(false, context, 0, NetConstant.getCartItems, callBack);
    }

    /**
     * 购物车列表
     *
     * @param context
     * @param locationAddrText
     * @param selectedAddrText
     * @param selectedAddrId
     * @param callBack
     */
    public void getCartItems(Context context, String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Sends only the three address keys to getCartItems.
        toRequest(false, context, 0, NetConstant.getCartItems, callBack, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }

    /**
     * 加入购物车，from为"1"时不传orderId
     *
     * @param context
     * @param callBack
     * @param goodsId
     */
    public void getAddCartItem(Context context, String specType, String goodsId, String specId, String num, String orderId, BaseCallback callBack) {
        // TextUtils.equals accepts null, so a null specType takes the else branch. Only exactly
        // "1" leaves orderId out. For example, "1" sends from, goodsId, specId and num, and "2"
        // also sends orderId.
        if (TextUtils.equals("1", specType)) {
            toRequest(false, context, 0, NetConstant.getAddCartItem, callBack, "from", specType, "goodsId", goodsId, "specId", specId, "num", num);
        } else {
            toRequest(false, context, 0, NetConstant.getAddCartItem, callBack, "from", specType, "goodsId", goodsId, "specId", specId, "num", num, "orderId", orderId);
        }

    }

    /**
     * 加入购物车
     *
     * @param context
     * @param callBack
     * @param orderId
     */
    public void getAddCartItem(Context context, String specType, String orderId, BaseCallback callBack) {
        // Sends only from and orderId, with the leading flag true, unlike the longer overload's
        // false.
        toRequest(true, context, 0, NetConstant.getAddCartItem, callBack, "from", specType, "orderId", orderId);
    }


    /**
     * 修改购物车商品数量
     *
     * @param context
     * @param callBack
     * @param onDemandId
     * @param amount
     */
    public void getUpdateCartItemNum(Context context, String onDemandId, String amount, BaseCallback callBack) {
        // Sends onDemandId under recIds and amount under nums.
        toRequest(false, context, 0, NetConstant.getUpdateCartItemNum, callBack, "recIds", onDemandId, "nums", amount);
    }

    /**
     * 修改购物车商品数量
     *
     * @param context
     * @param callBack
     * @param onDemandId
     * @param amount
     */
    public void getUpdateCartItemNum(Context context, String onDemandId, String amount,
                                     String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Uses the same recIds/nums keys as the shorter overload, plus the three address keys.
        toRequest(false, context, 0, NetConstant.getUpdateCartItemNum, callBack, "recIds", onDemandId, "nums", amount,
                "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }

    /**
     * 修改购物车商品选中状态
     *
     * @param context
     * @param callBack
     * @param onDemandId
     * @param checkFlag
     */
    public void getUpdateCartItemCheckStatus(Context context, String onDemandId, String checkFlag, BaseCallback callBack) {
        // Sends checkFlag under the key status, with recIds as in the quantity update.
        toRequest(false, context, 0, NetConstant.getUpdateCartItemCheckStatus, callBack, "recIds", onDemandId, "status", checkFlag);
    }

    /**
     * 修改购物车商品选中状态
     *
     * @param context
     * @param callBack
     * @param onDemandId
     * @param checkFlag
     * @param locationAddrText
     * @param selectedAddrText
     * @param selectedAddrId
     */
    public void getUpdateCartItemCheckStatus(Context context, String onDemandId, String checkFlag,
                                             String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Uses the same keys as the shorter overload, plus the three address keys.
        toRequest(false, context, 0, NetConstant.getUpdateCartItemCheckStatus, callBack, "recIds", onDemandId, "status", checkFlag,
                "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }

    /**
     * 查询规格库存
     *
     * @param context
     * @param callBack
     */
    public void getJdSpecStock(Context context, String goodsId, String specId, String locationAddrText, String selectedAddrText, String selectedAddrId, String num, BaseCallback callBack) {
        // Forwards goodsId, specId, the address keys and num, with the leading flag true.
        toRequest(true, context, 0, NetConstant.getJdSpecStock, callBack, "goodsId", goodsId, "specId", specId, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId, "num", num);
    }

    /**
     * 获取支付方式
     *
     * @param context
     * @param orderId
     * @param callBack
     */
    public void getPayments(Context context, String orderId, BaseCallback callBack) {
        // Sends only orderId.
        toRequest(true, context, 0, NetConstant.getPayments, callBack, "orderId", orderId);
    }

    /**
     * 获取预支付参数
     *
     * @param context
     * @param orderId
     * @param paymentType
     * @param callBack
     */
    public void getPreparePayParams(Context context, String orderId, String paymentType, BaseCallback callBack) {
        // Sends paymentType under the key paymentCode.
        toRequest(true, context, 0, NetConstant.getPreparePayParams, callBack, "orderId", orderId, "paymentCode", paymentType);
    }

    /**
     * 商品详情
     *
     * @param context
     * @param goodsId
     * @param callBack
     */
    public void getGoodsDetail(Context context, String goodsId, BaseCallback callBack) {
        // Sends goodsId only. The overload below adds the address keys.
        toRequest(false, context, 0, NetConstant.getGoodsDetail, callBack, "goodsId", goodsId);
    }

    /**
     * @param context
     * @param goodsId
     * @param locationAddrText
     * @param selectedAddrText
     * @param selectedAddrId
     * @param callBack
     */
    public void getGoodsDetail(Context context, String goodsId, String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Uses the same URL as the shorter overload, plus the three address keys.
        toRequest(false, context, 0, NetConstant.getGoodsDetail, callBack, "goodsId", goodsId, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
    }

    /**
     * 商品评价
     *
     * @param context
     * @param goodsId
     * @param callBack
     */
    public void getGoodsComments(Context context, String goodsId, String isSatisfied, String startIdx, String pageSize, BaseCallback callBack) {
        // Sends isSatisfied under type and pageSize under size, while startIdx keeps its own name.
        toRequest(true, context, 0, NetConstant.getGoodsComments, callBack, "goodsId", goodsId, "type", isSatisfied, "startIdx", startIdx, "size", pageSize);
    }

    /**
     * 填写订单
     *
     * @param context
     * @param specType
     * @param specId
     * @param num
     * @param callBack
     */
    public void getFillOrder(Context context, String specType, String goodsId, String specId, String num, BaseCallback callBack) {
        // Sends specType under from with goodsId, specId and num.
        toRequest(true, context, 0, NetConstant.getFillOrder, callBack, "from", specType, "goodsId", goodsId, "specId", specId, "num", num);
    }

    /**
     * 填写订单
     *
     * @param context
     * @param specType
     * @param callBack
     */
    public void getFillOrder(Context context, String specType, BaseCallback callBack) {
        // Sends only from, without any item keys.
        toRequest(true, context, 0, NetConstant.getFillOrder, callBack, "from", specType);
    }


    /**
     * 修改订单收货地址
     *
     * @param context
     * @param addressId
     * @param callBack
     */
    public void getUpdateFillOrderAddress(Context context, String addressId, BaseCallback callBack) {
        // Sends only addressId.
        toRequest(true, context, 0, NetConstant.getUpdateFillOrderAddress, callBack, "addressId", addressId);
    }

    /**
     * 修改订单商品数量
     *
     * @param context
     * @param goodsId
     * @param specId
     * @param num
     * @param callBack
     */
    public void getupdateFillOrderGoodsNum(Context context, String goodsId, String specId, String num, BaseCallback callBack) {
        // Forwards goodsId, specId and num, with the leading flag false.
        toRequest(false, context, 0, NetConstant.getupdateFillOrderGoodsNum, callBack, "goodsId", goodsId, "specId", specId, "num", num);
    }

    /**
     * 更新订单积分与金额
     *
     * @param context
     * @param type
     * @param enable
     * @param callBack
     */
    public void getupdateFillOrderIntegralAndAmount(Context context, String type, String enable, BaseCallback callBack) {
        // Forwards type and enable as given.
        toRequest(false, context, 0, NetConstant.getupdateFillOrderIntegralAndAmount, callBack, "type", type, "enable", enable);
    }

    /**
     * 创建订单
     *
     * @param context
     * @param callBack
     */
    public void getcreateOrder(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getcreateOrder, callBack);
    }


    /**
     * 订单列表
     *
     * @param context
     * @param orderType
     * @param startIdx
     * @param size
     * @param callBack
     */
    public void getOrderList(Context context, String orderType, String startIdx, String size, BaseCallback callBack) {
        // Sends orderType under type, with startIdx and size paging.
        toRequest(true, context, 0, NetConstant.getOrderList, callBack, "type", orderType, "startIdx", startIdx, "size", size);
    }


    /**
     * 更新订单状态
     *
     * @param context
     * @param orderId
     * @param callBack
     */
    public void getupdateOrderStatus(Context context, String orderId, String opeartion, BaseCallback callBack) {
        // Sends opeartion under the key type.
        toRequest(true, context, 0, NetConstant.getupdateOrderStatus, callBack, "orderId", orderId, "type", opeartion);
    }

    /**
     * 商品列表，cateId或robotName为空时不传对应参数
     *
     * @param context
     * @param cateId
     * @param startIdx
     * @param size
     * @param orderType
     * @param robotName
     * @param lowPrice
     * @param highPrice
     * @param callBack
     */
    public void getGoodsList(Context context, String cateId, String robotName, String startIdx, String size, String orderType, String lowPrice, String highPrice, BaseCallback callBack) {
        // An empty cateId sends searchKey even when robotName is also empty, and sends no cateId.
        // A set cateId sends searchKey only when robotName is non-empty. For example, cateId ""
        // with robotName "" sends searchKey="", while cateId "9" with robotName "" sends cateId=9
        // and no searchKey. startIdx goes under start and orderType under sortField.
        if (TextUtils.isEmpty(cateId)) {
            toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "searchKey", robotName, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice);
        } else {
            if (TextUtils.isEmpty(robotName)) {
                toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "cateId", cateId, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice);
            } else {
                toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "cateId", cateId, "searchKey", robotName, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice);
            }
        }

    }

    /**
     * 商品列表，cateId或robotName为空时不传对应参数
     *
     * @param context
     * @param cateId
     * @param startIdx
     * @param size
     * @param orderType
     * @param robotName
     * @param lowPrice
     * @param highPrice
     * @param callBack
     */
    public void getGoodsList(Context context, String cateId, String robotName, String startIdx, String size, String orderType, String lowPrice, String highPrice, String locationAddrText, String selectedAddrText, String selectedAddrId, BaseCallback callBack) {
        // Makes the same three-way choice as the shorter overload, with the three address keys
        // appended in every branch.
        if (TextUtils.isEmpty(cateId)) {
            toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "searchKey", robotName, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
        } else {
            if (TextUtils.isEmpty(robotName)) {
                toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "cateId", cateId, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
            } else {
                toRequest(true, context, 0, NetConstant.getGoodsList, callBack, "cateId", cateId, "searchKey", robotName, "start", startIdx, "size", size, "sortField", orderType, "lowPrice", lowPrice, "highPrice", highPrice, "locationAddrText", locationAddrText, "selectedAddrText", selectedAddrText, "selectedAddrId", selectedAddrId);
            }
        }

    }

    /**
     * 价格区间
     *
     * @param context
     * @param cateId
     * @param robotName
     * @param lowPrice
     * @param highPrice
     * @param callBack
     */
    public void getPriceRange(Context context, String cateId, String robotName, String lowPrice, String highPrice, BaseCallback callBack) {
        // Unlike getGoodsList, sends cateId and searchKey unconditionally, whether or not they are
        // empty.
        toRequest(false, context, 0, NetConstant.getPriceRange, callBack, "cateId", cateId, "searchKey", robotName, "lowPrice", lowPrice, "highPrice", highPrice);
    }

    /**
     * 热门搜索
     *
     * @param context
     * @param callBack
     */
    public void gethotSearchItems(Context context, BaseCallback callBack) {
        // Targets NetConstant.getHotSearch with no keyed parameters.
        toRequest(true, context, 0, NetConstant.getHotSearch, callBack);
    }


    /**
     * 商城分类
     *
     * @param context
     * @param callBack
     */
    public void getMallCategories(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getMallCategories, callBack);
    }


    /**
     * 地址列表
     *
     * @param context
     * @param callBack
     */
    public void getaddressList(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.getaddressList, callBack);
    }


    /**
     * 新增地址
     *
     * @param context
     * @param callBack
     */
    public void getaddAddress(Context context, String isDefault, String consignee, String address, String tel, String regionId, BaseCallback callBack) {
        // Forwards the five address fields as strings, with isDefault as given.
        toRequest(true, context, 0, NetConstant.getaddAddress, callBack, "isDefault", isDefault, "consignee", consignee, "address", address, "tel", tel, "regionId", regionId);
    }


    /**
     * 修改地址
     *
     * @param context
     * @param callBack
     * @param isDefault  是否设置为默认地址
     * @param consignee  收件人名字
     * @param address    详细地址
     * @param tel        电话
     * @param regionId   地区
     * @param addressId  地址id
     */
    public void getupdateAddress(Context context, String isDefault, String consignee, String address, String tel, String regionId, String addressId, BaseCallback callBack) {
        // Uses the same five keys as getaddAddress plus addressId.
        toRequest(true, context, 0, NetConstant.getupdateAddress, callBack, "isDefault", isDefault, "consignee", consignee, "address", address, "tel", tel, "regionId", regionId, "addressId", addressId);
    }

    /**
     * 删除地址
     *
     * @param context
     * @param addressId
     * @param callBack
     */
    public void getremoveAddress(Context context, String addressId, BaseCallback callBack) {
        // Sends only addressId.
        toRequest(true, context, 0, NetConstant.getremoveAddress, callBack, "addressId", addressId);
    }


    /**
     * 物流信息
     *
     * @param context
     * @param orderId
     * @param callBack
     */
    public void getshippingInfo(Context context, String orderId, BaseCallback callBack) {
        // Sends only orderId.
        toRequest(true, context, 0, NetConstant.getshippingInfo, callBack, "orderId", orderId);
    }

    /**
     * 订单详情
     *
     * @param context
     * @param orderId
     * @param callBack
     */
    public void getorderDetail(Context context, String orderId, BaseCallback callBack) {
        // Sends only orderId.
        toRequest(true, context, 0, NetConstant.getorderDetail, callBack, "orderId", orderId);
    }


    /**
     * 购物车商品总数
     */
    public void allCartItemNum(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.allCartItemNum, callBack);
    }


    /**
     * 医生完善注册资料
     *
     * @param context
     * @param phone
     * @param code
     * @param name
     * @param hospital
     * @param hospital_id
     * @param department
     * @param department_id
     * @param positional_id
     * @param callBack
     */
    public void addBasicInformation(Context context, String phone, String code, String name, String hospital,
                                    String hospital_id, String department, String department_id, String positional_id,
                                    String unionid, int professionType, BaseCallback callBack) {
        // Turns professionType into a string by appending "". The other fields are forwarded as
        // given, unionid included.
        toRequest(false, context, 0, NetConstant.addBasicInformation, callBack, "phone", phone, "code", code,
                "name", name, "hospital", hospital, "hospital_id", hospital_id, "department", department, "department_id", department_id,
                "positional_id", positional_id, "unionid", unionid, "professionType", professionType + "");
    }

    public void getIsFullBasicInfo(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getIsFullBasicInfo, callBack);
    }

    /**
     * 新增保存处方单诊断信息
     *
     * @param ill_ids
     * @param illmes
     * @param callback
     */
    public void addDiagnosis(Context context, String userId, String ill_ids, String illmes, BaseCallback callback) {
        // Sends ill_ids under illIds and illmes under illName, with userId first.
        toRequest(false, context, 0, NetConstant.addDiagnosis, callback, "userId", userId, "illIds", ill_ids, "illName", illmes);
    }

    /**
     * 获取统一药品字典
     *
     * @param context
     * @param callback
     */
    public void getChatrugUsageUnitRate(Context context, BaseCallback callback) {
        // Targets NetConstant.getUnifyDrugDictionary with no keyed parameters.
        toRequest(false, context, 0, NetConstant.getUnifyDrugDictionary, callback);
    }

    /**
     * 获得医生基本个人信息
     *
     * @param context
     * @param docOpenid
     * @param callback
     */
    public void getDoctorBaseInfo(Context context, String docOpenid, BaseCallback callback) {
        // Sends only docOpenid.
        toRequest(false, context, 0, NetConstant.getDoctorBaseInfo, callback, "docOpenid", docOpenid);
    }

    /**
     * 医生改变基本信息
     *
     * @param context
     * @param doctorId
     * @param doctorName
     * @param hospitalId
     * @param hospitalName
     * @param departmentId
     * @param departmentName
     * @param positionalId
     * @param positionalName
     * @param callback
     */
    public void saveDoctorBaseInfo(Context context, String doctorId, String doctorName, String hospitalId,
                                   String hospitalName, String departmentId, String departmentName, String positionalId,
                                   String positionalName, int professionType, BaseCallback callback) {
        // Turns professionType into a string by appending "". The ids and names are forwarded in
        // pairs.
        toRequest(false, context, 0, NetConstant.saveDoctorBaseInfo, callback, "doctorId", doctorId, "doctorName", doctorName, "hospitalId", hospitalId,
                "hospitalName", hospitalName, "departmentId", departmentId, "departmentName", departmentName, "positionalId", positionalId, "positionalName", positionalName, "professionType", professionType + "");
    }

    /**获取医生认证信息接口
     *
     * @param context
     * @param callback
     */
    public void getDocAuditInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getDocAuditInfo, callback);
    }

    /**
     * 保存认证头像接口
     *
     * @param context
     * @param headPortrait
     * @param callback
     */
    public void saveHeadPortrait(Context context, String headPortrait, BaseCallback callback) {
        // Sends only headPortrait.
        toRequest(false, context, 0, NetConstant.saveHeadPortrait, callback, "headPortrait", headPortrait);
    }

    /**
     * 保存身份证照片接口
     *
     * @param context
     * @param frontCard
     * @param reverseCard
     * @param callback
     */
    public void saveIdentityCard(Context context, String frontCard, String reverseCard, BaseCallback callback) {
        // Forwards frontCard and reverseCard as given.
        toRequest(false, context, 0, NetConstant.saveIdentityCard, callback, "frontCard", frontCard, "reverseCard", reverseCard);
    }

    /**
     * 保存各种必要证件接口
     *
     * @param context
     * @param callback
     */
    public void saveCredentials(Context context, String licenceFirst, String licenceSecond, String licenceThird,
                                String licenceFourth, String licenceFifth, String qualicationFirst, String qualicationSecond,
                                String professionalFirst, String professionalSecond, BaseCallback callback) {
        // Sends licenceFourth under the key licenceForth. The server receives that exact spelling,
        // so renaming the key changes the request.
        toRequest(false, context, 0, NetConstant.saveCredentials, callback,
                "licenceFirst", licenceFirst, "licenceSecond", licenceSecond, "licenceThird", licenceThird, "licenceForth", licenceFourth,
                "licenceFifth", licenceFifth, "qualicationFirst", qualicationFirst, "qualicationSecond", qualicationSecond,
                "professionalFirst", professionalFirst, "professionalSecond", professionalSecond

        );
    }

    /**保存认证提交弹框信息接口
     *
     * @param context
     * @param doctorSign
     * @param callback
     */
    public void authCommit(Context context, String doctorSign, BaseCallback callback) {
        // Sends only doctorSign.
        toRequest(false, context, 0, NetConstant.authCommit, callback, "doctorSign", doctorSign);

    }

    /**
     * 获取认证擅长和个人数据
     *
     * @param context
     * @param callback
     */
    public void getDocGoodAtAndDetailInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getDocGoodAtAndDetailInfo, callback);
    }

    /**
     * 保存认证擅长和个人数据
     *
     * @param context
     * @param goodAt
     * @param detailInfo
     * @param callback
     */
    public void updateDocGoodAtAndDetailInfo(Context context, String goodAt, String detailInfo, BaseCallback callback) {
        // Forwards goodAt and detailInfo as given.
        toRequest(false, context, 0, NetConstant.updateDocGoodAtAndDetailInfo, callback, "goodAt", goodAt, "detailInfo", detailInfo);

    }

    /**
     * 首页index
     *
     * @param context
     * @param doctorId
     * @param start_idx
     * @param first_after_startup
     * @param callBack
     */
    public void getIndexData(Context context, int doctorId, int start_idx, int first_after_startup, BaseCallback callBack) {
        // Turns doctorId, start_idx and first_after_startup into strings by appending "" and fixes
        // page_size at 20. Apart from doctorId and the URL, it matches getHomePageData.
        toRequest(false, context, 0, NetConstant.getHomeIndexData, callBack, "doctorId", doctorId + "", "start_idx", start_idx + "", "page_size", "20", "first_after_startup", first_after_startup + "");
    }


    /**
     * 咨询订单列表
     *
     * @param context
     * @param pageNum
     * @param type
     * @param callBack
     */
    public void consultList(Context context, int pageNum, int type, BaseCallback callBack) {
        // Turns pageNum and type into strings and fixes pageSize at 20.
        toRequest(false, context, 0, NetConstant.consultList, callBack, "pageNum", pageNum + "", "pageSize", "20", "type", type + "");
    }


    /**
     * 策略列表
     *
     * @param context
     * @param start_idx
     * @param callBack
     */
    public void strategyList(Context context, String doctor_id, int start_idx, BaseCallback callBack) {
        // Fixes size at 20 and turns start_idx into a string, with doctor_id forwarded.
        toRequest(false, context, 0, NetConstant.strategyList, callBack, "doctor_id", doctor_id, "start_idx", start_idx + "", "size", "20");
    }

    /**
     * The knowledge home's recommended videos, articles, lives and courses for the user.
     */
    public void recommendTabVideoArticleList(Context context, int user_id, BaseCallback callBack) {
        // Turns user_id into a string by appending "".
        toRequest(false, context, 0, NetConstant.recommendTabVideoArticleList, callBack, "user_id", user_id + "");
    }


    /**
     * 获取患者列表
     */
    public void patientManageList(Context context, String userName, String tagIds, String startIdx, String size, BaseCallback callBack) {
        // Reads Localstr.isInDM on every call: true selects deptManageList and false selects
        // patientManageList. The keys are the same either way.
        String url = Localstr.isInDM ? NetConstant.deptManageList : NetConstant.patientManageList;
        toRequest(false, context, 0, url, callBack, "userName", userName, "tagIds", tagIds, "startIdx", startIdx, "size", size);
    }

    /**
     * 获取标签列表
     */
    public void patientManageTagList(Context context, String tagType, BaseCallback callBack) {
        // Applies the same isInDM switch and passes 1 as the int argument. patientManageTagList1
        // below always targets patientManageTagList and passes 0.
        String url = Localstr.isInDM ? NetConstant.deptManageTagList : NetConstant.patientManageTagList;
        toRequest(false, context, 1, url, callBack, "type", tagType);
    }


    /**
     * 获取标签列表
     */
    public void patientManageTagList1(Context context, String tagType, BaseCallback callBack) {
        // Always targets patientManageTagList, ignoring isInDM, and passes 0 as the int argument.
        toRequest(false, context, 0, NetConstant.patientManageTagList, callBack, "type", tagType);
    }


    /**
     * 获取会诊标签列表
     */
    public void consultationManageTagList(Context context, String tagType, BaseCallback callBack) {
        // Passes 1 as the int argument, with type as its only key.
        toRequest(false, context, 1, NetConstant.consultationManageTagList, callBack, "type", tagType);
    }


    public void patientManageTagListWithSick1(Context context, String userIds, BaseCallback callBack) {
        // Sends userIds under the key documentId.
        toRequest(false, context, 0, NetConstant.getTags, callBack, "documentId", userIds);
    }

    public void patientManageTagCreate1(Context context, String tagName, BaseCallback callBack) {
        // Sends only tagName.
        toRequest(false, context, 0, NetConstant.patientManageTagCreate, callBack, "tagName", tagName);
    }

    public void getCfgPatitentTag(Context context, String userIds, String tagIds, BaseCallback callBack) {
        // Sends userIds under documentId, along with tagIds.
        toRequest(false, context, 0, NetConstant.getCfgPatitentTag, callBack, "documentId", userIds, "tagIds", tagIds);
    }


    public void modifyPatitentaTag(Context context, ArrayList dataList, BaseCallback mCallBack) {
        // Wraps the list under the single key patientTags, so the body becomes a JSON object
        // rather than a bare array.
        Map<String, ArrayList> requestMap = new HashMap();
        requestMap.put("patientTags", dataList);
        // Bypasses toRequest and posts the map as a JSON string through OkHttpUtils, tagged with
        // the context, using the media type application/json; charset=utf-8. This method adds
        // nothing besides that body.
        OkHttpUtils.postString()
                .url(NetConstant.modifiyPatitentTag)
                .tag(context)
                .content(GsonTools.createGsonString(requestMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(mCallBack);
    }

    /**
     * 根据标签获取患者数量
     */
    public void patientManageSickCountByTag(Context context, String tagIds, BaseCallback callBack) {
        // With isInDM true, targets deptManageSickCountByTag with type "2"; otherwise targets
        // getEventStatisicsPatientCount with type "". massSickCountByTag uses the same dept URL
        // with type "1", so type is the only thing that tells these two callers apart there.
        String url = Localstr.isInDM ? NetConstant.deptManageSickCountByTag : NetConstant.getEventStatisicsPatientCount;
        toRequest(false, context, 0, url, callBack, "tagIds", tagIds, "type", Localstr.isInDM ? "2" : "");
    }

    /**
     * 群发内容录入
     */
    public void massContentAddContent(Context context, int contentType, int belongType, String contentTxt,
                                      String contentImg, String contentLink, int visitPlaces, String scheduleTime, String sendPersonId, BaseCallback callBack) {
        // Turns contentType, belongType and visitPlaces into strings and forwards the text, image,
        // link, time and sender as given.
        toRequest(false, context, 0, NetConstant.massContentAddContent, callBack, "contentType", contentType + "",
                "belongType", belongType + "", "contentTxt", contentTxt, "contentImg", contentImg, "contentLink", contentLink, "visitPlaces", visitPlaces + "", "scheduleTime", scheduleTime, "sendPersonId", sendPersonId);
    }

    /**
     * 群发消息记录列表
     */

    public void massListRecord(Context context, int startIdx, BaseCallback callBack) {
        // isInDM selects deptManageListRecord or massListRecord. size is fixed at 20, and the int
        // argument is 1.
        String url = Localstr.isInDM ? NetConstant.deptManageListRecord : NetConstant.massListRecord;
        toRequest(false, context, 1, url, callBack, "startIdx", startIdx + "", "size", "20");
    }

    /**
     * 根据标签获取群发患者数量
     */
    public void massSickCountByTag(Context context, String tagIds, BaseCallback callBack) {
        // With isInDM true, targets the dept count URL with type "1"; otherwise targets
        // massSickCountByTag with type "".
        String url = Localstr.isInDM ? NetConstant.deptManageSickCountByTag : NetConstant.massSickCountByTag;
        toRequest(false, context, 1, url, callBack, "tagIds", tagIds, "type", Localstr.isInDM ? "1" : "");
    }

    /**
     * 获取群发患者列表
     *
     * @param context
     * @param tagIds
     * @param callBack
     */

    public void massSickList(Context context, String tagIds, BaseCallback callBack) {
        // isInDM selects deptManageSickListForMass or massSickList, with tagIds as the only key.
        String url = Localstr.isInDM ? NetConstant.deptManageSickListForMass : NetConstant.massSickList;
        toRequest(false, context, 1, url, callBack, "tagIds", tagIds);
    }


    /**
     * 获取消息内容列表
     */
    public void getMassContentList(Context context, int belongType, int contentType, BaseCallback callBack) {
        // Turns belongType and contentType into strings by appending "".
        toRequest(false, context, 0, NetConstant.getMassContentList, callBack, "belongType", belongType + "", "contentType", contentType + "");
    }

    /**
     * 获取消息内容详情，contentId不大于0时传空
     */
    public void getMassContent(Context context, int belongType, long contentId, BaseCallback callBack) {
        // Sends a contentId above 0 as its digits and 0 or below as "". For example, 15 sends "15"
        // and 0 sends "".
        toRequest(false, context, 0, NetConstant.getMassContent, callBack, "belongType", belongType + "", "contentId", contentId > 0 ? contentId + "" : "");
    }


    /**
     * 群发消息加入待管理
     *
     * @param context
     * @param belongType
     * @param contentId
     * @param scheduleTime
     * @param sendPersonId
     * @param contentType
     * @param visitPlaces
     * @param callBack
     */
    public void massContentAddSchedule(Context context, int belongType, long contentId, String scheduleTime, String sendPersonId, int contentType, int visitPlaces, BaseCallback callBack) {
        // Converts contentId without the above-zero check that getMassContent applies, so 0 goes
        // out as "0". The three ints are converted by appending "".
        toRequest(false, context, 0, NetConstant.massContentAddSchedule, callBack, "belongType", belongType + "", "contentId", contentId + "", "scheduleTime", scheduleTime, "sendPersonId", sendPersonId, "contentType", contentType + "", "visitPlaces", visitPlaces + "");
    }


    /**
     * 科室用户获取相关文章列表
     */
    public void findDevelopingTeachingArticle(Context context, String articletype, String articleTitle, int pageIndex, int pageCount, BaseCallback callBack) {
        // isInDM selects the dept or personal article list. pageIndex and pageCount are converted
        // by appending "".
        String url = Localstr.isInDM ? NetConstant.deptFindDevelopingTeachingArticle : NetConstant.findDevelopingTeachingArticle;
        toRequest(false, context, 0, url, callBack, "articletype", articletype, "articleTitle", articleTitle, "pageIndex", pageIndex + "", "pageCount", pageCount + "");
    }


    /**
     * 科室用户新增或保存文章
     *
     * @param context
     * @param articleTitle
     * @param articleContentJson
     * @param articleId
     * @param callBack
     */
    public void addUpdateDocArticle(Context context, String articleTitle, String articleContentJson, int articleId, BaseCallback callBack) {
        // isInDM selects the URL. An articleId above 0 is sent as digits and 0 or below as "". For
        // example, 12 edits article 12, and 0 sends "". The int argument is 1.
        String url = Localstr.isInDM ? NetConstant.deptAddUpdateDocArticle : NetConstant.addUpdateDocArticle;
        toRequest(false, context, 1, url, callBack, "articleTitle", articleTitle, "articleContentJson", articleContentJson, "articleId", articleId > 0 ? articleId + "" : "");
    }

    public void getProfessional(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getProfessional, callBack);
    }

    public void findVideoInquiryList(Context context, String doctorId, String pageIndex, String pageCount, BaseCallback callback) {
        // Forwards doctorId with pageIndex/pageCount paging.
        toRequest(false, context, 0, NetConstant.findVideoInquiryList, callback, "doctorId", doctorId, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    /**
     * 获取今日订单列表
     *
     * @param context
     * @param doctorId
     * @param isToDay
     * @param pageIndex
     * @param pageCount
     * @param callback
     */
    public void findDoctorVideoInquiryList(Context context, String doctorId, String isToDay, String pageIndex, String pageCount, BaseCallback callback) {
        // Forwards isToDay as a string beside doctorId and the paging keys.
        toRequest(false, context, 0, NetConstant.findDoctorVideoInquiryList, callback, "doctorId", doctorId, "isToDay", isToDay, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    /**
     * 条形码查询处方单
     *
     * @param context
     * @param rpNo
     * @param callback
     */
    public void findRpinfo(Context context, String rpNo, BaseCallback callback) {
        // Sends only rpNo.
        toRequest(false, context, 0, NetConstant.findRpinfo, callback, "rpNo", rpNo);
    }

    /**
     * 医生开始作答
     *
     * @param context
     * @param id
     * @param callback
     */
    public void doctorAnswer(Context context, String id, BaseCallback callback) {
        // Sends only id.
        toRequest(false, context, 0, NetConstant.doctorAnswer, callback, "id", id);
    }

    /**
     * @param context
     * @param id
     * @param number
     * @param callback
     */
    public void updateRpId(Context context, String id, String number, BaseCallback callback) {
        // Forwards id and number as given.
        toRequest(false, context, 0, NetConstant.updateRpId, callback, "id", id, "number", number);
    }

    /**
     * 接诊推送
     *
     * @param context
     * @param status
     * @param callback
     */
    public void updateDoctorMessageNotificationStatus(Context context, String status, BaseCallback callback) {
        // Sends only status.
        toRequest(false, context, 0, NetConstant.updateDoctorMessageNotificationStatus, callback, "status", status);
    }

    /**
     * 接诊
     *
     * @param context
     * @param id  订单Id
     * @param doctorId 医生Id
     * @param callback
     */
    public void answerVideoInquiry(Context context, String id, String doctorId, BaseCallback callback) {
        // Forwards id and doctorId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.answerVideoInquiry, callback, "id", id, "doctorId", doctorId);
    }

    /**
     *  点击视频问诊消息
     *
     * @param context
     * @param id  订单Id
     * @param callback
     */
    public void clickVideoInquiryMessage(Context context, String id, BaseCallback callback) {
        // Sends only id.
        toRequest(false, context, 0, NetConstant.clickVideoInquiryMessage, callback, "id", id);
    }

    /**
     *  更新视频问诊状态
     *
     * @param context
     * @param status
     * @param callback
     */
    public void updateVideoInquiryStatus(Context context, String status, BaseCallback callback) {
        // Sends only status.
        toRequest(false, context, 0, NetConstant.updateVideoInquiryStatus, callback, "status", status);
    }

    /**
     *  获取当前医生状态
     *
     * @param context
     * @param callback
     */
    public void findVideoInquirySetting(Context context,  BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.findVideoInquirySetting, callback);
    }

    /**
     *  结束问诊
     *
     * @param context
     * @param id  订单ID
     * @param role  身份
     * @param callback
     */
    public void endVideoInquiry(Context context, String id, String role, BaseCallback callback) {
        // Forwards id and role as given.
        toRequest(false, context, 0, NetConstant.endVideoInquiry, callback, "id", id, "role", role);
    }

    /**
     *  过号，挂起
     *
     * @param context
     * @param id  订单ID
     * @param doctorId  医生Id
     * @param callback
     */
    public void refuseVideoInquiry(Context context, String id, String doctorId, BaseCallback callback) {
        // Forwards id and doctorId, with the leading flag false.
        toRequest(false, context, 0, NetConstant.refuseVideoInquiry, callback, "id", id, "doctorId", doctorId);
    }

    /**
     *  挂起后，恢复
     *
     * @param context
     * @param runStatus  是否继续排队问诊
     * @param doctorId   医生Id
     * @param callback
     */
    public void updateRunStatus(Context context, String runStatus, String doctorId, BaseCallback callback) {
        // Forwards runStatus and doctorId.
        toRequest(false, context, 0, NetConstant.updateRunStatus, callback, "runStatus", runStatus, "doctorId", doctorId);
    }

    public void getPurchaseDrugList(Context context, String videoInquiryId, BaseCallback callback) {
        // Sends only videoInquiryId.
        toRequest(false, context, 0, NetConstant.getPurchaseDrugList, callback, "videoInquiryId", videoInquiryId);
    }

    //获取医生信息
    public void getDoctorInfo(Context context, String doctorId, BaseCallback callback) {
        // Sends doctorId under the key id.
        toRequest(false, context, 0, NetConstant.doctorInfo, callback, "id", doctorId);
    }

    //查询是否有等待的问诊
    public void getWaitingVideoInquiry(Context context, String doctorId, BaseCallback callback) {
        // Sends only doctorId.
        toRequest(false, context, 0, NetConstant.getWaitingVideoInquiry, callback, "doctorId", doctorId);
    }

    public void currQueueNumber(Context context, String doctorId, String videoType, String runStatus, BaseCallback callback) {
        // Passes 1 as the int argument and forwards doctorId, videoType and runStatus.
        toRequest(false, context, 1, NetConstant.currQueueNumber, callback, "doctorId", doctorId, "videoType", videoType, "runStatus", runStatus);
    }

    /**
     * 根据条形码查询图片
     *
     * @param context
     * @param rpNo
     * @param callBack
     */
    public void findRpImgUrl(Context context, String rpNo, BaseCallback callBack) {
        // Sends rpNo under the key id.
        toRequest(false, context, 0, NetConstant.findRpImgUrl, callBack, "id", rpNo);
    }


    /**
     * 获取正在创建的处方单
     *
     * @param context
     * @param userId
     * @param rpType
     * @param callBack
     */
    public void getcreatingRpInfo(Context context, String userId, String mfyhUnionId, int rpType, BaseCallback callBack) {
        // Sends userId under openid and mfyhUnionId under fyhUnionId, passes rpType as an int, and
        // adds the fixed zxType "video" and platform "APP".
        toRequest(false, context, 0, NetConstant.curCreatingRpInfo_Video, callBack, "openid", userId, "fyhUnionId", mfyhUnionId, "rpType", rpType, "zxType", "video", "platform", "APP");
    }

    /**
     * 获取常用疾病列表
     *
     * @param context
     * @param userId     用户openid
     * @param startIdx   起始页数
     * @param pageSize   每页的数量
     * @param rpType
     * @param diseaseId
     */
    public void getFrequentlyDisease(Context context, String userId, String startIdx, String pageSize, int rpType, String diseaseId, BaseCallback callBack) {
        // Passes 1 as the int argument, sends pageSize under size and diseaseId under diseaseType,
        // and keeps rpType as an int.
        toRequest(false, context, 1, NetConstant.getFrequentlyDisease_Video, callBack, "openid", userId, "startIdx", startIdx, "size", pageSize, "rpType", rpType, "diseaseType", diseaseId);
    }


    /**
     * 根据名称获取疾病列表
     *
     * @param context
     * @param searchText 请求诊断名称
     * @param userId     患者openId
     * @param startIdx   起始页数
     * @param pageSize   每页的数量
     * @param rpType
     * @param diseaseId
     */
    public void getDiseaseSearch(Context context, String searchText, String userId, String startIdx, String pageSize, int rpType, String diseaseId, BaseCallback callBack) {
        // Uses the same keys as getFrequentlyDisease plus searchText, on the diseaseSearch_Video
        // URL.
        toRequest(false, context, 1, NetConstant.diseaseSearch_Video, callBack, "searchText", searchText, "openid", userId, "startIdx", startIdx, "size", pageSize, "rpType", rpType, "diseaseType", diseaseId);
    }


    /**
     * 添加自定义疾病
     *
     * @param context
     * @param userId
     * @param illname
     * @param callBack
     */
    public void addCustomDisease(Context context, String userId, String illname, int rpType, BaseCallback callBack) {
        // Sends illname under name with openid and the int rpType, with the leading flag true.
        toRequest(true, context, 0, NetConstant.addCustomDisease_Video, callBack, "openid", userId, "name", illname, "rpType", rpType);
    }


    /**
     * 获取常用药品
     *
     * @param context
     * @param userId
     * @param startIdx
     * @param pageSize
     * @param rpType
     * @param callBack
     */
    public void getFrequentlyDrug(Context context, String userId, String mfyhunionId, String startIdx, String pageSize, int rpType, BaseCallback callBack) {
        // Passes 1 as the int argument and sends pageSize under size, with openid and fyhUnionId.
        toRequest(false, context, 1, NetConstant.getFrequentlyDrug_Video, callBack, "openid", userId, "fyhUnionId", mfyhunionId, "startIdx", startIdx, "size", pageSize, "rpType", rpType);
    }

    /**
     * 提交处方单
     */
    public void sendVideoRpInfo(Context context, String userId, String fyhUnionId, String patientName, String diseasesJsonstr, String age,
                                String sex, String videoInquiryId, String doctorId, int rpTypeValue, String symptomText, String xingGaishu,
                                String phone, String idcard, String cfyy, String birthday, BaseCallback callBack) {
        // Adds fixed values beyond the caller's fields: addr "", idCardRequired "1",
        // isSmartedDrugStore "0", showTel "0", showAddr "0", zxType "video" and platform "APP". It
        // also renames fields: videoInquiryId goes under videoId, idcard under idCardNo, phone
        // under tel, symptomText under confirmDisease, xingGaishu under confirmEvidence and cfyy
        // under tcmUsageResp. rpTypeValue is turned into a string.
        toRequest(true, context, 0, NetConstant.sendRpInfo_Video, callBack, "openid", userId, "fyhUnionId", fyhUnionId, "name", patientName, "ills", diseasesJsonstr
                , "age", age, "sex", sex, "videoId", videoInquiryId, "doctorId", doctorId, "idCardNo", idcard
                , "tel", phone, "addr", "", "idCardRequired", "1", "isSmartedDrugStore", "0", "showTel", "0", "showAddr", "0", "rpType", rpTypeValue + "", "confirmDisease", symptomText, "confirmEvidence", xingGaishu, "zxType", "video", "platform", "APP", "tcmUsageResp", cfyy ,"birthday", birthday);

    }

    /**
     * 暂存处方单
     */
    public void saveTempRpInfo(Context context, String userId, String fyhUnionId, String patientName, String diseasesJsonstr, String age,
                               String sex, String videoInquiryId, String doctorId, int rpTypeValue, String symptomText, String xingGaishu,
                               String phone, String idcard, String cfyy, BaseCallback callBack) {
        // Uses the same keys and fixed values as sendVideoRpInfo, on saveTempRpInfo_Video, but
        // without birthday. A field added to one of these two calls has to be added to the other
        // by hand.
        toRequest(true, context, 0, NetConstant.saveTempRpInfo_Video, callBack, "openid", userId, "fyhUnionId", fyhUnionId, "name", patientName, "ills", diseasesJsonstr
                , "age", age, "sex", sex, "videoId", videoInquiryId, "doctorId", doctorId, "idCardNo", idcard
                , "tel", phone, "addr", "", "idCardRequired", "1", "isSmartedDrugStore", "0", "showTel", "0", "showAddr", "0", "rpType", rpTypeValue + "", "confirmDisease", symptomText, "confirmEvidence", xingGaishu, "zxType", "video", "platform", "APP", "tcmUsageResp", cfyy);

    }


    /**
     * 获取用法用量
     *
     * @param context
     * @param rpType
     * @param callBack
     */
    public void getDrugUsageUnitRate(Context context, int rpType, BaseCallback callBack) {
        // Passes 1 as the int argument, with rpType kept as an int.
        toRequest(false, context, 1, NetConstant.getDrugUsageUnitRate_Video, callBack, "rpType", rpType);
    }

    /**
     * 删除药品
     *
     * @param context
     * @param userId
     * @param fyhUnionId
     * @param mDrugId
     * @param rpType
     * @param callBack
     */
    public void deleteVideodrug(Context context, String userId, String fyhUnionId, String mDrugId, int rpType, BaseCallback callBack) {
        // Sends mDrugId under drugId with openid and fyhUnionId, keeping rpType as an int.
        toRequest(true, context, 0, NetConstant.deletedrug_Video, callBack, "openid", userId, "fyhUnionId", fyhUnionId, "drugId", mDrugId, "rpType", rpType);
    }

    /**
     * 获取处方药品详情
     *
     * @param context
     * @param openId
     * @param drugId
     * @param rpType
     * @param drugType
     * @param callBack
     */
    public void getDrugRecord(Context context, String openId, String drugId, int rpType, String drugType, BaseCallback callBack) {
        // Passes 1 as the int argument and forwards openid, drugId, the int rpType and drugType.
        toRequest(false, context, 1, NetConstant.getDrugRecord_Video, callBack, "openid", openId, "drugId", drugId, "rpType", rpType, "drugType", drugType);

    }


    /**
     * 获取荐方列表
     *
     * @param context
     * @param drugId
     * @param rpType
     * @param callBack
     */
    public void getDoctorrecommend(Context context, String drugId, int rpType, BaseCallback callBack) {
        // Fixes startIdx at 0 and size at 5 as int values, so only the first five entries are
        // requested.
        toRequest(false, context, 1, NetConstant.getDoctorrecommend, callBack, "startIdx", 0, "size", 5, "drugId", drugId, "rpType", rpType);

    }

    /**
     * 提交添加药品
     *
     * @param context
     * @param openId
     * @param fyhUnionId
     * @param drugId
     * @param usageCount
     * @param usageStr
     * @param rateStr
     * @param unitId
     * @param unitName
     * @param remark
     * @param rpType
     * @param drugType
     * @param commonName
     * @param form
     * @param callBack
     */
    public void createPresUpdateNum(Context context,
                                    String openId,
                                    String fyhUnionId,
                                    String drugId,
                                    String usageCount,
                                    String usageStr,
                                    String rateStr,
                                    String unitId,
                                    String unitName,
                                    String remark,
                                    int rpType,
                                    String drugType,
                                    String commonName,
                                    String form,
                                    BaseCallback callBack) {

        // Sends usageCount under num, unitId under drugUnitValue, rateStr under rateName, usageStr
        // under usageName and remark under drugRemark. rpType stays an int, and zxType and
        // platform are fixed at video and APP.
        toRequest(true, context, 0, NetConstant.createPresUpdateNum_Video, callBack, "openid", openId, "fyhUnionId", fyhUnionId, "drugId"
                , drugId, "num", usageCount, "drugUnitValue", unitId, "unitName", unitName, "rateName", rateStr
                , "usageName", usageStr, "drugRemark", remark, "rpType", rpType, "zxType", "video", "platform"
                , "APP", "drugType", drugType, "commonName", commonName, "form", form);
    }

    /**
     * 搜索中草药
     *
     * @param context
     * @param searchText
     * @param openId
     * @param fyhunionId
     * @param startIdx
     * @param pageSize
     * @param rpType
     * @param callBack
     */
    public void getDrugSearch(Context context, String searchText, String openId, String fyhunionId, String startIdx, String pageSize, int rpType, BaseCallback callBack) {
        // Fixes searchType at "-1" and passes 1 as the int argument. pageSize goes under size.
        toRequest(false, context, 1, NetConstant.drugSearch_Video, callBack, "searchText", searchText, "openid", openId, "fyhUnionId", fyhunionId, "startIdx", startIdx, "size", pageSize, "searchType", "-1", "rpType", rpType);
    }


    /**
     * 获取授权消息
     *
     * @param context
     * @param callBack
     */
    public void getAuthRepMsg(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getAuthRepMsg, callBack);
    }

    /**
     * 获取医生绑定医助信息
     *
     * @param context
     * @param callBack
     */
    public void deputyBind(Context context, String doctorId, BaseCallback callBack) {
        // Targets getDoctorBindDeputyInfo with doctorId.
        toRequest(false, context, 0, NetConstant.getDoctorBindDeputyInfo, callBack, "doctorId", doctorId);
    }


    /**
     * 选择某个用户或者拒绝
     *
     * @param context
     * @param dep_no
     * @param callBack
     */
    public void selectAssistant(Context context, String dep_no, BaseCallback callBack) {
        // Sends dep_no under depNo, with the leading flag true.
        toRequest(true, context, 0, NetConstant.selectAssistant, callBack, "depNo", dep_no);
    }


////////////////////////////////////////////audit///////////////////////////////////////

    /**
     * 认证下一步提交，新建的医院/科室传名称，否则传id
     *
     * @param context
     * @param commit_type
     * @param name            姓名
     * @param hospital_id
     * @param hospital        医院名称
     * @param isnew_hospital  是否是新建医院
     * @param department_id
     * @param department      科室名称
     * @param isnew_departmen 是否是新建科室
     * @param positional_id
     * @param good_at
     * @param detail_info
     * @param callBack
     */
    public void doNextStepCommit(Context context, String commit_type, String name, String hospital_id, String hospital, boolean isnew_hospital,
                                 String department_id, String department, boolean isnew_departmen, String positional_id, String good_at, String detail_info,
                                 BaseCallback callBack) {

        // Picks the key and the value together from isnew_hospital. A new hospital sends its name
        // under hospital, and an existing one sends its id under hospital_id, so exactly one of
        // the two goes out. For example, isnew_hospital true sends hospital=<name> and no
        // hospital_id.
        String key2 = isnew_hospital ? "hospital" : "hospital_id";
        String value2 = isnew_hospital ? hospital : hospital_id;

        // Makes the same choice for the department: the name under department when isnew_departmen
        // is true, otherwise the id under department_id.
        String key3 = isnew_departmen ? "department" : "department_id";
        String value3 = isnew_departmen ? department : department_id;

        // key2 and key3 sit in key slots of the alternating list, so each must stay directly
        // before its value.
        toRequest(true, context, 0, NetConstant.doNextStepCommit, callBack,
                "commit_type", commit_type, "name", name, key2, value2, key3, value3, "positional_id", positional_id, "good_at", good_at, "detail_info", detail_info);
    }

    /**
     * 上传认证签名图片
     *
     * @param context
     * @param logImg
     */
    public void commitAuditSignIMG(Context context, File logImg, BaseCallback callBack) {
        // Formats the current time as a 14-digit stamp running from year to second, in the
        // device's default time zone. It is then prefixed to doctor_sign.jpg to name the uploaded
        // file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        final String name = sdf.format(new Date(System.currentTimeMillis()));

        // Posts multipart directly through OkHttpUtils: the file goes in the doctor_sign part, and
        // the saved token, read through App.getAppContext(), goes under authorization. The context
        // argument is not used by this request.
        OkHttpUtils.post()
                .addFile("doctor_sign", name + "doctor_sign.jpg", logImg)
                .url(NetConstant.commitAuditSignIMG)
                .addParams("authorization", SharePreferenceUtils.getString(App.getAppContext(), Localstr.mTokenTAG))
                .build()
                .execute(callBack);
    }


    public void toUploadFileList(Context context, SendMsgBean sendMsgBean, BaseCallback callBack) {
        sendMsgBean.getChatType();
    }


    ////////////////////////////科室/////////////////////////////////

    /**
     * 科室用户获取成员
     *
     * @param context
     * @param doctorId
     * @param depDetailId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getdepartmentListDepartmentMiens(Context context, String doctorId, String depDetailId, String pageNum,
                                                 String pageSize, BaseCallback callBack) {

        // Passes 1 as the int argument and forwards doctorId, depDetailId and the pageNum/pageSize
        // paging.
        toRequest(true, context, 1, NetConstant.getdepartmentListDepartmentMiens, callBack
                , "doctorId", doctorId, "depDetailId", depDetailId, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * 成员详情展示
     *
     * @param context
     * @param doctorId  登录的医生doctorid
     * @param callBack
     */
    public void getDepartmentInfo(Context context, String doctorId, BaseCallback callBack) {
        // Passes 1 as the int argument with doctorId only.
        toRequest(true, context, 1, NetConstant.getDepartmentInfo, callBack
                , "doctorId", doctorId);
    }

    /**
     * 科室属性修改
     *
     * @param context
     * @param depDetailId
     * @param introduce
     * @param honnor
     * @param property
     * @param callBack
     */
    public void getDepartmentUpdateProperty(Context context, String depDetailId, String introduce, String honnor,
                                            String property, BaseCallback callBack) {
        // Sends honnor under the key honor, along with introduce and property.
        toRequest(true, context, 0, NetConstant.getDepartmentUpdateProperty, callBack
                , "depDetailId", depDetailId, "introduce", introduce, "honor", honnor, "property", property);
    }

    /**
     * 获取科室团队首页
     *
     * @param context
     * @param depDetailId
     * @param callBack
     */
    public void getDepTeamIndex(Context context, String depDetailId, BaseCallback callBack) {
        // Passes 1 as the int argument with depDetailId only.
        toRequest(true, context, 1, NetConstant.getDepTeamIndex, callBack
                , "depDetailId", depDetailId);
    }

    /**
     * 添加成员
     *
     * @param context
     * @param depDetailId
     * @param callBack
     */
    public void getAddDepTeamMembers(Context context, String depDetailId, BaseCallback callBack) {
        // Passes 1 as the int argument with depDetailId only.
        toRequest(true, context, 1, NetConstant.addDepTeamMembers, callBack
                , "depDetailId", depDetailId);
    }

    /**
     * 获取成员列表
     *
     * @param context
     * @param depDetailId
     * @param user_type
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getlistDepTeamMembers(Context context, String depDetailId, String user_type, String pageNum,
                                      String pageSize, BaseCallback callBack) {
        // Sends user_type under roleCode, with pageNum/pageSize paging and the int argument 1.
        toRequest(false, context, 1, NetConstant.listDepTeamMembers, callBack
                , "depDetailId", depDetailId, "roleCode", user_type, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * 获取邀请成员列表
     *
     * @param context
     * @param doctorId
     * @param role_code
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getlistInviteDepTeamMembers(Context context, String doctorId, String role_code, String pageNum,
                                            String pageSize, BaseCallback callBack) {
        // Sends the value passed as doctorId under the depDetailId key, and role_code under
        // roleCode.
        toRequest(false, context, 1, NetConstant.listInviteDepTeamMembers, callBack
                , "depDetailId", doctorId, "roleCode", role_code, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * 删除成员
     *
     * @param context
     * @param depDetailId
     * @param doctorId
     * @param callBack
     */
    public void getremoveDepTeamMember(Context context, String depDetailId, String doctorId, BaseCallback callBack) {
        // Forwards depDetailId and doctorId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.removeDepTeamMember, callBack
                , "depDetailId", depDetailId, "doctorId", doctorId);
    }

    /**
     * 查看视频列表
     *
     * @param context
     * @param doctorId
     * @param depDetailId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getlistDepartmentVideos(Context context, String doctorId, String depDetailId, String pageNum,
                                        String pageSize, BaseCallback callBack) {
        // Passes 1 as the int argument with the leading flag false. The keys match
        // getdepartmentListDepartmentMiens.
        toRequest(false, context, 1, NetConstant.listDepartmentVideos, callBack
                , "doctorId", doctorId, "depDetailId", depDetailId, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * 获取科室新闻列表
     *
     * @param context
     * @param doctorId
     * @param depDetailId
     * @param pageNum
     * @param pageSize
     * @param callBack
     */
    public void getlistDepartmentNews(Context context, String doctorId, String depDetailId, String pageNum,
                                      String pageSize, BaseCallback callBack) {
        // Passes 1 as the int argument with the leading flag true, using the same key set as the
        // video list.
        toRequest(true, context, 1, NetConstant.listDepartmentNews, callBack
                , "doctorId", doctorId, "depDetailId", depDetailId, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * 删除科室新闻
     *
     * @param context
     * @param department_id
     * @param newsId
     * @param callBack
     */
    public void getlistDepartmentdeleteNews(Context context, String department_id, String newsId, BaseCallback callBack) {
        // Sends department_id under depDetailId, after newsId.
        toRequest(true, context, 0, NetConstant.listDepartmentdeleteNews, callBack
                , "newsId", newsId, "depDetailId", department_id);
    }

    /**
     * 添加科室新闻
     *
     * @param context
     * @param department_id
     * @param title
     * @param title_url
     * @param callBack
     */
    public void getaddDepartmentNews(Context context, String department_id, String title, String title_url, BaseCallback callBack) {
        // Sends department_id under depDetailId and title_url under url.
        toRequest(true, context, 0, NetConstant.addDepartmentNews, callBack
                , "depDetailId", department_id, "title", title, "url", title_url);
    }

    /**
     * 消息列表
     *
     * @param context
     * @param doctorId
     * @param depCode
     * @param callBack
     */
    public void listDepMsgs(Context context, String doctorId, String depCode, BaseCallback callBack) {
        // Sends depCode under roleCode and passes 1 as the int argument.
        toRequest(true, context, 1, NetConstant.listDepMsgs, callBack, "doctorId", doctorId, "roleCode", depCode);
    }

    /**
     * 添加通告
     *
     * @param context
     * @param department_id
     * @param notice_content
     * @param callBack
     */
    public void addUpdateNotice(Context context, String department_id, String notice_content, BaseCallback callBack) {
        // Sends department_id under depDetailId and notice_content under noticeContent.
        toRequest(true, context, 0, NetConstant.addUpdateNotice, callBack, "depDetailId", department_id, "noticeContent", notice_content);
    }

    /**
     * 删除多媒体介绍
     *
     * @param context
     * @param department_id
     * @param media_option_id
     * @param callBack
     */
    public void getdepartmentDeleteMultimedia(Context context, String department_id, String media_option_id, BaseCallback callBack) {
        // Sends media_option_id under depMediaOptionId.
        toRequest(true, context, 0, NetConstant.getdepartmentDeleteMultimedia, callBack, "depDetailId", department_id, "depMediaOptionId", media_option_id);
    }

    /**
     * 按类型统计科室患者
     *
     * @param context
     * @param hospitalDepartmentRelId
     * @param type
     * @param pageIndex
     * @param pageCount
     * @param callBack
     */
    public void getlistPatientsCountByType(Context context, String hospitalDepartmentRelId, String type, String pageIndex,
                                           String pageCount, BaseCallback callBack) {
        // Sends type under departmentPatientDataType, pageIndex under startIdx and pageCount under
        // size.
        toRequest(true, context, 0, NetConstant.listPatientsCountByType, callBack
                , "hospitalDepartmentRelId", hospitalDepartmentRelId, "departmentPatientDataType", type, "startIdx", pageIndex, "size", pageCount);
    }

    /**
     * 按医生查询科室患者
     *
     * @param context
     * @param hospitalDepartmentRelId
     * @param type
     * @param DoctorId
     * @param pageIndex
     * @param pageCount
     * @param callBack
     */
    public void listPatientsByDoctorId(Context context, String hospitalDepartmentRelId, String type, String DoctorId, String pageIndex,
                                       String pageCount, BaseCallback callBack) {
        // Uses the same keys as getlistPatientsCountByType plus doctorId, on its own URL.
        toRequest(true, context, 0, NetConstant.listPatientsByDoctorId, callBack
                , "hospitalDepartmentRelId", hospitalDepartmentRelId, "departmentPatientDataType", type, "doctorId", DoctorId, "startIdx", pageIndex, "size", pageCount);
    }

    /**
     * 首页
     *
     * @param context
     * @param doctorId
     * @param callBack
     */
    public void getDepManageIndexData(Context context, String doctorId, BaseCallback callBack) {
        // Passes 1 as the int argument with doctorId only.
        toRequest(true, context, 1, NetConstant.getDepManageIndexData, callBack, "doctorId", doctorId);
    }

    /**
     * 获取消息
     *
     * @param context
     * @param depMsgId
     * @param callBack
     */
    public void getDepartmentMessage(Context context, String depMsgId, BaseCallback callBack) {
        // Sends depMsgId under depImMsgId and passes 1 as the int argument.
        toRequest(true, context, 1, NetConstant.getDepartmentMessage, callBack, "depImMsgId", depMsgId);
    }

    /**
     * 同意加入科室
     *
     * @param context
     * @param doctorId
     * @param roleCode
     * @param depImMsgId
     * @param callBack
     */
    public void agreeIntoDepartment(Context context, String doctorId, String roleCode, String depImMsgId, BaseCallback callBack) {
        // Forwards doctorId, roleCode and depImMsgId as given.
        toRequest(true, context, 0, NetConstant.agreeIntoDepartment, callBack, "doctorId", doctorId, "roleCode", roleCode, "depImMsgId", depImMsgId);
    }

    /**
     * 科室头像上传
     *
     * @param context
     * @param department_id
     * @param avatar_url
     * @param callBack
     */
    public void uploadHeadPortrait(Context context, String department_id, String avatar_url, BaseCallback callBack) {
        // Sends department_id under depDetailId and avatar_url under headPortrait.
        toRequest(true, context, 0, NetConstant.uploadHeadPortrait, callBack, "depDetailId", department_id, "headPortrait", avatar_url);
    }

    /**
     * 科室 获取患者信息
     *
     * @param context
     * @param sickOpenId
     * @param callBack
     */
    public void getSickInfoForEp(Context context, String sickOpenId, BaseCallback callBack) {
        // Passes 1 as the int argument with sickOpenId only.
        toRequest(true, context, 1, NetConstant.getSickInfoForEp, callBack, "sickOpenId", sickOpenId);
    }

    //////////////////////////////////////////////// Consultation ///////////////////////////////////////////////////////////////////////////


    public void workDateList(Context context, long doctorId, BaseCallback callback) {
        // Turns the long doctorId into a string under specialistDoctorId and passes 1 as the int
        // argument.
        toRequest(false, context, 1, NetConstant.workDateList, callback, "specialistDoctorId", doctorId + "");
    }

    /**
     * 会诊状态列表
     *
     * @param context
     * @param tabType
     * @param callback
     */
    public void consultationStatusList(Context context, int tabType, BaseCallback callback) {
        // Turns tabType into a string by appending "" and passes 1 as the int argument.
        toRequest(false, context, 1, NetConstant.consultationStatusList, callback, "tabType", tabType + "");
    }

    /**
     * 会诊记录列表
     *
     * @param context
     * @param consultationStatus
     * @param status
     * @param pageNum
     * @param callback
     */
    public void consultationRecordList(Context context, long consultationStatus, int status, int pageNum, BaseCallback callback) {
        // Sends status under tabType and pageNum under startIdx, fixes pageSize at 20, and
        // converts each number by appending "".
        toRequest(false, context, 1, NetConstant.consultationRecordList, callback,
                "consultationStatus", consultationStatus + "", "tabType", status + "", "startIdx", pageNum + "", "pageSize", "20");
    }

    /**
     * 远程会诊详情
     *
     * @param context
     * @param callback
     */
    public void consultationRecordDetail(Context context, long consultationId, BaseCallback callback) {
        // Turns the long consultationId into a string.
        toRequest(false, context, 1, NetConstant.consultationRecordDetail, callback,
                "consultationId", consultationId + "");
    }

    /**
     * 专家地区
     *
     * @param context
     * @param callback
     */
    public void listSpecialistArea(Context context, BaseCallback callback) {
        // Takes no keyed parameters and passes 1 as the int argument.
        toRequest(false, context, 1, NetConstant.listSpecialistArea, callback);
    }

    /**
     * 专家列表
     *
     * @param context
     * @param callback
     */
    public void listSpecialistInfo(Context context, String name, String province, String city, int startIdx, BaseCallback callback) {
        // Sends name under searchName, turns startIdx into a string and fixes size at 20.
        toRequest(false, context, 1, NetConstant.listSpecialistInfo, callback,
                "searchName", name, "province", province, "city", city, "start_idx", startIdx + "", "size", "20");
    }

    /**
     * 专家基本信息
     *
     * @param context
     * @param callback
     */
    public void getSpecialistInfo(Context context, String specialistDoctorId, BaseCallback callback) {
        // Sends specialistDoctorId under doctorId.
        toRequest(false, context, 1, NetConstant.getSpecialistInfo, callback, "doctorId", specialistDoctorId);
    }

    /**
     * 会诊患者列表
     *
     * @param context
     * @param callback
     */
    public void listConsultationPatient(Context context, String name, String tagId, String pageNum, String pageSize, BaseCallback callback) {
        // Sends name under userName, tagId under tagIds, pageNum under startIdx and pageSize under
        // size.
        toRequest(false, context, 1, NetConstant.listConsultationPatient, callback,
                "userName", name, "tagIds", tagId, "startIdx", pageNum, "size", pageSize);
    }

    /**
     * 保存会诊单
     *
     * @param context
     * @param sickOpenId
     * @param illnessDigest
     * @param callback
     */
    public void saveConsultationOrder(Context context, int consultationId, long sickOpenId, long userOpenId, String illnessDigest,
                                      String diagnosisTreatment, String examinationImg, BaseCallback callback) {
        // Sends consultationId under consultationStatus, sickOpenId under sickPersonId and
        // userOpenId under doctorId, converting each number by appending "".
        toRequest(false, context, 0, NetConstant.saveConsultationOrder, callback,
                "consultationStatus", consultationId + "", "sickPersonId", sickOpenId + "", "doctorId", userOpenId + "",
                "illnessDigest", illnessDigest, "diagnosisTreatment", diagnosisTreatment, "examinationImg", examinationImg);
    }

    /**
     * 预约
     *
     * @param context
     * @param sickOpenId
     * @param Day
     * @param callback
     */
    public void commitConsultationOrder(Context context, long sickOpenId, String Day, BaseCallback callback) {
        // Sends sickOpenId under sickPersonId and Day under consultationApplyTime.
        toRequest(false, context, 0, NetConstant.commitConsultationOrder, callback,
                "sickPersonId", sickOpenId + "", "consultationApplyTime", Day);
    }

    /**
     * Sends sickOpenId under consultationId and halfAfter under halfDay. reason + "" turns a null
     * reason into the text "null".
     */
    public void confirmDocument(Context context, long sickOpenId, int status, String reason, String Day, int halfAfter, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.confirmDocument, callback,
                "consultationId", sickOpenId + "", "consultationStatus", status + "", "refuseRemark", reason + "", "consultationTime", Day, "halfDay", halfAfter + "");
    }

    /**
     * Takes no keyed parameters and passes 1 as the int argument.
     */
    public void serviceSetting(Context context, BaseCallback callback) {
        toRequest(false, context, 1, NetConstant.serviceSetting, callback);
    }

    /**
     * Converts the three ints by appending "". specialistPrice + "" leaves a non-null string
     * unchanged but turns null into "null".
     */
    public void saveSetting(Context context, int specialistId, String specialistPrice, int schedulingStatus, int disabled, String specialistScheduling, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.saveSetting, callback,
                "specialistId", specialistId + "", "specialistPrice", specialistPrice + "", "schedulingStatus", schedulingStatus + "",
                "disabled", disabled + "", "specialistScheduling", specialistScheduling);
    }

    /**
     * Sends tabType under consultationId and conclusion under consultationText. conclusion + ""
     * turns a null into "null".
     */
    public void finishConsultation(Context context, int type, long tabType, String conclusion, String imgLists, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.finishConsultation, callback,
                "type", type + "", "consultationId", tabType + "", "consultationText", conclusion + "", "consultationImg", imgLists);
    }

    /**
     * Turns consultationId into a string and passes 1 as the int argument.
     */
    public void smsConsultationSend(Context context, int consultationId, BaseCallback callback) {
        toRequest(false, context, 1, NetConstant.smsConsultationSend, callback, "consultationId", consultationId + "");
    }


    //////////////////////////////////////////////// Add & Remmomend ///////////////////////////////////////////////////////////////////////////


    public void getDocRedisInfo(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getDocRedisInfo, callback);
    }

    public void submitAudit(Context context, BaseCallback callback) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.submitAudit, callback);
    }

    public void updateMyBtn(Context context, String myBtn, BaseCallback callback) {
        // Sends myBtn as one string.
        toRequest(false, context, 0, NetConstant.updateMyBtn, callback, "myBtn", myBtn);
    }

    public void curWeekAddList(Context context, int startIdx, BaseCallback callback) {
        // Turns startIdx into a string, fixes size at 20 and passes 1 as the int argument.
        toRequest(false, context, 1, NetConstant.curWeekAddList, callback, "startIdx", startIdx + "", "size", "20");
    }

    ////////////////////////////////////////////////////私聊患者 模块/////////////////////////////////////////

    /**
     * 发送患者认证提醒消息
     *
     * @param context
     * @param callback
     */
    public void sendPatientAuthWarnMsg(Context context, String zxId, String userId, BaseCallback callback) {
        // Forwards zxId and userId as given.
        toRequest(false, context, 0, NetConstant.sendPatientAuthWarnMsg, callback, "zxId", zxId, "userId", userId);
    }


    /**
     * 获取私聊状态信息
     *
     * @param context
     * @param userId
     * @param callback
     */
    public void patienInquirerInfo(Context context, String userId, BaseCallback callback) {
        // Sends userId under documentId.
        toRequest(false, context, 0, NetConstant.patienInquirerInfo, callback, "documentId", userId);
    }

    /**
     * 保存标签
     *
     * @param context
     * @param ice_id
     * @param sickTagIds
     * @param callback
     */
    public void updateSickIdStr(Context context, String ice_id, String sickTagIds, BaseCallback callback) {
        // Sends ice_id under documentId and sickTagIds under illnesses.
        toRequest(false, context, 0, NetConstant.updateSickIdStr, callback, "documentId", ice_id, "illnesses", sickTagIds);
    }

    /**
     * 修改患者备注名
     *
     * @param context
     * @param ice_id
     * @param sickNickname
     * @param callback
     */
    public void updateNickName(Context context, String ice_id, String sickNickname, BaseCallback callback) {
        // Reuses the updateSickUserDiagnosis URL, sending documentAlias instead of diagnostic and
        // no authorization parameter.
        toRequest(false, context, 0, NetConstant.updateSickUserDiagnosis, callback, "documentId", ice_id, "documentAlias", sickNickname);
    }

    /**
     * 历史诊断
     *
     * @param context
     * @param userOpenId
     * @param pageIndex
     * @param callback
     */
    public void getInquirerHisRecords(Context context, String userOpenId, int pageIndex, BaseCallback callback) {
        // Sends userOpenId under inquirerId and fixes pageCount at 30, a different page size from
        // the 20 used elsewhere.
        toRequest(false, context, 0, NetConstant.getInquirerHisRecords, callback,
                "inquirerId", userOpenId, "pageIndex", pageIndex + "", "pageCount", "30");
    }

    /**
     * 人脸设置
     *
     * @param context
     * @param callback
     */
    public void getDoctorFaceRecognition(Context context, int op, BaseCallback callback) {
        // Sends op under type. setDoctorFaceRecognition below uses the same key on its own URL.
        toRequest(false, context, 0, NetConstant.getDoctorFaceRecognition, callback, "type", op + "");
    }


    /**
     * Sends the same type key as the getter, on the set URL.
     */
    public void setDoctorFaceRecognition(Context context, int op, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.setDoctorFaceRecognition, callback, "type", op + "");
    }


    //////////////////////////////////////////////// Visit Plan ///////////////////////////////////////////////////////////////////////////

    public void setSaveVisitPlan(Context context, String planId, BaseCallback callback) {
        // Sends planId under the key jsonStr.
        toRequest(false, context, 0, NetConstant.setSaveVisitPlan, callback, "jsonStr", planId);
    }


    /**
     * Targets convertVisitPlanToSelf, with planId under jsonStr.
     */
    public void addToMyVisitPlan(Context context, String planId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.convertVisitPlanToSelf, callback, "jsonStr", planId);
    }

    /**
     * Sends only planId.
     */
    public void getPlanDetail(Context context, String planId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.getPlanDetail, callback, "planId", planId);
    }

    /**
     * Uses the same URL as getPlanDetail, adding inquirerId before planId.
     */
    public void getPlanConfirmDetail(Context context, String inquirerId, String planId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.getPlanDetail, callback, "inquirerId", inquirerId, "planId", planId);
    }


    /**
     * Sends planId under jsonStr on the confirm URL.
     */
    public void getConfirmVisitPlan(Context context, String planId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.getConfirmVisitPlan, callback, "jsonStr", planId);
    }

    /**
     * Sends only planId.
     */
    public void getDeletePlan(Context context, String planId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.getDeletePlan, callback, "planId", planId);
    }

    /**
     * 获取聊天详情
     *
     * @param context
     * @param callBack
     */
    public void toQueryZxChatInfo(Context context, int catalogID, int userID, int pageNum, int pageSize, BaseCallback callBack) {
        // Turns the four ints into strings, sending userID under documentId.
        toRequest(false, context, 0, NetConstant.chatDetail, callBack,
                "catalogId", catalogID + "", "documentId", userID + "", "pageNum", pageNum + "", "pageSize", pageSize + "");
    }


    /**
     * 发送聊天消息
     *
     * @param context
     * @param callBack
     */
    public void toSendTextConsultImMsg(Context context, SendMsgBean sendMsgBean, BaseCallback callBack) {
        // Reads four fields from sendMsgBean and turns the numeric ones into strings with
        // String.valueOf. fromType is fixed at "0".
        toRequest(false, context, 0, NetConstant.sendConsultImMsg, callBack,
                "catalogId", String.valueOf(sendMsgBean.getCatalogId()), "documentId", String.valueOf(sendMsgBean.getDocumentId()),
                "chatType", String.valueOf(sendMsgBean.getChatType()), "duration", String.valueOf(sendMsgBean.getDuration()),
                "content", sendMsgBean.getContent(), "fromType", "0");
    }

    /**
     * 接诊
     *
     * @param context
     * @param callBack
     */
    public void consultAccept(Context context, String consultID, BaseCallback callBack) {
        // Sends consultID under consultOrderId, with the leading flag true.
        toRequest(true, context, 0, NetConstant.consultAccept, callBack, "consultOrderId", consultID);
    }

    /**
     * 拒绝
     *
     * @param context
     * @param callBack
     */
    public void consultRefuse(Context context, String consultID, BaseCallback callBack) {
        // Uses the same key as consultAccept, on the refuse URL.
        toRequest(true, context, 0, NetConstant.consultRefuse, callBack, "consultOrderId", consultID);
    }

    /**
     * 之前有没有开过处方
     *
     * @param context
     * @param callBack
     */
    public void haveSentRp(Context context, String consultID, BaseCallback callBack) {
        // Sends consultOrderId with the leading flag false.
        toRequest(false, context, 0, NetConstant.haveSentRp, callBack, "consultOrderId", consultID);
    }

    /**
     * 接诊结束
     *
     * @param context
     * @param callBack
     */
    public void consultFinish(Context context, String consultID, BaseCallback callBack) {
        // Sends consultOrderId with the leading flag true.
        toRequest(true, context, 0, NetConstant.consultFinish, callBack, "consultOrderId", consultID);
    }

    /**
     * 获取病历卡基本信息  documentId , name , sex , age
     *
     * @param context
     * @param callBack
     */
    public void rpSickInfo(Context context, String userId, String userName, String sex, String age, BaseCallback callBack) {
        // Sends userId under documentId, with name, sex and age forwarded.
        toRequest(true, context, 0, NetConstant.rpSickInfo, callBack, "documentId",
                userId, "name", userName, "sex", sex, "age", age);
    }

    /**
     * 医生添加诊断
     *
     * @param context
     * @param callBack
     */
    public void dockerAddDiagnosis(Context context, String docType, String ids, String names, BaseCallback callBack) {
        // Sends docType under documentId, ids under illIds and names under illNames.
        toRequest(true, context, 0, NetConstant.dockerAddDiagnosis, callBack, "documentId",
                docType, "illIds", ids, "illNames", names);
    }

    /**
     * 开处方获取药品列表 / 搜索药品
     *
     * @param context
     * @param callBack
     */
    public void prescriptionDrugs(Context context, String doctorId, String keyword, String pageIndex,
                                  String pageCount, String hospital_id, String longitude, String latitude, String chainId, BaseCallback callBack) {
        // Sends doctorId under documentId and hospital_id under entranceCode, with longitude,
        // latitude and chainId forwarded.
        toRequest(true, context, 0, NetConstant.prescriptionDrugs, callBack,
                "documentId", doctorId, "keyWords", keyword,
                "pageIndex", pageIndex, "pageCount", pageCount,
                "entranceCode", hospital_id, "longitude", longitude,
                "latitude", latitude, "chainId", chainId);
    }

    /**
     * 限制用药，needLimitPrescribeStatus为1时查询限制药品
     *
     * @param context
     * @param needLimitPrescribeStatus
     * @param doctorId
     * @param keyword
     * @param pageIndex
     * @param pageCount
     * @param hospital_id
     * @param longitude
     * @param latitude
     * @param chainId
     * @param sortType
     * @param callBack
     */
    public void prescriptionDrugsEx(Context context, int needLimitPrescribeStatus, String doctorId, String keyword, String pageIndex,
                                    String pageCount, String hospital_id, String longitude, String latitude, String chainId, String sortType, BaseCallback callBack) {
        // A needLimitPrescribeStatus of 1 selects limitDrugs, and any other value selects
        // prescriptionDrugs. For example, 0 and 2 both query prescriptionDrugs. The keys match
        // prescriptionDrugs plus sortType.
        toRequest(true, context, 0, needLimitPrescribeStatus == 1 ? NetConstant.limitDrugs : NetConstant.prescriptionDrugs, callBack,
                "documentId", doctorId, "keyWords", keyword,
                "pageIndex", pageIndex, "pageCount", pageCount,
                "entranceCode", hospital_id, "longitude", longitude,
                "latitude", latitude, "chainId", chainId, "sortType", sortType);
    }

    /**
     * 开处方获取常用药品列表 / 搜索常用药品
     *
     * @param context
     * @param callBack
     */
    public void prescriptionUsedDrugs(Context context, String name, String pageNo,
                                      String pageSize, String docId, BaseCallback callBack) {
        // Sends name under goodsName and docId under documentId, with pageNo/pageSize paging.
        toRequest(true, context, 0, NetConstant.commonDrugsQuery, callBack,
                "goodsName", name, "pageNo", pageNo,
                "pageSize", pageSize, "documentId", docId);
    }

    /**
     * 添加药品
     *
     * @param context
     * @param callBack
     */
    public void prescriptionJoinDrug(Context context, String docId, String drugId, String skuId,
                                     String drugQuantity, String usageId, String usageName,
                                     String unitId, String unit, String unitValue, String rate, String rateId, String remark, BaseCallback callBack) {
        // Forwards the twelve usage fields under their own names, with docId under documentId.
        toRequest(true, context, 0, NetConstant.prescriptionJoinDrug, callBack,
                "documentId", docId, "drugId", drugId, "skuId", skuId, "drugQuantity", drugQuantity, "usageId", usageId,
                "usageName", usageName, "unitId", unitId, "unit", unit, "unitValue", unitValue, "rate", rate, "rateId", rateId,
                "remark", remark);
    }

    /**
     * 删除药品
     *
     * @param context
     * @param callBack
     */
    public void prescriptionDeleteDrug(Context context, String docId, String drugId,
                                       String skuId, BaseCallback callBack) {
        // Sends docId under documentId with drugId and skuId.
        toRequest(true, context, 0, NetConstant.prescriptionDeleteDrug, callBack,
                "documentId", docId, "drugId", drugId, "skuId", skuId);
    }


    /**
     * 获取药品计价信息
     *
     * @param context
     * @param docId
     * @param callBack
     */
    public void prescriptionGetDrugValue(Context context, String docId, BaseCallback callBack) {
        // Sends docId under documentId.
        toRequest(true, context, 0, NetConstant.prescriptionGetDrugValue, callBack,
                "documentId", docId);
    }


    /**
     * 获取处方单详情
     *
     * @param context
     * @param docId
     * @param callBack
     */
    public void prescriptionRpDetail(Context context, String docId, BaseCallback callBack) {
        // Sends docId under documentId.
        toRequest(true, context, 0, NetConstant.prescriptionRpDetail, callBack, "documentId", docId);
    }


    /**
     * 发送处方单
     *
     * @param context
     * @param docId
     * @param callBack
     */
    public void prescriptionSendRpInfo(Context context, String docId, String tempid, String docCtx, String
            strategyId, String needServerGoodId, BaseCallback callBack) {
        // Sends tempid under templateId, docCtx under sendType, strategyId under entranceCode and
        // needServerGoodId under orderIds.
        toRequest(true, context, 0, NetConstant.prescriptionSendRpInfo, callBack,
                "documentId", docId, "templateId", tempid, "sendType", docCtx,
                "entranceCode", strategyId, "orderIds", needServerGoodId);
    }

    /**
     * 添加处方模板
     *
     * @param context
     * @param map
     * @param callBack
     */
    public void addRpTemplate(Context context, Map<String, Object> map, BaseCallback callBack) {
        // toPosRequest takes the callback before the map, the reverse of toMapRequest's order. The
        // map's entries alone make up the parameters.
        toPosRequest(context, NetConstant.addRpTemplate, callBack, map);
    }

    /**
     * 修改处方模板
     *
     * @param context
     * @param map
     * @param callBack
     */
    public void editRpTemplate(Context context, Map<String, Object> map, BaseCallback callBack) {
        // Sends the caller's map unchanged to editRpTemplate.
        toPosRequest(context, NetConstant.editRpTemplate, callBack, map);
    }

    /**
     * 获取处方模版信息
     *
     * @param context
     * @param map
     * @param callBack
     */
    public void checkRpInfo(Context context, Map<String, Object> map, BaseCallback callBack) {
        // Sends the caller's map unchanged to checkRpInfo.
        toPosRequest(context, NetConstant.checkRpInfo, callBack, map);
    }

    /**
     * 删除处方模板
     *
     * @param context
     * @param map
     * @param callBack
     */
    public void delRpTemplate(Context context, Map<String, Object> map, BaseCallback callBack) {
        // Sends the caller's map unchanged to delRpTemplate.
        toPosRequest(context, NetConstant.delRpTemplate, callBack, map);
    }

    /**
     * 选择处方模板生成处方单到私聊
     *
     * @param context
     * @param docId
     * @param tempId
     * @param callBack
     */
    public void setRpInfoForPatient(Context context, String docId, int tempId, BaseCallback callBack) {
        // Turns tempId into a string and sends it under templateId.
        toRequest(true, context, 0, NetConstant.setRpInfoForPatient, callBack, "documentId", docId, "templateId", tempId + "");
    }

    /**
     * 获取用法
     *
     * @param context
     * @param callBack
     */
    public void prescriptionUsageDict(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.prescriptionUsageDict, callBack);
    }

    /**
     * 获取药品详情
     *
     * @param context
     * @param callBack
     */
    public void prescriptionDrugDetail(Context context, String id, String stackingId, BaseCallback callBack) {
        // Sends id under drugId and stackingId under skuId.
        toRequest(true, context, 0, NetConstant.prescriptionDrugDetail, callBack,
                "drugId", id, "skuId", stackingId);
    }


    /**
     * 获取常用疾病
     *
     * @param context
     * @param callBack
     */
    public void recipelCommonIll(Context context, String pageNum, String pageSize, BaseCallback callBack) {
        // Sends pageNum under pageIndex and pageSize under pageCount.
        toRequest(true, context, 0, NetConstant.recipelCommonIll, callBack, "pageIndex", pageNum, "pageCount", pageSize);
    }

    /**
     * 根据名称获取疾病诊断
     *
     * @param context
     * @param callBack
     */
    public void recipelSearchIll(Context context, String searchKey, String pageIndex, String pageCount, BaseCallback callBack) {
        // Uses the same paging keys as recipelCommonIll plus searchKey.
        toRequest(true, context, 0, NetConstant.recipelSearchIll, callBack, "searchKey", searchKey, "pageIndex", pageIndex, "pageCount", pageCount);
    }

    /**
     * 判断可不可以添加药品
     *
     * @param context
     * @param callBack
     */
    public void prescriptionDrugNumLimit(Context context, String docId, BaseCallback callBack) {
        // Sends docId under documentId.
        toRequest(true, context, 0, NetConstant.prescriptionDrugNumLimit, callBack, "documentId", docId);
    }

    /**
     * Sends instId under catalogId, with the leading flag true.
     */
    public void resetMsgUnread(Context context, String instId, BaseCallback callBack) {
        toRequest(true, context, 0, NetConstant.resetMsgUnread, callBack, "catalogId", instId);
    }

    /**
     * 关系条件统计各个类型人数
     */
    public void groupPatientCountByTag(Context context, String tagIds, BaseCallback callBack) {
        // Sends tagIds as one string.
        toRequest(false, context, 0, NetConstant.groupPatientCountByTag, callBack, "tagIds", tagIds);
    }

    /**
     * Takes no keyed parameters and uses false as the leading flag.
     */
    public void getBangSchoolUrl(Context context, BaseCallback callBack) {
        toRequest(false, context, 0, NetConstant.getBangSchoolUrl, callBack);
    }


    /**
     * 获取会话catalogId
     */
    public void getCatalogId(Context context, String patientId, String docId, BaseCallback callBack) {
        // Sends docId under documentId, with patientId first.
        toRequest(false, context, 0, NetConstant.getCatalogId, callBack, "patientId", patientId, "documentId", docId);
    }


    /**
     * 获取健康包信息
     */
    public void serverpackInfo(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.serverpackInfo, callBack);
    }

    /**
     * 赠送健康包
     */
    public void serverpackSend(Context context, String catalogId, String docID, String packId, BaseCallback callBack) {
        // Sends docID under documentId and packId under serverPackId.
        toRequest(false, context, 0, NetConstant.serverpackSend, callBack, "catalogId", catalogId, "documentId", docID, "serverPackId", packId);
    }

    /**
     * Sends userId under documentId and stackingId under skuId.
     */
    public void deleteCommondrugs(Context context, String userId, String drugId, String stackingId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.deleteCommondrugs, callback, "documentId", userId, "drugId", drugId, "skuId", stackingId);
    }


    /**
     * Passes the caller's map to toMapRequest. Its entries alone decide what is deleted.
     */
    public void drugsBatchDelete(Context context, Map<String, Object> skuIds, BaseCallback callback) {
        toMapRequest(context, NetConstant.drugsBatchDelete, skuIds, callback);
    }

    /**
     * Forwards skuId, supplierId and drugUnifyId as given.
     */
    public void addCommondrugs(Context context, String skuId, String supplierId, String drugUnifyId, BaseCallback callback) {
        toRequest(false, context, 0, NetConstant.addCommondrugs, callback, "skuId", skuId, "supplierId", supplierId, "drugUnifyId", drugUnifyId);
    }


    /**
     * 获取处方模板信息列表
     */
    public void getRpTemplateList(Context context, String keyWord, String pageIndex, String pageCount, BaseCallback callBack) {
        // Sends pageIndex under pageNumber and pageCount under pageSize.
        toRequest(false, context, 0, NetConstant.getRpTemplateList, callBack, "keyWord", keyWord, "pageNumber", pageIndex, "pageSize", pageCount);
    }

    //////////////////////////////////////////////////////////////////SUB doctor///////////////////////////////////////////////////////

    /**
     * 副医生工作台
     *
     * @param context
     * @param status
     * @param callBack
     */
    public void mainMsgList(Context context, String docId, String status, BaseCallback callBack) {
        // Sends status under roleCode and docId under doctorId.
        toRequest(false, context, 0, NetConstant.mainMsgList, callBack, "doctorId", docId, "roleCode", status);
    }

    /**
     * 接单评价
     *
     * @param context
     * @param docId
     * @param startIdx
     * @param size
     * @param callBack
     */
    public void getEvaluation(Context context, String docId, String startIdx, String size, BaseCallback callBack) {
        // Sends startIdx under pageNum and size under pageSize.
        toRequest(false, context, 0, NetConstant.getEvaluation, callBack, "doctorId", docId, "pageNum", startIdx, "pageSize", size);
    }

    /**
     * 未读清零
     *
     * @param context
     * @param docId
     * @param callBack
     */
    public void getUpdateRead(Context context, String docId, BaseCallback callBack) {
        // Sends docId under doctorId.
        toRequest(false, context, 0, NetConstant.getUpdateRead, callBack, "doctorId", docId);
    }

    /**
     * 获取接诊页面
     *
     * @param context
     * @param evaluationSize 评价次数
     * @param callBack
     */
    public void getDoctorInquiryDetail(Context context, String evaluationSize, BaseCallback callBack) {
        // Forwards evaluationSize as given.
        toRequest(false, context, 0, NetConstant.getDoctorInquiryDetail, callBack, "evaluationSize", evaluationSize);
    }

    /**
     * 获取标签
     *
     * @param context
     * @param callBack
     */
    public void getLabelInfo(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.getLabelInfo, callBack);
    }


    /**
     * 分页查询评价
     *
     * @param context
     * @param callBack
     */
    public void getPageInfo(Context context, String docId, String tagId, String startIdx, String size, BaseCallback callBack) {
        // Sends tagId under labelIdListStr, startIdx under pageNum and size under pageSize.
        toRequest(false, context, 0, NetConstant.getPageInfo, callBack, "doctorId", docId, "labelIdListStr",
                tagId, "pageNum", startIdx, "pageSize", size);
    }


    /**
     * 工作台查询视频问诊工单
     *
     * @param context
     * @param mfyhUnionId
     * @param consultOrderId
     * @param callBack
     */
    public void consultOrderDetail(Context context, String mfyhUnionId, String consultOrderId, BaseCallback callBack) {
        // Sends mfyhUnionId under doctorId and consultOrderId under documentId.
        toRequest(true, context, 0, NetConstant.consultOrderDetail, callBack,
                "doctorId", mfyhUnionId, "documentId", consultOrderId);
    }

    /**
     * Takes no keyed parameters and uses true as the leading flag.
     */
    public void doctorRole(Context context, BaseCallback callBack) {
        toRequest(true, context, 0, NetConstant.doctorRole, callBack);
    }

    /**
     * 菜单权限
     *
     * @param context
     * @param callBack
     */
    public void menu(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses false as the leading flag.
        toRequest(false, context, 0, NetConstant.menu, callBack);
    }

    /**
     * Targets getDoctorMenus with no keyed parameters, on a different URL from menu.
     */
    public void getDoctorMenus(Context context, BaseCallback callBack) {
        toRequest(false, context, 0, NetConstant.getDoctorMenus, callBack);
    }

    /**
     * 视频/文章推荐
     *
     * @param context
     * @param doctorId
     * @param userNo
     * @param page
     * @param size
     * @param callBack
     */
    public void getHomePageRoot(Context context, int type, String doctorId, String userNo, String page, String size,
                                BaseCallback callBack) {
        // A type of 0 selects getVideoRecommend, 1 selects getVideoRecommendList, and any other
        // value selects getArticleRecommend; for example, 2 and -1 both load articles. size goes
        // under limit.
        toRequest(true, context, 0,
                type == 0 ? NetConstant.getVideoRecommend :
                        (type == 1 ? NetConstant.getVideoRecommendList : NetConstant.getArticleRecommend), callBack,
                "doctorId", doctorId, "userNo", userNo, "page", page, "limit", size);
    }

    /**
     * 登录跳转
     *
     * @param context
     * @param callBack
     */
    public void redirect(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.redirect, callBack);
    }

    /**
     * 更新当前登录角色
     *
     * @param context
     * @param callBack
     */
    public void setCurrentRole(Context context, String status, BaseCallback callBack) {
        // Sends status under the key role.
        toRequest(true, context, 0, NetConstant.setCurrentRole, callBack, "role", status);
    }

    /**
     * 预约接单
     *
     * @param context
     * @param callBack
     */
    public void selectConsultOrderForDoc(Context context, String docId, BaseCallback callBack) {
        // Sends docId under id.
        toRequest(true, context, 0, NetConstant.selectConsultOrderForDoc, callBack, "id", docId);
    }

    /**
     * 接单
     *
     * @param context
     * @param callBack
     */
    public void takeOverAppointment(Context context, String docId, BaseCallback callBack) {
        // Sends docId under id on the take-over URL.
        toRequest(true, context, 0, NetConstant.takeOverAppointment, callBack, "id", docId);
    }

    /**
     * 拒绝
     *
     * @param context
     * @param callBack
     */
    public void refuseOverAppointment(Context context, String docId, BaseCallback callBack) {

        // Uses the same id key as takeOverAppointment, on the refuse URL.
        toRequest(true, context, 0, NetConstant.refuseOverAppointment, callBack, "id", docId);
    }


    /**
     * 视频通话响应
     */
    public void response(Context context, String docId, String reportType, String ringable, BaseCallback callBack) {
        // Sends docId under roomId, reportType under videoId and ringable under videoStatus.
        toRequest(true, context, 0, NetConstant.response, callBack, "roomId", docId, "videoId", reportType, "videoStatus", ringable);
    }

    /**
     * 更新视频状态
     *
     * @param context
     * @param videoId
     * @param videoStatus
     * @param callBack
     */
    public void videoUpdate(Context context, String videoId, String videoStatus, BaseCallback callBack) {
        // Targets NetConstant.update with videoId and videoStatus.
        toRequest(true, context, 0, NetConstant.update, callBack, "videoId", videoId, "videoStatus", videoStatus);
    }

    /**
     * 获取通话记录
     *
     * @param context
     * @param callBack
     * @param orderId
     */
    public void getCallRecords(Context context, String orderId, BaseCallback callBack) {
        // Fixes requestType at "0" beside consultOrderId.
        toRequest(true, context, 0, NetConstant.getCallRecords, callBack, "consultOrderId"
                , orderId, "requestType", "0");
    }

    /**
     * Sends status under consultOrderId.
     */
    public void detail(Context context, String status, BaseCallback callBack) {
        toRequest(true, context, 0, NetConstant.detail, callBack, "consultOrderId", status);
    }


    /**
     * 住院提醒列表
     *
     * @param context
     * @param pageNum
     * @param pageSize
     */
    public void getAdmissionReminder(Context context, String pageNum, String pageSize, BaseCallback callBack) {
        // Forwards pageNum and pageSize under their own names.
        toRequest(true, context, 0, NetConstant.getAdmissionReminder, callBack,
                "pageNum", pageNum, "pageSize", pageSize);
    }


    /**
     * 住院记录
     *
     * @param context
     * @param pageNum
     * @param pageSize
     */
    public void getMedicalRecord(Context context, String pageNum, String pageSize, String doctorId, BaseCallback callBack) {
        // Sends doctorId under documentId, with pageNum/pageSize paging.
        toRequest(true, context, 0, NetConstant.medicalRecord, callBack,
                "pageNum", pageNum, "pageSize", pageSize, "documentId", doctorId);
    }

    /**
     * Uses the same keys as getMedicalRecord, on getPltByArchivesIdPageQuery.
     */
    public void getPltByArchivesIdPageQuery(Context context, String pageNum, String pageSize, String documentId, BaseCallback callBack) {
        toRequest(true, context, 0, NetConstant.getPltByArchivesIdPageQuery, callBack,
                "pageNum", pageNum, "pageSize", pageSize, "documentId", documentId);
    }

    /**
     * 住院详情
     *
     * @param context
     * @param consultOrderId
     */
    public void getMedicalDetail(Context context, String consultOrderId, BaseCallback callBack) {
        // Sends only consultOrderId.
        toRequest(true, context, 0, NetConstant.medicalDetail, callBack, "consultOrderId", consultOrderId);
    }


    /**
     * 处方单记录
     *
     * @param context
     * @param pageNum
     * @param pageSize
     * @param doctorId
     */
    public void getDrugRecord(Context context, String pageNum, String pageSize, String doctorId, BaseCallback callBack) {
        // Overloads getDrugRecord by parameter types alone: this version takes three Strings,
        // while the video version takes a String, a String, an int and a String. doctorId goes
        // under documentId.
        toRequest(true, context, 0, NetConstant.drugRecord, callBack,
                "pageNum", pageNum, "pageSize", pageSize, "documentId", doctorId);
    }

    /**
     * 呼叫
     *
     * @param context
     * @param callBack
     */
    public void call(Context context, String doctId, String status, BaseCallback callBack) {
        // Sends doctId under catalogId and status under consultOrderId.
        toRequest(true, context, 0, NetConstant.call, callBack, "catalogId", doctId, "consultOrderId", status);
    }

    /**
     * 接诊
     *
     * @param context
     * @param callBack
     */
    public void start(Context context, String doctId, String status, BaseCallback callBack) {
        // Uses the same keys as call, on the start URL.
        toRequest(true, context, 0, NetConstant.start, callBack, "catalogId", doctId, "consultOrderId", status);
    }

    /**
     * 挂起
     */
    public void release(Context context, BaseCallback callBack) {
        // Takes no keyed parameters and uses true as the leading flag.
        toRequest(true, context, 0, NetConstant.release, callBack);
    }

    /**
     * Takes no keyed parameters. prescriptionDrugsEx's needLimitPrescribeStatus is the value that
     * chooses the limitDrugs list.
     */
    public void needLimitPrescribe(Context context, BaseCallback callBack) {
        toRequest(true, context, 0, NetConstant.needLimitPrescribe, callBack);
    }

    /**
     * 获得默认的处方单用法用量
     */
    public void getDefaultUseUsage(Context context, String drugsId, BaseCallback callBack) {
        // Sends only drugsId.
        toRequest(false, context, 0, NetConstant.getDefaultUseUsage, callBack, "drugsId", drugsId);
    }

    /**
     * 上报app下载错误信息
     *
     * @param context
     * @param appVersion
     * @param callBack
     */
    public void setAppDoenloadErrorInfo(Context context, String appType, String appVersion, String appDownloadAddress, String appImei,
                                        String appModel, String appSystemVersion, String appNetworkType, String appDownloadListener,
                                        String appNetSignalStrength, BaseCallback callBack) {
        // Forwards the ten diagnostic fields under their own names as strings.
        toRequest(false, context, 0, NetConstant.setAppDoenloadErrorInfo, callBack, "appType", appType, "appVersion", appVersion,
                "appDownloadAddress", appDownloadAddress, "appImei", appImei, "appModel", appModel, "appSystemVersion", appSystemVersion,
                "appNetworkType", appNetworkType, "appDownloadListener", appDownloadListener, "appNetSignalStrength", appNetSignalStrength);
    }

    /**
     * 获得转诊码
     */
    public void referralCard(Context context, String doctorId, BaseCallback callBack) {
        // Sends doctorId under consultOrderId.
        toRequest(false, context, 0, NetConstant.referralCard, callBack, "consultOrderId", doctorId);
    }


    /**
     * 清除app错误信息
     */
    public void getCleanAppError(Context context, String appId, BaseCallback callBack) {
        // Sends appId under id.
        toRequest(false, context, 0, NetConstant.getCleanAppError, callBack, "id", appId);
    }


    /**
     * 保存极光ID
     */
    public void saveJiGuanId(Context context, String jgId, BaseCallback callBack) {
        // Fixes product at "doctor" and deviceType at "android", and sends jgId under the key
        // uroraId as spelled.
        toRequest(false, context, 0, NetConstant.deviceSave, callBack, "product", "doctor", "deviceType", "android", "uroraId", jgId);
    }


    /**
     * 获取电子病历
     *
     * @param context
     * @param docId
     * @param callBack
     */
    public void getPatientECardInfo(Context context, String docId, BaseCallback callBack) {
        // Sends docId under documentId.
        toRequest(false, context, 0, NetConstant.getPatientECard, callBack, "documentId", docId);
    }

    public void checkDrug(Context context, String doctorId, String sickName, String sickSex, String sickAge, String sickTel, String illsinfo, String drugsinfo, int rpType, String fillOne, String fillTwo, String openId, String depname, String depid, String cfyy, String videoId, String birthday, BaseCallback callBack) {
        // Turns rpType into a string. Sends sickName, sickSex, sickAge and sickTel under
        // patientName, patientSex, patientAge and patientTel, and fillOne and fillTwo under
        // confirmDisease and confirmEvidence. Sends cfyy under tcmUsageResp, depname and depid
        // under deptName and deptId, and birthday under patientBirthday.
        toRequest(true, context, 0, NetConstant.checkDrugUrl, callBack, "doctorId", doctorId, "patientName", sickName, "patientSex", sickSex, "patientAge", sickAge, "patientTel",sickTel,"illsInfo", illsinfo, "drugsInfo", drugsinfo, "rpType", rpType + "", "confirmDisease", fillOne, "confirmEvidence", fillTwo
                , "openId", openId, "deptName", depname, "deptId", depid, "tcmUsageResp", cfyy, "videoId", videoId, "patientBirthday", birthday);
    }
}
