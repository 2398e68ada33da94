/*
 * Handles WeChat commands sent from an H5 page. Wechat checks that the app is installed, parses
 * the page's args into a WeChatBean, and routes the command's action to an image share, a
 * rich-text share, a mini-program card share or a mini-program launch. Each handler checks its
 * fields in order and reports only the first failure to the page through getValueCallback, with an
 * error code. Shares with no platformType open ShareDialog, and the button picked there re-enters
 * the same start method with its type. Every callback reads the webViewFragmentBean stored by
 * Wechat, so Wechat must run before any event method, including the public success and error ones.
 */
package com.milatro.jsbridge.h5.item.wechat;

import android.app.Activity;
import android.text.TextUtils;

import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.item.common.FHCommonErrorInfo;
import com.milatro.jsbridge.h5.item.common.FHCommonUtils;
import com.milatro.jsbridge.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.share.WXAuthEngine;
import com.milatro.jsbridge.utils.thirdShareLogin.ShareHelper;
import com.milatro.jsbridge.views.FHWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class H5WeCathUtils extends FHCommonUtils {
    /**
     * Replaced on every getInstance call, so it always refers to the helper built for the latest
     * activity and web view pair.
     */
    public static H5WeCathUtils instance;

    /**
     * Builds a new helper on every call and stores it in instance before returning it.
     */
    public static H5WeCathUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5WeCathUtils(activity, webView);
        return instance;
    }

    private H5WeCathUtils(Activity activity, FHWebView webView) {
        super(activity, webView);
    }

    /**
     * 微信
     */
    public void Wechat(WebViewFragmentBean webViewFragmentBean, WebViewFragmentBean.Cmd cmd) {
        // Stored first so that every reply below, including the not-installed one, answers with
        // this request's callback id.
        this.webViewFragmentBean = webViewFragmentBean;
        // The install check runs before parsing, so a missing app is reported even when the args
        // cannot be read.
        if (!ShareHelper.getInstance().isInstalledWechatApp(activity)) {
            unInstallEvent();
            return;
        }
        // When this yields null, or the action matches none of the four cases below, the method
        // returns without sending any reply.
        WeChatBean weChatBean = GsonTools.changeGsonToBean(webViewFragmentBean.getArgs(), WeChatBean.class);
        if (weChatBean != null) {
            switch (cmd.getAction()) {
                case "shareImage":
                    shareImageEvent(weChatBean);
                    break;
                case "shareRichText":
                    shareWebPageEvent(weChatBean);
                    break;
                case "shareMiniProgramCard":
                    shareMiniProgramCardEvent(weChatBean);
                    break;
                case "launchMiniProgram":
                    launchMiniProgramEvent(weChatBean);
                    break;
            }
        }
    }

    /**
     * 拉起微信小程序
     */
    private void launchMiniProgramEvent(WeChatBean weChatBean) {

        String appId = weChatBean.getAppId();
        String path = weChatBean.getPath();

        // Only appId is required; a null or empty path is passed through as it is.
        if (TextUtils.isEmpty(appId)) {
            missParamsEvent("缺少必要的appId参数");
            return;
        }

        // This path sends no callback to the page from this class.
        WXAuthEngine.getInstance().oepnWebChatApplet(activity, weChatBean.getAppId(), weChatBean.getPath());
    }

    /**
     * 分享小程序
     */
    private void shareMiniProgramCardEvent(WeChatBean weChatBean) {

        String appId = weChatBean.getAppId();
        String path = weChatBean.getPath();
        String imageData = weChatBean.getImageData();
        String imageUrl = weChatBean.getImageUrl();
        String platformType = weChatBean.getPlatformType();
        String title = weChatBean.getTitle();
        String description = weChatBean.getText();
        String webUrl = weChatBean.getLinkUrl();

        // Checks run in a fixed order (appId, then linkUrl, then the image), and the first failure
        // is the only error reported.
        if (TextUtils.isEmpty(appId)) {
            missParamsEvent("缺少必要的appId参数");
            return;
        }

        if (TextUtils.isEmpty(webUrl)) {
            missParamsEvent("缺少必要的linkUrl参数");
            return;
        }

        // At least one image source is required; when both are given, only imageData is checked
        // and imageUrl is never tested.
        if (TextUtils.isEmpty(imageData) && TextUtils.isEmpty(imageUrl)) {
            missParamsEvent("缺少必要的imageData或imageUrl参数");
            return;
        } else if (!TextUtils.isEmpty(imageData)) {
            // Uses find() rather than matches(), so the data URI prefix only has to appear
            // somewhere. "data:image/png;base64,AAAA" passes, while a bare base64 string with no
            // prefix fails.
            String regex = "data:image/.+;base64,";
            Pattern compile = Pattern.compile(regex);
            Matcher matcher = compile.matcher(imageData);
            if (!matcher.find()) {
                invalidParamsEvent("请检查imageData的值是否正确。");
                return;
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // matches() needs the whole value to fit: an optional http, https, ftp or ftps scheme,
            // a host with at least one dot, then an optional path that cannot end in '.', ',' or
            // ':'. For example "a.b/c.png" passes, while "ab/c.png" fails because its host has no
            // dot.
            String regex = "(((ht|f)tps?):\\/\\/)?[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";
            Pattern compile = Pattern.compile(regex);
            if (!compile.matcher(imageUrl).matches()) {
                invalidParamsEvent("请检查imageUrl的值是否正确。");
                return;
            }
        }

        // linkUrl must fully match the same pattern used for imageUrl.
        String regexWebUrl = "(((ht|f)tps?):\\/\\/)?[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";
        Pattern compile = Pattern.compile(regexWebUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            Matcher matcher = compile.matcher(webUrl);
            if (!matcher.matches()) {
                invalidParamsEvent("请检查linkUrl的值是否正确。");
                return;
            }
        }

        // title, text and path are optional for the card and are passed on even when empty; unlike
        // the other shares, no platform choice or dialog is involved.
        ShareHelper.getInstance().shareMiniProgram(activity, imageData, imageUrl, title, description, webUrl,appId,path);

    }


    /**
     * 分享图文
     */
    private void shareWebPageEvent(WeChatBean weChatBean) {
        String imageData = weChatBean.getImageData();
        String imageUrl = weChatBean.getImageUrl();
        String platformType = weChatBean.getPlatformType();
        String title = weChatBean.getTitle();
        String description = weChatBean.getText();
        String webUrl = weChatBean.getLinkUrl();

        // title, text and linkUrl are required and are checked in that order. The image is
        // optional here, and is checked only if one is given, with imageData taking precedence.
        if (TextUtils.isEmpty(title)) {
            missParamsEvent("缺少必要的title参数");
            return;
        }

        if (TextUtils.isEmpty(description)) {
            missParamsEvent("缺少必要的text参数");
            return;
        }

        if (TextUtils.isEmpty(webUrl)) {
            missParamsEvent("缺少必要的linkUrl参数");
            return;
        }

        if (!TextUtils.isEmpty(imageData)) {
            String regex = "data:image/.+;base64,";
            Pattern compile = Pattern.compile(regex);
            Matcher matcher = compile.matcher(imageData);
            if (!matcher.find()) {
                invalidParamsEvent("请检查imageData的值是否正确。");
                return;
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            String regex = "(((ht|f)tps?):\\/\\/)?[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";
            Pattern compile = Pattern.compile(regex);
            if (!compile.matcher(imageUrl).matches()) {
                invalidParamsEvent("请检查imageUrl的值是否正确。");
                return;
            }
        }

        String regexWebUrl = "(((ht|f)tps?):\\/\\/)?[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";
        Pattern compile = Pattern.compile(regexWebUrl);
        if (!TextUtils.isEmpty(webUrl)) {
            Matcher matcher = compile.matcher(webUrl);
            if (!matcher.matches()) {
                invalidParamsEvent("请检查linkUrl的值是否正确。");
                return;
            }
        }

        // A missing platformType falls back to "default", which opens the share panel instead of
        // sharing directly.
        if (TextUtils.isEmpty(platformType)) {
            platformType = "default";
        }
        startShareWebPageEvent(platformType, imageData, imageUrl, title, description, webUrl);
    }

    /**
     * The last argument to shareWebPage is 0 for the friend case and 1 for the timeline case.
     * Types the dialog sends for its QQ buttons match no case, so they do nothing and send no
     * reply.
     */
    private void startShareWebPageEvent(String platformType, String imageData, String imageUrl, String title, String description, String webUrl) {

        switch (platformType) {
            case "wechatFriend":
                //微信好友
                ShareHelper.getInstance().shareWebPage(activity, imageData, imageUrl, title, description, webUrl, 0);
                break;
            case "wechatTimeline":
                //微信朋友圈
                ShareHelper.getInstance().shareWebPage(activity, imageData, imageUrl, title, description, webUrl, 1);
                break;
            case "cancel":
                //取消按钮
                cancelShareEvent("取消分享");
                break;
            // The dialog never sends "default", so choosing a button does not reopen the panel.
            // The anonymous listener captures this method's parameters, so they must stay
            // unassigned.
            case "default":
                ShareDialog shareDialog = new ShareDialog(activity);
                //打开面板
                shareDialog.setCancelable(true);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShareClick(String type) {
                        startShareWebPageEvent(type, imageData, imageUrl, title, description, webUrl);
                    }
                });
                shareDialog.show();
                break;
        }
    }

    /**
     * 分享图片
     */
    private void shareImageEvent(WeChatBean weChatBean) {
        String imageData = weChatBean.getImageData();
        String imageUrl = weChatBean.getImageUrl();
        String platformType = weChatBean.getPlatformType();
        // At least one image source is required; when imageData is present it alone is checked and
        // imageUrl is skipped.
        if (TextUtils.isEmpty(imageData) && TextUtils.isEmpty(imageUrl)) {
            missParamsEvent("缺少必要的imageData或imageUrl参数");
            return;
        } else if (!TextUtils.isEmpty(imageData)) {
            String regex = "data:image/.+;base64,";
            Pattern compile = Pattern.compile(regex);
            Matcher matcher = compile.matcher(imageData);
            if (!matcher.find()) {
                invalidParamsEvent("请检查imageData的值是否正确。");
                return;
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            String regex = "(((ht|f)tps?):\\/\\/)?[\\w-]+(\\.[\\w-]+)+([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?";
            Pattern compile = Pattern.compile(regex);
            if (!compile.matcher(imageUrl).matches()) {
                invalidParamsEvent("请检查imageUrl的值是否正确。");
                return;
            }
        }
        // An empty type becomes "default", so the share panel is shown.
        if (TextUtils.isEmpty(platformType)) {
            platformType = "default";
        }
        startShareImageEvent(platformType, imageData, imageUrl);
    }

    /**
     * Same dispatch as startShareWebPageEvent, with 0 and 1 choosing the friend or timeline target
     * for shareImage; the panel's listener re-enters here with the picked type.
     */
    private void startShareImageEvent(String platformType, String imageData, String imageUrl) {
        switch (platformType) {
            case "wechatFriend":
                //微信好友
                ShareHelper.getInstance().shareImage(activity, imageData, imageUrl, 0);
                break;
            case "wechatTimeline":
                //微信朋友圈
                ShareHelper.getInstance().shareImage(activity, imageData, imageUrl, 1);
                break;
            case "cancel":
                //取消按钮
                cancelShareEvent("取消分享");
                break;
            case "default":
                ShareDialog shareDialog = new ShareDialog(activity);
                //打开面板
                shareDialog.setCancelable(true);
                shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                    @Override
                    public void onShareClick(String type) {
                        startShareImageEvent(type, imageData, imageUrl);
                    }
                });
                shareDialog.show();


                break;

        }
    }

    /**
     * 微信app未安装
     */
    private void unInstallEvent() {
        if (webViewFragmentBean != null) {
            FHCommonErrorInfo fhCommonErrorInfo = new FHCommonErrorInfo("2001", "未安装微信。");
            // Every error reply in this class passes status 1 with an error object, while
            // shareSuccessEvent passes 0 with none.
            getValueCallback(webViewFragmentBean.getCallbackId(), 1, fhCommonErrorInfo, null);
        }
    }

    /**
     * 缺少必要的参数
     */
    private void missParamsEvent(String message) {
        if (webViewFragmentBean != null) {
            // Code 1001 is used for any absent required field; the message names which one.
            FHCommonErrorInfo fhCommonErrorInfo = new FHCommonErrorInfo("1001", message);
            getValueCallback(webViewFragmentBean.getCallbackId(), 1, fhCommonErrorInfo, null);
        }
    }

    /**
     * 参数值无效
     */
    private void invalidParamsEvent(String message) {
        // Code 1002 is used when a value is present but fails its pattern check.
        FHCommonErrorInfo fhCommonErrorInfo = new FHCommonErrorInfo("1002", message);
        getValueCallback(webViewFragmentBean.getCallbackId(), 1, fhCommonErrorInfo, null);
    }


    /**
     * 取消分享事件
     */
    private void cancelShareEvent(String message) {
        // A cancel goes through the error path, with status 1, an empty code and the given
        // message.
        FHCommonErrorInfo fhCommonErrorInfo = new FHCommonErrorInfo("", message);
        getValueCallback(webViewFragmentBean.getCallbackId(), 1, fhCommonErrorInfo, null);
    }


    /**
     * 其他错误
     */
    public void otherErrorEvent(String message) {
        // Public, like shareSuccessEvent, so code outside this class can finish the request; both
        // reply using the bean stored by the last Wechat call.
        FHCommonErrorInfo fhCommonErrorInfo = new FHCommonErrorInfo("1003", message);
        getValueCallback(webViewFragmentBean.getCallbackId(), 1, fhCommonErrorInfo, null);
    }

    /**
     * 分享成功事件
     */
    public void shareSuccessEvent() {
        // Status 0 with no error object is the success reply.
        getValueCallback(webViewFragmentBean.getCallbackId(), 0, null, null);
    }

}
