/*
 * Shows a follow-up web page, taken from the FollowVisitUrl intent extra, in a WebView and exposes
 * this activity to the page's JavaScript as JsCallAndroid. onCreate binds the views, sets up the
 * WebView and loads the page behind a wait dialog that onPageFinished hides, then reads the
 * toolbar extras and registers soft-keyboard callbacks. When the page opens a window, a child
 * WebView is laid over the main one. The newWebView field holds that child and is cleared by
 * onCloseWindow, the back handler and onDestroy.
 */
package com.velnovel.youyibang.FollowVisit;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;

import org.greenrobot.eventbus.EventBus;

public class FollowVisitActivity extends BaseActivity
{
    @BindView(R.id.webView)
    WebView webView;
    private static String ARG_URL = "URL";
    private String url;
    public String navTitle;
    public String followVisitFrom;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    public void initToolBar()
    {
        followVisitFrom = getIntent().getStringExtra("FollowVisitFrom");
        navTitle = getIntent().getStringExtra("FollowVisitTitle");
        // The toolbar title is replaced only when the extra is non-empty; onPageFinished later
        // writes the page's own title into tvToolbarTitle, which is a separate view.
        if (!TextUtils.isEmpty(navTitle))
        {
            toolbar.setTitle(navTitle);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Starts empty, but onCreate overwrites it with the sick_openid extra, which is null when the
     * extra is absent; getFollowVisitSickId treats null and empty the same way.
     */
    private String userOpenID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding must come before initWebView and initToolBar, because the annotated view fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initWebView();
        initToolBar();

        userOpenID = getIntent().getStringExtra("sick_openid");

        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);

    }

    /**
     * The child WebView for the page's most recent pop-up window, or null when none is open.
     */
    public WebView newWebView = null;

    void initWebView()
    {
        url = getIntent().getStringExtra("FollowVisitUrl");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Registers this activity, so each @JavascriptInterface method below can be called from
        // page script as JsCallAndroid.methodName.
        webView.addJavascriptInterface(this, "JsCallAndroid");
        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);

        webView.setInitialScale(getScale());
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // setMixedContentMode exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= 21)
        {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setBlockNetworkImage(false);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onCloseWindow(WebView window)
            {
                if (newWebView != null)
                {
                    newWebView.setVisibility(View.GONE);
                    // removeView is needed because onCreateWindow adds the child inside the main
                    // WebView itself.
                    webView.removeView(newWebView);
                    newWebView.destroy();
                    newWebView = null;
                }
                super.onCloseWindow(window);
            }

            @Override
            public boolean onCreateWindow(
                    WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg)
            {
                newWebView = new WebView(view.getContext());
                view.addView(newWebView);

                WebSettings settings = newWebView.getSettings();
                settings.setJavaScriptEnabled(true);

                newWebView.setWebViewClient(new WebViewClient());
                // Reusing this chrome client sends the child's own close and pop-up requests back
                // through these same two methods.
                newWebView.setWebChromeClient(this);

                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


                // WebView is an AbsoluteLayout, so the child is placed inside it with
                // AbsoluteLayout params that cover the parent's full size at the parent's own x
                // and y.
                AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                        view.getWidth(), view.getHeight(), (int) view.getX(), (int) view.getY());
                newWebView.setLayoutParams(params);

                // The new window exists only after the child is handed back through the message's
                // WebViewTransport and the message is sent; returning true tells the WebView that
                // a window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Each navigation is loaded in this same WebView instead of being passed to
                // another app; the method returns true because the load has already been issued.
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url)
            {

                if (tvToolbarTitle != null && view != null && view.getTitle() != null && view.getTitle().length() > 0)
                {
                    tvToolbarTitle.setText(view.getTitle());
                }
                // Closes the wait dialog that is opened just before the loadUrl call below.
                WaitDialogManager.hideWaitDialog();
            }
        });

        WaitDialogManager.showWaitDialog();
        webView.loadUrl(url);
    }


    @Override
    public void initData()
    {
        // Repeats the full WebView setup and page load that onCreate already runs.
        initWebView();
    }

    @Override
    public void onBackPressedSupport()
    {
        // Back first closes an open pop-up, then steps through the page history, and finishes the
        // activity only when neither applies. For example, with a pop-up open and one earlier page
        // in the history, it takes three presses to leave.
        if (newWebView != null)
        {
            newWebView.setVisibility(View.GONE);
            webView.removeView(newWebView);
            newWebView.destroy();
            newWebView = null;

        }
        else
        {
            if (webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                finish();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        if (newWebView != null)
        {
            newWebView.destroy();
            newWebView = null;
        }
        if (webView != null)
        {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public int initLayout()
    {
        return R.layout.fragment_webview;
    }

    @Override
    public void initView()
    {
    }

    /**
     * Returns an initial scale, as a percentage, that fits a 640-pixel-wide page to the screen
     * width. A 1080-pixel display gives 1080 / 640 = 1.6875, times 100 is 168.75, which is
     * truncated to 168.
     */
    private int getScale()
    {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Double division keeps the fraction that int division would drop, so a width under 640
        // does not collapse to a scale of 0.
        Double val = new Double(width) / new Double(640);
        val = val * 100d;
        return val.intValue();
    }

    public void Webview_LoadUrl(String tempURL)
    {
        if (webView != null)
        {
            webView.loadUrl(tempURL);
        }
    }

    @JavascriptInterface
    public String getFollowVisitSickId()
    {
        // Returns the id only when it is non-empty and the page currently shown passes isAppPage;
        // in every other case the page gets an empty string.
        if (userOpenID != null && userOpenID.length() > 0 && BaseNetConstant.isAppPage(() -> webView.getUrl()))
        {
            return userOpenID;
        }

        return "";
    }

    @JavascriptInterface
    public void FollowVisitToIm(String sendcallback)
    {
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl()))
        {
            return;
        }
        // Only the exact string success counts as success; any other value shows the failure
        // message, including null, which TextUtils.equals accepts.
        if (TextUtils.equals(sendcallback, "success"))
        {
            showToast("随访发送成功");
        }
        else
        {
            showToast("随访发送失败，请重试");
        }
        // The chat screen opens and the refresh event is posted after either outcome, not only on
        // success.
        Intent intent = new Intent(this, ChatActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatListFollowplan));
    }

    @JavascriptInterface
    public void saveFollowVisitBack(String sendcallback)
    {
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl()))
        {
            return;
        }
        if (TextUtils.equals(sendcallback, "success"))
        {
            showToast("添加成功");
        }
        else
        {
            showToast("添加失败，请重试");
        }
    }


    /**
     * Closes the activity at once, skipping the pop-up and history steps of onBackPressedSupport.
     */
    @JavascriptInterface
    public void TopGoBack()
    {
        finish();
    }



    SoftKeyBoardListener softKeyBoardListener;

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener()
    {
        @Override
        public void keyBoardShow(int height)
        {
            // Saves the full height before shrinking so that keyBoardHide can restore it. For
            // example, a 1800-pixel WebView with a 700-pixel keyboard is set to 1100, then back to
            // 1800.
            webview_height = webView.getHeight();
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(webView.getWidth(), webview_height - height);
            webView.setLayoutParams(param);

        }

        @Override
        public void keyBoardHide(int height)
        {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(webView.getWidth(), webview_height);
            webView.setLayoutParams(param);
        }
    };

    /**
     * The last height recorded by keyBoardShow; it stays 0 until the keyboard first appears.
     */
    private int webview_height = 0;
}
