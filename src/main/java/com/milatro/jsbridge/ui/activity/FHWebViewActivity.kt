/*
 * Hosts an FHWebViewFragment inside the JS-bridge base activity. onCreate sets the layout, reads
 * the url, title, navType and main-page extras, asks the window for translucency and hardware
 * acceleration, and then adds the fragment. After recreation the existing fragment is reused. Key
 * presses go to the fragment first and fall back to default handling.
 */
package com.milatro.jsbridge.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.milatro.jsbridge.R
import com.milatro.jsbridge.ui.base.FHBaseJsBridgeActivity
import com.milatro.jsbridge.ui.fragment.FHWebViewFragment

class FHWebViewActivity : FHBaseJsBridgeActivity(){

    /**
     * When an intent is present, initExtras overwrites these values, with null if the extra is
     * missing.
     */
    private var url: String? = "http://www.baidu.com"
    private var title: String? = "百度测试"
    private var navType: Int = 0
    private var mainPage:Boolean = false

    private var fragment: FHWebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initFragment, because the fragment container id lives in
        // it. Extras must be read first because they feed the fragment factory.
        setContentView(initLayout())
        initExtras()
        initConfig()
        initFragment()

    }


    private fun initExtras(){
        val bundle = intent
        bundle?.let {
            url = it.getStringExtra("url")
            title = it.getStringExtra("title")
            navType = it.getIntExtra("navType",0)
            // The key "maiPage" matches the key used in startActivity. With another spelling, the
            // value would always read false.
            mainPage = it.getBooleanExtra("maiPage",false)
        }
    }
    private fun initFragment() {
        val manager: FragmentManager = supportFragmentManager
        // After a configuration change, the FragmentManager restores the fragment itself.
        // Returning here keeps a second copy from being stacked on top.
        fragment = manager.findFragmentById(R.id.fl_webview_container) as? FHWebViewFragment
        if (fragment != null) return
        fragment = FHWebViewFragment.getInstance(url, title, navType, mainPage)
        fragment?.let {
            it.userVisibleHint = true
        }
        fragment?.let {
            manager.beginTransaction()
                .replace(R.id.fl_webview_container, it)
                .addToBackStack(null)
                .commit()
        }
    }


    private fun initConfig() {
        window.setFormat(PixelFormat.TRANSLUCENT)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (ex: Exception) {
        }
    }

    private fun initLayout(): Int {
        return R.layout.activity_jsbridge_webview
    }

    /**
     * keyDown的问题拦截给webView
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every key event goes to the fragment. When no fragment exists or it does not handle the
        // event, the default handling runs.
        val recalled = fragment?.run {
            onKeyDown(keyCode, event)
        } ?: false
        return recalled || super.onKeyDown(keyCode, event)
    }


    companion object {
        fun startActivity(
            context: Context,
            url: String,
            title: String?,
            navType: Int?,
            maiPage: Boolean,
        ) {
            val intent = Intent(context, FHWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("navType", navType)
            intent.putExtra("maiPage", maiPage)
            // NEW_TASK allows starting this from a non-activity context such as an application or
            // service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
