/*
 * Crops a bitmap to fill the requested size and then rounds its corners, taking both bitmaps from
 * Glide's pool. equals, hashCode and updateDiskCacheKey all fold in the radius, so Glide keeps a
 * separate cached result for each radius.
 */
package com.dratezo.im.chat.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crop, then round the corners by the given radius in pixels.
 */
public class CenterCropRoundCornerTransform extends CenterCrop {
    /**
     * This prefix goes into hashCode and the disk cache key, so changing it changes every key and
     * results already cached on disk are no longer found.
     */
    private static final String ID = "com.dratezo.im.chat.view.CenterCropRoundCornerTransform";
    private final int radius;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first, so the rounding applies to the output size and not to the source;
        // for example, radius 20 on a 200x200 target gives 20-pixel corners on the 200x200 result.
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundCornerTransform && ((CenterCropRoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // This folds in the same two values that equals compares, so transforms that are equal
        // also hash alike.
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The string is the same ID plus radius used by hashCode, so equal transforms write the
        // same disk key; radius 8 gives the ID followed by "8".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
