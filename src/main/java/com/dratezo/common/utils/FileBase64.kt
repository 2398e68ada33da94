/*
 * Converts whole files to Base64 text and Base64 text back to files, using Android's DEFAULT
 * flags. Every method catches exceptions: the encoders return null, and the decoder returns
 * without reporting.
 */
package com.dratezo.common.utils

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileBase64 {

    /**
     * 把filePath的文件转成Base64字符串
     *
     * @param filePath
     * @return
     */
    @JvmStatic
    fun encodeBase64File(filePath: String?): String? {
        return try {
            // A null path makes the File constructor throw; the exception is caught and null is
            // returned.
            val file = File(filePath)
            FileInputStream(file).use { inputFile ->
                val buffer = ByteArray(file.length().toInt())
                inputFile.read(buffer)
                inputFile.close()
                Base64.encodeToString(buffer, Base64.DEFAULT)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 把filePath的文件转成Base64字符串
     *
     * @param file
     * @return
     */
    @JvmStatic
    fun encodeBase64File(file: File?): String? {
        return try {
            // A null file gives null without throwing.
            if (file != null) {
                val inputFile = FileInputStream(file)
                val buffer = ByteArray(file.length().toInt())
                inputFile.read(buffer)
                inputFile.close()
                Base64.encodeToString(buffer, Base64.DEFAULT)
            } else null
        } catch (e: Exception) {
            null
        }
    }


    /**
     * 将Base64编码转换成byte数据文件
     *
     * @param base64Code
     * @param savePath
     */
    fun decoderBase64File(base64Code: String?, savePath: String?) {
        try {
            // Malformed Base64 throws here, before the output stream is opened, so no file is
            // created in that case.
            val buffer: ByteArray = Base64.decode(base64Code, Base64.DEFAULT)
            // FileOutputStream creates or overwrites the file at savePath.
            FileOutputStream(savePath).use { out ->
                out.write(buffer)
                out.close()
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
