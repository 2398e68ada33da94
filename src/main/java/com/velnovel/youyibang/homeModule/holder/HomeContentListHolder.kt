/*
 * Shows a home row with a booth title, a vertical list of content items and an optional "more"
 * link. The layout manager and NewHomeContentAdapter are created once in init. Each bindData call
 * then hands the booth's contentList to the adapter through setNewData. An empty list collapses
 * the row, and a non-empty one restores it. Both directions are needed because a recycled holder
 * may still carry the state from its previous bind.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratezo.common.utils.SendSensorsDataUtils
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.homeModule.adapter.NewHomeContentAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

class HomeContentListHolder(itemView: View) : BaseHomeHolder(itemView) {

    private val boothTitleTextView = itemView.findViewById<TextView>(R.id.tv_home_content_title)
    private val boothMoreTextView = itemView.findViewById<TextView>(R.id.tv_all_content_class)
    private val contentRecyleView: RecyclerView =
        itemView.findViewById(R.id.recycler_view_home_content)

    /**
     * Created in init with null data and never reassigned, so it is non-null whenever bindData
     * runs.
     */
    private var contentAdapter: NewHomeContentAdapter? = null

    init {
        boothTitleTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface

        contentRecyleView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        contentAdapter = NewHomeContentAdapter(null)
        contentRecyleView.adapter = contentAdapter
    }

    override fun bindData(dataBean: BaseHomeDataBean) {
        if (dataBean.wrapBean !is Booth) {
            return
        }
        val booth = dataBean.wrapBean as Booth
        // Setting height to 0 as well as GONE makes the row take no space in the list.
        if (booth.contentList.size == 0) {
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
            return
        }

        // Undoes a collapse left by a previous bind with an empty list.
        itemView.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        itemView.visibility = View.VISIBLE


        if (contentAdapter != null) {
            contentAdapter?.setNewData(booth.contentList)
        }
        boothTitleTextView.text = dataBean.boothsName

        // When resourceModule is null, the more link keeps the visibility and click listener from
        // any earlier bind.
        val moreModule = booth.resourceModule
        if (moreModule != null) {
            // Comparing with true treats a null showMore as hidden.
            if (moreModule.showMore == true) {
                boothMoreTextView.visibility = View.VISIBLE
            } else {
                boothMoreTextView.visibility = View.GONE
            }

            // The listener is replaced on every bind, so a tap routes with the moreModule of the
            // booth bound most recently. The analytics event runs after the router call.
            boothMoreTextView.setOnClickListener {
                DrateZoRouter.routerAction(
                    mContext,
                    moreModule.moreJumpType,
                    moreModule.moreUrl,
                    moreModule.wxAppId,
                    moreModule.moreNativeHeadRequired
                )

                var userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")

                SendSensorsDataUtils.getInstance().sendEvent(
                    "click", "医生端首页",
                    "track_id", "20_001_007_001_01",
                    "track_name", "云杉医生端APP_首页_精选内容_更多按钮_点击",
                    "doctor_id", userID
                )
            }
        }

    }

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.holder_home_content_layout,
                viewGroup,
                false
            )
            val holder = HomeContentListHolder(view)
            return holder
        }


    }
}
