/*
 * Handles the step of setting a new password in a login flow. A stored phone number, if any, is
 * shown locked, and a checkbox switches the password field between hidden and plain text. Each
 * edit of the password re-checks its trimmed length to enable or disable the submit button and
 * swap its background. Submitting sends the password through LoginModel and observes its logout
 * signal. When that signal is true, the session, local preferences and chat login are cleared and
 * the login screen is opened.
 */
package com.velnovel.youyibang.loginnew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import butterknife.Unbinder
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.base.BaseBackFragment
import com.dratezo.common.customView.customDialog.WaitDialogManager
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.views.ClearEditText
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.fragment_login_pwd.*
import me.yokeyword.fragmentation.SupportFragment

class SetPwdFragment : BaseBackFragment() {

    private lateinit var loginModel: LoginModel

    var unbinder: Unbinder? = null
    protected var mMainActicity: BaseActivity? = null
    protected var toast: Toast? = null
    var mImmersionBar: ImmersionBar? = null
    protected var rootView: View? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Safe cast, so this stays null when the host activity is not a BaseActivity.
        mMainActicity = activity as? BaseActivity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        // A non-empty stored number is filled in and the field disabled, so the user cannot change
        // it here.
        var phoneNum = SharePreferenceUtils.getString(_mActivity, Localstr.mPhoneNumTAG)
        if (phoneNum.isNotEmpty()) {
            et_phone.setText(phoneNum)
            et_phone.isEnabled = false
        }

        // The visibility toggle is wired whether or not a stored phone number exists.
        cb_set_visible.setOnCheckedChangeListener { button, b ->
            if (b) {
                et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Puts the caret back at the end of the text after the display mode changes; an empty
            // field gives position 0.
            et_pwd.setSelection(et_pwd.text?.length ?: 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
    }

    override fun initData() {
    }

    override fun initLayout(): Int {
        return R.layout.fragment_login_pwd
    }

    override fun initView(view: View) {
        et_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkConfirm()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        iv_back.setOnClickListener {
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_submit.setOnClickListener {
            setNewPwd()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setNewPwd() {
        // The model is fetched on the first submit and reused for later submits.
        if (!::loginModel.isInitialized) {
            loginModel = getModel(LoginModel::class.java)
        }

        // With no attached context the method returns before sending anything or observing.
        loginModel.setPwd(context ?: return, et_pwd.text?.trim().toString())

        // Observers from earlier submits are removed first, so the logout branch runs only once.
        loginModel.logout.removeObservers(this)
        // The observer is bound to this fragment's lifecycle, so it only gets updates while the
        // fragment is active.
        loginModel.logout.observe(this, { logout ->
            if (logout) {
                LoginNewModel.removeCookie(context)
                SharePreferenceUtils.putString(context, "HomePageRootDdata0", "" )
                SharePreferenceUtils.putString(context, "HomePageRootDdata1", "")
                SharePreferenceUtils.putBool(context, "IsFullBasic", false)

                RongIMClient.getInstance().logout()
                // This wipes every preference, including the three values written just above, so
                // ISFIRSTOPEN is written afterwards to keep it.
                SharePreferenceUtils.clear(context)
                SharePreferenceUtils.putBool(context, "ISFIRSTOPEN", false)
                SharePreferenceUtils.clearCertificationInfo(context)
                JumpUtils.startLoginAction(context)

                // Closes the hosting activity after the login screen has been started.
                activity?.finish()
            }
        })
    }

    fun checkConfirm() {
        // Only the trimmed length counts: "  abcdefgh  " gives 8 and enables submit, while 7 or 17
        // characters disable it.
        val codeLength = et_pwd.text?.trim()?.length ?: 0
        // Submit is enabled only for a trimmed password of 8 to 16 characters
        var hasNext = codeLength >= 8 && codeLength < 17
        tv_submit.isEnabled = hasNext
        tv_submit.background = if (hasNext) {
            // If there is no context the method returns here, so the enabled state has already
            // changed but the background stays as before.
            ContextCompat.getDrawable(context?:return,R.drawable.shape_login_button_bg_2173f5_27)
        } else {
            ContextCompat.getDrawable(context?:return, R.drawable.shape_login_button_bg_ececec_27)
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): SupportFragment {
            var fragment = SetPwdFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        // The wait dialog is hidden before teardown, and ImmersionBar is destroyed only when
        // mImmersionBar has been set.
        WaitDialogManager.hideWaitDialog()
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this)
        }
        super.onDestroy()
    }

}
