package com.velnovel.youyibang.homeModule.view

/**
 * 点击回调
 */
interface OnSegmentTabClickListener {

    // 点击tab
    fun segmentTabClicked(clickIndex: Int)

    //重复点击
    fun segmentTabReClicked(clickIndex: Int)
}
