/*
 * Shows the doctor's practice certification status on the home page from the audit status of the
 * bound Booth's roomData, and hides the whole row when roomData is null or the status is not 0, 2
 * or 3. bindData sets the two labels and stores the booth in currentBooth. The action label's
 * click listener reads that stored booth again, so the navigation it picks always follows the most
 * recent Booth bind. A click before any Booth bind does nothing.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.utils.JumpUtils

/**
 * description：首页执业认证状态View，可隐藏；未认证时进入认证界面，认证中、认证失败时查看认证详情
 */
class HomeEmploymentAuthHolder(itemView: View) : BaseHomeHolder(itemView) {

    /**认证状态*/
    private val authStatusTextView: TextView
    /**审核动作*/
    private val authActionTextView: TextView
    /**标题*/
    private val titleTextView: TextView

    /**
     * Written only by bindData and read only by the click listener. It stays null until a Booth is
     * bound, so taps do nothing until then.
     */
    private var currentBooth: Booth? = null

    init {
        titleTextView = itemView.findViewById(R.id.tv_home_auth_title)
        authStatusTextView = itemView.findViewById(R.id.tv_home_auth_status)
        authActionTextView = itemView.findViewById(R.id.tv_home_auth_action)

        //字体
        titleTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        authActionTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface


        //审核动作
        authActionTextView.setOnClickListener {

            // Status codes used here are 0 for not certified, 2 for failed and 3 for in progress.
            // Codes 2 and 3 open the same detail page, but only 0 and 3 send a click event. Any
            // other code does nothing, and bindData hides the row for those codes anyway.
            currentBooth?.roomData?.apply {
                if (this.baseInfo.auditStatus == 0) {
                    //未认证
                    JumpUtils.startDoctorCertificationAction(mContext)

                    // The user id is read from shared preferences with an empty default and sent
                    // as doctor_id in the event that follows navigation.
                    val consultDoctorId = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

                    SendSensorsDataUtils.getInstance().sendEvent("click",
                            "医生端首页",
                            "track_id", "20_001_008_001_01",
                            "track_name", "复星健康医生端APP_首页_认证状态_未认证（去认证）_点击",
                            "doctor_id", consultDoctorId)
                } else if (this.baseInfo.auditStatus == 2) {
                    //认证失败
                    JumpUtils.startnDoctorCertDetailIn(mContext)
                } else if (this.baseInfo.auditStatus == 3) {
                    //认证中
                    JumpUtils.startnDoctorCertDetailIn(mContext)

                    val consultDoctorId = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

                    SendSensorsDataUtils.getInstance().sendEvent("click",
                            "医生端首页",
                            "track_id", "20_001_008_002_01",
                            "track_name", "复星健康医生端APP_首页_认证状态_认证中（查看进度）_点击",
                            "doctor_id", consultDoctorId)
                }
            }
        }
    }

    /**
     * Data that is not a Booth returns early. It leaves both the views and currentBooth as the
     * previous bind set them.
     */
    override fun bindData(dataBean: BaseHomeDataBean) {
        if (dataBean.wrapBean !is Booth) {
            return
        }

        val booth = (dataBean.wrapBean as Booth)
        currentBooth = booth

        // Height is zeroed as well as visibility so the row collapses fully. Each visible branch
        // below restores WRAP_CONTENT, which a reused holder needs after it was hidden.
        if (booth.roomData == null) {
            this@HomeEmploymentAuthHolder.itemView.visibility = View.GONE
            this@HomeEmploymentAuthHolder.itemView.layoutParams.height = 0
        }

        booth.roomData?.run {
            // The failed and in-progress cases show different status text but the same action
            // text.
            if (this.baseInfo.auditStatus == 0) {
                this@HomeEmploymentAuthHolder.itemView.visibility = View.VISIBLE
                this@HomeEmploymentAuthHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                authStatusTextView.text = "未认证"
                authActionTextView.text = "去认证"
            } else if (this.baseInfo.auditStatus == 2) {
                this@HomeEmploymentAuthHolder.itemView.visibility = View.VISIBLE
                this@HomeEmploymentAuthHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                authStatusTextView.text = "认证失败"
                authActionTextView.text = "查看进度"
            } else if (this.baseInfo.auditStatus == 3) {
                this@HomeEmploymentAuthHolder.itemView.visibility = View.VISIBLE
                this@HomeEmploymentAuthHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                authStatusTextView.text = "认证中"
                authActionTextView.text = "查看进度"
            } else {
                //其他认证状态时，隐藏该区域
                this@HomeEmploymentAuthHolder.itemView.visibility = View.GONE
                this@HomeEmploymentAuthHolder.itemView.layoutParams.height = 0
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent's layout params apply but the parent
         * does not add the view at this point.
         */
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            return HomeEmploymentAuthHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                            R.layout.holder_home_employment_auth_layout,
                            viewGroup,
                            false
                    )
            )
        }
    }

}
