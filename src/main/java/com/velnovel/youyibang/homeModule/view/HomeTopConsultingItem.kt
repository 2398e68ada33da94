/*
 * Inflates a consulting row into this layout, caches its three text views and lets callers set the
 * category name, the consultation count and the famous-doctor styling. The count view gets its
 * typeface from HomeTypefaceManager once, at construction. setIsFamousDoctor switches the text
 * colours and the trailing arrow icon between two themes.
 */
package com.velnovel.youyibang.homeModule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.velnovel.youyibang.R
import com.velnovel.youyibang.loginnew.HomeTypefaceManager

class HomeTopConsultingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mCategoryTextView: TextView? = null

    private var mConsultingNumTextView: TextView? = null

    private var mConsultPersonTipTextView: TextView? = null

    init {
        // Inflating with this as the root attaches the children to this layout, so the
        // findViewById calls below only work after this line.
        ConstraintLayout.inflate(context, R.layout.item_home_top_consulting_layout, this)
        mCategoryTextView = findViewById(R.id.tv_consulting_top_categroy)
        mConsultingNumTextView = findViewById(R.id.tv_consulting_top_person_number)
        mConsultPersonTipTextView = findViewById(R.id.tv_consulting_top_person_tip)

        mConsultingNumTextView?.typeface = HomeTypefaceManager.getInstance().xsgRegularTypeface
    }

    fun setHomeTopConsultingCategory(categoryName: String) {
        mCategoryTextView?.text = categoryName
    }

    fun setHomeTopConsultingCount(count: Int) {
        // The template turns the Int into a String, so the CharSequence overload of setText is
        // used; passing the Int directly would select the overload that treats it as a string
        // resource id.
        mConsultingNumTextView?.text = "$count"
    }

    /**
     * Each branch sets the same four properties, so calling again with the other value fully
     * switches the theme. Until the first call, the views keep the look they had when inflated.
     */
    fun setIsFamousDoctor(isfamousDoctor: Boolean) {
        if (isfamousDoctor) {
            mCategoryTextView?.setTextColor(Color.parseColor("#C3C9D4"))
            mConsultPersonTipTextView?.setTextColor(Color.parseColor("#C3C9D4"))
            mConsultingNumTextView?.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The arrow goes in the end (right) slot at its intrinsic size, and this call replaces
            // any other compound drawables on the category text.
            mCategoryTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_home_famous_consult_top_arrow), null)
        } else {
            mCategoryTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            mConsultPersonTipTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            mConsultingNumTextView?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            mCategoryTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.icon_home_consult_top_arrow), null)
        }
    }
}
