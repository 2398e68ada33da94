/*
 * Shows a web page in the activity. initView binds the layout, sets a fixed title, enables
 * JavaScript and loads the service URL from the current app config. The page's own title replaces
 * the fixed one once it arrives, and onDestroy destroys the WebView before the base class runs.
 */
package com.velnovel.youyibang.DoctorAgreement;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.databinding.ActivityDoctorAgreementBinding;

/**
 * The doctor service agreement, shown from the registration page: the configured agreement page.
 */
public class DoctoragreementActivity extends BaseActivity {
    private ActivityDoctorAgreementBinding binding;

    @Override
    public int initLayout() {
        return R.layout.activity_doctor_agreement;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // getChildAt(0) must be the root inflated from initLayout's layout, so the content view
        // has to be set before initView is called.
        binding = ActivityDoctorAgreementBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tvTitle.setText("医生服务协议");
        binding.ivBack.setOnClickListener(v -> finish());
        WebView webView = binding.wbDoctorArgeement;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles and ones beginning with "http", such as a bare address, are skipped
                // so the fixed title stays.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    binding.tvTitle.setText(title);
                }
            }
        });
        String url = AppStaticConfig.getCurrentConfig().getServiceUrl();
        // With no configured URL nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // binding is still null if initView never ran; the check avoids dereferencing it then.
        if (binding != null) {
            binding.wbDoctorArgeement.destroy();
        }
        super.onDestroy();
    }
}
