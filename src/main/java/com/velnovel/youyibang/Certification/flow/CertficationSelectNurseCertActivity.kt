/*
 * Screen in the nurse certification flow where the user confirms their practice licence before
 * submitting. When the page opens, it asks DoctorAuthViewModel for the saved audit info. For a
 * nurse, it copies the licence and qualification urls into the shared AppDoctorInfoManager and
 * shows the check mark. Tapping the licence row opens CertficationNursePracticeActivity, and each
 * later onResume re-reads doctorOrNurseAuthInfo from the same manager to refresh the mark.
 * Submitting needs the first two licences, sends every stored url through
 * HttpRequestUtils.saveCredentials behind a wait dialog, and moves on only when the server reports
 * success.
 */
package com.velnovel.youyibang.Certification.flow

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.net.BaseCallback
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.dratezo.model_toast.FHToast
import com.velnovel.youyibang.Certification.DoctorAuthViewModel
import com.velnovel.youyibang.R
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.net.HttpRequestUtils
import com.velnovel.youyibang.net.isNotEmpty
import com.velnovel.youyibang.utils.JumpUtils

import okhttp3.Call

/**
 * @Description:     护士选择执业证相关
 */
class CertficationSelectNurseCertActivity : BaseActivity() {

    /**
     * 后退的ImageView
     */
    var backImageView: ImageView? = null

    /**
     * 执业证是否选择 了
     */
    var checkboxImageView: ImageView? = null

    /**
     * 上一步
     */
    var previousButton: Button? = null

    /**
     * 去认证
     */
    var nextButton: Button? = null

    /**
     * 选择执业证
     */
    var selectNurseCertTextView: TextView?  = null

    /**
     * 必拍照执业证
     */
    var needMustCertTextView: TextView?  = null

    /**
     * 必拍照执业证 跳去选择执业证
     */
    var nurseCertCL01: ConstraintLayout?  = null

    /**
     * 必拍照执业证 跳去选择执业证
     */
    var nurseCertTextView02: TextView?  = null

    override fun initLayout(): Int = R.layout.activity_cert_select_nurse_certinfo_layout

    /**
     * Binds the views, gives the buttons and titles the medium typeface, and wires the clicks.
     * Back and "previous" both just close this screen.
     */
    override fun initView() {

        backImageView = findViewById(R.id.iv_select_nurse_cerback)
        checkboxImageView = findViewById(R.id.iv_select_nurse_cert_checked)
        previousButton = findViewById(R.id.btn_select_nurse_cert_previous_step)
        nextButton = findViewById(R.id.btn_select_nurse_cert_go_cert)
        nurseCertCL01 = findViewById(R.id.cl_select_nurse_cert_01)
        nurseCertTextView02 = findViewById(R.id.tv_select_nurse_cert_02)
        selectNurseCertTextView = findViewById(R.id.tv_select_nurse_cert01)
        needMustCertTextView = findViewById(R.id.tv_select_nurse_cert02)

        previousButton?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        nextButton?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        selectNurseCertTextView?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        needMustCertTextView?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        nurseCertTextView02?.typeface = HomeTypefaceManager.getInstance().mediumTypeface

        backImageView?.setOnClickListener {
            finish()
        }

        previousButton?.setOnClickListener {
            finish()
        }

        nextButton?.setOnClickListener {

            saveNurseCerInfo()
        }

        // The row and the text below it open the same licence screen, so either one works as the
        // entry point.
        nurseCertCL01?.setOnClickListener {
            startActivity(Intent(this@CertficationSelectNurseCertActivity, CertficationNursePracticeActivity::class.java))
        }

        nurseCertTextView02?.setOnClickListener {
            startActivity(Intent(this@CertficationSelectNurseCertActivity, CertficationNursePracticeActivity::class.java))
        }
    }

    override fun initData() {

        sendGetIsUploadNurseCertRequest()
    }

    /**
     * Skips the first onResume, so the check mark first shown comes only from the audit-info
     * response. Later resumes, such as coming back from the licence screen, read the shared
     * manager instead.
     */
    var firstLoadPage: Boolean = true
    override fun onResume() {
        super.onResume()

        if (firstLoadPage) {

            firstLoadPage = false
            return
        }

        val auditInfo = AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo

        // Both licences must be present. For example, licenceFirst set with licenceSecond empty
        // gives false and hides the mark.
        val isLoadFirstLicence =
            auditInfo.licenceFirst.isNotEmpty() && auditInfo.licenceSecond.isNotEmpty()

        checkboxImageView?.visibility = if (isLoadFirstLicence) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * ViewModel
     */
    val auditViewModel = DoctorAuthViewModel()


    /**
     * 获取这个账号在这一步上次有没有保存过执业证信息
     */
    private fun sendGetIsUploadNurseCertRequest() {

        // Uses this activity as the lifecycle owner. A null value means the request failed or
        // returned no data; the toast then leaves the check mark unchanged.
        auditViewModel.sendGetDoctorOrNurseAuditInfoRequest().observe(this@CertficationSelectNurseCertActivity) {

            if (null == it) {

                FHToast.showToast("网络开小差了，请稍后再试")
                return@observe
            }

            //	认证类型，2-护士
            val professionType = it.professionObj.professionType
            // For any other profession type nothing is stored and the mark is hidden.
            if (2 == professionType) {

                AppDoctorInfoManager.getManager().firstLicenceUrl = it.docLicenceFirst
                AppDoctorInfoManager.getManager().secondLicenceUrl = it.docLicenceSecond
                AppDoctorInfoManager.getManager().thirdLicenceUrl = it.licenceThird
                AppDoctorInfoManager.getManager().forthLicenceUrl = it.licenceForth
                AppDoctorInfoManager.getManager().fifthLicenceUrl = it.licenceFifth
                AppDoctorInfoManager.getManager().firstQualityUrl = it.docQualicationFirst
                AppDoctorInfoManager.getManager().secondQualityUrl = it.docQualicationSecond

                // Same two-licence rule as onResume, but applied to the fields of the response.
                checkboxImageView?.visibility =
                    if (it.docLicenceFirst.isNotEmpty() && it.docLicenceSecond.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }


            } else {

                checkboxImageView?.visibility = View.GONE
            }


        }
    }

    /**
     * 保存用户上传的资质证书
     */
    private fun saveNurseCerInfo() {

        // Checks the licences before any request is made. With licenceSecond still empty, the user
        // only sees a toast and nothing is sent.
        val auditInfo = AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo

        val isLoadFirstLicence =
                auditInfo.licenceFirst.isNotEmpty() && auditInfo.licenceSecond.isNotEmpty()
        if (!isLoadFirstLicence) {

            FHToast.showToast("请先上传护士执业证")
            return
        }

        // The dialog is hidden in both onError and onResponse, so every outcome of the request
        // dismisses it.
        WaitDialogManager.showWaitDialog()

        // Passes the five licence urls, then the two qualification urls, then two nulls, in that
        // order, all read from the shared manager.
        HttpRequestUtils.getInstance().saveCredentials(this@CertficationSelectNurseCertActivity,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.licenceFirst,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.licenceSecond,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.licenceThird,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.licenceForth,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.licenceFifth,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.qualicationFirst,
                AppDoctorInfoManager.getManager().doctorOrNurseAuthInfo.qualicationSecond,
                null, null, object : BaseCallback<String>() {

            override fun onError(call: Call?, e: Exception?, id: Int) {

                FHToast.showToast("网络开小差了，请稍后重试")
                WaitDialogManager.hideWaitDialog()
            }

            override fun onResponse(response: BaseResponseBean<String>?, id: Int) {

                WaitDialogManager.hideWaitDialog()

                // A null or unsuccessful response stays on this page. It shows the server message
                // when there is one, otherwise a generic network toast.
                if (response != null && response.isSuccess) {

                    JumpUtils.submitDoctorCertDetailIn(this@CertficationSelectNurseCertActivity)

                } else {

                    val isShowMsg = response?.msg != null && response.msg.isNotEmpty()

                    // The !! holds because isShowMsg is true only when response is non-null.
                    FHToast.showToast( if (isShowMsg) response!!.msg else "网络开小差了，请稍后重试")
                }
            }
        }
        )

    }
}
