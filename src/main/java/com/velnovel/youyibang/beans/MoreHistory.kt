/*
 * Marker row for the search history list; its item type makes the adapter draw the "more" entry
 * instead of a history item.
 */
package com.velnovel.youyibang.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velnovel.youyibang.prescription.chat.adapter.HistorySearchAdapter

import java.io.Serializable

data class MoreHistory(var more: Boolean) : Serializable, MultiItemEntity {
    override val itemType: Int
        get() = HistorySearchAdapter.TYPE_MORE
}
