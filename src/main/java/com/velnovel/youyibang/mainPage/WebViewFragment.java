/*
 * Shows one web page in a fragment with a back-navigable toolbar whose title follows the page's
 * title. newInstance puts the URL and a status-bar flag into the arguments, onCreate reads them
 * back, and initData runs initWebView. initWebView configures the WebView, exposes the fragment to
 * page scripts as JsCallAndroid, shows a wait dialog and loads the URL, and onPageFinished hides
 * that dialog. Links whose scheme is not http or https go to other apps through an ACTION_VIEW
 * intent, and http(s) links are first offered to the IWebView delegate. Back presses step back
 * through the WebView's history before leaving the fragment.
 */
package com.velnovel.youyibang.mainPage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.meModule.MeNoDisturbFragment;
import com.velnovel.youyibang.utils.Logs;

import org.greenrobot.eventbus.EventBus;

public class WebViewFragment extends BaseBackFragment {
    /**
     * Tag passed to every Logs call in this class.
     */
    final String TAG = "WebViewFragment";
    /**
     * Bundle key under which newInstance stores the URL and from which onCreate and initWebView
     * read it.
     */
    private static String ARG_URL = "URL";

    @BindView(R.id.webView)
    WebView webView;


    private String url;

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    private IWebView delegate = new DefaultDelegate();

    public WebViewFragment() {
    }

    /**
     * onCreate overwrites this flag from the arguments whenever arguments are set, so the value
     * given here only remains when no arguments are attached.
     */
    public WebViewFragment(boolean isFitsSystemWindows) {
        this.isFitsSystemWindows = isFitsSystemWindows;
    }

    /**
     * Same as the two-argument factory with the flag false, which means initImmersionBar styles
     * the status bar.
     */
    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean("isFitsSystemWindows", false);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstance(String url, boolean isFitsSystemWindows) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean("isFitsSystemWindows", isFitsSystemWindows);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    protected ImmersionBar mImmersionBar;
    /**
     * When false, initImmersionBar restyles the status bar and toolbar; when true the status bar
     * is left as it is.
     */
    private boolean isFitsSystemWindows;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Set only when page script calls jumpDoNotDisturbMode.
     */
    BaseActivity mMainActicity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values are read from the arguments so they are still there when Android recreates the
        // fragment through the no-argument constructor.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(ARG_URL);
            isFitsSystemWindows = args.getBoolean("isFitsSystemWindows");
        }
    }

    @Override
    public void initView(View mView) {
        initToolbarNav(toolbar);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initImmersionBar() {
        // Runs from onSupportVisible, so the white status bar with dark icons is applied again
        // each time the fragment becomes visible.
        if (!isFitsSystemWindows) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .init();

        }
    }


    void initWebView() {

        // Reads the arguments again without a null check, so this path needs the fragment to have
        // been built through newInstance.
        url = getArguments().getString(ARG_URL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setPadding(0, 0, 0, 0);
        // The scale from getScale makes a page laid out 640 pixels wide fill the screen width.
        webView.setInitialScale(getScale());
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        // 暴露给页面JS调用的接口
        webView.addJavascriptInterface(this, "JsCallAndroid");

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);
        // Any exception from this setting is swallowed so the rest of the set-up still runs.
        try {
            webView.getSettings().setSavePassword(false);
        } catch (Exception e) {

        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                    //url 不以http开头,可能要跳转到其它app
                    toLoadInnerApp(url);
                    return true;
                } else {
                    if (delegate != null) {
                        // DefaultDelegate returns false, so with the default delegate every
                        // http(s) link loads inside the WebView.
                        result = delegate.shouldOverrideUrl(WebViewFragment.this, view, url);
                    }
                    Logs.i(TAG, "override url:" + url);
                }
                return result;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Logs.i(TAG, " sym : " + webView);
                Logs.i(TAG, " sym :  title" + " " + view.getTitle());
                if (tvToolbarTitle != null) {
                    // An empty or missing page title leaves the previous toolbar title in place.
                    if (view != null && view.getTitle() != null && view.getTitle().length() > 0) {
                        tvToolbarTitle.setText(view.getTitle());
                    }
                }

                // Closes the dialog shown before loadUrl; it can also run after later navigations
                // inside the page.
                WaitDialogManager.hideWaitDialog();
            }
        });

        WaitDialogManager.showWaitDialog();
        Logs.i(TAG, "override url:" + url);
        webView.loadUrl(url);
    }


    @Override
    public void initData() {
        initWebView();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_webview;
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press; false lets the fragment itself close.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    private class DefaultDelegate implements IWebView {
        @Override
        public boolean shouldOverrideUrl(WebViewFragment delegate, WebView view, String url) {
            if (url.startsWith("weixin://")) { //如果是weixin://wap/pay?xxxxx形式的一个开头，加载的URL时唤醒微信支付
                Logs.i("微信支付", "拦截到了" + url);
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    WebViewFragment.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showToast("请安装微信最新版！");
                }
            }
            return false;
        }
    }

    /**
     * Clearing the component and selector leaves the system to pick an app from the URI and the
     * browsable category alone; if starting it throws, the URL is passed to the delegate, whose
     * result is ignored.
     */
    private void toLoadInnerApp(String url) {
        try {
            Logs.i(TAG, "override url:" + url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
        } catch (Exception e) {
            if (delegate != null) {
                delegate.shouldOverrideUrl(WebViewFragment.this, webView, url);
            }
            return;
        }

    }

    /**
     * Scale is screen width divided by 640, times 100 and cut to an int: a 1080-pixel-wide screen
     * gives 1080 / 640 = 1.6875, then 168.75, then 168.
     */
    private int getScale() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        //设置内置缩放倍数
        double val = new Double(display.getWidth()) / new Double(640);
        val = val * 100d;

        return (new Double(val)).intValue();
    }

    /**
     * Called from page script through JsCallAndroid; any exception, such as a host activity that
     * is not a BaseActivity, is swallowed, and the call then does nothing.
     */
    @JavascriptInterface
    public void jumpDoNotDisturbMode() {
        try {
            mMainActicity = (BaseActivity) getActivity();
            mMainActicity.start(MeNoDisturbFragment.newInstance());
        } catch (Exception e) {

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the page whose URL has this query part posts a typeRefreshMe event, so
        // subscribers on the default EventBus can reload after it closes.
        if (url != null && url.contains("m=APPConsult&a=getPriceSettingsList")) {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    /**
     * A true result from shouldOverrideUrl tells the WebViewClient that the URL was handled and
     * should not be loaded in the WebView.
     */
    public interface IWebView {

        boolean shouldOverrideUrl(WebViewFragment delegate, WebView view, String url);


    }

}
