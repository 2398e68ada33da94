/*
 * Turns a jump request (a type code plus a target string, sometimes a WeChat app id) into
 * navigation: native app pages, a web view, or a WeChat mini program. routerAction picks the
 * branch, and routerNavtivePage maps the target string to an activity start, a fragment pushed
 * onto a BaseActivity, an EventBus post, a popup or a network request. The doctor role stored in
 * shared preferences decides which main activity to return to and whether tab events are posted.
 * The two network-backed targets go through one shared HomeViewModel and open their page only
 * inside the response callback.
 */
package com.velnovel.youyibang.router

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.dalbevio.appledialog.appleDialogBuilder
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseCallback
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.milatro.jsbridge.utils.share.WXAuthEngine
import com.dratezo.model_toast.FHToast
import com.google.gson.Gson
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentDoctorScheduleActivity
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentDoctorConsultationFragment
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentServicePackageFragment
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.RankingList.RankingListHomeFragment
import com.velnovel.youyibang.Setting.SettingFragment
import com.velnovel.youyibang.ShopMall.AllDepartmentGoodsActivity
import com.velnovel.youyibang.base.APPJumpType
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.home.HomePageRoot
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleInfoBetweenDateBean
import com.velnovel.youyibang.consultingScheduleModule.ScheduleFragment
import com.velnovel.youyibang.homeModule.model.SupportTWBean
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.homeModule.view.MoreActionsExFragment
import com.velnovel.youyibang.homeModule.viewModel.HomeViewModel
import com.velnovel.youyibang.mainPage.MainActivity
import com.velnovel.youyibang.mainPage.MainFragment
import com.velnovel.youyibang.mainPage.VillageDoctorActivity
import com.velnovel.youyibang.meModule.CCRCountFragment
import com.velnovel.youyibang.meModule.GlomerularRateFragment
import com.velnovel.youyibang.meModule.SurfaceFragment
import com.velnovel.youyibang.patientmanager.home.PatientManagerActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity
import com.velnovel.youyibang.utils.FaceUtils
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.utils.YYBUtils
import com.velnovel.youyibang.utils.im.WhiteListType
import com.velnovel.youyibang.utils.im.WhiteListUtils

import kotlin.jvm.JvmStatic

import okhttp3.Call

import org.greenrobot.eventbus.EventBus

/**
 * Singleton router, so every caller shares the one lazily built view model below; the flags it
 * sets in Localstr are global too.
 */
object DrateZoRouter {
    /**
     * Built on first use and reused by both the service-package check and the schedule query;
     * Kotlin's default lazy initialisation is synchronized.
     */
    private val homeViewModel: HomeViewModel by lazy {
        HomeViewModel()
    }

    /**
     * Entry point for configured jumps; loginRequired defaults to false when callers omit it and
     * is handed on unchanged to the chosen branch.
     */
    @JvmStatic
    fun routerAction(
        context: Context?,
        jumpType: Int?,
        jumpUrl: String?,
        wxAppId: String?,
        nativeHeadRequired: Boolean?,
        loginRequired: Boolean?=false
    ) {

        // Only 1, 2 and 3 are handled; null or any other type falls through silently. Example:
        // jumpType 2 with nativeHeadRequired false reaches showWebViewDetail with mode 3.
        when (jumpType) {
            1->{
                routerNavtivePage(context,jumpUrl,loginRequired)
            }
            2->{
                routerWebView(context,jumpUrl,nativeHeadRequired,loginRequired)
            }
            3->{
                routerMiniProgram(context,wxAppId,jumpUrl,loginRequired)
            }
        }
    }

    @JvmStatic
    fun routerNavtivePage(context: Context?, jumpUrl: String?, loginRequired: Boolean?) {
        // A null context or a null or empty key does nothing, and a key that matches no branch
        // also does nothing.
        if (context != null &&! jumpUrl.isNullOrEmpty()){
            // Branches are tested top to bottom, so if an APPJumpType constant ever equalled one
            // of the literal keys further down, the constant's branch would win.
            when (jumpUrl) {
                APPJumpType.browser -> {
                    // The matched key string itself is what gets passed as the URL here.
                    JumpUtils.showWebViewDetail(context, "", jumpUrl)
                }
                APPJumpType.personalCenter -> {
                    // Role 2 gets no personal-center jump at all; every other role, including 0
                    // for an unset preference, goes on.
                    if (getCurrentDoctorRole(context)== 2) {
                        return
                    }
                    backToMainActivity(context)
                    // The main activity is brought forward first, then tab index 4 is posted for
                    // whichever subscriber switches tabs.
                    EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeSelectTabPostion, 4))
                }
                APPJumpType.patientAddByQrCode -> {
                    JumpUtils.jumpInvistPatientPage(context)
                }
                APPJumpType.onlineRpInfo -> {
                        JumpUtils.startPrescriptionHomeAction(context)
                }
                // Fragment targets use a safe cast, so a context that is not a BaseActivity makes
                // these branches do nothing.
                APPJumpType.docRank -> {
                    (context as? BaseActivity)?.start(RankingListHomeFragment.newInstance())
                }
                APPJumpType.personSetting -> {
                    (context as? BaseActivity)?.start(SettingFragment.newInstance())
                }
                APPJumpType.outDeptTime -> {
                    (context as? BaseActivity)?.start(ScheduleFragment.newInstance())
                }
                APPJumpType.DTP -> {
                    val intent = Intent(context, DrugStoreHomeActivity::class.java)
                    context.startActivity(intent)
                }
                // Besides the flag set below, nothing happens if no main fragment can be found
                // from this context; the flag stays set either way.
                APPJumpType.meetingList -> {
                    // This flag is set before the tab switch so that the college tab's page can
                    // read it when shown.
                    Localstr.HOME_ADToMETTING = "1"
                    val mainFragment =
                        YYBUtils.getInstance().getMainFragment(context as? BaseActivity)
                    if (mainFragment != null) {
                        mainFragment.ToBottomFragment(MainFragment.FOURTH)
                    }
                }
                APPJumpType.categoryList -> {
                    val intent = Intent(context, AllDepartmentGoodsActivity::class.java)
                    context.startActivity(intent)
                }
                "btnAddPatient" -> {
                    JumpUtils.jumpInvistPatientPage(context)
                }
                "btnSetting" -> {
                    (context as? BaseActivity)?.start(SettingFragment.newInstance())
                }
                "btnJX" -> {
                    (context as BaseActivity).start(CCRCountFragment.newInstance())
                }
                "btnHeightWeight" -> {
                    (context as BaseActivity).start(SurfaceFragment.newInstance())
                }
                "btnSXQ" -> {
                    (context as BaseActivity).start(GlomerularRateFragment.newInstance())
                }
                "addBtn" -> {
                    (context as? BaseActivity)?.start(MoreActionsExFragment.newInstance(true))
                }
                "btnMore" -> {
                    (context as? BaseActivity)?.start(MoreActionsExFragment.newInstance())
                }
                "btnDeptTime" -> {
                    (context as? BaseActivity)?.start(ScheduleFragment.newInstance())
                }
                "btnDTP" -> {
                    // btnDTP and btnCommonDrugs open the same activity; they differ only in this
                    // global flag (true here, false there) and the "source" extra.
                    Localstr.isCloudPharmacy = true
                    val intent =
                        Intent(context, PrescriptionDrugActivity::class.java)
                    intent.putExtra("source", "btnDTP")
                    (context as? BaseActivity)?.startActivity(intent)
                }
                "btnOnlineRp" -> {
                        JumpUtils.startPrescriptionHomeAction(context)
                }
                "btnRank" -> {
                    (context as? BaseActivity)?.start(RankingListHomeFragment.newInstance())
                }
                "btnVideoInquiry" -> {
                    // Video inquiry and consultation (below) call the same face-collection step
                    // and differ only in the number passed, 9 here and 4 there.
                    FaceUtils.getInstance().getFaceCollectType(context, 9)
                }
                "btnDepartmentManage" -> {
                    (context as? BaseActivity)?.start(DepartmentManagerFragment.newInstance())
                }
                "btnConsultation" -> {
                    FaceUtils.getInstance().getFaceCollectType(context, 4)
                }
                "consultationSwitch" -> {
                    (context as? BaseActivity)?.start(DeparmentDoctorConsultationFragment.newInstance())
                }
                "btnServicePackage" -> {
                    // Asynchronous: the page opens later, only if the server says the feature is
                    // enabled.
                    servicePackageAction(context)
                }
                "btnCommonDrugs" -> {
                    Localstr.isCloudPharmacy = false
                    val intent =
                        Intent(context, PrescriptionDrugActivity::class.java)
                    intent.putExtra("source", "commonDrugs")
                    (context as? BaseActivity)?.startActivity(intent)
                }
                "btnConsultingSet" -> {
                    // Same consulting-settings dispatch as the confirm button in
                    // showVerifyServicePackageAlert, with no extra data.
                    WhiteListUtils.get()
                        .dispatchEvent(WhiteListType.CONSULTING_SETTINGS, context, null)
                }
                "doctorSchedule" -> {
                    // Asynchronous as well; the schedule activity starts from the response
                    // callback.
                    getDoctorScheduleInfoRequest(context)
                }
                "btnBusinessCert" -> {
                    // Reads home page data held statically by HomeFragment, so before the home
                    // page has loaded this key does nothing. An auditStatus of 0 opens
                    // certification; any other value, null included, opens the certification
                    // details.
                    if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot!!.baseInfo != null) {
                        if (HomeFragment.homePageRoot!!.baseInfo!!.auditStatus == 0) {
                            JumpUtils.startDoctorCertificationAction(context)
                        } else {
                            JumpUtils.startnDoctorCertDetailIn(context)
                        }
                    }
                }
                "btnJSQ" -> {
                    showJSQPopupWindows(context)
                }
                "qualityCourses" -> {
                    // typeJumpWebViewMore posts carry the section key "course", "live" or "content". Receivers
                    // rely on these exact strings.
                    EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "course"))
                }
                "liveBroadcast" -> {
                    EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "live"))
                }
                "featuredContent" -> {
                    EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeJumpWebViewMore, "content"))
                }
                "doctorHome" -> {
                    backToMainActivity(context)
                    // The return to the main screen happens for every role, but only role 1 also
                    // asks for tab 0; role 2 just lands on the village doctor activity.
                    if (getCurrentDoctorRole(context)== 1){
                        EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeSelectTabPostion, 0))
                    }
                }
                "patientManager" -> {
                    val intent = Intent(context, PatientManagerActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * 获取当前全局行医类型
     */
    @JvmStatic
    fun getCurrentDoctorRole(context: Context): Int {
        // Stored type 3 means the effective role comes from the second key instead. Example:
        // mUserType 3 and mUserType1 2 gives 2; a missing key gives 0.
        var type= SharePreferenceUtils.getInt(context, Localstr.mUserType, 0)
        if (type==3){
            type= SharePreferenceUtils.getInt(context, Localstr.mUserType1, 0)
        }
        return type
    }

    /**
     * 回到主页，跳转之前，先回到主页
     */
    private fun backToMainActivity(context: Context) {
        // Roles other than 1 and 2 start nothing, yet callers still go on to post their tab
        // events.
        when (  getCurrentDoctorRole(context)) {
            1 ->{
                val mainActivity = Intent(context, MainActivity::class.java)
                // CLEAR_TOP finishes the activities stacked above an existing MainActivity instead
                // of piling a new screen on top.
                mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(mainActivity)
                return
            }
            2 ->{
                val villageActivity = Intent(context, VillageDoctorActivity::class.java)
                villageActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                context.startActivity(villageActivity)
                return
            }
        }
    }

    @JvmStatic
    fun routerWebView(context: Context?, jumpUrl: String?) {
        // Shorthand that always asks for the native header and no login; empty input is filtered
        // both here and again in the overload.
        if (!jumpUrl.isNullOrEmpty() && context!=null){
            routerWebView(context,jumpUrl,true,false)
        }
    }

    @JvmStatic
    fun routerWebView(
        context: Context?,
        jumpUrl: String?,
        nativeHeadRequired: Boolean?,
        loginRequired: Boolean?
    ) {
        if (!jumpUrl.isNullOrEmpty() && context!=null){
            // Only an explicit true keeps the default header; false or null picks display mode 3.
            if (nativeHeadRequired == true){
                JumpUtils.showWebViewDetail(context, "", jumpUrl)
            }else{
                JumpUtils.showWebViewDetail(context, "", jumpUrl,3)
            }
        }
    }

    /**
     * 全屏展示WebView
     */
    @JvmStatic
    fun routerFullScreenWebView(context: Context?, jumpUrl: String?) {
        // Unlike the other web entry points there is no null or empty check here, and display mode
        // 5 is passed straight to JumpUtils.
        JumpUtils.showWebViewDetail(
            context,
            "",
            jumpUrl,5
        )
    }

    @JvmStatic
    fun routerMiniProgram(
        context: Context?,
        wxAppId: String?,
        path: String?,
        loginRequired: Boolean?
    ){
        // The app id and the path are both required; a null context is checked only after they
        // pass, and ends the call quietly.
        if (!wxAppId.isNullOrEmpty() && !path.isNullOrEmpty()){
            if(context==null) return
            WXAuthEngine.getInstance().oepnWebChatApplet(context, wxAppId,path)
        }
    }
    /**
     * 展示认证账号对应的弹窗
     */
    @JvmStatic
    fun showDoctorAuthDialog(context: Context, authStatus: Int?) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(
            context, "该功能仅限认证医生使用，请先认证",
            {
                // A null or nonzero status opens the certification details, and 0 opens the
                // certification flow, the same split the btnBusinessCert branch makes.
                if (authStatus== null || authStatus!=0){
                    JumpUtils.startnDoctorCertDetailIn(context)
                } else{
                    JumpUtils.startDoctorCertificationAction(context)
                }
            }, null, false, 0.75f
        )
    }
    /**
     * 展示计算器对应的PopupWindows
     */
    @JvmStatic
    private fun showJSQPopupWindows(context: Context) {
        // Inflated with no parent, so the popup window supplies the size instead of any layout
        // params from the XML root.
        @SuppressLint("InflateParams") val view =
            LayoutInflater.from(context).inflate(R.layout.pop_home_counter_type, null)
        // The root view must be focusable to get the key events that the back-key listener below
        // relies on.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // MATCH_PARENT in both directions, so the popup covers the screen. The last
        // argument makes the popup itself focusable.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.isFocusable = true
        // With outside touches enabled, a touch outside the popup content can dismiss it as well.
        popupWindow.isOutsideTouchable = true
        // NO_GRAVITY at offset 0,0 anchors the popup at the top left of the window that holds this
        // view.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
        // view1 and view2 only close the popup; the three item layouts each open a calculator
        // screen.
        val view1 = view.findViewById<View>(R.id.view)
        val view2 = view.findViewById<ImageView>(R.id.iv_item0)
        val layout = view.findViewById<LinearLayout>(R.id.ll_item0)
        val layout1 = view.findViewById<LinearLayout>(R.id.ll_item1)
        val layout2 = view.findViewById<LinearLayout>(R.id.ll_item2)
        // The listener returns true for every key, so the popup consumes all key events while it
        // is shown and only back dismisses it.
        view.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss()
            }
            true
        }
        view1.setOnClickListener { popupWindow.dismiss() }
        view2.setOnClickListener { popupWindow.dismiss() }
        layout.setOnClickListener {
            // The fragment is started at once and the popup is closed 150 ms later on the main
            // thread, so it stays visible while the new screen begins to appear.
            Handler(Looper.getMainLooper()).postDelayed({ popupWindow.dismiss() }, 150)
            (context as BaseActivity).start(SurfaceFragment.newInstance())
        }
        layout1.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({ popupWindow.dismiss() }, 150)
            (context as BaseActivity).start(GlomerularRateFragment.newInstance())
        }
        layout2.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({ popupWindow.dismiss() }, 150)
            (context as BaseActivity).start(CCRCountFragment.newInstance())
        }
    }

    /**
     * 根据能力点查询是否开通，再做跳转或者弹窗
     */
    private fun servicePackageAction(context: Context) {
        // The user id comes from preferences with an empty default; the value is cast straight to
        // String.
        val doctorId = SharePreferenceUtils.get(
            context,
            Localstr.mUserID,
            ""
        ) as String

        // Asks the server whether this doctor has the capability that service packages depend on.
        homeViewModel.checkoutDoctorSupportTwRequest(
            doctorId,
            object : BaseCallback<SupportTWBean>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // Any network failure gives only a toast; nothing opens.
                    FHToast.showToast("网络开小差了，请稍后再试～")
                }

                override fun onResponse(
                    response: BaseResponseBean<SupportTWBean>?,
                    id: Int
                ) {
                    // A null response or null data does nothing at all, not even a toast.
                    response?.data?.let {
                        // Only supportTw equal to 1 opens the service package page; null or any
                        // other value shows the alert instead.
                        if (it.supportTw != null && it.supportTw == 1) {
                            (context as? BaseActivity)?.start(DeparmentServicePackageFragment.newInstance())
                        } else {
                            showVerifyServicePackageAlert(context)
                        }
                    }
                }
            })
    }

    /**
     * 跳转到服务包页面，需要展示弹窗
     */
    @JvmStatic
    internal fun showVerifyServicePackageAlert(context: Context){
        // Not cancelable, so the dialog closes only through one of its two buttons.
        appleDialogBuilder(context)
            .setTitle("提示")
            .setSubtitle("服务包开通前，请先开通图文咨询服务")
            .setCancelable(false)
            .setNegativeListener("取消") { dialog -> dialog.dismiss() }
            .setPositiveListener("确定") { dialog ->
                dialog.dismiss()
                // Confirming leads the doctor to the consulting settings instead of the service
                // package page.
                WhiteListUtils.get()
                    .dispatchEvent(WhiteListType.CONSULTING_SETTINGS, context, null)
            }
            .build()
            .show()

    }
    @JvmStatic
    private fun getDoctorScheduleInfoRequest(context: Context) {
        // Errors show a network message. The page opens only when data is present.
        homeViewModel.queryDoctorScheduleInfo(
            object : BaseCallback<HomeDeparmentScheduleInfoBetweenDateBean>() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    FHToast.showToast("网络开小差了，请稍后再试～")
                }

                override fun onResponse(
                    response: BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean>?,
                    id: Int
                ) {
                    // The schedule data is sent as a JSON string under the key "chatHistoryBean",
                    // so the schedule activity has to parse it back into the same bean type.
                    response?.data?.let {
                        val intent = Intent()
                        intent.putExtra("chatHistoryBean", Gson().toJson(it))
                        intent.setClass(
                            context,
                            DeparmentDoctorScheduleActivity::class.java
                        )
                        // Started from the context captured when the request was made, once the
                        // response arrives.
                        context.startActivity(intent)
                    }

                }
            })
    }
}
