/*
 * Shows a web page in a WebView with a title bar. The title comes from the "title" extra, or else
 * from the page itself. initView sets up the title, the WebView clients and the first load. Back,
 * from the hardware key or the back icon, walks the page history before closing the screen.
 */
package com.velnovel.youyibang.meModule;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

/**
 * A points page on the web ("url", "title"), with back through the page's history.
 */
public class BangNumberWebViewActivity extends BaseActivity {
    /**
     * These views are used in initView, so they must be assigned before it runs.
     */
    ImageView iv_back;
    TextView tv_title;
    TextView tv_jifenstore;
    WebView webView;

    @Override
    public int initLayout() {
        return R.layout.activity_bang_number_web_view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Read once; the chrome client below checks the same value, so an explicit title always
        // wins over the page's own.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        // The store link on this layout is always hidden here.
        tv_jifenstore.setVisibility(View.GONE);
        // JavaScript and DOM storage are enabled so script-driven pages can run and keep local
        // state.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a plain WebViewClient, links load inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is only used when no title was passed, and a title starting with
                // "http" is skipped so that no URL is shown as the heading.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle) && !pageTitle.startsWith("http")) {
                    tv_title.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no or an empty "url" extra, nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        // Only the back icon is handled; clicks on any other view do nothing.
        if (view.getId() == R.id.iv_back) {
            onBackPressedSupport();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Example: after opening a page and following two links, the first two back presses go
        // back through those pages and the third finishes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
