/*
 * Defines int codes that tell event kinds apart, such as web view state changes, chat and
 * consultation actions, video call callbacks and network changes, for comparison with an event's
 * eventType. The constants are plain ints, so whatever compares against them depends only on the
 * numeric value, never on the field name. Most codes run consecutively from 90001 to 90057, and
 * the network change code sits apart at 80001.
 */
package com.milatro.jsbridge.eventbus;

/**
 * Every field is a public static final int compile-time constant, so its value is inlined into the
 * classes that use it, and changing a value means recompiling those classes too.
 */
public class BaseEventTypeConstant {
    /**
     * A new code should take the next unused value after 90057, because reusing a value makes two
     * events indistinguishable to any handler.
     */
    public static final int typeWebShowFullState = 90001;//设置页面全屏布局
    public static final int typeWebViewTitle = 90002;//设置webView的标题
    public static final int typeWebViewProgress = 90003;//设置webView的进度
    public static final int typeWebViewonPageStarted = 90004;//webView开始加载页面
    public static final int typeStartIntentResult = 90005;//启动页面回调
    public static final int typeRefreshMain = 90006;//刷新webView主页面
    /**
     * Shares 90006 with typeRefreshMain, so a handler comparing eventType sees these two as one
     * event, and a switch cannot list both as case labels, since duplicate constant labels do not
     * compile.
     */
    public static final int typeRefreshChatListByOperate = 90006;
    public static final int typeWebViewJumpArticle = 90007;//跳转文章列表
    public static final int typeWebViewJumpPage = 90008;//跳转webView 的相应地址
    public static final int typeWebViewJumpPlan = 90009;//跳转artical
    public static final int typeWebViewSyncCookie = 90010;//刷新cookie
    public static final int typeReloadMainData = 90011;//刷新webView主页面数据
    public static final int typeResetSelectTab = 90012;//重置Tab选中项
    public static final int typeRefreshChatList=90013;//刷新聊天列表
    public static final int typeMyConsultCountRefresh = 90014;//刷新我的咨询数量
    public static final int typeConsultSetting = 90015;//咨询页面的设置
    public static final int typeIMMessage = 90016;//接收的信息类型
    public static final int typeIMFirstSeeDoctor = 90017;//接收的信息类型
    public static final int typeIMRealNameAuth = 90018;//咨询需要实名验证
    public static final int typeClickVoiceMenu = 90019;//点击语音咨询按钮
    public static final int typeClickVoiceToTextMenu = 90020;//点击转文字咨询按钮
    public static final int typeClickConsultTimetMenu = 90021;//点击咨询倒计时按钮
    public static final int typeClickImageMenu = 90022;//点击相册上传按钮
    public static final int typeClickEndConsultion = 90023;//手动结束咨询
    public static final int typeResendMsg = 90024;//重发消息
    public static final int typeJumpToIMPage = 90025;//跳转聊天页面
    public static final int typeJumpToIMPatientDataPage = 90026;//跳转患者资料页面
    public static final int typeJumpToIMVideoPlay = 90027;//跳转视频播放页面
    public static final int typeJumpToEditQuickReply = 90028;//跳转编辑快捷回复页面
    public static final int typeHideSoftKeyboardAndMore = 90029;//隐藏键盘和更多布局
    public static final int typeSetQuickReply = 90030;//设置快捷回复
    public static final int typeRefreshQuickReply = 90031;//刷新快捷回复
    public static final int typeRefreshOutTime = 90032;//刷新咨询过期时间
    public static final int typeH5NotifyAppRefresh= 90033;//H5通知App刷新
    public static final int typeRefreshChatListElec = 90034;//通知App刷新电子处方
    public static final int typeRefreshChatListTeachinfo = 90035;//通知App刷新健康指导
    public static final int typeRefreshChatListFollowplan = 90036;//通知App刷新随访计划
    public static final int typeUpdateDiseaseDiagnosis = 90037;//刷新病种
    public static final int typeOpenDrugApplyMsg = 90038;//网店转视频消息
    public static final int typeSickFirstConsultMsg = 90039;//新患者视频咨询
    public static final int typeRealNameAuthMsg = 90040;//实名验证消息
    public static final int typeResendRealNameAuth = 90041;//重新发起实名验证
    public static final int typeUnConfirmedFollowUpMsg = 90042;//待确认复诊消息

    public static final int typeHearingReferralCardMessage = 90043;//听力转诊卡片
    public static final int typeMedicalReportMessage = 90044;//检验报告卡片
    public static final int typeRecommendGoodsMessage = 90045;//推荐商品卡片
    public static final int typeNewPatientVideoConsulation = 90046;//新患者咨询视频服务模型中视频接通回调
    public static final int typeNewPatientVideoServiceClose = 90047;//新患者咨询视频服务模型中视频链接断开回调
    public static final int typeLocalVideoStream = 90048;//本地视频流
    public static final int typeRemoteVideoStream= 90049;//远程视频流
    public static final int typeCallDisconnectedReason = 90050;//视频流断开原因
    public static final int typeCallDisconnectedType = 90051;//视频流断开主体
    public static final int typeIMChildrenPrescriptionProcess = 90052;//去填写复诊 , 需配合typeIMMessage一起使用
    public static final int typeBackHomePage = 90053;//返回首页
    public static final int typeIMHideExpandLayout =  90054;//hw沟通--根据参数状态进入房间后收起患者资料栏
    public static final int typeEnterConsultRoomActionSheet =  90055;//IM 在进入沟通页面之前table chart 弹窗
    public static final int typeContinueAlertNotifyRemind =  90056;//兼容ios打开音视频首页处理
    public static final int typeContinueH5ScreenoRientation =  90057;//兼容ios横竖屏切换H5横屏刷新其他页面H5为竖屏
    /**
     * The only code outside the 900xx block, so a range check such as eventType >= 90001 would
     * pass over it.
     */
    public static final int typeNetwordState = 80001;//网络变化

}
