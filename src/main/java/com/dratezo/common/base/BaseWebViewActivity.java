/*
 * Hosts a page in a Tencent X5 web view and exposes this activity to page scripts under the name
 * JsCallAndroid. onCreate reads the URL, title, nav type and origin from intent extras; initView
 * and initData then configure the view and load the URL. Page scripts call the
 * @JavascriptInterface methods to change the title and status bar, close the screen, share through
 * Umeng, save images, start voice input, or post EventBus events for other screens. The
 * WebViewClient records the page being loaded in currentPageUrl, which getDoctorId and getToken
 * compare against the starting URL. File picks and voice input run across callbacks: state kept in
 * fields is consumed later in onActivityResult and in the voice listener methods.
 */
package com.dratezo.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.R;
import com.dratezo.common.R2;
import com.velnovel.youyibang.beans.js.ShareBean;
import com.dratezo.common.thirdShareLogin.ShareHelper;
import com.dratezo.common.utils.BitmapUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.dratezo.common.views.im.IFlyTekVoiceInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the voice input panel's listener, so its close and complete events arrive at
 * onVoiceInputClose and onVoiceInputComplete.
 */
public class BaseWebViewActivity extends BaseActivity implements IFlyTekVoiceInputView.IFlyTekVoiceInputViewListner {


    @BindView(R2.id.webView)
    X5WebView webView;

    /**
     * Origin tag from the "webview_from" extra. It selects the reload in onResume, enables share
     * tracking when it is "article", and is passed on as "form" by followPlanDteail.
     */
    public String from;

    /**
     * Starting URL from the "webview_url" extra. Besides being loaded in initData, its host is the
     * reference that isTrustedPage compares page hosts against.
     */
    public String url;

    /**
     * Title from the "webview_title" extra. When it is empty, onProgressChanged shows the page's
     * own title instead.
     */
    public String title;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R2.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R2.id.voiceInputView)
    IFlyTekVoiceInputView voiceInputView;
    @BindView(R2.id.v_sep)
    View vSep;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;

    /**
     * Pending single-file callback from the openFileChooser variants. It is consumed and cleared
     * in onActivityResult.
     */
    private ValueCallback<android.net.Uri> uploadFile;
    /**
     * Pending multi-file callback from onShowFileChooser. It receives a one-element array or null
     * in onActivityResult.
     */
    private ValueCallback<android.net.Uri[]> uploadFiles;

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;
    private List<String> mPermissionList = new ArrayList<>();

    /**
     * Read from "webview_NavType" with a default of -1. A value of 1 or 2 hides the toolbar. A
     * value of 2 also makes the status bar colour follow the back history.
     */
    private int navType;
    private String inquirerId;
    /**
     * URL of the page most recently started in the web view. It is volatile so that the JS bridge
     * methods, which may run on a thread other than the UI thread, read the latest value written
     * by onPageStarted.
     */
    private volatile String currentPageUrl;

    @Override
    public void initImmersionBar() {
        // navType 1 gives a black status bar with light icons. Every other value, including the -1
        // default, gives a white bar with dark icons, because the last two branches are identical.
        if (navType == 1) {
            ImmersionBar.with(this).statusBarDarkFont(false)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.black)
                    .init();
        } else if (navType == 2) {
            ImmersionBar.with(this).statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so the fields already hold them while the
        // base class runs its setup.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("webview_url");
            from = getIntent().getStringExtra("webview_from");
            title = getIntent().getStringExtra("webview_title");
            navType = getIntent().getIntExtra("webview_NavType", -1);
            inquirerId = getIntent().getStringExtra("inquirerId");
        }

        super.onCreate(savedInstanceState);

        // A translucent window format and hardware acceleration are set for the X5 video and
        // rendering path. Any exception from setFlags is ignored so that creation continues.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        // Registers the keyboard listener field, so that showing the soft keyboard dismisses an
        // open voice input panel.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);


    }


    @Override
    public int initLayout() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initView() {
        // The progress bar is set up before initWebView, because the chrome client installed there
        // writes to it as soon as loading starts.
        initProgressBar();
        initWebView();
        if (toolbar != null) {
            // The toolbar and separator are hidden for a positive navType such as 1 or 2. They
            // stay visible for 0 or the -1 default, when the page is expected to draw its own
            // navigation.
            toolbar.setVisibility(navType > 0 ? View.GONE : View.VISIBLE);
        }
        if (vSep != null) {
            vSep.setVisibility(navType > 0 ? View.GONE : View.VISIBLE);
        }
        initOtherView();
    }

    private void initOtherView() {
        if (voiceInputView != null) {
            voiceInputView.setiFlyTekVoiceInputViewListner(this);
        }
    }

    private void initProgressBar() {
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
    }

    @Override
    public void initData() {
        initToolBar();
        // Nothing is loaded when no URL was supplied. A subclass can supply one through setUrl
        // before initData runs.
        if (!TextUtils.isEmpty(url) && webView != null) {
            webView.loadUrl(url);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void initToolBar() {
        if (!TextUtils.isEmpty(title) && tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
    }


    /**
     * Walks back through the web history first. It finishes the activity only when there is no
     * earlier page.
     */
    private void dealBackEvent() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }


    @JavascriptInterface
    public void close() {
        // Exposed to page scripts and also used by native back handling.
        finish();
    }

    /**
     * 关闭本界面并通知问诊结束的js响应方法
     */
    @JavascriptInterface
    public void finishConsulting() {
        // The activity finishes before the event is posted. EventBus subscribers for
        // typeRefreshMain then refresh after the consultation ends.
        close();
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
    }

    /**
     * 修改toolbar标题
     */
    @JavascriptInterface
    public void updateNavTitle(String navTitle) {
        // Bridge calls do not arrive on the UI thread, so the view update is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvToolbarTitle != null) {
                    tvToolbarTitle.setText(navTitle);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so it never reaches super and never closes the activity
        // directly. dealBackEvent decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWebView() {
        //设置X5WebView属性
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏

            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗

            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放

            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a scheme other than http or https, such as tel: or an app scheme, are
                // handed to the system as ACTION_VIEW. When no app can handle one, the exception
                // is caught. Returning true stops the web view from trying to load the link
                // itself.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }// 防止没有安装的情况

                    return true;
                }

                // Below API 26 the URL is loaded manually and consumed. From API 26 on, false lets
                // the web view load it. An empty URL also reaches this branch.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the page being loaded so that isTrustedPage can compare its host with
                // the starting URL.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                                       JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            View myVideoView;
            View myNormalView;
            IX5WebChromeClient.CustomViewCallback callback;


            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // Custom full-screen views are not attached. initCustomView does nothing, and
                // myVideoView, myNormalView and callback are never assigned.
                initCustomView();
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2,
                                     JsResult arg3) {
                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (progressBar != null) {
                    // The bar is hidden at 100 percent. Any lower value makes it visible again and
                    // sets the progress, for example 40 of a maximum of 100.
                    if (i == 100) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        if (progressBar != null) {
                            if (progressBar.getVisibility() == View.GONE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            progressBar.setProgress(i);
                        }
                    }

                    // The toolbar close icon appears only when there is history to go back
                    // through. With navType 2, the same condition also switches the status bar
                    // between black (history) and white (no history).
                    if (ivToolbarClose != null) {
                        if (webView != null && webView.canGoBack()) {
                            ivToolbarClose.setVisibility(View.VISIBLE);
                            if (navType == 2) {
                                exchangeStatusColor(true);
                            }
                        } else {
                            ivToolbarClose.setVisibility(View.INVISIBLE);
                            if (navType == 2) {
                                exchangeStatusColor(false);
                            }
                        }
                    }

                    // The page title is used only when no title extra was given. Because it is
                    // refreshed on each progress change, it follows navigation inside the web
                    // view.
                    if (TextUtils.isEmpty(title) && tvToolbarTitle != null && webView != null) {
                        tvToolbarTitle.setText(webView.getTitle());
                    }


                }
            }

            @Override
            public void openFileChooser(ValueCallback<android.net.Uri> uploadMsg, String acceptType, String capture) {

                // Every chooser entry point stores its callback and opens the same system picker.
                // The result comes back through onActivityResult.
                uploadFile = uploadMsg;
                openFileChooseProcess();

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                uploadFiles = filePathCallback;
                openFileChooseProcess();
                // Returning true tells the web view that the callback will be invoked later.
                return true;
            }


            public void openFileChooser(ValueCallback<android.net.Uri> uploadMsg, String acceptType) {

                uploadFile = uploadMsg;
                openFileChooseProcess();

            }

            public void openFileChooser(ValueCallback<android.net.Uri> valueCallback) {

                uploadFile = valueCallback;
                openFileChooseProcess();

            }
        });

        // Downloads are received but no action is taken, so download links do nothing.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String arg0, String arg1, String arg2, String arg3,
                                        long arg4) {
            }
        });

        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        // Every @JavascriptInterface method of this activity becomes callable from page scripts as
        // JsCallAndroid.methodName.
        webView.addJavascriptInterface(this, "JsCallAndroid");
        webSetting.setGeolocationEnabled(true);
        // No app cache size limit is set here. The cache, database and geolocation stores use
        // private app directories.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21, mixed content is allowed in compatibility mode, so some HTTP resources
            // can still load on HTTPS pages.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);
        try {
            webSetting.setSavePassword(false);
        } catch (Exception e) {
        }
        // Runs after the settings above, so zoom stays enabled while the on-screen zoom buttons
        // are hidden.
        disableControls();
        // Creates and syncs the cookie manager once the web view exists.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    @JavascriptInterface
    public void exchangeStatusColor(boolean show) {
        // true gives a black status bar with light icons, and false gives a white bar with dark
        // icons. It is called from onProgressChanged and may also be called from page scripts, so
        // it posts to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(BaseWebViewActivity.this).statusBarDarkFont(!show)
                        .titleBar(toolbar, false)
                        .statusBarColor(show ? R.color.black : R.color.white_FFFFFFFF)
                        .init();
            }
        });
    }

    /**
     * Returns true only when the current page and the starting URL are both non-empty and have the
     * same host, ignoring letter case. A URL with no host, or no recorded page yet, returns false.
     */
    private boolean isTrustedPage() {
        String pageUrl = currentPageUrl;
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        String pageHost = Uri.parse(pageUrl).getHost();
        return pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The web view and the voice panel are released before super.onDestroy, while the view
        // references are still bound.
        if (webView != null) {
            webView.destroy();
        }
        if (voiceInputView != null) {
            voiceInputView.destory();
        }
        super.onDestroy();
    }


    /**
     * Hide the zoom controls; below API 11 fall back to reflection
     */
    private void disableControls() {
        // From API 11, zoom stays enabled and only the on-screen buttons are hidden. Older
        // versions take the reflection path.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            getControlls();
        }
    }

    /**
     * Reflection to get the zoom buttons controller
     */
    private void getControlls() {
        // Looks up getZoomButtonsController by name and invokes it. Any failure is printed and
        // ignored, and the returned controller is not used further.
        Class webview;
        try {
            webview = Class.forName("android.webkit.WebView");
            Method method = webview.getMethod("getZoomButtonsController");
            ZoomButtonsController zoom_controles = (ZoomButtonsController) method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.iv_toolbar_close, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The close icon finishes at once, whatever the history holds. The back icon goes through
        // the same history-first logic as the back key.
        if (id == R.id.iv_toolbar_close) {
            finish();
        } else if (id == R.id.iv_back) {
            dealBackEvent();
        }

    }


    /**
     * 提交问诊问卷
     */
    @JavascriptInterface
    public void submitQuestionnaireSuccess(String value) {
        // Only a refresh event is posted. The value argument is not read.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
    }


    @JavascriptInterface
    public String getDoctorId() {
        // Gives an empty string unless isTrustedPage passes. Otherwise it returns the stored
        // "mUserID" preference, or an empty string when that is missing.
        if (!isTrustedPage()) {
            return "";
        }
        return SharePreferenceUtils.getString(this, "mUserID", "");
    }

    @JavascriptInterface
    public String getToken() {
        // Same host check as getDoctorId, then reads the stored "mTokenTAG" preference.
        if (!isTrustedPage()) {
            return "";
        }
        return SharePreferenceUtils.getString(this, "mTokenTAG");
    }

    //文章详情
    @JavascriptInterface
    public void jumpArticle(String articleId) {
        // Navigation is delegated through EventBus. A subscriber elsewhere opens the article with
        // the given id.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeWebViewJumpArticle, articleId));
    }

    //外链
    @JavascriptInterface
    public void jumpWebView(String url) {
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeWebViewJumpPage, url));
    }

    @JavascriptInterface
    public void createFollowPlan() {
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeWebViewJumpPlan));
    }

    //查看自检自测详情
    @JavascriptInterface
    public void followPlanDteail(int planId) {
        // Values are stored as strings. Concatenation turns planId 12 into "12", and a null
        // inquirerId into "null".
        Map<String, String> map = new HashMap<>();
        map.put("planId", planId + "");
        map.put("inquirerId", inquirerId + "");
        map.put("form", from);
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeWebViewJumpPlan, map));
    }

    //添加到自检自测计划
    @JavascriptInterface
    public void addToMyFollowUpPlan(int planId) {
        // Builds the same keys as followPlanDteail, with form fixed to "addMyFollowPlan". The map
        // is not passed on.
        Map<String, String> map = new HashMap<>();
        map.put("planId", planId + "");
        map.put("inquirerId", inquirerId + "");
        map.put("form", "addMyFollowPlan");
    }

    //直播分享
    @JavascriptInterface
    public void livePictureSingleShare(String msg) {

        // Checks for the share app's package before parsing. When it is absent, a toast is shown
        // and no share is made.
        if (isWeixinAvilible(this)) {
            ShareBean shareBean = GsonTools.changeGsonToBean(msg, ShareBean.class);
            if (null != shareBean) {
                String channel = shareBean.getChannel();
                String title = shareBean.getShare_title();
                String subtitle = shareBean.getShare_describe();
                String url = shareBean.getShare_link();
                String thumbUrl = shareBean.getShare_image();
                // share_image is decoded as base64, and the one bitmap serves as both the shared
                // image and its thumbnail. The image goes to SHARE_MEDIA.WEIXIN with no result
                // callback.
                Bitmap bitmap = BitmapUtils.base64ToBitmap2(thumbUrl);
                UMImage thumb = new UMImage(this, bitmap);
                UMImage image = new UMImage(this, bitmap);
                image.setThumb(thumb);
                new ShareAction(this)
                        .withMedia(image)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(null)
                        .share();
            }
        } else {
            ToastUtil.show(this, "请安装微信");
        }
    }

    //保存图片
    @JavascriptInterface
    public void savePicture(String img) {

        try {
            // PNG data gets type 2 and anything else type 1. The file name is the current time in
            // milliseconds. Any failure during decoding or saving is swallowed.
            int fileType = getImageFileType(img);
            BitmapUtils.saveBitmap(this, BitmapUtils.base64ToBitmap2(img), System.currentTimeMillis() + "", fileType);
        }catch (Exception e){}
    }

    //获取图片文件类型   png为2，其余为1
    private int getImageFileType(String img) {
        // A string containing "data:image/png;base64," maps to 2. A jpeg data string, or an empty
        // or null string, keeps the default of 1.
        int fileType = 1;
        if (!TextUtils.isEmpty(img)) {
            if (img.contains("data:image/png;base64,")) {
                fileType = 2;
            } else {
                fileType = 1;
            }

        }
        return fileType;
    }

    //分享
    @JavascriptInterface
    public void liveShare(String msg) {
        // A non-empty JSON message is parsed into a ShareBean. Its channel picks the target:
        // "weixin_friend" goes to chat and "weixin_friend_circle" to moments. Any other channel
        // does nothing.
        if (isWeixinAvilible(this)) {
            if (!TextUtils.isEmpty(msg)) {
                ShareBean shareBean = GsonTools.changeGsonToBean(msg, ShareBean.class);
                if (null != shareBean) {
                    String channel = shareBean.getChannel();
                    String title = shareBean.getShare_title();
                    String subtitle = shareBean.getShare_describe();
                    String url = shareBean.getShare_link();
                    String thumbUrl = shareBean.getShare_image();
                    if ("weixin_friend".equals(channel)) {
                        shareToChannel(this, SHARE_MEDIA.WEIXIN, title, subtitle, thumbUrl, url);
                    } else if ("weixin_friend_circle".equals(channel)) {
                        shareToChannel(this, SHARE_MEDIA.WEIXIN_CIRCLE, title, subtitle, thumbUrl, url);
                    }
                }
            }
        } else {
            ToastUtil.show(this, "请安装微信");
        }
    }

    /**
     * 判断是否安装微信客户端
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact name match and stops at the first hit. A null
        // package list gives false.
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
     * 判断是否安装QQ客户端
     */
    public static boolean isQQClientAvailable(Context context) {
        // Same linear scan as isWeixinAvilible, for the package com.tencent.mobileqq.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void shareToChannel(Context context, SHARE_MEDIA media, String title, String content, String imgUrl, String linkUrl) {
        // Each case delegates to ShareHelper with the link and image URL. It sends a shareClick
        // tracking event only when the page was opened with from equal to "article". Media values
        // outside these four cases do nothing.
        switch (media) {
            case WEIXIN_CIRCLE:
                ShareHelper.getInstance().shareToMoment(context, title, content, linkUrl, imgUrl);
                if ("article".equals(from)) {
                    SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "朋友圈");
                }
                break;
            case WEIXIN:
                ShareHelper.getInstance().shareToWX(context, title, content, linkUrl, imgUrl);
                if ("article".equals(from)) {
                    SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "微信");
                }
                break;

            case QZONE:
                ShareHelper.getInstance().shareToQzone(context, title, content, linkUrl, imgUrl);
                if ("article".equals(from)) {
                    SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "QQ空间");
                }
                break;

            case QQ:
                ShareHelper.getInstance().shareToQQ(context, title, content, linkUrl, imgUrl);
                if ("article".equals(from)) {
                    SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "QQ好友");
                }
                break;
        }
    }

    private void openFileChooseProcess() {
        // Opens the system picker for any openable file of any MIME type. Request code 9001 is the
        // value onActivityResult checks.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(
                Intent.createChooser(i, "文件选择"), 9001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the picked Uri (or null when no data Intent came back) goes to whichever
        // callback is pending, wrapped in a one-element array for the multi-file form. Each
        // callback is then cleared so that a later result cannot reach it.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 9001) {
                if (null != uploadFile) {
                    Uri result = data == null || resultCode != RESULT_OK ? null
                            : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = data == null || resultCode != RESULT_OK ? null
                            : data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }

            }
        } else if (Activity.RESULT_CANCELED == resultCode) {
            // On cancel, each pending callback receives null, which ends the page's pending file
            // request.
            if (requestCode == 9001) {
                if (null != uploadFile) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
            }

        }
    }


    /**
     * This listener is created with the activity and registered in onCreate. Only the show event
     * is handled: an open voice panel is stopped and hidden, its bottom padding is removed, and
     * the page is told through voiceClose.
     */
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            if (voiceInputView != null && voiceInputView.isShown()) {
                voiceInputView.stop();
                voiceInputView.setVisibility(View.GONE);
                // Sets the bottom padding to the top padding, which undoes the dp250 space that
                // saymicrophone reserved for the panel.
                webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
                voiceClose();
            }
        }

        @Override
        public void keyBoardHide(int height) {
        }
    };


    /* ******************************************************************************/
    /**
     * 语音识别
     */
    /* ******************************************************************************/

    @JavascriptInterface
    public void saymicrophone() {
        // Asks for storage and audio recording permissions together. The panel opens only when the
        // result is true, and is posted to the UI thread because the call starts from the JS
        // bridge.
        PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean result) {
                if (result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The soft keyboard is hidden first, because the keyboard listener
                            // would otherwise close the panel as soon as it opened.
                            hideInput();
                            if (voiceInputView != null) {
                                voiceInputView.setStitchingContent(false);
                                voiceInputView.setVisibility(View.VISIBLE);
                                voiceInputView.start();
                                voiceInputView.bringToFront();
                            }
                            // Reserves dp250 of bottom padding so the web content can scroll clear
                            // of the voice panel.
                            webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), (int) getResources().getDimension(R.dimen.dp250));

                        }
                    });

                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }


    @JavascriptInterface
    @Override
    public void onVoiceInputClose() {
        // Cancels recognition rather than stopping it, hides the panel, restores the padding and
        // tells the page through voiceClose.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (voiceInputView != null) {
                    voiceInputView.clearAnimation();
                    voiceInputView.cancel();
                    voiceInputView.setVisibility(View.GONE);
                    webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
                    voiceClose();
                }
            }
        });

    }


    @JavascriptInterface
    @Override
    public void onVoiceInputComplete() {
        // Same teardown as onVoiceInputClose, but stop is called instead of cancel. It runs
        // directly on the calling thread.
        if (voiceInputView != null) {
            voiceInputView.stop();
            voiceInputView.setVisibility(View.GONE);
            webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
            voiceClose();
        }

    }

    @Override
    public void onVoiceInputContent(String content) {

        if (webView != null) {
            // 转义后再放入js字符串字面量
            String escaped = content == null ? null : content.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            webView.loadUrl("javascript:fillVoiceToText('" + escaped + "')");
        }

    }

    private void voiceClose() {
        if (webView != null) {
            // Calls the page's cancelVoiceHeight function so the page can undo its own layout
            // changes for voice input.
            webView.loadUrl("javascript:cancelVoiceHeight()");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pages opened with from equal to "FollowPlan" or "confirmFollowPlan" reload on every
        // resume, for example after returning from a plan screen. This happens only when a URL was
        // supplied.
        if (("FollowPlan".equals(from) || "confirmFollowPlan".equals(from)) && !TextUtils.isEmpty(url)) {
            //自检自测页面进来的需要刷新
            if (webView != null) {
                webView.reload();
            }
        }
    }

    private void initCustomView() {
    }
}
