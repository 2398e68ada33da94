/*
 * Shows the home page's three consultation tiles (waiting, in consultation, appointment), each
 * with a count, and opens the consultation list sheet for the tapped tile. Labels and click
 * handlers are set once when the holder is created. bindData then refreshes the famous-doctor flag
 * and the three counts. A tap logs a click event, checks the doctor's audit status, and only then
 * launches the sheet with that tile's status.
 */
package com.velnovel.youyibang.homeModule.holder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.beans.config.AuditStatus
import com.dratezo.common.utils.IClickListener
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.actionSheet.FHConsultingListActionSheet
import com.velnovel.youyibang.homeModule.actionSheet.FHConsultingStatus
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.view.HomeTopConsultingItem
import com.velnovel.youyibang.router.DrateZoRouter
import org.greenrobot.eventbus.EventBus

class HomeConsultNumberHolder(itemView: View) : BaseHomeHolder(itemView) {
    private val waitConsultItemView: HomeTopConsultingItem = itemView.findViewById(R.id.holder_home_top_wait_consult)
    private val consultingItemView: HomeTopConsultingItem = itemView.findViewById(R.id.holder_home_top_consulting)
    private val appointmentItemView: HomeTopConsultingItem = itemView.findViewById(R.id.holder_home_top_agreement_consult)

    /**
     * The titles are looked up by position. startActionSheet also uses status.consultStatus as an
     * index into this list, and an out-of-range value yields an empty element_name.
     */
    private val mTitleList = listOf("待接诊", "问诊中", "预约")

    init {
        // getOrNull with an empty-string fallback keeps a shorter list from throwing here.
        waitConsultItemView.setHomeTopConsultingCategory(mTitleList.getOrNull(0) ?: "")
        consultingItemView.setHomeTopConsultingCategory(mTitleList.getOrNull(1) ?: "")
        appointmentItemView.setHomeTopConsultingCategory(mTitleList.getOrNull(2) ?: "")
        // Each tile passes its own FHConsultingStatus, which decides the extra sent to the sheet.
        waitConsultItemView.setOnClickListener(object : IClickListener() {
            override fun onIClick(v: View?) {
                startActionSheet(FHConsultingStatus.Await_Consult_Status)
            }
        })
        consultingItemView.setOnClickListener(object : IClickListener() {
            override fun onIClick(v: View?) {
                startActionSheet(FHConsultingStatus.Consulting_Status)
            }
        })
        appointmentItemView.setOnClickListener(object : IClickListener() {
            override fun onIClick(v: View?) {
                startActionSheet(FHConsultingStatus.Appointment_Status)
            }
        })
    }

    /**
     * 设置是否是名医
     */
    private fun setIsFamousDoctor(isfamousDoctor: Boolean) {
        waitConsultItemView.setIsFamousDoctor(isfamousDoctor)
        consultingItemView.setIsFamousDoctor(isfamousDoctor)
        appointmentItemView.setIsFamousDoctor(isfamousDoctor)
    }

    /**
     * The famous-doctor flag is applied on every bind. The counts are set only when wrapBean is a
     * Booth with a non-null consultNumberBean; otherwise the tiles keep whatever counts they
     * showed before.
     */
    override fun bindData(dataBean: BaseHomeDataBean) {
        setIsFamousDoctor(dataBean.isFamousDoctor)
        val booth = dataBean.wrapBean as? Booth
        val homeConsultNumberBean = booth?.consultNumberBean
        if (homeConsultNumberBean != null) {
            // A null count is shown as 0.
            waitConsultItemView.setHomeTopConsultingCount(homeConsultNumberBean.waitCount ?: 0)
            consultingItemView.setHomeTopConsultingCount(homeConsultNumberBean.consultingCount ?: 0)
            appointmentItemView.setHomeTopConsultingCount(homeConsultNumberBean.subscribeCount ?: 0)
        }
    }

    /**
     * The click event is sent before the audit check, so it is logged even when the sheet does not
     * open.
     */
    private fun startActionSheet(status: FHConsultingStatus) {
        // Falls back to an empty doctor_id when no user id is stored.
        val id = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
        SendSensorsDataUtils.getInstance().sendEvent("click", "医生端首页",
                "track_id", "20_001_003_000_01",
                "track_name", "样例医疗医生端APP_首页_接诊区_无点位_点击",
                "doctor_id", id,
                "element_position", status.consultStatus,
                "element_name", mTitleList.getOrNull(status.consultStatus) ?: ""
        )

        val info = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()
        // With no current doctor info, the status counts as not audited, so the auth dialog is
        // shown.
        val authStatus = info?.auditStatus ?: AuditStatus.NO_AUDIT_STATUS.status
        // Any status other than audit success shows the dialog for that status and stops here.
        if (authStatus != AuditStatus.AUDIT_SUCCESS_STATUS.status) {
            DrateZoRouter.showDoctorAuthDialog(mContext, authStatus)
            return
        }
        ((mContext as? BaseActivity) ?: return).run {
            // 问诊按钮点击的时候
            EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeEnterConsultRoomActionSheet))
            // Runs only when mContext is a BaseActivity; otherwise the click ends silently after
            // the checks. The EventBus notice is posted before the sheet starts.
            Intent(this, FHConsultingListActionSheet::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The sheet reads its initial status from the "consultStatus" extra.
                putExtra("consultStatus", status.consultStatus)
                startActivity(this)
                // Called on the activity right after startActivity, so the sheet's enter animation
                // replaces the default transition.
                overridePendingTransition(R.anim.action_sheet_in, R.anim.action_sheet_silent)
            }
        }
    }

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            // The parent is passed so its layout params apply, but attachToRoot is false, which
            // leaves the view unattached.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_home_top_consulting_layout, viewGroup, false)
            return HomeConsultNumberHolder(view)
        }
    }
}
