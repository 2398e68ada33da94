/*
 * A fallback home row. It inflates holder_home_default_layout, and bindData ignores its argument,
 * so the row always shows the layout unchanged.
 */
package com.velnovel.youyibang.homeModule.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean

class HomeDefaultHolder(itemView: View) : BaseHomeHolder(itemView) {

    override fun bindData(dataBean: BaseHomeDataBean) {

    }

    companion object {
        /**
         * Inflates without attaching, leaving that to the RecyclerView.
         */
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.holder_home_default_layout,
                viewGroup,
                false
            )
            val holder = HomeDefaultHolder(view)
            return holder
        }
    }


}
