/*
 * Shows a web page, taken from the "PatientTeach" intent extra, in a full-screen WebView. The
 * activity registers itself with the page's JavaScript as "JsCallAndroid", so the page can close
 * the screen or send a teaching item to chat. A send posts a message through HttpRequestUtils; on
 * success it opens ChatActivity and broadcasts a chat-list refresh event. The "PatientTeachFrom"
 * extra chooses whether the bottom button shows and what it says. The "sick_openid" extra must be
 * present for any send to happen.
 */
package com.velnovel.youyibang.PatientTeach;

import android.content.Context;
import android.content.Intent;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.IMMudule.ChatActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MsgSendResultBean;
import com.velnovel.youyibang.beans.SendMsgBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PatientTeachActivity extends BaseActivity {

    private static String ARG_URL = "URL";

    @BindView(R.id.appbar_layout) AppBarLayout appbarLayout;

    private String url;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_btn_bottom) TextView tv_btn_bottom;
    @BindView(R.id.webView) WebView webView;

    private String FromStr = "";
    private String userOpenID = "";

    public void initToolBar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding has to come before initWebView, initToolBar and initBottom, because the bound
        // view fields stay null until this call.
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, so the "" defaults are replaced by
        // null in that case.
        FromStr = getIntent().getStringExtra("PatientTeachFrom");
        userOpenID = getIntent().getStringExtra("sick_openid");
        initWebView();
        initToolBar();
        initBottom(FromStr);
    }

    /*初始化WebView*/
    void initWebView() {
        url = getIntent().getStringExtra("PatientTeach");
        webView.getSettings().setJavaScriptEnabled(true);//打开Javascript交互功能
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes this activity to page scripts under the name "JsCallAndroid"; only methods
        // marked @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(this, "JsCallAndroid");
        webView.setPadding(0, 0, 0, 0);
        // Scales the page so a 640-pixel-wide layout fills the screen width (see getScale).
        webView.setInitialScale(getScale());
        webView.getSettings().setSupportZoom(false);//关闭缩放
        webView.getSettings().setBuiltInZoomControls(false);//不使用缩放按钮
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不读存储，每次重新加载
        webView.requestFocus(View.FOCUS_DOWN);
        // The try block keeps setSavePassword from stopping setup if the WebView implementation
        // throws.
        try {
            webView.getSettings().setSavePassword(false);// 关闭密码储存
        } catch (Exception e) {

        }
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Loads every link inside this same WebView, so navigation builds the history that
            // onBackPressedSupport walks back through.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The toolbar title changes only when the loaded page has a non-empty title;
                // otherwise it keeps its previous text.
                if (tvToolbarTitle != null && view != null && view.getTitle() != null && view.getTitle().length() > 0) {
                    tvToolbarTitle.setText(view.getTitle());
                }
                // Closes the wait dialog opened just before loadUrl; a redirect or in-page
                // navigation triggers this again.
                WaitDialogManager.hideWaitDialog();
            }
        });
        WaitDialogManager.showWaitDialog();
        webView.loadUrl(url);

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patientteach;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressedSupport() {
        // Back steps through the WebView history first and closes the activity only when there is
        // no page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                break;
        }
    }


    /**
     * Returns the initial zoom as a percentage of a 640-pixel design width. For example, a
     * 1080-pixel-wide screen gives 1080/640 = 1.6875, times 100 = 168.75, which intValue truncates
     * to 168.
     */
    private int getScale() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Double val = new Double(width) / new Double(640);
        val = val * 100d;
        return val.intValue();
    }

    public void Webview_LoadUrl(String tempURL) {
        if (webView != null) {
            webView.loadUrl(tempURL);
        }
    }

    /**
     * Page scripts call this on the WebView's JavaScript bridge thread, not the UI thread. Nothing
     * happens unless both the argument and userOpenID are non-empty.
     */
    @JavascriptInterface
    public void SendPatientTeachToIm(final String patientTeachID) {
        if (!TextUtils.isEmpty(patientTeachID) && !TextUtils.isEmpty(userOpenID)) {
            SendMsgBean SendMSGBean = new SendMsgBean();
            /*发送图文咨询消息到IM*/
            HttpRequestUtils.getInstance().toSendTextConsultImMsg(PatientTeachActivity.this, SendMSGBean, new BaseCallback<MsgSendResultBean>() {
                @Override
                public void onResponse(BaseResponseBean<MsgSendResultBean> response, int id) {
                    // On success it opens the chat screen and posts typeRefreshChatListTeachinfo
                    // so chat-list subscribers reload. On failure it shows the server's message.
                    if (response.isSuccess()) {
                        startActivity(new Intent(PatientTeachActivity.this, ChatActivity.class));
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatListTeachinfo));
                    } else {
                        showToast(response.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    showToast("发送失败");
                }
            });
        }
    }

    /**
     * Only "IM", "Home" and "FollowVisit" are handled. Any other value, including null, leaves the
     * button as the layout defines it.
     */
    private void initBottom(String fromstr) {
        if (TextUtils.equals("IM", fromstr)) {
            tv_btn_bottom.setVisibility(View.VISIBLE);
            tv_btn_bottom.setText("发送");
        } else if (TextUtils.equals("Home", fromstr)) {
            tv_btn_bottom.setVisibility(View.GONE);
        } else if (TextUtils.equals("FollowVisit", fromstr)) {
            tv_btn_bottom.setVisibility(View.VISIBLE);
            tv_btn_bottom.setText("添加到随访计划");
        }
    }

    /**
     * Closes the activity at once, skipping the WebView history that the back button would walk
     * through.
     */
    @JavascriptInterface
    public void TopGoBack() {
        finish();
    }
}
