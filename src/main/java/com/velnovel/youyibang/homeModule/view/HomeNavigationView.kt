/*
 * Builds the home screen's top bar: either a logo or a doctor-name title, plus an invite-patient
 * button and a message button with an unread red dot. setIsFamousDoctor records the flag and picks
 * the layout and base colors. showFamousDiffTheme recolors only while that flag is true, so it has
 * no effect until setIsFamousDoctor(true) has run. setNavigationData fills the title text and red
 * dot from a DoctorInfoBean. Each button tap first runs its own action, which sends a simple
 * event. The listener then sends a second event with a track id and doctor id, and finally calls
 * the auto-track hook.
 */
package com.velnovel.youyibang.homeModule.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dratezo.common.beans.config.DoctorInfoBean
import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.message.NewMessageActivity
import com.velnovel.youyibang.utils.JumpUtils

/**
 * @description: 首页顶部的View
 */

class HomeNavigationView : LinearLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private var dalbevioLogoView: ImageView? = null

    private var doctorNameTextView: TextView? = null

    private var addPatientTextView: TextView? = null

    private var messageTextView: TextView? = null

    private var redDotView: ImageView? = null

    /**
     * Stays false until setIsFamousDoctor(true). While false, showFamousDiffTheme returns at once.
     */
    private var isFamousDoctor = false

    init {
        LinearLayout.inflate(context, R.layout.home_navigation_view_layout, this)
        dalbevioLogoView = findViewById(R.id.iv_home_navigation_logo_view)
        doctorNameTextView = findViewById(R.id.tv_home_navigation_doctor_name)
        addPatientTextView = findViewById(R.id.tv_home_top_view_add_patient)
        messageTextView = findViewById(R.id.tv_home_top_view_meesage)
        redDotView = findViewById(R.id.iv_home_top_view_red_dot)
        //设置Meidum字体
        doctorNameTextView?.typeface = HomeTypefaceManager.getInstance().getMediumTypeface()
        // Order on tap: the page jump with its addClick event, then the tracked click event
        // carrying the doctor id from shared preferences, then the auto-track hook for the tapped
        // view.
        addPatientTextView?.setOnClickListener {
            addPatientTextViewDidClick()
            val doctorId = SharePreferenceUtils.getString(context, Localstr.mUserID, "")
            SendSensorsDataUtils.getInstance()
                .sendEvent(
                    "click", "", "track_id", "20_001_002_001_01",
                    "track_name", "复星健康医生端APP_首页_顶部_邀请患者_点击",
                    "doctor_id", doctorId
                )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Follows the same order as the invite button, using the message action and the message
        // track id.
        messageTextView?.setOnClickListener {
            messageTextViewDidClick()
            val doctorId = SharePreferenceUtils.getString(context, Localstr.mUserID, "")
            SendSensorsDataUtils.getInstance()
                .sendEvent(
                    "click", "", "track_id", "20_001_002_002_01",
                    "track_name", "复星健康医生端APP_首页_顶部_消息_点击",
                    "doctor_id", doctorId
                )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    fun setNavigationData(data: DoctorInfoBean?) {
        // Null data or a null noticeCount gives 0, which hides the dot. For example, noticeCount 3
        // shows it.
        var unreadCount = data?.noticeCount ?: 0
        redDotView?.visibility = if (unreadCount > 0) VISIBLE else GONE
        // A null name leaves the title as just the fixed suffix. The title view itself is visible
        // only for famous doctors.
        var doctorName = data?.doctorName ?: ""
        doctorNameTextView?.text = "${doctorName}工作室"
    }

    /**
     * 名医切换白色主题或默认主题的配色
     */
    fun showFamousDiffTheme(whiteTheme: Boolean) {
        // Without the famous flag, neither theme is applied, so ordinary doctors keep the colors
        // set by setIsFamousDoctor(false).
        if (!isFamousDoctor) {
            return
        }
        // The white theme uses a brown name color, dark-grey button text and the white-theme icon
        // variants.
        if (whiteTheme) {
            doctorNameTextView?.setTextColor(Color.parseColor("#7D5129"))
            addPatientTextView?.run {
                setTextColor(Color.parseColor("#333333"))
                // Puts the icon in the start slot, sized by the drawable's own intrinsic bounds.
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_famous_white_theme_add_patient
                    ), null, null, null
                )
                // A 2dp gap between icon and text, converted to pixels and truncated to Int.
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
            messageTextView?.run {
                setTextColor(Color.parseColor("#333333"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_famous_white_theme_message
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
        } else {
            // The button colors and icons here match those setIsFamousDoctor(true) applies. This
            // branch additionally resets the name color.
            doctorNameTextView?.setTextColor(Color.parseColor("#FFE0B4"))
            addPatientTextView?.run {
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context, R.drawable.icon_home_famous_add_patient
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
            messageTextView?.run {
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_famous_message
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
        }

    }

    fun setIsFamousDoctor(isfamousDoctor: Boolean) {
        // Saved first so that later showFamousDiffTheme calls see the new value.
        this.isFamousDoctor = isfamousDoctor
        if (isfamousDoctor) {
            // Famous doctors see their name title in place of the logo. The name color is not set
            // here, so it keeps the layout's color or one from an earlier showFamousDiffTheme
            // call.
            dalbevioLogoView?.visibility = View.GONE
            doctorNameTextView?.visibility = View.VISIBLE
            addPatientTextView?.run {
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_famous_add_patient
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
            messageTextView?.run {
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context
                        , R.drawable.icon_home_famous_message
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
        } else {
            // Ordinary doctors get the logo back, the name title hidden, and blue-grey buttons
            // with the default icons.
            dalbevioLogoView?.visibility = View.VISIBLE
            doctorNameTextView?.visibility = View.GONE
            addPatientTextView?.run {
                setTextColor(Color.parseColor("#6083AC"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_add_patientor
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
            messageTextView?.run {
                setTextColor(Color.parseColor("#6083AC"))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context
                        , R.drawable.icon_home_message
                    ), null, null, null
                )
                compoundDrawablePadding = LocalDisplay.dp2px(2f).toInt()
            }
        }
    }

    /***********************************事件点击****************************************************/

    /**
     * 添加患者事件点击
     */
    private fun addPatientTextViewDidClick() {
        // This addClick event fires before the tracked click event in the init listener, so each
        // tap sends two events.
        SendSensorsDataUtils.getInstance().sendEvent("addClick", "医生端首页")

        // Delegates the navigation to the invite-patient page to JumpUtils using this view's
        // context.
        JumpUtils.jumpInvistPatientPage(context)

    }

    /**
     * 消息点击事件
     */
    private fun messageTextViewDidClick() {
        SendSensorsDataUtils.getInstance().sendEvent("msgcenterClick", "医生端首页")
        val intent = Intent(context, NewMessageActivity::class.java)
        // Opens the message center with the roleCode extra set to "other".
        intent.putExtra("roleCode", "other")
        context.startActivity(intent)
    }
}
