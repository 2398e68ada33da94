package com.dratezo.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves a bitmap to the phone's picture album (PNG for fileType 2, else JPEG).
 */
public class SaveBitmapUtils {

    public boolean saveBitmap(Context context, Bitmap bitmap, String name, int fileType) {
        return BitmapUtils.saveBitmap(context, bitmap, name, fileType);
    }
}
