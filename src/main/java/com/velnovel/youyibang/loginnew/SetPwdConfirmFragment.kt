/*
 * Runs the screen where the user sets a new password twice and submits it with the nonce handed in
 * through the fragment arguments. onLazyInitView wires the visibility toggles, the input watchers
 * and the submit button, then registerLiveData subscribes to the model. Each keystroke runs
 * checkConfirm, which enables the button only for two 8 to 16 character entries. A click passes
 * checkPwd and then setNewPwd, which calls the model. A true setNewPwd result triggers a logout
 * request, and a true logout result clears the stored session and returns the user to login.
 */
package com.velnovel.youyibang.loginnew

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import butterknife.Unbinder

import cn.jpush.android.api.JPushInterface

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.base.BaseBackFragment
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.App
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.utils.SPSingleton
import com.velnovel.youyibang.views.ClearEditText

import io.rong.imlib.RongIMClient

import me.yokeyword.fragmentation.SupportFragment

class SetPwdConfirmFragment : BaseBackFragment() {

    private var loginModel: LoginModel? = null
    var checkNonce: String? = null

    companion object {
        const val CHECK_NONCE = "mcheck_nonce"
        /**
         * Builds the fragment with the caller's bundle as its arguments; the bundle should carry
         * the nonce under CHECK_NONCE for initData to find.
         */
        fun newInstance(bundle: Bundle): SupportFragment {
            var fragment = SetPwdConfirmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A safe cast, so this stays null when the host activity is not a BaseActivity.
        mMainActicity = activity as? BaseActivity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        requireView().findViewById<CheckBox>(R.id.cb_first_set_visible)
            ?.setOnCheckedChangeListener(OnCheckChangeListener(requireView().findViewById<ClearEditText>(R.id.et_pwd1)))
        requireView().findViewById<CheckBox>(R.id.cb_second_set_visible)
            ?.setOnCheckedChangeListener(OnCheckChangeListener(requireView().findViewById<ClearEditText>(R.id.et_pwd2)))


        requireView().findViewById<ImageView>(R.id.iv_back)
            ?.setOnClickListener {
                activity?.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        // Both fields start masked; the toggles below switch each one between masked and plain
        // text.
        requireView().findViewById<ClearEditText>(R.id.et_pwd1)
            ?.transformationMethod = PasswordTransformationMethod.getInstance()
        requireView().findViewById<ClearEditText>(R.id.et_pwd2)
            ?.transformationMethod = PasswordTransformationMethod.getInstance()


        // A CompoundButton holds a single change listener, so this lambda is the one in effect for
        // the first toggle after the assignment above.
        requireView().findViewById<CheckBox>(R.id.cb_first_set_visible)?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<ClearEditText>(R.id.et_pwd1)
                    ?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().findViewById<ClearEditText>(R.id.et_pwd1)
                    ?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the caret after the last character once the display mode changes; an empty
            // field is skipped so setSelection is never asked for a position past the text.
            if (!requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.text.isNullOrEmpty()) {
                requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.setSelection(
                    requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.text?.length ?: 0
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        requireView().findViewById<CheckBox>(R.id.cb_second_set_visible)?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<ClearEditText>(R.id.et_pwd2)
                    ?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().findViewById<ClearEditText>(R.id.et_pwd2)
                    ?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (!requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text.isNullOrEmpty()) {
                requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.setSelection(
                    requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text?.length ?: 0
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }


        //添加输入监听
        requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.addTextChangedListener(object :
            TextWatcher {

            // The size follows the whole current text: an empty field shows at 16 and anything
            // typed shows at 19.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //text长度为0时，text字号变为16
                val textSize: Int = if (TextUtils.isEmpty(s)) 16 else 19
                requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.textSize =
                    textSize.toFloat()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Re-checks both fields after every edit, so the submit button always matches the
                // latest input.
                checkConfirm()

            }

        })

        requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.addTextChangedListener(object :
            TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //text长度为0时，text字号变为16
                val textSize: Int = if (TextUtils.isEmpty(s)) 16 else 19
                requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.textSize =
                    textSize.toFloat()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }

        })

        requireView().findViewById<TextView>(R.id.tv_submit)
            ?.setOnClickListener {
                // Validation failures stop here after showing a toast; the click is tracked on
                // both paths.
                if (!checkPwd()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                setNewPwd()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        // Runs last, so loginModel is set before any submit click can reach setNewPwd.
        registerLiveData()
    }


    /**
     * Gets the model only once and observes it through viewLifecycleOwner, so the observers are
     * dropped when the view is destroyed.
     */
    private fun registerLiveData() {
        if (loginModel == null) {
            loginModel = getModel(LoginModel::class.java)
        }

        // A true result does not end the flow; it starts a logout that sends this device's JPush
        // registration ID.
        loginModel!!.setNewPwd.observe(viewLifecycleOwner, Observer {
            if (it) {
                loginModel!!.logout(context, JPushInterface.getRegistrationID(activity))
            }
        })

        // Clears the whole local session on a successful logout: the cookie, the RongIM
        // connection, the cached login_dto, and the shared preferences.
        loginModel!!.logout.observe(viewLifecycleOwner, Observer {
            if (it) {

                LoginNewModel.removeCookie(context)

                RongIMClient.getInstance().logout()  //退出融云服务
                //清除登录信息
                SPSingleton.get().putObject("login_dto", null)
                SharePreferenceUtils.clear(_mActivity)
                // Set after clear so this flag survives as false, unlike the rest of the
                // preferences.
                SharePreferenceUtils.putBool(_mActivity, "ISFIRSTOPEN", false)
                SharePreferenceUtils.clearCertificationInfo(_mActivity)

                JumpUtils.startLoginAction(_mActivity)
                activity?.finish()
            }
        })
    }

    /**
     * Sends the request only when a stored phone number and a nonce both exist; if either is
     * missing or empty, nothing is sent and no feedback is shown.
     */
    fun setNewPwd() {
        val phoneNo: String? =
            SharePreferenceUtils.getString(
                _mActivity,
                Localstr.mPhoneNumTAG
            )

        if (!phoneNo.isNullOrEmpty()) {
            if (!checkNonce.isNullOrEmpty()) {
                loginModel!!.setNewPwd(
                    context,
                    phoneNo,
                    checkNonce,
                    requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.text?.trim()
                        ?.toString(),
                    requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim()
                        ?.toString()
                )
            }
        }
    }

    /**
     * Checks only the lengths, not whether the two entries match; that comparison happens in
     * checkPwd on submit.
     */
    fun checkConfirm() {
        //两次输入的密码长度均为8-16位时可提交
        var isEnabled = false
        // Both lengths are measured after trimming. For example, " abcd1234 " counts as 8 and
        // passes, while a 17-character entry fails and leaves the button disabled.
        if ((requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.text?.trim()?.length ?: 0) >= 8 &&
            (requireView().findViewById<ClearEditText>(R.id.et_pwd1)?.text?.trim()?.length ?: 0) <= 16
        ) {
            if ((requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim()?.length ?: 0) >= 8 &&
                (requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim()?.length ?: 0) <= 16
            ) {
                isEnabled = true
            }
        }
        // The enabled state and the background are set together, blue when enabled and grey when
        // disabled, so the look always follows the state.
        requireView().findViewById<TextView>(R.id.tv_submit)?.isEnabled = isEnabled
        if (isEnabled) {

            requireView().findViewById<TextView>(R.id.tv_submit)
                ?.setBackground(
                    ContextCompat.getDrawable(
                        this.context
                            ?: App.getAppContext(),
                        R.drawable.shape_login_button_bg_2173f5_27
                    )
                )

        } else {

            requireView().findViewById<TextView>(R.id.tv_submit)
                ?.setBackground(
                    ContextCompat.getDrawable(
                        context ?: App.getAppContext(),
                        R.drawable.shape_login_button_bg_ececec_27
                    )
                )
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast. Both entries are trimmed,
     * and the second is checked only for emptiness. Because the last check requires both entries
     * to be equal, the second must also be 8 to 16 characters. For example, "abcd1234" against
     * "abcd12345" fails with the mismatch message.
     */
    fun checkPwd(): Boolean {

        //密码
        if (requireView().findViewById<ClearEditText>(R.id.et_pwd1).text?.trim().isNullOrEmpty()
        ) {
            showToast("请输入密码(8-16位)")
            return false
        }
        // Reached only for a non-empty first entry. For example, seven characters fails here with
        // the same prompt as an empty field.
        if (requireView().findViewById<ClearEditText>(R.id.et_pwd1).text?.trim().toString().length < 8 ||
            requireView().findViewById<ClearEditText>(R.id.et_pwd1).text?.trim().toString().length > 16
        ) {
            showToast("请输入密码(8-16位)")
            return false
        }

        //再次输入密码
        if (requireView().findViewById<ClearEditText>(R.id.et_pwd2)?.text?.trim().isNullOrEmpty()
        ) {
            showToast("请再次输入密码")
            return false
        }

        //两次密码是否一致
        if (requireView().findViewById<ClearEditText>(R.id.et_pwd1).text?.trim()
                .toString() != requireView().findViewById<ClearEditText>(
            R.id.et_pwd2
        ).text?.trim().toString()
        ) {
            showToast("两次密码输入不一致，请检查")
            return false
        }
        // On true, the click handler goes on to setNewPwd.
        return true
    }

    override fun initData() {
        // A missing value, or one that is not a String, leaves checkNonce null, and setNewPwd then
        // sends nothing.
        checkNonce = arguments?.getSerializable(CHECK_NONCE) as? String
    }

    override fun initView(view: View) {
    }

    override fun onDestroy() {
        // Hides the wait dialog so it does not outlive the fragment.
        WaitDialogManager.hideWaitDialog()
        if (mImmersionBar != null) {
            // Only called when mImmersionBar has been assigned.
            ImmersionBar.destroy(this)
        }
        super.onDestroy()
    }

    override fun initLayout(): Int {
        // Both password fields and the submit button come from this layout.
        return R.layout.activity_reset_login_pwd
    }

    protected var rootView: View? = null
    var unbinder: Unbinder? = null

    protected var toast: Toast? = null

    /**
     * Assigned in onActivityCreated.
     */
    protected var mMainActicity: BaseActivity? = null

    var mImmersionBar: ImmersionBar? = null
}
