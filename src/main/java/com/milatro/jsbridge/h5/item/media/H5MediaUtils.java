/*
 * Saves a base64 image sent by the web page into the photo album and reports the outcome to that
 * page. Media routes on the command's action, and only saveImageToPhotosAlbum answers the page.
 * That path checks the arguments, then asks for write-storage permission, then decodes and saves.
 * Each failure step replies with its own error code through getValueCallback, which is inherited
 * from the common helper. The activity must be a FragmentActivity, because both permission checks
 * cast it to one.
 */
package com.milatro.jsbridge.h5.item.media;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.item.common.FHCommonErrorInfo;
import com.milatro.jsbridge.h5.item.common.FHCommonUtils;
import com.milatro.jsbridge.utils.SaveBitmapUtils;
import com.milatro.jsbridge.utils.file.BitmapUtils;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.milatro.jsbridge.views.FHWebView;
import com.dratezo.model_toast.FHToast;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * 添加照片
 */
public class H5MediaUtils extends FHCommonUtils {
    private static H5MediaUtils instance;

    /**
     * Each call makes a fresh helper; the static field just keeps the latest and is not read back.
     */
    public static H5MediaUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5MediaUtils(activity, webView);
        return instance;
    }

    private H5MediaUtils(Activity activity, FHWebView webView) {
        super(activity, webView);
    }

    public void Media(WebViewFragmentBean bean, WebViewFragmentBean.Cmd cmd) {
        String action = cmd.getAction();
        switch (action) {
            case "mediaAuthorizationStatus":
                // Only a granted result shows a toast; a denied one sends nothing back to the
                // page.
                PermissonUtil.getInstance().checkPermission((FragmentActivity) activity, new PermissonUtil.PermissionnResult() {
                    @Override
                    public void resultStats(boolean result) {
                        if (result) {
                            FHToast.showToast("已有权限");
                        }
                    }
                });
                break;
            case "chooseImage":
                FHToast.showToast("选中相册");
                break;
            case "saveImageToPhotosAlbum":
                saveImageToPhotosAlbumRequest(bean);
                break;
            default:
                break;
        }
    }

    //权限回调事件，保存图片
    private void saveImageToPhotosAlbumEvent(WebViewFragmentBean bean, String base64Strig) {
        // The answer arrives in the permission callback, so the save may happen after this method
        // has returned; a refusal replies 3001.
        PermissonUtil.getInstance().checkPermission((FragmentActivity) activity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean result) {
                if (result) {
                    startSaveImageToPhotosAlbum(bean, base64Strig);
                } else {
                    noPermissionEvent(bean);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //图片保存
    private void startSaveImageToPhotosAlbum(WebViewFragmentBean bean, String base64Strig) {
        // Stays false when decoding or saving throws, because the exception is caught, so any
        // failure in these steps ends as error 1000.
        boolean saveBitmap = false;
        try {
            int fileType = getImageFileType(base64Strig);//区分图片类型
            Bitmap bitmap = BitmapUtils.base64ToBitmap2(base64Strig);
            // The file name is the current time in milliseconds as a decimal string.
            saveBitmap = new SaveBitmapUtils().saveBitmap(activity, bitmap, System.currentTimeMillis() + "", fileType);
        } catch (Exception e) {
        }

        if (saveBitmap) {
            getValueCallback(bean.getCallbackId(), 0, null, null);
        } else {
            saveFailEvent(bean);
        }
    }

    //区分图片类型
    private int getImageFileType(String base64String) {
        // The check lowercases the string first, so "DATA:IMAGE/PNG;BASE64,..." gives 2 and
        // "data:image/jpeg;base64,..." gives 1; an empty or null string also gives 1.
        if (!TextUtils.isEmpty(base64String)) {
            if (base64String.toLowerCase().contains("data:image/png;base64,")) {
                return 2;
            }
        }
        //默认类型
        return 1;
    }

    //保存图片，参数处理
    private void saveImageToPhotosAlbumRequest(WebViewFragmentBean bean) {
        // Error order: no args or no imageData key gives 1001; an empty value, or one without the
        // data-URL prefix, gives 1002; only a value that passes both reaches the permission step.
        String args = bean.getArgs();
        if (TextUtils.isEmpty(args)) {
            missParamsEvent(bean);
            return;
        }
        Map<String, Object> stringObjectMap = GsonTools.changeGsonToMaps(args);
        if (stringObjectMap != null && stringObjectMap.containsKey("imageData")) {
            String base64String = (String) stringObjectMap.get("imageData");
            if (TextUtils.isEmpty(base64String)) {
                invalidParamsEvent(bean);
            } else {
                //使用正则匹配
                Pattern pattern = Pattern.compile("data:image/.+;base64,");
                // find() looks for the prefix anywhere in the value: "data:image/gif;base64,AAAA"
                // passes, while raw base64 with no prefix fails. The pattern needs at least one
                // character between "image/" and ";base64,".
                if (!pattern.matcher(base64String).find()) {
                    invalidParamsEvent(bean);
                } else {
                    saveImageToPhotosAlbumEvent(bean, base64String);
                }
            }
        } else {
            missParamsEvent(bean);
        }
    }

    //参数不正确
    private void invalidParamsEvent(WebViewFragmentBean bean) {
        FHCommonErrorInfo errorInfo = new FHCommonErrorInfo("1002", "请检查imageData的值是否正确。");
        getValueCallback(bean.getCallbackId(), 1, errorInfo, null);
    }

    //缺少参数
    private void missParamsEvent(WebViewFragmentBean bean) {
        FHCommonErrorInfo errorInfo = new FHCommonErrorInfo("1001", "缺少必要的imageData参数。");
        getValueCallback(bean.getCallbackId(), 1, errorInfo, null);
    }

    //没有权限
    private void noPermissionEvent(WebViewFragmentBean bean) {
        FHCommonErrorInfo errorInfo = new FHCommonErrorInfo("3001", "用户未开启添加照片权限。");
        getValueCallback(bean.getCallbackId(), 1, errorInfo, null);
    }

    //保存失败
    private void saveFailEvent(WebViewFragmentBean bean) {
        FHCommonErrorInfo errorInfo = new FHCommonErrorInfo("1000", "存储失败。");
        getValueCallback(bean.getCallbackId(), 1, errorInfo, null);
    }
}
