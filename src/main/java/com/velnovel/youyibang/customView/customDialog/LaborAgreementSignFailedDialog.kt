/*
 * Shows a centred dialog reporting that signing a labor agreement failed, with the failure reason
 * and remark and a button that opens the phone dialer. The init block inflates the layout, wires
 * the cancel button, applies the medium typeface to the title and correction button, and sizes the
 * window. setFailedLaborAgreementDialogInfo stores the agreement data and fills in the reason
 * text. Only after that does it attach the correction button's handler, which dismisses the dialog
 * and dials the stored telephone through callOnlinePhone.
 */
package com.velnovel.youyibang.customView.customDialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.dratezo.common.base.BaseDialog
import com.dratezo.common.utils.DensityUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.login.LaborAgreementDataBean
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource
import com.velnovel.youyibang.loginnew.HomeTypefaceManager

/**
 * @description 签约失败弹窗提示
 * @package com.velnovel.youyibang.customView.customDialog
 */
class LaborAgreementSignFailedDialog(context:Context):BaseDialog(context,R.style.AlertDialogStyle) {

    /**
     * Saved here so callOnlinePhone can read telephone when the correction button is tapped.
     */
    private var mLaborAgreementDataBean:LaborAgreementDataBean? = null

    private val mContext = context

    private var mSignFailedTextView:TextView? = null
    private var mFailedReasonTextView:TextView? = null
    private var mCorrectionTextView:TextView? = null
    private var mCancleTextView:TextView? = null

    init {
        setContentView(R.layout.dialog_labro_agreement_sign_failed_layout)
        setCancelable(true)
        // The back key closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)
        mSignFailedTextView = findViewById(R.id.tv_sign_failed_dialog_title)
        mFailedReasonTextView = findViewById(R.id.tv_sign_failed_dialog_reason)
        mCorrectionTextView = findViewById(R.id.tv_sign_failed_dialog_correction)
        mCancleTextView = findViewById(R.id.tv_sign_failed_dialog_cancel)
        mCancleTextView?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mSignFailedTextView?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        mCorrectionTextView?.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        configDialogSize()
    }

    /**
     * 配置弹窗的大小
     */
    private fun configDialogSize(){
        val dialogWindow = window
        if (dialogWindow != null) {
            // 获取对话框当前的参数值
            val p = dialogWindow.attributes
            p.gravity = Gravity.CENTER
            // Same sizing as the agreement dialog: screen width minus 76 dp, with the height
            // wrapping the content.
            p.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext,76f)
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = p
        }
    }

    /**
     * 设置用工协议签约失败弹窗的配置
     */
    fun setFailedLaborAgreementDialogInfo(resource:HomeBoothsResource) {
        mLaborAgreementDataBean = resource.laborAgreementData

        // The text reads 失败原因： followed by failedReason, a line break, and then remark.
        mFailedReasonTextView?.text = StringBuilder().append("失败原因：").append(resource.laborAgreementData?.failedReason).append("\n").append(resource.laborAgreementData?.remark).toString()

        // The correction button has no handler until this method runs, so it must be called before
        // the dialog is shown.
        mCorrectionTextView?.setOnClickListener {
            dismiss()
            callOnlinePhone()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 拨打在线客服电话
     */
    private fun callOnlinePhone() {
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. If no app handles it, nothing is opened.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data =
            Uri.parse("tel:${mLaborAgreementDataBean?.telephone ?: "4001234567"}")
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }



}
