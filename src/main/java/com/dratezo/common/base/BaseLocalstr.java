/*
 * Static fields shared across the whole app: some hold runtime state such as a pending permission
 * callback and the current patient, doctor and consult ids, others hold the key names used to
 * store or pass values. None are final, so any code can reassign them.
 */
package com.dratezo.common.base;

import com.dratezo.common.utils.jsbridge.CallBackFunction;

/**
 * 各界常量数据的集合
 */
public class BaseLocalstr {

    /**
     * Kept in a static field, so it lives beyond any one screen until something replaces it.
     */
    public static CallBackFunction permissionCallback;
    public static String permissionAction;

    public  static int videoIndex;  //记录是用户的哪个页面需要去视频服务
    public static String IM_Nosound_Stsate="";//设置声音，静音提醒功能
    public static String Sick_Openid="";//患者Openid
    public static String Sick_Ownerid="";//患者OwnerId
    public static String KEY_DOCTOR_ID="doctorPositionalId";
    public static String KEY_DIAGNOSE_ID="diagnoseId";
    public static String KEY_CHAT_TYPE="ChatType";
    public static String KEY_GROUP_ID="GroupId";
    /**
     * These three stay null until other code assigns them.
     */
    public static String patientId;
    public static String doctorId;
    public static String consultId;
    public static int mIsRecord=0;  //判断问诊类型

    /**
     * 登录状态的存储键
     */

    public static String LOGINSTATE = "loginState";

    /**
     * Each of these key names is the same text as its field name.
     */
    public static String mUserID = "mUserID";
    public static String mUserType = "mUserType";
    public static String mUserType1 = "mUserType1";
    public static String mTokenTAG = "mTokenTAG";
    public static String mPhoneNumTAG = "mPhoneNumTAG";
    public static String mRongUserID = "mRongUserID"; // 融云的userid

    public static String ENTRANCE_DETAIL_FAMOUS_SETTING_URL_KEY = "APP_DOC_FAMOUS_SETTING";
    public static String unkownVideoConsultationMessage;
    public static String validateVideoConsultationMessage;
}
