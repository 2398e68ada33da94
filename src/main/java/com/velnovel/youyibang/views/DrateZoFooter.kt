/*
 * Supplies a scroll-type SpringView footer that shows either a progress bar or a bottom line under
 * the list. getView inflates the layout, caches its three child views, sets the given bottom text
 * and starts in progress mode. Callers then switch modes with showProgress, showBottomLine or
 * showNothing, and isInProgress reports the last mode set.
 */
package com.velnovel.youyibang.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.liaoinstan.springview.container.BaseScrollFooter
import com.liaoinstan.springview.widget.SpringView
import com.velnovel.youyibang.R

/**
 * spring view底部上拉组件
 */
class DrateZoFooter(private val mBottomText: String) : BaseScrollFooter() {

    private var rootView: View? = null

    private var progress_auto: ProgressBar? = null
    private var lay_auto_bottom_line: View? = null
    private var text_bottom: TextView? = null

    /**
     * Set by every show method; getView resets it to true when it inflates the views.
     */
    private var isInProgress = false


    init {
        type = SpringView.Type.SCROLL
    }

    override fun getView(inflater: LayoutInflater?, viewGroup: ViewGroup?): View? {
        rootView = inflater?.inflate(R.layout.dalbevio_health_auto_footer_layout, viewGroup, false)
        progress_auto = rootView?.findViewById(R.id.progress_auto)
        lay_auto_bottom_line = rootView?.findViewById(R.id.lay_auto_bottom_line)
        text_bottom = rootView?.findViewById(R.id.text_bottom)
        text_bottom?.text = mBottomText
        showProgressOrBottomLine(true)
        return rootView
    }

    override fun onScrollBottom() {

    }

    override fun onScreenFull(rootView: View?, screenFull: Boolean) {
        // Hides the whole footer when the content does not fill the screen, so a short list shows
        // no loading row.
        rootView?.visibility = if (screenFull) View.VISIBLE else View.GONE
    }

    override fun onFooterMove(rootView: View?, dy: Int) {

    }

    override fun onScrollOut() {

    }

    /**
     * Before getView runs, the cached views are null, so this only updates the flag.
     */
    private fun showProgressOrBottomLine(isProgress: Boolean) {
        this.isInProgress = isProgress
        progress_auto?.visibility = if (isProgress) View.VISIBLE else View.GONE
        // The progress bar and the bottom line always get opposite visibility, so they are never
        // shown together.
        lay_auto_bottom_line?.visibility = if (isProgress) View.GONE else View.VISIBLE
    }

    fun showProgress() {
        showProgressOrBottomLine(true)
    }

    fun showBottomLine() {
        showProgressOrBottomLine(false)
    }

    fun showNothing() {
        this.isInProgress = false
        progress_auto?.visibility = View.GONE
        lay_auto_bottom_line?.visibility = View.GONE
    }

    fun isInProgress(): Boolean {
        return isInProgress
    }
}
