/*
 * Shows a home-page booth row with a horizontal list of live items. generate inflates the row, and
 * init sets up a single adapter that bindData later refills. bindData reads a Booth, hides the row
 * when it has no lives, and otherwise passes the lives to the adapter and sets the title. It then
 * sets up the "more" link from resourceModule; clicking it routes the user and sends a tracking
 * event.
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
import com.velnovel.youyibang.homeModule.adapter.NewHomeLiveAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.loginnew.HomeTypefaceManager
import com.velnovel.youyibang.router.DrateZoRouter

class HomeLiveHolder(itemView: View) : BaseHomeHolder(itemView) {

    private val boothTitleTextView: TextView = itemView.findViewById(R.id.tv_home_live_title)

    private val    boothMoreTextView: TextView = itemView.findViewById(R.id.tv_all_home_live)

     private val   liveRecyleView: RecyclerView = itemView.findViewById(R.id.recycler_view_home_live)

    private var liveAdapter: NewHomeLiveAdapter? = null

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.holder_home_live_layout, viewGroup, false)
            return HomeLiveHolder(inflate)
        }
    }

    init {
        boothTitleTextView.typeface = HomeTypefaceManager.getInstance().mediumTypeface
        liveRecyleView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with no data and is filled only through setNewData in bindData.
        liveAdapter = NewHomeLiveAdapter(null)
        liveRecyleView.adapter = liveAdapter
    }

    override fun bindData(dataBean: BaseHomeDataBean) {

        // Any other wrapped type returns early, so the row keeps whatever an earlier binding left
        // on it.
        if(dataBean.wrapBean !is Booth)  return
        val boothBean = dataBean.wrapBean as Booth
        // Only an explicit false skips the bind; a null flag still rebinds.
        if(boothBean.needRefreshBooth == false) return
        if(boothBean.liveAndCourseDataBean?.lives==null ||boothBean.liveAndCourseDataBean?.lives!!.size == 0){
            // Both GONE and a zero height are set so the collapsed row takes no space; the else
            // branch restores both because holders are recycled.
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
            return
        }else{
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.visibility = View.VISIBLE
        }
        liveAdapter?.setNewData(boothBean.liveAndCourseDataBean?.lives)

        boothTitleTextView.text = dataBean.boothsName


        // If resourceModule is null, the "more" view keeps its visibility and listener from an
        // earlier binding.
        boothBean.resourceModule?.run{
           // 首页显示更多
            if(showMore==true){
                boothMoreTextView.visibility = View.VISIBLE
            }else{
                boothMoreTextView.visibility = View.GONE
            }

           boothMoreTextView.setOnClickListener(View.OnClickListener {
                DrateZoRouter.routerAction(
                    mContext,
                    moreJumpType,
                    moreUrl,
                    wxAppId,
                    moreNativeHeadRequired
                )
               // If no user ID is stored, the event is sent with an empty doctor_id.
               val userID = SharePreferenceUtils.getString(mContext, Localstr.mUserID, "")
               SendSensorsDataUtils.getInstance().sendEvent("click", "医生端首页", "track_id", "20_001_005_001_01", "track_name", "样例医疗医生端APP_首页_优医直播_更多按钮_点击", "doctor_id", userID)
            })
        }
    }
}
