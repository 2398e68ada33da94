/*
 * Collects a new user's name, hospital, department, profession and title, then submits them
 * through LoginModel. initData reads phone, verifyCode, unionid and from out of the intent and
 * requests the title lists. The hospital and department come back from picker activities through
 * onActivityResult. Profession and title come from CommonBottomDialog, whose choice returns over
 * the LiveDataBus "content" channel. checkSubmit enables the submit button after each change. A
 * tap runs checkInfos and then addBasicInformation, whose observer either closes the page or saves
 * the login state. A title can only be mapped to an id after the title lists have arrived from
 * getPositionals.
 */
package com.velnovel.youyibang.loginnew

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant
import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.livebus.LiveDataBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.velnovel.youyibang.Certification.getDepartmentActivity
import com.velnovel.youyibang.Certification.getHospitalActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.ShopMall.view.Utils
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.DoctorPositionalBean
import com.velnovel.youyibang.beans.baseinfo.BaseInfoBean
import com.velnovel.youyibang.utils.JumpUtils
import com.velnovel.youyibang.views.bottomdialog.BottomDialogResult
import com.velnovel.youyibang.views.bottomdialog.CommonBottomDialog

import kotlinx.android.synthetic.main.activity_register_info.*

import org.greenrobot.eventbus.EventBus

class RegisterInfoActivity : BaseActivity(), View.OnFocusChangeListener {

    /**
     * Created lazily by getModel in registerLiveData, getPositionals or addBasicInformation,
     * whichever runs first; the later calls reuse the same instance.
     */
    private var loginModel: LoginModel? = null

    /**
     * Read from the intent extras and passed unchanged to addBasicInformation.
     */
    private var unionid: String? = ""

    //用户手机号
    private var phone: String? = ""

    //用户手机号验证码
    private var verifyCode: String? = ""

    //用户姓名
    private var doctorName = ""

    //医生科室ID
    private var mDepartmentId = "-2"

    //医生科室名称
    private var mDepartmentName: String? = ""

    //医生所在医院ID
    private var mHospitalId = "-2"

    //医生所在医院名称
    private var mHospitalName: String? = ""

    //医生所属职业
    private var professionName: String? = ""
    /**
     * 0 until a profession is picked, then 1 for 医生 or 2 for 护士; it chooses which title list the
     * dialog shows, and checkInfos rejects any other value.
     */
    private var professionType: Int = 0

    //医生当前职位ID
    private var mPositionalId: String = ""

    //医生当前职位名称
    private var mPositionalName: String? = ""

    /**
     * main:隐藏返回按钮,提交成功后关闭页面
     * else:提交成功后保存登录信息
     */
    private var from: String? = ""
    /**
     * Request codes for the pickers; onActivityResult also requires result code 2 for the hospital
     * and 3 for the department.
     */
    private val HOSPITALCODE = 11
    private val DEPARTMENTCODE = 12
    /**
     * True once a title has been chosen; checkSubmit needs it and a non-blank name to enable the
     * button, and picking a profession resets it.
     */
    private var setPositional = false
    /**
     * Beans used to map a chosen title name back to its id; the string list below holds only the
     * names, in the same order, for the dialog.
     */
    private var mDoctorPositionaldata: MutableList<DoctorPositionalBean>? = null
    private val DoctorPositionallist: ArrayList<String> = ArrayList()
    private var mNursePositionaldata: MutableList<DoctorPositionalBean>? = null
    private val nursePositionallist: ArrayList<String> = ArrayList()

    override fun initLayout(): Int {
        return R.layout.activity_register_info
    }

    override fun initView() {
        // When from is "main" the back button is hidden, so the page can be left only by
        // submitting.
        if (!from.isNullOrEmpty() && "main" == from) {
            iv_back.visibility = View.GONE
        } else {
            iv_back.visibility = View.VISIBLE
        }

        iv_back.setOnClickListener {
            sendSensorsData("backClick")
            finish()
        }

        et_name.setOnClickListener {
            sendSensorsData("nameClick")
        }

        civ_hospital.setOnClickListener {
            sendSensorsData("hospitalClick")
            cleanFocus()
            // The picked hospital comes back in onActivityResult under HOSPITALCODE with result
            // code 2.
            startActivityForResult(Intent(this, getHospitalActivity::class.java).putExtra("from", "baseinfo"), HOSPITALCODE)
        }

        civ_department.setOnClickListener {
            sendSensorsData("departmentClick")
            cleanFocus()
            // A department can be picked only after a hospital name is set, and the current
            // mHospitalId is sent as the "HospitalID" extra.
            if (!mHospitalName.isNullOrEmpty()) {
                startActivityForResult(Intent(this, getDepartmentActivity::class.java).putExtra("from", "baseinfo").putExtra("HospitalID", mHospitalId), DEPARTMENTCODE)
            } else {
                showToast("请选择您的所属医院")
            }
        }

        civ_job.setOnClickListener {
            Utils.hideKeyBoard(this)
            cleanFocus()
            val data_list: ArrayList<String> = arrayListOf("医生", "护士")
            val bundle = Bundle()
            bundle.putString("type", "civ_job")
            bundle.putStringArrayList("data_list", data_list)
            // last_item passes the label's current text, so the dialog receives the present
            // selection; the choice returns over "content" with type "civ_job".
            bundle.putString("last_item", civ_job.getmTvNotice().text.toString())
            CommonBottomDialog.newInstance(bundle).show(supportFragmentManager)

        }

        civ_positional.setOnClickListener {
            Utils.hideKeyBoard(this)
            sendSensorsData("titleClick")
            cleanFocus()
            if (professionName.isNullOrEmpty()) {
                showToast("请先选择您的职业")
            } else {
                val bundle = Bundle()
                bundle.putString("type", "civ_positional")
                // professionType 1 shows the doctor titles; any other value, in practice 2, shows
                // the nurse titles.
                if (professionType == 1) {
                    bundle.putStringArrayList("data_list", DoctorPositionallist)
                } else {
                    bundle.putStringArrayList("data_list", nursePositionallist)
                }
                bundle.putString("last_item", civ_positional.getmTvNotice().text.toString())
                CommonBottomDialog.newInstance(bundle).show(supportFragmentManager)
            }

        }

        // Both dialogs report on this one channel and the type field tells them apart; a value
        // that is not a BottomDialogResult skips both branches but still reaches checkSubmit.
        LiveDataBus.get().with("content").observe(this, Observer {
            val bottomDialogResult: BottomDialogResult? = it as? BottomDialogResult
            if (bottomDialogResult != null) {
                val type: String? = bottomDialogResult?.type
                if (type == "civ_job") {
                    professionName = bottomDialogResult.lastItemName
                    // A new profession clears the title id and setPositional, so a title chosen
                    // for the other profession cannot be submitted.
                    mPositionalId = ""
                    civ_job.getmTvNotice().text = professionName
                    civ_job.getmTvNotice().setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    civ_positional.visibility = View.VISIBLE

                    // A name other than these two leaves professionType unchanged.
                    val lastItemName: String = bottomDialogResult.lastItemName
                    if (lastItemName == "医生") {
                        professionType = 1
                    } else if (lastItemName == "护士") {
                        professionType = 2
                    }
                    setPositional = false
                } else if (type == "civ_positional") {
                    mPositionalName = bottomDialogResult.lastItemName
                    civ_positional.getmTvNotice().text = mPositionalName
                    civ_positional.getmTvNotice().setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                    // The id is found by matching names, and the last matching bean wins; if
                    // nothing matches, mPositionalId keeps its previous value.
                    if (professionType == 1) {
                        if (mDoctorPositionaldata.isNullOrEmpty()) {
                            // An empty list leaves the observer here, so sendSensorsData,
                            // setPositional and checkSubmit are skipped for this choice.
                            return@Observer
                        }
                        for (bean in mDoctorPositionaldata!!) {
                            if (mPositionalName == bean.positionalName) mPositionalId = bean.id.toString()
                        }
                    } else if (professionType == 2) {
                        if (mNursePositionaldata.isNullOrEmpty()) {
                            return@Observer
                        }
                        for (bean in mNursePositionaldata!!) {
                            if (mPositionalName == bean.positionalName) mPositionalId = bean.id.toString()
                        }
                    }

                    sendSensorsData("saveTitleName", "titleName", mPositionalName)
                    setPositional = true
                }
            }
            // Runs after every bus event, so the button state follows each dialog choice.
            checkSubmit()
        })

        btn_doctor_submitcer.setOnClickListener {
            Utils.hideKeyBoard(this)
            sendSensorsData("submitClick")
            cleanFocus()
            registerBaseInfoSubmit()
        }

        // Each edit of the name re-evaluates the submit button.
        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkSubmit()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Losing focus reports the trimmed name. Gaining focus moves the cursor to the end of the
        // trimmed text after 10 ms; with trailing spaces the cursor lands before them.
        et_name.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                sendSensorsData("saveName", "doctorName", et_name.text?.trim().toString())
            } else {
                Handler().postDelayed({
                    runOnUiThread {
                        et_name.setFocusableInTouchMode(true)
                        et_name.setSelection(et_name.text?.trim().toString().length)
                    }
                }, 10)
            }
        }
        registerLiveData()
    }

    /**
     * Each emitted item is a profession group carrying a professionType and its positionalList;
     * types other than 1 and 2 are ignored.
     */
    private fun registerLiveData() {
        if (loginModel == null) {
            loginModel = getModel(LoginModel::class.java)
        }

        loginModel!!.getPositionals.observe(this, androidx.lifecycle.Observer {
            val iterator = it.iterator()

            while (iterator.hasNext()) {
                val bean = iterator.next()
                when (bean.professionType) {
                    1 -> {
                        mDoctorPositionaldata = bean.positionalList

                        // A null or empty list returns from the whole observer, so groups after it
                        // in the same emission are not read.
                        if (mDoctorPositionaldata.isNullOrEmpty()) return@Observer

                        for (bean in mDoctorPositionaldata!!) {
                            DoctorPositionallist.add(bean.positionalName)
                        }
                    }
                    2 -> {
                        mNursePositionaldata = bean.positionalList

                        if (mNursePositionaldata.isNullOrEmpty()) return@Observer

                        for (bean in mNursePositionaldata!!) {
                            nursePositionallist.add(bean.positionalName)
                        }
                    }
                }
            }
        })
    }

    /**
     * 清除输入框焦点
     */
    private fun cleanFocus() {
        if (et_name.hasFocus()) {
            et_name.clearFocus()
        }
    }

    /**
     * 检查用户是否提交完所有的信息
     * true->提交按钮可以显示点击
     * false->提交按钮不可显示点击
     */
    fun checkSubmit(): Boolean {
        // The button starts disabled and is re-enabled only when both checks pass, so every early
        // return leaves it disabled. The 2–8 length rule is checked only in checkInfos.
        btn_doctor_submitcer.isClickable = false
        btn_doctor_submitcer.setBackgroundResource(R.drawable.bg_base_info_unable)

        if (et_name.text?.trim().isNullOrEmpty()) return false

        if (!setPositional) return false

        btn_doctor_submitcer.isClickable = true
        btn_doctor_submitcer.setBackgroundResource(R.drawable.bg_base_info)
        return true
    }

    override fun initData() {
        pageName = "基本信息"

        // With no extras, all four fields become null.
        val extras = intent?.extras
        phone = extras?.getString("phone")
        verifyCode = extras?.getString("verifyCode")
        unionid = extras?.getString("unionid")
        from = extras?.getString("from")
        getPositionals()
    }

    /**
     * 获取职位列表
     */
    fun getPositionals() {
        if (loginModel == null) {
            loginModel = getModel(LoginModel::class.java)
        }

        // The result is delivered through the getPositionals LiveData observed in
        // registerLiveData.
        loginModel!!.getPositionals(this)
    }

    fun addBasicInformation() {
        if (loginModel == null) {
            loginModel = getModel(LoginModel::class.java)
        }

        // A null phone is sent as ""; the id fields keep "-2" only if no picker ever returned,
        // which checkInfos blocks through the name checks.
        loginModel!!.addBasicInformation(
                this@RegisterInfoActivity,
                this@RegisterInfoActivity.phone ?: "",
                this@RegisterInfoActivity.verifyCode,
                this@RegisterInfoActivity.doctorName,
                this@RegisterInfoActivity.mHospitalName,
                this@RegisterInfoActivity.mHospitalId,
                this@RegisterInfoActivity.mDepartmentName,
                this@RegisterInfoActivity.mDepartmentId,
                this@RegisterInfoActivity.mPositionalId,
                this@RegisterInfoActivity.unionid,
                this@RegisterInfoActivity.professionType
        )

        // Earlier observers are removed before a new one is added on every submit, so only one
        // observer is attached to the LiveData for this lifecycle.
        loginModel!!.addBasicInformation.removeObservers(this)
        loginModel!!.addBasicInformation.observe(this, androidx.lifecycle.Observer {

            // For "main" the response body is not read: the page shows a toast, posts a refresh
            // event to the main page and closes.
            if (!from.isNullOrEmpty() && "main" == from) {
                showToast("提交成功")
                EventBus.getDefault().post(BaseEventBean(BaseEventTypeConstant.typeRefreshMain, null))

                this@RegisterInfoActivity.finish()
            } else {
                try {
                    // Any exception thrown while parsing or saving is caught, shows a toast, and
                    // skips the navigation.
                    val baseInfoBean = it?.getDataParse<BaseInfoBean>(BaseInfoBean::class.java)

                    val token: String? = baseInfoBean?.token
                    SharePreferenceUtils.put(this@RegisterInfoActivity, Localstr.mTokenTAG, token)

                    val phone: String? = this@RegisterInfoActivity.phone
                    SharePreferenceUtils.put(this@RegisterInfoActivity, Localstr.mPhoneNumTAG, phone)
                    SharePreferenceUtils.put(this@RegisterInfoActivity, Localstr.LOGINSTATE, true)

                    // A missing doctorId gives an empty string, which the isEmpty check skips.
                    val idStr: String = baseInfoBean?.doctorId?.toString() ?: ""
                    if (!TextUtils.isEmpty(idStr)) {
                        SharePreferenceUtils.put(this@RegisterInfoActivity, Localstr.mUserID, idStr)
                        SensorsDataAPI.sharedInstance().login(idStr)
                    }

                    // Opens the success page with the parsed bean, which may be null.
                    JumpUtils.showRegisterSuccessDetail(this@RegisterInfoActivity, baseInfoBean)
                } catch (e: Exception) {
                    showToast("获取职称信息失败")
                }
            }
        })
    }

    /**
     * 提交注册信息操作
     */
    private fun registerBaseInfoSubmit() {

        // checkInfos shows a toast for the first check that fails.
        if (!checkInfos()) return

        addBasicInformation()
    }

    /**
     * 检查用户的基本信息信息
     * @return true->信息完整
     * @return false->信息不完整
     */
    private fun checkInfos(): Boolean {
        // The trimmed text is stored here, and this is the name addBasicInformation sends.
        doctorName = et_name.text?.trim().toString()

        // Phone and verification code are required only when the page was not opened from "main".
        if ("main" != from) {
            if (phone.isNullOrEmpty()) {
                showToast("手机号码信息缺失")
                return false
            }

            if (verifyCode.isNullOrEmpty()) {
                showToast("手机验证码信息缺失")
                return false
            }
        }

        // Counts characters of the trimmed name: "张三" (2) passes, while 1 or 9 characters are
        // rejected.
        if (doctorName.isNullOrEmpty() || doctorName.length !in 2..8) {
            showToast("请输入2-8个字的姓名")
            return false
        }

        if (mHospitalName.isNullOrEmpty()) {
            showToast("请选择医院")
            return false
        }

        if (mDepartmentName.isNullOrEmpty()) {
            showToast("请选择科室")
            return false
        }

        // 0 means no profession was picked.
        if (professionType != 1 && professionType != 2) {
            showToast("请选择职业")
            return false
        }

        // Empty until a title matches a bean after the latest profession choice.
        if (mPositionalId.isEmpty()) {
            showToast("请选择职称")
            return false
        }

        return true
    }

    /**
     * Sends the trimmed name when focus is lost.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            sendSensorsData("saveName", "doctorName", et_name.text?.trim().toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request or result codes, such as a cancelled picker, change nothing.
        if (requestCode == HOSPITALCODE && resultCode == 2) {
            val hospitalName: String? = data?.getStringExtra(Localstr.HOSPITALNAME)
            var hospitalId: Int? = data?.getIntExtra(Localstr.HOSPITALID, -1)
            // Maps the id to text, for example 57 to "57" and -99 to "-1"; a missing extra
            // defaults to -1 and also gives "-1".
            mHospitalId = if (hospitalId == -99) "-1" else hospitalId.toString()
            // An empty name keeps the previous hospital name and label, but the id is still
            // replaced and the department still cleared.
            if (hospitalName.isNullOrEmpty().not()) {
                mHospitalName = hospitalName
                civ_hospital.getmTvNotice().text = hospitalName
                civ_hospital.getmTvNotice().setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            }

            sendSensorsData("saveHospitalName", "hospitalName", hospitalName)
            //清空科室
            civ_department.getmTvNotice().text = "请选择科室"
            civ_department.getmTvNotice().setTextColor(ContextCompat.getColor(this, R.color.gray_BBBBBB))
            // Clearing both makes checkInfos demand a new department for the new hospital.
            mDepartmentId = ""
            mDepartmentName = ""

            // Recomputed from whether a title id exists, so the button stays enabled if a title
            // was already matched.
            setPositional = mPositionalId.isNotEmpty()
        } else if (requestCode == DEPARTMENTCODE && resultCode == 3) {
            val departmentName: String? = data?.getStringExtra(Localstr.DEPARTMENTNAME)
            var departmentId: Int? = data?.getIntExtra(Localstr.DEPARTMENTID, -1)
            // Same mapping as for the hospital: -99 becomes "-1" and any other value is converted
            // as is.
            mDepartmentId = if (departmentId == -99) "-1" else departmentId.toString()
            if (departmentName.isNullOrEmpty().not()) {
                mDepartmentName = departmentName
                civ_department.getmTvNotice().text = departmentName
                civ_department.getmTvNotice().setTextColor(ContextCompat.getColor(this, R.color.color_222222))
            }
            sendSensorsData("savedepartmentName", "departmentName", departmentName)

        }
    }
}
