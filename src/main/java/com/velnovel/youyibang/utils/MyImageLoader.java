/*
 * Loads images into ImageViews with Glide, each style with a placeholder, an error image and a
 * shape transform. Two static RequestOptions are shared: requestOptionsCircle serves the plain,
 * center-cropped and circular loaders, and requestOptionsRetangle serves the rounded-rectangle
 * ones. Each URL loader creates its field lazily, then resets placeholder, error and transform
 * before applying it. A null ImageView makes every method return at once. A non-empty URL is
 * trimmed and loaded; an empty or null one loads a fixed fallback resource with the same options.
 */
package com.velnovel.youyibang.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.utils.CornerTransform;
import com.dratezo.common.utils.DeviceUtils;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;

/**
 * 图片显示工具类
 */
public class MyImageLoader {

    /**
     * Shared by loadNormalImg, both loadNormalCropImg overloads and loadRealCircleImg; each sets
     * its own placeholder, error image and transform before use, so no call may rely on settings
     * left by another.
     */
    private static RequestOptions requestOptionsCircle;
    /**
     * Shared by the rounded-rectangle loaders in the same way.
     */
    private static RequestOptions requestOptionsRetangle;

    /**
     * Loads a resource id with no options applied, so there is no placeholder or transform; an id
     * of 0 loads nothing and leaves the view as it is.
     */
    public static void loadImgRes(int res, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsCircle == null) {
            requestOptionsCircle = new RequestOptions();
        }

        if (res != 0) {
            // Glide.with gets the application context, so the load follows the application's
            // lifecycle rather than an Activity's.
            Glide.with(App.getAppContext())
                    .load(res)
                    .into(civIcon);
        }

    }

    /**
     * 普通显示图片<br/>
     * 方角 图片和占位图大小像素写死
     *
     * @param url
     * @param civIcon
     */
    public static void loadNormalImg(String url, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsCircle == null) {
            requestOptionsCircle = new RequestOptions();
        }

        // The placeholder shows while loading and the error image shows when loading fails; both
        // are the same rectangle mipmap here.
        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        // RoundedCorners takes pixels, so the radius here is 1 px.
        requestOptionsCircle.transform(new RoundedCorners(1));

        // A URL of only spaces passes this check and is loaded as the trimmed empty string.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        } else {
            // An empty URL falls back to the launcher drawable, shown with the same options and 1
            // px corners.
            Glide.with(App.getAppContext())
                    .load(R.drawable.ic_launcher)
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        }
    }

    /**
     * 普通显示图片，居中裁剪<br/>
     * 方角 图片和占位图大小像素写死
     *
     * @param url
     * @param civIcon
     */
    public static void loadNormalCropImg(String url, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsCircle == null) {
            requestOptionsCircle = new RequestOptions();
        }

        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        // CenterCrop runs first, so the image is cropped to the view before the corners are
        // rounded, and the corners land on the visible edges.
        requestOptionsCircle.transform(new CenterCrop(), new RoundedCorners(1));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.ic_launcher)
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        }
    }

    /**
     * 普通显示图片，居中裁剪并按指定像素半径做圆角
     *
     * @param url
     * @param radius  圆角半径(px)
     * @param civIcon
     */
    public static void loadNormalCropImg(String url, int radius, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsCircle == null) {
            requestOptionsCircle = new RequestOptions();
        }

        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        // Unlike the rounded-rectangle loaders, radius goes to RoundedCorners unconverted, in
        // pixels: radius 8 gives 8 px corners at any screen density.
        requestOptionsCircle.transform(new CenterCrop(), new RoundedCorners(radius));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.ic_launcher)
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        }
    }

    /**
     * 圆角矩形头像(圆角半径 5dp)
     *
     * @param url
     * @param civIcon
     */
    public static void loadCircleImg(String url, ImageView civIcon) {
        // The user_head drawable serves as placeholder, as error image and as the image for an
        // empty URL.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(R.drawable.user_head);
        requestOptionsRetangle.error(R.drawable.user_head);
        // The 5 dp radius is turned into pixels by DeviceUtils.dip2px, so it follows density,
        // unlike the fixed 1 px corners of loadNormalImg.
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.user_head)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * 加载普通圆形头像
     *
     * @param url
     * @param civIcon
     */
    public static void loadRealCircleImg(String url, ImageView civIcon) {
        // Shows avatars as circles; user_head covers loading, failure and a missing URL.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsCircle == null) {
            requestOptionsCircle = new RequestOptions();
        }

        requestOptionsCircle.placeholder(R.drawable.user_head);
        requestOptionsCircle.error(R.drawable.user_head);
        // Replaces any rounded-corner transform an earlier loader left on this shared field with a
        // circular crop.
        requestOptionsCircle.transform(new CircleCrop());

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.drawable.user_head)
                    .apply(requestOptionsCircle)
                    .into(civIcon);
        }
    }

    /**
     * 圆角矩形头像(圆角半径 5dp)，使用头像占位图
     *
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleHeadImg(String url, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        // Same shape as loadCircleImg; only the placeholder, the error image and the empty-URL
        // image differ.
        requestOptionsRetangle.placeholder(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.error(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_head_placeholder)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * 圆角矩形展示图片(类似知乎，掘金头像)
     *
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleImg(String url, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsRetangle.error(R.mipmap.ic_place_retangle);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            // An empty URL falls back to the launcher mipmap, not the placeholder mipmap used
            // while loading.
            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_launcher)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * Glide显示圆角矩形图片
     *
     * @param url
     * @param radius  圆角半径
     * @param civIcon
     */
    public static void loadCircleRectangleHeadImg(String url, int default_img, int radius, ImageView civIcon) {
        // default_img serves as placeholder, as error image and as the empty-URL image; radius is
        // in dp and passes through dip2px.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), radius)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(default_img)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * Glide显示圆角矩形图片，居中裁剪
     *
     * @param url
     * @param radius  圆角半径
     * @param civIcon
     */
    public static void loadCircleRectangleHeadCropImg(String url, int default_img, int radius, ImageView civIcon) {
        // Same arguments and units as loadCircleRectangleHeadImg: default_img covers placeholder,
        // error and empty URL, and radius is in dp.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        // Crops to the view bounds before rounding; this is the only difference from
        // loadCircleRectangleHeadImg with the same four arguments.
        requestOptionsRetangle.transform(new CenterCrop(),
                new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), radius)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(default_img)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * Glide显示圆角矩形图片
     * <br/>
     * <b>有占位图，默认填充 默认指定的占位图</b>
     *
     * @param url
     * @param radius  圆角半径
     * @param civIcon
     */
    public static void loadCircleRectangleCropFillImg(String url, int default_img, int radius, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        // Rounds corners with no CenterCrop step, so the result matches loadCircleRectangleHeadImg
        // with the same four arguments.
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), radius)));

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            Glide.with(App.getAppContext())
                    .load(default_img)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

    /**
     * Glide显示部分圆角矩形图片
     * <b>使用CornerTransform setExceptCorner属性设置圆角位置</b>
     *
     * @param radius  圆角半径
     * @param civIcon
     */
    public static void loadCircleRectangleWithPartCorn(Context context, String url, int radius, ImageView civIcon) {
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
        }

        requestOptionsRetangle.placeholder(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.error(R.mipmap.ic_head_placeholder);
        // The radius is given in dp and converted before CornerTransform receives it; the caller's
        // context goes to CornerTransform, while Glide still uses the application context.
        CornerTransform transformation = new CornerTransform(context, DeviceUtils.dip2px(App.getAppContext(), radius));
        transformation.setExceptCorner(false, false, true, true);
        requestOptionsRetangle.transform(transformation);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(App.getAppContext())
                    .load(url.trim())
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        } else {
            // An empty URL shows the head placeholder mipmap with the same partial-corner
            // transform.
            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_head_placeholder)
                    .apply(requestOptionsRetangle)
                    .into(civIcon);
        }
    }

}
