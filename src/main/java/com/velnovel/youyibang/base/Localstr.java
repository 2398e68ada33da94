/*
 * Serves as process-wide static state shared between screens, and extends BaseLocalstr. Three
 * kinds of field sit side by side. Some are strings whose value spells a key name. Some are
 * strings or booleans used as flags, which one screen sets and another checks. The rest are object
 * references handed from one screen to the next without an Intent, such as beans, the current
 * Activity, a chat Message and the IM connection status. This class neither synchronizes nor
 * persists anything, so values last only while the process lives, and readers must expect null
 * until something is assigned.
 */
package com.velnovel.youyibang.base;

import android.app.Activity;

import com.dratezo.common.base.BaseLocalstr;
import com.velnovel.youyibang.beans.Prescribing.ChatDrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.chat.ConsultOrderDetailBean;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugUsageUnitRateBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class Localstr extends BaseLocalstr {
    public static String BEANCLASS = "beanClass";

    /**
     * These three start empty and hold the displayed values themselves rather than key names, so
     * they read as empty strings until assigned.
     */
    public static String HOME_DOCTOR_NAME = "";//首页医生名字
    public static String HOME_DOCTOR_HOSPITAL = "";//首页医生医院
    public static String HOME_DOCTOR_ClASS = "";//首页医生科室


    /**
     * The stored key text carries a Doctor prefix and so differs from the field name; look things
     * up by the value, not by the field name.
     */
    public static String DEPARTMENTID = "DoctorDEPARTMENTID";        //科室ID
    public static String DEPARTMENTNAME = "DoctorDEPARTMENTNAME";    //科室名字
    public static String HOSPITALID = "DoctorHOSPITALID";            //医院ID
    public static String HOSPITALNAME = "DoctorHOSPITALNAME";        //医院名字

    public static String loginAccount = "loginAccount";

    //    保存图片Path路径
    public static String Doc_HeadImgPath = "Doc_HeadImgPath";
    public static String Doc_docIdCardAPath = "Doc_HeadImgPath";
    public static String Doc_docIdCardBPath = "Doc_HeadImgPath";

    public static String doctorIconUrl = "";

    /**
     * This is a boxed Boolean, so unboxing it into a primitive would throw if it were ever set to
     * null.
     */
    public static Boolean isFirstRegister = false;
    public static String WXAuthmap = "WXAuthmap";
    public static String WXUnionid = "WXUnionid";

    public static String Doc_HospitalTag = "Doc_HospitalTag";//保存医院标记
    public static String Doc_NameTag = "Doc_NameTag";//保存医生名字标记
    public static String Doc_SearchKey = "";


    //    "1" 刷新标记，需要刷新
//    "2" 直接进入，不一定需要刷新
    public static String Drugs_introduce_RefreshSearchKey = "1";//药品介绍需要刷新
    /**
     * These flags hold text, not numbers, so a check needs equals against the same literal.
     */
    public static String Drugs_introduce_SearchKey = "2";
    public static String Drugs_SearchKey = "2";

    //    "1" 刷新标记，需要刷新
//    "2" 直接进入，不一定需要刷新
    public static String DrugStore_introduce_RefreshSearchKey = "1";
    public static String DrugStore_introduce_SearchKey = "2";

    /**
     * Because it is static, this Activity reference outlives its screen until something reassigns
     * or clears it.
     */
    public static Activity intentActivity;

    //    融云IM token 存储键
    public static String mIMTokenTAG = "mIMTokenTAG";

    public static String isTabABInquiry = "isTabABInquiry";
    /**
     * The strings "0" and "1" here and below act as off and on markers, set by one screen and read
     * by another.
     */
    public static String FloatWindow_TO_LiveVideo = "0";
    public static String HOME_ADToMETTING = "0";

    public static String KnowLedge_NeedRefreash = "0";
    public static String Video_DropSeekbar = "0";
    public static String Has_Enter_Knowledge = "1";
    public static String Has_Send_VideoIM = "0";
    public static String CHECKNONCE = "check_nonce";
    public static String Prescription_history_Stsate = "1";
    public static String mDrugSearchHistory = "mDrugSearchHistory"; //药品搜索记录SP
    public static String mPatientSearchHistory = "mPatientSearchHistory"; //患者搜索记录SP
    public static String Regauditstatus = "regAuditStatus";//实名认证

    public static String MallHome_IsLoadMore = "0";

    //用户配置存储
    public static String SET_MsgNotifyVoice = "SET_MsgNotifyVoice";
    public static String SET_MsgNotifyShock = "SET_MsgNotifyShock";
    public static String SET_ConcealSafe = "SET_ConcealSafe";

    //是否已授予全部权限
    public static boolean isAllGrant = true;
    //是否弹出过访问悠医调查弹框
    public static boolean isShowYYSurveyDialog = false;
    //主界面消息气泡
    public static boolean hasNewMessage = false;

    public static String exchangMark;

    //    保存医生疾病标记标记
    public static String Pre_illnesArr = "Pre_illnesArr";
    public static String Pre_illnesIDArr = "Pre_illnesIDArr";

    /**
     * Starts null, so readers must handle that case before the first status is stored.
     */
    public static RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus;

    public static String VerificationCode = "VerificationCode";
    //    保存底部按钮请求的结果
    public static String bottomUrls;
    //    跳到首页
    public static boolean isStartMainActivity = false;

    /**
     * Starts null; one screen can park a chat Message here for another to pick up.
     */
    public static Message targetMessageObject;

    public static String FirstCertification = "FirstCertification";

    //    应用下载错误信息
    public static String AppDownloadErrorMessage = "AppDownloadErrorMessage";

    /**
     * batchUserIds：批量获取融云用户信息的openid，拼接的字符串
     */
    public static String batchUserIds = "";


    /**
     * 传递给聊天界面的问诊对象
     */
    public static ConsultOrderDetailBean consultOrderDetailBean;

    public static boolean isInDM = false;

    public static boolean showBZS = false;



    public static String planid = "";
    /**
     * 记录处方是否使用云药房
     */
    public static boolean isCloudPharmacy = false;
    /**
     * 药品用法单位等
     */
    public static ChatDrugUsageUnitRateBean chatDrugUsageUnitRateBean;
    /**
     * An explicit null is the same as the default for a reference field, so this behaves like the
     * two bean fields around it.
     */
    public static PrescriptionDrugUsageUnitRateBean prescriptionDrugUsageUnitRateBean = null;
    /**
     * 药品用法单位等
     */
    public static DrugUsageUnitRateBean drugUsageUnitRateBean;

    public static String passwordExpireFlag = "passwordExpireFlag";

    public static String passwordExpiredHit = "passwordExpiredHit";

    public static String lastRemindTime = "lastRemindTime";
    /**
     * 处方类型
     */
    public static int rpType = 0;
    /**
     * 职业类型
     */
    public static int mProfessionType = 0;

    /** When set, the web pages' navigation bar back button does nothing. */
    public static boolean disableNavBarBack;

    /** Counts follow-up plan time rows added in this session. */
    public static int timeNum;
}
