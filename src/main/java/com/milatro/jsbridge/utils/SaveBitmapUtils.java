/*
 * Writes a bitmap into the shared Pictures folder in one of two ways, chosen by the Android
 * version. From Android 10 it inserts a MediaStore entry and streams the compressed image into it,
 * deleting the entry if writing fails. On older versions it writes a file into the public Pictures
 * directory and then asks the media scanner to index it so galleries list it. The return value
 * only tells whether the bytes were written.
 */
package com.milatro.jsbridge.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap to the phone's photo album (Pictures).
 */
public class SaveBitmapUtils {

    /**
     * @param fileType 2 = PNG, anything else JPEG
     * @return true when the image was written
     */
    @SuppressWarnings("deprecation")
    public boolean saveBitmap(Context context, Bitmap bitmap, String name, int fileType) {
        if (bitmap == null) {
            return false;
        }
        // Only the exact code 2 picks PNG; 1, 0 or -1 all give JPEG, with a .jpg name and the
        // image/jpeg type.
        boolean png = fileType == 2;
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        String fileName = name + (png ? ".png" : ".jpg");
        String mime = png ? "image/png" : "image/jpeg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mime);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // Insert creates the album entry before any bytes exist; a null uri means the provider
            // refused and nothing was created.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out != null && bitmap.compress(format, 100, out)) {
                    return true;
                }
            } catch (IOException e) {
                // falls through to removing the empty entry
            }
            // Reached when the stream is null, compress fails or an IOException occurs; deleting
            // the entry keeps an empty image out of the album.
            resolver.delete(uri, null, null);
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
        return true;
    }
}
