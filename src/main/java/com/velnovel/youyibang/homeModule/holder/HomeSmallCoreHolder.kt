/*
 * Shows a home-screen booth's resource list in a single horizontal row, with a custom scrollbar
 * under it that follows the list's scrolling. The generate function inflates the layout and builds
 * the holder. The init block attaches the layout manager and adapter, then adds a scroll listener
 * that turns the scroll position into scrollbar progress. bindData first applies the famous-doctor
 * style to the container and the adapter, then swaps in the resources and hides or shows the item
 * and the scrollbar.
 */
package com.velnovel.youyibang.homeModule.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.adapter.NewHomeSmallCoreAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.view.HorScrollbar

class HomeSmallCoreHolder(itemView: View) : BaseHomeHolder(itemView) {

    private var mConstraintLayout: ConstraintLayout = itemView.findViewById(R.id.cl_home_small_core_view)
    private val smallCoreRecyleView: RecyclerView = itemView.findViewById(R.id.recycler_view_home_small_core)
    private val hbScrollbar: HorScrollbar = itemView.findViewById(R.id.hor_scroll_bar_small_core)

    /**
     * One span with horizontal orientation puts every item in one row that scrolls sideways;
     * mContext comes from the base holder.
     */
    private val gridLayoutManager: GridLayoutManager = GridLayoutManager(mContext, 1, RecyclerView.HORIZONTAL, false)

    private var smallCoreAdapter: NewHomeSmallCoreAdapter? = NewHomeSmallCoreAdapter(null, false)

    companion object {
        fun generate(viewGroup: ViewGroup): BaseHomeHolder {

            var itemview = LayoutInflater.from(viewGroup.context).inflate(R.layout.holder_small_core_layout, viewGroup, false)

            return HomeSmallCoreHolder(itemview)

        }
    }

    init {
        smallCoreRecyleView.layoutManager = gridLayoutManager
        smallCoreRecyleView.adapter = smallCoreAdapter


        smallCoreRecyleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //计算当前RecyclerView可滑动的总距离
                val scrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                // The range is zero when the content fits the visible width; skipping that case
                // avoids dividing by zero. Example: a range of 1000 and an offset of 500 give a
                // ratio of 0.5, so the progress is 0.25.
                if (scrollRange != 0) {
                    //滚动条进度取滑动比例的一半
                    hbScrollbar.setProgress(recyclerView.computeHorizontalScrollOffset() * 1.0f / scrollRange / 2)
                }
            }
        })
    }

    override fun bindData(dataBean: BaseHomeDataBean) {
        // Anything other than a Booth returns early, so the views keep whatever the previous
        // binding set.
        if (dataBean.wrapBean !is Booth) {
            return
        }
        val booth = dataBean.wrapBean as Booth?

        //是否是名医版
        setIsFamousDoctor(dataBean.isFamousDoctor)

        //绑定数据
        if (booth != null) {
            booth.resourceModule?.let {
                it.resources?.let {
                    smallCoreAdapter?.setNewData(it)
                    smallCoreAdapter?.notifyDataSetChanged()
                    // A recycled holder may have been collapsed before, so a non-empty list
                    // restores WRAP_CONTENT. An empty list makes the item GONE with zero height.
                    if (it.size > 0) {
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    } else {
                        itemView.visibility = View.GONE
                        itemView.layoutParams.height = 0
                    }


                    // The scrollbar appears only with more than four resources: four stay hidden,
                    // five show it.
                    if (it.size <= 4) {
                        hbScrollbar.visibility = View.GONE
                    } else {
                        hbScrollbar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 是否是名医版
     */
    private fun setIsFamousDoctor(isfamousDoctor: Boolean) {
        if (isfamousDoctor) {
            mConstraintLayout.background = ContextCompat.getDrawable(mContext, R.drawable.shape_1f3356_corner_8)
        } else {
            mConstraintLayout.background = ContextCompat.getDrawable(mContext, R.drawable.shape_white_8)
        }

        //adapter也绑定一下
        smallCoreAdapter?.mIsFamousDoctor = isfamousDoctor
    }

}
