/*
 * Shows the patient-manager home screen: three patient counters, a two-tab pager with a tab strip
 * above it, a pull-to-refresh header, and buttons for tag management and search. Pull-to-refresh
 * works through EventBus: onRefresh posts a refresh-start event, and the spinner only stops when a
 * refresh-end event reaches onEventMainThread. Each time the page becomes visible it records the
 * start time, reads the user id, reports a page-view start, styles the status bar and reloads the
 * counters. When it becomes invisible it reports the page-view end with the elapsed seconds. The
 * "type" argument set by newInstance picks the layout: 1 means standalone with its own back
 * toolbar, any other value means hosted inside a parent fragment.
 */
package com.velnovel.youyibang.patientmanager.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.customView.FreshFootHeader.AliHeader
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastHelper
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.liaoinstan.springview.widget.SpringView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.patientmanager.adapter.PMPageAdapter
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment
import com.velnovel.youyibang.patientmanager.viewmodel.PMViewModel
import com.velnovel.youyibang.views.NoScrollViewPager
import com.velnovel.youyibang.views.tabtitle.ColorFlipPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatientManagerHomeFragment : BaseFragment(), SpringView.OnFreshListener,
    View.OnClickListener {
    /**
     * Tab titles in display order; position 0 and 1 here are the page indexes used by the pager
     * adapter and the indicator.
     */
    private val CHANNELS = arrayOf("患者分组", "新增患者")

    /**
     * Stays empty until onSupportVisible reads the stored user id; the page-view end event and the
     * tag-manager click event send this value.
     */
    private var doctorId = ""

    override fun setPageName() {
        pageName = "患者管理"
    }

    private val mDataList: List<String> = listOf(*CHANNELS)
    private var targetY = 0

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Whole seconds since onSupportVisible set systemTime, using integer division: 2500 ms
        // visible gives 2.
        val duration = ((System.currentTimeMillis() - systemTime) / 1000).toInt()
        sendSensorsData(
            "pageview_end",
            "track_id",
            "20_003_000_000_04",
            "track_name",
            "青禾医生端APP_患者管理_无区块_无点位_页面浏览结束",
            "doctor_id",
            doctorId,
            "view_duration",
            duration
        )
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        systemTime = System.currentTimeMillis()
        val userInfo = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "")
        doctorId = userInfo
        sendSensorsData(
            "pageview_start",
            "track_id",
            "20_003_000_000_03",
            "track_name",
            "青禾医生端APP_患者管理_无区块_无点位_页面浏览开始",
            "doctor_id",
            userInfo
        )
        initImmersionBar()
        getPatitentPageShow()
    }

    private fun getPatitentPageShow() {
        // A null result is ignored. On success the three counters are filled with today's
        // additions, this month's additions and the total. On failure the server message is shown
        // as a toast. The view?. lookups do nothing once the view is gone.
        viewModel.getPatitentPageShow("", "", 0).observe(this, Observer {
            if (it != null) {
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        view?.findViewById<TextView>(R.id.tv_item0)?.text =
                            data.curDayAddTotalCount.toString()
                        view?.findViewById<TextView>(R.id.tv_item1)?.text =
                            data.curMonthAddTotalCount.toString()
                        view?.findViewById<TextView>(R.id.tv_item2)?.text =
                            data.totalCount.toString()
                    }
                } else {
                    ToastHelper.show(it.msg)
                }
            }
        })

    }

    override fun initLayout(): Int {
        targetY = resources.getDimension(R.dimen.dp164).toInt()
        return R.layout.fragment_patient_manager_home
    }

    override fun initView(view: View) {
        // The guard prevents a second registration, which EventBus rejects with an exception, if
        // the view is created again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private var type = 0
    private var systemTime = 0L
    override fun initData() {
        // requireArguments throws if the fragment was built without newInstance.
        type = requireArguments().getInt("type")
        view?.findViewById<TextView>(R.id.tv_patient_manager_title)?.text =
            if (AppDoctorInfoManager.getManager().isCloudHisDoctor()) "问诊患者" else "患者管理"
        //下拉刷新
        val springView = view?.findViewById<SpringView>(R.id.springview)
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). An
        // offset of -30 during a collapse disables it, so a downward drag scrolls the app bar
        // instead of starting a refresh.
        if (springView != null) {
            springView.setListener(this)
            springView.setHeader(AliHeader(_mActivity, true))
            view?.findViewById<AppBarLayout>(R.id.app_bar)
                ?.addOnOffsetChangedListener { _, verticalOffset ->
                    view?.findViewById<SpringView>(R.id.springview)?.setEnable(verticalOffset == 0)
                }
        }
        // The pager is given its adapter before initMagicIndicator binds the tab strip to that
        // pager.
        initViewPager()
        initMagicIndicator()
        initLayoutView()
    }

    private fun initLayoutView() {
        view?.findViewById<TextView>(R.id.tv_nav_right)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_patient_search)?.setOnClickListener(this)
    }

    override fun onRefresh() {
        // Only posts the start event. The header keeps spinning until a
        // typePatientManagerHomeRefreshEnd event arrives.
        EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typePatientManagerHomeRefreshStart))
    }

    override fun onLoadmore() {

    }

    override fun initImmersionBar() {
        // Read again here because onSupportVisible calls this method on every visibility change.
        type = requireArguments().getInt("type")
        // Standalone mode shows the toolbar with a back arrow that goes back in the activity, and
        // it draws the status bar over the toolbar without fitting system windows.
        if (type == 1) {
            val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.visibility = View.VISIBLE
            toolbar?.setNavigationIcon(R.drawable.left_arrow)
            toolbar?.setNavigationOnClickListener {
                _mActivity.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ImmersionBar.with(_mActivity)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .titleBar(toolbar)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init()
        } else {
            // The embedded branch fits system windows and is applied 100 ms later on a Handler
            // tied to the calling thread's looper.
            Handler().postDelayed({
                ImmersionBar.with(_mActivity)
                    .titleBar(view?.findViewById<Toolbar>(R.id.toolbar))
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init()
            }, 100)

        }

    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        val pageAdapter = if (childFragmentManager != null) {
            PMPageAdapter(childFragmentManager, mDataList)
        } else {
            null
        }
        view?.findViewById<NoScrollViewPager>(R.id.view_pager)?.adapter = pageAdapter
        view?.findViewById<NoScrollViewPager>(R.id.view_pager)?.setNoScroll(true)
        // A limit equal to the tab count (2) keeps both tab pages alive instead of recreating them
        // when the user switches.
        view?.findViewById<NoScrollViewPager>(R.id.view_pager)?.offscreenPageLimit = mDataList.size
    }


    private fun initMagicIndicator() {
        val magicIndicator = view?.findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator?.setBackgroundColor(Color.parseColor("#ffffff"))
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.65f
        // Together with getTitleWeight returning 1 for every title, the two tabs each take half of
        // the strip width.
        commonNavigator.isAdjustMode = true //每个选项是否平分总宽度
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val patternPagerTitleView = ColorFlipPagerTitleView(context)
                patternPagerTitleView.text = mDataList[index]
                patternPagerTitleView.textSize = 16f
                patternPagerTitleView.setNormalColor(Color.parseColor("#666666"))
                patternPagerTitleView.setSelectedColor(Color.parseColor("#333333"))
                patternPagerTitleView.setOnClickListener {
                    // Clicking a title is what moves the pager to that index; setNoScroll(true) is
                    // applied to the same pager above.
                    view?.findViewById<NoScrollViewPager>(R.id.view_pager)?.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return patternPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth (15dp) instead of
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#2173F9"))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return 1f
            }
        }
        view?.findViewById<MagicIndicator>(R.id.magic_indicator)?.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, view?.findViewById<NoScrollViewPager>(R.id.view_pager))

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_nav_right -> {
                sendSensorsData(
                    "click",
                    "track_id",
                    "20_003_001_001_01",
                    "track_name",
                    "青禾医生端APP_患者管理_顶部_分组管理_点击",
                    "doctor_id",
                    doctorId
                )
                // In standalone mode the tag manager starts from this fragment. Otherwise it
                // starts through the parent fragment, which must be a BaseFragment or the cast
                // throws.
                if (type == 1) {
                    startBrotherFragment(PatientTagManagerFragment.newInstance(null))
                } else {
                    (parentFragment as BaseFragment).startBrotherFragment(PatientTagManagerFragment.newInstance(null))
                }
            }
            R.id.ll_patient_search -> {
                // The search page is started by the hosting activity, so the context must be a
                // BaseActivity or the cast throws.
                SendSensorsDataUtils.getInstance().sendEvent("searchClick", "医生端患者页")
                (context as BaseActivity).start(PatientSearchFragment.newInstance(""))
            }
        }
        // Runs for every click, including ids that neither branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        /**
         * Stores type under the "type" key that initData and initImmersionBar read back through
         * requireArguments.
         */
        fun newInstance(type: Int): PatientManagerHomeFragment {
            val args = Bundle().apply {
                putInt("type", type)
            }
            val patientManagerNewFragment = PatientManagerHomeFragment()
            patientManagerNewFragment.arguments = args
            return patientManagerNewFragment
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView so EventBus stops delivering events to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Constructed directly on first use rather than obtained through a ViewModel provider, so this
     * fragment instance holds it.
     */
    private val viewModel by lazy { PMViewModel() }

    /**
     * eventBus接收消息
     *
     * @param baseEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: BaseEventBean) {
        // 114：结束下拉刷新
        when (baseEventBean.eventType) {
            // Only the refresh-end event is handled; it stops the pull-to-refresh header started
            // by onRefresh. All other event types are ignored.
            EventTypeConstant.typePatientManagerHomeRefreshEnd -> {
                val springView = view?.findViewById<SpringView>(R.id.springview)
                springView?.onFinishFreshAndLoad()
            }
        }

    }

}
