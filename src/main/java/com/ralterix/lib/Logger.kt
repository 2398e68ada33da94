/*
 * Appends log text to files in two places. saveToSdFile and saveHttpLogToSdFile write a whole list
 * as one string to a fixed file under /sdcard, and that file is recreated once it grows past
 * MAX_SIZE. writeListToFile and writeStringToFile add lines to a per-day file in a KLogs folder
 * under the app's files directory, which init must set up first. cleanOldLogFiles trims that
 * folder down to the newest keepCount files.
 */
package com.ralterix.lib

import android.app.Application
import com.velnovel.youyibang.utils.log.KLog
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import kotlin.jvm.JvmStatic

object Logger {

    /**
     * Day stamp used in per-day file names, so one file is made per calendar day.
     */
    private val sdf = SimpleDateFormat("yyyyMMdd")

    private val keepCount: Int = 5

    // 普通log日志保存路径
    private val LOG_PATH_SDCARD_DIR = "/sdcard/dalbevio/klog"
    // http请求日志保存路径
    private val HTTP_LOG_PATH_SDCARD_DIR = "/sdcard/dalbevio/http_klog"

    // 创建目标文件夹
    private fun createDir(dir: String) {
        try {
            val file = File(dir)
            if (!file.exists()) {
                file.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 存储请求接口返回结果
    // 保存消息队列到SD卡文件：
    fun saveHttpLogToSdFile(list: List<String>) {
        createDir(HTTP_LOG_PATH_SDCARD_DIR)
        val file = File(HTTP_LOG_PATH_SDCARD_DIR, "http_log.txt")
        try {
            // Size is checked before appending, so the file can pass 6 MB by one batch. Once it is
            // over, it is recreated empty and the new batch starts it.
            if (file.exists() && file.length() > MAX_SIZE) {
                file.delete()
                file.createNewFile()
            }
            val fileOutputStream = FileOutputStream(file, true)
            val printWriter = PrintWriter(fileOutputStream)
            // List.toString writes the batch as "[a, b, c]" with no trailing newline, so
            // successive batches run together on one line.
            printWriter.append(list.toString())
            printWriter.close()
            try {
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 保存消息队列到SD卡文件：
    fun saveToSdFile(list: ArrayList<String>) {
        createDir(LOG_PATH_SDCARD_DIR)
        val file = File(LOG_PATH_SDCARD_DIR, "klog.txt")
        try {
            // Same size check as the HTTP log: the file is recreated when it is already over
            // MAX_SIZE before this append.
            if (file.exists() && file.length() > MAX_SIZE) {
                file.delete()
                file.createNewFile()
            }
            val fileOutputStream = FileOutputStream(file, true)
            val printWriter = PrintWriter(fileOutputStream)
            printWriter.append(list.toString())
            printWriter.close()
            try {
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            fileOutputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 6 * 1024 * 1024 = 6,291,456 bytes.
     */
    private val MAX_SIZE = 6 * 1024 * 1024L

    private var context: Application? = null

    @JvmStatic
    fun init(app: Application) {
        // The Application is kept only to find its files directory in getDirPath.
        context = app
    }

    private var rootPath: String? = null

    // 日志目录位于应用私有 files 目录下
    fun getDirPath(): String? {
        // The path is built once and cached. Later calls skip the folder check even if the folder
        // has since been removed.
        if (rootPath == null) {
            rootPath = context?.filesDir?.absolutePath + "/KLogs/"
            checkOrMakeDir(rootPath!!)
        }
        return rootPath
    }

    /**
     * 检查或创建文件夹
     * @param path 文件夹路径
     * @return 文件夹已存在或创建成功时返回 true
     */
    fun checkOrMakeDir(path: String): Boolean {
        val folder = File(path)
        var result = true
        if (!folder.exists()) {
            // mkdirs returns false on failure. That result is logged and returned to the caller.
            result = folder.mkdirs()
            if (!result) {
                KLog.e("Logger", "新建文件夹失败:$path")
            }
        }
        return result
    }

    fun getSdf(): SimpleDateFormat {
        return sdf
    }

    private var logFilePath: String? = null//日志路径

    fun getFilePath(): String {
        // The cached path is rebuilt when it no longer ends with today's stamp plus ".txt". Writes
        // after midnight therefore move to a new file, and the old file stays behind for
        // cleanOldLogFiles.
        if (logFilePath.isNullOrEmpty() || !logFilePath!!.endsWith(sdf.format(System.currentTimeMillis()) + ".txt")) {
            logFilePath = getDirPath() + sdf.format(System.currentTimeMillis()) + ".txt"
        }
        return logFilePath!!
    }

    fun getKeepCount(): Int {
        return keepCount
    }

    fun cleanOldLogFiles() {
        val dirFile = File(getDirPath())
        val fileList = dirFile.listFiles()
        // Nothing is removed while the folder holds keepCount (5) files or fewer.
        if (fileList != null && fileList.size > keepCount) {
            //倒序排列
            if (fileList.size > 1) {
                // Newest first, so indices 0 to 4 are kept. For example, with 7 files, indices 5
                // and 6 (the two oldest) are deleted.
                fileList.sortByDescending { it.lastModified() }
            }
            for (i in fileList.indices) {
                if (i >= keepCount) {
                    fileList[i].delete()
                    KLog.d("删除文件，${fileList[i].name},时间:${SimpleDateFormat("MM-dd HH:mm:ss").format(fileList[i].lastModified())},size = ${fileList[i].length() / 1024}")
                } else {
                    KLog.d("保留文件，${fileList[i].name},时间:${SimpleDateFormat("MM-dd HH:mm:ss").format(fileList[i].lastModified())},size = ${fileList[i].length() / 1024}")
                }
            }
        }
    }

    @JvmStatic
    fun writeListToFile(list: List<String>) {
        try {
            val file = File(getFilePath())
            if (!file.exists()) {
                file.createNewFile()
            }
            // Opened in append mode, and each list item becomes its own line.
            val fs = FileWriter(getFilePath(), true)
            val bw = BufferedWriter(fs)
            try {
                for (string in list) {
                    bw.write("$string\n")
                }
                bw.flush()
            } finally {
                bw.close()
                fs.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun writeStringToFile(string: String?) {
        try {
            val file = File(getFilePath())
            if (!file.exists()) {
                file.createNewFile()
            }
            val fs = FileWriter(getFilePath(), true)
            val bw = BufferedWriter(fs)
            try {
                // A null argument is written as the text "null" followed by a newline.
                bw.write("$string\n")
            } finally {
                bw.close()
                fs.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
