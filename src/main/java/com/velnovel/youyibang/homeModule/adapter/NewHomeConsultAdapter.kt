/*
 * Lists consultation conversations followed by one footer row. getItemCount is the data size plus
 * one, and the extra last position always becomes a HomeNoMoreHolder whose visibility follows
 * showNoMore. setNewData replaces the rows for a first load and addData appends a page. Both
 * redraw everything, including the footer.
 */
package com.velnovel.youyibang.homeModule.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velnovel.youyibang.homeModule.holder.BaseNewHomeHolder
import com.velnovel.youyibang.homeModule.holder.HomeChatGroupTitleHolder
import com.velnovel.youyibang.homeModule.holder.HomeConsultChatHolder
import com.velnovel.youyibang.homeModule.holder.HomeGroupConsultChatHolder
import com.velnovel.youyibang.homeModule.holder.HomeNewDefaultHolder
import com.velnovel.youyibang.homeModule.holder.HomeNoMoreHolder
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean

class NewHomeConsultAdapter : RecyclerView.Adapter<BaseNewHomeHolder>() {

    companion object {
        const val TYPE_GROUP_TITLE = 1//对话中 标题
        const val TYPE_CONSULT_ITEM = 2//普通消息条目（单聊，群聊）
        const val TYPE_NO_MORE = 3//无更多
        const val TYPE_GROUP_CONSULT_ITEM = 4//群聊字样
        const val TYPE_DEFAULT = 10001
    }

    val mDataList = ArrayList<HomeConsultingItemBean>()

    //是否显示没有更多
    var showNoMore = false


    //第一次加载
    fun setNewData(dataList: List<HomeConsultingItemBean>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    //加载更多
    fun addData(dataList: List<HomeConsultingItemBean>) {
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first. With three beans, positions 0 to 2 are data and position 3
        // is the footer.
        if (position == mDataList.size) {
            return TYPE_NO_MORE
        }
        val homeBean = mDataList.getOrNull(position)
        return if (homeBean == null) {
            TYPE_DEFAULT
        } else {
            // isGroup is tested before chatType, so a title bean counts as a section title even if
            // its chatType is GROUP. A null isGroup counts as false.
            if (homeBean.isGroup == true) {
                TYPE_GROUP_TITLE
            } else {
                val chatType = homeBean.chatType
                if ("GROUP" == chatType) {
                    TYPE_GROUP_CONSULT_ITEM
                } else {
                    TYPE_CONSULT_ITEM
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNewHomeHolder {
        return when (viewType) {
            TYPE_GROUP_TITLE -> HomeChatGroupTitleHolder.generate(parent)
            TYPE_CONSULT_ITEM -> HomeConsultChatHolder.generate(parent)
            TYPE_NO_MORE -> HomeNoMoreHolder.generate(parent)
            TYPE_GROUP_CONSULT_ITEM -> HomeGroupConsultChatHolder.generate(parent)
            else -> HomeNewDefaultHolder.generate(parent)
        }
    }

    override fun onBindViewHolder(holder: BaseNewHomeHolder, position: Int) {
        // showNoMore is read only here, so a change to it shows up after the next notify, such as
        // from setNewData or addData. The as? cast makes this a no-op if a non-footer holder sits
        // at this position.
        if (position == mDataList.size) {
            (holder as? HomeNoMoreHolder)?.showNoMoreView(showNoMore)
            return
        }
        val homeBean = mDataList.getOrNull(position)
        if (homeBean != null) {
            holder.bindData(homeBean)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size + 1
    }
}
