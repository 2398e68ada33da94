/*
 * Base for home-list holders bound from a BaseHomeDataBean, giving subclasses the hosting Activity
 * and a precomputed content width.
 */
package com.velnovel.youyibang.homeModule.holder

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dratezo.common.utils.LocalDisplay
import com.dratezo.common.utils.Utils
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean

abstract class BaseHomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws ClassCastException unless the item view was inflated with an Activity context.
     */
    protected val mContext: Activity = itemView.context as Activity
    /**
     * Screen width minus 30 dp: 1080 px at density 3 gives 1080 - 90 = 990 px.
     */
    protected val mWidth: Float = Utils.getScreenWidth(mContext) - LocalDisplay.dp2px(30f)
    abstract fun bindData(dataBean: BaseHomeDataBean)
}
