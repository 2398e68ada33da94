package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

/** The image picker's loader: shows local or remote pictures with Glide, centre-cropped to the requested size. */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (width > 0 && height > 0) {
            Glide.with(activity).load(path).override(width, height).centerCrop().into(imageView);
        } else {
            Glide.with(activity).load(path).centerCrop().into(imageView);
        }
    }
}
