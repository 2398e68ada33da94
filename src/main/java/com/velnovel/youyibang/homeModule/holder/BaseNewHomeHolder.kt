/*
 * Counterpart of BaseHomeHolder for consulting-list rows bound from a HomeConsultingItemBean, with
 * the same Activity and width setup.
 */
package com.velnovel.youyibang.homeModule.holder

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.Utils
import com.velnovel.youyibang.homeModule.model.HomeConsultingItemBean

abstract class BaseNewHomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The item view must come from an Activity context, or this cast throws.
     */
    protected val mContext: Activity = itemView.context as Activity
    protected val mWidth: Float = Utils.getScreenWidth(mContext) - LocalDisplay.dp2px(30f)
    abstract fun bindData(dataBean: HomeConsultingItemBean)
}
