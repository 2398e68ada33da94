/*
 * Runs a camera QR scanner that hands a decoded result to the shared LocalStr.callbackScan as a
 * JSON string, then closes. The result can come from the live preview or from a picked gallery
 * image. The CaptureHelper is built only after the camera permission is granted. Until then every
 * lifecycle and touch call to it is a null-safe no-op. Gallery picks go through a storage
 * permission check, startActivityForResult, onActivityResult and parsePhoto, and both paths end in
 * getAppCodeUrl. Buttons toggle the torch, open the my-code screen, go back and show a rules
 * dialog built from sweep_RuleArr.
 */
package com.velnovel.youyibang.utils.zxing

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.ToastUtil
import com.velnovel.youyibang.utils.gson.GsonTools
import com.dratezo.common.utils.jsbridge.CallBackFunction
import com.milatro.jsbridge.utils.permisson.PermissonUtil
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureHelper
import com.king.zxing.OnCaptureCallback
import com.king.zxing.ViewfinderView
import com.king.zxing.util.CodeUtils
import com.velnovel.youyibang.R
import com.velnovel.youyibang.ShopMall.LocalStr
import com.velnovel.youyibang.utils.log.KLog

import java.util.HashMap

import org.json.JSONObject

class ScanQRCodeActivity : BaseActivity(), OnCaptureCallback, View.OnClickListener {


    /**
     * The keep-screen-on flag is added before the base onCreate, so the display stays awake for
     * the whole time this screen is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false).statusBarColor(R.color.transparent)
            .init()
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        properties.put("\$screen_name", "扫一扫")
        properties.put("belongTo", "工具模块")
        return properties
    }

    /**
     * Stays null until initCamera runs after the camera permission is granted; every use is
     * null-safe, so the buttons still work without it.
     */
    private var mCaptureHelper: CaptureHelper? = null

    /**
     * Flipped by the torch button; the label shows the action for the next tap rather than the
     * current state.
     */
    private var isTorchOn = false
    override fun initView() {
        // 我的二维码
        findViewById<ImageView>(R.id.iv_tip).setOnClickListener {
            sendSensorsData("myCodeClick","pageName","扫一扫")
            startActivity(Intent(this, MySweepAC::class.java))
        }
        // 打开电灯
        findViewById<LinearLayout>(R.id.ll_light).setOnClickListener {
            // The state sent is the value before the toggle, so tapping while the torch is off
            // reports false.
            sendSensorsData("lightClick","pageName","扫一扫","state",isTorchOn)
            if (isTorchOn) {
                findViewById<TextView>(R.id.ll_light_tv).text = "开灯"
                findViewById<ImageView>(R.id.iv_light).setImageResource(R.drawable.btn03)
                mCaptureHelper?.getCameraManager()?.setTorch(false)
                findViewById<TextView>(R.id.tv_light).setTextColor(ContextCompat.getColor(this, R.color.white))
                isTorchOn = false
            } else {
                findViewById<TextView>(R.id.ll_light_tv).text = "关灯"
                findViewById<ImageView>(R.id.iv_light).setImageResource(R.drawable.turn_onc)
                mCaptureHelper?.getCameraManager()?.setTorch(true)
                findViewById<TextView>(R.id.tv_light).setTextColor(ContextCompat.getColor(this, R.color.bluelight))
                isTorchOn = true
            }
        }

        // 相册
        findViewById<LinearLayout>(R.id.ll_photo).setOnClickListener {
            sendSensorsData("albumClick","pageName","扫一扫")
            checkExternalStoragePermissions()
        }

        // 返回
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            sendSensorsData("backClick","pageName","扫一扫")
            finish()
        }

        // 活动规则
        findViewById<TextView>(R.id.tv_sweepTip).setOnClickListener {
            sendSensorsData("remindClick","pageName","扫一扫")
            showActiveDialog()
        }

    }

    override fun initData() {
        val intent = intent
        source = intent?.getStringExtra("source")
        // The camera is set up only when the permission result is true; a denial leaves
        // mCaptureHelper null and no preview running.
        PermissonUtil.getInstance().checkPermission(this, PermissonUtil.PermissionnResult {
            if (it){
                initCamera()
            }
        }, Manifest.permission.CAMERA)
        isContinuousScan = getIntent()?.getBooleanExtra(KEY_IS_CONTINUOUS, false) ?: false
        isContinuousScan = true
    }

    /**
     * Taken from the launching intent's source extra; null when the extra is absent.
     */
    private var source:String ?= null

    /**
     * 检查是否有本地SD卡读取权限
     */
    fun checkExternalStoragePermissions() {
        // The gallery picker opens only when the storage permissions are granted; otherwise the
        // tap does nothing.
        PermissonUtil.getInstance().checkPermission(this, PermissonUtil.PermissionnResult {
            if (it){
                startPhotoCode()
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


    /**
     * 跳转到系统相册选取图片
     */
    private fun startPhotoCode() {
        //获取相册中的图片
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        //设置类型
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The picked image comes back to onActivityResult under REQUEST_CODE_PHOTO and is decoded
        // by parsePhoto.
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**
     * 初始化相机
     */
    private fun initCamera() {
        // Building the helper only once keeps repeated calls from creating a second preview; later
        // calls just resume the existing one.
        if (mCaptureHelper == null) {
            mCaptureHelper = CaptureHelper(this, findViewById<SurfaceView>(R.id.preview_view), findViewById<ViewfinderView>(R.id.viewfinder_view))
            mCaptureHelper?.setOnCaptureCallback(this)
            mCaptureHelper?.onCreate()
            // continuousScan takes whatever isContinuousScan holds at the moment the helper is
            // built.
            mCaptureHelper!!.vibrate(true)
                .fullScreenScan(false)
                .supportVerticalCode(true)
                .supportLuminanceInvert(true)
                .playBeep(true)
                .supportAutoZoom(true)
                .continuousScan(isContinuousScan)
        } else {
            mCaptureHelper?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing until the helper exists; the first resume after creation comes from
        // initCamera's own path.
        mCaptureHelper?.onResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled. A grant of the first permission resumes an already built
        // helper; otherwise a toast says scanning is blocked.
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onResume()
            } else {
                ToastUtil.showShort(applicationContext, "权限被禁止，无法扫描")
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The helper sees each touch first, then default handling still runs, and its result is
        // what is returned.
        mCaptureHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The hardware camera key is consumed here, so it never reaches the default key handling.
        if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Starts empty, so the rules dialog shows only its title and button unless the list is filled.
     */
    private var sweep_RuleArr: List<String> = emptyList()

    /**
     * 展示活动规则的弹框
     */
    private fun showActiveDialog() {
        val mRuleDialog = AlertDialog.Builder(this)
        mRuleDialog.setTitle("活动规则")
        var outString = ""
        val size = sweep_RuleArr.size
        // Rules are numbered from 1, and every rule but the last ends with a newline; the last is
        // never wrapped. For example, ["a", "b"] gives "1.a\n2.b".
        for (i in 0 until size) {
            val tipStr_before = if (i == sweep_RuleArr.size - 1) {
                "${i + 1}.${sweep_RuleArr[i]}"
            } else if (sweep_RuleArr[i].length > 14) {
//                多余14个字时，手动添加换行符
                "${i + 1}.${addInfoString(sweep_RuleArr[i])}\n"
            } else {
                "${i + 1}.${sweep_RuleArr[i]}\n"
            }
            outString += tipStr_before
        }

        mRuleDialog.setMessage(outString)
        mRuleDialog.setPositiveButton("知道了", null)
        mRuleDialog.show()
    }

    /**
     * Inserts a single line break after the 14th character and never splits again. A 20-character
     * rule becomes 14 characters, a newline, then 6 characters. trim drops edge whitespace, and a
     * null input yields an empty string.
     */
    private fun addInfoString(str: String?):String {
        if (str == null) return ""
        val chars = str.toCharArray()
        val builders = StringBuilder()
        for (i in chars.indices) {
            builders.append(chars[i])
            if (i != 0 && i + 1 == 14) {
                builders.append("\n")
            }
        }
        return builders.toString().trim()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the helper while the screen is not in front; onResume starts it again.
        mCaptureHelper?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the helper release its resources; skipped when the camera was never set up.
        mCaptureHelper?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
                val scanResult = data?.getStringExtra("SCAN_RESULT")
                ToastUtil.showShort(this, scanResult)
            }
            REQUEST_CODE_PHOTO -> parsePhoto(data)
            // Request code 102 passes the raw result intent to ImageHandler.getPuth.
            102 -> ImageHandler.getPuth(this, data)
            else -> {
            }
        }
    }

    /**
     * 解析图片中的二维码
     */
    private fun parsePhoto(data: Intent?) {
        val path = UrlUtils.getImagePath(this@ScanQRCodeActivity, data)
        // An empty or null image path ends here with no message to the user.
        if (TextUtils.isEmpty(path)) {
            return
        }
        // Decoding runs on the calling thread and only the hand-off moves to the UI thread. An
        // image with no readable code is dropped silently.
        val result = CodeUtils.parseCode(path)
        runOnUiThread {
            if (!TextUtils.isEmpty(result)) {
                getAppCodeUrl(result)
            }
        }
    }

    /**
     * 将扫码结果回调给H5并关闭页面
     */
    private fun getAppCodeUrl(result: String?) {
        // The helper is paused first, so no further frames are decoded while the result is
        // delivered and the page closes.
        mCaptureHelper?.onPause()
        KLog.d("扫码结果:$result")
        // The result is wrapped under the key "result", so "abc" is sent as a one-field object
        // serialized by GsonTools.
        val params: MutableMap<String, String?> = HashMap()
        params["result"] = result
        LocalStr.callbackScan?.onCallBack(GsonTools.createGsonString(params))
        // Clearing the shared callback after one delivery keeps a later result from reaching the
        // same caller again.
        LocalStr.callbackScan = null
        finish()
    }

    override fun onResultCallback(result: String): Boolean {
        getAppCodeUrl(result)
        // Hands the continuous-scan flag back to the helper as the return value; initData sets
        // that flag to true.
        return isContinuousScan
    }

    private var isContinuousScan = false

    companion object {
        val KEY_TIP_MSG = "无法识别有效信息"

        const val SCAN_RESULT = "scan_result"
        /**
         * Request codes checked in onActivityResult; startPhotoCode uses REQUEST_CODE_PHOTO.
         */
        const val REQUEST_CODE_SCAN = 0X01
        const val REQUEST_CODE_PHOTO = 0X02

        //设置连续扫码
        const val KEY_IS_CONTINUOUS = "key_continuous_scan"

        /**
         * Lives on the companion, so it outlasts any single instance of this activity.
         */
        var ScanCallback: CallBackFunction? = null

    }
    override fun onClick(v: View?) {

    }

    /**
     * The scan_qrcode layout must provide preview_view and viewfinder_view for initCamera, plus
     * the view ids looked up in initView.
     */
    override fun initLayout(): Int {
        return R.layout.scan_qrcode
    }


}
