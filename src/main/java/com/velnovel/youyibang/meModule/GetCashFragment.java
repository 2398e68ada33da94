/*
 * Hosts a WebView for the cash-withdrawal page and links the doctor's WeChat account to it.
 * initData loads the URL from the arguments and records its host. Three JavaScript bridge methods
 * answer only while the current page's host is in that recorded set. A page can ask for WeChat
 * authorization through the bridge. When the fragment resumes with a code in Constants.code, the
 * code is sent to the server, and on success the returned account URL is loaded, with its host
 * added to the allowed set.
 */
package com.velnovel.youyibang.meModule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ManifestUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.getCashToWXBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.wxapi.Constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;

public class GetCashFragment extends BaseBackFragment {
    /**
     * Key under which newInstance stores the page URL and initWebView reads it back.
     */
    private static String ARG_URL = "URL";


    private String url;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    private IWebView delegate = new DefaultDelegate();

    /**
     * Holds the account URL returned by the last successful binding; it is empty until then.
     */
    private String mRefreshURL = "";
    /**
     * JavaScript bridge calls arrive on a WebView background thread while hosts are added on the
     * main thread, so the set is synchronized and the current host is volatile.
     */
    private final Set<String> bridgeHosts = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Updated in onPageStarted for each navigation; isBridgeCallAllowed compares it against
     * bridgeHosts.
     */
    private volatile String currentPageHost;
    public IWXAPI api;
    public String code = "";

    public static GetCashFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        GetCashFragment fragment = new GetCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_getcash_webview;
    }

    @Override
    public void initView( View view) {
        initToolbarNav(toolbar);
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 初始化webview
     */
    void initWebView() {
        // getArguments is assumed non-null, which holds when the fragment was built through
        // newInstance.
        url = getArguments().getString(ARG_URL);
        // The starting host is recorded before loading, so the first page can already use the
        // bridge.
        addBridgeHost(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // JsCallAndroid. Each of them checks the page host first.
        webView.addJavascriptInterface(this, "JsCallAndroid");

        webView.setPadding(0, 0, 0, 0);
        // getScale fits a 640-pixel-wide page to the screen width.
        webView.setInitialScale(getScale());
        webView.getSettings().setSupportZoom(false);// 设置支持缩放
        webView.getSettings().setBuiltInZoomControls(false);// 设置是否出现缩放工具
        webView.getSettings().setUseWideViewPort(true);// 扩大比例的缩放
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);// 设置插件可用
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus(View.FOCUS_DOWN);
        // 解决密码自动填充问题
        try {

            webView.getSettings().setSavePassword(false);
        } catch (Exception e) {
        }
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading( WebView view,  String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageHost = hostOf(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The toolbar title follows the page title only when the page has a non-empty one;
                // otherwise the previous title stays.
                if (tvToolbarTitle != null && view != null && view.getTitle() != null && view.getTitle().length() > 0) {
                    tvToolbarTitle.setText(view.getTitle());
                }

                // Closes the wait dialog opened just before the first load. It is called again
                // after each later page finishes.
                WaitDialogManager.hideWaitDialog();
            }

        });
        WaitDialogManager.showWaitDialog();
        webView.loadUrl(url);
    }



    @Override
    public void initData() {
        initWebView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press for WebView history. false lets the base fragment
        // handle back normally.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume looks for an authorization code in Constants.code; a non-empty value starts the
        // server binding request.
        code = Constants.code;
        if (!TextUtils.isEmpty(code)) {
            getAuthedUrl(code);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }


    /**
     * Any failure to parse the URL or start a matching activity is swallowed, and the method
     * returns quietly.
     */
    private void toLoadInnerApp(String url) {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            return;
        }
    }


    /**
     * 获取图像缩放
     */
    private int getScale() {
        // Example: a screen 1080 pixels wide gives 1080 / 640 = 1.6875, times 100 is 168.75, and
        // intValue truncates that to an initial scale of 168 percent.
        int screeWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        Double val = new Double(screeWidth) / new Double(640);
        val = val * 100d;
        return val.intValue();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                break;
        }
    }

    /**
     * Hosts are lower-cased with Locale.ROOT so that case differences cannot make the same host
     * miss the set. A URL without a host gives null.
     */
    private static String hostOf(String pageUrl) {
        if (pageUrl == null) {
            return null;
        }
        String host = Uri.parse(pageUrl).getHost();
        return host == null ? null : host.toLowerCase(Locale.ROOT);
    }

    private void addBridgeHost(String pageUrl) {
        String host = hostOf(pageUrl);
        if (host != null) {
            bridgeHosts.add(host);
        }
    }

    /**
     * A null current host, for example a URL without a host, is always refused.
     */
    private boolean isBridgeCallAllowed() {
        String host = currentPageHost;
        return host != null && bridgeHosts.contains(host);
    }

    @JavascriptInterface
    public void getWXauthAndroid() {
        if (!isBridgeCallAllowed()) {
            return;
        }
        // Builds a WeChat authorization request with the user-info scope and a fixed state string.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        //判断api里面是否有值
        if (App.api == null) {
            api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WX_APP_ID", true);
            api.sendReq(req);
        } else {
            App.api.sendReq(req);
        }
    }

    @JavascriptInterface
    public void jumpToMallHomeFormBangNum() {
        if (!isBridgeCallAllowed()) {
            return;
        }
        jumpToMall();
    }

    @JavascriptInterface
    public String getVersionName() {
        if (!isBridgeCallAllowed()) {
            // Refused calls return an empty string rather than the version name.
            return "";
        }
        return ManifestUtils.getVersionName(App.getAppContext());
    }

    /**
     * Sends the authorization code to the server. The response code picks the outcome: 0 with data
     * loads the returned URL, 1059 shows a long toast, 1035 opens a dialog, and any other value
     * shows the server message.
     */
    public void getAuthedUrl(String code) {

        HttpRequestUtils.getInstance().getCashBindWX(_mActivity, code, new BaseCallback<getCashToWXBean>() {
            @Override
            public void onError( Call call,  Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<getCashToWXBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    getCashToWXBean getCashToWXBean = response.getDataParse(getCashToWXBean.class);
                    if (getCashToWXBean != null) {
                        // Loading through Webview_LoadUrl adds the returned URL's host to
                        // bridgeHosts, so the account page can also use the bridge.
                        mRefreshURL = getCashToWXBean.getDoc_account_url();
                        showToast("微信绑定成功");
                        Webview_LoadUrl(mRefreshURL);
                    }
                } else if (response.getCode() == 1059) {
                    showLongToast("请先在微信中关注安禾医疗医生端公众号");
                } else if (response.getCode() == 1035){
                    ShowCommonDialogUtil.showCommonDialog_bindWXFail_verify(_mActivity, "解绑提醒", _mActivity.getString(R.string.string_bindwxfail_verify), "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, 0.75f);
                }else {
                    showToast(response.getMsg());
                }

            }
        });
        // The shared code is cleared as soon as the request is sent, before any response, so a
        // later onResume does not send the same code again.
        Constants.code = "";
    }


    public void Webview_LoadUrl(String tempURL) {

        if (webView != null) {
            // The host is added before loading, because onPageStarted sets currentPageHost and the
            // bridge check needs the host to be in the set already.
            addBridgeHost(tempURL);
            webView.loadUrl(tempURL);
        }

    }



    public void jumpToMall() {
    }


    /**
     * Callback that lets a delegate decide how this fragment handles a URL inside a given WebView.
     */
    public interface IWebView {
        boolean shouldOverrideUrl( GetCashFragment fragment,  WebView view,  String url);
    }


    /**
     * 用系统打开微信链接
     */
    private class DefaultDelegate implements IWebView {
        @Override
        public boolean shouldOverrideUrl(GetCashFragment fragment,  WebView view,  String url) {
            // Only weixin: links are handed to the system. A missing WeChat app leads to a toast
            // asking the user to install the latest version.
            if (url.startsWith("weixin://")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    showToast("请安装微信最新版！");
                }
            }
            // Returns false for every URL, including those it passed to the system.
            return false;
        }
    }
}
