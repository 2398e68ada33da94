/*
 * Wraps a tab strip of consult segments that shows either three tabs, including a group-chat tab,
 * or two tabs without it. updateShowGroupData chooses the title list and rebuilds the tabs only
 * when the choice changes. User taps go to the registered OnSegmentTabClickListener and are also
 * sent as analytics events. Outside code moves the selection through setSelectSegmentTabIndex, but
 * the first such call after a user tap is swallowed.
 */
package com.velnovel.youyibang.homeModule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.Knowledge.TabEntity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr

class HomeConsultSegmentView : ConstraintLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr)


    private val mNoGroupTitleList = listOf("问诊", "已结束")
    private val mTitleList = listOf("问诊", "群聊", "已结束")
    private val mTabList: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * Set true by a user tap. The next setSelectSegmentTabIndex call clears it and returns without
     * touching the tab.
     */
    private var handleLocation: Boolean = false

    private var homeHideCornerView: View? = null

    private var homeTabLayout: CommonTabLayout? = null

    /**
     * Starts true, so the first build in init uses the three-title list.
     */
    private var showGroupData: Boolean = true

    private var mClickedListener: OnSegmentTabClickListener? = null

    init {
        ConstraintLayout.inflate(context, R.layout.view_home_consult_tab_layout, this)
        homeHideCornerView = findViewById(R.id.view_bg_hide_corner)
        homeTabLayout = findViewById(R.id.home_common_tab_layout)
        initSegmentTab()
    }

    fun setSegmentTabClickListener(listener: OnSegmentTabClickListener?) {
        mClickedListener = listener
    }

    fun setSelectSegmentTabIndex(selectIndex: Int) {
        //如果已经操作过了
        if (handleLocation) {
            handleLocation = false
            return
        }
        // Assigns only when the index differs, so repeating the current index does nothing.
        if (selectIndex != homeTabLayout?.currentTab) {
            homeTabLayout?.currentTab = selectIndex
        }
    }

    fun showCornerBgView(show: Boolean) {
        homeHideCornerView?.visibility = if (show) GONE else VISIBLE
    }

    fun updateShowGroupData(haveGroupData: Boolean) {
        // The same value twice leaves the tabs and listener untouched. Only a real change
        // rebuilds.
        if (showGroupData == haveGroupData) {
            return
        } else {
            showGroupData = haveGroupData
        }
        initSegmentTab()
    }

    private fun initSegmentTab() {
        // The listener below captures titles, so element_name is looked up in the list in force
        // when the tabs were last built.
        val titles = if (showGroupData) mTitleList else mNoGroupTitleList
        mTabList.clear()
        for (title in titles) {
            mTabList.add(TabEntity(title, 0, 0))
        }
        homeTabLayout?.setTabData(mTabList)
        // Each rebuild installs a fresh listener that replaces the previous one.
        homeTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Raised before notifying, so a setSelectSegmentTabIndex call made from inside the
                // callback is also swallowed.
                handleLocation = true
                mClickedListener?.segmentTabClicked(position)
                //神策埋点
                val doctorId = SharePreferenceUtils.getString(context, Localstr.mUserID, "")
                // For position 1 with the group tab shown, element_name is "群聊". A position
                // outside the list sends an empty name.
                SendSensorsDataUtils.getInstance()
                    .sendEvent(
                        "click", "医生端首页", "track_id", "20_001_011_000_01",
                        "track_name", "复星健康医生端APP_首页_锚点区_无点位_点击",
                        "doctor_id", doctorId, "element_position", position,
                        "element_name", titles.getOrNull(position) ?: ""
                    )
            }

            // Reselecting does not raise handleLocation and sends no analytics.
            override fun onTabReselect(position: Int) {
                mClickedListener?.segmentTabReClicked(position)
            }
        })
    }
}
