/*
 * Runs the phone sign-in screen, which offers SMS code login, password login and WeChat login, and
 * shows the terms check box that gates them. initView wires the views and then calls
 * registerLiveData, which creates loginModel and observes its LiveData results. Button handlers
 * validate the input and call loginModel, and the observers react by starting or stopping the
 * 60-second resend countdown, showing errors or opening the main screen. The text of
 * tv_login_current (one of the two loginTip entries) is the only record of which mode is active.
 * isProtocol must be true before any request is sent.
 */
package com.velnovel.youyibang.loginnew

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dratezo.common.utils.KeyBoardUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppStaticConfig
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.dratezo.model_network.okhttputils.OkHttpUtils
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.App
import com.velnovel.youyibang.Login.AutoSeparateTextWatcher
import com.velnovel.youyibang.Login.BaseLoginActivity
import com.velnovel.youyibang.Login.LoginRegisterResultBean
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.CodeBean
import com.velnovel.youyibang.net.getModel
import com.velnovel.youyibang.utils.AppBadgeUtil
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SPSingleton
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.utils.log.KLog
import com.velnovel.youyibang.wxapi.Constants

import kotlinx.android.synthetic.main.activity_login_new.*

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

/**
 * Also listens to layout changes of sv_content to notice the soft keyboard opening and closing,
 * and supplies screen properties for SensorsData auto-tracking.
 */
class LoginNewActivity : BaseLoginActivity(), View.OnLayoutChangeListener, ScreenAutoTracker {
    private var mImmersionBar: ImmersionBar? = null

    /**
     * 0、1 验证码登录
     * 2 账号密码登录
     */
    private var mLoginWay: Int = 0
    /**
     * Set once an SMS send succeeds. checkLoginEnable uses it only to pick which toast to show
     * when the code is too short.
     */
    private var isObtain: Boolean = false
    private var currentActivity: WeakReference<Activity>? = null
    /**
     * Read from the intent extras. With either this flag or LoginNewModel.fromGetToken set, both
     * the back arrow and the back key close the whole app instead of just this screen.
     */
    private var isRelogin: Boolean = false
    /**
     * When true, a successful login passes Activity.RESULT_OK to JumpUtils.startMainAction.
     */
    private var hasResult: Boolean = false
    /**
     * The terms check box state. It is flipped only by refreshProtocol and is checked before
     * sending an SMS, logging in, starting WeChat login or requesting a voice code.
     */
    private var isProtocol: Boolean = false
    private var screenHeight = 0//屏幕高度
    /**
     * Not the real keyboard height. It is one third of screenHeight and serves as the threshold
     * onLayoutChange uses to decide that the keyboard opened or closed.
     */
    private var keyHeight = 0 //软件盘的高度
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * These strings do two jobs: they are the labels shown in tv_login_current and
     * tv_login_select, and login() and checkLoginEnable compare against them to tell the modes
     * apart.
     */
    private val loginTip = arrayOf("验证码登录", "密码登录")
    /**
     * Assigned in registerLiveData, which runs from initView inside onCreate. It must be set
     * before onResume touches it, or lateinit access throws.
     */
    private lateinit var loginModel: LoginNewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_new)
        currentActivity = WeakReference(this)
        mImmersionBar = ImmersionBar.with(this)
        //初始化沉浸式
        mImmersionBar?.statusBarDarkFont(true)?.statusBarColor(R.color.white)?.fitsSystemWindows(true)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar?.statusBarAlpha(0.2f)
        }
        mImmersionBar?.init()

        isRelogin = intent?.getBooleanExtra("isRelogin", false) ?: false
        hasResult = intent?.getBooleanExtra("hasResult", false) ?: false
        KLog.d("schema:hasResult:$hasResult")
        initView()
        // The agreement dialog appears on every launch until its accept button stores
        // CurrentIsAgree = true.
        if (!(SharePreferenceUtils.getBool(this, "CurrentIsAgree", false) ?: false)) {
            showServiceAgreeDialog()
        }
        // fromGetToken is shared state on LoginNewModel. When it is set, the back arrow is hidden
        // because leaving would exit the app.
        if (LoginNewModel.fromGetToken) {
            iv_back?.visibility = View.GONE
        } else {
            iv_back?.visibility = View.VISIBLE
        }

        // Resets the launcher badge count to 0.
        AppBadgeUtil.getBadgeUtil().setAppBadgeNum(this, 0)
    }

    override fun onResume() {
        super.onResume()

        // Constants.code is filled outside this screen once WeChat authorisation returns; a code
        // is good for one sign-in, so it is cleared once sent.
        if (!Constants.code.isNullOrEmpty()) {
            KLog.d("微信登录code：${Constants.code}")
            loginModel.wxAppSilenceLogin(this, Constants.code)
            Constants.code = ""
        }
    }

    private fun initView() {
        // Pre-fills the last stored phone number, using the same spacing that
        // AutoSeparateTextWatcher applies while typing.
        if (!TextUtils.isEmpty(SPSingleton.get().getString("phoneNum"))) {
            et_phone?.setText(AutoSeparateTextWatcher.formatText(SPSingleton.get().getString("phoneNum")))
            et_phone?.setTextSize(18f)
            et_verifyCode?.requestLayout()
        } else {
            et_phone?.requestFocus()
        }
        //密码明文/密文显示切换
        cb_set_visible?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_verifyCode?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_verifyCode?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (!et_verifyCode?.text.isNullOrEmpty()) {
                // Moves the cursor to the end of the text after the transformation method changes.
                et_verifyCode?.setSelection(et_verifyCode.text?.length ?: 0)
            }
        }
        //手机号输入框挂钩TextWatcher
        et_phone?.addTextChangedListener(object : AutoSeparateTextWatcher(et_phone) {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                checkLoginBackground()
            }
        })
        //短信验证码/变形验证码输入框监听
        et_verifyCode?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses 16 while the field is empty, so the hint shows, and 18 once the user types.
                val textSize: Int = if (s.isNullOrEmpty()) {
                    16
                } else {
                    18
                }
                et_verifyCode?.setTextSize(textSize.toFloat())
            }


            override fun afterTextChanged(s: Editable?) {
                checkLoginBackground()
            }
        })
        //获取屏幕高度
        screenHeight = resources.displayMetrics.heightPixels
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3
        // The listener is this activity; see onLayoutChange.
        sv_content.addOnLayoutChangeListener(this)
        //隐私协议勾选
        protocolCheck()
        // Creates the countdown but does not start it. The sendSms observer starts it after a
        // successful send.
        initCountTimer(tv_get_verifyCode)
        iv_back?.setOnClickListener {
            val focus = currentFocus
            if (focus is EditText) {
                KeyBoardUtils.closeKeybord(focus, this)
            }
            sendSensorsData("backClick", "登录页")
            // Either flag means there may be no screen underneath to return to.
            if (isRelogin || LoginNewModel.fromGetToken) {
                //退出APP
                exitAPP()
            } else {
                finish()
            }
        }
        //获取验证码
        tv_get_verifyCode?.setOnClickListener {
            sendSensorsData("messageClick", "登录注册页")
            if (et_phone?.text?.trim().toString().isNotEmpty()) {
                // Spaces come from the formatting watcher. For example, "138 0013 8000" becomes
                // "13800138000", 11 characters, which passes.
                val phone = et_phone?.text?.trim().toString().replace(" ", "")
                if (phone.length != 11) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListener
                }
                // Shows the tip asking the user to accept the terms instead of sending the code.
                if (!isProtocol) {
                    tv_agreement_tip?.visibility = View.VISIBLE
                    return@setOnClickListener
                }
                tv_agreement_tip?.visibility = View.GONE
                getVerifyCode()
            } else {
                showToast("请输入手机号")
            }
        }

        //登录
        tv_login?.setOnClickListener {
            val focus = currentFocus
            if (focus is EditText) {
                KeyBoardUtils.closeKeybord(focus, this)
            }
            // Validation comes first, then the terms check. An invalid form therefore gets its
            // toast even when the box is unchecked.
            if (!checkLoginEnable()) return@setOnClickListener
            if (!isProtocol) {
                tv_agreement_tip?.visibility = View.VISIBLE
                return@setOnClickListener
            }
            tv_agreement_tip?.visibility = View.GONE
            login()
        }

        // mLoginWay is never changed here, so its default 0 always selects SMS mode at startup.
        when (mLoginWay) {
            0, 1 -> loginWithSms()
            2 -> loginWithPwd()
        }

        tv_login_select?.setOnClickListener {
            // Clears the code or password before switching modes. The mode is read from the
            // current label, not from a flag.
            et_verifyCode?.setText("")
            //手机登录和密码登录切换
            if (tv_login_current?.text == loginTip[0]) {
                //密码登录
                sendSensorsData("loginClick", "登录注册页", "loginType", "密码登录")
                loginWithPwd()
            } else if (tv_login_current?.text == loginTip[1]) {
                //短信登录
                sendSensorsData("loginClick", "登录注册页", "loginType", "短信登录")
                loginWithSms()
            }
        }

        //点击同意协议
        tv_agreement_tip?.setOnClickListener {
            refreshProtocol()
        }
        ll_protocol?.setOnClickListener {
            refreshProtocol()
        }
        //微信一键登录
        iv_wechat_login?.setOnClickListener {
            if (!isProtocol) {
                tv_agreement_tip?.visibility = View.VISIBLE
                return@setOnClickListener
            }
            tv_agreement_tip?.visibility = View.GONE
            sendSensorsData("wechatClick", "登录注册页")
            // The READ_PHONE_STATE permission check wraps the WeChat authorisation. The actual
            // sign-in happens later in onResume, once Constants.code is filled.
            PermissonUtil.getInstance().checkPermission(this, { hasPermission ->
                weChatLoginAuth(object : BaseLoginActivity.WeChatLoginCallBack {
                    override fun onLogin(resultBean: LoginRegisterResultBean) {

                    }

                    override fun onRegister(codeBean: CodeBean) {

                    }

                })
            }, Manifest.permission.READ_PHONE_STATE)

        }
        // This view shows "忘记密码" only in password mode. In SMS mode it holds the voice-code tip,
        // so this click does nothing there.
        tv_voice_verifyCode?.setOnClickListener {
            //忘记密码
            if (tv_voice_verifyCode?.text.toString() == "忘记密码") {
                startActivity(Intent(this, BindPwdActivity::class.java).putExtra("flag", 2))
                sendSensorsData("resetPasswordClick", "登录注册页")
            }
        }

        //注册liveData
        registerLiveData()
    }

    /**
     * 注册响应livaData监听
     */
    private fun registerLiveData() {
        // The guard keeps an existing model if registerLiveData is ever called a second time.
        if (!this::loginModel.isInitialized) {
            loginModel = getModel(LoginNewModel::class.java)
        }
        // On a successful send, focus moves to the code field, and the button is disabled until
        // the countdown's onFinish or an SMS login success turns it back on.
        loginModel.sendSms.observe(this, Observer { success ->
            if (success) {
                et_verifyCode.requestFocus()
                tv_get_verifyCode?.isEnabled = false
                isObtain = true
                startCountTimer()
            } else {
                tv_get_verifyCode?.text = "获取"
            }
        })

        loginModel.loginError.observe(this, Observer { msg ->
            if (!msg.isNullOrEmpty()) {
                showToast(msg)
            }
        })

        // Every success leaves this screen. The only difference is whether a RESULT_OK code is
        // passed along.
        loginModel.loginSuccess.observe(this, Observer {
            if (hasResult) {
                JumpUtils.startMainAction(this, Activity.RESULT_OK)
            } else {
                JumpUtils.startMainAction(this)
            }
            finish()
        })

        // A successful SMS login cancels the countdown, so the resend button is usable again right
        // away.
        loginModel.smsCodeLogin.observe(this, Observer { success ->
            if (success) {
                stopCountTimer()
                tv_get_verifyCode?.isEnabled = true
                tv_get_verifyCode.text = "获取"
            }
        })
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode() {
        var phoneNum = et_phone?.text?.trim().toString()
        phoneNum = phoneNum.replace(" ", "")
        // Uses "LOGIN_SMS" as the send type. The result arrives through the sendSms LiveData, not
        // as a return value.
        loginModel.sendSms(this, phoneNum, "LOGIN_SMS")
    }

    /**
     * 获取语音验证码
     */
    fun getVoiceVerifyCode() {
    }

    /**
     * 登陆
     */
    fun login() {
        var phoneNum = et_phone?.text?.trim().toString().replace(" ", "")
        val msgContent = et_verifyCode?.text?.toString()
        // The mode comes from the label text. If the code field is null, the elvis return leaves
        // without sending anything.
        if (tv_login_current?.text.toString() == loginTip[1]) {
            sendSensorsData("loginClick", "登录注册页", "loginType", "密码登录")
            loginModel.userPasswordLogin(this, phoneNum, msgContent ?: return)
        } else {
            sendSensorsData("loginClick", "登录注册页", "loginType", "短信登录")
            loginModel.smsCodeLogin(this, phoneNum, msgContent ?: return)
        }
    }


    /**
     * 校验手机号是否符合
     */
    fun checkLoginBackground() {
        // The button enables only for exactly 11 digits with spaces removed plus at least one
        // character in the second field. The stricter length rules live in checkLoginEnable.
        var phoneLength = et_phone?.text?.trim()?.toString()?.replace(" ", "")?.length ?: 0
        val phoneIsLegal = phoneLength == 11
        val msgContentLength = et_verifyCode?.text?.trim()?.toString()?.length ?: 0
        tv_login.isEnabled = phoneIsLegal && msgContentLength > 0
        //短信登录不同颜色
        if (phoneIsLegal) {
            //获取验证码字体颜色
            tv_get_verifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_blue_2173F9))
        } else {
            tv_get_verifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_b9b9b9))
        }
        // The background follows the enabled state: blue when login is possible, grey otherwise.
        if (tv_login.isEnabled) {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    /**
     * 检验是否可以点击登录
     */
    private fun checkLoginEnable(): Boolean {
        // Runs on the login click. A toast names the first rule that fails.
        if (et_phone?.text?.trim().isNullOrEmpty()) {
            showToast("请输入手机号")
            return false
        }
        val phone = et_phone?.text?.trim().toString().replace(" ", "")
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return false
        }
        // SMS mode needs at least 6 characters, which is also the input filter limit. Below that,
        // the toast depends on whether a code was ever sent.
        if (tv_login_current?.text.toString() == loginTip[0]) {
            val messageContent = et_verifyCode?.text?.trim()?.length ?: 0
            if (messageContent < 6) {
                if (isObtain) {
                    showToast("请输入验证码")
                } else {
                    showToast("请先获取验证码")
                    return false
                }
                return false
            }
        } else if (tv_login_current?.text.toString() == loginTip[1]) {
            val password = et_verifyCode?.text?.trim()?.length ?: 0
            // Password mode needs at least 8 characters. The input filter caps entry at 16.
            if (password < 8) {
                showToast("请输入密码(8-16位)")
                return false
            }
        }
        return true
    }


    /**
     * 勾选协议
     */
    fun refreshProtocol() {
        // A plain toggle: each tap of the tip, the row or the lead-in span flips the state and
        // swaps the check-box image.
        isProtocol = !isProtocol
        if (isProtocol) {
            Glide.with(this).load(R.drawable.ic_login_bt_yes).into(iv_protocol)
            tv_agreement_tip?.visibility = View.GONE
        } else {
            Glide.with(this).load(R.drawable.ic_login_bt_no).into(iv_protocol)
        }
    }

    /**
     * 神策记录
     */
    fun sendSensorsData(viewScreen: String, pageName: String, vararg eventParams: Any?) {
        // The extras are forwarded as they are, for example "loginType", "密码登录" as a key-value
        // pair.
        SendSensorsDataUtils.getInstance().sendEvent(viewScreen, pageName, *eventParams)
    }

    /**
     * 切换到验证码登录
     */
    private fun loginWithSms() {
        tv_login_current?.text = loginTip[0]
        tv_login_select?.text = loginTip[1]
        tv_login_?.visibility = View.INVISIBLE
        et_verifyCode?.setText("")
        cb_set_visible?.visibility = View.GONE
        // The toggle is hidden here but left checked, which runs the listener and keeps the field
        // in plain-text transformation.
        cb_set_visible?.isChecked = true
        tv_get_verifyCode?.visibility = View.VISIBLE
        et_verifyCode?.hint = "请输入验证码"
        tv_protocol?.visibility = View.VISIBLE
        // Numeric keypad. Together with the filter below, entry is capped at 6 digits.
        et_verifyCode?.inputType = InputType.TYPE_CLASS_NUMBER
        tv_voice_verifyCode?.visibility = View.INVISIBLE
        setVoiceVerifyTip(tv_voice_verifyCode)
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(6) //允许输入6位
        // Assigning filters replaces any previous ones, so switching modes swaps the 6 and 16
        // limits instead of stacking them.
        et_verifyCode?.filters = filters as Array<out InputFilter>
    }

    /**
     * 切换到密码登录
     */
    private fun loginWithPwd() {
        tv_login_current?.text = loginTip[1]
        tv_login_select?.text = loginTip[0]
        tv_login_?.visibility = View.VISIBLE
        et_verifyCode?.setText("")
        cb_set_visible?.visibility = View.VISIBLE
        cb_set_visible?.isChecked = false
        tv_get_verifyCode?.visibility = View.GONE
        et_verifyCode?.hint = "请输入密码(8-16位)"
        tv_protocol?.visibility = View.VISIBLE
        // Setting the transformation here as well masks the field even though the check box was
        // just unchecked.
        et_verifyCode?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        et_verifyCode?.transformationMethod = PasswordTransformationMethod.getInstance()
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(16) //允许输入16位
        et_verifyCode?.filters = filters as Array<out InputFilter>
        tv_voice_verifyCode?.visibility = View.VISIBLE
        tv_voice_verifyCode?.text = "忘记密码"
        tv_voice_verifyCode?.setTextColor(ContextCompat.getColor(this, R.color.color_blue_2173F9))
    }

    /**
     * 隐私协议勾选检查
     */
    fun protocolCheck() {
        // Without a server-provided agreement list, a fixed 33-character text is used. Its ranges
        // 0–7, 7–20 and 20–33 are the lead-in toggle and two link spans that open the service and
        // privacy URLs.
        if (AppStaticConfig.getCurrentConfig().agreementList == null) {
            val protocolTip = "我已阅读并同意《青禾互联医生服务协议》《青禾互联医生隐私保护政策》"
            val spTip = SpannableString(protocolTip)
            //复选框选择效果
            val refreshProtocol1 = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //去除点击后文字显示蓝色下划线
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    refreshProtocol()
                }
            }
            // Tapping the seven-character lead-in flips the check box, the same as tapping the
            // row.
            spTip.setSpan(refreshProtocol1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //服务协议点击效果
            val clickSpan1 = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false

                }

                override fun onClick(widget: View) {
                    sendSensorsData("agreementClick", "登录注册页")
                    //跳转H5
                    JumpUtils.showWebViewDetail(this@LoginNewActivity, "",
                            AppStaticConfig.getCurrentConfig().getServiceUrl())
                }
            }
            spTip.setSpan(clickSpan1, 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //隐私条款点击效果
            val clickSpan2 = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    //跳转H5
                    JumpUtils.showWebViewDetail(this@LoginNewActivity, "",
                            AppStaticConfig.getCurrentConfig().getPrivateUrl())
                    sendSensorsData("agreementClick", "登录注册页")
                }
            }
            spTip.setSpan(clickSpan2, 20, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //设置样式(服务协议字体蓝色)
            spTip.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_blue_2173F9)), 7, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spTip.setSpan(ForegroundColorSpan(Color.parseColor("#909090")), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //整段去除下划线
            spTip.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_protocol?.text = spTip
            //使TextView的点击生效
            tv_protocol?.movementMethod = LinkMovementMethod.getInstance()
            return
        } else {
            val protocolTip = "我已阅读并同意 "
            val sptip = SpannableString(protocolTip)
            //复选框选择效果
            val refreshProtocol0 = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    //去除点击后文字显示蓝色下划线
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#909090")
                }

                override fun onClick(widget: View) {
                    refreshProtocol()
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }
            }
            // With a configured list, the text starts with a grey lead-in that toggles the check
            // box. Each agreement is then appended after it.
            sptip.setSpan(refreshProtocol0, 0, sptip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_protocol?.text = sptip
            //使TextView的点击生效
            tv_protocol?.movementMethod = LinkMovementMethod.getInstance()

            AppStaticConfig.getCurrentConfig().agreementList?.let {
                for (agreement in it) {
                    // Entries missing either a URL or a description are skipped. An empty list
                    // leaves only the lead-in.
                    if (!agreement.joinAgreementJumpUrl.isNullOrEmpty() && !agreement.agreementDescribe.isNullOrEmpty()) {
                        // Each title is wrapped in book-title marks with a trailing space, so
                        // appended links stay apart.
                        val sp = SpannableString("《${agreement.agreementDescribe}》 ")
                        val agreeclick = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                                //设置样式(服务协议字体蓝色)
                                ds.color = ContextCompat.getColor(this@LoginNewActivity, R.color.color_blue_2173F9)
                                ds.isFakeBoldText = true
                            }

                            override fun onClick(widget: View) {
                                JumpUtils.showWebViewDetail(this@LoginNewActivity, "",
                                        agreement.joinAgreementJumpUrl)
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }
                        }
                        // The whole appended piece is one bold blue link that opens that
                        // agreement's URL.
                        sp.setSpan(agreeclick, 0, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_protocol?.append(sp)
                    }
                }
            }
        }
    }


    /**
     * 语音验证码文字设置
     * @param tv
     */
    fun setVoiceVerifyTip(tv: TextView) {
        // In this 13-character text, the last five characters (indices 8–13) form the clickable
        // blue link, and indices 0–8 are drawn grey.
        val sptip = SpannableString("收不到短信？使用语音验证码")
        val refreshProtocol1 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                //去除点击后文字显示蓝色下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Only emptiness is checked here, not the 11-digit length that the SMS button
                // requires.
                if (TextUtils.isEmpty(et_phone.text.toString().trim())) {
                    Toast.makeText(this@LoginNewActivity, "请输入手机号", Toast.LENGTH_LONG).show()
                    return
                }
                if (!isProtocol) {
                    tv_agreement_tip?.visibility = View.VISIBLE
                    return
                }
                tv_agreement_tip?.visibility = View.GONE
                //点击语音验证码神策埋点
                sendSensorsData("voiceMessageClick", "登录注册页")
                // The dialog's send action asks for READ_PHONE_STATE and then calls
                // getVoiceVerifyCode.
                ShowCommonDialogUtil.showCommonDialogvoice_verify(this@LoginNewActivity, "温馨提示", "系统将通过电话语音告知验证码\n请注意接听", "发送", {
                    PermissonUtil.getInstance().checkPermission(this@LoginNewActivity, {
                        getVoiceVerifyCode()
                    }, Manifest.permission.READ_PHONE_STATE)
                }, true, 0.75f)
            }
        }
        sptip.setSpan(refreshProtocol1, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sptip.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_blue_2173F9)), 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sptip.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_909090)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = sptip
        //使TextView的点击生效
        tv.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * 初始化倒计时 验证码
     */
    override fun initCountTimer(mTvGetVerifyCode: TextView) {
        // Counts down 60 seconds with one tick per second. It writes to tv_get_verifyCode directly
        // rather than to the passed view.
        mCountDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are left after integer division. For example, 59,999 ms shows
                // "59s".
                tv_get_verifyCode?.text = "${millisUntilFinished / 1000}s"
            }

            // At the end, the button is enabled again and reset to "获取".
            override fun onFinish() {
                tv_get_verifyCode?.isEnabled = true
                tv_get_verifyCode?.text = "获取"
            }
        }
    }

    override fun startCountTimer() {
        // Starting a CountDownTimer again restarts the full 60 seconds.
        mCountDownTimer?.start()
    }

    override fun stopCountTimer() {
        mCountDownTimer?.cancel()
    }

    /**
     * 服务协议同意，进行对应操作
     */
    private fun showServiceAgreeDialog() {
        // The four listeners are accept (stores the flag), decline (exits the app), and two links
        // that open the service and privacy pages.
        ShowCommonDialogUtil.showServiceAgreementDialog(this, View.OnClickListener {
            SharePreferenceUtils.putBool(this, "CurrentIsAgree", true)
        }, View.OnClickListener {
            exitAPP()
        }, View.OnClickListener {
            JumpUtils.showServiceAgreeDetail(this, AppStaticConfig.getCurrentConfig().getServiceUrl(), true)
        }, View.OnClickListener {
            JumpUtils.showPrivacyPolicyDetail(this, AppStaticConfig.getCurrentConfig().getPrivateUrl(), true)
        })
    }

    private fun exitAPP() {
        try {
            // Finishes every activity tracked in App.activities. Any exception ends the loop
            // silently.
            for (activity in App.activities) {
                activity.finish()
            }
        } catch (e: Exception) {

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key is always consumed. It closes the app only under the same two flags
                // as the back arrow; otherwise the press does nothing.
                if (isRelogin || LoginNewModel.fromGetToken) {
                    exitAPP()
                }
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject? {
        val trackProp = JSONObject()
        // "$screen_name" is escaped so Kotlin does not read it as a template. The SensorsData
        // screen tracker reads these properties.
        trackProp.put("\$screen_name", "登录页")
        trackProp.put("belongTo", "问诊模块")
        return trackProp
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Both bottoms must be non-zero to skip the first layout pass. If the bottom rises by more
        // than keyHeight, the keyboard is treated as open. For example, with a threshold of 640, a
        // bottom moving from 1800 to 1000 hides the WeChat row.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            // The zero-delay post runs the hide-and-scroll after the current layout pass, so the
            // scroll uses the new size.
            Handler().postDelayed({
                //隐藏微信登录
                ll_weChat_login?.visibility = View.GONE
                //底部滑动残留问题
                sv_content?.smoothScrollTo(0, sv_content?.height ?: 0)
            }, 0)
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            //显示微信登录
            ll_weChat_login?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so its ticks stop updating views of a destroyed screen. Network
        // requests tagged with this activity are dropped as well.
        stopCountTimer()
        OkHttpUtils.getInstance().cancelTag(this)
    }

    /**
     * An empty URL is returned for the auto-tracker's screen URL.
     */
    override fun getScreenUrl(): String {
        return ""
    }
}
