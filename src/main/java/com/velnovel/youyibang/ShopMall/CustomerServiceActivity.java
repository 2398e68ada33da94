/*
 * Shows the customer service page from AppStaticConfig's customer URL in a WebView, with a
 * progress bar that follows loading. Every link the page tries to open is intercepted, and a tel:
 * link opens a confirmation dialog; confirming asks PermissonUtil for CALL_PHONE and then starts a
 * direct call. The phone number is kept in the substring field, which the link handler writes and
 * the dialog and callPhoneEvent read later. Analytics events go out through SendSensorsDataUtils
 * on back and on each intercepted link.
 */
package com.velnovel.youyibang.ShopMall;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.customView.customDialog.ConfirmCancelNoTitleDialog;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

/**
 * 商城客服页
 */
public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.ProgressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.mWebView)
    WebView mWebView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Decoded number from the most recent tel: link; a later link replaces it before any earlier
     * dialog is confirmed.
     */
    private String substring;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Request code that onRequestPermissionsResult matches; it is meant for calls to
     * checkReadPermission.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        setAppViewScreen("客服页", "商城模块");

        init();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the back tap before closing the page.
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick",
                        "客服页", "商城模块");
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "客服页";
    }

    @Override
    public int initLayout() {
        return R.layout.activity_customer_service;
    }

    private void init() {
        // JavaScript and DOM storage are enabled so the page's scripts and local storage work in
        // the WebView.
        mWebView.getSettings().setJavaScriptEnabled(true);//允许使用js
        mWebView.getSettings().setSupportZoom(false);//不允许缩放
        mWebView.getSettings().setBuiltInZoomControls(false);//不显示webview缩放按钮

        // 开启DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached content.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        try {
            //不保存密码，该方法已弃用，用 try catch 包住
            mWebView.getSettings().setSavePassword(false);
        } catch (Exception e) {

        }
        String customerUrl = AppStaticConfig.getCurrentConfig().getCustomerUrl();
        mWebView.loadUrl(customerUrl);//加载的链接

        //拦截页面内的链接，取出电话号码并弹出呼叫确认框
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This event fires for every intercepted link, not only for tel: links.
                SendSensorsDataUtils.getInstance().sendMallEvent("connectServiceClick",
                        "客服页", "商城模块");
                // Every link in the page is caught; only a tel: link opens the call prompt, and
                // true is returned in all cases, so the WebView never follows any link itself.
                if (url != null && url.length() > 4 && url.regionMatches(true, 0, "tel:", 0, 4)) {
                    // Takes everything after the "tel:" prefix; for example
                    // "tel:13800000000" gives "13800000000".
                    substring = Uri.decode(url.substring(4));
                    // Empty title, the number as the message, and 呼叫 and 取消 as the two buttons.
                    ConfirmCancelNoTitleDialog confirmDialog = new ConfirmCancelNoTitleDialog(CustomerServiceActivity.this, "", substring, "呼叫", "取消");
                    confirmDialog.setClicklistener(new ConfirmCancelNoTitleDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            // Starts the call only when a non-empty number was taken from the
                            // link; cancel does nothing.
                            if (substring != null && substring.length() > 0) {
                                callPhoneEvent();
                            }

                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    confirmDialog.show();
                }
                return true;
            }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bound view is null-checked; 100 hides the bar, and any other value shows it
                // at that progress.
                if (mProgressBar != null) {
                    if (i == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(i);
                    }
                }
                super.onProgressChanged(webView, i);
            }
        });
    }

    /**
     * ACTION_CALL dials right away without the dialer screen and needs CALL_PHONE; the call starts
     * only when PermissonUtil reports true, and a denial does nothing here.
     */
    private void callPhoneEvent() {
        PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isc) {
                if (isc) {
                    Intent dial_intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + substring));
                    startActivity(dial_intent);
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * Returns true only if the permission is already granted; otherwise it sends the request and
     * returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String string_permission, int request_code) {

        boolean flag = false;

        if (ContextCompat.checkSelfPermission(this, string_permission) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{string_permission}, request_code);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CALL_PERMISSION) {
            // A toast appears only when the first result is a denial; an empty permissions array,
            // which Android delivers when the request is interrupted, falls through to
            // callPhoneEvent.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                callPhoneEvent();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
}
