/*
 * Shows one patient-management sub page: a row of scrollable tag titles bound to a pager holding
 * one child page per tag. The "type" argument picks the mode: 0 loads patient group tags from
 * PMViewModel and refreshes on tag events from EventBus, while 1 builds a fixed list of time-range
 * tags locally. Each load refills the shared tagItems list and then runs initViewPager and
 * initMagicIndicator. These create the pager adapter and navigator on the first pass and only
 * notify them on later passes. Title clicks and page visibility send tracking events that include
 * the doctor id from shared preferences.
 */
package com.velnovel.youyibang.patientmanager.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseFragment
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.base.ShapeDrawableUtil
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean
import com.velnovel.youyibang.patientmanager.adapter.PMPageItemAdapter
import com.velnovel.youyibang.patientmanager.viewmodel.PMViewModel
import com.velnovel.youyibang.views.tabtitle.CustomPagerTitleView

import kotlinx.android.synthetic.main.layout_item_pm_page.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 患者管理子页面
 */
class PMPageFragment : BaseFragment() {


    /**
     * Title texts shown by the navigator adapter. It is rebuilt from tagItems in
     * resetTasDataSource before every navigator refresh, so getCount and getTitleView always read
     * the current tag names.
     */
    private val tagStrList = ArrayList<String>()
    /**
     * Created once on the first initMagicIndicator call. Its non-null state tells later calls to
     * only call notifyDataSetChanged.
     */
    private var commonNavigator: CommonNavigator? = null

    /**
     * Registration here is paired with unregister in onDestroy, so the fragment receives tag
     * events for that whole span.
     */
    override fun initView(view: View?) {
        EventBus.getDefault().register(this)
    }

    /**
     * 0 中部TAB 患者分组TAB
     * 1 中部TAB 新增患者TAB
     */
    private var type = 0


    override fun initLayout(): Int {
        return R.layout.layout_item_pm_page
    }

    /**
     * Runs each time the page becomes visible. It rereads the doctor id (empty if none is stored)
     * and the mode, then logs a tab click event for the current mode.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "")
        // The key matches the one written in newInstance. Until this runs, type keeps its initial
        // value of 0.
        type = requireArguments().getInt("type")
        when (type) {
            0 -> sendSensorsData("click",
                "track_id",
                "20_003_004_001_01",
                "track_name",
                "示例医疗医生端APP_患者管理_中部TAB_患者分组TAB_点击",
                "doctor_id",
                doctorId)
            1 -> sendSensorsData("click",
                "track_id",
                "20_003_002_001_01",
                "track_name",
                "示例医疗医生端APP_患者管理_中部TAB_新增患者TAB_点击",
                "doctor_id",
                doctorId)
            else -> {
            }
        }
    }


    /**
     * In mode 1, initLoadData already builds the pager and navigator, so these two calls find them
     * non-null and only notify. In mode 0 they first build both with an empty tag list, which the
     * LiveData result later fills.
     */
    override fun initData() {
        initLoadData()
        initViewPager()
        initMagicIndicator()
    }


    /**
     * Cleared and refilled in place, never reassigned. This keeps the list object handed to
     * PMPageItemAdapter at creation the one being updated.
     */
    private var tagItems = ArrayList<PatientTagBean>()
    private var adapter: PMPageItemAdapter? = null


    /**
     * 为1时刷新后切回第一页
     */
    private var operateType: Int? = -1


    /**
     * 内容初始化
     */
    private fun initLoadData() {
        dealExceptionEvent()
        // Choosing the tag source here decides which loader later drives the pager and navigator
        // refresh.
        if (0 == type)
            getPatientTag()
        else
            getDateTag()
    }

    /**
     * 新增患者
     * 时间维度展示
     */
    private fun getDateTag() {

        val strs = arrayOf("全部",
            "今日",
            "本周",
            "本月",
            "近1个月",
            "近2个月",
            "近3个月",
            "近半年",
            "近1年",
            "近2年")

        // Ids are paired with strs by index, so the ids are not in index order. For example, i = 1
        // gives the tag "今日" with tagId 3, and i = 2 gives "本周" with tagId 1. Both arrays must
        // keep ten entries to match the 0..9 loop.
        val ids = arrayOf("0", "3", "1", "2", "4", "5", "6", "7", "8", "9")

        tagItems.clear()
        // This clear has no lasting effect, because resetTasDataSource rebuilds tagStrList inside
        // initMagicIndicator.
        tagStrList.clear()
        for (i in 0..9) {
            val item = PatientTagBean()
            item.tagName = strs[i]
            item.tagId = ids[i].toLong()
            // Marks each item as a time filter rather than a patient group, for consumers of
            // PatientTagBean.
            item.timeFilter = true
            tagItems.add(item)
        }

        // pager填充
        initViewPager()
        //指标器填充
        initMagicIndicator()

    }


    /**
     * 处理异常事件 网络层还处理不了的异常
     */
    private fun dealExceptionEvent() {

        viewModel.exceptionLiveData.observe(this, Observer {

        })
    }


    private fun getPatientTag() {
        // Passes an empty string as the argument. A null result is ignored, and a failed result
        // only shows its message, leaving the current tags in place.
        viewModel.groupPatientCountByTag("")
            .observe(this, androidx.lifecycle.Observer {
                if (it != null) {
                    if (it.isSuccess) {

                        tagItems.clear()
                        tagItems.addAll(it.data)
                        tagStrList.clear()

                        // pager填充
                        initViewPager()
                        //指标器填充
                        initMagicIndicator()

                    } else {
                        ToastHelper.show(it.msg)
                    }
                }
            })
    }


    /**
     * 初始化标签填充Pager
     */
    private fun initViewPager() {
        // The first call creates the adapter and attaches it to the pager. Later calls only notify
        // it, because tagItems already holds the new data.
        if (adapter == null) {
            adapter = PMPageItemAdapter(childFragmentManager, tagItems)
            view_pager.adapter = adapter
            view_pager.setNoScroll(true)
        } else {
            adapter?.notifyDataSetChanged()
        }

        // Sets the limit to the number of tags, so with ten time tabs up to ten pages on each side
        // stay alive instead of being recreated.
        view_pager?.offscreenPageLimit = tagItems.size
    }

    private val viewModel by lazy { PMViewModel() }
    private var doctorId: String = ""


    /**
     * magic指标器初始化
     */
    private fun initMagicIndicator() {

        // 数据源初始化
        resetTasDataSource()

        // The background, navigator, adapter and pager binding are set up only once. Later calls
        // only refresh the titles from tagStrList.
        if (commonNavigator == null) {

            magic_indicator.setBackgroundColor(Color.parseColor("#ffffff"))
            commonNavigator = CommonNavigator(activity).apply {
                // Sets the scroll pivot to 0.65, the fraction across the strip that the navigator
                // uses when scrolling the selected title into view.
                scrollPivotX = 0.65f
            }

            // With adjust mode off, titles keep their own width and the strip scrolls, rather than
            // sharing the screen width evenly.
            commonNavigator?.isAdjustMode = false
            commonNavigator?.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tagStrList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val customPagerTitleView = CustomPagerTitleView(context)
                    val inflate = LayoutInflater.from(context)
                        .inflate(R.layout.custom_pager_title_layout, null)
                    val view = inflate.findViewById<View>(R.id.title_text) as TextView
                    view.text = tagStrList[index]
                    view.textSize = 16f
                    customPagerTitleView.setContentView(inflate)
                    // Adds a start margin to the first title and an end margin to the last one.
                    // With a single tag, index 0 matches the first branch, and `when` stops at the
                    // first match, so only the start margin is applied.
                    when (index) {
                        0 -> {
                            val layoutParams =
                                inflate.layoutParams as FrameLayout.LayoutParams
                            layoutParams.marginStart =
                                resources.getDimension(R.dimen.dp9).toInt()
                            inflate.layoutParams = layoutParams
                        }
                        tagStrList.size - 1 -> {
                            val layoutParams =
                                inflate.layoutParams as FrameLayout.LayoutParams
                            layoutParams.marginEnd =
                                resources.getDimension(R.dimen.dp9).toInt()
                            inflate.layoutParams = layoutParams
                        }
                    }


                    customPagerTitleView.setOnPagerTitleChangeListener(object :
                        CustomPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // Selection only switches the weight to bold. Colour and background
                            // come from onEnter and onLeave.
                            view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            view.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

                        }

                        override fun onLeave(index: Int,
                                             totalCount: Int,
                                             leavePercent: Float,
                                             leftToRight: Boolean) {
                            // As leavePercent goes from 0 to 1, the pill background blends from
                            // the selected shade to the plain shade. At 0.5 it is halfway between
                            // the two.
                            val argbEvaluatorHolder = ArgbEvaluatorHolder.eval(leavePercent,
                                resources.getColor(R.color.color_e8f1fe),
                                resources.getColor(R.color.color_f6f6f6))

                            view.background = ShapeDrawableUtil.getShapeOriginDrawable(
                                argbEvaluatorHolder,
                                resources.getDimension(R.dimen.dp18)
                                    .toInt()
                            )

                            // Text colour fades the same way, from blue at 0 to grey at 1, so
                            // background and text change together while swiping.
                            val leave = ArgbEvaluatorHolder.eval(leavePercent,
                                resources.getColor(R.color.color_blue_2173F9),
                                resources.getColor(R.color.color_999999))

                            view.setTextColor(leave)
                        }

                        override fun onEnter(index: Int,
                                             totalCount: Int,
                                             enterPercent: Float,
                                             leftToRight: Boolean) {
                            // This mirrors onLeave: enterPercent 0 gives the plain background and
                            // grey text, and 1 gives the selected background and blue text.
                            val evaluatorHolder = ArgbEvaluatorHolder.eval(enterPercent,
                                resources.getColor(R.color.color_f6f6f6),
                                resources.getColor(R.color.color_e8f1fe))

                            view.background = ShapeDrawableUtil.getShapeOriginDrawable(
                                evaluatorHolder,
                                resources.getDimension(R.dimen.dp18).toInt()
                            )


                            val enter = ArgbEvaluatorHolder.eval(enterPercent,
                                resources.getColor(R.color.color_999999),
                                resources.getColor(R.color.color_blue_2173F9))

                            view.setTextColor(enter)
                        }
                    })
                    customPagerTitleView.setOnClickListener {
                        // The page changes before the tracking event is sent. The event reports
                        // the clicked title under "patient_group" in both modes, with a track id
                        // chosen by type.
                        view_pager.currentItem = index
                        // 点击统计
                        val titleName = tagStrList[index]
                        if (type == 0) {
                            sendSensorsData("click",
                                "track_id",
                                "20_003_005_001_01",
                                "track_name",
                                "示例医疗医生端APP_患者管理_患者分组_分组内容_点击",
                                "doctor_id",
                                doctorId,
                                "patient_group",
                                titleName)
                        } else {
                            sendSensorsData("click",
                                "track_id",
                                "20_003_003_001_01",
                                "track_name",
                                "示例医疗医生端APP_患者管理_新增患者_时间内容_点击",
                                "doctor_id",
                                doctorId,
                                "patient_group",
                                titleName)
                        }

                    }
                    return customPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // The line indicator is configured here, but null is returned, so no indicator
                    // line is drawn.
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#2173F9"))
                    // 不显示指示线
                    return null
                }
            }

            magic_indicator.navigator = commonNavigator
            // Binding forwards pager scroll and selection events to the indicator. These drive the
            // onEnter, onLeave, onSelected and onDeselected callbacks above.
            ViewPagerHelper.bind(magic_indicator, view_pager)
        } else {
            commonNavigator?.notifyDataSetChanged()
        }

        // A pending value of 1 from a tag event jumps the pager back to the first tab after the
        // refresh, then resets to -1 so later refreshes keep the current tab. If the refresh
        // fails, the value stays 1 until the next successful load.
        if (operateType != null && operateType == 1) {
            view_pager.setCurrentItem(0, true)
            operateType = -1
        }
    }


    /**
     * 标签数据源填充
     */
    private fun resetTasDataSource() {
        // Rebuilt from scratch each time, so the title list always matches tagItems in order and
        // count.
        tagStrList.clear()
        tagItems.forEach {
            tagStrList.add(it.tagName)
        }
    }


    override fun setPageName() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: BaseEventBean) {
        if (baseEventBean.eventType == EventTypeConstant.typePatientTagOperate && type == 0) {
            //刷新标签内容
            operateType = baseEventBean.eventDetail?.toString()?.toInt()
            getPatientTag()
        }
    }


    companion object {

        /**
         * 实例化fragment
         */
        fun newInstance(type: Int): com.velnovel.youyibang.patientmanager.home.PMPageFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment =
                com.velnovel.youyibang.patientmanager.home.PMPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
