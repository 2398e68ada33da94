/*
 * Shows the doctor's consulting-room row on the home list: avatar, name, job title, a
 * certification badge, and counts of waiting and in-progress consultations with red unread dots.
 * bindData keeps the bound Booth in currentBooth and fills the views from its roomData. The click
 * listeners set up in init read currentBooth later, when tapped. Each listener passes a type to
 * handleEnterConsultingRoom: 0 for the room, 1 for waiting, 2 for in-progress. That method checks
 * audit status, then either starts the face-collection flow or dispatches a white-list event.
 * Three of the five listeners also send an analytics event.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.ToastUtil
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.utils.FaceUtils
import com.velnovel.youyibang.utils.im.WhiteListType
import com.velnovel.youyibang.utils.im.WhiteListUtils

class HomeConsultingRoomHolder(itemView: View) : BaseHomeHolder(itemView) {

    private val headImageView = itemView.findViewById<ShapeableImageView>(R.id.iv_home_head_img)
    private val doctorNameTextView = itemView.findViewById<TextView>(R.id.tv_home_doctor_name)
    private val lineView = itemView.findViewById<View>(R.id.line_view_home_consulting_room)
    private val doctorTitleTextView = itemView.findViewById<TextView>(R.id.tv_home_doctor_title)
    private val authImageView = itemView.findViewById<ImageView>(R.id.iv_home_doctor_auth)
    private val doctorRoomView = itemView.findViewById<TextView>(R.id.tv_home_doctor_consulting_room)
    private val waitTipTextView = itemView.findViewById<TextView>(R.id.tv_wait_accect_patient_tip)
    private val waitTextView = itemView.findViewById<TextView>(R.id.tv_wait_consult_person_num)

    private val askTipTextView = itemView.findViewById<TextView>(R.id.tv_ask_accect_patient_tip)
    private val askTextView = itemView.findViewById<TextView>(R.id.tv_ask_consult_person_num)

    private val redDotView = itemView.findViewById<ImageView>(R.id.iv_home_consult_room_red_dot)

    private val waitRedDotView = itemView.findViewById<ImageView>(R.id.iv_home_wait_room_red_dot)

    /**
     * Written by bindData and read by the click handlers. While it is null,
     * handleEnterConsultingRoom's let block is skipped, so taps do nothing. If a later bind
     * returns early because its wrapBean is not a Booth, the previous value stays in place.
     */
    private var currentBooth: Booth? = null

    /**
     * Shape, typefaces and listeners are set once per holder, not on every bind. The listeners
     * therefore depend on currentBooth rather than capturing bound data.
     */
    init {
        // Rounds all four avatar corners by 18dp.
        headImageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(LocalDisplay.dp2px(18f))
            .build()

        waitTextView.typeface = HomeTypefaceManager.getInstance().xsgTypeface

        askTextView.typeface = HomeTypefaceManager.getInstance().xsgTypeface

        doctorNameTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface

        // The room entry uses type 0. The analytics event then reads the user ID at click time,
        // falling back to an empty string if none is stored.
        doctorRoomView.setOnClickListener {
            handleEnterConsultingRoom(0)

            var userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

            SendSensorsDataUtils.getInstance().sendEvent(
                "click", "医生端首页",
                "track_id", "20_001_003_001_01",
                "track_name", "云杉医生端APP_首页_接诊区_我的诊室_点击",
                "doctor_id", userID
            )
        }

        // The waiting count and its tip both open type 1, but only the tip's listener sends an
        // analytics event.
        waitTextView.setOnClickListener {
            handleEnterConsultingRoom(1)
        }

        waitTipTextView.setOnClickListener {
            handleEnterConsultingRoom(1)

            var userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

            SendSensorsDataUtils.getInstance().sendEvent(
                "click", "医生端首页",
                "track_id", "20_001_003_002_01",
                "track_name", "云杉医生端APP_首页_接诊区_待接诊按钮_点击",
                "doctor_id", userID
            )
        }

        // The in-progress count and its tip both open type 2, but only the tip's listener sends an
        // analytics event.
        askTextView.setOnClickListener {
            handleEnterConsultingRoom(2)
        }

        askTipTextView.setOnClickListener {
            handleEnterConsultingRoom(2)

            var userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

            SendSensorsDataUtils.getInstance().sendEvent(
                "click", "医生端首页",
                "track_id", "20_001_003_003_01",
                "track_name", "云杉医生端APP_首页_接诊区_问诊中按钮_点击",
                "doctor_id", userID
            )
        }
    }

    override fun bindData(dataBean: BaseHomeDataBean) {
        if (dataBean.wrapBean !is Booth) {
            return
        }

        currentBooth =
            if (dataBean.wrapBean is Booth) dataBean.wrapBean as Booth? else null

        val roomData = currentBooth?.roomData
        // With no room data and no refresh flag, binding stops here. In every other null-roomData
        // case, the block below is skipped as well, so the views keep whatever an earlier bind put
        // in them.
        if (roomData == null && currentBooth?.needRefreshBooth == false) {
            //诊室为空，并且该诊室也不需要刷新的话，直接return
            return
        }

        if (roomData != null) {
            // The default head drawable shows until the image loads, or stays if loading fails.
            Glide.with(mContext)
                .load(roomData.doctor.headImgUrl)
                .placeholder(R.drawable.icon_default_head).into(headImageView)
            doctorNameTextView.text = roomData.doctor.name
            // A null or empty job title hides both the title and the divider line, so the divider
            // never appears on its own.
            if (roomData.doctor.jobTitle.isNullOrEmpty()) {
                doctorTitleTextView.visibility = View.GONE
                lineView.visibility = View.GONE
            } else {
                doctorTitleTextView.visibility = View.VISIBLE
                lineView.visibility = View.VISIBLE
                doctorTitleTextView.text = roomData.doctor.jobTitle
            }
            // The safe cast yields null when the name's parent is not a ConstraintLayout. In that
            // case the margin calls below are skipped.
            var layoutParams = doctorNameTextView.layoutParams as? ConstraintLayout.LayoutParams
            // Only auditStatus 1 shows the badge. isRecord 1 picks the record logo, and any other
            // value picks the auth logo. The name's top margin is 16dp with the badge and 24dp
            // without it; its left margin is 8dp either way.
            if (roomData.baseInfo.auditStatus == 1) {
                authImageView.visibility = View.VISIBLE
                if (roomData.doctor.isRecord == 1) {
                    authImageView.background =
                        mContext.getDrawable(R.drawable.icon_auth_record_logo)
                } else {
                    authImageView.background =
                        mContext.getDrawable(R.drawable.icon_doctor_auth_logo)
                }
                layoutParams?.setMargins(LocalDisplay.dp2px(8f).toInt(), LocalDisplay.dp2px(16f).toInt(), 0, 0)
            } else {
                authImageView.visibility = View.GONE
                layoutParams?.setMargins(LocalDisplay.dp2px(8f).toInt(), LocalDisplay.dp2px(24f).toInt(), 0, 0)
            }
            // Assigning the params back makes the view lay out again with the new margins.
            doctorNameTextView.layoutParams = layoutParams

            // When isShow is false, the counts and dots are not touched and keep their values from
            // an earlier bind.
            if (roomData.onlineReception.isShow) {

                // counts above 99 are shown as 99
                if (roomData.onlineReception.waitAmount > 99) {
                    // For example, a waitAmount of 150 displays "99", while 42 displays "42".
                    waitTextView.text = "99"
                } else {
                    waitTextView.text = roomData.onlineReception.waitAmount.toString()
                }
                if (roomData.onlineReception.runningAmount > 99) {
                    askTextView.text = "99"
                } else {
                    askTextView.text = roomData.onlineReception.runningAmount.toString()
                }

                // The room dot shows only for a positive unread message count. Zero or a negative
                // count hides it.
                if (roomData.onlineReception.unReadMsgAmount > 0) {
                    redDotView.visibility = View.VISIBLE
                } else {
                    redDotView.visibility = View.GONE
                }

                if (roomData.onlineReception.unreadWaitNumber > 0) {
                    waitRedDotView.visibility = View.VISIBLE
                } else {
                    waitRedDotView.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Runs only when currentBooth has roomData. An unapproved doctor gets a toast and nothing
     * opens. When professionType is 1, the same type goes to the face-collection flow. Otherwise
     * types 0, 1 and 2 map to the all, waiting and accepting white-list events, and any other type
     * does nothing.
     */
    private fun handleEnterConsultingRoom(type: Int) {
        currentBooth?.roomData?.let {
            // A null baseInfo counts as not approved, so it also shows the toast.
            if (!(it.baseInfo != null && it.baseInfo.auditStatus == 1)) {
                ToastUtil.showToast(mContext, "您的认证资料已提交\n认证通过后可使用该功能")
                return
            }
            if (it?.doctor != null && it.doctor.professionType == 1) {
                FaceUtils.getInstance().getFaceCollectType(mContext, type)
            } else {
                when (type) {
                    0 -> WhiteListUtils.get()
                        .dispatchEvent(WhiteListType.CONSULROOM_ALL, mContext, null)
                    1 -> WhiteListUtils.get()
                        .dispatchEvent(WhiteListType.CONSULROOM_WAITING, mContext, null)
                    2 -> WhiteListUtils.get()
                        .dispatchEvent(WhiteListType.CONSULROOM_ACCEPTING, mContext, null)
                }
            }


        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because the RecyclerView adds the view itself. The
         * parent is passed so that the layout's params are resolved against it.
         */
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.holder_home_consulting_room_layout,
                viewGroup,
                false
            )
            val holder = HomeConsultingRoomHolder(view)
            return holder
        }
    }


}
