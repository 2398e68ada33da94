/*
 * Runs a doctor home screen: it loads doctor info, then the home booth data into mDataList for the
 * two head views, then a paged consult list into mConsultDataList for the RecyclerView. A
 * single-thread scheduled executor posts message 1 to a main-thread Handler every timeInterval
 * seconds. refreshDataSource then reloads page 1 when refrashFlag is set by a visit, an EventBus
 * event, a new-message flag, a retry after failure, or a count of idle ticks. Scrolling past the
 * finished section pauses this polling through isContinueDealPullRefreshData, and scrolling back
 * resumes it. Page-1 results rebuild the section header positions that the scroll listener and the
 * segment tabs both read.
 */
package com.velnovel.youyibang.homeModule.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.NetworkUtils
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.beans.config.AuditStatus
import com.dratezo.common.customView.FHNetworkErrorView
import com.dratezo.common.utils.LocalDisplay
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.StatusBarUtils
import com.dratezo.common.utils.Utils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.dratezo.common.utils.config.AppStaticConfig
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.common.utils.refresh.DrateZoRefreshFooter
import com.dratezo.common.utils.refresh.DrateZoRefreshHeader
import com.dratezo.common.viewModel.BaseInfoViewModel
import com.dratezo.model_toast.FHToast
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.BaseMiddleActivity
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.home.HomePageRoot
import com.velnovel.youyibang.homeModule.adapter.NewHomeConsultAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.HomeBoothsDataBean
import com.velnovel.youyibang.homeModule.model.HomeConsultNumberBean
import com.velnovel.youyibang.homeModule.model.HomeConsultingDataBean
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean
import com.velnovel.youyibang.homeModule.view.HomeConsultSegmentView
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.homeModule.view.HomeNavigationView
import com.velnovel.youyibang.homeModule.view.NewHomeHeadView
import com.velnovel.youyibang.homeModule.view.OnSegmentTabClickListener
import com.velnovel.youyibang.homeModule.viewModel.HomeViewModel
import com.velnovel.youyibang.utils.AppBadgeUtil

import java.util.ArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered on EventBus from onCreate to onDestroy. Timer start and stop run under
 * synchronized(this), which coordinates the main thread with the short-lived starter thread.
 */
class NewHomeFragment : BaseFragment() {

    override fun setPageName() {
        pageName = "医生端首页"
    }

    /**
     * 首页背景图
     */
    private var homeBgView: ImageView? = null

    /**
     * 顶部导航栏
     */
    private var homeNavigaitonView: HomeNavigationView? = null

    /**
     * 无AppBar布局时的头部View
     */
    private var homeNoAppBarHeadView: NewHomeHeadView? = null

    /**
     * 布局容器
     */
    private var homeCoordinatorLayout: CoordinatorLayout? = null

    /**
     * 头部View
     */
    private var homeHeadView: NewHomeHeadView? = null

    /**
     * 问诊数据分段菜单View
     */
    private var homeSegmentView: HomeConsultSegmentView? = null

    /**
     * 问诊列表View
     */
    private var homeRecyleView: ShimmerRecyclerView? = null

    /**
     * 可折叠View
     */
    private var homeAppBarLayout: AppBarLayout? = null

    /**
     * 根布局
     */
    private var homeRootLayout: RelativeLayout? = null

    /**
     * 网络错误View
     */
    private var homeNetErrorView: FHNetworkErrorView? = null

    /**
     * Filled by homeViewModel.praseHomeBoothData and passed to both head views. A size of 0 means
     * no home data has been shown yet, and that decides whether the error view appears and whether
     * an offline refresh stops early.
     */
    private val mDataList: MutableList<BaseHomeDataBean> by lazy { ArrayList<BaseHomeDataBean>() }

    /**
     * Flat adapter list of header rows (isGroup = true) followed by their items. A page-1 success
     * clears and rebuilds it, and load-more appends finished items to it. The same list instance
     * is handed to mAdapter.setNewData.
     */
    private val mConsultDataList: MutableList<HomeConsultingItemBean> by lazy { ArrayList<HomeConsultingItemBean>() }

    /**
     * Created with the fragment and attached to the RecyclerView in initView; it only receives
     * data through setNewData.
     */
    private val mAdapter = NewHomeConsultAdapter()

    /**
     * 首页数据请求ViewModel
     */
    private val homeViewModel: HomeViewModel by lazy { HomeViewModel() }

    /**
     * Its doctor-info request is the first step of a refresh: on completion it triggers either
     * sendGetHomeDataRequest or handleHomeDataResponse.
     */
    private val baseInfoViewModel: BaseInfoViewModel by lazy { BaseInfoViewModel() }

    /**
     * 问诊数量数据
     */
    private val consultNumberBean: HomeConsultNumberBean = HomeConsultNumberBean(0, 0, 0)

    //延时任务
    private var mScheduledExecutorService: ScheduledExecutorService? = null
    /**
     * Starter thread for the executor. closeTimer interrupts it while holding the lock, so a start
     * that is still creating its executor shuts that executor down instead of installing it.
     */
    private var currentThread: Thread? = null
    /**
     * 在主线程处理定时任务消息：1 刷新问诊数据，2 延迟重启定时任务
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so list and view updates started by the background executor
        // happen on the UI thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Both messages are dropped while polling is paused, so a message 2 arriving then
            // schedules no restart. The timer starts again only when pullRefreshEvent(true) runs.
            if (!isContinueDealPullRefreshData) {
                return
            }
            when (msg.what) {
                1 -> refreshDataSource()
                2 -> delayStartTimer()
            }
        }
    }


    /**
     * 定时时间间隔
     */
    private var timeInterval = 3

    /**
     * 无新消息累计次数
     */
    private var noIMMsgNum = 0

    /**
     * 没有IM消息情况下，刷新接口总次数
     */
    private var noIMMsgTotalNum = 20

    /**
     * 是否需要刷新问诊数据
     */
    private var refrashFlag = false

    /**
     * 刷新失败次数
     */
    private var refrashFailedNum = 0

    /**
     * 停留时间计算
     */
    private var startPreviewTime = 0L

    /**
     * 是否首次进入首页
     */
    private var firstEnterHome = true

    /**
     * 是否进入了问诊操作面板
     */
    private var enterConsultActionSheet = false

    /**
     * 已结束分组在mConsultDataList中的index
     */
    private var mConsultEndIndex = 1

    /**
     * 群聊分组在mConsultDataList中的index
     */
    private var mConsultGroupIndex = 1

    /**
     * 是否显示分组数据
     */
    private var showGroupData = false

    /**
     * 数据刷新到目标位置的position值
     */
    private var targetVisiblePosition = 0

    /**
     * 当前医生ID
     */
    private val currentDoctorId by lazy {
        // Read from preferences once, on first use, with an empty default. A later change of the
        // stored user ID is not seen by this fragment instance.
        SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "")
    }

    /**
     * 是否继续执行下拉刷新逻辑
     */
    private var isContinueDealPullRefreshData = true

    /**
     * 问诊列表页码
     */
    private var pageNum = 1
    /**
     * Pull-down container. The app bar listener enables it only when the bar is fully expanded
     * (offset 0), so pulling does not compete with collapsing.
     */
    private var homeRefreshLayout: SmartRefreshLayout? = null
    /**
     * Separate container that only handles load-more. Its no-more state is reset before every
     * consult request and set again when a page comes back short.
     */
    private var homeLoadMoreLayout: SmartRefreshLayout? = null

    /**
     * Binds the views and wires scroll, app bar, refresh, segment tab and reload listeners. No
     * data is requested here; initData starts the first load.
     */
    override fun initView(view: View?) {
        val statusBarView = rootView.findViewById<View>(R.id.home_statusbarview)
        homeRootLayout = rootView.findViewById<RelativeLayout>(R.id.rl_home_root)
        homeBgView = rootView.findViewById<ImageView>(R.id.iv_home_bg)
        homeNavigaitonView = rootView.findViewById<HomeNavigationView>(R.id.home_top_view)
        homeNoAppBarHeadView = rootView.findViewById<NewHomeHeadView>(R.id.home_head_view_no_appbar_layout)
        homeCoordinatorLayout = rootView.findViewById<CoordinatorLayout>(R.id.cl_home_layout)
        homeHeadView = rootView.findViewById<NewHomeHeadView>(R.id.home_head_view)
        homeSegmentView = rootView.findViewById<HomeConsultSegmentView>(R.id.home_consult_tab_view)
        homeRecyleView = rootView.findViewById<ShimmerRecyclerView>(R.id.recyle_view_home)
        homeRefreshLayout = rootView.findViewById<SmartRefreshLayout>(R.id.springView_home)
        homeAppBarLayout = rootView.findViewById<AppBarLayout>(R.id.home_appbar_layout)
        homeNetErrorView = rootView.findViewById<FHNetworkErrorView>(R.id.home_network_error_view)
        homeLoadMoreLayout = rootView.findViewById<SmartRefreshLayout>(R.id.home_load_more_refresh_layout)

        homeBgView?.run {
            // The background keeps a 375:400 aspect ratio. For example, a width of 1080 px gives a
            // height of (1080 / 375 × 400) = 1152 px.
            val screenWidth = Utils.getScreenWidth(_mActivity)
            layoutParams.width = screenWidth
            layoutParams.height = (screenWidth / 375f * 400).toInt()
        }

        // Pads the layout under the status bar, because the immersion setup draws content behind a
        // transparent status bar.
        statusBarView?.run { layoutParams.height = StatusBarUtils.getStatusBarHeight(_mActivity) }

        homeRecyleView?.run {
            val itAnimator = DefaultItemAnimator()
            // Turning off change animations stops rows that are updated in place from
            // cross-fading, which would otherwise happen every time polling replaces the list.
            itAnimator.supportsChangeAnimations = false
            itemAnimator = itAnimator
            layoutManager = LinearLayoutManager(_mActivity)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val linearLayoutManager: LinearLayoutManager? = if (recyclerView.layoutManager is LinearLayoutManager) {
                        recyclerView.layoutManager as LinearLayoutManager
                    } else {
                        null
                    }
                    linearLayoutManager?.run {
                        //获取显示在屏幕上VIEW最上的item的位置
                        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Maps the first visible row to a segment tab. With groups shown, the tabs
                        // are 0 consult, 1 group and 2 finished; without groups, finished is tab
                        // 1. Example: 3 consult and 2 group items give group index 4 and end index
                        // 7. A first row of 5 selects tab 1, and a first row of 8 selects tab 2.
                        if (firstVisibleItemPosition >= mConsultEndIndex) {
                            //显示已结束头部：待接诊已结束部分
                            val selectIndex = if (showGroupData) {
                                2
                            } else {
                                1
                            }
                            homeSegmentView?.setSelectSegmentTabIndex(selectIndex)
                        } else if (firstVisibleItemPosition >= mConsultGroupIndex && showGroupData) {
                            homeSegmentView?.setSelectSegmentTabIndex(1)
                        } else {
                            homeSegmentView?.setSelectSegmentTabIndex(0)
                        }
                    }

                    //首个可见item超出进行中数据时停止定时刷新，回到进行中数据时重新开启
                    if (recyclerView.childCount > 0) {
                        try {
                            // targetVisiblePosition is the row of the finished header. Reaching it
                            // pauses polling, and moving back above it resumes polling with an
                            // immediate page-1 reload. The flag checks make each transition fire
                            // only once while scrolling.
                            val firstPosition = (recyclerView.getChildAt(0)?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                            if (firstPosition >= targetVisiblePosition) {
                                if (isContinueDealPullRefreshData) {
                                    pullRefreshEvent(false)
                                }
                            } else {
                                if (!isContinueDealPullRefreshData) {
                                    pullRefreshEvent(true)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            })
        }

        // The navigation bar turns white with the alternate theme once the bar has collapsed by 44
        // dp or more. The segment view's rounded background is hidden once the offset reaches the
        // head view's measured height.
        homeAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            homeRefreshLayout?.setEnableRefresh(verticalOffset == 0)
            if (Math.abs(verticalOffset) < LocalDisplay.dp2px(44f)) {
                homeNavigaitonView?.setBackground(ContextCompat.getDrawable(_mActivity, R.color.transparent))
                homeNavigaitonView?.showFamousDiffTheme(false)
                statusBarView?.setBackground(ContextCompat.getDrawable(_mActivity, R.color.transparent))
            } else {
                homeNavigaitonView?.showFamousDiffTheme(true)
                homeNavigaitonView?.setBackground(ContextCompat.getDrawable(_mActivity, R.color.white))
                statusBarView?.setBackground(ContextCompat.getDrawable(_mActivity, R.color.white))
            }
            if (Math.abs(verticalOffset) >= (homeHeadView?.measuredHeight ?: 0)) {
                homeSegmentView?.showCornerBgView(false)
            } else {
                homeSegmentView?.showCornerBgView(true)
            }
        })

        homeRefreshLayout?.run {
            setRefreshHeader(DrateZoRefreshHeader(_mActivity))
            // A pull-down runs the full chain: doctor info, home booths, consult page 1 and
            // consulting room data.
            setOnRefreshListener { pullDownToRefreshData() }
        }

        homeLoadMoreLayout?.run {
            setRefreshFooter(DrateZoRefreshFooter(_mActivity, "到底了"))
            // Each load-more requests the next finished-items page through loadMoreRefreshData.
            setOnLoadMoreListener { loadMoreRefreshData() }
        }

        homeSegmentView?.run {
            setSegmentTabClickListener(object : OnSegmentTabClickListener {
                override fun segmentTabReClicked(clickIndex: Int) {
                    // Re-clicking the current tab only collapses the app bar; the list does not
                    // scroll.
                    homeAppBarLayout?.setExpanded(false)
                }

                override fun segmentTabClicked(clickIndex: Int) {
                    // Collapses the bar first so the pinned tabs sit on top before the list jumps.
                    // Tab 1 goes to the group header when groups are shown and to the finished
                    // header otherwise; tab 2 goes to the finished header.
                    homeAppBarLayout?.setExpanded(false)
                    when (clickIndex) {
                        0 -> {
                            (homeRecyleView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                        }
                        1 -> {
                            val tempIndex = if (showGroupData) {
                                mConsultGroupIndex
                            } else {
                                mConsultEndIndex
                            }
                            (homeRecyleView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(tempIndex, 0)
                        }
                        2 -> {
                            (homeRecyleView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(mConsultEndIndex, 0)
                        }
                    }
                }
            })
        }

        homeNetErrorView?.addReloadNetworkListener(View.OnClickListener {
            // When offline, the error view stays up and only a toast is shown; when online, the
            // full pull-down reload runs.
            if (!NetworkUtils.isConnected()) {
                FHToast.showToast("网络开小差了，请稍后再试")
                return@OnClickListener
            }

            pullDownToRefreshData()
        })
    }

    /**
     * 根据列表滚动位置开启或停止定时刷新
     * @param isStart Boolean
     */

    private fun pullRefreshEvent(isStart: Boolean) {
        // The flag is set before any request starts, so onConsultingMessageList and handleMessage
        // already see the new state. Resuming reloads page 1 at once and restarts the timer;
        // pausing shuts it down.
        isContinueDealPullRefreshData = isStart
        if (isStart) {
            reloadConsultingList()
            initTimer()
        } else {
            closeTimer()
        }
    }

    /**
     * 加载更多刷新
     */
    private fun loadMoreRefreshData() {
        // The page number is raised before the request and is rolled back if the request fails.
        pageNum += 1
        // Because pageNum is now above 1, the reply takes the append branch of
        // onConsultingMessageList instead of rebuilding the list.
        sendGetConsultingMessageListRequest()
    }

    override fun initLayout(): Int {
        return R.layout.fragment_new_home

    }

    override fun initData() {
        // The first load uses the same full chain as a pull-down. onSupportVisible skips its own
        // reload on the first visit for this reason.
        pullDownToRefreshData()
    }

    //初始化沉浸式

    fun setImmersionBar() {
        // Also re-applied 100 ms after each onSupportVisible, so the transparent status bar with
        // dark text returns when the user comes back to this page.
        mImmersionBar?.statusBarDarkFont(true)
        mImmersionBar?.fitsSystemWindows(false)
        mImmersionBar?.statusBarColor(R.color.transparent)
        mImmersionBar?.init()
    }

    override fun afterActivityCreated(savedInstanceState: Bundle?) {
        super.afterActivityCreated(savedInstanceState)
        setImmersionBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are received even while the
        // page is hidden.
        EventBus.getDefault().register(this)

        // The first polling timer starts 3 seconds after creation, giving the initial load time to
        // finish before polling begins.
        mHandler.postDelayed(object : Runnable {
            override fun run() {
                initTimer()
            }
        }, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Clears the pending poll messages and the delayed first start posted through mHandler,
        // then stops the executor and the starter thread.
        mHandler.removeCallbacksAndMessages(null)
        closeTimer()
    }


    /**
     * Every visit re-arms a refresh and re-reads the polling interval. Only visits after the first
     * also reload doctor info and post the back-to-home events.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()

        //启动打点
        startPreviewTime = System.currentTimeMillis()
        sendSensorsData("pageview_start", "track_id", "20_001_000_000_03", "track_name",
                "青禾医生端APP_首页_无区块_无点位_页面浏览开始", "doctor_id", currentDoctorId)

        Handler(Looper.getMainLooper()).postDelayed({
            setImmersionBar()
        }, 100)

        // Makes the next timer tick reload page 1 even if no new message has arrived.
        refrashFlag = true

        //获取当前配置的轮询时间间隔
        timeInterval = AppStaticConfig.getCurrentConfig().getCheckConsultingRoomInterval()
        // Example: an interval of 3 s and a common interval of 60 s give 20 idle ticks before a
        // forced reload.
        noIMMsgTotalNum = getNoIMTotalCountByCommonInterval(timeInterval)

        // On the first visit, initData has already started the full load, so repeating it here is
        // skipped.
        if (firstEnterHome) {
            firstEnterHome = false
            return
        }

        //重新获取医生信息并刷新首页数据
        reloadDoctorInfoRequest()

        // Coming back from the consult action sheet still reloads doctor info, but posts neither
        // event.
        if (enterConsultActionSheet) {
            enterConsultActionSheet = false
            return
        }

        // The cast requires the host activity to be a BaseMiddleActivity.
        if ((activity as BaseMiddleActivity).isContinueAlertNotifyRemind) {

            EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeContinueAlertNotifyRemind))
        }
        EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeBackHomePage))
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        //上传停留时间
        val previewTime: Int = ((System.currentTimeMillis() - startPreviewTime) / 1000).toInt()

        // Durations under one second truncate to 0, and in that case the end event is sent without
        // view_duration.
        if (previewTime > 0) {
            sendSensorsData("pageview_end", "track_id", "20_001_000_000_04", "track_name",
                    "青禾医生端APP_首页_无区块_无点位_页面浏览结束", "doctor_id", currentDoctorId, "view_duration", previewTime)
        } else {
            sendSensorsData("pageview_end", "track_id", "20_001_000_000_04", "track_name",
                    "青禾医生端APP_首页_无区块_无点位_页面浏览结束", "doctor_id", currentDoctorId)
        }
    }

    /**
     * 下拉刷新
     */
    private fun pullDownToRefreshData() {

        // Hides the error view and shows the loading state before requesting again.
        homeNetErrorView?.visibility = View.GONE
        homeRefreshLayout?.visibility = View.VISIBLE

        homeRootLayout?.background = ContextCompat.getDrawable(_mActivity, R.color.color_f6f6f6)
        homeNoAppBarHeadView?.showLoading()
        // The home booth request starts only after doctor info returns. The consulting room
        // request below is sent in parallel with it.
        baseInfoViewModel.getDoctorInfoRequest(currentDoctorId).observe(_mActivity as LifecycleOwner, { sendGetHomeDataRequest() })
        sendGetConsultingRoomRequest()
    }

    /**
     * 获取首页数据
     */
    private fun sendGetHomeDataRequest() {


        // With old data already on screen, going offline just stops the spinners and keeps that
        // data. With nothing shown, the request still goes out, so its failure can reveal the
        // error view.
        if (!NetworkUtils.isConnected() && mDataList.size > 0) {
            homeRefreshLayout?.finishRefresh()
            homeRefreshLayout?.finishLoadMore()
            FHToast.showToast("网络开小差了，请稍后再试")
            return
        }

        homeViewModel.getHomeDataRequest().observe(this, { homeBoothData -> onHomeDataResult(homeBoothData) })
    }

    /**
     * 获取首页数据回调
     * @param homeBoothData HomeBoothsDataBean?
     */
    private fun onHomeDataResult(homeBoothData: HomeBoothsDataBean?) {
        // A null result or an empty booth list counts as a failure. The error view replaces the
        // page only if no home data was ever shown; otherwise the old content stays.
        if (homeBoothData == null || (homeBoothData?.booths != null && homeBoothData?.booths?.size == 0)) {
            homeRefreshLayout?.finishRefresh()
            homeRefreshLayout?.finishLoadMore()
            if (mDataList.size == 0) {
                homeNoAppBarHeadView?.hideLoading()
                homeRootLayout?.background = ContextCompat.getDrawable(_mActivity, R.color.white)
                homeRefreshLayout?.visibility = View.GONE
                homeNavigaitonView?.visibility = View.VISIBLE
                homeNetErrorView?.visibility = View.VISIBLE
            }
            return
        }

        homeNetErrorView?.visibility = View.GONE
        homeRefreshLayout?.visibility = View.VISIBLE
        // Parsing fills mDataList and the booth indexes such as consultMsgBoothIndex, which
        // handleHomeDataResponse reads next.
        homeViewModel.praseHomeBoothData(mDataList, homeBoothData)

        handleHomeDataResponse()
    }

    /**
     * 处理首页数据
     * 1、判断是否存在问诊数据模块，如果存在，需要再次请求问诊数据
     * 2、不存在，根据规则渲染问诊列表
     */
    private fun handleHomeDataResponse() {
        homeRefreshLayout?.finishRefresh()
        showHomeIsFamousView()
        homeHeadView?.setHeadViewData(mDataList)
        homeNoAppBarHeadView?.setHeadViewData(mDataList)

        // A non-negative index means the home layout includes the consult module. pageNum is reset
        // so the reply rebuilds page 1.
        if (homeViewModel.consultMsgBoothIndex >= 0) {
            pageNum = 1
            sendGetConsultingMessageListRequest()
        } else {
            // Without a consult module, the list container is hidden and the head view without an
            // app bar shows the new-doctor booth in its place.
            homeNoAppBarHeadView?.visibility = View.VISIBLE
            homeNoAppBarHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, false)

            //接诊数据流向为空的情况下应该隐藏
            homeCoordinatorLayout?.visibility = View.GONE
        }
    }

    /**
     * 个人信息发生变更，重新刷新数据
     */
    private fun reloadDoctorInfoRequest() {
        // When offline, the visible page keeps its current data and no request is made.
        if (!NetworkUtils.isConnected()) {
            return
        }

        // For approved doctors, only doctor info is fetched again. handleHomeDataResponse then
        // re-renders from the existing mDataList and reloads consult page 1.
        if (AppDoctorInfoManager.getManager()?.getCurrentDoctorInfo()?.auditStatus == AuditStatus.AUDIT_SUCCESS_STATUS.status) {
            /*
            * 仅仅更新首页数据以及问诊数据
            * 1、仅仅更新定制首页数据
            * 2、更新问诊数据
            * */
            baseInfoViewModel.getDoctorInfoRequest(currentDoctorId).observe(_mActivity as LifecycleOwner, { handleHomeDataResponse() })
            return
        }

        //未审核通过时走完整的下拉刷新流程
        pullDownToRefreshData()
    }

    /**
     * 显示首页是否显示知名专家模式
     */
    private fun showHomeIsFamousView() {
        homeBgView?.visibility = View.VISIBLE
        homeNavigaitonView?.visibility = View.VISIBLE
        // The famous-doctor flag chooses the navigation theme and which of two background
        // drawables is used.
        val isFamousDoctor = AppDoctorInfoManager.getManager().getIsFamousDoctor()

        homeNavigaitonView?.setNavigationData(AppDoctorInfoManager.getManager()?.getCurrentDoctorInfo())
        homeNavigaitonView?.setIsFamousDoctor(isFamousDoctor)

        homeBgView?.background = if (isFamousDoctor) ContextCompat.getDrawable(_mActivity, R.drawable.bg_home_famous_big_view) else ContextCompat.getDrawable(_mActivity, R.drawable.bg_home_big_view)
    }


    /**
     * 获取首页医生信息及问诊室数据
     */
    private fun sendGetConsultingRoomRequest() {
        // A launch marker read from preferences with default 0. It is sent once and then reset to
        // 0 in the callback, whether or not the request succeeded.
        val fromValue = SharePreferenceUtils.getInt(_mActivity, "STARTAPP_TOHOME", 0)

        //发送网络请求获取数据
        homeViewModel.getHomeDoctorAndConsultRoomRequest(currentDoctorId, fromValue).observe(this, { homePageRoot -> onConsultingRoomResult(homePageRoot) })
    }


    /**
     * 获取首页医生信息及问诊室数据回调
     * @param homePageRoot HomePageRoot?
     */
    private fun onConsultingRoomResult(homePageRoot: HomePageRoot?) {

        if (homePageRoot != null) {
            // Stored in a shared field on HomeFragment, and the doctor part is also saved as JSON
            // in preferences for other screens.
            HomeFragment.homePageRoot = homePageRoot
            SharePreferenceUtils.put(activity, "HomeDoctor", GsonTools.createGsonString(homePageRoot.doctor))
        }
        //将该值置零
        SharePreferenceUtils.putInt(_mActivity, "STARTAPP_TOHOME", 0)
    }

    /**
     * Delivered on the main thread, so every branch can touch views and flags directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: BaseEventBean?) {
        baseEventBean?.run {
            when (eventType) {
                EventTypeConstant.typeNetwordState -> {

                    networdConnectEvent(this.eventDetails?.getOrNull(0) as? Boolean)
                }

                BaseEventTypeConstant.typeRefreshChatList -> {
                    // Only marks the list as stale; the reload happens on the next timer tick.
                    refrashFlag = true
                }
                /**
                 * 重新加载首页数据
                 */
                BaseEventTypeConstant.typeRefreshMain, BaseEventTypeConstant.typeReloadMainData -> {
                    // Both reload events run the same full chain as a pull-down.
                    pullDownToRefreshData()
                }
                BaseEventTypeConstant.typeEnterConsultRoomActionSheet -> {
                    // Read and cleared by the next onSupportVisible, which then skips the
                    // back-to-home events.
                    enterConsultActionSheet = true
                }
            }
        }
    }


/*========================================重新加载待接诊列表逻辑=================================================*/

    /**
     * 重新加载问诊列表
     */
    private fun reloadConsultingList() {
        // Doctors who are not approved get no consult polling; the timer keeps ticking, but each
        // tick ends here.
        if (!(AppDoctorInfoManager.getManager()?.getCurrentDoctorInfo()?.auditStatus == AuditStatus.AUDIT_SUCCESS_STATUS.status)) {
            return
        }

        synchronized(this) {
            // Resetting to page 1 under the lock sends the reply into the full-rebuild branch,
            // even right after a load-more.
            pageNum = 1
            sendGetConsultingMessageListRequest()
            reloadPatientAbnormalDataRequest()
        }
    }

    /**
     * 重新加载病人异常数据请求
     */
    private fun reloadPatientAbnormalDataRequest() {
        // A negative index means the home layout has no patient-abnormal booth, so no request is
        // made.
        val patientAbnormalBooth = homeViewModel.patientAbnormalBoothIndex
        if (patientAbnormalBooth < 0) {
            return
        }

        // The booth result is applied at the index captured before the request.
        homeViewModel.queryBoothInfoRequest("bpplatform-doctor-app-newhome-6").observe(_mActivity as LifecycleOwner, { onPatientAbnormalBooth(patientAbnormalBooth, it) })
    }

    /**
     * 处理病人异常数据回调
     * @param index Int
     * @param booth Booth
     */
    private fun onPatientAbnormalBooth(index: Int, booth: Booth?) {
        if (booth == null) {
            return
        }

        // Only the head view that is currently visible is updated, and the app-bar head view is
        // checked first.
        if (homeHeadView != null && homeHeadView?.visibility == View.VISIBLE) {
            homeHeadView?.reloadPatientAbnormalBooth(index, booth)
        } else if (homeNoAppBarHeadView != null && homeNoAppBarHeadView?.visibility == View.VISIBLE) {
            homeNoAppBarHeadView?.reloadPatientAbnormalBooth(index, booth)
        }
    }

    /**
     * 发起获取问诊消息列表请求
     */
    private fun sendGetConsultingMessageListRequest() {
        // Clears a previous "no more" state so load-more works again after a refresh. A short page
        // sets it again.
        homeLoadMoreLayout?.setNoMoreData(false)

        homeViewModel.queryHomeConsultMessageListRequest(pageNum).observe(this, { onConsultingMessageList(it) })
    }

    /**
     * 问诊消息列表回调
     * @param consultingDataBean HomeConsultingDataBean?
     */
    private fun onConsultingMessageList(consultingDataBean: HomeConsultingDataBean?) {
        // A first-page result that arrives after polling was paused is discarded, so the list does
        // not jump while the user reads finished items. Load-more pages are still applied. An
        // empty list has no items to read: its first layout (the no-more row at position 0)
        // pauses polling before any answer came, and that answer is taken.
        if (!isContinueDealPullRefreshData && pageNum <= 1 && mConsultDataList.isNotEmpty()) {
            return
        }

        // A failed request still falls through: for load-more it rolls the page back, and for page
        // 1 it leaves the list unchanged.
        if (consultingDataBean == null) {
            refrashFailedNum += 1
            // Only the first two failures in a row re-arm an immediate retry on the next tick.
            // After that, the idle-tick counter or a new message triggers the next attempt.
            if (refrashFailedNum <= 2) {
                refrashFlag = true
            }

            /*
            * 请求失败时，根据已有问诊数据决定显示问诊列表还是新人开通的诊疗功能
            * */
            if (mConsultDataList?.size == 0) {
                // With no items to show, the consult area is replaced by the new-doctor booth on
                // the head view without an app bar.
                homeCoordinatorLayout?.visibility = View.GONE
                homeNoAppBarHeadView?.visibility = View.VISIBLE
                homeNoAppBarHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, false)
            } else {
                homeCoordinatorLayout?.visibility = View.VISIBLE
                homeNoAppBarHeadView?.visibility = View.GONE
                homeNoAppBarHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, true)
            }
        }

        //加载更多
        if (pageNum > 1) {

            //停止刷新
            homeLoadMoreLayout?.finishLoadMore()

            if (consultingDataBean == null) {
                // Rolls back the increment made in loadMoreRefreshData, so the same page is
                // requested again next time.
                pageNum -= 1
            } else {
                // A page shorter than 20 rows is treated as the last one. For example, 12 rows are
                // appended and further load-more is disabled.
                if (!consultingDataBean?.finishList.isNullOrEmpty()) {
                    mConsultDataList?.addAll(consultingDataBean?.finishList ?: mutableListOf())
                    if ((consultingDataBean?.finishList?.size ?: 0) < 20) {
                        homeLoadMoreLayout?.setNoMoreData(true)
                    }
                } else {
                    homeLoadMoreLayout?.setNoMoreData(true)
                }

                //显示最后一个item的底部线
                consultingDataBean?.finishList?.lastOrNull()?.showBottomLine = true

                // The visibility choice repeats the page-1 rule, so an append that leaves the list
                // empty still shows the booth view.
                if (mConsultDataList?.size == 0) {
                    homeCoordinatorLayout?.visibility = View.GONE
                    homeNoAppBarHeadView?.visibility = View.VISIBLE
                    homeNoAppBarHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, false)
                } else {
                    homeCoordinatorLayout?.visibility = View.VISIBLE
                    homeNoAppBarHeadView?.visibility = View.GONE
                    homeHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, true)

                    // The adapter receives the same list instance it already holds, now with the
                    // appended rows.
                    mAdapter.setNewData(mConsultDataList)
                }
            }

            return
        }

        /*
        *刷新第一页，分为三类
        *  1、 问诊数据
        *  2、 群聊数据
        *  3、 已结束数据
        * */
        if (consultingDataBean != null) {
            // A successful page 1 ends any failure streak, so later failures get the two quick
            // retries again.
            refrashFailedNum = 0

            mConsultDataList?.clear()

            // Missing counts become 0 in the reused bean before both head views redraw their count
            // booth.
            consultNumberBean.waitCount = consultingDataBean?.waitCount ?: 0
            consultNumberBean.consultingCount = consultingDataBean?.consultingCount ?: 0
            consultNumberBean.subscribeCount = consultingDataBean?.subscribeCount ?: 0

            homeHeadView?.reloadConsultNumberBooth(homeViewModel.consultNumberBoothIndex, consultNumberBean)

            homeNoAppBarHeadView?.reloadConsultNumberBooth(homeViewModel.consultNumberBoothIndex, consultNumberBean)
            /*
             * 添加标题
             */
            //重新计算问诊和群聊数据结束的位置
            targetVisiblePosition = 0

            // Header rows are built only when the consult or finished list has items. An empty
            // page 1 produces an empty list and hides the consult area.
            val isNotEmprtData = !consultingDataBean?.consultList.isNullOrEmpty() || !consultingDataBean?.finishList.isNullOrEmpty()
            if (isNotEmprtData) {
                //待接诊
                val waitConsultItem = HomeConsultingItemBean()
                waitConsultItem.isGroup = true
                waitConsultItem.groupTitle = "问诊"
                waitConsultItem.groupSubTitle = "暂无患者问诊"

                //如果存在问诊数据和结束问诊数据的话，隐藏
                waitConsultItem.showGroupSubTitle = consultingDataBean?.consultList.isNullOrEmpty()
                waitConsultItem.showBottomLine = consultingDataBean?.consultList.isNullOrEmpty()
                waitConsultItem.showVistitPatient = consultingDataBean?.consultList.isNullOrEmpty() && consultingDataBean?.finishList.isNullOrEmpty()

                mConsultDataList?.add(waitConsultItem)
                // targetVisiblePosition counts the rows placed before the finished header: the
                // consult header, the consult items, then the group header and group items.
                targetVisiblePosition += 1
            }

            /*
             * 待接诊
             */
            if (!consultingDataBean?.consultList.isNullOrEmpty()) {
                val lastItem = consultingDataBean?.consultList?.lastOrNull()
                // The last item of each section draws the bottom line that closes the section.
                lastItem?.showBottomLine = true
                mConsultDataList?.addAll(consultingDataBean?.consultList ?: mutableListOf())
                targetVisiblePosition += consultingDataBean?.consultList?.size ?: 0
            }

            if (isNotEmprtData) {
                //待接诊
                mConsultGroupIndex = (consultingDataBean?.consultList?.size ?: 0) + 1

                showGroupData = !consultingDataBean?.groupList.isNullOrEmpty()
                // Tells the segment view whether the group tab exists, which also shifts the
                // finished tab between indexes 1 and 2.
                homeSegmentView?.updateShowGroupData(showGroupData)

                //分组群聊
                if (!consultingDataBean?.groupList.isNullOrEmpty()) {
                    val groupConsultItem = HomeConsultingItemBean()
                    groupConsultItem.isGroup = true
                    groupConsultItem.groupTitle = "群聊"
                    groupConsultItem.groupSubTitle = "暂无群聊"

                    groupConsultItem.showGroupSubTitle = consultingDataBean?.groupList.isNullOrEmpty()

                    groupConsultItem.showBottomLine = consultingDataBean?.groupList.isNullOrEmpty()
                    mConsultDataList?.add(groupConsultItem)
                    targetVisiblePosition += 1
                }
            }

            /*
             * 群聊
             */
            if (!consultingDataBean?.groupList.isNullOrEmpty()) {
                val lastItem = consultingDataBean?.groupList?.lastOrNull()
                lastItem?.showBottomLine = true
                mConsultDataList?.addAll(consultingDataBean?.groupList ?: mutableListOf())
                targetVisiblePosition += consultingDataBean?.groupList?.size ?: 0
            }

            if (isNotEmprtData) {
                // Example: group index 4 with 2 group items and a group header gives 4 + 2 + 1 =
                // 7. With no groups, the finished header takes the group index itself.
                mConsultEndIndex = mConsultGroupIndex + (consultingDataBean?.groupList?.size
                        ?: 0) + if (showGroupData) 1 else 0

                val endConsultItem = HomeConsultingItemBean()
                endConsultItem.isGroup = true

                // The finished header shows its "no records" subtitle when the first page has no
                // finished items.
                endConsultItem.showGroupSubTitle = consultingDataBean?.finishList.isNullOrEmpty()
                endConsultItem.groupTitle = "已结束"
                endConsultItem.groupSubTitle = "暂无问诊记录"

                mConsultDataList?.add(endConsultItem)
            }


            /*
             * 已结束
             */
            if (!consultingDataBean?.finishList.isNullOrEmpty()) {
                val lastItem = consultingDataBean?.finishList?.lastOrNull()
                lastItem?.showBottomLine = true
                mConsultDataList?.addAll(consultingDataBean?.finishList ?: mutableListOf())

                //小于20便是最后一个
                if ((consultingDataBean?.finishList?.size ?: 0) < 20) {
                    // Same page-size rule as load-more: fewer than 20 finished rows on page 1
                    // means there are no more pages.
                    homeLoadMoreLayout?.setNoMoreData(true)
                }
            }

            /*
           * 设置Badge
           */
            val unReadNum = (AppDoctorInfoManager.getManager()?.getCurrentDoctorInfo()?.noticeCount
                    ?: 0) + (consultingDataBean?.unreadNumber?.toInt() ?: 0)
            // Notice count plus unread messages, capped for the launcher badge. For example, 80 +
            // 30 = 110 is shown as 99.
            val badgeNum = if (unReadNum > 99) 99 else unReadNum
            AppBadgeUtil.getBadgeUtil().setAppBadgeNum(_mActivity, badgeNum)


            /*
           * 在下拉刷新的情况下，如果没有待接诊数据，则依然显示新人开通的诊疗功能
           * 如果存在数据，并仅仅是加载更多情况下必须显示待接诊问诊数据
           * 如果存在接诊数据，并且是加载最新数据的情况下，必须显示待接诊数据
           * */
            if (mConsultDataList.size == 0) {
                // An empty rebuilt list shows the new-doctor booth; otherwise the list container
                // is shown and the adapter gets the rebuilt rows.
                homeCoordinatorLayout?.visibility = View.GONE
                homeNoAppBarHeadView?.visibility = View.VISIBLE
                homeNoAppBarHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, false)
            } else {
                homeCoordinatorLayout?.visibility = View.VISIBLE
                homeNoAppBarHeadView?.visibility = View.GONE
                homeHeadView?.reloadNewAuthBooth(homeViewModel.newAuthBoothIndex, true)

                mAdapter.setNewData(mConsultDataList)

            }
        }
    }
/*========================================重新加载待接诊列表逻辑=================================================*/

    /**--------------------------------------------------------------------------*/
    /**--------------------------------定时任务实现-------------------------------*/
    /**--------------------------------------------------------------------------*/
    private fun closeTimer() {
        // Runs under the same lock as initTimerContent, so a start and a stop cannot interleave
        // halfway.
        synchronized(this) {
            stopTimer()
            stopThread()
        }
    }


    private fun stopThread() {
        if (currentThread != null) {
            // Interrupting is what makes a starter thread still inside initTimerContent shut its
            // own executor down.
            if (!currentThread?.isInterrupted!!) {
                try {
                    currentThread?.interrupt()
                    currentThread = null
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun stopTimer() {
        if (mScheduledExecutorService != null) {
            try {
                // shutdownNow cancels the fixed-rate task, so no further message 1 is posted.
                mScheduledExecutorService?.shutdownNow()
                mScheduledExecutorService = null
            } catch (e: Exception) {
            }
        }
    }

    private fun initTimer() {
        // Closing first keeps at most one executor and one starter thread alive.
        closeTimer()
        // The executor is created and scheduled on this new thread, not on the caller's thread.
        currentThread = Thread(Runnable { initTimerContent() })
        currentThread!!.start()
    }

    private fun initTimerContent() {
        try {
            val executor = ScheduledThreadPoolExecutor(1)
            synchronized(this) {
                // If closeTimer interrupted this thread before it got the lock, the new executor
                // is discarded and nothing is installed.
                if (Thread.currentThread().isInterrupted) {
                    executor.shutdownNow()
                    return
                }
                mScheduledExecutorService = executor
                mScheduledExecutorService
                        ?.scheduleAtFixedRate(Runnable {
                            val message = Message()
                            message.what = 1
                            // Each tick only posts a message; all the deciding and loading happens
                            // on the main thread in refreshDataSource.
                            mHandler?.sendMessage(message)
                        }, timeInterval.toLong(), timeInterval.toLong(), TimeUnit.SECONDS)
            }

        } catch (e: Exception) {
            // A failed start asks the main thread, through message 2, to try again after a delay,
            // then drops any partly installed executor.
            val message = Message()
            message.what = 2
            mHandler?.sendMessage(message)
            if (mScheduledExecutorService != null) {
                try {
                    mScheduledExecutorService?.shutdownNow()
                } catch (e: Exception) {
                }
                mScheduledExecutorService = null
            }
        } catch (t: Throwable) {
            throw t
        }
    }


    private fun refreshDataSource() {
        // Ticks while the page is hidden do nothing, and refrashFlag stays set until the page is
        // visible again.
        if (!isSupportVisible) {
            return
        }

        // Without a consult module on the home page, there is no list to poll.
        if (homeViewModel.consultMsgBoothIndex < 0) {
            return
        }


        // Updates refrashFlag from new-message state and the idle-tick count before deciding
        // whether to reload.
        isNeedReloadConsultingRoomData()
        if (!refrashFlag) {
            return
        }

        //重新刷新问诊列表
        reloadConsultingList()

        // Cleared only after the reload has been requested; a failed reply may set it again.
        refrashFlag = false
    }

    /**
     * 判断是否更新问诊列表数据
     */
    private fun isNeedReloadConsultingRoomData() {
        // While a reload is already pending, idle ticks are not counted.
        if (refrashFlag) {
            return
        }

        // A new-message flag forces a reload and restarts the idle count. The flag itself is not
        // cleared by this code.
        if (Localstr.hasNewMessage) {
            refrashFlag = true
            noIMMsgNum = 0
            return
        }

        noIMMsgNum += 1

        // Example: with a total of 20 and a 3 s interval, a reload is forced every 20 quiet ticks,
        // which is about 60 s.
        if (noIMMsgNum == noIMMsgTotalNum) {
            refrashFlag = true
            noIMMsgNum = 0
        }
    }

    /**
     * 获取没有IM消息情况下总的刷新请求次数
     * @param timeInterval Int
     * @return Int
     */
    private fun getNoIMTotalCountByCommonInterval(timeInterval: Int): Int {
        val commonnInterval = AppStaticConfig.getCurrentConfig().getCheckIntervalCommmon()
        // Rounds up to whole ticks, with a minimum of 2. For example, 10 / 3 gives 3 + 1 = 4, and
        // 4 / 3 gives 2. A common interval of 0 gives 0, which is raised to 2.
        val count: Int = if (commonnInterval % timeInterval == 0) {
            commonnInterval / timeInterval
        } else {
            commonnInterval / timeInterval + 1
        }
        return if (count <= 2) 2 else count
    }

    /**
     * 延迟启动定时任务
     */
    private fun delayStartTimer() {
        // A separate Handler is used here, so onDestroy's clearing of mHandler does not remove
        // this 4-second restart.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(object : Runnable {
            override fun run() {
                initTimer()
            }
        }, 4000)
    }

    /**
     * 网络状态发生变化响应事件
     * @param isConnect Boolean?
     */

    private fun networdConnectEvent(isConnect: Boolean?) {


    }

    fun tabSelectedPosition(position: Int, prePosition: Int) {

    }
}
