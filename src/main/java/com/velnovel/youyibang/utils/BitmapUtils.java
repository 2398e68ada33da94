package com.velnovel.youyibang.utils;

import android.content.Context;
import android.graphics.Bitmap;

/** The web page's bitmap helpers: common's BitmapUtils, plus saving a shared picture to the album as JPEG. */
public class BitmapUtils extends com.dratezo.common.utils.BitmapUtils {
    /** Adds the bitmap to the phone's picture album as a JPEG under the name; true when it was written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String name) {
        return saveBitmap(context, bitmap, name, 0);
    }
}
