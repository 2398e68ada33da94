/*
 * Shows the fever clinic section on the home page: the maximum number of concurrent orders, an
 * accept switch, and a peak or off-peak load label. Each Booth bind starts two requests on a
 * holder-owned FeverClinicViewModel and observes the returned LiveData with the hosting
 * BaseActivity as lifecycle owner. The clinic info observer stores the latest model and resets the
 * last sent status. The switch listener compares against those two fields before it sends a status
 * change. The settings label opens the settings screen and passes the stored treatment count.
 */
package com.velnovel.youyibang.homeModule.holder

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.dratezo.common.base.BaseActivity
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.customView.SwitchButton
import com.velnovel.youyibang.homeModule.activity.FHFeverClinicSettingActivity
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.FeverClinicDoctorInfoBean
import com.velnovel.youyibang.homeModule.viewModel.FeverClinicViewModel

import java.util.Locale

/**
 * description：首页发热门诊
 */
class HomeFeverClinicHolder(itemView: View) : BaseHomeHolder(itemView) {

    private val feverClinicLinearLayout: LinearLayout = itemView.findViewById(R.id.ll_home_fever_clinic)
    private val currentConsultValueTextView: TextView
    private val maxConsultNumberTextView: TextView
    private val switchButton: SwitchButton
    private val settingTextView: TextView

    /**
     * Set by the info observer. It is null before the first result or when the doctor has no
     * clinic info, and while it is null the switch sends nothing.
     */
    private var mCurrentFeverModel: FeverClinicDoctorInfoBean? = null

    /**
     * The status this holder last sent. It takes priority over the model's onlineStatus until the
     * next info result sets it back to null.
     */
    private var mSentOnlineStatus: String? = null

    /**
     * Kept so the next bind can remove this observer before it observes new data.
     */
    private var mFeverInfoLiveData: LiveData<*>? = null

    private var mQuickCountLiveData: LiveData<*>? = null

    /**
     * Built directly on first use, one per holder, rather than obtained from a ViewModelProvider.
     */
    private val mFeverClinicViewModel: FeverClinicViewModel by lazy {
        FeverClinicViewModel()
    }

    init {
        currentConsultValueTextView = itemView.findViewById(R.id.tv_home_fever_clinic_consult_value)
        settingTextView = itemView.findViewById(R.id.tv_home_fever_clinic_setting)
        maxConsultNumberTextView = itemView.findViewById(R.id.tv_home_fever_clinic_max_consult_number)
        switchButton = itemView.findViewById(R.id.holder_home_fever_clinic_switch)

        settingTextView.setOnClickListener {
            val intent = Intent(itemView.context, FHFeverClinicSettingActivity::class.java)
            // A missing model or a missing treatmentNum both send 0 as the "treatNum" extra.
            val treatmentNum: Int = if (mCurrentFeverModel?.treatmentNum == null) {
                0
            } else {
                mCurrentFeverModel?.treatmentNum!!
            }
            intent.putExtra("treatNum", treatmentNum)
            itemView.context.startActivity(intent)
        }

        // If setting the switch from the info observer fires this listener, the status then
        // matches the freshly loaded model, so the guards in sendAcceptClinicRequest skip the
        // request.
        switchButton.setOnCheckedChangeListener { _, isChecked ->
            sendAcceptClinicRequest(isChecked)
        }

    }

    /**
     * Every bind starts both requests again and adds a new observer with the activity as owner; the
     * observers from the previous bind are removed first, so only one set updates these views.
     */
    override fun bindData(dataBean: BaseHomeDataBean) {
        // Non-Booth data starts no request and leaves the section as the previous bind left it.
        if (dataBean.wrapBean is Booth) {
            //发送网络请求
            sendGetFeverClinicInfoRequest()
            //快捷设置数量请求
            sendGetQuickSettingCountRequest()
        }
    }

    /**
     * 发送获取发热门诊信息请求
     */
    private fun sendGetFeverClinicInfoRequest() {

        val uid = SharePreferenceUtils.getString(itemView.context, Localstr.mUserID)

        (mContext as? BaseActivity)?.apply {
            // This block runs only when mContext is a BaseActivity; otherwise nothing is requested
            // and the views keep their state.
            mFeverInfoLiveData?.removeObservers(this)
            val feverInfoLiveData = mFeverClinicViewModel.sendQueryFeverClinicRequest(uid)
            mFeverInfoLiveData = feverInfoLiveData
            feverInfoLiveData.observe(this, Observer {

                mCurrentFeverModel = it
                // The fresh server value becomes the base for the switch's change check.
                mSentOnlineStatus = null
                if (it == null) {
                    //如果该医生没有发热门诊信息，那么隐藏它
                    feverClinicLinearLayout.visibility = View.GONE
                    feverClinicLinearLayout.layoutParams.height = 0
                    return@Observer
                }

                feverClinicLinearLayout.visibility = View.VISIBLE
                feverClinicLinearLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // A null count shows as 0; for example, 3 shows "最多同时接3单".
                val maxConsultNumber = it.treatmentNum ?: 0
                maxConsultNumberTextView.text = "最多同时接${maxConsultNumber}单"
                // The comparison ignores case, so "ON_LINE" turns the switch on. Null or any other
                // value turns it off.
                val onlineStatus = it.onlineStatus?.lowercase(Locale.ROOT)

                switchButton.setCheckedImmediately(onlineStatus == "on_line".lowercase(Locale.ROOT))
            })
        }


    }

    /**
     * 发送修改发热门诊接诊状态请求，状态未变化时不发送
     */
    private fun sendAcceptClinicRequest(isAccept: Boolean) {
        // Nothing is sent before a clinic model has loaded.
        mCurrentFeverModel?.run {
            // The request only goes out when the switch differs from the stored status.
            // The sent status is kept after each change, so switching back later still
            // sends.
            val storedStatus = mSentOnlineStatus ?: this.onlineStatus?.lowercase(Locale.ROOT)
            if (storedStatus == "on_line".lowercase(Locale.ROOT) && isAccept) {
                return
            }

            if (storedStatus == "off_line".lowercase(Locale.ROOT) && !isAccept) {
                return
            }

            val uid = SharePreferenceUtils.getString(itemView.context, Localstr.mUserID)
            mFeverClinicViewModel.sendModifyClinicOnlineRequest(uid, isAccept)
            // Example: the model says on_line and the user switches off, so false is sent and
            // "off_line" is stored. Switching back on then passes both guards and sends true.
            mSentOnlineStatus = if (isAccept) "on_line" else "off_line"
        }
    }

    /**
     * 获取快捷设置数量，超过5显示高峰，否则显示低峰
     */
    private fun sendGetQuickSettingCountRequest() {
        (mContext as? BaseActivity)?.apply {
            // Drops the previous bind's observer so that only one observer updates the label.
            mQuickCountLiveData?.removeObservers(this)
            val quickCountLiveData = mFeverClinicViewModel.sendGetQuickSettingCount()
            mQuickCountLiveData = quickCountLiveData
            quickCountLiveData
                    .observe(this, Observer {
                        // A null count counts as 0, and the threshold is strict: 6 shows 高峰 in
                        // red, while 5 shows 低峰 in grey.
                        if ((it ?: 0) > 5) {
                            currentConsultValueTextView.text = "高峰"
                            currentConsultValueTextView.setTextColor(Color.parseColor("#F14631"))
                        } else {
                            currentConsultValueTextView.text = "低峰"
                            currentConsultValueTextView.setTextColor(Color.parseColor("#BBBBBB"))
                        }

                    })

        }

    }

    companion object {
        /**
         * Same inflation as the other home holders: attachToRoot is false and the parent's layout
         * params are used.
         */
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            return HomeFeverClinicHolder(
                    LayoutInflater.from(viewGroup.context).inflate(
                            R.layout.holder_home_fever_clinic_layout,
                            viewGroup,
                            false
                    )
            )
        }
    }

}
