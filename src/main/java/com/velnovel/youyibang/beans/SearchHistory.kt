/*
 * One past search term as a list row; its item type maps it to the adapter's normal history item
 * view, unlike the "more" row.
 */
package com.velnovel.youyibang.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velnovel.youyibang.prescription.chat.adapter.HistorySearchAdapter

import java.io.Serializable

//历史搜索记录
data class SearchHistory(var history: String) : Serializable, MultiItemEntity {
    override val itemType: Int
        get() = HistorySearchAdapter.TYPE_ITEM
}
