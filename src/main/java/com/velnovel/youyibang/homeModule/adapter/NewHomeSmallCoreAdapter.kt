/*
 * Lays out home shortcut entries four to a row, each with an icon and a name, and sends a tap to
 * the route the entry describes. On each bind, convert sizes the row, picks the text colour from
 * the flag passed to the constructor, and parses the entry's binding JSON once so the click
 * listener can use the result. The click checks the doctor's audit status first, then the jump
 * URL, then routes and logs the tap. Every exit path of the listener reports the view click to the
 * auto-track helper.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.beans.config.AuditStatus
import com.dratezo.common.beans.config.BindingDataBean
import com.dratezo.common.utils.GlideUtils
import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.Utils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.velnovel.youyibang.utils.gson.GsonTools
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource
import com.velnovel.youyibang.router.DrateZoRouter

class NewHomeSmallCoreAdapter(dataList: MutableList<HomeBoothsResource>?, isFamousDoctor:Boolean) :
    BaseQuickAdapter<HomeBoothsResource, BaseViewHolder>(R.layout.item_home_small_core_layout, dataList) {

    /**
     * Read on every bind, so changing it only recolours rows that are bound again afterwards, for
     * example after a notify call.
     */
    var mIsFamousDoctor:Boolean = isFamousDoctor

    override fun convert(helper: BaseViewHolder, item: HomeBoothsResource?) {

        val imageView = helper.getView<ImageView>(R.id.iv_home_small_core_item)

        val textView = helper.getView<TextView>(R.id.tv_home_small_core_item)

        // Four items share the screen width less 30 dp. On a 1080 px screen where 30 dp is 90 px,
        // the width is 990 / 4, which toInt turns into 247.
        val itemWidth = (Utils.getScreenWidth(mContext) - LocalDisplay.dp2px(30F)) / 4

        // The width is written on every bind rather than once, because holders are reused across
        // positions.
        val layoutParams = helper.itemView.layoutParams
        layoutParams.width = itemWidth.toInt()

        item?.apply {
            GlideUtils.loadImage(mContext,bgmUrl,imageView)
            textView.text = name
            // White text for the famous-doctor variant; the color_333333 resource otherwise.
            if (mIsFamousDoctor){
                textView.setTextColor(Color.parseColor("#ffffff"))
            }else{
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }

            // Stays null when binding is null or empty, or when Gson parsing throws, since the
            // exception is caught and dropped. A null bean means the audit check below never
            // blocks the click.
            var bindingDataBean : BindingDataBean? = null

            try {
                if (!binding.isNullOrEmpty()){
                    bindingDataBean = GsonTools.changeGsonToBean(
                        binding,
                        BindingDataBean::class.java
                    )
                }
            }catch (e : Exception){

            }

            //获取数组的位置
            val layoutPosition = helper.layoutPosition
            helper.itemView.setOnClickListener { v ->
                val doctorInfo = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()
                val auditStatus = doctorInfo?.auditStatus

                // Navigation is blocked only when the entry asks for an audit notice and the
                // current doctor's audit status is not the success status. This includes the case
                // where no doctor info is loaded and the status is null. The auth dialog then
                // receives that status.
                if (bindingDataBean?.auditNotice == true && auditStatus != AuditStatus.AUDIT_SUCCESS_STATUS.status) {
                    DrateZoRouter.showDoctorAuthDialog(mContext, auditStatus)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }

                // An entry with no jump URL does nothing beyond the auto-track call, and no
                // analytics click event is sent.
                if (jumpUrl.isNullOrEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return@setOnClickListener
                }

                // jumpType, wxAppId and the two required flags come from the entry and are passed
                // to the router unchanged.
                DrateZoRouter.routerAction(
                    mContext,
                    jumpType,
                    jumpUrl,
                    wxAppId,
                    nativeHeadRequired,
                    loginRequired
                )

                val mUserID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

                // The reported position is the layout position captured at bind time, not at click
                // time, so it can be stale if items move without a rebind.
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click",
                    "医生端首页",
                    "track_id",
                    "20_001_010_000_01",
                    "track_name",
                    "云杉医生端APP_首页_金刚位_无点位_点击",
                    "element_position",
                    layoutPosition,
                    "element_name",
                    item.name,
                    "doctor_id",
                    mUserID
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        }


    }
}
