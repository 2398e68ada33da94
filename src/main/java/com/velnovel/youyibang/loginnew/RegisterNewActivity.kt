/*
 * Drives a phone-number registration screen: the user enters an 11-digit number, requests an SMS
 * or voice code, ticks the agreement and submits the code. Text watchers recompute button states
 * through checkLoginBackground. Click handlers validate the input, gate on isProtocol and, for
 * code requests, pass through a READ_PHONE_STATE permission check before calling LoginModel.
 * LoginModel results come back through the LiveData observers set up in registerLiveData, which
 * start or reset the shared 60-second countdown on the get-code button and open the main screen on
 * success. A layout listener on the scroll view scrolls to the bottom when the keyboard shrinks
 * it.
 */
package com.velnovel.youyibang.loginnew

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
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
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.KeyBoardUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.dratezo.common.utils.config.AppStaticConfig
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.velnovel.youyibang.R
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import kotlinx.android.synthetic.main.activity_register_new.*
import java.lang.ref.WeakReference

/**
 * Description : 注册页面
 */
class RegisterNewActivity : BaseActivity(), View.OnLayoutChangeListener {

    /**
     * Whether the agreement box is ticked. It is flipped only by refreshProtocol and is checked
     * before requesting an SMS code, requesting a voice code or registering.
     */
    private var isProtocol = false
    private var isObtain = false

    private var screenHeight = 0
    /**
     * The minimum shrink, in pixels, of the scroll view's bottom edge that onLayoutChange treats
     * as the keyboard opening; it is set in initView.
     */
    private var keyHeight = 0
    /**
     * A weak handle to this activity, handed to LoginModel.msgRegister.
     */
    private var currentActivity: WeakReference<Activity?>? = null

    private lateinit var loginModel: LoginModel

    /**
     * Created once in initCountTimer; start and cancel reuse the same instance, so a restart
     * begins again from 60 seconds.
     */
    private var mCountDownTimer: CountDownTimer? = null


    override fun initLayout(): Int {
        return R.layout.activity_register_new
    }

    override fun initData() {
        pageName = "注册页"
    }

    override fun initView() {
        currentActivity = WeakReference(this)

        val voiceVerifyTV = findViewById<TextView>(R.id.tv_voice_verifyCode)
        setVoiceVerifyTip(voiceVerifyTV)
        protocolCheck()

        initCountTimer()

        //进入的时候要拉起键盘
        et_phone.requestFocus()
        screenHeight = resources.displayMetrics.heightPixels //获取屏幕高度
        // For example, a 2400-pixel screen gives 800, so only a layout shrink of more than 800
        // pixels triggers the scroll.
        keyHeight = screenHeight / 3 //弹起高度为屏幕高度的1/3
        sv_content.addOnLayoutChangeListener(this)

        et_phone.addTextChangedListener(PhoneTextWatcher(this, et_phone))

        et_verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Uses the larger font once a code is typed and the smaller one for the empty
                // hint.
                et_verifyCode.setTextSize(if (TextUtils.isEmpty(s)) 16f else 19f)
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit so the login button tracks both fields.
                checkLoginBackground()
            }

        })
        iv_back.setOnClickListener {
            val focusView = currentFocus
            if (focusView is EditText) {
                KeyBoardUtils.closeKeybord(focusView, this)
            }
            sendSensorsData("backClick", "注册页")
            finish()
        }

        tv_get_verifyCode.setOnClickListener {
            sendSensorsData("messageClick")


            // Spaces are removed before counting, so "138 0000 0000" (13 characters) passes as 11
            // digits. The checks run in order: non-empty, length, then agreement, and each failure
            // returns before any request is made.
            if (et_phone.text?.trim().toString().isNotEmpty()) {
                if (et_phone.text?.trim().toString().replace(" ", "").length != 11) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListener
                }
            } else {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!isProtocol) {
                tv_agreement_tip.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                tv_agreement_tip.visibility = View.GONE
            }

            et_verifyCode.requestFocus()

            // getVerifyCode runs only as the permission utility's callback, so the request waits
            // on the READ_PHONE_STATE check.
            PermissonUtil.getInstance()
                .checkPermission(this, { getVerifyCode() }, Manifest.permission.READ_PHONE_STATE)
        }

        tv_login.setOnClickListener {
            sendSensorsData("nextClick")


            val focusView = currentFocus
            if (focusView is EditText) {
                KeyBoardUtils.closeKeybord(focusView, this)
            }


            // The button can already be enabled with a code shorter than six characters, so the
            // full validation runs again here, including the six-character minimum.
            if (!checkLoginEnable()) {
                return@setOnClickListener
            }
            if (!isProtocol) {
                tv_agreement_tip.visibility = View.VISIBLE
                return@setOnClickListener
            } else {
                tv_agreement_tip.visibility = View.GONE
            }
            register()
        }
        ll_protocol.setOnClickListener { refreshProtocol() }
        tv_agreement_tip.setOnClickListener { refreshProtocol() }

        registerLiveData()
    }

    private fun registerLiveData() {
        // The guard means a repeated call reuses the existing model instead of fetching another.
        if (!::loginModel.isInitialized) {
            loginModel = getModel(LoginModel::class.java)
        }

        // Whenever smsLogin emits, whatever its value, the countdown stops and the get-code button
        // is re-enabled with its idle label.
        loginModel.smsLogin.observe(this, Observer {
            stopCountTimer()
            tv_get_verifyCode.isEnabled = true
            tv_get_verifyCode.text = "获取"
        })

        loginModel.loginSuccess.observe(this, Observer {
            JumpUtils.startMainAction(this)
            finish()
        })

        // A true result means the code was sent: the button stays disabled until the timer's
        // onFinish re-enables it. A false result only restores the label.
        loginModel.getVerifyCode.observe(this, Observer {
            if (it) {
                et_verifyCode.requestFocus()
                tv_get_verifyCode.isEnabled = false
                isObtain = true
                startCountTimer()
            } else {
                tv_get_verifyCode.text = "获取"
            }
        })
        // The voice-code result neither starts the countdown nor disables the SMS button.
        loginModel.getVoiceVerifyCode.observe(this, Observer {
            if (it) {
                isObtain = true
            }
        })


    }

    fun register() {
        // Uses the same normalisation as validation (trim, then strip spaces), so the number sent
        // has no separators.
        val phone = et_phone.text?.trim().toString().replace(" ", "")
        val code = et_verifyCode.text?.toString()

        loginModel.msgRegister(currentActivity, this, phone, code)
    }

    private fun checkLoginEnable(): Boolean {
        if (et_phone.text?.trim().isNullOrEmpty()) {
            showToast("请输入手机号")
            return false
        }
        if (et_phone.text?.trim().toString().replace(" ", "").length != 11) {
            showToast("请输入正确的手机号")
            return false
        }
        if (et_verifyCode.text?.trim().isNullOrEmpty()) {
            showToast("请输入验证码")
            return false
        }
        // For example, "12345" has 5 characters and is rejected; any code of 6 or more characters
        // passes, as no upper bound is checked.
        if ((et_verifyCode.text?.trim()?.length ?: 0) < 6) {
            showToast("请输入正确的验证码")
            return false
        }
        return true
    }

    fun getVerifyCode() {
        loginModel.getVerifyCode(
            this,
            et_phone.text?.trim().toString().replace(" ", ""),
            4
        )
    }


    fun startCountTimer() {
        mCountDownTimer?.start()
    }

    fun stopCountTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * Cancelling first stops pending ticks from writing to the button after the activity is gone.
     */
    override fun onDestroy() {
        stopCountTimer()
        super.onDestroy()
    }

    fun initCountTimer() {
        // Ticks every second for 60 seconds. onTick shows whole seconds left through integer
        // division, so 59400 ms becomes "59s".
        mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv_get_verifyCode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                tv_get_verifyCode.isEnabled = true
                tv_get_verifyCode.text = "获取"
            }

        }
    }

    fun checkLoginBackground() {

        // The phone counts as valid for colouring when its trimmed, space-free length is exactly
        // 11. The code field needs only one character here, unlike the six required on submit.
        val enable = et_phone.text?.trim()?.toString()?.replace(" ", "")?.length == 11

        tv_login.isEnabled = enable && (et_verifyCode.text?.trim()?.toString()?.length ?: 0) > 0
        if (enable) {
            tv_get_verifyCode.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_blue_2173F9
                )
            )
        } else {
            tv_get_verifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_b9b9b9))
        }
        if (tv_login.isEnabled) {
            tv_login.background =
                ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            tv_login.background =
                ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    fun setVoiceVerifyTip(tv: TextView) {
        // The first eight characters, up to and including 使用, are drawn grey. Indices 8 to 13, the
        // last five characters, form the blue clickable link.
        val spanString = SpannableString("收不到短信？使用语音验证码")
        spanString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Checks only that the phone field is not blank, then checks the agreement, before
                // showing the confirmation dialog.
                if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
                    val toast = Toast.makeText(this@RegisterNewActivity, "请输入手机号", Toast.LENGTH_LONG)
                    toast.show()
                    return
                }
                if (!isProtocol) {
                    tv_agreement_tip.visibility = View.VISIBLE
                    return
                } else {
                    tv_agreement_tip.visibility = View.GONE
                }

                SendSensorsDataUtils.getInstance().sendEvent("voiceMessageClick", "登录注册页")
                // The dialog's positive action runs the READ_PHONE_STATE permission check, whose
                // callback sends the voice-code request.
                ShowCommonDialogUtil.showCommonDialogvoice_verify(
                    this@RegisterNewActivity,
                    "温馨提示",
                    "系统将通过电话语音告知验证码\n请注意接听",
                    "发送",
                    { v ->

                        PermissonUtil.getInstance().checkPermission(
                            this@RegisterNewActivity,
                            { getVoiceVerifyCode() },
                            Manifest.permission.READ_PHONE_STATE
                        )
                    },
                    true,
                    0.75f
                )
            }
        }, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_blue_2173F9
                )
            ),
            8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.black_909090
                )
            ),
            0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv.text = spanString
        // LinkMovementMethod is what makes the ClickableSpan regions respond to taps.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    fun getVoiceVerifyCode() {
        loginModel.getVoiceVerifyCode(
            this,
            et_phone.text.toString().trim().replace(" ", ""),
            1
        )
    }

    fun refreshProtocol() {
        // Each call flips the state and swaps the checkbox image; unticking leaves the warning
        // tip's visibility unchanged.
        isProtocol = !isProtocol
        if (isProtocol) {
            Glide.with(this).load(R.drawable.ic_login_bt_yes).into(iv_protocol)
            tv_agreement_tip.visibility = View.GONE
        } else {
            Glide.with(this).load(R.drawable.ic_login_bt_no).into(iv_protocol)

        }
    }

    fun protocolCheck() {
        // Indices 0 to 7 cover the leading consent phrase, which toggles the checkbox just as
        // ll_protocol does. The two bracketed titles after it open the service and privacy pages,
        // and the string ends at index 33.
        val spannableString = SpannableString("我已阅读并同意《复星健康医生服务协议》《复星健康医生隐私保护政策》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {

                refreshProtocol()
            }

        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                sendSensorsData("agreementClick", "登录注册页")
                JumpUtils.showWebViewDetail(
                    this@RegisterNewActivity,
                    "",
                    AppStaticConfig.currentConfig.getServiceUrl()
                )
            }

        }, 7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {

                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                JumpUtils.showWebViewDetail(
                    this@RegisterNewActivity,
                    "",
                    AppStaticConfig.currentConfig.getPrivateUrl()
                )
                sendSensorsData("agreementClick", "登录注册页")
            }

        }, 20, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The blue colour and the first link span both start at the opening mark, index 7.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.color_blue_2173F9
                )
            ), 7, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The consent phrase, indices 0 to 7, is drawn grey, while both titles are blue.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#909090")),
            0,
            7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(ProtocolCheckSpan(), 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tv_protocol.text = spannableString
        tv_protocol.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        //键盘弹起时滚动到底部
        if (oldBottom != 0 && bottom != 0) {
            // A bottom edge of zero means the view has not been laid out yet, so that case is
            // skipped. For example, with keyHeight 800, a bottom edge dropping from 2000 to 1100
            // (a 900-pixel shrink) counts as the keyboard opening.
            if (oldBottom - bottom > keyHeight) {
                // Posting defers the scroll until the current layout callback returns, so it runs
                // against the view's new size.
                Handler().postDelayed({
                    sv_content.smoothScrollTo(0, sv_content.height)
                }, 0)
            }
        }
    }

}
