// Stand-in for the JG content SDK's core (not served): image loading through Glide.
package cn.jiguang.vaas.content.image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0);
    }

    /** Without a url the placeholder is shown. */
    public static void load(ImageView view, String url, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    /** Fetches into the cache only. */
    public static void load(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).preload();
        }
    }
}
