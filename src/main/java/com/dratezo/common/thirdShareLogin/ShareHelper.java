/*
 * Sends share content from the app through the Umeng social SDK and the WeChat OpenSDK, handing
 * out one shared instance through getInstance. preInitUM and initUM set up Umeng with the app key
 * and register the WeChat and QQ credentials. Link shares to WeChat chat, Moments, QQ and Qzone
 * all go through shareToChannel, which builds a UMWeb card and passes it to a ShareAction.
 * Picture, file and mini-program shares skip Umeng: each creates its own IWXAPI and sends a
 * SendMessageToWX request directly.
 */
package com.dratezo.common.thirdShareLogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.milatro.enviromentswitch.EnvType;
import com.milatro.jsbridge.utils.share.ShareContent;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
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

public class ShareHelper {
    /**
     * Umeng app key used by both preInitUM and initUM; the WeChat app id is also reused by every
     * IWXAPI this class creates.
     */
    final String UMAPPID="YOUR_UMENG_APP_KEY";
    final String wxAppId ="YOUR_WECHAT_APP_ID";
    final String wxAppSecret ="YOUR_WECHAT_APP_SECRET";
    final String qqAppId ="YOUR_QQ_APP_ID";
    final String qqAppey ="YOUR_QQ_APP_KEY";
    private static ShareHelper shareHelper;

    /**
     * Lazily creates the single instance on first call with no locking, so every later call
     * returns the same object.
     */
    public static ShareHelper getInstance(){
        if (shareHelper==null){
            shareHelper = new ShareHelper();
        }
        return shareHelper;
    }

    public void preInitUM(Context context){
        UMConfigure.preInit(context,UMAPPID,"official");
    }

    /**
     * Registers the WeChat and QQ credentials with PlatformConfig after Umeng init, using the same
     * "official" channel as preInitUM.
     */
    public void initUM(Context context){
        UMConfigure.init( context, UMAPPID, "official",UMConfigure.DEVICE_TYPE_PHONE,"");
        PlatformConfig.setWeixin(wxAppId,wxAppSecret);
        PlatformConfig.setQQZone(qqAppId,qqAppey);
    }

    public void shareToWX(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImage) {
        shareToChannel(context,SHARE_MEDIA.WEIXIN,shareTitle,shareDescribe,shareLink,shareImage);
    }

    public void shareToMoment(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImage) {
        shareToChannel(context,SHARE_MEDIA.WEIXIN_CIRCLE,shareTitle,shareDescribe,shareLink,shareImage);
    }

    public void shareToQQ(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImage) {
        shareToChannel(context,SHARE_MEDIA.QQ,shareTitle,shareDescribe,shareLink,shareImage);
    }

    public void shareToQzone(Context context, String shareTitle, String shareDescribe, String shareLink, String shareImage) {
        shareToChannel(context,SHARE_MEDIA.QZONE,shareTitle,shareDescribe,shareLink,shareImage);
    }

    /**
     * Casts context to Activity for ShareAction, so passing a non-Activity context throws
     * ClassCastException. The thumbnail is a UMImage built from the shareImage string.
     */
    private void shareToChannel(final Context context, SHARE_MEDIA share_media, String shareTitle, String shareDescribe, String shareLink, String shareImage){
        UMWeb web = new UMWeb(shareLink);
        web.setTitle(shareTitle);
        web.setThumb(new UMImage(context,shareImage));
        web.setDescription(shareDescribe);
        new ShareAction((Activity) context).withMedia(web)
                .setPlatform(share_media).setCallback(umShareListener).share();
    }

    /**
     * Callback attached to every shareToChannel request; each of the four handlers has an empty
     * body, so a share's start, result, error or cancel has no effect here.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Side length in pixels of the square thumbnail shareWechatPicture attaches.
     */
    private static final int THUMB_SIZE=150;

    /**
     * Scans every installed package for an exact package-name match, returning false when the list
     * is null or has no match.
     */
    @Deprecated
    public static boolean isWeixinAvilible(Context context) {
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
     * Asks the WeChat SDK, through an IWXAPI created with this class's app id, whether the client
     * is installed.
     */
    public boolean isInstalledWechatApp(Context context){
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId);
        if (wxapi.isWXAppInstalled()) return true;
        return false;
    }

    /**
     * shareType goes straight into req.scene, so the caller chooses the target with a
     * SendMessageToWX.Req scene constant. When WeChat is not installed, only a toast is shown.
     */
    public void shareWechatPicture(Context context,  Bitmap bitmap,final int shareType){
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        if (iwxapi.isWXAppInstalled()){
            final WXImageObject msg = new WXImageObject(bitmap);

            final WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = msg;
            // The thumbnail is taken before recycle; the caller's bitmap is recycled here and must
            // not be drawn or reused afterwards.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            bitmap.recycle();
            // For example, a 1080x720 source becomes a 150x150 thumbnail, stretched to a square,
            // then PNG-encoded.
            mediaMessage.thumbData = bmpToByteArray(thumbBmp);

            final SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("ImageShare");
            req.message = mediaMessage;
            req.scene =shareType;
            iwxapi.sendReq(req);
        }else{
            ToastUtil.show(context,"请安装微信");
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the output bytes.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * Returns the label unchanged, so every request of one kind carries the same transaction
     * string, such as "ImageShare".
     */
    private String buildTransaction(final String type) {
        return type;
    }

    /**
     * Maps the channel string to a share method; any value other than the four listed does
     * nothing. Channels include QQ and Qzone despite the method name.
     */
    public void shareWechatLink(Context context, ShareContent shareContent) {

        switch (shareContent.getChannel()){
            case "weixin_friend":
                shareToWX(context,shareContent.getShare_title(),shareContent.getShare_describe(),shareContent.getShare_link(),shareContent.getShare_image());
                break;
            case "weixin_circle":
                shareToMoment(context,shareContent.getShare_title(),shareContent.getShare_describe(),shareContent.getShare_link(),shareContent.getShare_image());
                break;
            case "qq":
                shareToQQ(context,shareContent.getShare_title(),shareContent.getShare_describe(),shareContent.getShare_link(),shareContent.getShare_image());
                break;
            case "qzone":
                shareToQzone(context,shareContent.getShare_title(),shareContent.getShare_describe(),shareContent.getShare_link(),shareContent.getShare_image());
                break;

        }
    }

    /**
     * shareLink is a local file path, not a URL. shareType is copied into req.scene as in
     * shareWechatPicture.
     */
    public void shareWechatFile(Context context, String shareTitle, String shareLink,int shareType) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        File file = new File(shareLink);
        String filePath = shareLink;
        // On API 24 and above, with a WeChat client at or above the threshold API level, the raw
        // path is replaced by a content URI string; otherwise the plain path is sent.
        if (checkAndroidNotBelowN()&&checkVersionValid(context)){
            filePath=getFileUri(context,file);
        }

        WXFileObject wxFileObject = new WXFileObject();
        wxFileObject.filePath = filePath;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.title = shareTitle;
        mediaMessage.mediaObject= wxFileObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("ImageShare");
        req.message= mediaMessage;
        req.scene = shareType;
        iwxapi.sendReq(req);
    }

    /**
     * Returns null for a null or missing file; otherwise builds a FileProvider URI and grants the
     * WeChat package read access to it.
     */
    private String getFileUri(Context context, File file){
        if (file==null||!file.exists()) return null;
        Uri videouri = FileProvider.getUriForFile(context, "com.velnovel.youyibang.fileprovider",file);
        context.grantUriPermission("com.tencent.mm",videouri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return videouri.toString();
    }

    /**
     * SDK_INT 23 gives false and 24 gives true.
     */
    public boolean checkAndroidNotBelowN(){
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= 24){//设备不低于7.0
            return true;
        }else{
            return false;
        }
    }

    /**
     * Compares the installed client's supported API level with a fixed threshold; any level at or
     * above it passes.
     */
    public boolean checkVersionValid(Context context) {
        IWXAPI fileReadyInstance = WXAPIFactory.createWXAPI(context, wxAppId, true);
        int WechatFileReadyVersion = 0x27000D00;
        int currentWXAPI = fileReadyInstance.getWXAppSupportAPI();
        if (currentWXAPI >= WechatFileReadyVersion){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Shows a toast and sends nothing when WeChat is not installed. shareLink fills webpageUrl.
     */
    public void shareWechatMiniProgram(Context context,String mini_app_id, String shareTitle, String shareDescribe, String mini_program_path, String shareLink,String shareImage) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxAppId, true);
        if (iwxapi.isWXAppInstalled()){
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = shareLink;
            // 小程序版本类型随当前环境切换
            miniProgram.miniprogramType = 0;
            // Environment types other than the three listed keep the default 0 set above; for
            // example ENV_DEV gives 1 and ENV_TEST gives 2.
            if (BaseNetConstant.envType == EnvType.ENV_PRD){
                miniProgram.miniprogramType = 0;
            }else if (BaseNetConstant.envType == EnvType.ENV_DEV){
                miniProgram.miniprogramType = 1;
            }else if (BaseNetConstant.envType == EnvType.ENV_TEST){
                miniProgram.miniprogramType = 2;
            }
            miniProgram.userName = mini_app_id;
            miniProgram.path = mini_program_path;

            WXMediaMessage mediaMessage = new WXMediaMessage(miniProgram);
            mediaMessage.title = shareTitle;
            mediaMessage.description = shareDescribe;
            // Can be null when the image fails to load or decode, in which case the message is
            // sent without thumbnail data.
            mediaMessage.thumbData = getThumb(context,shareImage);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = mediaMessage;
            // Always targets a chat session, unlike the picture and file shares, whose scene is
            // passed in.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            iwxapi.sendReq(req);
        }else{
            ToastUtil.show(context,"请安装微信");
        }
    }

    /**
     * Downloads the image synchronously from the URL, so the calling thread blocks until the
     * stream is read. A malformed URL throws MalformedURLException, an IOException, so it also
     * yields null.
     */
    private byte[] getThumb(Context context,String shareImage) {
        byte[] thumb = null;
        try {
            URL mURL = new URL(shareImage);
            InputStream in = mURL.openStream();
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            // Scales to 120 by 150 whatever the source ratio. A stream that does not decode gives
            // a null bitmap, and then no thumbnail is returned.
            if (bitmap == null) return thumb;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
            bitmap.recycle();
            thumb = bmpToByteArray(thumbBmp);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return thumb;
    }
}
