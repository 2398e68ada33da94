/*
 * Holds process-wide static values with no methods, so every value is read or written directly
 * through its field. Most are String constants whose value is fixed text. The rest are mutable
 * fields that any code can read and overwrite, such as callbacks, flags, a video view, amounts and
 * version data. Fields declared static final with a literal are compile-time constants and are
 * copied into the code that uses them. The other String fields are read at runtime and keep
 * whatever value was last stored.
 */
package com.velnovel.youyibang.ShopMall;

import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.mainPage.bean.VersionData;

public class LocalStr {

    /**
     * Being static, this view reference lasts for the life of the process until code sets it back
     * to null; it starts as null.
     */
    public static TXCloudVideoView txCloudVideoView;
    /**
     * Mutable static flags such as this one are shared by all code in the process and start false.
     * None of these fields is volatile or guarded here, so any use across threads has to supply
     * its own ordering.
     */
    public static boolean isPopLogin = false;
    public static String videoUserId;
    /**
     * The three callback fields start as null and each keeps only the last object assigned, so a
     * new assignment replaces an earlier one.
     */
    public static CallBackFunction callback;
    public static CallBackFunction callbackScan;
    public static CallBackFunction imageCallback;
    /**
     * Starts at 0, Java's default for an int field; it is separate from the CONSULT_TYPE text
     * constant below.
     */
    public static int consultType;
    public static String reLogin;
    /**
     * Some upper-case String fields in this class are not final. Despite their constant-like names
     * they can be reassigned at runtime, and every reader then sees the new value.
     */
    public static String htmlId = "htmId";
    public static String BEANCLASS = "beanClass";


    /**
     * Final String fields are compile-time constants whose text is copied into each class that
     * uses them. Any comparison by value must match the exact text, and String comparison is
     * case-sensitive.
     */
    public static final String SUBMIT_CONTENT = "submitContent";
    public static final String CIRCLE_ID_KEY = "circle_id";

    public static final String ARTICLE_ID_KEY = "article_id";

    public static final String INDEX_SEARCH = "indexSearch";

    public static boolean isShowFloatWindow = false;
    public static final String SHARE_DATA_KEY = "share_data_key";
    public static final String LIVE_ID = "liveId";
    public static final String LIVE_START_TIME = "liveStartTime";

    public static final String HOSPITAL_INFO = "hopitalInfo";
    /**
     * CHAT_ID holds "chatId" while the chatid field further down holds "chatid"; because matching
     * is case-sensitive, the two values cannot stand in for each other.
     */
    public static final String CHAT_ID = "chatId";

    public static final String CHAT_INFO = "chatInfo";
    public static final String CONSULT_TYPE = "consultType";
    public static final String CONSULT_INFO = "consultInfo";
    public static final String CONSULT_TIME = "consultTime";

    public static final String CATE_BEAN = "cateBean";
    public static final String TOPIC_BEAN = "topicBean";
    public static final String TOPIC_ID = "topicId";
    public static final String TOPIC_LIST = "topicList";
    public static final String DOCTOR_BEAN = "doctorBean";
    public static final String HOSPITAL_ID = "hospital_id";
    public static final String CIRCLE_BEAN = "circleBean";
    public static final String ISQUICKCONSULT = "isQuickConsult";

    public static final String ISSWIPEFYS = "isswipefys";
    public static final String LIVE_PUSH_BEAN = "livePushBean";
    public static final String PUSH_BUNDLE = "pushBundle";
    public static final String PUSHNUMBER = "pushNumber";
    public static final String EXTRA_BUNDLE = "extraBundle";

    /**
     * USERID holds "user_id" and USER_ID further down holds "userId", so the two are not
     * interchangeable; likewise NIckName, NICKNAME and USER_NICKNAME hold three different texts.
     */
    public static String USERID = "user_id";
    public static String NIckName = "familyName";
    public static String HEADIMGURL = "headimgurl";
    public static String WVISIT = "wvisit";
    public static String PURINEID = "purine_id";
    public final static String TOTALNUMBER="totalNumber";

    public static String VC_FLAG = "VC_FLAG";
    public static String TITLE = "title";
    public static String GESTUREPASSWORD = "gesturePassword";
    public final static String CLICKPUSH= "clickpush";
    public static String USER_NICKNAME = "userNickname";

    /**
     * loginPaswd and loginAccount hold only their fixed names as text, not any account data.
     */
    public static String loginPaswd = "loginPassword";
    public static String NICKNAME = "nickname";
    public static String TYPE = "type";
    public static String USER_HEAD = "userHead";
    public static String FIRSTSET = "firstSet";
    public static String LOGINSTATE = "loginState";
    public static String patientUserType = "patientUserType";

    public static String loginAccount = "loginAccount";
    public final static String USER_ACCOUNT = "userAccount";
    public static final String REVERSE_REGISTER = "reverseRegister";

    public final static String DOCTORREPLY="DoctorReply";
    public final static String USER_COMMENT="UserComment";
    public final static String USER_FOLLOWED="UserFollowed";
    public final static String POSTARTICLE="PostArticle";
    /**
     * RETURN_ORDER_TAG and the four share fields below all start as "0" and are not final, so
     * their values cannot tell them apart until something reassigns one of them.
     */
    public static String RETURN_ORDER_TAG = "0";

    public static String SHARE_WE_CHAT = "0";
    public static String SHARE_FRIENDS = "0";
    public static String SHARE_QQ = "0";
    public static String SHARE_Q_ZOOM = "0";

    /**
     * Both amounts start at 0.0f; as floats they hold only about seven significant decimal digits.
     */
    public static float PAY_AMOUNT;
    public static float ORDER_AMOUNT;

    public static String codevalue = "code_value";

    /**
     * The UUID and command strings are fixed hex text; as final literals they are inlined where
     * used and cannot change at runtime.
     */
    public static final String SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String COMMAND01 = "5aa5010100910e";
    public static final String COMMAND02 = "5aa502010091fe";
    public static final String COMMAND03 = "5aa503010051af";
    public static final String COMMAND04FLAG = "5aa50406";
    public static final String COMMAND06 = "5aa5060101907e";
    public static final String COMMAND08 = "5aa508010093de";


    public static final String SEARCH_TYPE = "searchType";

    public final static String FYHNOTIFICATIONDOCTORNAME = "FYHNotificationDoctorName";
    public final static String LAST_DOCTOR_ID = "lastDocOpenid";
    public final static String QQ_FRIEND = "qq_friend";
    public final static String ILLNESS_INTRO = "illnessIntro";
    public final static String QQ_ZONE = "qq_zone";
    public final static String WEIXIN_FRIEND_CIRCLE = "weixin_friend_circle";
    public final static String WEIXIN_FRIEND = "weixin_friend";

    public static String NewsOrViedo = "newsorviedo";

    public static final String USERSCORE = "userScore";
    public static String VerificationCode = "VerificationCode";
    public static String FIRSTSTART = "FirstStart";
    public final static String ADV_ORIGINAL_IMG= "advOriginalImg";

    public static final String IS_SHOW_NEW_PEOPLE_WELFARE = "is_show_new_people_welfare";
    public static String booleanSet = "booleanSet";

    public final static String CURRENT_RECORD_ID = "currentRecordId";

    public static String ACTIVITYID = "activity_ID";
    public static String chatid = "chatid";

    public static String token = "token";
    /**
     * Unlike the token field above, which starts with fixed text, updateToken starts as null.
     */
    public static String updateToken;
    public final static String USERTEL= "usertel";
    public static final String MESSAGE_BEAN = "messageBean";
    public static final String MESSAGE_ID = "messageId";
    public static final String MESSAGE_TYPE = "messageType";

    public static String DOCTORID = "doctor_id";
    public final static String FROM_PAGE = "fromPage";
    public final static String ILL_NAME = "illName";
    public final static String ILL_ID = "illId";
    public final static String DEP_ILL_POS_LIST = "depIllPosList";
    public final static String DIAGNOSE_PERIOD = "diagnosePeriod";
    public final static String DEP_ID = "depId";
    public final static String DEP_NAME = "depName";
    public final static String TASK_ID = "taskId";
    public final static String DOCTOR_TALK_COUNT = "doctorTalkCount";
    public static final String BLOOD_SUGAR_TARGET_KEY = "blood_sugar_target_key";
    public static final String BLOOD_SUGAR_K_VALUE = "bloodSugarKValue";


    public static final String SYSTEMUSERID = "SystemUserId";
    public final static String STEPCOUNTUSERFLAG="stepCountUserFlag";
    public final static String STEPURL="stepUrl";
    public final static String  STEPSERVICETOGGLEFLAG = "stepServiceToggleFlag";
    public final static String  DYNAMIC_BLOOD_SUGAR_SERVICE_TOGGLE_FLAG = "dynamicBloodSugarServiceToggleFlag";

    /**
     * V：Version
     * app版本信息
     */
    public static VersionData version;

  public static final String ILLNESS_IDS = "illnessIds";
  public static final String HR = "hr";
  public static final String USER_ID = "userId";
  /**
   * GOODS_ID holds "goodsId", the same text GoodsEvaluateItemFragment uses as a literal for its
   * goods id argument, so the two match.
   */
  public static final String GOODS_ID = "goodsId";
  public static final String STORE_ID = "storeId";
  public static final String REGISTRATION_ID = "registrationId";
  public static final String IS_POPUP = "isPopup";
  public static final String FIRST_CLICK_DYC_BLOOD_SUGAR = "firstClickDycBloodSugar";
  public static final String EVALUATE_COUNT = "evaluate_count";
  public static final String HR_BASE_INFO = "hrBaseInfo";
  public static final String FIND_BLOOD_SUGAR_RECORD_LIST = "findBloodSugarRecordList";
  public static final String HR_ALLERGY = "hrAllergy";
  public static final String HR_A_BATCH_CHECK = "hrABatchCheck";
  public static final String HR_H_W = "hrHW";
  public static final String VERSION_CODE = "version_code";
  public static final String DOCTOR_NAME = "doctorName";
  public static final String EMPTY_BLOOD_SUGAR_TIMESTAMP = "emptyBloodSugarTimeStamp";
  public static final String EMPTY_BLOOD_SUGAR_VALUE = "emptyBloodSugarValue";
  public static final String FIRST_CONNECT_TIME = "firstConnectTime";
  public static final String RECENT_CONNECT_MAC_ADDRESS = "recentConnectMacAddress";
  public static final String RECENT_RECEIVE_BLOOD_SUGAR_TIMESTAMP = "recentReceiveBloodSugarTimestamp";
  public static final String RECENT_RECEIVE_COMMAND01_TIMESTAMP = "recentReceiveCommand01Timestamp";
  public static final String IS_NO_FILE = "isNoFile";
  public static final String BUTTON1_NAME = "button1Name";
  public static final String PRIMARY_USER_ID = "primaryUserId";
  public static final String INVOICE_ID = "invoiceId";


  /**
   * The three PKB_ fields are not final, so any code can overwrite their starting text.
   */
  public static String PKB_ERROR_MESSAGE = "";
  public static String PKB_ERROR_CODE = "x0222";
  public static String PKB_ORDER_ID = "";
  public static final String AREA_FILENAME = "areadatas.json";
  public static final String POPUP_TITLE = "popupTitle";
  public static final String POPUP_CONTENT = "popupContent";
    public static final String POPUP_TYPE = "popupType";
    public static String PathFile="PathFile";
    /**
     * Starts false and, as a plain static field, keeps its last value until the process ends.
     */
    public static boolean isHomeKey = false;
}
