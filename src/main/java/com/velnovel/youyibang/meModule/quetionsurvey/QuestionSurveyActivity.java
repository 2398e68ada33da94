/*
 * Shows the questionnaire page passed as "url" in a full-screen WebView with JavaScript and DOM
 * storage on. While this screen exists it sets the shared Localstr flag that keeps the survey
 * dialog from being shown again, and it clears the flag on destroy. Back steps through the page
 * history before leaving the screen.
 */
package com.velnovel.youyibang.meModule.quetionsurvey;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velnovel.youyibang.base.Localstr;

/**
 * The practice-circle questionnaire ("url") in a web page; while it is open the app doesn't pop up
 * the survey dialog again.
 */
public class QuestionSurveyActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opened inside this WebView rather than handing them to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // Without a url the screen stays blank but still sets the flag.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        Localstr.isShowYYSurveyDialog = true;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history. Only on the first page does it close the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the WebView is destroyed, so the dialog can appear again
        // after this screen closes.
        Localstr.isShowYYSurveyDialog = false;
        webView.destroy();
        super.onDestroy();
    }
}
