/*
 * Holds the app's network endpoint addresses as public static String fields. Each field joins one
 * of eight base-address getters inherited from BaseNetConstant with a fixed relative path, and
 * this happens once, when the class initializes. Java initializes the superclass first, and every
 * initializer here calls a getter, so each stored address keeps whatever its getter returned at
 * that moment. Later changes to the data the getters read do not reach the stored strings. The
 * values come from method calls, so none is a compile-time constant, and other classes read them
 * at runtime instead of inlining them. Similar paths can sit under different getters and can
 * therefore resolve to different hosts or prefixes. Most fields are final, but some are not and
 * can be reassigned.
 */
package com.velnovel.youyibang.net;

import com.dratezo.common.net.BaseNetConstant;

/**
 * 网络常量类   用于存放地址
 */

public class NetConstant extends BaseNetConstant {
	
	
	//部分特定地址
	/**
	 * 登录地址
	 */
	public final static String loginUrl = getBaseUrl() + "login/tel-pwd";

	/**
	 * 启动页地址
	 */
	public final static String splashUrl = getBaseNewUrl() + "dratezo-doctor/homePage/getStartPageData";

	/**
	 * 主页地址
	 */
	public final static String homePageUrl = getBaseUrl() + "index/getIndexInfo";

	/**
	 * This field and the login, SMS and password-reset fields after it, down to WXAuthBack, are
	 * public static but not final. Any class can assign one of them a different address at
	 * runtime. Such an assignment changes only that field and leaves alone any other field that
	 * holds the same text.
	 */
	public static String WXloginBindPhoneUrl = getBaseUrl() + "login/bindWeixinAndTel";

	/**
	 * VoiceCodeUrl and SMSCodeUrl differ only in the last segment under sendSms/. Moving that
	 * module to another prefix means editing both lines.
	 */
	public static String VoiceCodeUrl = getBaseUrl() + "sendSms/voiceCode";

	public static String SMSCodeUrl = getBaseUrl() + "sendSms/smsCode";

	/**
	 * Uses login/login-tel, which is not the login/tel-pwd path of the password fields. Code login
	 * and password login therefore go to different endpoints on the same getBaseUrl host.
	 */
	public static String SMSLoginUrl = getBaseUrl() + "login/login-tel";

	/**
	 * Builds the same string as loginUrl above: same getter, same login/tel-pwd path. The two are
	 * still separate fields. loginUrl is final and this one can be reassigned, so after any
	 * assignment here the two may stop matching.
	 */
	public static String PWDLoginUrl = getBaseUrl() + "login/tel-pwd";    //登录

	/**
	 * The path is appended straight after the getBaseUrl result with no separator added. Any slash
	 * between host and path therefore has to come from the end of the base string. The same holds
	 * for every field in the class.
	 */
	public static String SMSRegisterUrl = getBaseUrl() + "login/registerByTel";

	/**
	 * The two paths name a check step (findLostPwdCheck) and a commit step (commitResetPassword).
	 * This class only stores the addresses and sets no order between them.
	 */
	public static String FindPWDSMSCodeUrl = getBaseUrl() + "login/findLostPwdCheck";

	public static String RetPWDURL = getBaseUrl() + "login/commitResetPassword";

	/**
	 * Non-final like the login fields above. Its path login/weixinAuth is not the bind path that
	 * WXloginBindPhoneUrl uses, so the two are set and changed independently.
	 */
	public static String WXAuthBack = getBaseUrl() + "login/weixinAuth";   //微信回调地址

	/**
	 * The Doctor_ prefix groups these seven fields by name only. Their paths fall under both
	 * doctor/ and search/, all on the getBaseUrl host.
	 */
	public static String Doctor_getAllPositions = getBaseUrl() + "doctor/getAllPositions";   //获取全部科室的接口

	public static String Doctor_searchHospitals = getBaseUrl() + "search/getHospitals";        //查找医院

	public static String Doctor_searchDepartments = getBaseUrl() + "search/getDepartments";    //查找科室

	/**
	 * Doctor_setNewHospital and Doctor_setNewDepartment mirror the search pair just above, one for
	 * hospitals and one for departments. They differ only in the last segment under doctor/.
	 */
	public static String Doctor_setNewHospital = getBaseUrl() + "doctor/setToPrivateHospital";      //设置私人医院

	public static String Doctor_setNewDepartment = getBaseUrl() + "doctor/setToPrivateDepartment";  //设置私人科室

	/**
	 * Targets doctor/commitAuditInfo. commitAuditSignIMG further down targets
	 * doctor/v2/commitAuditInfo, so the two share a final segment but are different endpoints.
	 */
	public static String Doctor_commitAuditInfo = getBaseUrl() + "doctor/commitAuditInfo";          //提审资质

	public static String Doctor_GetAuditInfo = getBaseUrl() + "doctor/getDocAuditRegInfo";           //获取审核信息

	/**
	 * Declared final, like most fields below, so it cannot be reassigned after class
	 * initialization.
	 */
	public static final String addPatientShareInfo = getBaseUrl()+"doctor/getDoctorQrCode";   //添加患者的分享信息获取

	//日程列表模块相关地址
	public static final String scheduleMap = getBaseUrl()+"doctor/getOutDepartmentTimeById";//外出时间列表

	/**
	 * Per their paths, scheduleMap reads and saveScheduleMap updates the out-of-department time
	 * record by id. Both sit under doctor/ on getBaseUrl.
	 */
	public static final String saveScheduleMap = getBaseUrl()+"doctor/updateOutDepartmentById";//外出时间操作

	/**
	 * 文章模块相关内容
	 */
	public static final String articleDetail = getBaseUrl()+"docArticle/detail"; //文章详情接口

	/**
	 * These five docArticle/ fields differ only in their final segment, so a prefix change touches
	 * all five. It also touches getDocFavArticles and getDocFavArticlesNew further down, which use
	 * the same prefix.
	 */
	public static final String articleCommentList = getBaseUrl()+"docArticle/getCommentList";//文章评论列表

	/**
	 * The address is the same whether the target is an article or a comment, so nothing in the URL
	 * tells the two cases apart.
	 */
	public static final String articleOrCommentZan = getBaseUrl()+"docArticle/zan";  //文章或评论点赞

	public static final String articleCollect = getBaseUrl()+"docArticle/favourArticle";//文章收藏

	/**
	 * Comments and replies share this one doComment path. sentComment under knowledge/ and
	 * getdoComment under yybMall/comment/ later in the class are separate endpoints with the same
	 * last segment.
	 */
	public static final String articleSendComment = getBaseUrl()+"docArticle/doComment";//评论或者回复

	/**
	 * 消息模块相关地址
	 */
	public static final String chatList = getBaseUrl()+"consult/getMyConsultList";//获取会话列表

	/**
	 * 患者相关模块
	 */
	public static final String searchPatient = getBaseUrl()+"search/searchConsultPatient";//患者搜索接口

	/**
	 * The patient fields here sit under patient/ on getBaseUrl, except the two illness/ tag
	 * lookups placed among them. searchPatient just above uses search/.
	 */
	public static final String patientGroup = getBaseUrl()+"patient/getPatientsByGroupOfDoctor";//通讯录中的分组接口

	public static final String patientGroupManagerList = getBaseUrl()+"patient/getGroups";//获取分组管理中的信息

	/**
	 * updateGroupSort maps to patient/saveNewDocSettingGroupSort. The field name and the path's
	 * last segment differ, so match this field to its endpoint by the path text.
	 */
	public static final String updateGroupSort = getBaseUrl()+"patient/saveNewDocSettingGroupSort";//分组管理更新接口

	public static final String groupManagerDetail = getBaseUrl()+"patient/getGroupDetailInfo";//分组管理详情

	public static final String normalIllnessTagList = getBaseUrl()+"illness/getFrequentlyIllness";//常用的标签接口

	public static final String searchIllnessTag = getBaseUrl()+"illness/searchIllness";//搜索标签接口

	/**
	 * saveDocGroupInfo and deleteGroup (patient/removeGroup) sit beside patientGroupManagerList
	 * and groupManagerDetail. All four share the patient/ prefix on getBaseUrl.
	 */
	public static final String saveDocGroupInfo = getBaseUrl()+"patient/saveDocGroupInfo";//保存分组信息

	public static final String deleteGroup = getBaseUrl()+"patient/removeGroup";//删除组接口

	/**
	 * The field name mentions sign info, but the path is index/getUpgradeInfoV2. Go by the path
	 * when tracing which endpoint this field reaches.
	 */
	public final static String getSignInfo = getBaseUrl() + "index/getUpgradeInfoV2";//下载新版本接口

	/**
	 * getUsedMedcine and getUsedPrescription below build the identical string
	 * eprescription/getCommonInfos on getBaseUrl. Both are final, so they stay equal at runtime.
	 * Editing the path on one line does not change the other.
	 */
	public final static String getUsedMedcine = getBaseUrl() + "eprescription/getCommonInfos"; //常用详情

	public final static String getPreHomeInfo = getBaseUrl() + "eprescription/sickInfos"; //处方首页

	/**
	 * The eprescription/ fields from here to addRpDocIll share one prefix on getBaseUrl.
	 * Prescription fields later in the class use other getters and prefixes, so similar names
	 * there are separate endpoints.
	 */
	public final static String getDrugsSearch = getBaseUrl() + "eprescription/searchGoodsDrug"; //搜索的药品详情

	public final static String getHotDrugsSearchKeys = getBaseUrl() + "eprescription/getHotSearchKeys"; //处方首页的热门搜索药品关键词

	public final static String getIllnessSearch = getBaseUrl() + "eprescription/searchIllInfos"; //搜索的诊断疾病详情

	public final static String getDiseaseDiagnosis = getBaseUrl() + "eprescription/getCommonDiagnosisInfos"; //获取医生常用诊断疾病

	public final static String getPrescriptionHistoryList = getBaseUrl() + "eprescription/rpInfos";//处方历史记录

	public final static String getUsedPrescription = getBaseUrl() + "eprescription/getCommonInfos"; // 常用模版

	/**
	 * The three template fields after this one use getRpInfoById, deleteRpDetail and
	 * updateCommonRpInfo, while this one uses getDrugInfoDesc. All four share the eprescription/
	 * prefix, and nothing in the class links them beyond that.
	 */
	public final static String getDrugInfo = getBaseUrl() + "eprescription/getDrugInfoDesc";    //查看常用模版的具体药品

	public final static String getUsedPrescriptionDetail = getBaseUrl() + "eprescription/getRpInfoById"; // 常用模版的详情

	public final static String getDeletePrescriptionDetail = getBaseUrl() + "eprescription/deleteRpDetail";// 删除常用模版

	public final static String getUpdatePrescriptionName = getBaseUrl() + "eprescription/updateCommonRpInfo"; // 更新常用模版的名字

	public final static String getDrugUsage = getBaseUrl() + "eprescription/getUseTypeInfos";//获取药品服用用法接口

	/**
	 * This field and the two getRpInfoByUpdate… fields below fetch an Rp from different inputs, as
	 * their paths show: spec id, use type, and illness info.
	 */
	public final static String handlingRpBySpecId = getBaseUrl() + "eprescription/handlingRpBySpecId";//根据规格号获取处方

	/**
	 * Nothing in this class fixes the HTTP method. The get prefix on getcreateRpInfo,
	 * getsendRpInfo and getcheckRpInfo says nothing about how the request is sent. checkRpInfo
	 * near the end is a separate endpoint, under rpTemplate/ on getBaseNewUrl.
	 */
	public final static String getcreateRpInfo = getBaseUrl() + "eprescription/createRpInfo";//生成处方

	public final static String getsendRpInfo = getBaseUrl() + "eprescription/sendRpInfo";//发送处方

	public final static String getRpInfoByUpdateUseType = getBaseUrl() + "eprescription/getRpInfoByUpdateUseType";//根据规格号用法获取处方

	public final static String getcheckRpInfo = getBaseUrl() + "eprescription/checkRpInfo"; //检查处方

	public final static String getRpInfoByUpdateIllInfo = getBaseUrl() + "eprescription/getRpInfoByUpdateIllInfo";//根据病情信息获取处方

	public final static String getupdateCommonRpUseType = getBaseUrl() + "eprescription/updateCommonRpUseType"; //常用采方更新用法

	/**
	 * addRpDocIll is the last of the eprescription/ run started above. Later eprescription/ fields
	 * (handleCommonDrug onward, addDiagnosis, getUnifyDrugDictionary) use the same prefix and
	 * getter.
	 */
	public final static String addRpDocIll = getBaseUrl() + "eprescription/addRpDocIll"; //开诊断疾病

	/**
	 * Device registration here goes to doctor/ on getBaseUrl. deviceSave, deleteDevice and
	 * auroraDeleteDevice near the end handle device ids on getBaseNewUrl with other paths, so the
	 * device addresses are spread across hosts.
	 */
	public final static String updateDocDeviceRegId = getBaseUrl() + "doctor/updateDocDeviceRegId";//更新医生设备

	/**
	 * getPersonalInfo uses personalCenter/ on getBaseUrl. The personal-center javadoc field just
	 * below uses getCifUrl with a be/api/ path, so the two reach different hosts.
	 */
	public final static String getPersonalInfo = getBaseUrl() + "personalCenter/getPersonalInfo";//获取医生个人基本信息

	/**
	 * 获取医生个人中心信息
	 */
	public static final String getQueryDoctorPersonalCenterInfo = getCifUrl() + "be/api/octopus-service/api/mypage/queryDoctorPersonalCenterInfo";

	/**
	 * This field and getPersonalTotalInfo use getBaseNewUrl, while their neighbours use
	 * getBaseUrl. Moving a field between groups means checking the getter as well as the path.
	 */
	public static final String getExitEvaluationPage = getBaseNewUrl() + "dratezo-doctor/doc/exitEvaluationPage"; // 查看离职状态以及离职设置

	public static final String getPersonalTotalInfo = getBaseNewUrl() + "/dratezo-doctor/consult/personConsultCount";  //个人中心上的咨询次数，评价数，总好评率接口

	/**
	 * The no-disturb pair reads the settings and sets the mode under personalCenter/.
	 * getConsultAndRpSetting shares that prefix and host.
	 */
	public final static String getNoDisturbModeSettings = getBaseUrl() + "personalCenter/getNoDisturbModeSettings"; //获取免打扰设置的相关信息

	public final static String setNoDisturbMode = getBaseUrl() + "personalCenter/setNoDisturbMode"; //设置免打扰模式

	public final static String getConsultAndRpSetting = getBaseUrl() + "personalCenter/getConsultAndRpSetting"; //获取咨询和处方设置

	/**
	 * Targets login/logout on getBaseUrl. logout near the end targets a login service on
	 * getCifUrl, so the two logout addresses are independent and can differ at runtime.
	 */
	public final static String UserLogout = getBaseUrl() + "login/logout"; // 退出登录

	public final static String getRankInfoStandardDepts = getBaseUrl() + "index/getRankInfoStandardDepts"; //获取科室配置信息

	/**
	 * This field, getFastZxIntroPop and getLatestAvailableFastZx share consult/ on getBaseUrl.
	 * consultAccept and consultRefuse near the end reach consult/ paths on getBaseNewUrl instead.
	 */
	public final static String getcommitOrderOfDistribute = getBaseUrl() + "consult/commitOrderOfDistribute"; // 抢单

	public final static String getFastZxIntroPop = getBaseUrl() + "consult/getFastZxIntroPop"; //获取快速直询说明信息

	public final static String closeIndexNotice = getBaseUrl() + "index/closeNotice"; //关闭提醒信息

	/**
	 * The path is personalCenter/getCurSettingInfo, which is broader than the field name suggests.
	 * Any caller reading it for the password flag depends on that endpoint's response shape.
	 */
	public final static String getHasUserPassword = getBaseUrl() + "personalCenter/getCurSettingInfo"; //判断是否设置了密码

	/**
	 * firstSetPassword and updatePassword (near the end, on getCifUrl) are two separate password
	 * endpoints on different getters.
	 */
	public final static String firstSetPassword = getBaseUrl() + "login/firstSetPassword"; //设置密码

	/**
	 * getDocFavArticlesNew further down appends /v2 to this same docArticle/getDocFavArticles
	 * path, so both versions stay addressable side by side.
	 */
	public final static String getDocFavArticles = getBaseUrl() + "docArticle/getDocFavArticles"; //精彩推荐

	public final static String getDoctorGradeInfo = getBaseUrl() + "personalCenter/getDoctorGradeInfo"; // 获取医生等级的信息

	/**
	 * getCashBindWX and bindWeixinInPersonalSetting are both bind endpoints under login/ on
	 * getBaseUrl. Only their last segments separate them.
	 */
	public final static String getCashBindWX = getBaseUrl() + "login/bindWeixinToWithdraw"; //绑定微信

	/**
	 * Versioned sibling of Doctor_commitAuditInfo. The v2/ segment sits between the module and the
	 * action.
	 */
	public final static String commitAuditSignIMG = getBaseUrl() + "doctor/v2/commitAuditInfo";//后台审核通知

	/**
	 * The doctor/ image and commit fields from here to confirmAllImgCommit share one prefix. The
	 * class holds only addresses and sets no order between upload, removal and confirmation.
	 */
	public final static String doNextStepCommit = getBaseUrl() + "doctor/doNextStepCommit";//上传医生签名

	public final static String getuploadDocRegInfoImg = getBaseUrl() + "doctor/uploadDocRegInfoImg";//上传注册医生图片

	public final static String getremoveImg = getBaseUrl() + "doctor/removeImg";//删除签名图片

	public final static String confirmAllImgCommit = getBaseUrl() + "doctor/confirmAllImgCommit";//确认提交所有信息

	public final static String getLatestAvailableFastZx = getBaseUrl() + "consult/getLatestAvailableFastZx";//获取最新抢单信息

	public final static String filterDocSicksByIll = getBaseUrl() + "patient/filterDocSicksByIll";//根据疾病信息筛选患者

	/**
	 * Upload endpoint under doctor/. It is separate from auth/uploadImage and from the department
	 * upload addresses further down.
	 */
	public final static String doctortalk_uploadFile = getBaseUrl() + "doctor/uploadFile";//上传聊天场景下的图片

	/**
	 * getPatientBaseInfo and updateSickUserBaseInfo read and write the same patient base record,
	 * per their paths under patient/.
	 */
	public final static String getPatientBaseInfo = getBaseUrl() + "patient/getPatientBaseInfo";//获取患者的信息

	public final static String updateSickUserBaseInfo = getBaseUrl() + "patient/updateSickUserBaseInfo";//更新患者的信息

	/**
	 * The group read and save pair for a single patient. It is separate from the doctor-side group
	 * fields near the top, though both pairs use patient/ on getBaseUrl.
	 */
	public final static String getSickUserGroupInfo = getBaseUrl() + "patient/getSickUserGroupInfo";//获取当前患者的分组信息

	public final static String savePatientGroupSetting = getBaseUrl() + "patient/savePatientGroupSetting";//保存患者更换的分组信息

	public final static String bindWeixinInPersonalSetting = getBaseUrl() + "login/bindWeixinInPersonalSetting";//重新绑定微信的接口

	public final static String getdeleteTreatment = getBaseUrl() + "patient/deleteTreatment";//删除治疗信息

	/**
	 * There are three addDiagnosis endpoints in this class. This one is patient/addDiagnosis on
	 * getBaseUrl. addDiagnosis uses eprescription/addDiagnosis, also on getBaseUrl.
	 * dockerAddDiagnosis uses a prescription path on getBaseNewUrl.
	 */
	public final static String getaddDiagnosis = getBaseUrl() + "patient/addDiagnosis";//添加诊断信息

	public final static String getTreatmentTypes = getBaseUrl() + "patient/getTreatmentTypes";//获取治疗的类型

	public final static String getAllFunctionBtns = getBaseUrl() + "index/getAllFunctionBtns";

	/**
	 * Sits under personalCenter/ although the name refers to sending an Rp.
	 */
	public final static String updateFollowUpByRpSend = getBaseUrl() + "personalCenter/updateFollowUpByRpSend";//选择是否需要跟进

	/**
	 * 药品管理相关
	 */
	public final static String handleCommonDrug = getBaseUrl() + "eprescription/handleCommonDrug";
	/**
	 * The four drug-management fields here and handleCommonDrug above share eprescription/ on
	 * getBaseUrl. getTelInfo's path name differs from the statistics its comment describes.
	 */
	public final static String getCateInfos = getBaseUrl() + "eprescription/getCateInfos";
	public final static String getPresList = getBaseUrl() + "eprescription/getPresList";
	public final static String getGoodsListByCateId = getBaseUrl() + "eprescription/getGoodsListByCateId";
	public final static String getTelInfo = getBaseUrl() + "eprescription/getTelInfo";   //药品管理统计信息
	/**
	 * 颐你榜
	 */
	public final static String getDocSubscribeInfo = getBaseUrl() + "knowledge/getDocSubscribeInfo";  // 获取医生订阅信息。  用以第一次进编辑页面选择版块信息
	/**
	 * The knowledge/ fields from here to getYybMeetingShareMessage share one prefix, except
	 * getDocFavArticlesNew, which uses docArticle/. showAnswerBtn among the mall fields below also
	 * uses knowledge/.
	 */
	public final static String saveSubscribeInfo = getBaseUrl() + "knowledge/saveSubscribeInfo";      //保存订阅信息
	public final static String getKnowlegeTabList = getBaseUrl() + "knowledge/getTabList";//（知识库模块）已经订阅的模块列表
	public final static String getItemsByTabId = getBaseUrl() + "knowledge/getItemsByTabId";//根据tabid获取数据
	public final static String getLiveInfo = getBaseUrl() + "knowledge/getLiveInfo"; // 获取预告直播界面的信息
	public final static String subscribeLive = getBaseUrl() + "knowledge/subscribeLive"; // 订阅直播
	public final static String getDocFavArticlesNew = getBaseUrl() + "docArticle/getDocFavArticles/v2"; // 我的收藏列表
	public final static String GetVideoPlayDetail = getBaseUrl() + "knowledge/videoPlayDetail"; //获取视频的详情
	public final static String getCommentList = getBaseUrl() + "knowledge/getCommentList";//获取视频评论列表
	public final static String sentComment = getBaseUrl() + "knowledge/doComment"; //发表评论
	public final static String addVideoPlayNum = getBaseUrl() + "knowledge/addVideoPlayNum"; //视频播放完了之后回调加上播放次数的接口
	/**
	 * One doFavour endpoint covers both collecting and un-collecting, so the URL alone does not
	 * tell which action a request performs.
	 */
	public final static String collectVideo = getBaseUrl() + "knowledge/doFavour"; //收藏或者取消收藏视屏
	public final static String ZanComment = getBaseUrl() + "knowledge/zan"; //给评论点赞
	public final static String getYybMeetingShareMessage = getBaseUrl() + "knowledge/getYybMeetingShareMessage";//获取分享详情

	/**
	 * 颐你商城
	 */
	public final static String closeMallTip = getBaseUrl() + "personalCenter/closeMallTip";
	/**
	 * The mall fields use the yybMall/ prefix with a second segment naming the area: index,
	 * recommend, cart, pay, order, goods, comment, search, category, address. closeMallTip above
	 * and showAnswerBtn below fall outside that prefix.
	 */
	public final static String getMallIndexInfo = getBaseUrl() + "yybMall/index/getMallIndexInfo";
	public final static String showAnswerBtn = getBaseUrl() + "knowledge/showAnswerBtn"; // 获取问答按钮信息
	public final static String getIndexRecommendGoods = getBaseUrl() + "yybMall/recommend/getIndexRecommendGoods";
	/**
	 * The four cart fields share yybMall/cart/. allCartItemNum further down also uses that prefix.
	 */
	public final static String getCartItems = getBaseUrl() + "yybMall/cart/cartItems";
	public final static String getAddCartItem = getBaseUrl() + "yybMall/cart/addCartItem";
	public final static String getUpdateCartItemNum = getBaseUrl() + "yybMall/cart/updateCartItemNum";
	public final static String getUpdateCartItemCheckStatus = getBaseUrl() + "yybMall/cart/updateCartItemCheckStatus";
	/**
	 * Payments listing and prepare-pay parameters share yybMall/pay/.
	 */
	public final static String getPayments = getBaseUrl() + "yybMall/pay/payments";
	public final static String getPreparePayParams = getBaseUrl() + "yybMall/pay/getPreparePayParams";
	/**
	 * The fill-order fields (fillOrder, updateFillOrderAddress, updateFillOrderGoodsNum,
	 * updateFillOrderIntegralAndAmount) and createOrder all use yybMall/order/. Their order of use
	 * is left to callers.
	 */
	public final static String getFillOrder = getBaseUrl() + "yybMall/order/fillOrder";
	public final static String getGoodsDetail = getBaseUrl() + "/yybMall/goods/goodsDetail";
	public final static String getJdSpecStock = getBaseUrl() + "yybMall/goods/queryJdSpecStock";
	public final static String getUpdateFillOrderAddress = getBaseUrl() + "yybMall/order/updateFillOrderAddress";
	public final static String getupdateFillOrderGoodsNum = getBaseUrl() + "yybMall/order/updateFillOrderGoodsNum";
	public final static String getupdateFillOrderIntegralAndAmount = getBaseUrl() + "yybMall/order/updateFillOrderIntegralAndAmount";
	public final static String getcreateOrder = getBaseUrl() + "yybMall/order/createOrder";
	public final static String getGoodsComments = getBaseUrl() + "yybMall/comment/goodsComments";
	public final static String getOrderList = getBaseUrl() + "yybMall/order/orderList";
	public final static String getupdateOrderStatus = getBaseUrl() + "yybMall/order/updateOrderStatus";
	public final static String getdoComment = getBaseUrl() + "yybMall/comment/doComment";
	public final static String getGoodsList = getBaseUrl() + "yybMall/search/goodsList";
	public final static String getPriceRange = getBaseUrl() + "yybMall/search/priceRangeItems";
	public final static String getHotSearch = getBaseUrl() + "yybMall/search/hotSearchItems";
	public final static String getMallCategories = getBaseUrl() + "yybMall/category/categories";
	/**
	 * The four address fields share yybMall/address/ and differ only in the action segment.
	 */
	public final static String getaddressList = getBaseUrl() + "yybMall/address/addressList";
	public final static String getaddAddress = getBaseUrl() + "yybMall/address/addAddress";
	public final static String getupdateAddress = getBaseUrl() + "yybMall/address/updateAddress";
	public final static String getremoveAddress = getBaseUrl() + "yybMall/address/removeAddress";
	public final static String getshippingInfo = getBaseUrl() + "yybMall/order/shippingInfo";
	public final static String getorderDetail = getBaseUrl() + "yybMall/order/orderDetail";

	/**
	 * 颐你邀约首页相关————
	 */
	public final static String allCartItemNum = getBaseUrl() + "yybMall/cart/allCartItemNum";//商城数量统计接口
	/**
	 * Sits under doctor/ on getBaseUrl among the home-related fields.
	 */
	public final static String updateRunStatus = getBaseUrl() + "doctor/updateRunStatus";
	/**
	 * These three videoInquiry/ paths use getBaseUrl, while the videoInquiry/ group further down
	 * uses getVideoBaseUrl. The same prefix can therefore resolve to different hosts.
	 */
	public final static String updateDoctorMessageNotificationStatus = getBaseUrl() + "videoInquiry/updateDoctorMessageNotificationStatus"; //开启或关闭视频问诊推送通类型和模板id知
	public final static String updateVideoInquiryStatus = getBaseUrl() + "videoInquiry/updateVideoInquiryStatus"; //修改视频问诊开通状态
	public final static String findVideoInquirySetting = getBaseUrl() + "videoInquiry/findVideoInquirySetting"; //查询视频问诊详情
	public final static String doctorInfo = getBaseUrl() + "doctor/doctorInfo"; //查询医生信息详情
	public final static String getAuthRepMsg = getBaseUrl() + "doctor/authRepMsg"; //查询是否有授权代表信息
	/**
	 * selectAssistant maps to doctor/authRep and getAuthRepMsg maps to doctor/authRepMsg. The two
	 * paths differ by one suffix only.
	 */
	public final static String selectAssistant = getBaseUrl() + "doctor/authRep"; //选择多条助理

	public final static String addDiagnosis = getBaseUrl() + "eprescription/addDiagnosis";
	public final static String getUnifyDrugDictionary = getBaseUrl() + "eprescription/getUnifyDrugDictionary"; // 获取统一的药品数据字典

	/**
	 * These auth/ fields use getBaseUrl. saveSign, getDocRedisInfo and submitAudit further down
	 * use auth/ on getTargetBaseUrl, so auth/ paths split across two getters.
	 */
	public final static String getDoctorBaseInfo = getBaseUrl() + "auth/getBaseInfo"; // 获取医生基本信息
	public final static String saveDoctorBaseInfo = getBaseUrl() + "auth/saveBaseInfo"; // 保存用户基本信息（姓名及其余内容）
	public final static String saveHeadPortrait = getBaseUrl() + "auth/saveHeadPortrait"; // 设置头像
	public final static String saveIdentityCard = getBaseUrl() + "auth/saveIdentityCard"; // 保存身份证
	public final static String saveCredentials = getBaseUrl() + "auth/saveCredentials"; // 保存证件
	public final static String authCommit = getBaseUrl() + "auth/authCommit"; // 提交认证申请
	public final static String doctorUploadESign = getBaseUrl() + "doctor/uploadESign"; // 医生电子签名上传
	public final static String getDocGoodAtAndDetailInfo = getBaseUrl() + "auth/getDocGoodAtAndDetailInfo"; // 获取详细擅长领域信息
	public final static String getDocAuditInfo = getBaseUrl() + "auth/getDocAuditInfo"; // 获取审核状态信息
	public final static String updateDocGoodAtAndDetailInfo = getBaseUrl() + "auth/updateDocGoodAtAndDetailInfo"; // 提交医生个人详细擅长领域信息
	public final static String uploadImage = getBaseUrl() + "auth/uploadImage"; // 上传图片


	/**
	 * Like the login fields near the top, this field and the two after it are non-final and can be
	 * reassigned at runtime.
	 */
	public static String checkVerifyCode = getBaseUrl() + "login/checkVerifyCode"; //校验验证码

	public static String addBasicInformation = getBaseUrl() + "login/addBasicInformation"; //补全信息

	/**
	 * Uses index/ on getBaseUrl, not login/ like the two fields above it.
	 */
	public static String getIsFullBasicInfo = getBaseUrl() + "index/isFullBasicInfo"; // 判断是否需要补充信息

	/**
	 * 优慧助理
	 */

	//获取首页数据
	public static String getIndexData = getBaseUrl() + "app/index/getIndexData";
	//获取知识库首页推荐板块
	public static String recommendTabVideoArticleList = getBaseUrl() + "knowledge/indexVideoArticleList";
	//通知服务项目列表
	public static String strategyList = getBaseUrl() + "knowledge/listStrategy";
	//随访患者列表
	public static String patientManageList=getBaseUrl()+"patient/manage/list";
	//门诊患者列表
	public static String deptManageList=getBaseUrl()+"dept/manage/list";
	//随访患者打标签
	public static String deptManageTagList=getBaseUrl()+"dept/manage/tag/list";
	//咨询患者打标签列表
	public static String consultationManageTagList=getBaseUrl()+"consultation/manage/tag/list";
	//门诊患者标签 列表
	public static String deptManageTagListWithSick=getBaseUrl()+"dept/manage/tagListWithSick";
	//科室管理大厅卡片添加
	public static String deptManageTagCreate=getBaseUrl()+"dept/manage/tag/create";
	//设置随访患者标签
	public static String patientManageTagSickUpdate=getBaseUrl()+"patient/manage/tag/sick/update";
	//设置门诊患者标签
	public static String deptManageTagSickUpdate=getBaseUrl()+"dept/manage/tag/sick/update";
	//随访患者卡片根据标签统计人数
	public static String patientManageSickCountByTag=getBaseUrl()+"patient/manage/sickCountByTag";
	//门诊患者卡片根据标签统计人数
	public static String deptManageSickCountByTag=getBaseUrl()+"dept/manage/sickCountByTag";
		//新建群发
	public static String massContentAddContent = getBaseUrl() + "MassContent/addContent";
		//群发记录室内患者
	public static String massListRecord=getBaseUrl()+"mass/listRecord";
		//群发记录门诊患者
	public static String deptManageListRecord=getBaseUrl()+"dept/manage/listRecord";
		//群发弹窗显示--群发任务统计
	public static String massSickCountByTag=getBaseUrl()+"mass/sickCountByTag";
		//群发弹窗显示--群发任务室内患者
	public static String massSickList=getBaseUrl()+"mass/sickList";
		//群发弹窗显示--群发任务院内患者
	public static String deptManageSickListForMass=getBaseUrl()+"dept/manage/sickListForMass";
		//群发发布模板-板块列表
	public static String getMassContentList=getBaseUrl()+"MassContent/getMassContentList";
		//群发发布模板-文章列表
	public static String getMassContent=getBaseUrl()+"MassContent/getMassContent";
	//群发内容定时发送
	public static String massContentAddSchedule=getBaseUrl()+"MassContent/addSchedule";
		//查询医生研教文文章
	public static String findDevelopingTeachingArticle=getBaseUrl()+"developingTeaching/findDevelopingTeachingArticle";
		//查询医院科室研教文文章
	public static String deptFindDevelopingTeachingArticle=getBaseUrl()+"department/teachArticle/findDevelopingTeachingArticle";
		//	编辑准备文章
	public static String addUpdateDocArticle=getBaseUrl()+"developingTeaching/addUpdateDocArticle";
		//	保存科室研教文文章
	public static String deptAddUpdateDocArticle=getBaseUrl()+"department/teachArticle/addUpdateDocArticle";
	/**
	 * Non-final, and under doctor/ on getBaseUrl like the earlier doctor/ fields.
	 */
	public static String getProfessional = getBaseUrl() + "doctor/getProfessional"; // 获取执业点
	/**
	 * 邀约2.0/视频处方
	 */
	//视频问诊
	public static final String findVideoInquiryList = getVideoBaseUrl() + "videoInquiry/findVideoInquiryList"; //聊天列表
	/**
	 * These videoInquiry/ fields use getVideoBaseUrl, unlike the three earlier videoInquiry/
	 * fields on getBaseUrl. Changing that getter moves this whole group at once.
	 */
	public static final String findRpinfo = getVideoBaseUrl() + "videoInquiry/findRpinfo";//查询已开处方信息
	public static final String doctorAnswer = getVideoBaseUrl() + "videoInquiry/doctorAnswer";//医生是否在线接口
	public static final String updateRpId = getVideoBaseUrl() + "videoInquiry/updateRpId";//更新处方id
	public static final String answerVideoInquiry = getVideoBaseUrl() + "videoInquiry/answerVideoInquiry";//接收问诊后调用接口
	public static final String clickVideoInquiryMessage = getVideoBaseUrl() + "videoInquiry/clickVideoInquiryMessage";//用户点击问诊记录后回调接口
	/**
	 * endVideoInquiry and refuseVideoInquiry are separate endpoints with separate paths.
	 */
	public static final String endVideoInquiry = getVideoBaseUrl() + "videoInquiry/endVideoInquiry";//主动结束视频问诊
	public static final String refuseVideoInquiry = getVideoBaseUrl() + "videoInquiry/refuseVideoInquiry";//拒绝视频问诊接口
	public static final String getPurchaseDrugList = getVideoBaseUrl() + "videoInquiry/getPurchaseDrugList";//获取已开未付款药品列表
	public static final String currQueueNumber = getVideoBaseUrl() + "videoInquiry/currQueueNumber";//处方排队提示接口
	public static final String findRpImgUrl = getVideoBaseUrl() + "videoInquiry/findRpImgUrl";//查询处方图片地址
	public static final String findDoctorVideoInquiryList = getVideoBaseUrl() + "videoInquiry/findDoctorVideoInquiryList";//会诊记录
	public static final String getWaitingVideoInquiry = getVideoBaseUrl() + "videoInquiry/getWaitingVideoInquiry";//获取未处理问诊数据

	//疾病诊断
	public static final String getFrequentlyDisease_Video = getYDYVideoPrescriptionBaseUrl() + "disease/getFrequently"; //获取常用疾病
	/**
	 * getFrequentlyDisease_Video and diseaseSearch_Video use getYDYVideoPrescriptionBaseUrl.
	 */
	public static final String diseaseSearch_Video = getYDYVideoPrescriptionBaseUrl() + "disease/search";//筛选疾病
	/**
	 * Uses getOriginVideoPrescriptionBaseUrl, unlike the two disease fields just above, so it can
	 * reach another host even though its path also starts with disease/.
	 */
	public static final String addCustomDisease_Video = getOriginVideoPrescriptionBaseUrl() + "disease/addCustomDisease";//初次筛选没有的疾病可以即时创建

	//处方操作
	public static final String getFrequentlyDrug_Video = getYDYVideoPrescriptionBaseUrl() + "drug/getFrequently";//获取常用药品
	/**
	 * The drug/ fields here all use getYDYVideoPrescriptionBaseUrl and differ only in the last
	 * segment.
	 */
	public static final String getHotDrugSearchKey_Video = getYDYVideoPrescriptionBaseUrl() + "drug/getHotSearchKey";//获取药品热词
	public static final String drugSearch_Video = getYDYVideoPrescriptionBaseUrl() + "drug/search";//筛选药品
	public static final String getDrugUsageUnitRate_Video = getYDYVideoPrescriptionBaseUrl() + "drug/getDrugUsageUnitRate";//获取服法、频次
	public static final String getDrugRecord_Video = getYDYVideoPrescriptionBaseUrl() + "drug/getDrugRecord";//添加药品前获取速记记录

	/**
	 * Uses getBaseNewUrl with the ydy-drugill/ segment and not the service segment shared by most
	 * getBaseNewUrl fields.
	 */
	public static final String getDoctorrecommend = getBaseNewUrl() + "ydy-drugill/api/public/disease/recommend"; // 根据用户导入的历史信息给出建议的疾病列表

	//处方保存&发送
	public static final String createPresUpdateNum_Video = getVideoPrescriptionBaseUrl() + "createpres/updateNum";//处方二级结构调整后的新获得常用处方记录的接口-随机获得
	/**
	 * The createpres/ fields here all use getVideoPrescriptionBaseUrl, a different getter from the
	 * disease and drug fields above.
	 */
	public static final String sendRpInfo_Video = getVideoPrescriptionBaseUrl() + "createpres/sendRpInfo";//一站式问诊开方接口
	public static final String curCreatingRpInfo_Video = getVideoPrescriptionBaseUrl() + "createpres/curCreatingRpInfo";//获取当前正在开的处方
	public static final String saveTempRpInfo_Video = getVideoPrescriptionBaseUrl() + "createpres/saveTempRpInfo";//保存处方
	public static final String queryRecentPatientInfoByTel_Video = getVideoPrescriptionBaseUrl() + "createpres/queryRecentPatientInfoByTel";//获取患者最近一次同步的信息
	public static final String queryRpRecord_Video = getVideoPrescriptionBaseUrl() + "createpres/queryRpRecord";//处方记录
	public static final String rpDetailInfo_Video = getVideoPrescriptionBaseUrl() + "createpres/rpDetailInfo";//处方记录的详情
	/**
	 * deletedrug_Video removes one drug and deleteOneRp_Video removes the whole Rp. Both sit under
	 * createpres/.
	 */
	public static final String deletedrug_Video = getVideoPrescriptionBaseUrl() + "createpres/deletedrug";//删除一个药品
	public static final String deleteOneRp_Video = getVideoPrescriptionBaseUrl() + "createpres/deleteOneRp";//删除整个处方

	//科室拓展
	public static final String getdepartmentUploadMultimedias = getBaseUrl() + "department/uploadMultimedias";//传图片
	/**
	 * The department/ fields from here to uploadVideos share one prefix on getBaseUrl. The
	 * departmentPatient/ and departmentManage/ fields among them use separate prefixes.
	 */
	public static final String getdepartmentDeleteMultimedia = getBaseUrl() + "department/deleteMultimedia";//删除科室的多媒体(图片)
	public static final String getdepartmentListDepartmentMiens = getBaseUrl() + "department/listDepartmentMiens";//列出科室的多媒体(图片)
	public static final String getDepartmentInfo = getBaseUrl() + "department/getDepartmentInfo";//查询科室文化的详情
	public static final String getDepartmentUpdateProperty = getBaseUrl() + "department/updateProperty";//修改科室文化属性
	public static final String getDepTeamIndex = getBaseUrl() + "department/getDepTeamIndex";//获取科室团队信息首页
	/**
	 * addDepTeamMembers, listDepTeamMembers, listInviteDepTeamMembers and removeDepTeamMember all
	 * sit under department/ and differ only in the last segment.
	 */
	public static final String addDepTeamMembers = getBaseUrl() + "department/addDepTeamMembers";//将医生加入团队
	public static final String listDepTeamMembers = getBaseUrl() + "department/listDepTeamMembers"; //获取团队成员
	public static final String listInviteDepTeamMembers = getBaseUrl() + "department/listInviteDepTeamMembers"; //筛选可邀请成员
	public static final String removeDepTeamMember = getBaseUrl() + "department/removeDepTeamMember"; //剔除不科室的医生
	public static final String listDepartmentVideos = getBaseUrl() + "department/listDepartmentVideos"; //获取科室视频列表
	public static final String listDepartmentNews = getBaseUrl() + "department/listDepartmentNews"; //获取科室新闻列表
	public static final String listDepartmentdeleteNews = getBaseUrl() + "department/deleteNews"; //删除新闻列表
	public static final String addDepartmentNews = getBaseUrl() + "department/addDepartmentNews"; //科室新增
	public static final String listDepMsgs = getBaseUrl() + "department/listDepMsgs"; //科室消息
	public static final String addUpdateNotice = getBaseUrl() + "department/addUpdateNotice"; //团队公告
	/**
	 * These two use departmentPatient/, not department/, though they appear in the department
	 * group.
	 */
	public static final String listPatientsCountByType = getBaseUrl() + "departmentPatient/listPatientsCountByType"; //科室各医生患者分类数量
	public static final String listPatientsByDoctorId = getBaseUrl() + "departmentPatient/listPatientsByDoctorId"; //科室某医生患者
	/**
	 * Uses departmentManage/.
	 */
	public static final String getDepManageIndexData = getBaseUrl() + "departmentManage/getDepManageIndexData"; //科室管理首页
	public static final String getDepartmentMessage = getBaseUrl() + "department/getDepartmentMessage"; //科室主页信息
	public static final String agreeIntoDepartment = getBaseUrl() + "department/agreeIntoDepartment"; //医生科室点击加入按钮
	public static final String uploadHeadPortrait = getBaseUrl() + "department/uploadHeadPortrait"; //上传科室头像
	public static final String uploadVideos = getBaseUrl() + "department/uploadVideos"; //上传科室视频

	//电子处方
	public static final String getSickInfoForEp = getBaseUrl() + "consult/getSickInfoForEp"; //电子处方签名 获取患者基本信息

	/**
	 * 会诊相关
	 */
	public static final String listSpecialistArea = getTargetBaseUrl() + "consultation/listSpecialistArea"; //查询专长领域
	/**
	 * The consultation fields here use getTargetBaseUrl, with consultation/, inviteConsultation/,
	 * specialist/ and sms/ prefixes mixed in one group.
	 */
	public static final String workDateList = getTargetBaseUrl() + "inviteConsultation/workDateList"; //查询会诊日历
	public static final String consultationStatusList = getTargetBaseUrl() + "inviteConsultation/consultationStatusList"; //查看可会诊济哟号
	public static final String consultationRecordList = getTargetBaseUrl() + "inviteConsultation/consultationRecordList"; //查询会诊列表
	public static final String consultationRecordDetail = getTargetBaseUrl() + "inviteConsultation/consultationRecordDetail"; //查询订单详情
	public static final String listSpecialistInfo = getTargetBaseUrl() + "consultation/listSpecialistInfo"; //查询专家
	public static final String getSpecialistInfo = getTargetBaseUrl() + "consultation/getSpecialistInfo"; //查询专家详情
	public static final String listConsultationPatient = getTargetBaseUrl() + "consultation/listConsultationPatient"; //查询会诊人员列表
	/**
	 * The field is named saveConsultationOrder, but its path is consultation/temporaryStorageInfo.
	 */
	public static final String saveConsultationOrder = getTargetBaseUrl() + "consultation/temporaryStorageInfo"; //保存临时订单
	public static final String confirmDocument = getTargetBaseUrl() + "consultation/confirmDocument"; //保存用户信息和附件
	public static final String commitConsultationOrder = getTargetBaseUrl() + "inviteConsultation/commitConsultationOrder"; //提交会诊订单
	public static final String serviceSetting = getTargetBaseUrl() + "specialist/serviceSetting"; //查看服务排班设置
	public static final String saveSetting = getTargetBaseUrl() + "specialist/saveSetting"; //保存服务排班设置
	public static final String finishConsultation = getTargetBaseUrl() + "specialist/finishConsultation"; //完成会诊单
	public static final String smsConsultationSend = getTargetBaseUrl() + "sms/consultation/send"; //发送短信接口

	/**
	 * These auth/ fields use getTargetBaseUrl, unlike the auth/ fields on getBaseUrl above.
	 */
	public static final String saveSign = getTargetBaseUrl() + "auth/saveSign"; //签署协议
	public static final String getDocRedisInfo = getTargetBaseUrl() + "auth/getDocRedisInfo"; //登录后获取供查询的医生信息
	public static final String submitAudit = getTargetBaseUrl() + "auth/submitAudit"; //提交审核
	/**
	 * Sits under app/index/ on getTargetBaseUrl. getIndexData uses app/index/ on getBaseUrl, so
	 * the two share a prefix but may reach different hosts.
	 */
	public static final String updateMyBtn = getTargetBaseUrl() + "app/index/updateMyBtn"; //配置扫一扫为默认路由地址

	public static final String curWeekAddList = getTargetBaseUrl() + "patient/manage/v1.9/curweek/addlist"; //查询本周已经添加好友数量
	public static final String sendPatientAuthWarnMsg = getTargetBaseUrl() + "consult/sendPatientAuthWarnMsg"; //一键提醒

	public static final String getInquirerHisRecords = getTargetBaseUrl() + "patient/getInquirerHisRecords"; //获取用户历史记录

	/**
	 * The get and set face-recognition pair share faceRecognition/ on getTargetBaseUrl.
	 */
	public static final String getDoctorFaceRecognition = getTargetBaseUrl() + "faceRecognition/getDoctorFaceRecognition"; //设置进展需要面容验证状态
	public static final String setDoctorFaceRecognition = getTargetBaseUrl() + "faceRecognition/setDoctorFaceRecognition"; //设置进展需要面容验证

	/**
	 * The follow-up plan fields here split across feedbackVisitPatientRelation/ and
	 * feedbackVisitPlan/ prefixes, all on getTargetBaseUrl.
	 */
	public static final String setSaveVisitPlan = getTargetBaseUrl() + "feedbackVisitPatientRelation/saveVisitPlan"; //保存随访计划
	public static final String convertVisitPlanToSelf = getTargetBaseUrl() + "feedbackVisitPatientRelation/convertVisitPlanToSelf"; //保存随访计划转为自己的
	public static final String getPlanDetail = getTargetBaseUrl() + "feedbackVisitPlan/getPlanDetail"; //随访计划详情
	public static final String getConfirmVisitPlan = getTargetBaseUrl() + "feedbackVisitPatientRelation/confirmVisitPlan"; //直接生效计划状态
	public static final String getDeletePlan = getTargetBaseUrl() + "feedbackVisitPlan/deletePlan"; //删除计划状态

	//中台埋点上报
	public static final String getQueryUserOperation = getCifUrl() + "be/api/octopus-service/api/operation/queryUserOperation";
	/**
	 * Uses getCifUrl with the be/api/ path style, like getQueryDoctorPersonalCenterInfo near the
	 * top.
	 */
	public static final String getQueryDoctorTaskList = getCifUrl() + "be/api/be-dingo/ua/activity/task/queryDoctorTaskList";

	/**
	 * The entries from here on use getBaseNewUrl() and start their paths with the
	 * "dratezo-doctor/" service segment.
	 */
	public static final String getRongIMToken = getBaseNewUrl() + "dratezo-doctor/chat/getImToken";//获取融云token

	/**
	 * This final chat field and getRongIMToken above are final, while consultList and chatDetail
	 * below are not.
	 */
	public static final String getUnreadCount = getBaseNewUrl() + "dratezo-doctor/chat/getUnreadMessageCount";//获取未读消息数

	/**
	 * consultList and chatDetail are non-final, so they alone among the chat fields can be
	 * reassigned at runtime.
	 */
	public static String consultList = getBaseNewUrl() + "dratezo-doctor/chat/chatList";    //聊天列表

	public static String chatDetail = getBaseNewUrl() + "dratezo-doctor/chat/detail";   //聊天详情

	public static final String sendConsultImMsg = getBaseNewUrl() + "dratezo-doctor/chat/send";

	/**
	 * This field and the chat/ fields above share the chat/ segment, while the consult/ fields
	 * below use consult/ under the same getter.
	 */
	public static final String haveSentRp = getBaseNewUrl() + "dratezo-doctor/chat/haveSentRp"; // 处方聊天场景下的是否已发过处方

	public static final String consultFinish = getBaseNewUrl() + "dratezo-doctor/consult/finish"; //聊天场景结束问诊

	public static final String consultAccept = getBaseNewUrl() + "dratezo-doctor/consult/accept"; //聊天前抢单

	public static final String consultRefuse = getBaseNewUrl() + "dratezo-doctor/consult/refuse"; //聊天前拒绝接单

	/**
	 * getHomeLiveCourseAndContent and getHomeIndexData are non-final, unlike splashUrl, which uses
	 * the same homePage/ segment.
	 */
	public static String getHomeLiveCourseAndContent = getBaseNewUrl() + "dratezo-doctor/homePage/homePageRoot"; //获取首页中的直播和课程

	public static String getHomeIndexData = getBaseNewUrl() + "dratezo-doctor/homePage/getIndexDataV2"; //获取首页数据

	public static String rpSickInfo = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/rpSickInfo"; //处方查看患者基本信息

	public final static String dockerAddDiagnosis = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/addDiagnosis";  //添加疾病诊断

	public final static String prescriptionDrugs = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/drugs"; //搜索的药品详情

	/**
	 * commonDrugsQuery, deleteCommondrugs, addCommondrugs and drugsBatchDelete all use the
	 * followup/commondrugs/ segment on getBaseNewUrl.
	 */
	public final static String commonDrugsQuery = getBaseNewUrl() + "dratezo-doctor/doc/followup/commondrugs/query"; //获取常用药品列表

	public final static String prescriptionJoinDrug = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/joinDrug"; //添加药品到处方中

	public final static String prescriptionDeleteDrug = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/deleteDrug"; //删除一个药品

	/**
	 * This field, prescriptionDrugDetail and prescriptionUsageDict all relate to usage data but
	 * are three separate endpoints under prescription/.
	 */
	public final static String prescriptionGetDrugValue = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/getDrugValue"; //添加药品前，获取可供药品选择的用法、用量信息

	public final static String prescriptionRpDetail = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/rpDetail"; //整个处方以及处方的详细药品信息

	public final static String prescriptionSendRpInfo = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/sendRpInfo"; //发起处方、创建处方

	public final static String prescriptionUsageDict = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/usageDict"; //获取用法用量相关的字典信息

	public final static String prescriptionDrugDetail = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/drugDetail"; //获取药品的用法用量相关信息

	public final static String recipelCommonIll = getBaseNewUrl() + "dratezo-doctor/doctor/recipel/commonIll"; //获取常用诊断疾病

	public final static String recipelSearchIll = getBaseNewUrl() + "dratezo-doctor/doctor/recipel/searchIll"; //查找诊断疾病（新诊断）

	public final static String prescriptionDrugNumLimit = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/drugNumLimit"; //处方药品数量限制

	/**
	 * The patitent/ fields here are non-final and share one segment spelled as it stands.
	 */
	public static String getPatitentPageShow = getBaseNewUrl() + "dratezo-doctor/doc/patitent/pageShow"; //判断是否非咨询患者

	public static String getPatitentList = getBaseNewUrl() + "dratezo-doctor/doc/patitent/list"; //获取咨询患者列表

	public static String getPatientNumber = getBaseNewUrl() + "dratezo-doctor/doc/patitent/patientNumber"; //通讯录医生患者数量（非咨询）

	public static String updateSickUserDiagnosis = getBaseNewUrl() + "dratezo-doctor/doc/patitent/flushPatientInfo"; //更新患者疾病诊断

	public static String getPatientDetailSickInfo = getBaseNewUrl() + "dratezo-doctor/doc/patitent/detailPatient"; //获取患者详细信息

	public static String patienInquirerInfo = getBaseNewUrl() + "dratezo-doctor/doc/patitent/getDoctorPatientInfo"; // IM聊天页面患者信息

	public static String getTags = getBaseNewUrl() + "dratezo-doctor/doc/patitent/getTags"; // 获取所有的tab列表

	public static String groupPatientCountByTag = getBaseNewUrl() + "dratezo-doctor/doc/patitent/groupPatientCountByTag"; // 所有标签患者数量

   	public static String getEventStatisicsPatientCount = getBaseNewUrl() + "dratezo-doctor/doc/patitent/eventStatisicsPatientCount"; // 获取各个模块里面的患者数量

	/**
	 * Lives under doctorPatientIllness/, not patitent/, even though the field name refers to a
	 * sick id.
	 */
	public static String updateSickIdStr = getBaseNewUrl() + "dratezo-doctor/doc/doctorPatientIllness/bindIllness"; // 更新病情绑定id

	/**
	 * The patitentTag/ fields are non-final and share one segment.
	 */
	public static String patientManageTagCreate = getBaseNewUrl() + "dratezo-doctor/doc/patitentTag/save"; //创建标签

	public static String patientManageTagList = getBaseNewUrl() + "dratezo-doctor/doc/patitentTag/listAllPatitentTags"; //标签列表

	public static String getCfgPatitentTag = getBaseNewUrl() + "dratezo-doctor/doc/patitentTag/cfgPatitentTag"; //给患者打标签

	public static String modifiyPatitentTag = getBaseNewUrl() + "dratezo-doctor/doc/patitentTag/put/tags"; //修改标签名称

	public static String getBatchCfgPatientTag = getBaseNewUrl() + "dratezo-doctor/doc/patitentTag/batchCfgPatientTag"; //移动标签

	public static String resetMsgUnread = getBaseNewUrl() + "dratezo-doctor/chat/resetMsgUnread";

	public static String getBangSchoolUrl = getBaseNewUrl() + "dratezo-doctor/homePage/getBangSchoolUrl";

	public static String getCatalogId = getBaseNewUrl() + "dratezo-doctor/chat/getCatalogId";

	/**
	 * The asset-package fields split between an assertPackage/ segment and a doctorServePackOrder/
	 * segment.
	 */
	public static String getCreateAssetsPackage = getBaseNewUrl() + "dratezo-doctor/doctor/assertPackage/createAssetsPackage";

	public static String getModify = getBaseNewUrl() + "dratezo-doctor/doctor/assertPackage/modify";

	public static String getListByAssetsOrder = getBaseNewUrl() + "dratezo-doctor/doctorServePackOrder/listByAssetsOrder";

	public static String getAssertPackage = getBaseNewUrl() + "dratezo-doctor/doctor/assertPackage/list"; //获取权益包列表

	public static String getAssertPackageReset = getBaseNewUrl() + "dratezo-doctor/doctorServePackOrder/reset"; //重置权益包

	public static String getModifyStatus = getBaseNewUrl() + "dratezo-doctor/doctor/assertPackage/modifyStatus"; //设置权益包状态

	public static String getCheckIsSupportTw = getBaseNewUrl() + "dratezo-doctor/doctorServePackOrder/checkIsSupportTw"; //检查用户是否支持开通图文

	/**
	 * This field and getConclusionStatus share switch/conclusion/. One writes the switch state and
	 * the other reads it, per their paths.
	 */
	public static String getUpdateConclusionStatus = getBaseNewUrl() + "dratezo-doctor/switch/conclusion/updateConclusionStatus"; //修改医生已接入切换开关状态

	public static String getConclusionStatus = getBaseNewUrl() + "dratezo-doctor/switch/conclusion/getConclusionStatus"; //查询医生已接入切换开关状态

	public static String getScheduleInfoBetweenDate = getBaseNewUrl() + "dratezo-doctor/schedule/getScheduleInfoBetweenDate";  //获取开通单日的日程信息

	public static String getScheduleTimeListByDate = getBaseNewUrl() + "dratezo-doctor/schedule/getScheduleTimeListByDate";

	/**
	 * The four quick-reply fields share followup/shortcutwords/ and differ only in query, delete,
	 * add or modify.
	 */
	public static final String getQuickReplyList = getBaseNewUrl() + "dratezo-doctor/doc/followup/shortcutwords/query"; //患者消息快捷回复

	public static final String deleteQuickReplyItem = getBaseNewUrl() + "dratezo-doctor/doc/followup/shortcutwords/delete";

	public static final String saveQuickReplyItem = getBaseNewUrl() + "dratezo-doctor/doc/followup/shortcutwords/add";

	public static final String saveQuickReplyModify = getBaseNewUrl() + "dratezo-doctor/doc/followup/shortcutwords/modify";

	public static final String saveDrugsFeedback = getBaseNewUrl() + "dratezo-doctor/doc/followup/drugs/feedback";

	public static final String getDoctorBindDeputyInfo = getBaseNewUrl() + "dratezo-doctor/open/wechat/doctor/getDoctorBindDeputyInfo";

	public static String serverpackInfo = getBaseNewUrl() + "dratezo-doctor/consult/serverpack/info";    //聊天页中的掌上门诊和慢病项目的信息

	public static String serverpackSend = getBaseNewUrl() + "dratezo-doctor/consult/serverpack/send";    //聊天页中的掌上门诊和慢病项目发送操作

	public static String deleteCommondrugs = getBaseNewUrl()+"dratezo-doctor/doc/followup/commondrugs/delete";

	public static String addCommondrugs = getBaseNewUrl()+"dratezo-doctor/doc/followup/commondrugs/add";

	public static final String mainMsgList = getBaseNewUrl() + "dratezo-doctor/msg/list"; //消息列表

	/**
	 * The evaluation/ fields share one segment and differ only in the last path part.
	 */
	public static final String getDoctorInquiryDetail = getBaseNewUrl() + "dratezo-doctor/doc/evaluation/getDoctorInquiryDetail";

	public static final String getLabelInfo = getBaseNewUrl() + "dratezo-doctor/doc/evaluation/labelInfo";

	public static final String getPageInfo = getBaseNewUrl() + "dratezo-doctor/doc/evaluation/pageInfo";

	public static final String getEvaluation = getBaseNewUrl() + "dratezo-doctor/doc/evaluation/getEvaluation";

	public static final String getUpdateRead = getBaseNewUrl() + "dratezo-doctor/doc/evaluation/updateRead";

	public static final String consultOrderDetail = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/consultOrderDetail";

	/**
	 * The role and menu fields share homePage/. menu adds a villageDoc/ segment.
	 */
	public static final String doctorRole = getBaseNewUrl() + "dratezo-doctor/homePage/doctorRole";

	public static final String menu = getBaseNewUrl() + "dratezo-doctor/homePage/villageDoc/menu";

	public static final String redirect = getBaseNewUrl() + "dratezo-doctor/homePage/redirect";

	public static final String setCurrentRole = getBaseNewUrl() + "dratezo-doctor/homePage/setCurrentRole";

	//优邻医相关地址
	public static String getDoctorMenus = getBaseNewUrl() + "emkt-cunyi/doctor/menu/v2/getDoctorMenus";  //获取村医工具列表
	/**
	 * These fields and getDoctorMenus above use getBaseNewUrl with the emkt-cunyi/ segment, so
	 * they sit on the same host as the doctor-service fields but under a different service path.
	 */
	public static String getVideoRecommend = getBaseNewUrl() + "emkt-cunyi/cunyi/recommend/getVideoRecommend";  //CMS获取推荐视频列表
	public static String getVideoRecommendList = getBaseNewUrl() + "emkt-cunyi/cunyi/recommend/getVideoRecommendList"; //CMS获取推荐视频列表
	public static String getArticleRecommend= getBaseNewUrl() + "emkt-cunyi/cunyi/recommend/getArticleRecommend"; //CMS获取推荐图文列表


	/**
	 * 视频呼叫相关
	 */
	public static final String selectConsultOrderForDoc = getBaseNewUrl() + "dratezo-doctor/doc/video/selectConsultOrderForDoc";   //查询视频电话问诊单
	/**
	 * The video call fields mix doc/video/ and video/trtc/ segments on getBaseNewUrl.
	 */
	public static final String takeOverAppointment = getBaseNewUrl() + "dratezo-doctor/doc/video/takeOverAppointment";   //接收视频电话问诊单
	public static final String refuseOverAppointment = getBaseNewUrl() + "dratezo-doctor/doc/video/refuseOverAppointment";   //拒绝视频电话问诊单
	public static final String response = getBaseNewUrl() + "dratezo-doctor/video/trtc/response";   //接单/拒单后调用
	public static final String update = getBaseNewUrl() + "dratezo-doctor/video/trtc/update";   //平板码关闭后调用
	public static final String getCallRecords = getBaseNewUrl() + "dratezo-doctor/doc/video/getCallRecords";   //获取呼叫记录
	public static final String detail = getBaseNewUrl() + "dratezo-doctor/video/trtc/detail";   //拉取呼叫单详情
	public static final String getAdmissionReminder = getBaseNewUrl() + "dratezo-doctor/doc/video/getAdmissionReminder";   //获取电视医生提醒
	/**
	 * call, start and release sit under video/trtc/. Their call order is left to callers, since
	 * this class only holds addresses.
	 */
	public static final String call = getBaseNewUrl() + "dratezo-doctor/video/trtc/call";   //医生发起呼叫
	public static final String start = getBaseNewUrl() + "dratezo-doctor/video/trtc/start";   //开始通话
	public static final String release = getBaseNewUrl() + "dratezo-doctor/video/trtc/release";   //结束通话

	/**
	 * 病历本相关
	 */
	public static final String medicalRecord = getBaseNewUrl() + "dratezo-doctor/doc/patitent/medicalRecord";
	/**
	 * The medical-record fields share doc/patitent/ with the patient fields above.
	 */
	public static final String getPltByArchivesIdPageQuery = getBaseNewUrl() + "dratezo-doctor/doc/patitent/getPltByArchivesIdPageQuery";
	public static final String medicalDetail = getBaseNewUrl() + "dratezo-doctor/doc/patitent/medicalDetail";
	public static final String drugRecord = getBaseNewUrl() + "dratezo-doctor/doc/patitent/drugRecord";

	public static final String needLimitPrescribe = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/needLimitPrescribe";
	public static final String limitDrugs = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/limitDrugs";

	public static final String getDefaultUseUsage = getBaseNewUrl() + "dratezo-doctor/doctor/prescription/getDefaultUseUsage";

	/**
	 * This path uses the "dratezo/" segment, not "dratezo-doctor/".
	 */
	public static final String setAppDoenloadErrorInfo = getBaseNewUrl() + "dratezo/app/download/post/error"; // 上传app下载和安装错误日志
	/**
	 * Shares app/download/ with the upload-error field above. The paths differ only in post/error
	 * versus delete/error.
	 */
	public static final String getCleanAppError = getBaseNewUrl() + "dratezo/app/download/delete/error"; // 清楚app下载和安装错误日志

	public static final String referralCard = getBaseNewUrl() + "dratezo-doctor/doc/hear/referralCard"; // 我的转诊卡片


	public static final String drugsBatchDelete = getBaseNewUrl() + "dratezo-doctor/doc/followup/commondrugs/batch/delete"; // 批量删除常用药品列表

	/**
	 * The rpTemplate/ fields share one segment on getBaseNewUrl.
	 */
	public static final String getRpTemplateList = getBaseNewUrl() + "dratezo-doctor/rpTemplate/getRpTemplateList"; // 获取处方模板列表

	public static final String setRpInfoForPatient = getBaseNewUrl() + "dratezo-doctor/rpTemplate/setRpInfoForPatient"; // 轻处方模板使用

	/**
	 * Not the same as getcheckRpInfo, which uses eprescription/checkRpInfo on getBaseUrl.
	 */
	public static final String checkRpInfo = getBaseNewUrl() + "dratezo-doctor/rpTemplate/checkRpInfo"; // 检测处方使用


	public static final String editRpTemplate = getBaseNewUrl() + "dratezo-doctor/rpTemplate/editRpTemplate"; // 编辑处方模板

	public static final String addRpTemplate = getBaseNewUrl() + "dratezo-doctor/rpTemplate/addRpTemplate"; // 新增模板

	public static final String delRpTemplate = getBaseNewUrl() + "dratezo-doctor/rpTemplate/delRpTemplate"; // 删除模板

	/**
	 * deviceSave and deleteDevice share uaora/device/. auroraDeleteDevice uses a seahorse-service/
	 * segment instead.
	 */
	public static final String deviceSave = getBaseNewUrl() + "dratezo-doctor/uaora/device/save"; //记录极光推送设备ID信息


	/**
	 * 统一登录相关接口
	 */
	public static final String smsCodeLogin = getCifUrl() + "api/cif-login/api/loginService/sms/code/login"; // 短信验证码登录
	/**
	 * The login service fields from here use getCifUrl, except getDoctorIdByUserNo, which uses
	 * getBaseUrl.
	 */
	public static final String sendSms = getCifUrl() + "api/cif-login/api/loginService/sendSms"; // 发送验证码
	public static final String refreshToken = getCifUrl() + "api/cif-login/api/loginService/refreshToken"; // 刷新token
	public static final String getCaptcha = getCifUrl() + "api/cif-login/api/loginService/getCaptcha"; // 获取验证码
	/**
	 * getCaptcha and sendSmsByCaptcha are separate endpoints. This class does not enforce any
	 * order between them.
	 */
	public static final String sendSmsByCaptcha = getCifUrl() + "api/cif-login/api/loginService/sendSmsByCaptcha"; // 发送验证码 ( 新 )
	public static final String logout = getCifUrl() + "api/cif-login/api/loginService/logout"; // 主动退出登录
	public static final String implantationToken = getCifUrl() + "api/cif-login/api/loginService/implantationToken"; // 植入Token
	public static final String userPasswordLogin = getCifUrl() + "api/cif-login/api/loginService/userPasswordLogin"; // 用户名密码登录
	public static final String oneLoginByTel = getCifUrl() + "api/cif-login/api/loginService/oneLoginByTel"; // 一键登录
	public static final String wxAppSilenceLogin = getCifUrl() + "api/cif-login/api/loginService/wxAppSilenceLogin"; // 微信App静默登录
	public static final String wxAppAuthLogin = getCifUrl() + "api/cif-login/api/loginService/wxAppAuthLogin"; // 微信授权登录
	/**
	 * Uses getBaseUrl, unlike its neighbours on getCifUrl, so it may reach another host.
	 */
	public static final String getDoctorIdByUserNo = getBaseUrl() + "doctor/getDocIdByUserNo"; // 根据自营统一 userNo 获取 doctorId
	public static final String updatePassword = getCifUrl() + "api/cif-login/api/userService/updatePassword"; //修改密码


	/**
	 * Pairs with deviceSave by path segment, on the same getter.
	 */
	public static final String deleteDevice = getBaseNewUrl() + "dratezo-doctor/uaora/device/delete";

	/**
	 * 获取商城平板码历史记录
	 */
	public static final String getPatientECard = getBaseNewUrl() + "dratezo-doctor/patientECard/getByDocumentId";

	/**
	 * Uses a seahorse-service/ path on getBaseNewUrl, not the uaora/device/ path that deleteDevice
	 * uses.
	 */
	public static final String auroraDeleteDevice = getBaseNewUrl() + "seahorse-service/api/aurora/device/delete"; //删除极光推送设备ID信息

	/**
	 * 免登组件登录接口，兼容旧版token设计，可获取一个正常的token
	 */
	public static final String oldToken = getCifUrl() + "be/api/dratezo-doctor/chat/oldToken";

	/**
	 * 通过医护id查询医护账号信息
	 */
	public static final String queryUserInfoByUserNo = getCifUrl() + "api/cif-core/api/query/queryUserInfoByUserNo";

	/**
	 * 校验药品是否禁忌
	 */
	public static final String checkDrugUrl = getVideoBaseUrl() + "video/rp/checkDrug";
}
