/*
 * Shows the doctor's certification state as a home-feed row. The row starts hidden at zero height,
 * and bindData reveals it only for known audit statuses carried by a Booth. The row holds two
 * alternative panels. The empty panel (image, tip and button) serves unverified doctors and
 * verified doctors without patients. The in-progress panel (status label, tip and check link)
 * serves pending and failed reviews. Click listeners are wired once in init, and the empty-panel
 * button rereads the doctor's audit status from AppDoctorInfoManager at click time rather than
 * using the bound Booth.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dratezo.common.beans.config.AuditStatus
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.utils.JumpUtils

class HomeNewEmploymentAuthHolder(itemView: View) : BaseHomeHolder(itemView) {
    companion object {
        /**
         * Inflating with the parent but attachToRoot false gives the view layout params generated
         * from viewGroup without attaching it, which is why init can read
         * itemView.layoutParams.height.
         */
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_new_home_employment_auth_layout, viewGroup, false)
            return HomeNewEmploymentAuthHolder(itemView)
        }
    }

    /**
     * Empty-panel views, shown for the unverified status and for a verified doctor whose Booth has
     * no patients.
     */
    private val emptyConsLayout: ConstraintLayout = itemView.findViewById(R.id.cl_new_home_auth_empty)

    private val emptyImageView: ImageView = itemView.findViewById(R.id.iv_home_new_auth_empty_view)

    private val emptyTipTextView: TextView = itemView.findViewById(R.id.tv_home_new_auth_tip)

    private val emptyBtnTextView: TextView = itemView.findViewById(R.id.tv_home_new_auth_goto_auth)


    /**
     * In-progress panel views, shown for the reviewing and failed statuses; logoTextView's left
     * icon switches between the waiting and failed drawables.
     */
    private val authingConsLayout: ConstraintLayout = itemView.findViewById(R.id.cl_new_home_authing_view)

    private val logoTextView: TextView = itemView.findViewById(R.id.tv_home_new_auth_waiting_view)

    private val checkoutTextView: TextView = itemView.findViewById(R.id.tv_home_new_auth_checkout)

    private val tipTextView: TextView = itemView.findViewById(R.id.tv_home_new_auth_waiting_tip)

    init {

        // Visibility and height are always changed as a pair: every hide path sets GONE and 0, and
        // every show path in bindData sets VISIBLE and WRAP_CONTENT.
        itemView.visibility = View.GONE
        itemView.layoutParams.height = 0

        checkoutTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        // The same check link serves both the pending and failed states and always opens the
        // certification detail.
        checkoutTextView.setOnClickListener {
            JumpUtils.startnDoctorCertDetailIn(mContext)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        emptyBtnTextView.setOnClickListener {
            // With no current doctor info the status becomes -1, so the click goes to the
            // certification flow unless the success status value is itself -1; a verified doctor
            // goes to the invite-patient page instead.
            val auditStatus = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()?.auditStatus
                    ?: -1
            if (auditStatus == AuditStatus.AUDIT_SUCCESS_STATUS.status) {
                JumpUtils.jumpInvistPatientPage(mContext)
            } else {
                JumpUtils.startDoctorCertificationAction(mContext)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Only a Booth with a non-null auditStatus is handled; any other wrapBean, or a null status,
     * returns without touching the views, so the row keeps the state left by init or the previous
     * bind.
     */
    override fun bindData(dataBean: BaseHomeDataBean) {
        val wrapBean = dataBean.wrapBean
        if (wrapBean is Booth) {
            val booth: Booth? = wrapBean
            if (booth?.auditStatus == null) return
            when (booth.auditStatus) {
                //未认证
                AuditStatus.NO_AUDIT_STATUS.status -> {
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    emptyConsLayout.visibility = View.VISIBLE
                    authingConsLayout.visibility = View.GONE

                    // The picture is set as the view's background, not its image source, in both
                    // empty-panel branches.
                    emptyImageView.background = ContextCompat.getDrawable(mContext, R.drawable.icon_need_medicine_empty)
                    val auditTaskCount = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()?.auditTaskCount ?: 0
                    val auditTask = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()?.auditTask
                    // auditTask true selects the reward message with auditTaskCount embedded (for
                    // example a count of 5 puts 5 in the text, and a null count puts 0); false or
                    // null selects the plain not-yet-verified message.
                    emptyTipTextView.text = if (auditTask == true) {
                        "完成认证，即可获得${auditTaskCount}邦指数奖励"
                    } else {
                        "您还未认证，部分功能无法使用"
                    }
                    emptyBtnTextView.text = "去认证"
                }
                //已通过
                AuditStatus.AUDIT_SUCCESS_STATUS.status -> {
                    // A verified doctor whose havePatient is true gets no row; false or null shows
                    // the invite prompt, whose button then takes the invite branch of the init
                    // click listener.
                    if (booth.havePatient == true) {
                        itemView.visibility = View.GONE
                        itemView.layoutParams.height = 0
                    } else {
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                        emptyConsLayout.visibility = View.VISIBLE
                        authingConsLayout.visibility = View.GONE

                        emptyImageView.background = ContextCompat.getDrawable(mContext, R.drawable.icon_search_empty_view)
                        emptyTipTextView.text = "去邀请患者，与患者零距离沟通"
                        emptyBtnTextView.text = "邀请患者"
                    }
                }
                //等待审核
                AuditStatus.AUDITING_STATUS.status -> {
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    emptyConsLayout.visibility = View.GONE
                    authingConsLayout.visibility = View.VISIBLE

                    logoTextView.text = "认证中"
                    tipTextView.text = "预计1-2个工作日，请耐心等候"
                    checkoutTextView.text = "查看"
                    // The icon is placed at its intrinsic size to the left of the label, and the
                    // failed branch replaces it, so each bind sets it afresh.
                    logoTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_home_new_auth_waiting), null, null, null)
                }
                //审核失败
                AuditStatus.AUDIT_FAILED_STATUS.status -> {
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                    emptyConsLayout.visibility = View.GONE
                    authingConsLayout.visibility = View.VISIBLE

                    logoTextView.text = "认证失败"
                    tipTextView.text = "点击查看详情"
                    checkoutTextView.text = "查看"
                    logoTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_home_new_auth_failed), null, null, null)
                }
                else -> {
                    // Any status outside the four handled values collapses the row.
                    itemView.visibility = View.GONE
                    itemView.layoutParams.height = 0
                }

            }
        }
    }
}
