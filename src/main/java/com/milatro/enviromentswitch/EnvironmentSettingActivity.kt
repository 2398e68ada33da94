/*
 * Screen that lets the user pick a backend environment and then restart the app so the choice
 * takes effect. Each environment row opens a confirm dialog. On confirm, the default MMKV store is
 * cleared, the chosen key is written under "env" (which EnvManager.getCurrentEnviroment reads),
 * and a restart prompt follows after 200 ms. Confirming the prompt sends a delayed message to
 * handler, which closes the app. A separate text field opens a typed URL in a web view through the
 * router service.
 */
package com.milatro.enviromentswitch

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.dalbevio.appledialog.appleDialogBuilder
import com.dratezo.modle_middle.ServiceProvider
import com.tencent.mmkv.MMKV

class EnvironmentSettingActivity : Activity() {

    private var prd_env: TextView? = null
    private var test_env: TextView? = null
    private var pTest_env: TextView? = null
    private var pre_env: TextView? = null
    private var dev_env: TextView? = null
    private var leftBtn: ImageButton? = null
    private var editTextView: EditText? = null
    private var enterH5TextView: TextView? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_enviroment_switch)
        prd_env = findViewById(R.id.prd_env)
        test_env = findViewById(R.id.test_env)
        pTest_env = findViewById(R.id.ptest_env)
        pre_env = findViewById(R.id.pre_env)
        dev_env = findViewById(R.id.dev_env)
        leftBtn = findViewById(R.id.ib_left)
        editTextView = findViewById(R.id.et_debug_page)
        enterH5TextView = findViewById(R.id.tv_enter_webview)

        // Each key passed to showDialog matches a string that EnvManager.getCurrentEnviroment maps
        // to an EnvType.
        prd_env?.setOnClickListener({
            showDialog("prd", "是否切换到生产环境？")
        })
        test_env?.setOnClickListener({
            showDialog("test", "是否切换到测试环境？")
        })
        pTest_env?.setOnClickListener({
            showDialog("ptest", "是否切换到PTest环境？")
        })
        pre_env?.setOnClickListener({
            showDialog("pre", "是否切换到预发环境？")
        })
        dev_env?.setOnClickListener({
            showDialog("dev", "是否切换到DEV环境？")
        })
        leftBtn?.setOnClickListener {
            finish()
        }
        enterH5TextView?.setOnClickListener {
            gotoH5Action(editTextView?.text.toString())
        }
    }


    private fun showDialog(env: String, message: String) {
        appleDialogBuilder(this)
            .setTitle("")
            .setSubtitle(message)
            .setCancelable(false)
            .setNegativeListener("取消") {
                it.dismiss()
            }.setPositiveListener("确定") {
                // clearAll removes every key in the default store, not only "env". It must run
                // before encode, or the new value would be wiped along with the rest.
                MMKV.defaultMMKV().clearAll()
                MMKV.defaultMMKV().encode("env", env)
                it.dismiss()
                // The restart prompt is posted to the main looper 200 ms later, after the confirm
                // dialog has been dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    showCloseAppDialog()
                }, 200)
            }.build().show()

    }

    /**
     * Any message sent here shuts the app down. finishAffinity closes this task's activities,
     * logout runs only if loginService is non-null, and System.exit ends the process so the next
     * launch starts fresh with the stored environment.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            finishAffinity()
            ServiceProvider.loginService?.logout()
            System.exit(0)
        }
    }

    private fun showCloseAppDialog() {
        appleDialogBuilder(this)
            .setTitle("提示")
            .setSubtitle("网络切换成功，请重启启动APP")
            .setCancelable(false)
            .setNegativeListener("取消") {
                // Cancelling keeps the new "env" value stored and the app running. The value is
                // picked up whenever getCurrentEnviroment is next called.
                it.dismiss()
            }.setPositiveListener("确定") {
                // The 100 ms delay lets the dismiss on the next line run before the handler ends
                // the process.
                handler.sendMessageDelayed(Message.obtain(), 100)
                it.dismiss()
            }.build().show()
    }


    private fun gotoH5Action(webViewUrl: String?) {
        // Empty input does nothing. If routerService is null, the safe call skips opening the
        // page.
        if (webViewUrl != null && webViewUrl.isNotEmpty()) {
            ServiceProvider.routerService?.routerWebView(this, webViewUrl, true)
        }
    }

}
