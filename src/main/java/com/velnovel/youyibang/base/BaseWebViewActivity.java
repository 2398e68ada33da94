/*
 * Hosts a Tencent X5 WebView page and lets the page call back into the app. The URL, title, origin
 * tag (from) and toolbar mode (navType) come from Intent extras. Methods marked
 * @JavascriptInterface are exposed to page scripts as the object JsCallAndroid. onCreate reads the
 * extras, initView and initData configure the view and load the URL, and the chrome client keeps
 * the progress bar, close icon, title and status bar in step with navigation. Page calls drive
 * closing, title changes, sharing, image saving, follow-up plan screens and a voice input panel,
 * whose text is sent back to the page through javascript: URLs.
 */
package com.velnovel.youyibang.base;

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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.js.ShareBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientFollowFlanActivity;
import com.velnovel.youyibang.thirdShareLogin.ShareHelper;
import com.velnovel.youyibang.utils.BitmapUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.utils.permison.PermissonUtil;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.velnovel.youyibang.views.im.IFlyTekVoiceInputView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseWebViewActivity extends BaseActivity implements IFlyTekVoiceInputView.IFlyTekVoiceInputViewListner {


    private static final int REQUEST_CODE_VOICE_TO_WORD_PERMISSIONS = 334;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 333;
    /**
     * Page to load; initData loads it and onResume may reload it, and both skip it when it is
     * empty.
     */
    public String url;
    /**
     * Fixed title from the extras; when it is empty, onProgressChanged shows the page's own title
     * instead.
     */
    public String title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.voiceInputView)
    IFlyTekVoiceInputView voiceInputView;
    //用户id
    private String inquirerId;

    @BindView(R.id.v_sep)
    View vSep;

    /**
     * Request code that ties openFileChooseProcess to the branch in onActivityResult that answers
     * the pending upload callback.
     */
    private static final int FILECHOOSER_RESULTCODE = 9001;
    /**
     * Pending single-file callback from the openFileChooser overloads; it is cleared to null once
     * answered so that it is answered at most once.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending multi-file callback from onShowFileChooser; like uploadFile, it is set to null after
     * it gets a value.
     */
    private ValueCallback<Uri[]> uploadFiles;
    /**
     * Origin tag from the extras; shareToChannel and onResume branch on it, and followPlanDteail
     * forwards it.
     */
    public String from;
    /**
     * Toolbar and status bar mode; it defaults to -1 when the extra is absent, and any value above
     * 0 hides the toolbar and separator.
     */
    private int navType;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private List<String> permissionsList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so url, title and navType are already set
        // while super.onCreate runs.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("webview_url");
            from = getIntent().getStringExtra("webview_from");
            title = getIntent().getStringExtra("webview_title");
            navType = getIntent().getIntExtra("webview_NavType", -1);
            //用户id
            inquirerId = getIntent().getStringExtra("inquirerId");
        }
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // The version check and the try block keep a failure to set the hardware acceleration
            // flag from stopping the activity from starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }
        // The listener lets the keyboard opening close the voice panel, so the two never cover the
        // page together.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_base_webview;
    }

    @Override
    public void initView() {
        initProgressBar();
        initWebView();
        // navType 1 or 2 hides the toolbar, leaving the page to draw its own header; -1 or 0 keeps
        // it.
        if (toolbar != null) toolbar.setVisibility(navType > 0 ? View.GONE : View.VISIBLE);
        if (vSep != null) vSep.setVisibility(navType > 0 ? View.GONE : View.VISIBLE);
        initOtherView();
    }

    private void initOtherView() {
        if (voiceInputView != null) {
            voiceInputView.setiFlyTekVoiceInputViewListner(this);
        }
    }

    private void initProgressBar() {
        // The maximum of 100 matches the 0 to 100 range passed to onProgressChanged, so progress
        // values are set directly.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
    }

    @Override
    public void initImmersionBar() {
        // navType 1 gives a black bar with light icons; 2 and every other value give a white bar
        // with dark icons.
        if (navType == 1) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(
                    toolbar, false).statusBarColor(R.color.black).init();
        } else if (navType == 2) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(
                    toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
        }
    }

    @Override
    public void initData() {
        initToolBar();
        // Both the field and the bound view are checked, so a missing extra or a layout without
        // the view loads nothing.
        if (!TextUtils.isEmpty(url) && null != webView) webView.loadUrl(url);
    }

    /**
     * Only stores the value; it affects loading only if it is called before initData runs or
     * before onResume reloads.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void initToolBar() {
        if (!TextUtils.isEmpty(title) && null != tvToolbarTitle) {
            tvToolbarTitle.setText(title);
        }
    }

    /**
     * 返回键处理事件
     */
    private void dealBackEvent() {
        // Back first steps through the page history, and only closes the activity once there is
        // nothing to go back to; the toolbar back icon and the hardware back key share this path.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    /**
     * A page request to end the consultation closes the screen and also posts BaseEventBean(65) on
     * EventBus for subscribers elsewhere in the app.
     */
    @JavascriptInterface
    public void finishConsulting() {//web发送关闭事件关闭页面
        close();
        EventBus.getDefault().post(new BaseEventBean(65));
    }

    @JavascriptInterface
    public void updateNavTitle(final String title) {//web发送修改导航栏标题
        // Bridge methods run off the main thread, so the title view is updated through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != tvToolbarTitle) {
                    tvToolbarTitle.setText(title);
                }
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it follows the page history instead of finishing the
        // activity right away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dealBackEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化自定义全屏UI组件
     */
    private void initCustomView() {
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {

        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);//true表示标准全屏，false表示X5全屏；不设置，默认false，
            data.putBoolean("supportLiteWnd", false);//false：关闭小窗；true：开启小窗；不设置，默认true，
            data.putInt("DefaultVideoScreen", 1);//1：以页面内开始播放，2：以全屏开始播放；不设置，默认：1
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        webView.setWebViewClient(new WebViewClient() {
            //在WebView中而不是默认浏览器中显示页面
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

                // A URL with any scheme other than http or https, such as tel:123, is handed to
                // the system as an ACTION_VIEW intent. If no app can open it, the exception is
                // printed and the URL is still consumed. A null or empty URL falls through to the
                // web branch.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http:") && !url.startsWith("https:")) {
                    try {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Below Android O the client loads the URL itself and returns true; from O onward,
                // returning false lets the WebView load it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }


            @Override
            public void onPageFinished(WebView webView, final String s) {
                super.onPageFinished(webView, s);

            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            IX5WebChromeClient.CustomViewCallback callback;
            View myNormalView, myVideoView;

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                initCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again and sets it, so a new
                // navigation brings the bar back.
                if (progressBar != null) {
                    if (newProgress == 100) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        if (progressBar != null) {
                            if (progressBar.getVisibility() == View.GONE)
                                progressBar.setVisibility(View.VISIBLE);

                            progressBar.setProgress(newProgress);
                        }
                    }

                    // The close icon is shown only when there is history to go back to; it stays
                    // INVISIBLE rather than GONE, so the toolbar layout does not shift.
                    if (ivToolbarClose != null) {
                        if (view != null && view.canGoBack()) {
                            ivToolbarClose.setVisibility(View.VISIBLE);
                            // In mode 2 the status bar turns black with light icons once the user
                            // has navigated away from the first page, and turns white again at the
                            // first page.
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

                    // With no fixed title, the toolbar follows the page title on every progress
                    // update.
                    if (TextUtils.isEmpty(title) && null != tvToolbarTitle && view != null) {
                        tvToolbarTitle.setText(view.getTitle());
                    }
                }
            }


            // All three openFileChooser overloads ignore the accept type and colour and open the
            // same chooser for any file type.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            public void openFileChooser(final ValueCallback<Uri> valueCallback, final String acceptType) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            @Override
            public void openFileChooser(final ValueCallback<Uri> valueCallback, final String acceptType, final String primaryColor) {
                uploadFile = valueCallback;
                openFileChooseProcess();
            }

            // Returning true tells the WebView that the app will answer valueCallback, which
            // onActivityResult does later.
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> valueCallback, final FileChooserParams fileChooserParams) {
                uploadFiles = valueCallback;
                openFileChooseProcess();
                return true;
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String s, final String s1, final String s2, final String s3, final long l) {

            }
        });

        // JavaScript and DOM storage are enabled so the page can run and call JsCallAndroid; app
        // cache, database and geolocation data go into private app directories.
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
        // Exposes this activity under the name JsCallAndroid, so only its @JavascriptInterface
        // methods can be called from the page.
        webView.addJavascriptInterface(this, "JsCallAndroid");

        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        String cacheDirPath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(cacheDirPath);
        webSetting.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http resources instead of blocking
            // all of them.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);
        try {
            webSetting.setSavePassword(false);
        } catch (Exception ignored) {
        }

        disableControls();
        // createInstance must come before getInstance, because getInstance needs an instance
        // created for this context.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();


    }

    @JavascriptInterface
    public void exchangeStatusColor(final boolean lightStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(BaseWebViewActivity.this).statusBarDarkFont(!lightStatus).titleBar(
                        toolbar, false).statusBarColor(lightStatus ? R.color.black :
                        R.color.white_FFFFFFFF).init();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the view is still bound.
        if (null != webView) {
            webView.destroy();
        }
        if (voiceInputView != null) {
            voiceInputView.destory();
        }
        super.onDestroy();
    }

    private void disableControls() {
        // On API 11 and above, pinch zoom stays enabled but the on-screen zoom buttons are hidden.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            getControlls();
        }
    }

    private void getControlls() {

        try {
            ZoomButtonsController zoomController = (ZoomButtonsController) Class.forName("android.webkit.WebView")
                    .getMethod("getZoomButtonsController").invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_toolbar_close, R.id.iv_toolbar_back})
    public void onViewClicked(View view) {
        // The close icon finishes the activity at once, while the back icon goes through
        // dealBackEvent.
        switch (view.getId()) {
            case R.id.iv_toolbar_back://返回键
                dealBackEvent();
                break;
            case R.id.iv_toolbar_close://关闭键
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 问卷提交成功
     *
     * @param data json 数据
     */
    @JavascriptInterface
    public void submitQuestionnaireSuccess(String data) {
        // Posts BaseEventBean(38) on EventBus; the data argument is not read.
        EventBus.getDefault().post(new BaseEventBean(38));
    }

    /**
     * 获取 doctorId
     */
    @JavascriptInterface
    public String getDoctorId() {
        // The URL is passed as a lambda, so it is read only when isAppPage asks for it; pages that
        // isAppPage rejects get an empty string instead of the stored user id.
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl())) {
            return "";
        }
        return SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
    }

    /**
     * 获取 token
     */
    @JavascriptInterface
    public String getToken() {
        // The same page check as getDoctorId applies before the stored token is returned.
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl())) {
            return "";
        }
        return SharePreferenceUtils.getString(App.getAppContext(), Localstr.mTokenTAG);
    }

    /**
     * 跳转文章详情
     */
    @JavascriptInterface
    public void jumpArticle(String artilceId) {
        JumpUtils.startArticleActivity(BaseWebViewActivity.this, artilceId);
    }

    /**
     * 跳转 WebView
     */
    @JavascriptInterface
    public void jumpWebView(String url) {
        JumpUtils.showWebViewDetail(BaseWebViewActivity.this, url, true);
    }

    @JavascriptInterface
    public void createFollowPlan() {
        Intent intent = new Intent(BaseWebViewActivity.this, PatientFollowFlanActivity.class);
        // Empty planId and form values start the follow-up screen with no existing plan.
        intent.putExtra("planId", "");
        intent.putExtra("form", "");
        startActivity(intent);
    }


    @JavascriptInterface
    public void followPlanDteail(int id) {
        Intent intent = new Intent(BaseWebViewActivity.this, PatientFollowFlanActivity.class);
        // The numeric id is turned into a string, for example 12 becomes "12"; "" + inquirerId
        // gives the text "null" when the extra was missing.
        intent.putExtra("planId", id + "");
        intent.putExtra("inquirerId", "" + inquirerId);
        intent.putExtra("form", from);
        startActivity(intent);
    }


    @JavascriptInterface
    public void addToMyFollowUpPlan(int id) {
        Intent intent = new Intent(BaseWebViewActivity.this, PatientFollowFlanActivity.class);
        intent.putExtra("planId", id + "");
        intent.putExtra("inquirerId", "" + inquirerId);
        // Same screen as followPlanDteail, but the fixed form value "addMyFollowPlan" replaces the
        // origin tag.
        intent.putExtra("form", "addMyFollowPlan");
        startActivity(intent);
    }


    /**
     * @Description WEB 分享-直播图片
     */
    @JavascriptInterface
    public void livePictureSingleShare(String param) {

        // Nothing is parsed unless the WeChat client is installed; otherwise a toast asks the user
        // to install it.
        if (isWeixinAvilible(BaseWebViewActivity.this)) {
            ShareBean mShareBean = GsonTools.changeGsonToBean(param, ShareBean.class);

            if (mShareBean != null) {
                String channel = mShareBean.getChannel();
                String share_title = mShareBean.getShare_title();
                String share_describe = mShareBean.getShare_describe();
                String share_link = mShareBean.getShare_link();
                String share_image = mShareBean.getShare_image();
                //base64 转化为图片
                Bitmap shareBitmap = BitmapUtils.base64ToBitmap2(share_image);
                UMImage image = new UMImage(BaseWebViewActivity.this, shareBitmap);
                UMImage thumb = new UMImage(BaseWebViewActivity.this, shareBitmap);
                image.setThumb(thumb);

                ShareAction shareAction = new ShareAction(BaseWebViewActivity.this).withMedia(image);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(null).share();
            }

        } else {
            ToastUtil.show(BaseWebViewActivity.this, "请安装微信");
        }
    }

    /**
     * @Description WEB 分享-直播图片保存图片
     */
    @JavascriptInterface
    public void savePicture(String param) {
        try {
            // The whole param is treated as the base64 image. The current time in milliseconds
            // names the saved file, and any failure is silently dropped.
            String share_image = param;
            //base64 转化为图片
            Bitmap shareBitmap = BitmapUtils.base64ToBitmap2(share_image);
            BitmapUtils.saveBitmap(BaseWebViewActivity.this, shareBitmap, System.currentTimeMillis() + "");
        } catch (Exception ignored) {
        }
    }

    /**
     * @Description WEB 分享-直播
     */
    @JavascriptInterface
    public void liveShare(String param) {
        if (isWeixinAvilible(BaseWebViewActivity.this)) {
            // The empty-param check comes after the WeChat check, so a missing client still shows
            // the toast even when there is nothing to share.
            if (TextUtils.isEmpty(param)) return;
            ShareBean mShareBean = GsonTools.changeGsonToBean(param, ShareBean.class);

            if (mShareBean != null) {
                String channel = mShareBean.getChannel();//分享通道
                String shareTitile = mShareBean.getShare_title();//分享标题
                String share_describe = mShareBean.getShare_describe();//分享描述
                String share_link = mShareBean.getShare_link();//分享链接
                String share_image = mShareBean.getShare_image();//分享图片

                //通过分享通道去判断要分享的媒介
                if ("weixin_friend".equals(channel)) {//微信好友
                    shareToChannel(BaseWebViewActivity.this, SHARE_MEDIA.WEIXIN, shareTitile, share_describe, share_image, share_link);
                } else if ("weixin_friend_circle".equals(channel)) {//微信朋友圈
                    shareToChannel(BaseWebViewActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareTitile, share_describe, share_image, share_link);
                }
            }
        } else {
            ToastUtil.show(BaseWebViewActivity.this, "请安装微信");
        }
    }

    /**
     * 判断是否安装wx
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package for an exact package name match and returns false when the
        // list is null.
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
     * 判断 用户是否安装QQ客户端
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Same scan as isWeixinAvilible, but for the QQ client package name.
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

    /**
     * 指定分享渠道：微信好友、微信朋友圈、QQ 好友、QQ 空间
     */
    private void shareToChannel(Context context, SHARE_MEDIA share_media, String title, String summary,
                                String img_url, String site_url) {
        // Each channel calls its ShareHelper method and then, when from is "article", sends a
        // shareClick analytics event naming that channel. The inner switches need from to be
        // non-null, because a switch on a null String throws NullPointerException. In this
        // activity only WEIXIN and WEIXIN_CIRCLE are passed here, from liveShare.
        switch (share_media) {
            case WEIXIN://微信好友
                ShareHelper.getInstance().shareToWX(context, title, summary, site_url, img_url);
                switch (from) {
                    case "article":
                        SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "微信");
                        break;
                    default:
                        break;
                }
                break;
            case WEIXIN_CIRCLE://微信朋友圈
                ShareHelper.getInstance().shareToMoment(context, title, summary, site_url, img_url);
                switch (from) {
                    case "article":
                        SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "朋友圈");
                        break;
                    default:
                        break;
                }
                break;
            case QQ://QQ好友
                ShareHelper.getInstance().shareToQQ(context, title, summary, site_url, img_url);
                switch (from) {
                    case "article":
                        SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "QQ好友");
                        break;
                    default:
                        break;
                }
                break;
            case QZONE://QQ空间
                ShareHelper.getInstance().shareToQzone(context, title, summary, site_url, img_url);
                switch (from) {
                    case "article":
                        SendSensorsDataUtils.getInstance().sendEvent("shareClick", "文章详情页", "sharePath", "QQ空间");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 文件选择调起
     */
    private void openFileChooseProcess() {
        // The chooser lists any openable content of any MIME type, and its result comes back to
        // onActivityResult under FILECHOOSER_RESULTCODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "文件选择"), FILECHOOSER_RESULTCODE);
    }

    /**
     * 文件上传结果回传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null != uploadFile) {
                    // Only intent.getData() is read, so a single picked file is delivered and a
                    // null intent yields a null Uri.
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }
                if (null != uploadFiles) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

                    // The multi-file callback always gets an array of exactly one element, which
                    // is null when no data came back.
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == FILECHOOSER_RESULTCODE) {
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

    /**
     * 开始语音转写输入
     */
    @JavascriptInterface
    public void saymicrophone() {
        // The panel opens only after both storage and record-audio permission are granted; a
        // refusal does nothing further.
        PermissonUtil.getInstance().checkPermission(BaseWebViewActivity.this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean permisonSuccess) {
                if (permisonSuccess) {
                    BaseWebViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideInput();
                            if (voiceInputView != null) {
                                voiceInputView.setStitchingContent(false);
                                voiceInputView.setVisibility(View.VISIBLE);
                                voiceInputView.start();
                                voiceInputView.bringToFront();
                            }
                            // A bottom padding of 250dp keeps the page content above the voice
                            // panel while it is showing.
                            webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), (int) getResources().getDimension(R.dimen.dp250));
                        }
                    });
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
    }

    /**
     * 语音输入：onVoiceInputClose
     */
    @Override
    @JavascriptInterface
    public void onVoiceInputClose() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (voiceInputView != null) {
                    voiceInputView.clearAnimation();
                    voiceInputView.cancel();
                    voiceInputView.setVisibility(View.GONE);
                    // The close path cancels recognition, hides the panel and sets the bottom
                    // padding equal to the top padding, then tells the page through voiceClose.
                    webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
                    voiceClose();
                }
            }
        });

    }

    /**
     * 语音输入：onVoiceInputComplete
     */
    @Override
    @JavascriptInterface
    public void onVoiceInputComplete() {
        if (voiceInputView != null) {
            // Unlike onVoiceInputClose, this stops recognition rather than cancelling it, and runs
            // on the calling thread without posting to the UI thread.
            voiceInputView.stop();
            voiceInputView.setVisibility(View.GONE);
            webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
            voiceClose();
        }
    }

    /**
     * 语音输入：onVoiceInputContent
     */
    @Override
    public void onVoiceInputContent(String s) {
        // escape the text so it stays inside the JS string literal
        String text = s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are escaped first, so the backslashes added for quotes and line breaks are
        // not doubled. For example, it's becomes it\'s inside the quotes. A null s gives text
        // null, which string concatenation turns into the literal 'null'.
        if (webView != null)
            webView.loadUrl("javascript:fillVoiceToText(" + "'" + text + "'" + ")");
    }

    /**
     * 关闭语音转写
     */
    private void voiceClose() {
        // Calls the page's cancelVoiceHeight function after the panel closes, so the page can undo
        // any layout it changed for voice input.
        if (webView != null)
            webView.loadUrl("javascript:cancelVoiceHeight()");
    }

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            // If the keyboard opens while the voice panel is visible, the panel is stopped and
            // hidden with the same padding reset as onVoiceInputComplete.
            if (voiceInputView != null && voiceInputView.isShown()) {
                voiceInputView.stop();
                voiceInputView.setVisibility(View.GONE);
                webView.setPadding(webView.getPaddingLeft(), webView.getPaddingTop(), webView.getPaddingRight(), webView.getPaddingTop());
                voiceClose();
            }
        }

        @Override
        public void keyBoardHide(int height) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Only pages opened from the follow-up plan flows reload on every resume, so changes made
        // in PatientFollowFlanActivity show up when the user returns.
        if ("FollowPlan".equals(from) || "confirmFollowPlan".equals(from)) {
            if (!TextUtils.isEmpty(url) && null != webView) webView.reload();
        }
    }


}
