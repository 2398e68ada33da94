/*
 * Shows a centred dialog that asks the user to accept a labor agreement, and it cannot be
 * cancelled. The init block inflates the layout, wires the checkbox, cancel and confirm views, and
 * sizes the window. After that, setLaborAgreementInfo fills in the remark and builds the clickable
 * agreement-name link, and setSignAgreementListener supplies the action to run on confirm. Confirm
 * goes ahead only when the checkbox image is selected; it then passes the click to the stored
 * listener and dismisses the dialog. Every click handler also reports the click through
 * SensorsDataAutoTrackHelper.
 */
package com.velnovel.youyibang.customView.customDialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.dratezo.common.base.BaseDialog
import com.dratezo.common.utils.DensityUtil
import com.dratezo.model_toast.FHToast
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.login.LaborAgreementDataBean
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter
import com.velnovel.youyibang.utils.ClickListener
import com.velnovel.youyibang.utils.ClickSpan

/**
 * @description 劳务协议弹窗
 * @package com.velnovel.youyibang.customView.customDialog
 */
class LaborAgreementDialog(context: Context) : BaseDialog(context,R.style.AlertDialogStyle) {

    private val mContext = context

    /**
     * Prefix of the protocol line. Its length marks where the clickable span starts, so changing
     * this text moves the span start with it.
     */
    private val KAgreementProtocolTip = "阅读并同意"

    private var mSignListener:View.OnClickListener? = null

    /**
     * Kept so the link's click handler reads agreementUrl when the link is tapped, not when the
     * span was built.
     */
    private var mLaborAgreementData:LaborAgreementDataBean? = null

    private val mSpanBuilder = SpannableStringBuilder()

    private var mContentTextView:TextView? = null
    private var mCheckBoxProtocol:ImageView? = null
    private var mProtocolTextView:TextView? = null

    private var mCancelTextView:TextView? = null
    private var mConfirmTextView:TextView? = null

    init {
        setContentView(R.layout.dialog_labro_agreement_layout)
        mContentTextView = findViewById(R.id.tv_labro_dialog_content)
        mCheckBoxProtocol = findViewById(R.id.iv_labro_dialog_check_box)
        mProtocolTextView = findViewById(R.id.tv_labro_dialog_protocol)
        mCancelTextView = findViewById(R.id.tv_labro_dialog_agreement_cancel_btn)
        mConfirmTextView = findViewById(R.id.tv_labro_dialog_agreement_confirm_btn)

        mConfirmTextView?.typeface = HomeTypefaceManager.getInstance().mediumTypeface

        mCheckBoxProtocol?.setOnClickListener {
            // The image's selected state serves as the checked flag that the confirm handler
            // tests.
            it.isSelected = !it.isSelected
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mCancelTextView?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mConfirmTextView?.setOnClickListener {
            // If the checkbox view was not found in the layout, this check is skipped and confirm
            // goes ahead.
            if (mCheckBoxProtocol != null && mCheckBoxProtocol?.isSelected == false){
                FHToast.showToast("请阅读并同意协议")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            // With no listener set, confirm does nothing visible and the dialog stays open,
            // because dismiss runs only inside let.
            mSignListener?.let { listener -> listener.onClick(it); dismiss() }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setCanceledOnTouchOutside(false)
        // Neither the back key nor an outside tap closes the dialog, so only the cancel and
        // confirm views can dismiss it.
        setCancelable(false)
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
            // The width is the screen width less 76 dp, split across both sides because the window
            // is centred. For example, a 1080 px screen at density 3 gives 1080 − 228 = 852 px.
            p.width = ScreenUtils.getScreenWidth() - DensityUtil.dip2px(mContext,76f)
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = p
        }
    }

    fun setSignAgreementListener(listener:View.OnClickListener){
        mSignListener = listener
    }

    fun setLaborAgreementInfo(resource:HomeBoothsResource){
        mLaborAgreementData = resource.laborAgreementData
        mContentTextView?.text = resource.laborAgreementData?.remark ?: ""
        val nameLabel = StringBuilder().append(KAgreementProtocolTip).append("《")
            .append(resource.laborAgreementData?.agreementName ?: "用工协议").append("》").toString()
        mSpanBuilder.append(nameLabel)
        val span = ClickSpan()
        // The span starts after the prefix, so only the bracketed name is clickable. With the
        // default name and a builder that starts empty, nameLabel has 5 + 1 + 4 + 1 = 11
        // characters and the span covers indices 5 to 11.
        mSpanBuilder.setSpan(span,KAgreementProtocolTip.length,nameLabel.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setClickListener(object:ClickListener {
            override fun onClick() {
                DrateZoRouter.routerWebView(mContext,mLaborAgreementData?.agreementUrl)
            }
        })
        mProtocolTextView?.text = mSpanBuilder
        // LinkMovementMethod is what passes taps on this TextView to the ClickSpan; without it the
        // link does not respond.
        mProtocolTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

}
