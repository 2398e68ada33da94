/*
 * Drives a phone-verification screen shown before a password is set. It fills in the stored phone,
 * requests an SMS or voice code through LoginModel, and lets the user continue only once a code
 * was obtained and six characters were entered. initView wires the field watcher and the click
 * handlers, then calls registerLiveData, which creates loginModel before any handler can use it.
 * LiveData results from the model set isObtain and start or stop the 60-second countdown built in
 * onLazyInitView. The phone field's enabled state decides which phone value a code request uses.
 */
package com.velnovel.youyibang.loginnew

import android.Manifest
import android.os.Bundle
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
import android.widget.Toast

import androidx.core.content.ContextCompat

import butterknife.Unbinder

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.base.BaseBackFragment
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.dratezo.common.utils.KeyBoardUtils
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.gyf.immersionbar.ImmersionBar
import com.velnovel.youyibang.App
import com.velnovel.youyibang.Login.AutoSeparateTextWatcher
import com.velnovel.youyibang.Login.BaseLoginActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.utils.ShowCommonDialogUtil

import kotlinx.android.synthetic.main.activity_reset_pwd.view.*

import me.yokeyword.fragmentation.SupportFragment

//设置密码前的手机验证界面
class SmsSetPwdFragment : BaseBackFragment() {

    protected var rootView: View? = null   //碎片的rootView，区分其他碎片

    var unbinder: Unbinder? = null

    private lateinit var loginModel: LoginModel

    protected var mMainActicity: BaseActivity? = null

    //toast控件
    protected var toast: Toast? = null

    /**
     * 状态栏替换库对象
     */
    var mImmersionBar: ImmersionBar? = null

    /**
     * Built in initCountTimer from onLazyInitView. Start and stop are null-safe, so calls made
     * before that are skipped silently.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private var mListener: BaseLoginActivity.OnVoiceVerifyClickListener? = null

    var phone: String? = null

    /**
     * Set true once either an SMS or a voice code request reports success, and never reset within
     * this fragment. checkNextEnable refuses to proceed until then.
     */
    private var isObtain = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mMainActicity = activity as? BaseActivity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        phone = SharePreferenceUtils.getString(_mActivity, Localstr.mPhoneNumTAG)
        // When a phone was stored, it is shown formatted, enlarged and disabled. The disabled
        // state later tells the get-code handler to keep the stored value rather than read the
        // field.
        if (!phone.isNullOrEmpty()) {
            view!!.et_phone?.setText(AutoSeparateTextWatcher.formatText(phone))
            view!!.et_phone?.textSize = 18f
            view!!.et_phone?.isEnabled = false
        }
        view!!.tv_login_current?.text = "手机验证"
        view!!.tv_login?.text = "下一步"

        setVoiceVerifyTip()
        // startCountTimer relies on the timer built here.
        initCountTimer()
    }

    override fun initLayout(): Int {
        return R.layout.activity_reset_pwd
    }

    override fun initView(view: View) {
        this.view!!.et_verifyCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        this.view!!.iv_back?.setOnClickListener {
            activity?.onBackPressed()
        }

        this.view!!.tv_login?.setOnClickListener {
            // Hides the keyboard before validating, so it also closes when validation fails and a
            // toast is shown.
            val keyEvent = this.activity?.currentFocus
            if (keyEvent is EditText) {
                KeyBoardUtils.closeKeybord(keyEvent, context)
            }

            if (!checkNextEnable()) {
                return@setOnClickListener
            }
            // Sends the stored phone and the raw code text. The outcome arrives through the
            // checkVerifyCodeSet observer.
            loginModel.checkVerifyCodeSet(
                context, mMainActicity, phone, this.view!!.et_verifyCode?.text?.toString()
            )
        }

        this.view!!.tv_get_verifyCode.setOnClickListener {
            // The code is requested for the stored phone; if nothing was stored, the et_phone text
            // without separators is taken as the phone.
            if (this.view!!.et_phone.isEnabled) phone = this.view!!.et_phone.text.toString().trim().replace(" ", "")
            loginModel.getVerifyCode(context, phone, 3)
        }

        registerLiveData()
    }


    //判断验证码是否有效
    fun checkNextEnable(): Boolean {
        // Checks run in order, so without an obtained code the first toast wins whatever is typed.
        // After a code is obtained, input "12 3" has a trimmed length of 4 and fails the third
        // check.
        if (!isObtain) {
            showToast("请先获取验证码")
            return false
        }

        if (view!!.et_verifyCode.text?.trim().isNullOrEmpty()) {
            showToast("请输入验证码")
            return false
        }
        if ((view!!.et_verifyCode.text?.trim()?.length ?: 0) < 6) {
            showToast("请输入正确的验证码")
            return false
        }

        return true
    }

    //获取语音验证码
    fun getVoiceVerifyCode() {
        // Returns without a request when context is gone. The phone is re-read from the field with
        // spaces removed, so "138 0000" becomes "1380000", and 1 is passed as the third argument.
        loginModel.getVoiceVerifyCode(
            context ?: return, view!!.et_phone.text.toString().trim().replace(" ", ""), 1
        )
    }

    //初始化倒计时
    fun initCountTimer() {
        // Counts down 60 s in 1 s ticks, and integer division shows the whole seconds left: 42,300
        // ms left displays "42s". onFinish re-enables the button with its original label.
        mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                view!!.tv_get_verifyCode?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                view!!.tv_get_verifyCode?.isEnabled = true
                view!!.tv_get_verifyCode?.text = "获取"
            }
        }
    }

    //启动
    fun startCountTimer() {
        mCountDownTimer?.start()
    }

    //停止
    fun stopCountTimer() {
        mCountDownTimer?.cancel()
    }

    //语音验证码提示
    fun setVoiceVerifyTip() {
        // Characters 0 to 8 (the question plus "使用") are grey. Characters 8 to 13 ("语音验证码") are
        // blue, not underlined and tappable.
        val spannableString = SpannableString("收不到短信？使用语音验证码")
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Only checks that the field is non-empty, not its format. A non-empty phone logs
                // a click event and opens a confirm dialog. The dialog's send action asks for
                // READ_PHONE_STATE and passes getVoiceVerifyCode as the callback.
                if (TextUtils.isEmpty(view!!.et_phone.text.toString().trim())) {
                    Toast.makeText(context, "请输入手机号", Toast.LENGTH_LONG).show()
                } else {
                    SendSensorsDataUtils.getInstance()
                        .sendEvent("voiceMessageClick", "登录注册页")
                    ShowCommonDialogUtil.showCommonDialogvoice_verify(
                        context, "温馨提示", "系统将通过电话语音告知验证码\n请注意接听", "发送", {
                            val permissionUtil = PermissonUtil.getInstance()
                            permissionUtil.checkPermission(activity,
                                { _ -> getVoiceVerifyCode() },
                                Manifest.permission.READ_PHONE_STATE
                            )
                        }, true, 0.75f
                    )
                }
            }
        }
        spannableString.setSpan(
            clickableSpan, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context ?: App.getAppContext(), R.color.color_blue_2173F9)),
            8,
            13,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context ?: App.getAppContext(), R.color.black_909090)),
            0,
            8,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view!!.tv_voice_verifyCode?.text = spannableString
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        view!!.tv_voice_verifyCode?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    //注册涉及登录的异步数据接口
    private fun registerLiveData() {
        // Keeps the model already held when this runs again. The observers are bound to
        // viewLifecycleOwner, so they are removed with the view and do not stack on a new view.
        if (!this::loginModel.isInitialized) {
            loginModel = getModel(LoginModel::class.java)
        }
        loginModel.apply {

            getVoiceVerifyCode.observe(viewLifecycleOwner) {
                if (it) {
                    isObtain = true
                    mListener?.onVoiceClick()
                }
            }

            // A successful check ends the countdown early and restores the get-code button. A
            // false result changes nothing.
            checkVerifyCodeSet.observe(viewLifecycleOwner) {
                if (it) {
                    stopCountTimer()
                    view!!.tv_get_verifyCode.isEnabled = true
                    view!!.tv_get_verifyCode.text = "获取"
                }
            }

            // On success the code field gets focus and the button stays locked until the
            // countdown's onFinish. Proceeding is also allowed from then on.
            getVerifyCode.observe(viewLifecycleOwner) {
                if (it) {
                    view!!.et_verifyCode.requestFocus()
                    view!!.tv_get_verifyCode.isEnabled = false
                    isObtain = true
                    startCountTimer()
                }
            }
        }
    }

    /**
     * Enables the next button only at exactly six trimmed characters: "123456 " qualifies, but
     * "1234567" does not. The background is swapped to match. If context is gone, the enabled
     * state is still set but the background stays unchanged.
     */
    fun checkConfirm() {
        val isEnable =
            view!!.et_verifyCode?.text?.trim()?.length == 6
        view!!.tv_login?.isEnabled = isEnable
        if (isEnable) {
            view!!.tv_login?.background =
                ContextCompat.getDrawable(context ?: return, R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            view!!.tv_login?.background =
                ContextCompat.getDrawable(context ?: return, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Hides any wait dialog and cancels the countdown so its callbacks stop touching the view
        // once the fragment is gone.
        WaitDialogManager.hideWaitDialog()
        stopCountTimer()
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * 新建自身并传递转递过来的参数
         */
        fun newInstance(bundle: Bundle? = null): SupportFragment {
            // The given bundle, possibly null, becomes the fragment's arguments unchanged.
            val fragment = SmsSetPwdFragment()
            val args = bundle
            fragment.arguments = args
            return fragment
        }
    }
}
