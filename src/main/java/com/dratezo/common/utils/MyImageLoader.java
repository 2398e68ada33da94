/*
 * Loads images into ImageViews with Glide, each method choosing a placeholder, an error image and
 * a shape transform, and showing the placeholder resource itself when the url is empty. Two lazily
 * created RequestOptions fields are shared across calls: the 1px-rounded, cropped and true-circle
 * loaders reuse requestOptionsCircle, and the dp-rounded and partial-corner loaders reuse
 * requestOptionsRetangle. Every method first returns quietly for a null view. It then overwrites
 * placeholder, error and transform on the shared options just before passing them to Glide.
 */
package com.dratezo.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.R;
import com.dratezo.common.base.BaseApplication;

public class MyImageLoader {

    /**
     * Shared by loadNormalImg, both loadNormalCropImg overloads and loadRealCircleImg. It is
     * created on first use and reconfigured by each caller rather than rebuilt.
     */
    private static RequestOptions requestOptionsCircle;
    /**
     * Shared by loadCircleImg and every loadCircleRectangle method, including the partial-corner
     * one. Like requestOptionsCircle, it is created on first use and reconfigured by each caller.
     */
    private static  RequestOptions requestOptionsRetangle;
    /**
     * Loads a drawable resource id with Glide defaults and no shape transform. An id of 0 is
     * skipped, leaving whatever the view already shows.
     */
    public static void loadImgRes(int res, ImageView civIcon){
        if (civIcon == null){
            return;
        }
        if (requestOptionsCircle == null){
            requestOptionsCircle = new RequestOptions();
        }
        if (res != 0) {
            Glide.with(BaseApplication.getInstance()).load(res).into(civIcon);
        }
    }

    public static void loadNormalImg(String url, ImageView civIcon){
        if (civIcon == null){
            return;
        }
        if (requestOptionsCircle == null){
            requestOptionsCircle = new RequestOptions();
        }
        // The setters' return values are discarded, so this relies on them changing the shared
        // options object itself. The same image serves as both placeholder and error drawable.
        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        // RoundedCorners takes its radius in pixels, so this rounds by a single pixel with no dp
        // conversion, unlike the loadCircleRectangle methods.
        requestOptionsCircle.transform(new RoundedCorners(1));
        // TextUtils.isEmpty treats null and "" alike, sending both to the placeholder branch. A
        // url of only spaces passes this check and is loaded as an empty string after trim.
        if (!TextUtils.isEmpty(url)) {
            // Glide.with on the application instance ties the request to the application lifecycle
            // rather than to an activity or fragment, so it is not paused or cleared when a screen
            // stops.
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsCircle).into(civIcon);
        } else {
            // The placeholder is loaded through the same options, so an empty url still shows the
            // same rounded shape as a real image.
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_place_retangle).apply(requestOptionsCircle).into(civIcon);
        }
    }

    public static void loadNormalCropImg(String url, ImageView civIcon){
        if (civIcon == null){
            return;
        }
        if (requestOptionsCircle == null){
            requestOptionsCircle = new RequestOptions();
        }
        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        // Transforms run in the order given: CenterCrop first scales and crops the bitmap to fill
        // the view, then the corners are cut on the cropped result. Swapping them would round the
        // uncropped image.
        requestOptionsCircle.transform(new CenterCrop(),new RoundedCorners(1));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsCircle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_place_retangle).apply(requestOptionsCircle).into(civIcon);
        }
    }

    /**
     * Same as the two-argument overload, but radius goes straight to RoundedCorners as pixels, so
     * 8 gives 8px corners on any screen density.
     */
    public static void loadNormalCropImg(String url, int radius, ImageView civIcon){
        if (civIcon == null){
            return;
        }
        if (requestOptionsCircle == null){
            requestOptionsCircle = new RequestOptions();
        }
        requestOptionsCircle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsCircle.error(R.mipmap.ic_place_retangle);
        requestOptionsCircle.transform(new CenterCrop(), new RoundedCorners(radius));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsCircle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_place_retangle).apply(requestOptionsCircle).into(civIcon);
        }
    }

    /**
     * Rounds corners by the result of DeviceUtils.dip2px for 5 rather than cropping to a circle;
     * loadRealCircleImg is the loader that uses CircleCrop. The user_head image serves as
     * placeholder, error image and empty-url fallback.
     */
    public static void loadCircleImg(String url, ImageView civIcon){
        if (civIcon == null){
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(R.mipmap.user_head);
        requestOptionsRetangle.error(R.mipmap.user_head);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),5)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.user_head).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载真圆
     * @param url
     * @param civIcon
     */
    public static void loadRealCircleImg(String url, ImageView civIcon){
        // CircleCrop crops the image to a centered square and masks it to a circle, so the edges
        // of non-square images are cut off.
        if (civIcon == null){
            return;
        }
        if (requestOptionsCircle == null){
            requestOptionsCircle = new RequestOptions();
        }
        requestOptionsCircle.placeholder(R.mipmap.user_head);
        requestOptionsCircle.error(R.mipmap.user_head);
        requestOptionsCircle.transform(new CircleCrop());
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsCircle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.user_head).apply(requestOptionsCircle).into(civIcon);
        }
    }

    /**
     * 加载圆角正方形
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleHeadImg(String url, ImageView civIcon){
        // Differs from loadCircleRectangleImg only in using ic_head_placeholder instead of
        // ic_place_retangle for placeholder, error and empty url.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.error(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),5)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_head_placeholder).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载圆角正方形
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleImg(String url, ImageView civIcon){
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(R.mipmap.ic_place_retangle);
        requestOptionsRetangle.error(R.mipmap.ic_place_retangle);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),5)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_place_retangle).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载圆角正方形
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleHeadImg(String url, int default_img, int radius, ImageView civIcon){
        // default_img serves as placeholder, error image and the image for an empty url. radius
        // passes through DeviceUtils.dip2px before reaching RoundedCorners.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),radius)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(default_img).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载圆角正方形，等比填充
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleHeadCropImg(String url, int default_img, int radius, ImageView civIcon){
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        // CenterCrop runs before rounding, so the image fills the view and the corners are cut on
        // the cropped bitmap. The otherwise identical loadCircleRectangleCropFillImg applies no
        // CenterCrop.
        requestOptionsRetangle.transform(new CenterCrop(),new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),radius)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(default_img).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载圆角正方形
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleCropFillImg(String url, int default_img, int radius, ImageView civIcon){
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(default_img);
        requestOptionsRetangle.error(default_img);
        // Only RoundedCorners is applied, so the bitmap is rounded without first being cropped to
        // the view, unlike loadCircleRectangleHeadCropImg.
        requestOptionsRetangle.transform(new RoundedCorners(DeviceUtils.dip2px(BaseApplication.getInstance(),radius)));
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(default_img).apply(requestOptionsRetangle).into(civIcon);
        }
    }

    /**
     * 加载矩形的部分圆角
     * @param url
     * @param civIcon
     */
    public static void loadCircleRectangleWithPartCorn(Context context, String url, int radius, ImageView civIcon){
        // The context argument goes only to CornerTransform; the Glide load itself still uses the
        // application instance.
        if (civIcon == null) {
            return;
        }
        if (requestOptionsRetangle == null){
            requestOptionsRetangle = new RequestOptions();
        }
        requestOptionsRetangle.placeholder(R.mipmap.ic_head_placeholder);
        requestOptionsRetangle.error(R.mipmap.ic_head_placeholder);
        CornerTransform transform = new CornerTransform(context, DeviceUtils.dip2px(BaseApplication.getInstance(),radius));
        // CornerTransform takes the place of RoundedCorners here. It is configured with these four
        // per-corner flags before becoming the only transform on the shared options.
        transform.setExceptCorner(false, false,true, true);
        requestOptionsRetangle.transform(transform);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(BaseApplication.getInstance()).load(url.trim()).apply(requestOptionsRetangle).into(civIcon);
        } else {
            Glide.with(BaseApplication.getInstance()).load(R.mipmap.ic_head_placeholder).apply(requestOptionsRetangle).into(civIcon);
        }
    }
}
