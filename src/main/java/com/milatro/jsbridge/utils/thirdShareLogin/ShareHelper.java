/*
 * Sends share requests to WeChat directly through its open SDK, and sends links to WeChat,
 * Moments, QQ and Qzone through the Umeng share library. Image, web-page and mini-program shares
 * start from either a base64 string or an image URL. The bitmap is decoded or loaded by Glide,
 * written to a file, compressed by Luban and decoded again. It is then passed to an event method
 * that builds a WXMediaMessage with a scaled PNG thumbnail and calls sendReq. Compression
 * failures, and image-load failures for web-page and mini-program shares, are reported through
 * H5WeCathUtils.instance when it is set. initUM registers the app key and the WeChat and QQ
 * credentials with Umeng.
 */
package com.milatro.jsbridge.utils.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatro.enviromentswitch.EnvManager;
import com.milatro.enviromentswitch.EnvType;
import com.milatro.jsbridge.h5.item.wechat.H5WeCathUtils;
import com.milatro.jsbridge.utils.file.BitmapUtils;
import com.milatro.jsbridge.utils.share.ShareContent;
import com.dratezo.model_toast.FHToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShareHelper {
    /**
     * Edge length in pixels of the square thumbnail made for image and web-page shares, so every
     * such thumbnail is 150x150 whatever the source's aspect ratio.
     */
    private final static int THUMB_SIZE = 150;
    /**
     * Width of the mini-program thumbnail; the height is written as the literal 150, so those
     * thumbnails are 120x150.
     */
    private final static int THUMB_SIZE_WIDTH = 120;
    /**
     * Holds the instance returned by getInstance; it is created on the first call and never
     * cleared.
     */
    private static ShareHelper shareHelper;
    //友盟配置
    final String UMAPPID = "YOUR_UMENG_APPKEY";
    //微信配置
    final String wxAppId = "YOUR_WECHAT_APP_ID";
    /**
     * wxAppId goes to every createWXAPI call in this class and to PlatformConfig.setWeixin, so the
     * direct SDK shares and the Umeng WeChat channel use the same app id; the secret is only used
     * in initUM.
     */
    final String wxAppSecret = "YOUR_WECHAT_APP_SECRET";
    //QQ 配置
    final String qqAppId = "YOUR_QQ_APP_ID";
    /**
     * The QQ id and key are read only in initUM, where they configure the QQ and Qzone channels.
     */
    final String qqAppey = "YOUR_QQ_APP_KEY";
    /**
     * Returns the same instance after the first call; the public constructor can still make
     * separate ones.
     */
    static public ShareHelper getInstance() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper();
        }
        return shareHelper;
    }
    public void preInitUM(Context context) {

        // Uses the same app key and the fixed channel "official" that initUM passes, so pre-init
        // and init describe the same app.
        UMConfigure.preInit(context, UMAPPID, "official");
    }

    public void initUM(Context context) {
        // Phone device type and an empty last argument; the platform keys are set after Umeng
        // itself is initialised.
        UMConfigure.init(context, UMAPPID, "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        PlatformConfig.setQQZone(qqAppId, qqAppey);
    }
    public ShareHelper() {
    }
    /**
     * A non-empty base64Str wins and is decoded at once; otherwise Glide loads imgUrl and the
     * bitmap arrives later in onResourceReady. platform becomes req.scene of the WeChat request.
     * If the load fails the flow ends without any message.
     */
    public void shareImage(final Context context, String base64Str, String imgUrl, final int platform) {
        if (!TextUtils.isEmpty(base64Str)) {
            Bitmap bitmap = BitmapUtils.base64ToBitmap2(base64Str);
            startCompressImageEvent(context, bitmap, platform);

            return;
        }
        Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                startCompressImageEvent(context, resource, platform);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {

            }
        });

    }
    /**
     * Sources the image like shareImage, but an empty imgUrl is allowed: with both base64Str and
     * imgUrl empty, the page is shared at once with a null bitmap and so without a thumbnail.
     */
    public void shareWebPage(final Context context, String base64Str, String imgUrl, final String title, final String text, final String urlStr, final int platform) {
        if (!TextUtils.isEmpty(base64Str)) {
            Bitmap bitmap = BitmapUtils.base64ToBitmap2(base64Str);
            startCompressThumbImageEvent(context, bitmap, platform, title, text, urlStr);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    startCompressThumbImageEvent(context, resource, platform, title, text, urlStr);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // The error is reported only when the static instance exists; otherwise the
                    // share ends silently.
                    if (H5WeCathUtils.instance!=null){
                        H5WeCathUtils.instance.otherErrorEvent("请检查分享的图片");
                    }
                }
            });
        } else {
            startShareWebPageEvent(context, null, platform, title, text, urlStr);
        }

    }

    /**
     * Mirrors shareWebPage for mini-program cards; it takes no platform because
     * shareMiniProgramEvent always targets the chat session scene.
     */
    public void shareMiniProgram(final Context context, String base64Str, String imgUrl, final String title, final String text, final String urlStr, final String wxShareUserName, final String wxSharePath) {
        if (!TextUtils.isEmpty(base64Str)) {
            Bitmap bitmap = BitmapUtils.base64ToBitmap2(base64Str);
            startCompressThumbImageEvent(context, bitmap, title, text, urlStr, wxShareUserName, wxSharePath);
            return;
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    startCompressThumbImageEvent(context, resource, title, text, urlStr, wxShareUserName, wxSharePath);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (H5WeCathUtils.instance!=null){
                        H5WeCathUtils.instance.otherErrorEvent("请检查分享的图片");
                    }
                }
            });
        } else {
            shareMiniProgramEvent(context, null, title, text, urlStr, wxShareUserName, wxSharePath);
        }
    }
    /**
     * Mini-program overload, told apart from the web-page overload by its five String parameters
     * and no int. The bitmap is written to a file and compressed by Luban, where ignoreBy(100)
     * leaves files under 100 KB uncompressed. The result is then decoded and shared. A null file
     * from bitmapToFile stops the share with no message.
     */
    private void startCompressThumbImageEvent(final Context context, final Bitmap bitmap, final String title, final String text, final String urlStr, final String wxShareUserName, final String wxSharePath) {
        File file = BitmapUtils.bitmapToFile(context, bitmap);
        if (file == null) {
            return;
        }
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onSuccess(int index, File compressFile) {
                        // A null compressed file is dropped without a message, so the caller gets
                        // no share and no error.
                        if (compressFile != null) {
                            // Decoding yields a new bitmap owned by the share event, which
                            // recycles it after sending.
                            final Bitmap bitmap = BitmapFactory.decodeFile(compressFile.getAbsolutePath());
                            shareMiniProgramEvent(context, bitmap, title, text, urlStr, wxShareUserName, wxSharePath);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        if (H5WeCathUtils.instance!=null){
                            H5WeCathUtils.instance.otherErrorEvent("压缩图片失败，请重试");
                        }
                    }
                }).launch();
    }
    /**
     * Image-share variant of the same write, compress and decode pipeline, ending in
     * startShareImageEvent with the caller's scene.
     */
    private void startCompressImageEvent(final Context context, final Bitmap bitmap, final int platform) {
        File file = BitmapUtils.bitmapToFile(context, bitmap);
        if (file == null) {
            return;
        }
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onSuccess(int index, File compressFile) {
                        if (compressFile != null) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(compressFile.getAbsolutePath());
                            startShareImageEvent(context, bitmap, platform);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        if (H5WeCathUtils.instance!=null){
                            H5WeCathUtils.instance.otherErrorEvent("压缩图片失败，请重试");
                        }
                    }
                }).launch();
    }
    private void startShareImageEvent(Context context, Bitmap bitmap, int platform) {
        // Passing true asks the SDK to check the app signature; a new API handle is made on every
        // share.
        IWXAPI api = WXAPIFactory.createWXAPI(
                context, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            FHToast.showToast("请安装微信");
            return;
        } else {
            //初始化一个WXImageObject对象,填写分享的图片
            WXImageObject imgObj = new WXImageObject(bitmap);
            //初始化WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            // The full decoded bitmap is the shared image; only the thumbnail is scaled down.
            msg.mediaObject = imgObj;
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // createScaledBitmap ignores aspect ratio, so a 600x300 image gives a stretched
            // 150x150 thumbnail before PNG encoding.
            msg.thumbData = bmpToByteArray(thumbBmp);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("ImageShare");
            req.message = msg;
            //分享的类型：朋友圈、收藏、好友
            req.scene = platform;
            //调用api接口，发送数据到微信
            api.sendReq(req);
            // Both bitmaps are freed once sendReq returns, since neither is used again here.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (thumbBmp != null) {
                thumbBmp.recycle();
            }
        }
    }
    /**
     * Web-page overload, selected by the int platform before title, text and urlStr; on success it
     * calls startShareWebPageEvent with the decoded bitmap.
     */
    private void startCompressThumbImageEvent(final Context context, final Bitmap bitmap, final int platform, final String title, final String text, final String urlStr) {
        File file = BitmapUtils.bitmapToFile(context, bitmap);
        if (file == null) {
            return;
        }
        Luban.with(context)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onSuccess(int index, File compressFile) {
                        if (compressFile != null) {
                            final Bitmap bitmap = BitmapFactory.decodeFile(compressFile.getAbsolutePath());
                            startShareWebPageEvent(context, bitmap, platform, title, text, urlStr);
                        }
                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        if (H5WeCathUtils.instance!=null){
                            H5WeCathUtils.instance.otherErrorEvent("压缩图片失败，请重试");
                        }
                    }
                }).launch();
    }

    /**
     * Unlike startShareImageEvent, a null bitmap is accepted and simply leaves thumbData unset.
     */
    private void startShareWebPageEvent(Context context, Bitmap bitmap, int platform, String title, String text, String urlStr) {
        IWXAPI api = WXAPIFactory.createWXAPI(
                context, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            FHToast.showToast("请安装微信");
        } else {
            //初始化一个WXWebpageObject对象,填写网页链接
            WXWebpageObject webpageObj = new WXWebpageObject(urlStr);
            //初始化WXMediaMessage对象，填写标题、描述
            WXMediaMessage msg = new WXMediaMessage();
            msg.title = title;
            msg.description = text;
            msg.mediaObject = webpageObj;

            // Stays null when there is no image, so the recycle check after sending skips it.
            Bitmap thumbBmp = null;
            if (bitmap != null) {
                //设置缩略图
                thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                msg.thumbData = bmpToByteArray(thumbBmp);
            }

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Each share kind sends a fixed transaction string, so a response can be matched only
            // to its kind, not to one request.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            //分享的类型：朋友圈、收藏、好友
            req.scene = platform;
            //调用api接口，发送数据到微信
            api.sendReq(req);
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (thumbBmp != null) {
                thumbBmp.recycle();
            }
        }
    }
    public void shareToWX(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImg) {
        // The four shareTo methods go through Umeng with a fixed SHARE_MEDIA platform, not through
        // the direct WeChat SDK calls used elsewhere in this class.
        shareToChannel(context, SHARE_MEDIA.WEIXIN, shareTitle, shareDescribe, shareLink, shareImg);
    }

    public void shareToMoment(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImg) {
        shareToChannel(context, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDescribe, shareLink, shareImg);
    }

    public void shareToQQ(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImg) {
        shareToChannel(context, SHARE_MEDIA.QQ, shareTitle, shareDescribe, shareLink, shareImg);
    }

    public void shareToQzone(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImg) {
        shareToChannel(context, SHARE_MEDIA.QZONE, shareTitle, shareDescribe, shareLink, shareImg);
    }

    /**
     * One listener serves every shareToChannel call and only shows toasts. On error, the
     * throwable's localized message is shown in parentheses when a throwable is given.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            FHToast.showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                FHToast.showToast("分享失败(" + throwable.getLocalizedMessage() + ")");
            } else {
                FHToast.showToast("分享失败");
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            FHToast.showToast("分享取消");
        }
    };

    private void shareToChannel(Context context, SHARE_MEDIA shareChannel, String shareTitle, String shareDescribe, String shareLink, String shareImg) {
        // shareLink becomes the web target; title, description and an image thumbnail built from
        // shareImg are added before sharing.
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(context, shareImg));  //缩略图
        web.setDescription(shareDescribe);//描述
        // context must be an Activity, or this cast throws ClassCastException before anything is
        // shared.
        new ShareAction((Activity) context).withMedia(web)
                .setPlatform(shareChannel)
                .setCallback(umShareListener).share();
    }



    /**
     * 判断手机是否装有微信
     */
    @Deprecated
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name and returns false when the
        // list is null or has no match; it does not use the SDK as isInstalledWechatApp does.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断微信是否安装
     *
     * @param context
     */
    public  boolean isInstalledWechatApp(Context context) {
        // Created without the signature-check flag, unlike the share methods.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        if (api.isWXAppInstalled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 发送图片
     *
     * @param context
     * @param bitmap  图片Bitmap
     */
    public void shareWechatPicture(Context context, Bitmap bitmap, int shareType) {
        // Sends the caller's bitmap as an image to the given scene. A null bitmap makes
        // createScaledBitmap throw.
        IWXAPI api = WXAPIFactory.createWXAPI(
                context, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            FHToast.showToast("请安装微信");
            return;
        } else {
            //初始化一个WXImageObject对象,填写分享的图片
            WXImageObject imgObj = new WXImageObject(bitmap);
            //初始化WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The caller's bitmap is freed here, after the thumbnail is made, so callers must not
            // use it after this call.
            bitmap.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("ImageShare");
            req.message = msg;
            //分享的类型：朋友圈、收藏、好友
            req.scene = shareType;
            //调用api接口，发送数据到微信
            api.sendReq(req);
        }
    }

    public static byte[] bmpToByteArray(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; a null bitmap throws
        // NullPointerException.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    /**
     * 根据平台分享链接
     *
     * @param context
     * @param shareContent
     */
    public void shareWechatLink(Context context, ShareContent shareContent) {
        String channel = shareContent.getChannel();
        String shareTitle = shareContent.getShare_title();
        String shareDescribe = shareContent.getShare_describe();
        String shareImg = shareContent.getShare_image();
        String shareLink = shareContent.getShare_link();
        // A null channel throws NullPointerException from the string switch; an unknown channel
        // matches no case, and nothing is shared.
        switch (channel) {
            case "weixin_friend":
                shareToWX(context, shareTitle, shareDescribe, shareLink, shareImg);
                break;
            case "weixin_circle":
                shareToMoment(context, shareTitle, shareDescribe, shareLink, shareImg);
                break;
            case "qq":
                shareToQQ(context, shareTitle, shareDescribe, shareLink, shareImg);
                break;
            case "qzone":
                shareToQzone(context, shareTitle, shareDescribe, shareLink, shareImg);
                break;
        }
    }

    /**
     * 构造请求的 transaction 字段，直接使用传入的类型名
     *
     * @param type 请求类型
     * @return transaction 字段
     */
    private String buildTransaction(final String type) {
        // The type string is returned unchanged, so image and file shares both send "ImageShare".
        return type;
    }

    /**
     * 分享文件
     *
     * @param context    上下文
     * @param title      标题名称
     * @param filePath   文件路径
     * @param shareType
     */
    public void shareWechatFile(Context context, String title, String filePath, int shareType) {
        // Unlike the other send paths, this one does not check that WeChat is installed before
        // sending.
        IWXAPI iwxapi = null;
        iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        File file = new File(filePath);
        // 判断不同版本文件路径
        if (checkAndroidNotBelowN() && checkVersionValid(context)) {
            filePath = getFileUri(context, file);// 7.0以上版本
        }

        WXFileObject fileObject = new WXFileObject();
        // Holds either a plain file path or the content URI string, depending on the check above.
        fileObject.filePath = filePath;//注意这里需要filePath
        //初始化一个WXMediaMessage对象,填写标题
        WXMediaMessage fileMessage = new WXMediaMessage();
        fileMessage.title = title;
        // 构建mediaObject
        fileMessage.mediaObject = fileObject;
        //构造SendMessageToWX的Req消息体
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("ImageShare");
        req.message = fileMessage;
        // 场景参数，可以是SendMessageToWX.Req.WXSceneTimeline(分享到朋友圈)，SendMessageToWX.Req.WXSceneSession(分享到聊天界面)，SendMessageToWX.Req.WXSceneFavorite(收藏)
        req.scene = shareType;
        // 调用api接口，发送数据到微信
        iwxapi.sendReq(req);


    }

    /**
     * 打开文件权限访问
     */
    private String getFileUri(Context context, File file) {
        // Returns null for a null or missing file. For an existing file, getUriForFile throws
        // IllegalArgumentException when the file lies outside the paths the provider declares.
        if (file != null && file.exists()) {
            final String AUTHORITY = "com.velnovel.youyibang.fileprovider";// 与manifest中的provider android:authorities="包名.fileprovider"
            Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);//通过FileProvider创建一个content类型的Uri
            // Read access is granted to the WeChat package only, so it can open the content URI.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予微信读取该uri的权限
            return uri.toString();
        }
        return null;
    }

    /**
     * 判断 android版本是否 不是 Android N
     *
     * @return 版本是否大于N
     */
    public boolean checkAndroidNotBelowN() {
        // True for API 24 (Android 7.0 N) and above, N itself included.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 检查是否有可用的API
     *
     * @return 是否有可用API
     */
    public boolean checkVersionValid(Context context) {
        boolean mShareFriendsApi = false;
        IWXAPI iwxapi = null;
        iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // Compares the installed WeChat's reported API level against a fixed minimum; a fresh API
        // handle is created on every call.
        mShareFriendsApi = iwxapi.getWXAppSupportAPI() >= 0x27000D00;//判断微信版本是否支持通过FileProvider分享文件
        return mShareFriendsApi;
    }

    /**
     * Always sends to the chat session scene. When a bitmap is given, a 120x150 thumbnail is
     * added, and both bitmaps are recycled after sending.
     */
    public void shareMiniProgramEvent(Context context, Bitmap bitmap, String shareTitle, String shareDescribe, String shareLink, final String wxShareUserName, final String wxSharePath) {
        IWXAPI api = WXAPIFactory.createWXAPI(
                context, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            FHToast.showToast("请安装微信");
        } else {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = shareLink; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            // Picks the mini-program type from the current environment: production 0, dev 1, test
            // 2; any other environment keeps the default 0 set above.
            EnvType envType = EnvManager.getEnvManager().getEnvType();
            if (envType == EnvType.ENV_PRD) {
                miniProgramObj.miniprogramType = 0;
            } else if (envType == EnvType.ENV_DEV) {
                miniProgramObj.miniprogramType = 1;
            } else if (envType == EnvType.ENV_TEST) {
                miniProgramObj.miniprogramType = 2;
            }
            miniProgramObj.userName = wxShareUserName;     // 小程序原始id
            miniProgramObj.path = wxSharePath;            //小程序页面路径
            //初始化WXMediaMessage对象，填写标题、描述
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = shareTitle;                    // 小程序消息title
            msg.description = shareDescribe;               // 小程序消息desc
            Bitmap thumbBmp = null;
            if (bitmap != null) {
                // With a 300x300 source this gives a 120x150 thumbnail, stretched vertically.
                thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE_WIDTH, 150, true);// 设置缩略图
                msg.thumbData = bmpToByteArray(thumbBmp);
            }

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            //分享到好友会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            //调用api接口，发送数据到微信
            api.sendReq(req);
            // Frees the caller's bitmap too, so it must not be used after this call.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (thumbBmp != null) {
                thumbBmp.recycle();
            }
        }
    }

    /**
     * 分享到微信小程序
     *
     * @param ctx
     * @param wxShareUserName 小程序原始ID
     * @param wxShareTitle    消息标题
     * @param wxShareDescribe 消息描述
     * @param wxSharePath     小程序页面路径
     * @param wxShareWebUrl   兼容低版本的网页链接
     * @param wxShareImg      缩略图网络地址
     */
    public void shareWechatMiniProgram(Context ctx, final String wxShareUserName, final String wxShareTitle, final String wxShareDescribe,
                                       final String wxSharePath, final String wxShareWebUrl, final String wxShareImg) {
        // Downloads the thumbnail synchronously through getThumb, so it must run off the main
        // thread; Android throws NetworkOnMainThreadException for network I/O there.
        IWXAPI api = WXAPIFactory.createWXAPI(
                ctx, wxAppId, true);
        if (!api.isWXAppInstalled()) {
            FHToast.showToast("请安装微信");
        } else {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = wxShareWebUrl; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            EnvType envType = EnvManager.getEnvManager().getEnvType();
            if (envType == EnvType.ENV_PRD) {
                miniProgramObj.miniprogramType = 0;
            } else if (envType == EnvType.ENV_DEV) {
                miniProgramObj.miniprogramType = 1;
            } else if (envType == EnvType.ENV_TEST) {
                miniProgramObj.miniprogramType = 2;
            }
            miniProgramObj.userName = wxShareUserName;     // 小程序原始id
            miniProgramObj.path = wxSharePath;            //小程序页面路径
            //初始化WXMediaMessage对象，填写标题、描述
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = wxShareTitle;                    // 小程序消息title
            msg.description = wxShareDescribe;               // 小程序消息desc

            // Left null when the download or decoding fails, and the card is then sent without a
            // thumbnail.
            msg.thumbData = getThumb(ctx, wxShareImg);

            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            //分享到好友会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            //调用api接口，发送数据到微信
            api.sendReq(req);
        }
    }


    /**
     * Description : 处理图片
     */
    private byte[] getThumb(Context ctx, String wxShareImg) {
        // A malformed URL or any read error is an IOException, which is caught below and returns
        // null.
        try {
            byte[] datas = null;
            // decodeStream returns null for data it cannot decode. No thumbnail is made in that
            // case. The stream is closed after decoding.
            Bitmap bmp;
            try (InputStream is = new URL(wxShareImg).openStream()) {
                bmp = BitmapFactory.decodeStream(is);//将网络图片转化成bitmap格式
            }
            if (bmp == null) {
                return null;
            }
            // Always scaled to 120x150; the full-size bitmap is freed at once because only the
            // thumbnail is encoded.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE_WIDTH, 150, true);// 设置缩略图
            bmp.recycle();
            if (thumbBmp != null) {
                datas = bmpToByteArray(thumbBmp);//将bitmap图片转化成byte格式
            }
            return datas;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

}
