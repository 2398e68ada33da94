/*
 * Screen for setting a new password: two masked password fields, each with a checkbox that shows
 * or hides its text, feed one submit button. Every edit to either field runs checkConfirm, which
 * enables and recolours the button only when both trimmed entries are 8 to 16 characters long. A
 * tap runs checkPwd, and when the intent's flag is 2, setNewPwd sends the account, nonce and both
 * passwords to LoginModel. registerLiveData must run before any submit because it creates
 * loginModel; a true value on setNewPwd opens the login screen and closes this one.
 */
package com.velnovel.youyibang.loginnew

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.velnovel.youyibang.Login.BaseLoginActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.net.getModel
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.views.ClearEditText

//忘记密码/重置密码页面
class ResetPwdActivity : BaseLoginActivity() {

    /**
     * Created in registerLiveData at the end of onCreate; setNewPwd relies on it already being
     * set.
     */
    private lateinit var loginModel: LoginModel
    /**
     * Mode read from the intent's "flag" extra, 0 when absent; only the value 2 makes the submit
     * button send a request.
     */
    private var mFlag = 0
    private var mImmersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_login_pwd)

        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar?.run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            // Below Android M dark status-bar icons are not available to apps, so a 0.2 alpha tint
            // is applied to keep the bar readable on white.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                statusBarAlpha(0.2f)
            }
            init()
        }

        // A missing intent and a missing extra both give 0, which leaves submit with no action.
        mFlag = intent?.getIntExtra("flag", 0) ?: 0

        val firstCb = findViewById<CheckBox>(R.id.cb_first_set_visible)
        val firstEt = findViewById<ClearEditText>(R.id.et_pwd1)
        firstCb.setOnCheckedChangeListener(OnCheckChangeListener(firstEt))

        val secondCb = findViewById<CheckBox>(R.id.cb_second_set_visible)
        val secondEt = findViewById<ClearEditText>(R.id.et_pwd2)
        secondCb.setOnCheckedChangeListener(OnCheckChangeListener(secondEt))

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        /**
         * 设置EditText的显示方式为：隐藏
         */
        findViewById<ClearEditText>(R.id.et_pwd1).transformationMethod =
                PasswordTransformationMethod.getInstance()
        findViewById<ClearEditText>(R.id.et_pwd2).transformationMethod =
                PasswordTransformationMethod.getInstance()

        /**
         * 设置CheckBox点击事件处理逻辑
         */
        findViewById<CheckBox>(R.id.cb_first_set_visible).setOnCheckedChangeListener { _, c ->
                    //判断状态
                    if (c) {
                        //如果状态为选中，则设置EditText显示为可见：HideReturnsTransformationMethod
                        findViewById<ClearEditText>(R.id.et_pwd1)
                                .transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                    } else {
                        //状态为未选中，则设置EditText的显示格式为：隐藏
                        findViewById<ClearEditText>(R.id.et_pwd1)
                                .transformationMethod =
                                PasswordTransformationMethod.getInstance()
                    }
                    //重新设置光标位置
                    if (!findViewById<ClearEditText>(R.id.et_pwd1).text.isNullOrEmpty()) {
                        // Changing the transformation method can move the cursor to the start, so
                        // it is put back at the end of the text, but only when there is text.
                        findViewById<ClearEditText>(R.id.et_pwd1).setSelection(
                                findViewById<ClearEditText>(R.id.et_pwd1).text?.length ?: 0
                        )
                    }
                }
        findViewById<CheckBox>(R.id.cb_second_set_visible).setOnCheckedChangeListener { _, c ->
                    //判断状态
                    if (c) {
                        //如果状态为选中，则设置EditText显示为可见：HideReturnsTransformationMethod
                        findViewById<ClearEditText>(R.id.et_pwd2)
                                .transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                    } else {
                        //状态为未选中，则设置EditText的显示格式为：隐藏
                        findViewById<ClearEditText>(R.id.et_pwd2)
                                .transformationMethod =
                                PasswordTransformationMethod.getInstance()
                    }
                    //重新设置光标位置
                    if (!findViewById<ClearEditText>(R.id.et_pwd2).text.isNullOrEmpty()) {
                        // Same cursor restore as above, for the second field.
                        findViewById<ClearEditText>(R.id.et_pwd2).setSelection(
                                findViewById<ClearEditText>(R.id.et_pwd2).text?.length ?: 0
                        )
                    }
                }

        findViewById<ClearEditText>(R.id.et_pwd1).addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }


                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        // Size 16 while the field is empty, where the hint shows, and 19 once
                        // anything is typed.
                        findViewById<ClearEditText>(R.id.et_pwd1).setTextSize(
                                if (TextUtils.isEmpty(s)) 16f else 19f
                        )
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Runs after every edit, so the submit button's state always follows the
                        // current content of both fields.
                        checkConfirm()
                    }
                }
        )

        findViewById<ClearEditText>(R.id.et_pwd2).addTextChangedListener(
                object : TextWatcher {

                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {
                    }


                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        findViewById<ClearEditText>(R.id.et_pwd2).setTextSize(
                                if (TextUtils.isEmpty(s)) 16f else 19f
                        )
                    }


                    override fun afterTextChanged(s: Editable?) {
                        checkConfirm()
                    }


                }
        )

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // checkPwd shows its own toast, so an invalid form just stops here.
            if (!checkPwd()) return@setOnClickListener

            // Only flag 2 is handled; any other flag validates the form and then does nothing.
            when (mFlag) {
                2 -> {
                    setNewPwd()
                }
            }
        }

        registerLiveData()
    }

    private fun registerLiveData() {
        // The guard keeps the existing model if this method is called again.
        if (!::loginModel.isInitialized) {
            loginModel = getModel(LoginModel::class.java)
        }

        // Observed with the activity as lifecycle owner; a false value leaves the user on this
        // screen to try again.
        loginModel.setNewPwd.observe(this) {
            if (it) {
                JumpUtils.startLoginAction(this)
                finish()
            }
        }
    }

    fun setNewPwd() {
        val loginAccount = intent?.getStringExtra(Localstr.loginAccount)
        val checkNonce = intent?.getStringExtra(Localstr.CHECKNONCE)
        // A missing account or nonce makes submit return silently, with no toast.
        if (loginAccount.isNullOrEmpty()) return

        if (checkNonce.isNullOrEmpty()) return

        // Both fields are sent trimmed, matching the text that checkPwd approved.
        loginModel.setNewPwd(
                this,
                loginAccount,
                checkNonce,
                findViewById<ClearEditText>(R.id.et_pwd1)?.text?.trim()?.toString(),
                findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim()?.toString()
        )
    }

    fun checkConfirm() {
        // Lengths come from trimmed text. "  abcdefg  " counts as 7 and keeps the button disabled,
        // while "abcdefgh" counts as 8 and passes.
        val passwordLength = findViewById<ClearEditText>(R.id.et_pwd1)?.text?.trim()?.length ?: 0
        val confirmPasswordLength =
                findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim()?.length ?: 0
        // Only the length range is tested here; whether the two entries match is left to checkPwd
        // on tap.
        val enabled =
                passwordLength in 8..16 && confirmPasswordLength in 8..16
        // The background drawable is swapped along with isEnabled, so the button looks active only
        // when it can be tapped.
        findViewById<TextView>(R.id.tv_submit).isEnabled = enabled
        if (enabled) {
            findViewById<TextView>(R.id.tv_submit)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            findViewById<TextView>(R.id.tv_submit)
                    .background =
                    ContextCompat.getDrawable(this, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    fun checkPwd(): Boolean {
        // Checks run in order and stop at the first failure, each with its own toast. The first
        // entry is tested for emptiness first, then for the 8 to 16 range.
        if (findViewById<ClearEditText>(R.id.et_pwd1).text?.trim().isNullOrEmpty()) {
            showToast("请输入密码(8-16位)")
            return false
        } else {
            if (findViewById<ClearEditText>(R.id.et_pwd1)
                            .text
                            ?.trim()
                            .toString().length !in 8..16
            ) {
                showToast("请输入密码(8-16位)")
                return false
            }
        }

        // The second entry gets no range check of its own. After the equality test below, it must
        // match a first entry that is already inside 8..16.
        if (findViewById<ClearEditText>(R.id.et_pwd2).text?.trim().isNullOrEmpty()) {
            showToast("请再次输入密码")
            return false
        }


        // The comparison uses trimmed text, so "abcdefgh " and "abcdefgh" count as equal.
        if (findViewById<ClearEditText>(R.id.et_pwd1).text?.trim().toString() !=
                        findViewById<ClearEditText>(R.id.et_pwd2).text?.trim().toString()
        ) {
            showToast("两次密码输入不一致，请检查")
            return false
        }

        return true
    }

}
