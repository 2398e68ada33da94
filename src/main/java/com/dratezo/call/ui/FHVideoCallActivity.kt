/*
 * Shows a full-screen VideoCallView built from the "VideoParams" extra. Launches that only bring
 * the task to the front, and instances that are not the task root, finish at once. isPause follows
 * visibility. On resume, an active small floating video is stopped and the view is reset. The back
 * key is swallowed.
 */
package com.dratezo.call.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.dratezo.call.constant.FHCallConstant
import com.dratezo.call.model.VideoParams
import com.dratezo.call.service.FHVideoSmallFloatService
import com.dratezo.call.views.VideoCallView
import com.gyf.immersionbar.ImmersionBar

class FHVideoCallActivity : AppCompatActivity() {

    private var videoCallView: VideoCallView? = null
    private var videoParams: VideoParams? = null
    public var isPause = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val intent = intent
            if (intent != null) {
                // A launch that only reorders an existing task finishes here, so the call screen
                // already in the task is kept and no second one is built.
                if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                    finish()
                    return
                }
            }
            // The activity must be the root of its task; otherwise it finishes before any view is
            // created.
            if (!isTaskRoot) {
                finish()
                return
            }
        } catch (ex: Exception) {

        }
        // Sets up a transparent status bar with dark icons, without fitting system windows.
        initImmersionBar()
        // Null when the extra is missing, and the view is then built with null params.
        videoParams =  intent?.getSerializableExtra("VideoParams") as VideoParams?
        videoCallView =
            VideoCallView(this, videoParams)
        // The custom view is the whole layout, with no XML involved.
        setContentView(videoCallView)
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (videoCallView != null) {
            // Lets the call view release what it holds when the activity goes away.
            videoCallView!!.recycle()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to this running instance marks it active again.
        isPause = false
    }


    override fun onResume() {
        super.onResume()
        isPause = false
        // When the call was shrunk to the floating video, coming back stops that service and
        // restores the full view.
        if (FHCallConstant.isFloatVideo) {
            FHVideoSmallFloatService.stopService(this)
            videoCallView?.resetView()
        }
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both set the flag, so it stays true until the next resume or new
        // intent.
        isPause = true
    }

    override fun onStop() {
        super.onStop()
        isPause = true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false for back without calling super, so Activity's own back handling is
            // skipped here.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
