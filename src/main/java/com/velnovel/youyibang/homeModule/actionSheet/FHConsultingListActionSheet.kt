/*
 * Shows a full-screen sheet that lists consultations in three tabs, each a
 * FHHomeConsultingActionSheetFragment paged by a non-swiping ViewPager. initData first wires the
 * views and the adapter through initActionSheet, then reads the starting tab from the intent and
 * selects it in both the pager and the tab view. The tab view and the pager are kept in step both
 * ways: a tab click sets the pager item, and a page change selects the tab. Child fragments push
 * their counts back through setConsultTabTitles. Tapping the top view or the dismiss button
 * finishes the sheet with a slide-out animation.
 */
package com.velnovel.youyibang.homeModule.actionSheet

import android.view.KeyEvent
import android.widget.ImageButton
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.customView.NoSwipeViewPager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R

class FHConsultingListActionSheet : BaseActivity() {

    private var mDismissBtn: ImageButton? = null
    private var mConsultViewPager: NoSwipeViewPager? = null
    private var mTabView: HomeActionSheetTabView? = null
    /**
     * Holds one fragment per tab. Each list index equals an FHConsultingStatus value, which
     * initActionSheet relies on when it hands each fragment its position.
     */
    private val mFragmentList by lazy {
        listOf(
            FHHomeConsultingActionSheetFragment(),
            FHHomeConsultingActionSheetFragment(),
            FHHomeConsultingActionSheetFragment()
        )
    }

    /**
     * Holds the index of the tab shown first, taken from the intent. The values 0 to 2 match
     * FHConsultingStatus.
     */
    private var currentStatus: Int = 0

    private val mTitleList = listOf("待接诊", "问诊中", "预约")

    override fun initLayout(): Int = R.layout.activity_home_consulting_action_sheet

    override fun initView() {}

    override fun initData() {

        // This must run first because it assigns mConsultViewPager and mTabView. Otherwise the
        // safe calls below would find them null and silently do nothing.
        initActionSheet()

        val extras = intent.extras

        // When extras exist but lack the key, getInt yields 0. The Elvis fallback applies only
        // when there are no extras at all, and both cases open the first tab.
        val consultStatus: Int =
            extras?.getInt("consultStatus") ?: FHConsultingStatus.Await_Consult_Status.consultStatus

        currentStatus = consultStatus

        //初始化tabButton
        mTabView?.setTabTitles(listOf("待接诊(0)", "问诊中(0)", "预约(0)"))

        //就诊状态
        mConsultViewPager?.setCurrentItem(currentStatus)
        // Selects the tab directly rather than waiting for the page listener to do it.
        mTabView?.setSelectTab(currentStatus)

        mConsultViewPager?.adapter?.notifyDataSetChanged()
    }

    /**
     * Called by the child fragments after each load to rewrite all three titles. For example,
     * counts (3, 1, 0) give 待接诊(3), 问诊中(1), 预约(0).
     */
    fun setConsultTabTitles(waitCount: Int, consultingCount: Int, subscribeCount: Int) {
        mTabView?.setTabTitles(listOf("待接诊($waitCount)", "问诊中($consultingCount)", "预约($subscribeCount)"))
    }



    private fun initActionSheet() {
        val actionSheetTopView: ImageView = findViewById(R.id.iv_action_sheet_top_view)
        mDismissBtn = findViewById(R.id.btn_home_action_sheet_dismiss)
        mConsultViewPager = findViewById(R.id.vp_home_consulting_action_sheet)
        mTabView = findViewById(R.id.tab_home_action_sheet)

        actionSheetTopView.setOnClickListener {
            dismissActionSheet()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mDismissBtn?.setOnClickListener {
            dismissActionSheet()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        mImmersionBar?.let {
            it.statusBarDarkFont(true)
            it.fitsSystemWindows(false)
            it.statusBarColor(R.color.transparent)
            it.init()
        }

        mConsultViewPager?.let {
            // A limit equal to the page count keeps all three fragments alive, so switching tabs
            // does not tear down a list.
            it.offscreenPageLimit = mTitleList.size

            listOf(
                FHConsultingStatus.Await_Consult_Status,
                FHConsultingStatus.Consulting_Status,
                FHConsultingStatus.Appointment_Status
            ).forEach {
                // Gives each fragment its tab index, which the fragment maps to a request status.
                // getOrNull skips any status that has no matching fragment.
                mFragmentList.getOrNull(it.consultStatus)?.setPosition(it.consultStatus)
            }

            it.adapter =
                FHHomeActionSheetViewPagerAdapter(supportFragmentManager, mTitleList, mFragmentList)
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    mTabView?.setSelectTab(position)
                }
            })
        }
        // Sets the bare titles here; initData later replaces them with the zero-count versions.
        mTabView?.setTabTitles(mTitleList)
        mTabView?.addTabClickListener(object : OnHomeActionSheetTabClick {

            override fun tabClickIndex(index: Int) {
                mConsultViewPager?.currentItem = index
            }
        })
    }

    /**
     * Finishes the activity and applies the sheet's exit animations. overridePendingTransition
     * follows finish so that it applies to this close.
     */
    private fun dismissActionSheet() {
        finish()
        overridePendingTransition(R.anim.action_sheet_silent, R.anim.action_sheet_out)
    }

    /**
     * A first back key-down (repeat count 0) returns false without reaching super, so it is left
     * unconsumed and skips the base handling. Only repeats and other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.repeatCount == 0) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
