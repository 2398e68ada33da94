/*
 * Footer row for the home list whose visibility is controlled only by the caller through
 * showNoMoreView, because bindData does nothing with the item bean.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean

class HomeNoMoreHolder(itemView: View) : BaseNewHomeHolder(itemView) {
    companion object {
        fun generate(viewGroup: ViewGroup): BaseNewHomeHolder {
            val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_home_no_more, viewGroup, false)
            return HomeNoMoreHolder(itemView)
        }
    }

    /**
     * Ignores dataBean, so binding alone never changes whether this row is visible.
     */
    override fun bindData(dataBean: HomeConsultingItemBean) {

    }

    /**
     * 是否显示无数据视图
     */
    fun showNoMoreView(show: Boolean) {
        // true restores VISIBLE with WRAP_CONTENT height; false sets GONE with zero height.
        if (show) {
            itemView.visibility = View.VISIBLE
            itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        } else {
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
        }
    }

}
