/*
 * An Android screen that collects a phone number and an SMS code in one of three modes chosen by
 * the "flag" intent extra: binding a phone to a WeChat session, finding a password, or resetting a
 * password. initView sets the titles, then wires the text watchers, the get-code and next buttons,
 * and the LiveData observer. Tapping get-code checks permission and then asks loginModel to send
 * an SMS. The sendSms observer reacts to the result by starting a 60-second countdown and marking
 * that a code was obtained. The next button runs checkLoginEnable and then wechatOrVerify; only
 * flag 1 leads to a request there.
 */
package com.velnovel.youyibang.loginnew

import android.Manifest
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.KeyBoardUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.dratezo.common.utils.ToastUtil
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.velnovel.youyibang.R
import com.velnovel.youyibang.Login.AutoSeparateTextWatcher
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.views.ClearEditText
import kotlinx.android.synthetic.main.activity_reset_pwd.*

class ResetOrBindActivity:BaseActivity() {

    // Mode from the intent: 1 binds a phone, 2 finds a password, 3 resets a password; any other
    // value only sets verifyType to 1.
    private var mFlag = 0
    // Taken from the intent and may be null; wechatOrVerify returns without a request when it is.
    private var wxEncSession:String? = ""
    // Assigned in registerLiveData, which initView calls last; getVerifyCode and wechatOrVerify
    // use it only from click handlers, so it is set by then.
    private lateinit var loginModel: LoginNewModel
    /**
     * 是否获取了验证码
     */
    private var isObtain: Boolean = false
    // Built once in initCountTimer, started after a successful send, and cancelled in onDestroy.
    private var mCountDownTimer: CountDownTimer? = null
    private var verifyType:Int = 1

    override fun initView() {
        // A missing intent or extra yields 0, which falls into the else branch.
        mFlag = this@ResetOrBindActivity.intent?.getIntExtra("flag",0)?:0
        wxEncSession = this@ResetOrBindActivity.intent?.getStringExtra("wxEncSession")
        when(mFlag){
            1->{
                tv_login_current.text = "绑定手机"
                tv_login.text = "下一步"
                pageName = "绑定手机页"
                verifyType = 2
                setVoiceVerifyTip(tv_voice_verifyCode,4)
            }
            2->{
                tv_login_current.text = "找回密码"
                tv_login.text = "下一步"
                verifyType = 2
                setVoiceVerifyTip(tv_voice_verifyCode,2)
            }
            3->{
                tv_login_current.text = "重置密码"
                tv_login.text = "完成"
                verifyType = 3
                setVoiceVerifyTip(tv_voice_verifyCode,3)
            }
            else-> verifyType = 1
        }
        // Must run before any send can succeed; otherwise startCountTimer finds a null timer and
        // silently does nothing.
        initCountTimer()
        et_phone.requestFocus()
        // The super call keeps the base watcher's behaviour before the button state is recomputed;
        // every later read of this field strips spaces before counting digits.
        et_phone.addTextChangedListener(object : AutoSeparateTextWatcher(et_phone) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkLoginBackground()
            }
        })
        et_verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // setTextSize takes sp, so an empty field shows 16sp and typed digits show 19sp.
                et_verifyCode.setTextSize(if (TextUtils.isEmpty(s)) 16f else 19f)
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginBackground()
            }
        })

        iv_back.setOnClickListener {
            SendSensorsDataUtils.getInstance().sendEvent("backClick", pageName)
            finish()
        }
        // Only emptiness is checked here, not the 11-digit length; the SMS request runs only
        // inside the permission-granted callback.
        tv_get_verifyCode.setOnClickListener {
            //埋点
            SendSensorsDataUtils.getInstance().sendEvent("messageClick","绑定手机注册页")

            val phoneStr = et_phone.text?.trim()
            if (phoneStr.isNullOrEmpty()) {
                ToastUtil.showLong(this,"请输入手机号")
                return@setOnClickListener
            }
            PermissonUtil.getInstance()
                .checkPermission(this, {
                    getVerifyCode()
                }, Manifest.permission.READ_PHONE_STATE)
        }
        // The keyboard is closed first so the validation toasts are not hidden behind it.
        tv_login.setOnClickListener {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                KeyBoardUtils.closeKeybord(currentFocus, this)
            }
            SendSensorsDataUtils.getInstance().sendEvent("nextClick", "绑定手机注册页")
            if (!checkLoginEnable()) return@setOnClickListener
            wechatOrVerify()

        }

        //注册livedata
        registerLiveData()
    }


    /**
     * 注册livedata
     */
    private fun registerLiveData(){
        // The guard keeps a second call from replacing the model that the observers are bound to.
        if(!::loginModel.isInitialized){
            loginModel = getModel(LoginNewModel::class.java)
        }

        // On true, focus moves to the code field, the button stays disabled until the timer
        // finishes, and isObtain lets checkLoginEnable pass; isObtain is never reset to false. On
        // false, only the label is restored.
        loginModel.sendSms.observe(this,androidx.lifecycle.Observer {
            if(it){
                et_verifyCode.requestFocus()
                tv_get_verifyCode.isEnabled = false
                isObtain = true
                startCountTimer()
            }else {
                tv_get_verifyCode.text = "获取"
            }
        })
    }

    /**
     * [checkLoginBackground] 更改登录按钮背景色
     */

    fun checkLoginBackground() {
        // Example: "138 0013 8000" becomes "13800138000", whose length is 11, so isOpen is true;
        // the button is then enabled as soon as the code field holds one non-blank character,
        // although checkLoginEnable later asks for six.
        val phone = et_phone.text.toString().trim().replace(" ", "")
        val isOpen = (phone.length == 11)
        val isChecked = if (isOpen) {
            val verifyCode = et_verifyCode.text?.trim()?.length ?: 0
            verifyCode > 0
        } else {
            false
        }
        tv_login.isEnabled = isChecked
        if (isOpen) {
            tv_get_verifyCode.setTextColor(
                ContextCompat.getColor(this, R.color.color_blue_2173F9)
            )
        } else {
            tv_get_verifyCode.setTextColor(
                ContextCompat.getColor(this, R.color.color_b9b9b9)
            )
        }
        if (tv_login.isEnabled) {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }


    /**
     * 微信授权或验证码校验
     */
    private fun wechatOrVerify(){
        // Flags 2 and 3 pass validation and then reach no request in this method.
        if(mFlag == 1){
            // The elvis return leaves wechatOrVerify entirely when there is no session, so no call
            // is made.
            loginModel.wxAppAuthLogin(
                this,
                wxEncSession?:return,
                et_phone.text?.trim().toString().replace(" ",""),
                et_verifyCode.text?.trim().toString()
            )
        }
    }

    /**
     * 确定按钮是否可用
     */
    private fun checkLoginEnable(): Boolean {

        // The checks run in a fixed order and the first failure shows its toast: empty phone, not
        // 11 digits, no code obtained, empty code, code shorter than 6. For example, "12345" stops
        // at the second check.
        val phone = et_phone.text?.trim()
        if (phone.isNullOrEmpty()) {
            showToast("请输入手机号")
            return false
        }

        val phoneStr = et_phone.text?.trim().toString().replace(" ", "")
        if (phoneStr.length != 11) {
            showToast("请输入正确的手机号")
            return false
        }
        if (!isObtain) {
            showToast("请先获取验证码")
            return false
        }
        val verifyCode = et_verifyCode.text?.trim()
        if (verifyCode.isNullOrEmpty()) {
            showToast("请输入验证码")
            return false
        }
        val verifyLength = et_verifyCode.text?.trim()?.length ?: 0
        if (verifyLength < 6) {
            showToast("请输入正确的验证码")
            return false
        }
        return true
    }

    /**
     * [getVerifyCode] 获取验证码
     */
    fun getVerifyCode() {
        // Binding a phone (flag 1) asks for a login code, which the WeChat binding checks; every
        // other flag asks for a reset-password code.
        loginModel.sendSms(this,et_phone.text?.trim().toString().replace(" ",""), if (mFlag == 1) "LOGIN_SMS" else "RESET_PASSWORD_SMS")
    }

    // 初始化
    fun initCountTimer() {
        // 60000 ms in 1000 ms ticks; the label uses integer division, so 42750 ms remaining shows
        // "42s".
        mCountDownTimer = object :CountDownTimer(1000*60,1000){
            override fun onFinish() {
                // Re-enabling the button here is the only path back after a successful send
                // disabled it.
                tv_get_verifyCode.isEnabled = true
                tv_get_verifyCode.text = "获取"
            }

            override fun onTick(millisUntilFinished: Long) {
                tv_get_verifyCode.setText("${millisUntilFinished/1000}" + "s")
            }
        }
    }

    // 开始
    fun startCountTimer() {
        mCountDownTimer?.start()
    }

    // 结束
    fun stopCountTimer() {
        // The timer is cancelled only when this is called; onDestroy calls it.
        mCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        // Cancelled before super so that no pending tick writes to views after the activity is
        // destroyed.
        stopCountTimer()
        super.onDestroy()
    }
    override fun initData() {

    }

    override fun initLayout(): Int = R.layout.activity_reset_pwd

    fun setVoiceVerifyTip(
        tv: TextView,
        type: Int
    ) {
        // "收不到短信？使用" covers characters 0 to 8 and is grey; "语音验证码" covers 8 to 13 and is the blue
        // clickable part. These indices must change if the text changes.
        val spanableText = SpannableString("收不到短信？使用语音验证码")
        spanableText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Drops the default link underline while leaving the colour to the
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Only emptiness is checked before the dialog opens; the digit count is not.
                val phone = et_phone.text?.toString()?.trim()
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this@ResetOrBindActivity, "请输入手机号", Toast.LENGTH_LONG)
                        .show()
                    return
                }
                SendSensorsDataUtils.getInstance()
                    .sendEvent("voiceMessageClick", "登录注册页")
                ShowCommonDialogUtil.showCommonDialogvoice_verify(
                    this@ResetOrBindActivity,
                    "温馨提示",
                    "系统将通过电话语音告知验证码" + "\n请注意接听",
                    "发送",
                    {
                        PermissonUtil.getInstance()
                            .checkPermission(
                                this@ResetOrBindActivity, {},
                                Manifest.permission.READ_PHONE_STATE
                            )
                    },
                    true,
                    0.75f
                )
            }
        }, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_blue_2173F9)),
            8,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_909090)),
            0,
            8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spanableText
        // Without LinkMovementMethod, the ClickableSpan would never receive taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }
}
