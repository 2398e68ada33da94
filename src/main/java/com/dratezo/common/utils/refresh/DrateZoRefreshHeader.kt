/*
 * Header view for SmartRefreshLayout's pull-down refresh. It inflates its own layout and drives a
 * progress bar and an arrow from onStateChanged. Two rotations are built once, configured in init
 * and reused on every state change; they turn the arrow half a turn about its center in opposite
 * directions. Loading and finish states clear any held rotation, release states start the upward
 * turn, and the remaining states start the downward one. The other callbacks are empty.
 */
package com.dratezo.common.utils.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.dratezo.common.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * 下拉拉刷新头部UI入口
 */
class DrateZoRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    /** 箭头状态转变 */
    private val ROTATE_ANIM_DURATION:Int = 180
    /** 转变为向上箭头 */
    private val mRotateUpAnim: RotateAnimation = RotateAnimation(
        0.0F,
        -180.0F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    /** 转变为向下箭头 */
    private val mRotateDownAnim: RotateAnimation = RotateAnimation(
        -180.0F,
        0.0F,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    /** 进度条 */
    private var mProgressBar:ProgressBar?= null
    /** 箭头 */
    private var mArrowImageView:ImageView ?= null

    /**
     * The inflation must come first so that the two lookups find the layout's progress bar and
     * arrow.
     */
    init {
        inflate(context, R.layout.common_refresh_layout_header, this)
        mProgressBar = findViewById(R.id.common_header_progressbar)
        mArrowImageView = findViewById(R.id.common_header_arrow)
        // Both rotations last 180 ms. fillAfter keeps the arrow at the final angle, -180 degrees
        // after the up turn and 0 after the down turn, until clearAnimation runs.
        mRotateUpAnim.duration = ROTATE_ANIM_DURATION.toLong()
        mRotateUpAnim.fillAfter = true
        mRotateDownAnim.duration = ROTATE_ANIM_DURATION.toLong()
        mRotateDownAnim.fillAfter = true
    }

    override fun getView(): View {
        return this;//真实的视图就是自己，不能返回null
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    /**
     * 动画结束
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState) {
       // States fall into four groups: active loading, ready to release, finished, and everything
       // else such as None or PullDownToRefresh. The groups differ only in progress bar visibility
       // and in what happens to the arrow's animation.
       when (newState) {
            RefreshState.Refreshing, RefreshState.Loading, RefreshState.TwoLevel -> {
                run {
                    mProgressBar?.visibility = View.VISIBLE
                    // Drops the angle held by fillAfter, so the arrow no longer keeps the rotation
                    // from the last turn.
                    mArrowImageView?.clearAnimation()
                    mArrowImageView?.visibility = View.GONE
                }
            }
            RefreshState.ReleaseToRefresh, RefreshState.ReleaseToLoad, RefreshState.ReleaseToTwoLevel -> {
                run {
                    mProgressBar?.visibility = View.VISIBLE
                    mArrowImageView?.visibility = View.GONE
                    // Rotates the arrow from 0 to -180 degrees about its center over 180 ms and
                    // holds it at -180 afterwards.
                    mArrowImageView?.startAnimation(mRotateUpAnim)
                }
            }
            RefreshState.RefreshFinish, RefreshState.LoadFinish, RefreshState.TwoLevelFinish -> {
                run {
                    mProgressBar?.visibility = View.GONE
                    mArrowImageView?.visibility = View.GONE
                    // Clearing the animation here resets the arrow's held angle once a refresh,
                    // load or second-level pull has finished.
                    mArrowImageView?.clearAnimation()
                }
            }
            else -> {
                // Turns the arrow from -180 back to 0 degrees. This branch runs on every change
                // into a state outside the three groups above, so the turn restarts each time.
                run {
                    mProgressBar?.visibility = View.VISIBLE
                    mArrowImageView?.visibility = View.GONE
                    mArrowImageView?.startAnimation(mRotateDownAnim)
                }
            }
        }
    }
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int) {}


}
