/*
 * Drives one screen that either binds a phone number to a login session passed in as wxEncSession
 * (flag 1) or resets a password with an SMS code (flags 2 and 3), chosen from the intent's "flag"
 * extra in initView. Text watchers on the phone, code and password fields re-run
 * checkLoginBackground or checkNewPwdBackground, so the submit and get-code buttons change state
 * as the user types. Requests go through LoginNewModel, and registerLiveData observes its results:
 * a sent SMS starts the 60-second countdown, a login success opens the main screen, and a password
 * change wipes stored session data and returns to login. The observers, the timer and the
 * validation checks all read and write the isObtain and isCounting flags.
 */
package com.velnovel.youyibang.loginnew

import android.Manifest
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.KeyBoardUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.Login.AutoSeparateTextWatcher
import com.velnovel.youyibang.R
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SPSingleton

import io.rong.imlib.RongIMClient

import kotlinx.android.synthetic.main.activity_reset_bind_pwd.*

class BindPwdActivity : BaseActivity() {
    //登陆请求model
    private lateinit var loginModel: LoginNewModel
    //判断点击获取验证码来源
    private var mFlag=0
    //验证码获取时间对象
    private var mCountDownTimer: CountDownTimer? = null
    // Session token read from the intent. Only flag 1 submits it, and a null value makes the
    // submit click record analytics and do nothing else.
    private var wxEncSession:String?=""
    // Set to true only by a successful SMS send. checkResetEnable refuses a flag 1 submission
    // while it is false.
    private var isObtain=false
    // True from startCountTimer until onFinish or stopCountTimer. checkLoginBackground keeps the
    // get-code button disabled while it is true.
    private var isCounting=false


    override fun initLayout(): Int {
        return R.layout.activity_reset_bind_pwd
    }

    override fun initView() {

        // A missing intent or extra gives flag 0, which matches none of the branches below, so the
        // views keep their layout defaults. For flag 0 the watchers use checkNewPwdBackground.
        mFlag=intent?.getIntExtra("flag",0)?:0
        wxEncSession=intent?.getStringExtra("wxEncSession")

        // A stored phone number pre-fills the phone field in flags 2 and 3 only.
        val phoneNum = SPSingleton.get().getString("phoneNum", "")

        // In bind mode the password row is hidden and the code field becomes the last input, with
        // a Done action. Get-code stays disabled until checkLoginBackground sees an 11-digit
        // phone.
        if (mFlag==1) {
            tv_login_current.text="绑定手机"
            tv_login.text="登录"
            tv_login_.text="首次微信登录，须绑定手机"
            ll_pwd.visibility=View.GONE
            view_3.visibility=View.GONE
            et_verifyCode.imeOptions=EditorInfo.IME_ACTION_DONE
            et_verifyCode.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            tv_get_verifyCode.isEnabled=false
        } else if (mFlag==2) {
            tv_login_current.text="密码重置"
            tv_login.text="确认重置"
            tv_login_.text="输入新的密码进行重置"

            if (!phoneNum.isNullOrEmpty()) {
                // The number is shown formatted. Every later read strips spaces before counting
                // its 11 digits.
                et_phone.setText(AutoSeparateTextWatcher.formatText(phoneNum))
                et_phone.textSize = 19f
            }

            ll_pwd.visibility=View.VISIBLE
            view_3.visibility=View.VISIBLE
            et_verifyCode.imeOptions=EditorInfo.IME_ACTION_NEXT
            et_verifyCode.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            et_pwd.typeface = Typeface.DEFAULT
            et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            cb_set_visible_pwd.visibility = View.VISIBLE

        } else if (mFlag==3) {
            tv_login_current.text="密码重置"
            tv_login.text="确认重置"
            tv_login_.text="输入新的密码进行重置"

            if (!phoneNum.isNullOrEmpty()) {
                et_phone.setText(AutoSeparateTextWatcher.formatText(phoneNum))
                et_phone.textSize = 19f
                // Flag 3 differs from flag 2 only here: the phone field cannot take touch focus
                // when a stored number was filled in.
                et_phone.isFocusableInTouchMode = false
            } else {
                et_phone.isFocusableInTouchMode = true
            }

            ll_pwd.visibility=View.VISIBLE
            view_3.visibility=View.VISIBLE
            et_verifyCode.imeOptions=EditorInfo.IME_ACTION_NEXT
            et_verifyCode.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            et_pwd.typeface = Typeface.DEFAULT
            et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            cb_set_visible_pwd.visibility = View.VISIBLE
        }

        // The timer must exist before any SMS result arrives, because startCountTimer does nothing
        // while mCountDownTimer is null.
        initCountTimer()

        // This toggle masks or reveals the code field's text, not the password field's.
        cb_set_visible.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_verifyCode.transformationMethod = HideReturnsTransformationMethod.getInstance() //显示密码
            } else {
                et_verifyCode.transformationMethod = PasswordTransformationMethod.getInstance() //密码模式
            }
            //设置光标位置
            if (!et_verifyCode.text.isNullOrEmpty()) {
                // Swapping the transformation method moves the cursor, so it is put back at the
                // end of the text.
                et_verifyCode.setSelection(et_verifyCode.text?.length?:0)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        cb_set_visible_pwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance() //显示密码
            } else {
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance() //密码模式
            }
            //设置光标位置
            if (!et_pwd.text.isNullOrEmpty()) {
                et_pwd.setSelection(et_pwd.text?.length?:0)
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        et_phone.requestFocus()
        et_phone.addTextChangedListener(object : AutoSeparateTextWatcher(et_phone) {
            override fun afterTextChanged(s: Editable?) {
                // super runs first so the separator formatting is applied before the button state
                // is worked out from the cleaned length.
                super.afterTextChanged(s)
                checkLoginBackground()
            }
        })



        et_verifyCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Flag 0 uses the length-range check. Every other flag uses the
                // phone-plus-non-empty check.
                if (mFlag==0) {
                    checkNewPwdBackground()
                }else {
                    checkLoginBackground()
                }

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Smaller text while the field is empty, larger text once something has been
                // typed.
                val editTextSize = if (TextUtils.isEmpty(p0)) 16f else 19f
                et_verifyCode.textSize = editTextSize
            }
        })

        et_pwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                if (mFlag==0) {
                    checkNewPwdBackground()
                }else {
                    checkLoginBackground()
                }

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val editTextSize = if (TextUtils.isEmpty(p0)) 16f else 19f
                et_pwd.textSize = editTextSize
            }
        })

        //返回
        iv_back.setOnClickListener {
            SendSensorsDataUtils.getInstance().sendEvent("backClick", pageName)
            // The soft keyboard is closed only when the focused view is an EditText, since
            // closeKeybord takes that view.
            val view = currentFocus
            if (view is EditText) {
                KeyBoardUtils.closeKeybord(view, this);
            }

            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_get_verifyCode.setOnClickListener {
            SendSensorsDataUtils.getInstance().sendEvent("messageClick", "绑定手机注册页")
            // Example: "138 0013 8000" trims and drops its spaces to 11 characters and passes. An
            // empty field shows the enter-phone toast instead.
            if (et_phone.text?.trim().toString().isNotEmpty()) {
                if (et_phone.text?.trim().toString().replace(" ", "").length!=11) {
                    showToast("请输入正确的手机号")
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // getVerifyCode is called from the permission callback, and that callback does not
                // read isGranted.
                PermissonUtil.getInstance().checkPermission(this, { isGranted -> getVerifyCode() }, Manifest.permission.READ_PHONE_STATE)

            } else {
                showToast("请输入手机号")
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_login.setOnClickListener {
            val view = currentFocus
            if (view is EditText) {
                KeyBoardUtils.closeKeybord(view, this);
            }

            SendSensorsDataUtils.getInstance().sendEvent("nextClick", "绑定手机注册页")
            // Flag 1 logs in with the session, phone and code. All other flags go through
            // checkNewPwdEnable and then setNewLoginPwd.
            if (mFlag==1) {
                if (!checkResetEnable()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // Without a session there is nothing to bind, so the click only records analytics.
                if (wxEncSession==null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                val phoneNum = et_phone.text?.trim().toString().replace(" ", "")
                val verifyCode = et_verifyCode.text?.trim().toString()
                loginModel.wxAppAuthLogin(this, wxEncSession!!, phoneNum, verifyCode)

            } else {
                if (!checkNewPwdEnable()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                setNewLoginPwd()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //注册livedata数据监听
        registerLiveData()

    }

    override fun initData() {
    }

    // mFlag is sent as a string together with the phone without spaces. The et_pwd text goes in
    // the verifyCode slot and the et_verifyCode text goes in the oldPwd slot.
    private fun setNewLoginPwd() {
        val phoneNum = et_phone.text?.trim().toString().replace(" ", "")
        val verifyCode = et_pwd.text?.trim()?.toString()
        val oldPwd = et_verifyCode.text?.trim()?.toString()
        loginModel.updatePassword(this, mFlag.toString(), phoneNum, verifyCode, oldPwd)
    }

    /**
     * 验证重置
     */
    private fun checkResetEnable(): Boolean {
        // The checks run in order and stop at the first failure, each with its own toast: phone
        // present, 11 digits after removing spaces, code already obtained, code of at least 6
        // characters, and a password of 8 or more characters only while the password row is shown.
        if (et_phone.text?.trim().isNullOrEmpty()) {
            showToast("请输入手机号")
            return false
        }

        if (et_phone.text?.trim().toString().replace(" ", "").length!=11) {
            showToast("请输入正确的手机号")
            return false
        }

        if (!isObtain) {
            showToast("请先获取验证码")
            return false
        }

        // The Elvis operator binds tighter than <, so a null text counts as length 0. Because the
        // input filter caps the field at 6, only exactly 6 characters pass.
        if (et_verifyCode.text?.trim().isNullOrEmpty() || (et_verifyCode.text?.trim()?.length ?: 0 < 6)) {
            showToast("请输入验证码")
            return false
        }

        if (ll_pwd.visibility==View.VISIBLE) {
            if (et_pwd.text?.trim().isNullOrEmpty() || (et_pwd.text?.trim()?.length ?: 0 < 8)) {
                showToast("请输入密码(8-16位)")
                return false
            }
        }

        return true
    }

    /**
     * 验证重置
     * 至少8个字符
     */
    private fun checkNewPwdEnable(): Boolean {
        // Same order as checkResetEnable, except there is no obtained-code step and the
        // 8-character password check always applies.
        if (et_phone.text?.trim().isNullOrEmpty()) {
            showToast("请输入手机号")
            return false
        }

        if (et_phone.text?.trim().toString().replace(" ", "").length!=11) {
            showToast("请输入正确的手机号")
            return false
        }

        if (et_verifyCode.text?.trim().isNullOrEmpty() || (et_verifyCode.text?.trim()?.length ?: 0 < 6)) {
            showToast("请输入正确的短信验证码")
            return false
        }

        if (et_pwd.text?.trim().isNullOrEmpty() || (et_pwd.text?.trim()?.length ?: 0 < 8)) {
            showToast("请输入密码(8-16位字符)")
            return false
        }


        return true
    }

    private fun registerLiveData() {
        // getModel runs only if the field is not yet set, so the existing model is reused on a
        // repeat call.
        if (!this@BindPwdActivity::loginModel.isInitialized) {
            loginModel = getModel(LoginNewModel::class.java)
        }

        loginModel.sendSms.observe(this,
            androidx.lifecycle.Observer {
                // A successful send moves focus to the code field, locks get-code, sets isObtain
                // and starts the countdown. A failed send only resets the button label.
                if (it) {
                    et_verifyCode.requestFocus()
                    tv_get_verifyCode.isEnabled = false
                    isObtain=true
                    startCountTimer()
                } else {
                    tv_get_verifyCode.text = "获取"
                }
            })

        loginModel.loginError.observe(this,
            androidx.lifecycle.Observer {
                // Empty or null error messages are ignored, so only real messages reach a toast.
                if (!it.isNullOrEmpty()) {
                    showToast(it)
                }
            })

        //登录成功
        loginModel.loginSuccess.observe(this,
            androidx.lifecycle.Observer {
                if (it) {
                    //登录成功跳转
                    JumpUtils.startMainAction(this)
                    // The screen finishes after starting the main screen, so back does not return
                    // to the bind form.
                    finish()
                }
            }
        )

        //密码修改结果
        loginModel.updatePassword.observe(this,
            androidx.lifecycle.Observer {
                // Only a true result acts. A false result leaves the screen unchanged.
                if (!it) return@Observer
                // Flags 2 and 3 differ only in the toast text. The sign-out sequence below is the
                // same for both.
                if (mFlag==2){
                    showToast("密码重置成功")
                }else if (mFlag==3){
                    showToast("密码修改成功")
                }
                //清除cookie
                LoginNewModel.removeCookie(this)

                //清除sp缓存
                SharePreferenceUtils.putString(this, "HomePageRootDdata0", "")
                SharePreferenceUtils.putString(this, "HomePageRootDdata1", "")
                SharePreferenceUtils.putBool(this, "IsFullBasic", false)

                //登出融云
                RongIMClient.getInstance().logout()

                // The wipe comes after the specific keys are written. Then the login screen is
                // started, the cached login_dto is cleared, and this screen finishes.
                SharePreferenceUtils.clear(this)
                SharePreferenceUtils.clearCertificationInfo(this)
                //跳转登录页面
                JumpUtils.startLoginAction(this)
                SPSingleton.get().putObject("login_dto", null)
                finish()
            }
        )
    }

    /**
     *  登录按钮状态检测
     *  密码不能小于8个字符，不能超过16个字符
     */
    public fun checkNewPwdBackground(){
        // Both fields must be 8 to 16 characters after trimming. For example, a 6-character code
        // leaves the button unclickable. Only isClickable is set here, not isEnabled.
        tv_login.isClickable = ((et_verifyCode.text?.trim()?.toString()?.length ?: 0) in 8..16) && ((et_pwd.text?.trim()?.toString()?.length ?: 0) in 8..16)
        if (tv_login.isClickable) {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        }else {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    /**
     *  登录及验证码按钮状态检测
     */
    public fun checkLoginBackground(){
        // Example: "138 0013 8000" becomes 13800138000, which has length 11, so phoneEnable is
        // true. With 10 digits both buttons stay off.
        val phoneEnable = (et_phone.text?.trim()?.toString()?.replace(" ", "")?.length ?: 0) == 11
        tv_login.isEnabled = phoneEnable && (et_verifyCode.text?.trim()?.toString()?.length ?: 0) > 0
        // The password counts only while its row is visible, which is in flags 2 and 3.
        if (ll_pwd.visibility==View.VISIBLE) {
            tv_login.isEnabled = tv_login.isEnabled && (et_pwd.text?.trim()?.toString()?.length?:0)>0
        }

        // The get-code button follows the phone length, and stays disabled while a countdown
        // is running.
        tv_get_verifyCode.isEnabled = phoneEnable && !isCounting
        // The colour follows the phone length alone. During a countdown, onTick sets the label
        // blue again every second.
        if (phoneEnable) {
            tv_get_verifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_blue_2173F9))
        }else {
            tv_get_verifyCode.setTextColor(ContextCompat.getColor(this, R.color.color_b9b9b9))
        }

        if (tv_login.isEnabled) {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        }else {
            tv_login.background = ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    /**获取验证码*/
    public fun getVerifyCode() {
        // Flag 1 requests the login template. Flags 0, 2 and 3 request the reset template.
        val templateType = if (mFlag == 1) "LOGIN_SMS" else "RESET_PASSWORD_SMS"
        loginModel.sendSms(this, et_phone.text?.trim().toString().replace(" ", ""), templateType)
    }

    /**
     * 初始化倒计时
     **/
    fun initCountTimer() {
        // 60 000 ms in total with a tick every 1000 ms. The label shows whole seconds left, so 59
        // 999 ms shows "59s".
        mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = StringBuilder().append(millisUntilFinished / 1000).append("s")
                tv_get_verifyCode.text = time
                tv_get_verifyCode.setTextColor(ContextCompat.getColor(this@BindPwdActivity,R.color.color_blue_2173F9))
            }

            override fun onFinish() {
                isCounting=false
                // The button is re-enabled whatever the phone field holds. The next text change
                // runs checkLoginBackground again.
                tv_get_verifyCode.isEnabled=true
                tv_get_verifyCode.text = "获取"
            }
        }
    }


    /**
     * 开始倒计时
     */
    fun startCountTimer() {
        if (mCountDownTimer != null) {
            // isCounting is set before the timer starts, so a text change during the countdown
            // cannot re-enable get-code.
            isCounting=true
            mCountDownTimer?.start()
        }

    }

    /**
     * 结束倒计时
     */
    fun stopCountTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
        // The flag is cleared even when no timer exists.
        isCounting=false
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown so that onTick and onFinish stop updating this
        // screen's views.
        stopCountTimer()
        super.onDestroy()
    }

}
