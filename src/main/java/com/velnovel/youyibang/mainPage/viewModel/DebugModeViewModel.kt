/*
 * Listens for device shakes and, on each shake, asks the user whether to open the
 * environment-setting screen. initShakeListener creates the listener once, binds the shake
 * callback to the given context and starts it. stopShakeListener stops and drops the listener, so
 * a later init builds a fresh one.
 */
package com.velnovel.youyibang.mainPage.viewModel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.milatro.enviromentswitch.EnvironmentSettingActivity
import com.milatro.enviromentswitch.ShakeListener
import com.dalbevio.appledialog.appleDialogBuilder
import com.velnovel.youyibang.utils.JumpUtils

class DebugModeViewModel : ViewModel() {

    private var shakeListener: ShakeListener? = null

    fun initShakeListener(context: Context) {
        if (shakeListener == null) {
            shakeListener = ShakeListener(context)
        }
        // The callback is replaced on every call, so the dialog uses the context from the latest
        // init.
        shakeListener?.setOnShakeListener(object : ShakeListener.OnShakeListenerCallBack {
            override fun onShake() {
                showDebugModeDialog(context)
            }
        })
        shakeListener?.start()
    }

    fun stopShakeListener() {
        if (shakeListener != null) {
            shakeListener?.stop()
            shakeListener = null
        }
    }

    private fun showDebugModeDialog(context: Context) {
        // The dialog cannot be cancelled, so only the two buttons close it; confirming dismisses
        // it first and then starts the activity.
        appleDialogBuilder(context)
                .setTitle("提示")
                .setSubtitle("检测到需要进入开发者模式，确定是否进入?")
                .setCancelable(false)
                .setNegativeListener("取消") {
                    it.dismiss()
                }
                .setPositiveListener("确定") {
                    it.dismiss()
                    JumpUtils.startActivity(context, EnvironmentSettingActivity::class.java)
                }
                .build().show()
    }


}
