/*
 * A screen for editing one count. It reads a starting value from the launching intent, shows it in
 * a text box and, on save, sends the parsed number with the stored user id through the view model.
 * It closes only when the reply reports success. A soft-keyboard listener moves the save bar so it
 * sits just above the keyboard while the keyboard is open.
 */
package com.velnovel.youyibang.homeModule.activity

import android.graphics.Typeface
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.KeyBoardUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.SoftKeyBoardListener
import com.dratezo.model_toast.FHToast
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.viewModel.FeverClinicViewModel
import com.velnovel.youyibang.loginnew.HomeTypefaceManager

/**
 *@Description 发热门诊接诊设置
 */
class FHFeverClinicSettingActivity : BaseActivity() {

    private var mFeverClinicTipTextView: TextView? = null
    private var mFeverClinicDescTextView: TextView? = null
    private var mEditText: EditText? = null
    private var mSaveTextView: TextView? = null
    private var mSaveLinearLayout: LinearLayout? = null
    /**
     * Holds the starting count. initData fills it from the intent extra, and any missing or
     * non-Int extra becomes 0.
     */
    private var mTreatNum = 0

    /**
     * Created on first use, which is the first save tap.
     */
    private val mFeverClinicViewModel by lazy { FeverClinicViewModel() }

    override fun initLayout(): Int {
        return R.layout.activity_fever_clinic_setting_layout
    }

    override fun initView() {
        val backImageView = findViewById<ImageView>(R.id.iv_fever_clinic_actiivty_back)
        mFeverClinicTipTextView = findViewById(R.id.tv_fever_clinic_tip)
        mFeverClinicDescTextView = findViewById(R.id.tv_fever_clinic_desc)
        mEditText = findViewById(R.id.tv_fever_clinic_edit)
        mSaveTextView = findViewById(R.id.tv_fever_clinic_save)
        mSaveLinearLayout = findViewById(R.id.ll_fever_clinic_save)
        mFeverClinicTipTextView?.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface())
        mEditText?.setTypeface(Typeface.DEFAULT_BOLD)
        mSaveTextView?.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface())

        backImageView.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        // The activity stays open after a tap until the reply arrives and is handled.
        mSaveTextView?.setOnClickListener {
            sendModifyDoctorClinicNumberRequest()
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        // Shows whatever mTreatNum holds when initView runs; a later reassignment of the field
        // does not update the box.
        mEditText?.setText(
                Editable.Factory.getInstance()
                        .newEditable(mTreatNum.toString())
        )

        // The as? cast yields null when the content view is not a ViewGroup, in which case no
        // tap-to-close listener is attached to its first child.
        val viewGroup = (findViewById<View>(android.R.id.content)) as? ViewGroup
        //点击空白区域关闭软键盘
        viewGroup?.getChildAt(0)?.setOnClickListener {
            KeyBoardUtils.closeKeybord(mEditText, this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

        mFeverClinicDescTextView?.setOnClickListener {
            KeyBoardUtils.closeKeybord(mEditText, this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }

    }

    override fun initData() {
        // A Long or String extra, or no extras at all, falls to the else branch and gives 0.
        mTreatNum = when (val treatNum = intent.extras?.get("treatNum")) {
            is Int -> {
                treatNum
            }
            else -> {
                0
            }
        }

        // On show, the bar's bottom margin is set to the reported keyboard height (800 gives a
        // margin of 800); on hide, the box loses focus and the margin returns to 0.
        SoftKeyBoardListener.setListener(this, object :
                SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                val params = mSaveLinearLayout?.layoutParams as? RelativeLayout.LayoutParams
                params?.bottomMargin = height

                mSaveLinearLayout?.layoutParams = params
            }

            override fun keyBoardHide(height: Int) {
                mEditText?.clearFocus()
                val params = mSaveLinearLayout?.layoutParams as? RelativeLayout.LayoutParams
                params?.bottomMargin = 0
                mSaveLinearLayout?.layoutParams = params
            }
        })

    }

    /**
     * @Description 发送修改医生发热门诊接诊数量请求
     */
    private fun sendModifyDoctorClinicNumberRequest() {

        // Parsed straight from the box with toIntOrNull(), so empty or non-numeric text, or a value
        // beyond Int range, is rejected here with a message.
        val number = mEditText?.getText().toString().toIntOrNull()
        if (number == null) {
            FHToast.showToast("请输入有效的接诊数量")
            return
        }
        // The user id is read from shared preferences again on every save.
        val user_id = SharePreferenceUtils.getString(this, Localstr.mUserID)

        // Each tap calls the view model again and registers a new observer tied to this activity's
        // lifecycle.
        mFeverClinicViewModel.sendModifyClinicNumberRequest(user_id, number).observe(this, {
            // A null reply counts as a network failure. A non-null reply counts as success only
            // when result is exactly true, so a null result takes the error branch.
            if (null == it) {
                FHToast.showToast("网络异常，请稍后再试～")
            } else {
                if (it.result == true) {
                    mEditText?.clearFocus()
                    KeyBoardUtils.closeKeybord(mEditText, this)
                    FHToast.showToast("保存成功")
                    finish()
                } else {
                    // Shows the reply's own error text when it has one, otherwise the generic
                    // network message.
                    FHToast.showToast(it.errorMsg ?: "网络异常，请稍后再试～")
                }
            }
        })
    }
}
