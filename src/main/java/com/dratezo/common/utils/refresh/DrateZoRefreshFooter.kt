/*
 * Footer view for SmartRefreshLayout's pull-up loading. It inflates its own layout and switches a
 * progress bar, an arrow and a text view between visible and gone as the layout reports state
 * changes. The text holds either the constructor's no-more message or the load-more prompt,
 * depending on the last setNoMoreData call. onStateChanged sets the arrow to GONE in every branch.
 * Most other callbacks are empty, so drag distance and colors do not change the view.
 */
package com.dratezo.common.utils.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.dratezo.common.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * 上拉加载底部UI入口
 */
class DrateZoRefreshFooter @JvmOverloads constructor(
    context: Context,
    noMoreText: String?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Used by setNoMoreData(true) when the constructor received a null noMoreText.
     */
    private val defaultNoMoreText:String = "到底了"
    /**
     * Shown by setNoMoreData(false); until setNoMoreData first runs, the text view keeps whatever
     * text the layout gives it.
     */
    private val defaultLoadMoreText:String = "上拉加载"
    /** 进度条 */
    private var mProgressBar: ProgressBar? = null

    /** 箭头显示 */
    private var mArrowView: ImageView? = null

    /** 数据更新完成文案 */
    private var mMoreTextView: TextView? = null

    /** 数据更新文案 */
    private var mMoreText:String = ""

    /**
     * Inflating with this as root attaches the layout's children to this LinearLayout, so the
     * findViewById calls must come after it.
     */
    init {
        inflate(context, R.layout.common_refresh_layout_footer, this)
        mProgressBar = findViewById(R.id.common_footer_progressbar)
        mArrowView = findViewById(R.id.common_footer_arrow)
        mMoreTextView = findViewById(R.id.common_footer_text)
        mMoreText = noMoreText ?: defaultNoMoreText
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move together with the content as it is pulled up.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * 动画结束
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Refreshing, Loading and TwoLevel show only the progress bar. The finish states hide all
        // three views. Any other state, such as None or PullUpToLoad, shows only the text.
        when (newState) {
            RefreshState.Refreshing, RefreshState.Loading, RefreshState.TwoLevel -> {
                run {
                    mProgressBar?.visibility = View.VISIBLE
                    mArrowView?.visibility = View.GONE
                    mMoreTextView?.visibility = GONE
                }
            }
            RefreshState.RefreshFinish,RefreshState.LoadFinish, RefreshState.TwoLevelFinish -> {
                run {
                    mProgressBar?.visibility = View.GONE
                    mArrowView?.visibility = GONE
                    mMoreTextView?.visibility = GONE
                }
            }
            else -> {
                run {
                    mProgressBar?.visibility = View.GONE
                    mArrowView?.visibility = GONE
                    mMoreTextView?.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Returns its argument unchanged. With a null constructor text, true shows defaultNoMoreText
     * and false shows defaultLoadMoreText.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            mMoreTextView?.text = mMoreText
        } else {
            mMoreTextView?.text = defaultLoadMoreText
        }
        return noMoreData
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }
}
