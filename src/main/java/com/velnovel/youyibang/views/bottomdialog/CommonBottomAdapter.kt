/*
 * Adapts strings for the bottom dialog, showing each one and colouring it blue if it equals
 * selectPos, dark grey otherwise.
 */
package com.velnovel.youyibang.views.bottomdialog

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velnovel.youyibang.R

class CommonBottomAdapter(lastPos : String?=""):
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_bottom_dialog)  {
    /**
     * A null lastPos becomes an empty string, so no item is highlighted unless an item is itself
     * empty.
     */
    var selectPos: String = lastPos ?: ""
    override fun convert(holder: BaseViewHolder, data: String?) {
        // Null entries leave the row untouched.
        data?.let {
            val tvItem = holder.getView<TextView>(R.id.tv_item)
            tvItem.text = it
            if (it != selectPos) {
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
            }else {
                tvItem.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue_2173F9))
            }
        }
    }

}
