/*
 * A row of three tab items that reports taps to one listener as the fixed indices 0, 1 and 2. It
 * also lets its owner set the titles and choose which tab is highlighted. Taps flow outward
 * through tabClickIndex, while titles and selection flow inward through setTabTitles and
 * setSelectTab. Tapping never changes the highlight here, so the owner must call setSelectTab
 * after handling an index.
 */
package com.velnovel.youyibang.homeModule.actionSheet

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R

class HomeActionSheetTabView : LinearLayoutCompat {

    private var waitTab: HomeActionSheetTabItem? = null
    private var consultingTab: HomeActionSheetTabItem? = null
    private var appointmentTab: HomeActionSheetTabItem? = null

    /**
     * Only one listener is held, so a later addTabClickListener replaces the earlier one, and taps
     * made before any registration are dropped.
     */
    private var tabClickListner: OnHomeActionSheetTabClick? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_home_action_sheet_tab_layout, this)
        waitTab = findViewById(R.id.tab_item_action_sheet_wait)
        consultingTab = findViewById(R.id.tab_item_action_sheet_consulting)
        appointmentTab = findViewById(R.id.tab_item_action_sheet_appointment)
        // The listener is called before the analytics tracking call, and each index matches the
        // position that setTabTitles uses for the same tab.
        waitTab?.setOnClickListener {
            tabClickListner?.tabClickIndex(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        consultingTab?.setOnClickListener {
            tabClickListner?.tabClickIndex(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
        appointmentTab?.setOnClickListener {
            tabClickListner?.tabClickIndex(2)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    fun addTabClickListener(tabClick: OnHomeActionSheetTabClick) {
        this.tabClickListner = tabClick
    }

    /**
     * Positions missing from the list fall back to built-in titles. For example, a one-element
     * list titles only the first tab, the other two get defaults, and elements past index 2 are
     * ignored.
     */
    fun setTabTitles(titlesList: List<String>) {
        waitTab?.setTabItemTitle(titlesList.getOrNull(0) ?: "待就诊")
        consultingTab?.setTabItemTitle(titlesList.getOrNull(1) ?: "问诊中")
        appointmentTab?.setTabItemTitle(titlesList.getOrNull(2) ?: "预约")
    }

    /**
     * Exactly one tab ends up selected. The two recognised status codes pick the second or third
     * tab, and any other value, including unknown codes, selects the first.
     */
    fun setSelectTab(status: Int) {

        if (status == FHConsultingStatus.Consulting_Status.consultStatus) {
            waitTab?.setTabSelected(false)
            consultingTab?.setTabSelected(true)
            appointmentTab?.setTabSelected(false)
        } else if (status == FHConsultingStatus.Appointment_Status.consultStatus) {
            waitTab?.setTabSelected(false)
            consultingTab?.setTabSelected(false)
            appointmentTab?.setTabSelected(true)
        } else {
            waitTab?.setTabSelected(true)
            consultingTab?.setTabSelected(false)
            appointmentTab?.setTabSelected(false)
        }

    }
}
