/*
 * Hosts a web page whose address comes from the "DOCTORTALK" intent extra, shows the page's title
 * in tv_title and keeps all link navigation inside the WebView. The activity itself is exposed to
 * the page's JavaScript so the page can close it. Back presses walk the WebView history first and
 * finish only when it is empty. onViewClicked routes the back button, a title tap that scrolls the
 * page to the top, and the two controls that hide the sound-to-word panel, which initView hides at
 * start.
 */
package com.velnovel.youyibang.DoctorTalk;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The doctor's talk ("医说") page: the web page given as "DOCTORTALK", titled by the page, with
 * back through the page's history; the page may close it through JsCallAndroid.TopGoBack().
 */
public class DoctorTalkActivity extends BaseActivity {
    TextView tv_title;
    ImageView iv_back;
    WebView webView;
    RelativeLayout mRlSoundToWord;
    TextView mTvInputSoundComplete;
    GifImageView mIvInputSoundGif;
    GifImageView mIvDistinguishSoundGif;
    ImageView mIvDistinguishFailGif;
    TextView mTvInputSoundTip;
    ImageView ivCloseSoundToWord;
    FrameLayout framelayout_webview;

    @Override
    public int initLayout() {
        return R.layout.activity_doctor_talk;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // initView dereferences mRlSoundToWord and webView directly, so both fields must be
        // assigned before it runs.
        mRlSoundToWord.setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Registers this activity under the name JsCallAndroid; only methods annotated with
        // @JavascriptInterface, here TopGoBack, can be called from the page.
        webView.addJavascriptInterface(this, "JsCallAndroid");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Null and empty titles are ignored, leaving the previous text in place.
                if (tv_title != null && !TextUtils.isEmpty(title)) {
                    tv_title.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true tells the WebView
                // the URL was handled here, so no outside browser is opened.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("DOCTORTALK");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Takes the same path as a system back press: page history first, then finish.
            onBackPressedSupport();
        } else if (id == R.id.tv_title) {
            // Tapping the title scrolls the page back to its top.
            webView.scrollTo(0, 0);
        } else if (id == R.id.tv_input_sound_complete || id == R.id.iv_close_sound_to_word) {
            mRlSoundToWord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // If webView is null, or the page has no history, the activity just finishes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @JavascriptInterface
    public void TopGoBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it is released while the activity
        // still exists.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
