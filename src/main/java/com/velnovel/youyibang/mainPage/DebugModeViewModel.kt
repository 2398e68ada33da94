/*
 * Listens for device shakes and, on each shake, shows a non-cancelable dialog asking whether to
 * enter developer mode; confirming opens EnvironmentSettingActivity. The single shakeListener
 * field is shared by both public methods: initShakeListener creates and starts it, and
 * stopShakeListener stops and clears it. The dialog uses the context passed to initShakeListener.
 */
package com.velnovel.youyibang.mainPage

import android.content.Context
import androidx.lifecycle.ViewModel
import com.milatro.enviromentswitch.EnvironmentSettingActivity
import com.milatro.enviromentswitch.ShakeListener
import com.dalbevio.appledialog.appleDialog
import com.dalbevio.appledialog.appleDialogBuilder
import com.velnovel.youyibang.utils.JumpUtils

class DebugModeViewModel : ViewModel(){

    private var shakeListener : ShakeListener? = null

    /**
     * 摇晃传感器初始化
     */
    fun initShakeListener(context : Context){
        // The listener is created only once, but the callback is set again and start is called on
        // every init.
        if (shakeListener == null) {
            shakeListener = ShakeListener(context)
        }
        shakeListener?.setOnShakeListener(object : ShakeListener.OnShakeListenerCallBack{
            override fun onShake() {
                // The callback keeps the context given to init until the listener is stopped.
                showDebugModeDialog(context)
            }
        })
        shakeListener?.start()
    }

    /**
     * 配置环境选择的摇晃传感器停止
     */
    fun stopShakeListener(){
        if (null != shakeListener){
            shakeListener?.stop()
            // Clearing the field lets a later init build a fresh listener.
            shakeListener = null
        }
    }

    /**
     * 显示debug模式弹窗
     */
    private fun showDebugModeDialog(context: Context) {
        appleDialogBuilder(context)//传递上下文参数
            .setTitle("提示")
            .setSubtitle("检测到需要进入开发者模式，确定是否进入?")
            .setCancelable(false)
            .setNegativeListener("取消") { dialog: appleDialog -> dialog.dismiss() }
            .setPositiveListener("确定") { dialog: appleDialog ->
                dialog.dismiss()
                JumpUtils.startActivity(context, EnvironmentSettingActivity::class.java)
            }
            .build()
            .show()
    }
}
