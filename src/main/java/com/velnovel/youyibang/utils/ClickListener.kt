package com.velnovel.youyibang.utils

/**
 * @ClassName: ClickListener
 * @Desc: SpannableString 文本中点击事件监听接口
 */
interface ClickListener {
    /**
     * Called with no arguments when the span is tapped.
     */
    fun onClick()
}
