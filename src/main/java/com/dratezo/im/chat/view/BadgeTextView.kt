/*
 * Shows a count as a badge: a count of zero or less hides the view; any other count makes it
 * visible, sizes its width from the number of digits and sets text from BadgeUtil, in the limited
 * form only when asked.
 */
package com.dratezo.im.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

/**
 * 功能：显示聊天信息badge
 */
class BadgeTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * 设置数量badge
     */
    fun setNum(num: Int) {
        // Passes false for needLimit, so the text comes from BadgeUtil.getBadgeStr.
        setNumWithLimit(num, false)
    }

    /**
     * 设置数量badge
     */
    fun setNum(num: Int, needLimit: Boolean) {
        // Makes the view visible before delegating, but setNumWithLimit still hides it again when
        // num is zero or less.
        visibility = View.VISIBLE
        setNumWithLimit(num, needLimit)
    }

    private fun setNumWithLimit(num: Int, needLimit: Boolean) {
        if (num <= 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            //设置布局宽度
            val layoutParams = layoutParams
            // Two or more digits, e.g. 25, let the width wrap the text; one digit, e.g. 7, gets a
            // width equal to the height, so the badge is square.
            if (num >= 10) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.width = layoutParams.height
            }
            // Assigning the params back is what applies the changed width.
            setLayoutParams(layoutParams)

            //设置文字
            text = if (needLimit) {
                BadgeUtil.getBadgeStrWithLimit(num)
            } else {
                BadgeUtil.getBadgeStr(num)
            }
        }
    }
}
