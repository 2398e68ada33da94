/*
 * Shows search-history entries as a list of two row kinds: plain history terms and a trailing
 * "more" row. Each entity's item type selects the layout registered in the constructor. The "more"
 * row's icon posts true on the CLICK_MORE LiveDataBus channel, so an observer elsewhere decides
 * what expanding means.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratezo.common.utils.livebus.LiveDataBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.MoreHistory
import com.velnovel.youyibang.beans.SearchHistory

class HistorySearchAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    var context: Context? = null
    var items: List<MultiItemEntity>? = null


    companion object {
        /**
         * These values must match what the entities return as their item type, or the row gets no
         * matching layout or branch.
         */
        var TYPE_ITEM: Int = 0
        var TYPE_MORE: Int = 1
        const val CLICK_MORE = "click_more"
    }

    constructor(context: Context?, items: List<MultiItemEntity>?) : super(items) {
        this.context = context
        this.items = items;
        addItemType(TYPE_ITEM, R.layout.item_hot_drugs_search)
        addItemType(TYPE_MORE, R.layout.item_hot_drugs_search_more)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            TYPE_ITEM -> {
                // An entity of another class bound under this type shows null text instead of
                // failing.
                helper.setText(R.id.flexText, (item as? SearchHistory)?.history)
            }
            TYPE_MORE -> {
                (item as? MoreHistory)?.let { history ->
                    if (history.more) {
                        helper.getView<ImageView>(R.id.iv_more).setOnClickListener {
                            LiveDataBus.get().with(CLICK_MORE).postValue(true)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                }
            }
        }

    }
}
