// Stand-in for FloatingX (io.github.petterpx:floatingx, not served): one app-wide floating view, put over the content
// of the resumed activity by show() and taken off by hide(); it follows the user to each newly resumed activity while shown.
package com.petterp.floatingx

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.Direction
import com.petterp.floatingx.impl.FxScrollImpl
import com.petterp.floatingx.impl.lifecycle.FxTagActivityLifecycleImpl

object FloatingX {
    private var builder: Builder? = null
    private var host: Activity? = null
    private var showing = false
    private var lifecycleOn: Application? = null

    class Builder {
        internal var view: View? = null
        internal var params: FrameLayout.LayoutParams? = null
        internal var direction = Direction.LEFT_OR_TOP
        internal var topBorderMargin = 0f
        internal var tagLifecycle: FxTagActivityLifecycleImpl? = null
        internal var enabled = false

        fun setLayoutView(view: View, params: FrameLayout.LayoutParams) = apply { this.view = view; this.params = params }
        fun setGravity(direction: Direction) = apply { this.direction = direction }
        /**
         * This setter and the others that only return this ignore their argument in this stub. The
         * library acts on them, for example letting the user drag the view and snapping it to a
         * screen edge. Here the view stays where the gravity and the top margin put it.
         */
        fun setEnableLog(enable: Boolean) = this
        fun setEnableEdgeAdsorption(enable: Boolean) = this
        fun setEnableScrollOutsideScreen(enable: Boolean) = this
        fun setTopBorderMargin(margin: Float) = apply { topBorderMargin = margin }
        fun setEnableTouch(enable: Boolean) = this
        fun setEnableAllBlackClass(enable: Boolean) = this
        fun setTagActivityLifecycle(lifecycle: FxTagActivityLifecycleImpl) = apply { tagLifecycle = lifecycle }
        fun setScrollListener(listener: FxScrollImpl) = this
        fun enableFx() {
            enabled = true
        }
    }

    class Control internal constructor() {
        fun show() {
            showing = true
            attach()
        }

        fun hide() {
            showing = false
            builder?.view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        }
    }

    private val control = Control()

    fun init(block: Builder.() -> Unit) {
        val b = Builder().apply(block)
        builder = b
        val context = b.view?.context
        if (host == null && context is Activity) host = context
        val app = context?.applicationContext as? Application
        if (app != null && app !== lifecycleOn) {
            lifecycleOn = app
            app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    builder?.tagLifecycle?.onCreated(activity, bundle)
                }
                override fun onActivityResumed(activity: Activity) {
                    host = activity
                    if (showing) attach()
                }
                override fun onActivityDestroyed(activity: Activity) {
                    if (host === activity) host = null
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
            })
        }
    }

    fun control(): Control = control

    private fun attach() {
        val b = builder ?: return
        val view = b.view ?: return
        if (!b.enabled) return
        val content = host?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        val params = FrameLayout.LayoutParams(b.params ?: FrameLayout.LayoutParams(-2, -2))
        params.gravity = b.direction.gravity
        params.topMargin = b.topBorderMargin.toInt()
        content.addView(view, params)
    }
}
