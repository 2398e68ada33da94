/*
 * Handles the "share" bridge call by parsing its JSON argument and switching on the numeric
 * "type". Type 3 shares a WeChat mini program and type 4 opens one, both before params is checked.
 * Type 0 saves a base64 image and reports the result at once. Types 1 and 2 share an image or a
 * link and park the callback in LocalStr.callback with isHandled[0] set. getImageFileType picks
 * JPEG or PNG for the save path.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.milatro.jsbridge.utils.share.ShareContent;
import com.dratezo.common.thirdShareLogin.ShareHelper;
import com.dratezo.common.utils.BitmapUtils;
import com.dratezo.common.utils.SaveBitmapUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.BaseJsInterface;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.router.DrateZoRouter;

import java.util.Map;

public class ShareJsInterface extends BaseJsInterface implements JsInterface {
    @Override
    public void execute(Context mContext, BridgeWebView webView, String paramskey, String callId, CallBackFunction function, boolean[] isExecuteFunction) {
        callback = function;
        isHandled = isExecuteFunction;
        // LocalStr.callback is also set by OpenPageJsInterface; clearing it on every call here
        // means only the type 1 and 2 branches leave one set.
        LocalStr.callback = null;
        if ("share".equals(paramskey)) {
            Map maps = null;
            if (!TextUtils.isEmpty(callId)) {
                maps = GsonTools.changeGsonToMaps(callId);
            }

            int type = -1;
            Map params = null;
            if (maps != null) {
                // "type" is a Gson double such as "2.0" and becomes 2; when absent it stays -1,
                // which with non-null params matches no branch and does nothing.
                if (maps.get("type") != null && !TextUtils.isEmpty(String.valueOf(maps.get("type")))) {
                    Double typeDouble = Double.valueOf(String.valueOf(maps.get("type")));
                    type = typeDouble.intValue();
                }
                // params is checked for null only after the mini-program types return, so types 3
                // and 4 run without it.
                params = (Map) maps.get("params");
            }

            if (type == 3) {//分享微信小程序
                shareWechatMiniProgram(mContext, maps, (Map) params);
                return;
            } else if (type == 4) {//跳转微信小程序
                openWechatMiniProgram(mContext, maps);
                return;
            }

            if (params == null) {
                ToastUtil.show(mContext, "分享内容不能为空");
            } else {
                // Type 0 saves the image to the device instead of sharing it.
                if (type == 0) {
                    // 1 = JPEG, 2 = PNG
                    int declareType = 1;
                    String basePic = null;
                    if (params != null) {
                        // A missing content becomes the text "null", which the decode then fails
                        // on, and that failure is reported to the page as a false result.
                        basePic = String.valueOf(((Map) params).get("content"));
                        declareType = getImageFileType(basePic);
                    }

                    boolean saved = false;
                    try {
                        // A decode or save exception is dropped and leaves saved false.
                        Bitmap bitmap = BitmapUtils.base64ToBitmap2(basePic);
                        SaveBitmapUtils tool = new SaveBitmapUtils();
                        // The file name is the current time in milliseconds, and declareType tells
                        // the saver JPEG (1) or PNG (2).
                        saved = tool.saveBitmap(mContext, bitmap, "" + System.currentTimeMillis(), declareType);
                        if (saved) {
                            ToastUtil.show(mContext, "保存成功");
                        }
                    } catch (Exception e) {

                    }
                    // The page is told whether the decode and save succeeded.
                    commonEvent("result", saved);
                    return;
                } else if (type == 1) {
                    String picContent = null;
                    int shareType = -1;
                    if (params != null) {
                        picContent = String.valueOf(((Map) params).get("content"));
                        // shareType comes as a Gson double such as "1.0"; a missing one throws
                        // NumberFormatException here.
                        shareType = Double.valueOf(String.valueOf(((Map) params).get("shareType"))).intValue();
                    }
                    Bitmap sharePubBtimap;
                    sharePubBtimap = BitmapUtils.base64ToBitmap2(picContent);
                    // With no bitmap a toast is shown, no callback is stored and isHandled is left
                    // unchanged.
                    if (sharePubBtimap != null) {
                        ShareHelper.getInstance().shareWechatPicture(mContext, sharePubBtimap, shareType);
                        LocalStr.callback = callback;
                        if (isHandled != null) {
                            isHandled[0] = true;
                        }
                    } else {
                        ToastUtil.show(mContext, "获取不到图片信息");
                    }
                } else if (type == 2) {
                    // params is written back to JSON and read into ShareContent, so its keys must
                    // match that bean's fields.
                    ShareContent content = GsonTools.changeGsonToBean(GsonTools.createGsonString(params), ShareContent.class);
                    ShareHelper.getInstance().shareWechatLink(mContext, content);
                    LocalStr.callback = callback;
                    if (isHandled != null) {
                        isHandled[0] = true;
                    }
                }

            }

        }

    }


    /**
     * Returns 1 (JPEG) unless the lowercased text contains the PNG data-URI prefix anywhere, e.g.
     * "data:image/PNG;base64,…" gives 2, while "data:image/jpeg;base64,…", null or empty give 1.
     */
    private int getImageFileType(String base64Image) {
        // 1 = JPEG, 2 = PNG
        int type = 1;
        if (!TextUtils.isEmpty(base64Image)) {
            base64Image = base64Image.toLowerCase();
            if (base64Image.contains("data:image/png;base64,")) {
                type = 2;
            }
        }
        return type;
    }


    //跳转微信小程序
    private void openWechatMiniProgram(Context mContext, Map maps) {
        // Both appId and path are read from the top-level map.
        if (mContext == null || maps == null) return;
        String appid = maps.containsKey("appId") ? (String) maps.get("appId") : "";
        String path = maps.containsKey("path") ? (String) maps.get("path") : "";
        // A missing key gives "", and null or empty values show the toast and stop before routing.
        if (appid == null || path == null || appid.isEmpty() || path.isEmpty()) {
            ToastUtil.show(mContext, "分享内容不能为空");
            return;
        }
        DrateZoRouter.routerMiniProgram(mContext, appid, path, false);
    }


    /**
     * 分享微信小程序
     *
     * @param mContext
     * @param maps     {appId:"",params:{share_title:"",share_describe:"",share_path:"",share_link:"",share_image:""}}
     * @param data     {share_title:"",share_describe:"",share_path:"",share_link:"",share_image:""}
     */
    private void shareWechatMiniProgram(Context mContext, Map maps, Map data) {
        // appId comes from the top-level map and the share fields from params; only appId is
        // required, so any share field may reach ShareHelper as null.
        if (mContext == null || maps == null) return;
        String appid = null, title = null, describe = null, path = null, link = null, image = null;
        if (maps != null && maps.containsKey("appId")) {
            appid = (String) maps.get("appId");
        }
        if (data != null) {
            if (data.containsKey("share_title")) {
                title = (String) data.get("share_title");
            }
            if (data.containsKey("share_describe")) {
                describe = (String) data.get("share_describe");
            }
            if (data.containsKey("share_path")) {
                path = (String) data.get("share_path");
            }
            if (data.containsKey("share_link")) {
                link = (String) data.get("share_link");
            }
            if (data.containsKey("share_image")) {
                image = (String) data.get("share_image");
            }
        }
        // An empty or missing appId stops here with a toast, even when the other fields are
        // filled.
        if (TextUtils.isEmpty(appid)) {
            ToastUtil.show(mContext, "分享小程序数据异常");
            return;
        }
        ShareHelper.getInstance().shareWechatMiniProgram(mContext, appid, title, describe, path, link, image);
    }
}
