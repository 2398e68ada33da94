/*
 * Shows a count of abnormal patient indicators as a home-feed row, built from the first resource
 * of a Booth's resource module. bindData first applies the famous-doctor colour scheme, then
 * stores that resource in mCurrentResource and parses its binding JSON into
 * HomePatientAbnormalBindingBean. The row is shown only when parsing succeeds and the count is
 * nonzero. The whole-row click listener, set once in init, reads mCurrentResource at click time,
 * so it routes with the most recently bound resource and also sends a tracking event.
 */
package com.velnovel.youyibang.homeModule.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.utils.gson.GsonTools
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource
import com.velnovel.youyibang.homeModule.model.HomePatientAbnormalBindingBean
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

class HomePatientAbnormalDataHolder(itemView: View) : BaseHomeHolder(itemView) {
    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_home_patient_abnormal_layout, viewGroup, false)
            return HomePatientAbnormalDataHolder(itemView)
        }
    }

    private val abnormalConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.cl_holder_patient_abnormal)

    //提示数量
    private val abnormalNumTextView: TextView = itemView.findViewById(R.id.tv_home_holder_abnormal_count)

    //内容
    private val abnormalContentTextView: TextView = itemView.findViewById(R.id.tv_home_holder_abnormal_content)

    //查看
    private val abnormalCheckTextView: TextView = itemView.findViewById(R.id.tv_home_holder_abnormal_check)

    /**
     * Reassigned on every bind, possibly to null; while it is null a row click only performs the
     * auto-track call.
     */
    private var mCurrentResource: HomeBoothsResource? = null

    init {
        abnormalNumTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        abnormalContentTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        itemView.setOnClickListener {
            // Routing passes the resource's jump type, jump URL, wxAppId and its header and login
            // flags to DrateZoRouter.
            mCurrentResource?.let { resource ->
                DrateZoRouter.routerAction(itemView.context, resource.jumpType, resource.jumpUrl, resource.wxAppId, resource.nativeHeadRequired, resource.loginRequired)

                // The user id is read from shared preferences with an empty-string fallback and
                // sent with fixed page and track fields.
                val userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
                SendSensorsDataUtils.getInstance().sendEvent("click", "医生端首页", "track_id", "20_001_014_001_01", "track_name", "复星健康医生端APP_首页_异常指标_查看按钮_点击", "doctor_id", userID)
            }
            // This runs whether or not a resource is bound.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * 设置是否为名医
     */
    private fun setIsFamousDoctor(isfamousDoctor: Boolean) {
        // true gives a dark card with light text, false a white card with dark text; the count's
        // colour is not part of this scheme and comes from the binding's numColor.
        if (isfamousDoctor) {
            abnormalConstraintLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_1f3356_corner_8)
            abnormalContentTextView.setTextColor(Color.parseColor("#FFFFFF"))
            abnormalCheckTextView.setTextColor(Color.parseColor("#C3C9D4"))
        } else {
            abnormalConstraintLayout.background = ContextCompat.getDrawable(itemView.context, R.drawable.shape_white_8)
            abnormalContentTextView.setTextColor(Color.parseColor("#333333"))
            abnormalCheckTextView.setTextColor(Color.parseColor("#666666"))
        }
    }


    override fun bindData(dataBean: BaseHomeDataBean) {
        //设置是否为名医
        setIsFamousDoctor(dataBean.isFamousDoctor)

        val wrapBean = dataBean.wrapBean
        // A non-Booth wrapper collapses the row and yields null, which also makes mCurrentResource
        // null below.
        val mHomeHolderBean = if (wrapBean is Booth) {
            wrapBean
        } else {
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
            null
        }

        // Only index 0 is used; getOrNull gives null for an empty list, and then, as with a null
        // module or null resources, the let block is skipped and visibility is left as it was.
        mCurrentResource = mHomeHolderBean?.resourceModule?.resources?.getOrNull(0)
        mCurrentResource?.let { appResource ->
            val binding = appResource.binding
            // A null or empty binding string collapses the row without attempting to parse.
            if (binding.isNullOrEmpty()) {
                itemView.visibility = View.GONE
                itemView.layoutParams.height = 0
            } else {
                // Any exception from Gson parsing is caught and treated as no bean, which
                // collapses the row instead of failing the bind.
                val mHomePatientAbnormalBean = try {
                    GsonTools.changeGsonToBean<HomePatientAbnormalBindingBean>(appResource.binding, HomePatientAbnormalBindingBean::class.java)
                } catch (e: Exception) {
                    null
                }
                if (mHomePatientAbnormalBean == null) {
                    itemView.visibility = View.GONE
                    itemView.layoutParams.height = 0
                } else {
                    val count = mHomePatientAbnormalBean.count
                    // A null count counts as 0: count 3 shows the row with the text 3, while 0 or
                    // null hides it.
                    if ((count ?: 0) == 0) {
                        itemView.visibility = View.GONE
                        itemView.layoutParams.height = 0
                    } else {
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                        // numColor is applied only when present; an empty value leaves the colour
                        // from an earlier bind or from the layout.
                        if (!mHomePatientAbnormalBean.numColor.isNullOrEmpty()) {
                            abnormalNumTextView.setTextColor(Color.parseColor(mHomePatientAbnormalBean.numColor))
                        }
                        abnormalContentTextView.text = mHomePatientAbnormalBean.abnormalText
                        abnormalCheckTextView.text = mHomePatientAbnormalBean.buttonText

                        abnormalNumTextView.text = "${mHomePatientAbnormalBean.count ?: 0}"
                    }
                }
            }
        }
    }


}
