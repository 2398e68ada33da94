/*
 * Shares web links and images to WeChat, WeChat Moments, QQ and Qzone through Umeng, and sends
 * images through the WeChat SDK directly. Call initUM before any share so the app keys and
 * platform ids are registered. Each link share funnels into shareToChannel, which builds a UMWeb
 * card and reports to one shared listener. Image shares reuse or create the WeChat API handle held
 * in App.api, which is shared with the rest of the app.
 */
package com.velnovel.youyibang.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnovel.youyibang.App;
import com.milatro.jsbridge.utils.share.ShareContent;
import com.velnovel.youyibang.utils.Logs;
import com.dratezo.common.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 分享util
 */
public class ShareHelper {

    /**
     * The Umeng key is used by both preInitUM and initUM, and wxAppId also creates the native
     * WeChat API handle in shareWechatPicture.
     */
    final String UMAPPID = "YOUR_UMENG_APPKEY";
    //微信APPId和秘钥
    final String wxAppId = "YOUR_WX_APP_ID";
    final String wxAppSecret = "YOUR_WX_APP_SECRET";
    //QQAPPId和秘钥
    final String qqAppId = "YOUR_QQ_APP_ID";
    final String qqAppey = "YOUR_QQ_APP_KEY";

    private static ShareHelper shareHelper;
    private static final int THUMB_SIZE = 150;

    /**
     * Lazily creates one shared instance, so every caller reports shares to the same
     * umShareListener.
     */
    public static ShareHelper getInstance() {
        if (shareHelper == null)
            shareHelper = new ShareHelper();
        return shareHelper;
    }

    /**
     * ------------------------------------UMshare分享-----------------------------------------
     */

    // 预初始化友盟
    public void preInitUM(Context context) {
        UMConfigure.preInit(context, UMAPPID, "official");
    }

    //友盟分享初始化
    public void initUM(Context context) {
        // Uses the same app key and "official" channel as preInitUM, and then registers the WeChat
        // and QQ credentials that later share actions need.
        UMConfigure.init(context, UMAPPID, "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        PlatformConfig.setQQZone(qqAppId, qqAppey);
        UMConfigure.setLogEnabled(Logs.sIsLogEnabled);
    }

    /**
     * 分享到微信
     *
     * @param context
     * @param shareTitle       标题
     * @param shareDescription 描述
     * @param url              链接
     * @param iconUrl          icon
     */
    public void shareToWX(Context context, String shareTitle, String shareDescription, String url, String iconUrl) {
        shareToChannel(context, SHARE_MEDIA.WEIXIN, shareTitle, shareDescription, url, iconUrl);
    }

    public void shareToMoment(Context context, String shareTitle, String shareDescription, String url, String iconUrl) {
        shareToChannel(context, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitle, shareDescription, url, iconUrl);
    }

    public void shareToQQ(Context context, String shareTitle, String shareDescription, String url, String iconUrl) {
        shareToChannel(context, SHARE_MEDIA.QQ, shareTitle, shareDescription, url, iconUrl);
    }

    public void shareToQzone(Context context, String shareTitle, String shareDescription, String url, String iconUrl) {
        shareToChannel(context, SHARE_MEDIA.QZONE, shareTitle, shareDescription, url, iconUrl);
    }

    /**
     * The context must really be an Activity, because it is cast for ShareAction. iconUrl becomes
     * the card thumbnail and url becomes the link target. Results reach umShareListener, whose
     * callbacks are all empty, so success, failure and cancel are ignored.
     */
    private void shareToChannel(Context context, SHARE_MEDIA channelName, String shareTitle, String shareDescription, String url, String iconUrl) {
        UMWeb web = new UMWeb(url);
        web.setTitle(shareTitle);//标题
        web.setThumb(new UMImage(context, iconUrl)); //缩略图
        web.setDescription(shareDescription);//描述
        new ShareAction((Activity) context).withMedia(web).setPlatform(channelName)
                .setCallback(umShareListener).share();
    }

    UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        //分享失败时的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * ---------------------------原生微信分享图片--------------------------------
     */

    /**
     * 检查手机上是否安装了微信
     *
     * @param context Context
     * @return 安装情况
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name. It returns false when the
        // list is null or holds no match, and it does not depend on App.api.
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
     * 分享图片到微信
     *
     * @param context
     * @param bmp     要分享的图片
     * @param flag    WXSceneSession 会话(即微信好友)  WXSceneTimeline 朋友圈  WXSceneFavorite 收藏
     */
    public void shareWechatPicture(Context context, Bitmap bmp, int flag) {
        // The handle in App.api is created only once, and later calls reuse it.
        if (App.api == null) {
            App.api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        }

        if (App.api.isWXAppInstalled()) {
            WXImageObject wxImageObject = new WXImageObject(bmp);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;

            // The thumbnail is forced to 150x150, so a 1080x1920 image is squashed rather than
            // cropped. The source bitmap is then recycled, so the caller must not draw or reuse
            // bmp after this call.
            Bitmap bitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(bitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("ImageShare");
            req.message = msg;
            req.scene = flag;

            App.api.sendReq(req);
        } else {
            ToastUtil.show(context, "请安装微信");
        }
    }

    /**
     * Encodes as PNG. The quality value of 100 has no effect on PNG output.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Returns the type unchanged, so every image request carries the transaction "ImageShare".
     */
    private String buildTransaction(final String type) {
        return type;
    }

    /**
     * 按渠道分享网页链接
     *
     * @param context
     * @param mShare  分享内容
     */
    public void shareWechatLink(Context context, ShareContent mShare) {
        String shareChannel=mShare.getChannel();
        String shareTitle=mShare.getShare_title();
        String shareDes=mShare.getShare_describe();
        String shareUrl=mShare.getShare_image();
        String shareLink=mShare.getShare_link();
        // share_image is passed as the thumbnail and share_link as the target URL. A channel that
        // matches no case shares nothing, and a null channel throws NullPointerException at the
        // switch.
        switch (shareChannel) {
                    case "weixin_circle":
                        //分享到朋友圈
                        shareToMoment(context, shareTitle, shareDes, shareLink, shareUrl);
                        break;
                    case "weixin_friend":
                        //分享到微信
                        shareToWX(context, shareTitle, shareDes, shareLink, shareUrl);
                        break;
                    case "qq":
                        //分享到qq
                        shareToQQ(context, shareTitle, shareDes, shareLink, shareUrl);
                        break;
                    case "qzone":
                        //分享到qq空间
                        shareToQzone(context, shareTitle, shareDes, shareLink, shareUrl);
                        break;
                }
    }

}
