package com.velnovel.youyibang.homeModule.holder

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratezo.common.base.BaseLocalstr
import com.dratezo.common.utils.DateUtil
import com.dratezo.common.utils.GlideUtils
import com.dratezo.im.chat.activity.FHChatActivity
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import java.util.Date

/**
 * 首页应诊/随访 群聊会话holder
 */
class HomeGroupConsultChatHolder(itemView: View) : BaseNewHomeHolder(itemView) {
    /**
     * Nullable views stay null if the layout lacks that id; the unread-number text is later forced
     * with !!, so it must exist.
     */
    private val mCIvHead: ImageView?
    private val mTitleTextView: TextView?
    private val mTimeTextView: TextView?
    private val mContentTextView: TextView?
    private val mMessageNumBadgeTextView: TextView? //消息未读数,显示红点
    private val mMessageNumBadgeTextViewTv: TextView? //消息未读数,具体数字
    private val mPatientNameTextView: TextView?
    private val mBusinessTypeTextView: TextView?
    private val mDividerView: View?
    private val mRedDotView: LinearLayout

    /**
     * Holds the item last bound, so the click listener set once in init acts on the item currently
     * shown after the holder is recycled.
     */
    private var currentDataBean:HomeConsultingItemBean? = null

    init {
        mCIvHead = itemView.findViewById(R.id.civ_head)
        mTitleTextView = itemView.findViewById(R.id.title)
        mTimeTextView = itemView.findViewById(R.id.time)
        mContentTextView = itemView.findViewById(R.id.content)
        mMessageNumBadgeTextView = itemView.findViewById(R.id.message_num)
        mMessageNumBadgeTextViewTv = itemView.findViewById(R.id.iv_home_wait_room_red_dot_tv)
        mPatientNameTextView = itemView.findViewById(R.id.tvPatientName)
        mBusinessTypeTextView = itemView.findViewById(R.id.tvBusinessType)
        mDividerView = itemView.findViewById(R.id.view_divider)
        mRedDotView = itemView.findViewById(R.id.iv_home_wait_room_red_dot)


        // Clicks are ignored until an item is bound and while its groupId is null or empty.
        itemView.setOnClickListener(View.OnClickListener {
            currentDataBean?.run {
                if(!TextUtils.isEmpty(groupId)){
                    jumpToIMPage(this)
                }
            }
        })
    }

    companion object {
        fun generate(viewGroup: ViewGroup): BaseNewHomeHolder {
            val inflate = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.im_item_message_center_group, viewGroup, false)
            return HomeGroupConsultChatHolder(inflate)
        }
    }

    /**
     * 跳转IM聊天页
     */
    private fun jumpToIMPage(itemBean: HomeConsultingItemBean) {
        val intent = Intent(mContext, FHChatActivity::class.java)
        intent.putExtra(BaseLocalstr.KEY_CHAT_TYPE, "GROUP")
        // The group id is sent under the diagnose-id key, with the chat type fixed to "GROUP".
        intent.putExtra(BaseLocalstr.KEY_DIAGNOSE_ID, itemBean.groupId)
        mContext.startActivity(intent)
    }

    override fun bindData(dataBean: HomeConsultingItemBean) {
        currentDataBean = dataBean
        dataBean?.run {
            GlideUtils.loadCircleImageWithCorners(
                mContext,
                groupAvatar,
                mCIvHead,
                R.mipmap.icon_im_group_default,
                100
            )
            mTitleTextView?.run {
                text = groupName
            }

            mTitleTextView?.run{
                typeface = HomeTypefaceManager.getInstance().mediumTypeface
            }

            // With no timestamp the time text is left as it was, so a recycled row can keep the
            // previous item's time.
            lastMsgTimestamp?.let{
                mTimeTextView?.run {
                    text = DateUtil.getHomeTimeStampString(Date(it).time)
                }
            }

            // Shown only when doctorReadFlag equals "UNREAD" exactly; null or any other value
            // hides it.
            mMessageNumBadgeTextView?.run {
                visibility =
                    if ("UNREAD" == doctorReadFlag) View.VISIBLE else View.GONE
            }
            mContentTextView?.run {
                text = lastMsgContent
            }

            mPatientNameTextView?.run {
                visibility = View.VISIBLE
            }
            // A null patientName shows as the text "null" after the prefix.
            mPatientNameTextView?.run {
                text = "患者: $patientName"
            }

            //显示红点
            unreadNum?.apply {
                // Zero or negative counts hide the dot. Counts over 99 are capped: 150 shows
                // "99+", 42 shows "42".
                if (this > 0) {
                    mRedDotView.visibility = View.VISIBLE
                    if (this > 99) {
                        mMessageNumBadgeTextViewTv!!.text = "99+"
                    } else {
                        mMessageNumBadgeTextViewTv!!.text = this.toString()
                    }
                } else {
                    mRedDotView.visibility = View.GONE
                }
            } ?: run {
                // A null unread count hides the dot too, so nothing from a previous item shows.
                mRedDotView.visibility = View.GONE
            }
        }
    }
}
