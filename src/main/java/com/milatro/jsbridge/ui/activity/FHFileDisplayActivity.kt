/*
 * Shows a document downloaded from a URL passed in the launching intent. onCreate inflates the
 * binding, then initData reads the url, title and navType extras, styles the title and status
 * bars, and starts a DownloadFileTask. The task streams the file to storage on a background thread
 * under a partial wake lock. On success it gives the saved path to the document reader view, if
 * the activity still exists. onDestroy stops the reader and cancels the task, and the download
 * loop checks for that between chunks.
 */
package com.milatro.jsbridge.ui.activity

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.milatro.jsbridge.R
import com.milatro.jsbridge.databinding.ActivityFileDisplayBinding
import com.milatro.jsbridge.enum_.FHNavigationStyleMenu
import com.milatro.jsbridge.utils.file.FileUtils
import com.gyf.immersionbar.ImmersionBar

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL

class FHFileDisplayActivity : AppCompatActivity(), View.OnClickListener {

    private var downloadFileTask : DownloadFileTask?=null
    private var targetUrl : String ?= null
    private var navType : Int?= null
    private var navTitle : String?=null
    private lateinit var  binding: ActivityFileDisplayBinding

    companion object {
        /**
         * navType travels as an extra and is read back with a default of 0, so a missing value
         * selects the normal title-bar style.
         */
        fun startActivity(context: Context, url: String,title:String?, navType:Int?) {
            val intent = Intent(context, FHFileDisplayActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("navType", navType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFileDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {

        intent?.let {
            targetUrl = it.getStringExtra("url")
            navTitle = it.getStringExtra("title")
            // getIntExtra yields 0 when the extra is absent, and initNavType treats 0 like the
            // show-navigation style.
            navType = it.getIntExtra("navType",0)
        }
        // These run in order: the title must be set and the bars styled before the download
        // starts, because the task only uses the reader view once it finishes.
        initToolBar()
        initNavType()
        initFile()

    }

    private fun initToolBar(){
        if(!TextUtils.isEmpty(navTitle)){
            binding.titleBar?.let {
                it.title = navTitle
            }
        }
        binding.ivBack?.let {
            it.setOnClickListener(this)
        }
    }


    private fun initNavType() {
        val isFHShowNavigationBarStyle =
            navType == FHNavigationStyleMenu.FHShowNavigationBarStyle.navType
        val isUnKnowStyle = navType == FHNavigationStyleMenu.FHUnKnowBarStyle.navType
        // Example: an intent without navType gives 0, this is true, and the white status bar with
        // a visible title bar is used.
        val isNormalShow = isFHShowNavigationBarStyle || isUnKnowStyle || navType == 0
        if (isNormalShow) {
            val immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
            immersionBar
                .titleBar(binding.titleBar, true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
            binding.titleBar?.setVisibility(View.VISIBLE)
            return
        }
        // This style keeps a white status bar with dark icons and hides the title bar, so the
        // content sits below the status bar.
        if (navType == FHNavigationStyleMenu.FHOnlySafeAreaStyle.navType) {
            val immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
            immersionBar
                .fitsSystemWindows(false)
                .statusBarColor("#FFFFFF")
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
            binding.titleBar?.setVisibility(View.GONE)
            return
        }
        // Full screen makes the status bar transparent and hides the title bar, so the content
        // draws under the status bar. Any navType matching no branch leaves the bars unstyled.
        if (navType == FHNavigationStyleMenu.FHFullScreenStyle.navType) {
            val immersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true)
            immersionBar
                .titleBar(binding.titleBar, false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init()
            binding.titleBar?.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.documentReaderView?.let {
            it.stop()
        }
        // cancel(true) sets isCancelled, which the read loop checks, and makes AsyncTask call
        // onCancelled instead of onPostExecute, which releases the wake lock.
        downloadFileTask?.run {
            cancel(true)
        }
    }


    private fun initFile(){
        // With no url extra, no task is created, and the reader view stays empty.
        targetUrl?.let{
            downloadFileTask = DownloadFileTask(this)
            downloadFileTask?.execute(it)
        }

    }


    /**
     * The task keeps the activity only through a WeakReference and uses the application context
     * for storage and the power service, so a running download does not hold a destroyed activity.
     */
    class DownloadFileTask(activity: FHFileDisplayActivity) :
        AsyncTask<String, Int, String>() {
        /**
         * This field keeps the application context for the task's whole lifetime.
         */
        private val context: Context = activity.applicationContext

        private var mWakeLock: PowerManager.WakeLock? = null

        private val activityReference: WeakReference<FHFileDisplayActivity> =
            WeakReference<FHFileDisplayActivity>(activity)

        private val PATH_DOWNLOADD = "Download/"

        /**
         * Written on the background thread and read in onPostExecute. It stays null unless the
         * server answered 200.
         */
        private var absolutePath :String?=null

        override fun doInBackground(vararg params: String?): String {
            var `is`: InputStream? = null
            var outputStream: OutputStream? = null
            // Target directory: the storage path from FileUtils, then the Download subfolder. The
            // file name comes from the URL string.
            val path = FileUtils.getStoragePath(context) + File.separator + PATH_DOWNLOADD
            var connection: HttpURLConnection? = null
            try {
                val url = URL(params[0])
                connection = url.openConnection() as HttpURLConnection
                connection.connect()
                val fileName = FileUtils.getFileFullName(params[0])
                // A non-200 response skips the copy and falls through to "success" with
                // absolutePath still null, so onPostExecute shows nothing.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val file: File = FileUtils.makeFilePath(path, fileName)
                    absolutePath = file.absolutePath
                    `is` = connection.inputStream
                    outputStream = FileOutputStream(file)
                    val bytes = ByteArray(8096)
                    var len = -1
                    // Each read fills up to 8096 bytes and len holds the count actually read. Only
                    // that many bytes are written, and -1 ends the loop at end of stream.
                    while (`is`.read(bytes).also { len = it } != -1) {
                        // Checked once per chunk, so a cancel takes effect after at most one more
                        // read. The finally block still closes both streams and disconnects.
                        if (isCancelled) {
                            `is`.close()
                            return "cancel"

                        }
                        outputStream.write(bytes, 0, len)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // MalformedURLException is an IOException, so a bad URL also ends here as "fail".
                return "fail"
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                connection?.disconnect()
            }
            return "success"
        }

        /**
         * 执行线程前，调用
         */
        override fun onPreExecute() {
            super.onPreExecute()
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // A partial wake lock keeps the CPU running while downloading with the screen off. It
            // is released in onPostExecute, or in onCancelled when the task is cancelled.
            mWakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                this.javaClass.name
            )
            if (mWakeLock != null) {
                mWakeLock?.acquire()
            }
        }

        /**
         * With the screen off, the wake lock would otherwise stay held after a cancel, because
         * onPostExecute is not called for cancelled tasks.
         */
        override fun onCancelled() {
            super.onCancelled()
            mWakeLock?.release()
        }

        /**
         * 下载结束调用
         * @param result
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            mWakeLock!!.release()
            // Only "success" acts. "fail" leaves the reader view untouched.
            when (result) {
                "success" -> {
                    // get() returns null once the activity has been collected, and then the result
                    // is dropped.
                    absolutePath?.let { path ->
                        activityReference?.get()?.binding?.documentReaderView?.let {
                            it.show(path)
                        }
                    }
                }
            }
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack ->{
                finish()
            }
        }
    }
}
