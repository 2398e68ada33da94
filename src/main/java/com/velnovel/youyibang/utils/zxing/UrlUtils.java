package com.velnovel.youyibang.utils.zxing;

import android.content.Context;
import android.content.Intent;

/** The scan page's picture picks: the path of the picture in a gallery result ("" when none). */
public class UrlUtils {
    public static String getImagePath(Context context, Intent data) {
        String path = ImageHandler.getPuth(context, data);
        return path == null ? "" : path;
    }
}
