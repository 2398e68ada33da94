/*
 * A tab chip that inflates its own layout into itself and finds one text view there. That text
 * view shows the title and switches between two background-and-text-colour looks. Selection is set
 * only from outside through setTabSelected, and the item does not change its own look when tapped.
 */
package com.velnovel.youyibang.homeModule.actionSheet

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velnovel.youyibang.R

class HomeActionSheetTabItem : ConstraintLayout {

    private var mTextView: TextView? = null

    private var isSelectedTab = false

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so the layout is inflated and mTextView looked up
     * once per instance; if the layout lacks that id, mTextView stays null and every later call
     * does nothing.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.item_action_sheet_top_tab_layout, this)
        mTextView = findViewById(R.id.tv_home_action_sheet_item_tab)
    }

    fun setTabItemTitle(title: String?) {
        mTextView?.text = title
    }

    /**
     * The look is applied immediately on every call, so passing the same value again just
     * reapplies the same drawable and colour.
     */
    fun setTabSelected(selected: Boolean) {
        this.isSelectedTab = selected
        if (selected) {
            setTabItemSelectState()
        } else {
            setTabItemNormalState()
        }
    }

    private fun setTabItemNormalState() {
        mTextView?.background = ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_corner_15)
        mTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
    }

    private fun setTabItemSelectState() {
        mTextView?.background = ContextCompat.getDrawable(context, R.drawable.shape_e8f1fe_corner_15)
        mTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_blue_2173F9))
    }
}
