/*
 * Placeholder holder for an empty consultation or follow-up section on the home page; generate
 * inflates its fixed layout, and the holder shows only that layout.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean

/**
 * 首页应诊/随访 展示为空的holder
 */
class HomeNewDefaultHolder:BaseNewHomeHolder {


    constructor(itemView: View) : super(itemView) {

    }

    companion object {
        fun generate(viewGroup: ViewGroup): BaseNewHomeHolder {
            val inflate = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.holder_home_default_layout, viewGroup, false)
            return HomeNewDefaultHolder(inflate)
        }
    }

    /**
     * Nothing is bound from the item bean, so the placeholder looks the same for every item.
     */
    override fun bindData(dataBean: HomeConsultingItemBean) {

    }

}
