/*
 * Hosts a web page with a JavaScript bridge inside a fragment, and lets the page and app events
 * restyle the status bar and toolbar around it. The static factories pack url, from, title,
 * navType and pageParams into arguments. initData reads them back, registers with EventBus, syncs
 * the login cookie, loads the URL, sets the title and stores pageParams under the MD5 of the URL.
 * initViews binds the views and configures the progress bar and web view, while initImmersionBar
 * picks a bar layout from navType; later nav/status calls keep adjusting the same immersionBar,
 * toolbar and llTempLayout margins. EventBus messages drive the progress bar, cache clearing, the
 * page title and bar hiding, and onActivityResult hands picked files back to the chrome client's
 * pending upload callbacks.
 */
package com.velnovel.youyibang.base;

import com.dratezo.common.base.BaseLazyFragment;
import com.dratezo.common.net.BaseNetConstant;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.velnovel.youyibang.loginnew.LoginNewModel;
import com.velnovel.youyibang.mainPage.MainFragment;
import com.dratezo.common.utils.MD5Utils;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.utils.jsbridge.BridgeWebChromeClient;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.utils.jsinteract.JsBridgeHandler;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose page can call back into it through the "JsToNative" interface and the "Android"
 * bridge handler, and whose bars are changed by the public nav/status methods below.
 */
public class BaseWebViewFragment extends BaseLazyFragment {

    /**
     * Kept from the binding in onCreateView so onDestroyView can release the ButterKnife bindings.
     */
    Unbinder unbinder;

    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_main_container)
    LinearLayout llMainContainer;
    @BindView(R.id.ll_temp_layout)
    LinearLayout llTempLayout;
    @BindView(R.id.v_sep)
    View vSep;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ll_menu_container)
    LinearLayout llMenuContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Argument keys shared by the factories and initData; WEBVIEW_PAGEPARAMS is also reused as the
     * SharedPreferences key of the URL-hash to pageParams map.
     */
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_FROM = "webview_from";
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_NAVTYPE = "webview_navtype";
    public static final String WEBVIEW_PAGEPARAMS = "webview_pageparams";
    /**
     * Read from the arguments in initData; a from value of "fragment" keeps the back and close
     * buttons hidden, and any other value, including null, shows the back button.
     */
    public String url;
    public String from;
    public String title;
    // 1：白色状态栏，黑色字体，白色导航栏，黑色字体
    // 2：黑色状态栏，白色字体，白色导航栏，黑色字体
    // 3：白色状态栏，黑色字体，隐藏导航栏
    // 4：黑色状态栏，白色字体，隐藏导航栏
    // 5：无背景/黑色状态栏，白色字体，无导航栏
    // 6：无背景/白色状态栏，黑色字体，无导航栏
    private int navType;
    /**
     * Only persisted when non-empty, keyed by the MD5 of url, so a later fragment for the same url
     * overwrites the stored value.
     */
    public String pageParams;
    //沉浸式状态栏
    private ImmersionBar immersionBar;
    /**
     * Set in onPause and cleared in onResume; while true, progress and title events are dropped so
     * a paused page does not change the shared bars.
     */
    private boolean isPause;

    private final String UA = "Mozilla/5.0 (iPhone; CPU iPhone OS 12_2 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E148_DRATEZO_DOCTOR";

    /**
     * Builds the same bundle as newInstance; only the order of the url and from parameters
     * differs.
     */
    public static BaseWebViewFragment getInstance(String from, String url, String title, int navtype, String pageParams) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(WEBVIEW_FROM, from);
        args.putString(WEBVIEW_URL, url);
        args.putString(WEBVIEW_TITLE, title);
        args.putInt(WEBVIEW_NAVTYPE, navtype);
        args.putString(WEBVIEW_PAGEPARAMS, pageParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves from unset, so initData reads null, the back button is shown and the close button may
     * appear once the page has history.
     */
    public static BaseWebViewFragment getInstance(String url, String title, int navType, String pageParams) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(WEBVIEW_URL, url);
        args.putString(WEBVIEW_TITLE, title);
        args.putInt(WEBVIEW_NAVTYPE, navType);
        args.putString(WEBVIEW_PAGEPARAMS, pageParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies one bar layout for the current navType, which initData takes from the arguments
     * (default 1) and setNavType can override. Types 1, 2, 999 and any unlisted value keep the
     * toolbar visible as the title bar; 3 and 4 hide it through navBarShowState; 5 and 6 drop it
     * and draw under a transparent or hidden status bar; 998 pads llTempLayout instead.
     */
    @Override
    public void initImmersionBar() {
        //白色状态栏，黑色字体，白色导航栏，黑色字体
        if (navType == 1) {
            // Only this branch and 999 check for an existing bar; every other branch builds a
            // fresh ImmersionBar on each call.
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(this);
            }
            immersionBar
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        }
        //黑色状态栏，白色字体，白色导航栏，黑色字体
        else if (navType == 2) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(false)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        }
        //白色状态栏，黑色字体，隐藏导航栏
        else if (navType == 3) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .keyboardEnable(true)
                    .init();
            // navBarShowState(false) re-inits the bar with fitsSystemWindows(true), sets the
            // toolbar to GONE and gives it a top margin equal to the status bar height.
            navBarShowState(false);
        }
        //黑色状态栏，白色字体，隐藏导航栏
        else if (navType == 4) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .keyboardEnable(true)
                    .init();
            navBarShowState(false);
        }
        //无背景/黑色状态栏，白色字体，无导航栏
        else if (navType == 5) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .keyboardEnable(true)
                    .init();
            // With fitsSystemWindows(false) and a transparent status bar, the page content starts
            // under the status bar while the toolbar is gone.
            toolbar.setVisibility(View.GONE);
        }
        //无背景/白色状态栏，黑色字体，无导航栏
        else if (navType == 6) {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .keyboardEnable(true)
                    .init();
            // Hides the status bar entirely, so the page takes the full height without a toolbar.
            toolbar.setVisibility(View.GONE);
        }
        //无背景/白色状态栏，黑色字体，无导航栏
        else if (navType == 998) {
            // Bound to the host activity (_mActivity) rather than to the fragment, with
            // llTempLayout as the view padded below the status bar; the toolbar is null-checked
            // because only this branch guards it.
            immersionBar = ImmersionBar.with(_mActivity);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.titleBar(llTempLayout);
            immersionBar.init();
            if (toolbar != null)
                toolbar.setVisibility(View.GONE);
        }
        //白色状态栏，黑色字体，白色导航栏，黑色字体(延用旧版本的状态栏布局)
        else if (navType == 999) {
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(this);
            }
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
            // Clearing the toolbar's children leaves only the toolbar strip, so the layout keeps
            // its height without the standard buttons or title.
            toolbar.removeAllViews();
        } else {
            immersionBar = ImmersionBar.with(this);
            immersionBar
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binding must come before initView, because initProgressBar and initWebView dereference
     * progressBar and webView directly.
     */
    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_webview, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Takes effect on the next initImmersionBar or navAndStatusShowState call; if arguments exist,
     * initData overwrites it with the argument value.
     */
    public void setNavType(int navtype) {
        this.navType = navtype;
    }

    /**
     * Runs the progress bar setup, then the web view setup, then hides the back, close and
     * separator views; initData later reveals the back button unless from is "fragment".
     */
    public void initView() {
        initProgressBar();
        initWebView();
        initOtherView();
    }

    private void initCustomView() {
    }

    /**
     * 初始化其他控件
     */
    private void initOtherView() {
        // Each view is null-checked so a layout without it still initialises; the separator can be
        // shown again with sepShowState.
        if (vSep != null)
            vSep.setVisibility(View.GONE);
        if (ivBack != null)
            ivBack.setVisibility(View.GONE);
        if (ivToolbarClose != null)
            ivToolbarClose.setVisibility(View.GONE);
    }

    private void initProgressBar() {
        // A maximum of 100 matches the progress values carried by the progress event, where a
        // value of 100 hides the bar.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));//进度条颜色
    }

    /**
     * Same bundle as the five-argument getInstance, taking url before from.
     */
    public static BaseWebViewFragment newInstance(String url, String from, String title, int navType, String pageParams) {

        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(WEBVIEW_URL, url);
        args.putString(WEBVIEW_FROM, from);
        args.putString(WEBVIEW_TITLE, title);
        args.putInt(WEBVIEW_NAVTYPE, navType);
        args.putString(WEBVIEW_PAGEPARAMS, pageParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs the setup that needs the arguments: bus registration, window format, cookie sync, page
     * load, title, pageParams storage and back button state, in that order.
     */
    @Override
    protected void initData() {

        // Guarded because EventBus throws when the same subscriber registers twice, which would
        // happen if initData ran again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            url = getArguments().getString(WEBVIEW_URL);
            from = getArguments().getString(WEBVIEW_FROM);
            title = getArguments().getString(WEBVIEW_TITLE);
            // A missing key yields navType 1, the white status bar with the visible toolbar.
            navType = getArguments().getInt(WEBVIEW_NAVTYPE, 1);
            pageParams = getArguments().getString(WEBVIEW_PAGEPARAMS);
        }

        //webView中视频播放
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The format and hardware flag are set on the host activity's window, so they affect every
        // view in that activity; any exception is swallowed and setup goes on.
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        //设置Cookie
        syncCookie();

        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);

        // The cookie is synced just before, so the first request already carries the token; a url
        // set later through setUrl is not loaded until reloadUrl is called.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

        initToolBar();

        //存储参数
        if (!TextUtils.isEmpty(pageParams)) {
            // Reads the whole map stored under WEBVIEW_PAGEPARAMS, adds pageParams under the MD5
            // of url and writes the map back, so entries from other urls are kept and one for the
            // same url is replaced.
            HashMap<String, String> urlMap = (HashMap<String, String>) SharePreferenceUtil.get(getActivity(), WEBVIEW_PAGEPARAMS, new HashMap<String, String>());
            if (urlMap != null) {
                String key = MD5Utils.getMd5(url);
                urlMap.put(key, pageParams);
                SharePreferenceUtil.put(getActivity(), WEBVIEW_PAGEPARAMS, urlMap);
            }
        }
        //来源标识
        if ("fragment".equals(from)) {
            ivBack.setVisibility(View.GONE);
            ivToolbarClose.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The token is read with the application context, so this works even while detached; an empty
     * or missing token skips the sync, leaving existing cookies as they are. Called before the
     * first load and again before a reload on the cache-clearing event.
     */
    public void syncCookie() {
        String token = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mTokenTAG);
        if (!TextUtils.isEmpty(token))
            LoginNewModel.Companion.syncCookie(getActivity(), token);
    }


    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
        }
    };


    /**
     * Binds again on the view returned by the base class and keeps the Unbinder, so onDestroyView
     * has a handle to release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Destroys the web view before unbinding, because unbinding drops the field reference that
     * destroy needs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null)
            webView.destroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the guarded register in initData so a destroyed view no longer receives progress
        // or title events.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    public BridgeWebView getWebView() {
        return this.webView;
    }

    /**
     * Only updates the field; nothing is loaded until reloadUrl or a new initData.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * An empty title leaves the layout's text in place, and in that case the title event can fill
     * it from the page.
     */
    public void initToolBar() {
        if (!TextUtils.isEmpty(title) && tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
    }


    /**
     * Color.parseColor accepts forms like "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for unknown strings; an empty string is skipped before parsing.
     */
    public void changeNavBarBg(String color) {
        if (toolbar != null && !TextUtils.isEmpty(color)) {
            toolbar.setBackgroundColor(Color.parseColor(color));
        }
    }

    public void changeNavBarFontColor(String color) {
        if (tvToolbarTitle != null && !TextUtils.isEmpty(color)) {
            tvToolbarTitle.setTextColor(Color.parseColor(color));
        }
    }

    /**
     * Background and font colour are applied independently, so an empty bgColor still lets
     * fontColor change the title.
     */
    public void changeNavBarColor(String bgColor, String fontColor) {
        if (toolbar != null && !TextUtils.isEmpty(bgColor)) {
            toolbar.setBackgroundColor(Color.parseColor(bgColor));
        }
        if (tvToolbarTitle != null && !TextUtils.isEmpty(fontColor)) {
            tvToolbarTitle.setTextColor(Color.parseColor(fontColor));
        }
    }

    /**
     * Showing the toolbar turns fitsSystemWindows off; hiding it turns fitsSystemWindows on and
     * sets the toolbar's top margin to the status bar height, for example 72 when the status bar
     * is 72 px tall.
     */
    public void navBarShowState(boolean isShow) {
        if (this.immersionBar != null) {
            this.immersionBar.fitsSystemWindows(!isShow).init();
        }
        if (toolbar != null) {
            toolbar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        if (!isShow) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = isShow ? 0 : ImmersionBar.getStatusBarHeight(getActivity());
        }
    }

    /**
     * For navType 1 to 6, chooses which view ImmersionBar pads, sets toolbar visibility, shows or
     * hides the status bar, then sets margins: a hidden status bar pulls the toolbar up by minus
     * the status bar height, and a hidden toolbar under a visible status bar pushes llTempLayout
     * down by that height. Example: type 1, nav hidden, status shown, 72 px bar gives a toolbar
     * margin of 0 and an llTempLayout margin of 72. Any other navType does nothing.
     */
    public void navAndStatusShowState(boolean isNavShow, boolean isStatusShow) {
        //白色状态栏，黑色字体，白色导航栏，黑色字体
        if (navType == 1) {
            // Whichever view is passed to titleBar gets the status bar padding, so the toolbar is
            // padded when shown and llTempLayout takes its place when hidden.
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false).init();
                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                // A negative margin equal to the status bar height moves the toolbar up into the
                // space the hidden status bar frees, for example -72 for a 72 px bar.
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                // With the toolbar gone, llTempLayout becomes the first visible view, so it takes
                // the status bar height as its margin only when the status bar is shown.
                tempParams.topMargin = isStatusShow ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            }
        }
        //黑色状态栏，白色字体，白色导航栏，黑色字体
        else if (navType == 2) {
            // Same steps and margins as type 1; the dark-status-bar look comes from
            // initImmersionBar, not from this method.
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false).init();
                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = isStatusShow ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            }
        }
        //白色状态栏，黑色字体，隐藏导航栏
        else if (navType == 3) {
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false).init();

                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                // Types 3 and 4 keep the toolbar margin at 0 whenever the toolbar is shown, even
                // with the status bar hidden, unlike types 1, 2, 5 and 6.
                layoutParams.topMargin = 0;

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = isStatusShow ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            }
        }
        //黑色状态栏，白色字体，隐藏导航栏
        else if (navType == 4) {
            // Same steps and margins as type 3.
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false).init();
                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = 0;

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = isStatusShow ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            }
        }
        //无背景/黑色状态栏，白色字体，无导航栏
        else if (navType == 5) {
            // Same steps and margins as type 1.
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false).init();
                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = isStatusShow ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            }
        }
        //无背景/白色状态栏，黑色字体，无导航栏
        else if (navType == 6) {
            if (isNavShow) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(isNavShow ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!isStatusShow) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                } else {
                    // Only type 6 restores fitsSystemWindows(true) when the status bar is shown
                    // again, letting the system insets push the content down.
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init();
                }
            }
            if (isNavShow) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                tempParams.topMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isStatusShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());

                LinearLayout.LayoutParams tempParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                // Type 6 never gives llTempLayout a margin, because the system window insets
                // already make room below the status bar.
                tempParams.topMargin = 0;
            }
        }
    }

    /**
     * Does nothing until initImmersionBar has created the bar; the colour string goes to
     * ImmersionBar's string overload and an empty string is ignored.
     */
    public void changeStatusBarBg(String color) {
        if (immersionBar != null && !TextUtils.isEmpty(color)) {
            immersionBar.statusBarColor(color).init();
        }
    }

    public void changeStatusBarFontColor(boolean isDark) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(isDark).init();
        }
    }

    /**
     * The background is only changed for a non-empty bgColor, but the font darkness is always
     * applied, each with its own init.
     */
    public void changeStatusBarColor(String bgColor, boolean isDark) {
        if (immersionBar != null && !TextUtils.isEmpty(bgColor)) {
            immersionBar.statusBarColor(bgColor).init();
        }
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(isDark).init();
        }
    }

    /**
     * Hiding re-inits without fitsSystemWindows and moves the toolbar up by the status bar height;
     * showing only restores the bar and fitsSystemWindows, and the toolbar margin keeps whatever
     * value it had.
     */
    public void statusBarShowState(boolean isShow) {
        if (immersionBar != null) {
            if (!isShow) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = isShow ? 0 : -ImmersionBar.getStatusBarHeight(getActivity());
            } else {
                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init();
            }
        }
    }

    /**
     * Same parse rules as changeNavBarBg: an empty string is skipped and an unparsable one throws.
     */
    public void sepColor(String bgColor) {
        if (vSep != null && !TextUtils.isEmpty(bgColor)) {
            vSep.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    public void sepShowState(boolean isShow) {
        vSep.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * When false, the back button on the first page of history does nothing; the close button is
     * not affected and still finishes the activity.
     */
    private boolean canClose = true;

    /**
     * A true Localstr.disableNavBarBack blocks back handling entirely; otherwise web history is
     * consumed first, and the activity is only finished once there is no page to go back to and
     * canClose allows it.
     */
    public void dealBackEvent() {
        if (!Localstr.disableNavBarBack) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else if (canClose) {
                close();
            }
        }
    }

    public boolean isCanClose() {
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * Finishes the host activity rather than popping this fragment, so every fragment in that
     * activity goes with it.
     */
    public void close() {
        getActivity().finish();
    }


    /**
     * Created in initWebView; it holds the pending file-chooser callbacks (uploadFile,
     * uploadFiles) and the imageUri that onActivityResult hands back to the page.
     */
    private BridgeWebChromeClient bridgeWebChromeClient;

    private void initWebView() {
        // The video settings are only sent when the web view exposes the extension object;
        // otherwise the block is skipped and plain settings follow.
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        bridgeWebChromeClient = new BridgeWebChromeClient(getActivity(), webView);
        webView.setWebChromeClient(bridgeWebChromeClient);

        BaseWebViewFragment.MyWebViewDownLoadListener myWebViewDownLoadListener = new BaseWebViewFragment.MyWebViewDownLoadListener();
        webView.setDownloadListener(myWebViewDownLoadListener);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Exposes this fragment to page scripts under the name "JsToNative"; getToken is the
        // method here marked @JavascriptInterface.
        webView.addJavascriptInterface(this, "JsToNative");
        String oldUA = settings.getUserAgentString();
        String channel = WalleChannelReader.getChannel(getContext());
        // Appends the app version and install channel to the default agent, giving "<default>
        // DRATEZO_DOCTOR/<versionName> market/<channel>"; a null channel is concatenated as the
        // text "null".
        settings.setUserAgentString(oldUA + " DRATEZO_DOCTOR/" + ManifestUtils.getVersionName(App.getAppContext()) + " market/" + channel);

        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE puts no practical cap on the app cache, and the cache, database and
        // geolocation paths are private app directories that getDir creates when missing.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getActivity().getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getActivity().getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Compatibility mode lets an https page load some http resources instead of blocking all
        // mixed content.
        if (Build.VERSION.SDK_INT >= 21) { //适配5.0不允许http和https混合使用情况
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        // Any exception from this call is swallowed so the remaining setup still runs.
        try {
            settings.setSavePassword(false);
        } catch (Exception e) {
        }
        disableControls();
        CookieSyncManager.createInstance(getActivity());// 同步cookie
        CookieSyncManager.getInstance().sync();// 同步cookie
        // Bridge calls the page sends under the name "Android" are handled by JsBridgeHandler,
        // which gets the activity and this web view.
        webView.registerHandler("Android", new JsBridgeHandler(getActivity(), webView));
    }


    /**
     * Returns an empty string unless BaseNetConstant.isAppPage accepts the current page, whose URL
     * the lambda supplies from webView.getUrl(); otherwise returns the stored login token.
     */
    @JavascriptInterface
    public String getToken() {
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl())) {
            return "";
        }
        return SharePreferenceUtils.getString(getActivity(), Localstr.mTokenTAG);
    }


    /**
     * Destroys the web view before the base class teardown when the field is still set.
     */
    @Override
    public void onDestroy() {
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    /**
     * 去掉缩放控制按钮
     */
    private void disableControls() {
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            getControlls();
        }
    }

    /**
     * 反射获得隐藏缩放控制按钮
     */
    private void getControlls() {
        try {
            Class<?> webView = Class.forName("android.webkit.WebView");
            Method method = webView.getMethod("getZoomButtonsController");
            ZoomButtonsController zoomButtonsController = (ZoomButtonsController) method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {
        public MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String arg1, String arg2,
                                    String arg3, long arg4) {
        }
    }

    /**
     * The close button finishes the activity directly, ignoring history and canClose, while the
     * back button goes through dealBackEvent.
     */
    @OnClick({R.id.iv_toolbar_close, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_close:
                close();
                break;
            case R.id.iv_back:
                dealBackEvent();
                break;
        }
    }

    /**
     * Only request code 9001 is handled: a success goes to dealImagePckerEvent, and a cancel
     * answers both pending callbacks with null and clears them, which cancels the page's file
     * request so it can ask again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9001)
                dealImagePckerEvent(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 9001) {
                if (bridgeWebChromeClient.uploadFile != null) {
                    bridgeWebChromeClient.uploadFile.onReceiveValue(null);
                    bridgeWebChromeClient.uploadFile = null;
                }
                if (bridgeWebChromeClient.uploadFiles != null) {
                    bridgeWebChromeClient.uploadFiles.onReceiveValue(null);
                    bridgeWebChromeClient.uploadFiles = null;
                }
            }
        }
    }

    /**
     * Only called with RESULT_OK. With no Intent, the chooser returned nothing, so the URI stored
     * in the chrome client's imageUri is delivered instead; the multi-file callback is preferred
     * over the single one in both cases.
     */
    private void dealImagePckerEvent(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            if (bridgeWebChromeClient.uploadFiles != null) {
                Uri[] uris = new Uri[]{bridgeWebChromeClient.imageUri};
                bridgeWebChromeClient.uploadFiles.onReceiveValue(uris);
                bridgeWebChromeClient.uploadFiles = null;
            } else if (bridgeWebChromeClient.uploadFile != null) {
                bridgeWebChromeClient.uploadFile.onReceiveValue(bridgeWebChromeClient.imageUri);
                bridgeWebChromeClient.uploadFile = null;
            }
        } else {
            if (bridgeWebChromeClient.uploadFile == null && bridgeWebChromeClient.uploadFiles == null)
                return;
            // data is non-null here and the caller only passes RESULT_OK, so this resolves to
            // data.getData().
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            if (bridgeWebChromeClient.uploadFiles != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (bridgeWebChromeClient.uploadFile != null) {
                bridgeWebChromeClient.uploadFile.onReceiveValue(result);
                bridgeWebChromeClient.uploadFile = null;
            }
        }
    }


    /**
     * Builds the URI array for the multi-file callback from ClipData items, then lets a non-null
     * data string replace them with a single URI; for example, three clip items and no data string
     * give three URIs. A non-OK result or null intent delivers null, which cancels.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != 9001 || bridgeWebChromeClient.uploadFiles == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        bridgeWebChromeClient.uploadFiles.onReceiveValue(results);
        bridgeWebChromeClient.uploadFiles = null;
    }

    /**
     * 强制隐藏
     */
    protected void hideInput() {
        Utils.hideKeyBoard(getActivity());
    }

    /**
     * Delivered on the main thread, so the branches can touch views directly; each event type
     * expects its own detail type, and a wrong type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean msgEvent) {

        // The detail must be an Integer. At 100 the bar is hidden and resetSelectTab runs; below
        // 100 the bar is shown again if needed and advanced. The close button then becomes visible
        // only when the page has history, and stays INVISIBLE otherwise so the title does not
        // shift.
        if (msgEvent.getEventType() == 79) {//改变progress
            if (isPause)
                return;
            int progress = (int) msgEvent.getEventDetail();
            if (progressBar != null) {
                if (progress == 100) {
                    if (progressBar != null) progressBar.setVisibility(View.GONE);
                    resetSelectTab();
                } else {
                    if (progressBar != null) {
                        if (progressBar.getVisibility() == View.GONE)
                            progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progress);
                    }
                }
                if (ivToolbarClose != null && !"fragment".equals(from)) {
                    if (webView != null && webView.canGoBack())
                        ivToolbarClose.setVisibility(View.VISIBLE);
                    else
                        ivToolbarClose.setVisibility(View.INVISIBLE);
                }
            }
        } else if (msgEvent.getEventType() == 81) {
            // Clears web storage and the cache, syncs the cookie again and reloads, so the page
            // comes back with the current token; any exception is swallowed.
            if (webView != null)
                try {
                    WebStorage.getInstance().deleteAllData();
                    webView.clearCache(true);
                    syncCookie();
                    webView.reload();
                } catch (Exception e) {
                }
        } else if (msgEvent.getEventType() == 84) {
            if (isPause)
                return;
            // The String detail only replaces the title when no title argument was given, so a
            // fixed title from the factory always wins.
            String eventDetail = (String) msgEvent.getEventDetail();
            if (TextUtils.isEmpty(title)) {
                try {
                    if (tvToolbarTitle != null && webView != null) {
                        tvToolbarTitle.setText(eventDetail);
                    }
                } catch (Exception e) {
                }
            }
        } else if (msgEvent.getEventType() == 106) {
            // A Boolean detail of true hides both system bars and false shows them again; nothing
            // happens before the bar exists.
            if (msgEvent != null && msgEvent.eventDetail != null) {
                boolean hidden = (boolean) msgEvent.eventDetail;
                if (immersionBar != null) {
                    if (hidden) {
                        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
                    } else {
                        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Treats the last entry of App.activities as the top activity, casts it to AppCompatActivity
     * and returns the first visible fragment in its support manager, or null if none is visible;
     * an empty list throws on index -1, which resetSelectTab catches.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = ((AppCompatActivity) App.activities.get(App.activities.size() - 1)).getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * When the visible fragment is a MainFragment waiting on isJumpMore, marks its load as
     * finished and posts typeJumpWebViewMoreToJump; any failure, including a missing activity, is
     * swallowed.
     */
    private void resetSelectTab() {
        try {
            Fragment fg = getVisibleFragment();
            if (fg instanceof MainFragment) {
                if (((MainFragment) fg).isJumpMore) {
                    ((MainFragment) fg).isLoadFinish = true;
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeJumpWebViewMoreToJump));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null once the view is unbound or was never bound.
     */
    public String getWebUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        return null;
    }

    /**
     * Loads the given address without updating the url field, so getWebUrl reflects the new page
     * but url still holds the original.
     */
    public void reloadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Replaces the toolbar's right-side icons: each non-null map becomes a 36dp-wide, 7dp-padded
     * image loaded by Glide from its "url" entry. A tap sends that map as JSON to the page's
     * clickNavigationBarItem function; with two maps, tapping the second sends the second map. A
     * null or empty list just clears the container.
     */
    public void addRightNavMenu(List<Map> items) {
        if (llMenuContainer != null) {
            llMenuContainer.removeAllViews();
        }
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                Map map = items.get(i);
                if (map != null) {
                    String name = (String) map.get("name");
                    String url = (String) map.get("url");
                    String buttonType = (String) map.get("buttonType");
                    ImageView view = new ImageView(getActivity());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp36), LinearLayout.LayoutParams.MATCH_PARENT);
                    int value = (int) getResources().getDimension(R.dimen.dp7);
                    view.setPadding(value, value, value, value);
                    llMenuContainer.addView(view, layoutParams);
                    Glide.with(getActivity()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
                    // Copied into a final local so each click listener sends its own item rather
                    // than the last loop index.
                    int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            webView.evaluateJavascript("javascript:clickNavigationBarItem(" + GsonTools.createGsonString(items.get(finalI)) + ")", value -> {
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        }
    }

    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
