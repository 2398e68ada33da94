package com.dratezo.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import com.dratezo.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmaps from base64 text and files, saved to the app's directory or to the phone's picture album.
 */
public class BitmapUtils {

    /** fileType of saveBitmap for PNG; any other value saves JPEG. */
    public static final int FILE_TYPE_PNG = 2;

    /** Decodes base64 image data, with or without a "data:image/...;base64," prefix; null when it isn't an image. */
    public static Bitmap base64ToBitmap2(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Writes the bitmap as a JPEG under the app's directory and returns its path, or "" on failure. */
    public static String storeInSD(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String dir = BaseApplication.appDir != null ? BaseApplication.appDir
                : BaseApplication.getInstance().getFilesDir().getAbsolutePath();
        File folder = new File(dir, "images");
        folder.mkdirs();
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** The image file decoded at full size. */
    public static Bitmap originalImg(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The image file decoded, scaled down by powers of two to about width x height when both are given. */
    public static Bitmap getBitmapByPath(String path, BitmapFactory.Options options, int width, int height) throws FileNotFoundException {
        if (path == null) {
            return null;
        }
        if (!new File(path).exists()) {
            throw new FileNotFoundException(path);
        }
        BitmapFactory.Options opts = options != null ? options : new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            int sample = 1;
            while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            opts.inSampleSize = sample;
            opts.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(path, opts);
    }

    /** Adds the bitmap to the phone's picture album under the name; true when it was written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String name, int fileType) {
        if (context == null || bitmap == null) {
            return false;
        }
        boolean png = fileType == FILE_TYPE_PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            return out != null && bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
