/*
 * Shows the doctor home page as a RecyclerView of sections, one row per BaseHomeDataBean, where
 * each bean's typeHolder number picks the row layout. setDataSource fills mDataList.
 * getItemViewType reads typeHolder from that list, onCreateViewHolder turns the number into a
 * holder through the matching holder's generate factory, and onBindViewHolder passes the same bean
 * to that holder's bindData. Any number with no branch is drawn by HomeDefaultHolder, so an
 * unknown section still gets a row.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velnovel.youyibang.homeModule.holder.BaseHomeHolder
import com.velnovel.youyibang.homeModule.holder.HomeBannerHolder
import com.velnovel.youyibang.homeModule.holder.HomeClassHolder
import com.velnovel.youyibang.homeModule.holder.HomeConsultNumberHolder
import com.velnovel.youyibang.homeModule.holder.HomeConsultingRoomHolder
import com.velnovel.youyibang.homeModule.holder.HomeContentListHolder
import com.velnovel.youyibang.homeModule.holder.HomeDefaultHolder
import com.velnovel.youyibang.homeModule.holder.HomeEmploymentAuthHolder
import com.velnovel.youyibang.homeModule.holder.HomeFeverClinicHolder
import com.velnovel.youyibang.homeModule.holder.HomeLiveHolder
import com.velnovel.youyibang.homeModule.holder.HomeNewEmploymentAuthHolder
import com.velnovel.youyibang.homeModule.holder.HomePatientAbnormalDataHolder
import com.velnovel.youyibang.homeModule.holder.HomeSmallCoreHolder
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean

class NewHomeAdapter : RecyclerView.Adapter<BaseHomeHolder>() {

    /**
     * These are the values typeHolder may carry. Every one except TYPE_CONSULT_MSG_BOOTH has its
     * own branch in onCreateViewHolder; that value falls through to HomeDefaultHolder.
     */
    companion object {
        //医生端首页
        const val TYPE_DEFAULT_BOOTH = 10001//默认分类
        const val TYPE_CONSULTING_ROOM_BOOTHS = 1//我的“问诊室”
        const val TYPE_AUTH_STATUS_BOOTHS = 2//仅认证的“问诊室”
        const val TYPE_SMALl_CORE_BOOTHS = 3//小模块核心区
        const val TYPE_BANNER_BOOTHS = 4//轮播图
        const val TYPE_LIVE_BOOTHS = 5//直播
        const val TYPE_CLASS_BOOTHS = 6//课堂
        const val TYPE_CONTENT_BOOTHS = 7//精选内容
        const val TYPE_CONSULT_NUMBER_BOOTH = 8//问诊记录
        const val TYPE_NEW_EMPLOYMENT_AUTH_BOOTH = 9//未认证/申请认证
        const val TYPE_CONSULT_MSG_BOOTH = 10//消息
        const val TYPE_PATIENT_ABNORMAL_BOOTH = 11//患者异常数据
        const val TYPE_FEVER_CLINIC_BOOTH = 12//发热门诊
    }

    /**
     * This is the adapter's own list of rows. setDataSource copies references into it, so later
     * changes to the caller's list do not reach the page.
     */
    val mDataList = ArrayList<BaseHomeDataBean>()

    /**
     * Replaces every row and redraws the whole list. Passing an empty list leaves the page with no
     * sections.
     */
    fun setDataSource(mList: List<BaseHomeDataBean>) {
        mDataList.clear()
        mDataList.addAll(mList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list yields null and then 100001. No branch matches that value,
        // so the row lands in the default holder.
        val homeBean = mDataList.getOrNull(position)
        return homeBean?.typeHolder ?: 100001
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHomeHolder {
        return when (viewType) {
            TYPE_DEFAULT_BOOTH -> HomeDefaultHolder.generate(parent)
            TYPE_CONSULTING_ROOM_BOOTHS -> HomeConsultingRoomHolder.generate(parent)
            TYPE_AUTH_STATUS_BOOTHS -> HomeEmploymentAuthHolder.generate(parent)
            TYPE_SMALl_CORE_BOOTHS -> HomeSmallCoreHolder.generate(parent)
            TYPE_BANNER_BOOTHS -> HomeBannerHolder.generate(parent)
            TYPE_LIVE_BOOTHS -> HomeLiveHolder.generate(parent)
            TYPE_CLASS_BOOTHS -> HomeClassHolder.generate(parent)
            TYPE_CONTENT_BOOTHS -> HomeContentListHolder.generate(parent)
            TYPE_CONSULT_NUMBER_BOOTH -> HomeConsultNumberHolder.generate(parent)
            TYPE_NEW_EMPLOYMENT_AUTH_BOOTH -> HomeNewEmploymentAuthHolder.generate(parent)
            TYPE_FEVER_CLINIC_BOOTH -> HomeFeverClinicHolder.generate(parent)
            TYPE_PATIENT_ABNORMAL_BOOTH -> HomePatientAbnormalDataHolder.generate(parent)
            else -> HomeDefaultHolder.generate(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHomeHolder, position: Int) {
        // If no bean exists at the position, bindData is skipped and the holder keeps whatever it
        // showed before.
        val homeBean = mDataList.getOrNull(position)
        homeBean?.let {
            holder.bindData(homeBean)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
}
