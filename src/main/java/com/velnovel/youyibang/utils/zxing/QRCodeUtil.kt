/*
 * Encodes text as a QR code with ZXing and copies the module matrix, pixel by pixel, into an
 * ARGB_8888 bitmap of the requested size.
 */
package com.velnovel.youyibang.utils.zxing

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** Draws text as a black-on-white QR code bitmap. */
class QRCodeUtil {
    companion object {
        /** The QR code of content at width x height, or null for empty content or bad sizes. */
        @JvmStatic
        fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
            if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null
            return try {
                // UTF-8 lets non-ASCII text such as Chinese encode, and a margin of 1 keeps a thin
                // quiet zone around the code.
                val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
                val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Pixels are stored row by row, so pixel (x, y) sits at y * width + x;
                        // with width 200, (5, 2) lands at index 405.
                        pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }
                Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: WriterException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
