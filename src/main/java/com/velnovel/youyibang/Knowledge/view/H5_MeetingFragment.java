/*
 * An activity that reads the page URL in initData, then in initView binds the layout, wires the
 * back and share buttons, sets up the WebView and loads the URL, so initView relies on url already
 * being set. The title bar follows the page's own title, and the share sends that title together
 * with the URL.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.FragmentH5meetingLayoutBinding;
import com.velnovel.youyibang.thirdShareLogin.ShareHelper;

/**
 * A meeting's web page ("H5MeetingUrl", meeting "H5MeetingMeetingID"), titled by the page, with
 * back through its history and sharing of the page to WeChat.
 */
public class H5_MeetingFragment extends BaseActivity {
    private FragmentH5meetingLayoutBinding binding;
    private String url;

    @Override
    public int initLayout() {
        return R.layout.fragment_h5meeting_layout;
    }

    @Override
    public void initData() {
        url = getIntent().getStringExtra("H5MeetingUrl");
    }

    @Override
    public void initView() {
        // The binding is attached to the first child of the window's content frame rather than to
        // a freshly inflated view.
        binding = FragmentH5meetingLayoutBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> onBackPressedSupport());
        binding.ivMeetingShare.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url)) {
                // Shares the title shown now together with the starting url, not the page the user
                // may have navigated to. Nothing is shared while url is empty.
                ShareHelper.getInstance().shareToWX(this, binding.tvTitle.getText().toString(), "", url, "");
            }
        });
        WebView webView = binding.webView;
        // JavaScript and DOM storage are enabled so the page's scripts and local storage work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles, and titles that start with "http" such as a bare URL, are ignored,
                // so the bar keeps its previous text.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    binding.tvTitle.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through the page history first and closes the activity only when no history
        // is left. binding is null if back is pressed before initView runs.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The WebView is destroyed before super.onDestroy, so its resources are released
            // together with the activity.
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
