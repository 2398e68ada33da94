/*
 * Binds one consultation entry of the home list to its row views and opens the chat screen when
 * the row is tapped. The companion's generate inflates the row layout and builds the holder. Its
 * init looks up each view once and installs the click listener. bindData is then called per item
 * and stores the bean in currentDataBean, which the listener reads at tap time. Because a holder
 * is reused across items, bindData resets visibility, text and style on each call, and the
 * description styling records its current state in isWarningStyle. Within bindData the status
 * block runs last, so it can override the consult-type badge's visibility.
 */
package com.velnovel.youyibang.homeModule.holder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dratezo.common.base.BaseLocalstr
import com.dratezo.common.customView.flowView.FlowListView
import com.dratezo.common.utils.DateUtil
import com.dratezo.common.utils.SendSensorsDataUtils
import com.dratezo.im.chat.activity.FHChatActivity
import com.dratezo.im.chat.model.enums.ConsultMode
import com.google.android.material.imageview.ShapeableImageView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.adapter.NewHomeConsultFlowAdapter
import com.velnovel.youyibang.homeModule.model.HomeConsultStatus
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.mainPage.MainActivity

import java.util.Locale

class HomeConsultChatHolder(itemView: View)  : BaseNewHomeHolder(itemView) {


    /**
     * Stays null until the first bindData; a tap before that does nothing because the listener
     * only acts inside currentDataBean?.let.
     */
    private var currentDataBean: HomeConsultingItemBean? = null

    //头像
    private val mHeadimageView: ShapeableImageView
    //未读tips icon
    private val mRedDotView: LinearLayout
    /**
     * Holds the unread count text shown inside mRedDotView, capped at "99+" by bindData.
     */
    private val mRedDotViewTv: TextView
    //咨询方式Text
    private val mConsultTypeTextView: TextView
    //患者昵称
    private val mNickNameTextView: TextView
    //性别
    private val mSexTextView: TextView
    //年龄
    private val mAgeTextView: TextView
    /**
     * Badge shown only when masterCode equals the fixed code checked in bindData, and hidden for
     * every other row.
     */
    private val mIconKangYouWei: TextView

    /**
     * Separator between sex and age, hidden whenever the age string is null or empty so no
     * dangling divider shows.
     */
    private val mAgeAndSexLineView: ImageView
    //标签列表flowview
    private val mFlowLayout: FlowListView
    //问诊状态
    private val mConsultStatusTextView: TextView
    //时间
    private val mTimeTextView: TextView
    //描述
    private val mDescTextView: TextView
    /**
     * 描述当前是否为标签警示样式（红字红框）
     */
    private var isWarningStyle = false

    //普通Item分割线
    private val mLineView: ImageView
    //最后一个item分割线
    private val mLastLineView: ImageView
    //标签列表adapter
    private val mFlowAdapter: NewHomeConsultFlowAdapter

    init {
        mHeadimageView = itemView.findViewById(R.id.iv_home_consult_head_view)
        mRedDotView = itemView.findViewById(R.id.iv_home_wait_room_red_dot)
        mRedDotViewTv = itemView.findViewById(R.id.iv_home_wait_room_red_dot_tv)
        mConsultTypeTextView = itemView.findViewById(R.id.tv_home_consult_type)
        mNickNameTextView = itemView.findViewById(R.id.tv_home_consult_nick_name)
        mSexTextView = itemView.findViewById(R.id.tv_home_consult_sex)
        mAgeTextView = itemView.findViewById(R.id.tv_home_consult_age)
        mIconKangYouWei = itemView.findViewById(R.id.tv_custom_icon)
        mAgeAndSexLineView = itemView.findViewById(R.id.iv_sex_and_age_line_view)
        mFlowLayout = itemView.findViewById(R.id.fl_home_consult_layout)
        mConsultStatusTextView = itemView.findViewById(R.id.tv_home_consult_status)
        mTimeTextView = itemView.findViewById(R.id.tv_home_consult_time)
        mDescTextView = itemView.findViewById(R.id.tv_home_consult_patient_desc)
        mLineView = itemView.findViewById(R.id.iv_home_chat_line_view)
        mLastLineView = itemView.findViewById(R.id.iv_home_chat_last_line_view)
        mFlowAdapter = NewHomeConsultFlowAdapter()

        // Typefaces are set once here, not per bind, since they do not depend on the item.
        mNickNameTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        mConsultStatusTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface

        mFlowLayout.setAdapter(mFlowAdapter)

        // Registered once per holder and reads currentDataBean when tapped, so it always uses
        // whichever item was bound last.
        itemView.setOnClickListener(View.OnClickListener {

            currentDataBean?.let {
                // A null or empty diagnoseId leaves the tap with no effect: no navigation and no
                // tracking event.
                if (it.diagnoseId.isNullOrEmpty()){
                    return@OnClickListener
                }
                jumpToIMPage(it)
                // Navigation has already happened at this point; only the tracking event depends
                // on the host being MainActivity.
                if (mContext !is MainActivity) return@OnClickListener
                SendSensorsDataUtils.getInstance().sendEvent(
                    "click",
                    "医生端首页",
                    "track_id", "20_001_012_000_01",
                    "track_name", "示例医疗医生端APP_首页_问诊列表_无点位_点击",
                    "doctor_id", it.doctorId?:"",
                    "consult_order_id", it.diagnoseId,
                    "patient_id", it.patientId?:""
                )
            }
        })
    }

    /**
     * Passes only the diagnose id to FHChatActivity, under BaseLocalstr.KEY_DIAGNOSE_ID.
     */
    private fun jumpToIMPage(itemBean: HomeConsultingItemBean){
        val intent = Intent(mContext, FHChatActivity::class.java)
        intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, itemBean.diagnoseId)
        mContext.startActivity(intent)
    }

    override fun bindData(dataBean: HomeConsultingItemBean) {

        currentDataBean = dataBean

        //加载头像
        val mSex = dataBean.patientGender?.lowercase(Locale.ROOT)
        // String?.equals returns false for null, so a missing gender, or any value other than
        // "female" in any case (e.g. "FEMALE" after lowercasing), is treated as male for the
        // placeholder and the sex text.
        val isFemale = mSex.equals("female")
        Glide.with(mContext)
            .load(dataBean.patientAvatar).placeholder(
                if (isFemale)
                     R.mipmap.icon_pm_profile_woman
                 else
                     R.mipmap.icon_pm_profile_man
            )
            .into(mHeadimageView)
        // Falls back to "患者" when the name is null, so a recycled row never keeps the previous
        // patient's name.
        mNickNameTextView.text = dataBean.patientName ?: "患者"
        mSexTextView.text = if (isFemale) "女" else "男"
        mAgeAndSexLineView.visibility = if (dataBean.patientAge.isNullOrEmpty()) View.GONE else View.VISIBLE
        mAgeTextView.text = dataBean.patientAge ?: ""
        //特定机构编码的角标特殊处理
        mIconKangYouWei.visibility = if (dataBean.masterCode.equals("00000028")) View.VISIBLE else View.GONE
        val isKangYouWei = dataBean.masterCode.equals("00000028")
        // The gradient background, corner radius and white text are applied only for the matching
        // code; other rows hide the view, so leftover styling is never visible.
        if (isKangYouWei) {
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor("#D3884A"), Color.parseColor("#F1B687")))
            gradientDrawable.cornerRadius = 30f
            mIconKangYouWei.background = gradientDrawable
            mIconKangYouWei.text = "示例品牌"
            mIconKangYouWei.setTextColor(Color.WHITE)
            val layoutParams = mIconKangYouWei.layoutParams
            mIconKangYouWei.layoutParams = layoutParams
        }
        // Takes orgLabelShow of the first label only; a null or empty list, or a null orgLabelShow
        // on the first entry, leaves labelInfo null and the description falls back to
        // lastConsultDetailContent.
        val labelInfo = if ((dataBean.userLabelDTOList?.size ?: 0) > 0)
            dataBean.userLabelDTOList?.get(0)?.orgLabelShow
        else
            null

        if (labelInfo != null){
            // One space is added on each side of the label text inside the bordered background.
            val spaceEndLabel = " $labelInfo "
            mDescTextView.text = spaceEndLabel
        } else {
            mDescTextView.text = dataBean.lastConsultDetailContent ?: ""
        }

        // isWarningStyle mirrors the view's current style, so the background and color are only
        // rebuilt when the row switches between plain and label styles; if the field and the view
        // ever disagree, the style is not corrected.
        if (this.isWarningStyle && labelInfo == null) {
            this.isWarningStyle = false
            mDescTextView.background = null
            mDescTextView.setTextColor(Color.parseColor("#999999"))
        } else  if (!this.isWarningStyle && labelInfo != null) {
            this.isWarningStyle = true
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor("#FFFFFF"))
            gradientDrawable.setStroke(1, Color.parseColor("#FF0000"))
            gradientDrawable.cornerRadius = 8f
            mDescTextView.background = gradientDrawable
            mDescTextView.setTextColor(Color.parseColor("#FF0000"))
        }

        // Null or zero hides the badge; for example 7 shows "7" and 150 shows "99+".
        val unReadMsgNum = dataBean.unreadNum
        if (unReadMsgNum == null){
            mRedDotView.visibility = View.GONE
        } else {
            if (unReadMsgNum > 0) {
                mRedDotView.visibility = View.VISIBLE
                if (unReadMsgNum > 99) {
                    mRedDotViewTv.text = "99+"
                } else {
                    mRedDotViewTv.text = unReadMsgNum.toString()
                }
            } else {
                mRedDotView.visibility = View.GONE
            }
        }

        // When showBottomLine is null, neither check matches, so both dividers are hidden.
        mLineView.visibility = if (dataBean.showBottomLine == false) View.VISIBLE else View.GONE
        mLastLineView.visibility = if (dataBean.showBottomLine == true) View.VISIBLE else View.GONE
        // Only a positive timestamp is formatted; null or 0 leaves the time empty.
        mTimeTextView.text = if (dataBean.lastConsultDetailDate != null && dataBean.lastConsultDetailDate!! > 0) DateUtil.getHomeTimeStampString(dataBean.lastConsultDetailDate!!) else ""

        // A follow-up consultType wins over consultMode, so a follow-up video consultation still
        // shows "随访".
        if (dataBean.consultType.equals(ConsultMode.FOLLOW_UP.type)){
            mConsultTypeTextView.visibility = View.VISIBLE
            mConsultTypeTextView.text = "随访"
            mConsultTypeTextView.setTextColor(Color.parseColor("#2C80F4"))
            mConsultTypeTextView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_e9f2fd_corner_11)
        } else {
            // Any mode that ConsultMode.getType does not map to image-text, video or telephone
            // hides the badge.
            when(ConsultMode.getType(dataBean.consultMode)){
                ConsultMode.IMAGE_TEXT -> {
                    mConsultTypeTextView.visibility = View.VISIBLE
                    mConsultTypeTextView.text = "图文"
                    mConsultTypeTextView.setTextColor(Color.parseColor("#F14631"))
                    mConsultTypeTextView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_fdecea_corner_11)
                }
                ConsultMode.VIDEO -> {
                    mConsultTypeTextView.visibility = View.VISIBLE
                    mConsultTypeTextView.text = "视频"
                    mConsultTypeTextView.setTextColor(Color.parseColor("#16B542"))
                    mConsultTypeTextView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_e3faef_corner_11)
                }
                ConsultMode.TELEPHONE -> {
                    mConsultTypeTextView.visibility = View.VISIBLE
                    mConsultTypeTextView.text = "电话"
                    mConsultTypeTextView.setTextColor(Color.parseColor("#2173F9"))
                    mConsultTypeTextView.background = ContextCompat.getDrawable(mContext, R.drawable.shape_e8f1fe_corner_11)
                }
                else -> {
                    mConsultTypeTextView.visibility = View.GONE
                }
            }
        }

        // The status text is always set, even when the else branch below then hides the view.
        mConsultStatusTextView.text = dataBean.consultStatusExplain
        // For each known status this block forces the type badge visible again, even if the mode
        // check above hid it; any other status hides both the status and the type badge.
        when (dataBean.consultStatusValue) {
            HomeConsultStatus.WAITING_TREATMENT_STATUS.type -> {
                mConsultStatusTextView.setTextColor(Color.parseColor("#F14631"))
                mConsultStatusTextView.visibility = View.VISIBLE
                mConsultTypeTextView.visibility = View.VISIBLE
            }
            HomeConsultStatus.WAITING_TREATMENT_SUBSCRIBE_STATUS.type,
            HomeConsultStatus.SUBSCRIBE_CONFIRMED_STATUS.type -> {
                mConsultStatusTextView.setTextColor(Color.parseColor("#2173F9"))
                mConsultStatusTextView.visibility = View.VISIBLE
                mConsultTypeTextView.visibility = View.VISIBLE
            }
            HomeConsultStatus.CONSULTING_STATUS.type -> {
                mConsultStatusTextView.setTextColor(Color.parseColor("#16B542"))
                mConsultStatusTextView.visibility = View.VISIBLE
                mConsultTypeTextView.visibility = View.VISIBLE
            }
            else -> {
                mConsultStatusTextView.visibility = View.GONE
                mConsultTypeTextView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Inflates with the parent only for layout parameters and leaves attaching the view to the
         * caller.
         */
        fun generate(viewGroup: ViewGroup): BaseNewHomeHolder {
            return HomeConsultChatHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                R.layout.holder_home_consult_chat_layout, viewGroup,
                /*attachToRoot*/ false)
            )
        }
    }
}
