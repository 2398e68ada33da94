/*
 * Hosts a JS-bridge web page inside a fragment and lets that page restyle the toolbar and status
 * bar around it. The factory methods put the URL, title, origin, navigation type and page
 * parameters into the arguments bundle. initViews inflates the layout and configures the web view,
 * and initData later reads those arguments, appends the page parameters to the URL as query pairs
 * and loads it. Progress, page title, cache clearing, full-screen and orientation changes arrive
 * as EventBus events, while public methods let the page change the toolbar, separator and status
 * bar. onActivityResult returns file-chooser and permission-settings results to the chrome
 * client's pending upload callbacks or to a stored permission callback.
 */
package com.dratezo.common.base;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.R;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.BitmapUtils;
import com.dratezo.common.utils.DownloadUtil;
import com.dratezo.common.utils.MD5Utils;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.Utils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.utils.jsbridge.BridgeWebChromeClient;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.utils.jsinteract.JsBridgeHandler;
import com.dratezo.common.utils.navigationUtil.FHNavigationStyle;
import com.dratezo.common.utils.navigationUtil.FHWebViewNavigationUtil;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.android.walle.WalleChannelReader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web page fragment that acts as click listener for its own back and close buttons and as the
 * reader callback passed to TbsReaderView in openDownloadFile.
 */
public class BaseWebViewFragment extends BaseLazyFragment implements View.OnClickListener , TbsReaderView.ReaderCallback {

    /**
     * Argument keys written by the factory methods and read in initData; WEBVIEW_PAGEPARAMS is
     * also the SharedPreferences key under which initData stores page parameters per URL.
     */
    public static final String WEBVIEW_FROM = "webview_from";
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_TITLE = "webview_title";
    public static final String WEBVIEW_NAVTYPE = "webview_navtype";
    public static final String WEBVIEW_PAGEPARAMS = "webview_pageparams";
    private final String UA = "Mozilla/5.0 (iPhone; CPU iPhone OS 12_2 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E148_DRATEZO_DOCTOR";
    /**
     * Found in initView, configured in initWebView and destroyed in onDestroy; most methods check
     * it for null because page events can arrive before the view exists or after it is gone.
     */
    BridgeWebView webView;
    ProgressBar progressBar;
    /**
     * Binding handle from onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;
    /* 当前WebView 的url */
    public String url;
    /* 标题*/
    public String title;
    /* WebView 导航栏类型 */
    private int navType;
    /* 来自 || 来自fragment时 ivBack与ivToolbarClose均隐藏*/
    public String from;
    /* 页面参数 */
    public String pageParams;
    /**
     * Filled by initView through findViewById; llTempLayout is the spacer that ImmersionBar
     * offsets in place of the toolbar whenever the toolbar is hidden.
     */
    LinearLayout llTempLayout;
    TextView tvToolbarTitle;
    ImageView ivToolbarClose;
    ImageView ivBack;
    Toolbar toolbar;
    View vSep;
    LinearLayout llMainContainer;
    LinearLayout llMenuContainer;
    RelativeLayout rlContainer;

    /* status bar color */
    private String statusBarBgColor = "#ffffff";
    /* 返回时是否可以关闭 */
    private boolean canClose = true;
    /**
     * Created in initWebView; it holds the pending file-upload callbacks (uploadFile, uploadFiles)
     * and the camera imageUri that onActivityResult completes and then clears.
     */
    private BridgeWebChromeClient bridgeWebChromeClient;
    /**
     * Created lazily by initImmersionBar and replaced in several of its branches; every later
     * status-bar change reuses whichever instance was last stored here.
     */
    private ImmersionBar immersionBar;
    /**
     * Maps a URL to a navigation style; initData uses it so a recognised URL overrides the navType
     * passed in the arguments.
     */
    private final FHWebViewNavigationUtil navigationUtil;
    private View view;
    /**
     * Set by onResume and cleared by onPause; while true, progress and page-title events are
     * dropped so a hidden page does not update the views.
     */
    private boolean isPause;

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
        }

        @Override
        public void keyBoardHide(int height) {
        }
    };

    /**
     * When true, dealBackEvent leaves back navigation to the page by calling its
     * returnSpecifiedRoute function instead of going back in history or closing.
     */
    private boolean disableNavBackEnable = false;
    /**
     * Scratch directory handed to TbsReaderView as tempPath in openDownloadFile.
     */
    private String tbsReaderTemp;
    private final String apkPath;

    /**
     * Both paths are built from Utils.getStoragePath once, at construction, so they reflect the
     * storage location at that moment.
     */
    public BaseWebViewFragment() {
        this.navigationUtil = new FHWebViewNavigationUtil();
        tbsReaderTemp = Utils.getStoragePath() + "/TbsReaderTemp";
        apkPath = Utils.getStoragePath() + "/test";
    }

    /**
     * Builds the fragment with every argument, including from; passing "fragment" makes initData
     * hide both the back and close buttons.
     */
    public static BaseWebViewFragment getInstance(String from, String url, String title, int navType, String pageParams) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_FROM, from);
        bundle.putString(WEBVIEW_URL, url);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_NAVTYPE, navType);
        bundle.putString(WEBVIEW_PAGEPARAMS, pageParams);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * Same as the five-argument variant but without from, so from reads as null and initData shows
     * the back button.
     */
    public static BaseWebViewFragment getInstance(String url, String title, int navType, String pageParams) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_URL, url);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_NAVTYPE, navType);
        bundle.putString(WEBVIEW_PAGEPARAMS, pageParams);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }


    /**
     * Applies the status-bar and toolbar style for the current navType; it reads navType, toolbar
     * and llTempLayout, so it needs the views found and navType set first. navType 1 gives dark
     * text on a white bar with the toolbar shown.
     */
    @Override
    public void initImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        if (navType == 1) {
            immersionBar.fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        } else if (navType == 2) {
            immersionBar.statusBarDarkFont(false)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        } else if (navType == 3) {
            if (TextUtils.isEmpty(statusBarBgColor)) {
                statusBarBgColor = "#ffffff";
            }
            immersionBar.statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .statusBarColor(statusBarBgColor)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.GONE);
        } else if (navType == 4) {
            immersionBar.statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .keyboardEnable(true)
                    .init();
            navBarShowState(false);
        } else if (navType == 5) {
            immersionBar.statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .fitsSystemWindows(false)
                    .transparentStatusBar()
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.GONE);
        } else if (navType == 6) {
            immersionBar.statusBarDarkFont(true)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.GONE);
        } else if (navType == 998) {
            // 设置初始化沉浸式
            immersionBar = ImmersionBar.with(_mActivity);
            //设置状态栏颜色
            immersionBar.statusBarColor(R.color.white);
            //针对llTempLayout高度设置偏移
            immersionBar.titleBar(llTempLayout);
            //调用init初始化
            immersionBar.init();
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }
        } else if (navType == 999) {
            if (immersionBar == null) {
                immersionBar = ImmersionBar.with(this);
            }

            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true)
                    .titleBar(toolbar, true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
            toolbar.removeAllViews();
        } else {
            immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true)
                    .titleBar(toolbar, false)
                    .statusBarColor(R.color.white_FFFFFFFF)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
            toolbar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads the view field, so the inflated layout must be stored here before it is
        // called.
        view = inflater.inflate(R.layout.fragment_base_webview, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Left empty: the title comes from initToolBar and from page-title events instead.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /* 初始化navType */
    public void setNavType(int navType) {
        // initData overwrites this from the arguments when they exist, and the URL-derived style
        // can override both, so a value set here only lasts when neither applies.
        this.navType = navType;
    }

    public void setStatusBarBgColor(String statusBarBgColor) {
        // Read only by the navType 3 branch of initImmersionBar; an empty value there falls back
        // to white.
        this.statusBarBgColor = statusBarBgColor;
    }

    public void setNavTitle(String title) {
        // Any exception from setting the text is swallowed, so a call made while the view is being
        // torn down does nothing.
        try {
            if (tvToolbarTitle != null) {
                tvToolbarTitle.setText(title);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Steps run in this order because initProgressBar and initWebView dereference progressBar and
     * webView without a null check, so they rely on the lookups above.
     */
    public void initView() {
        if (view != null) {
            llTempLayout = view.findViewById(R.id.ll_temp_layout);
            tvToolbarTitle = view.findViewById(R.id.tv_toolbar_title);
            ivToolbarClose = view.findViewById(R.id.iv_toolbar_close);
            ivBack = view.findViewById(R.id.iv_back);
            toolbar = view.findViewById(R.id.toolbar);
            vSep = view.findViewById(R.id.v_sep);
            webView = view.findViewById(R.id.webView);
            progressBar = view.findViewById(R.id.progressBar);
            llMainContainer = view.findViewById(R.id.ll_main_container);
            llMenuContainer = view.findViewById(R.id.ll_menu_container);
            rlContainer = view.findViewById(R.id.rl_container);
            ivToolbarClose.setOnClickListener(this);
            ivBack.setOnClickListener(this);
        }
        initProgressBar();
        initWebView();
        initOtherView();
    }

    /**
     * Separator, back and close start hidden; initData then shows back unless opened from a
     * fragment, and progress events show close once history exists.
     */
    private void initOtherView() {
        if (vSep != null) {
            vSep.setVisibility(View.GONE);
        }
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
        if (ivToolbarClose != null) {
            ivToolbarClose.setVisibility(View.GONE);
        }
    }

    private void initProgressBar() {
        // Max of 100 matches the percentage carried by progress events, which setProgress receives
        // unchanged.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
    }

    /**
     * Same bundle as getInstance(from, url, ...) but takes url before from; callers must watch the
     * argument order.
     */
    public static BaseWebViewFragment newInstance(String url, String from, String title, int navType, String pageParams) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WEBVIEW_URL, url);
        bundle.putString(WEBVIEW_FROM, from);
        bundle.putString(WEBVIEW_TITLE, title);
        bundle.putInt(WEBVIEW_NAVTYPE, navType);
        bundle.putString(WEBVIEW_PAGEPARAMS, pageParams);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            url = getArguments().getString(WEBVIEW_URL);
            from = getArguments().getString(WEBVIEW_FROM);
            title = getArguments().getString(WEBVIEW_TITLE);
            // A missing navType argument defaults to 1, the white-toolbar style.
            navType = getArguments().getInt(WEBVIEW_NAVTYPE, 1);
            pageParams = getArguments().getString(WEBVIEW_PAGEPARAMS);
            // Runs before the style lookup and the load, so both use the URL with parameters
            // appended.
            resetPageParmaters();
        }
        FHNavigationStyle weStyle = navigationUtil.praseWebViewUrl(url);
        // Only a recognised style overrides; FHUnKnowBarStyle keeps the navType from the
        // arguments.
        if (weStyle != FHNavigationStyle.FHUnKnowBarStyle) {
            navType = weStyle.getNavType();
        }
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Hardware acceleration is requested on API 11 and later; any exception from setting
            // the flag is ignored.
            if (Build.VERSION.SDK_INT >= 11) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Posted before loadUrl so a subscriber has the chance to sync cookies before the first
        // request.
        syncCookie();
        SoftKeyBoardListener.setListener(getActivity(), onSoftKeyBoardChangeListener);
        if (webView != null) {
            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
        initToolBar();
        if (!TextUtils.isEmpty(pageParams)) {
            // Reads the stored map (an empty HashMap when absent), adds this page's parameters
            // keyed by the MD5 of the final URL, and writes the whole map back, so one key holds
            // parameters for all pages and a repeat URL replaces its entry.
            HashMap<String, String> paramsMap = (HashMap<String, String>) SharePreferenceUtils.get(getActivity(), WEBVIEW_PAGEPARAMS, new HashMap<String, String>());
            if (paramsMap != null) {
                paramsMap.put(MD5Utils.getMd5(url), pageParams);
                SharePreferenceUtils.put(getActivity(), WEBVIEW_PAGEPARAMS, paramsMap);
            }
        }

        // "fragment" hides both buttons; otherwise only back is shown here and close is toggled by
        // later progress events.
        if ("fragment".equals(from)) {
            ivBack.setVisibility(View.GONE);
            ivToolbarClose.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    private void resetPageParmaters() {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageParams)) {
            Map<String, Object> paramsMap = GsonTools.changeGsonToMaps_Ex(pageParams);
            if (paramsMap != null && !paramsMap.isEmpty()) {
                for (String key : paramsMap.keySet()) {
                    Object value = paramsMap.get(key);
                    if (!url.contains(key + "=")) {
                        // Uses "&" once a "?" exists, otherwise starts the query with "?"; the
                        // value is URI-encoded but the key is not.
                        url = url + (url.contains("?") ? "&" : "?") + key + "=" + Uri.encode(String.valueOf(value));
                    }
                }
            }
        }
    }

    /**
     * 同步Cookie
     */
    public void syncCookie() {
        // Only posts the event; the cookie work is left to whichever subscriber handles
        // typeWebViewSyncCookie, which onMessageEvent here does not.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeWebViewSyncCookie));
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds again on the view returned by the parent and keeps the Unbinder so onDestroyView
        // can release it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initData, so events stop once the view
        // is gone even if the fragment object lives on.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public BridgeWebView getWebView() {
        // Exposes the bridge view so callers can run scripts or register handlers on it.
        return webView;
    }

    public void setUrl(String url) {
        // Only changes the field and loads nothing; initData replaces it from the arguments when
        // they exist.
        this.url = url;
    }

    /**
     * 初始化Toolbar
     */
    public void initToolBar() {
        // An empty title is left alone so the page's own title can fill it through a type-84
        // event, which only applies while the title field is empty.
        if (!TextUtils.isEmpty(title)) {
            if (tvToolbarTitle != null) {
                tvToolbarTitle.setText(title);
            }
        }

    }

    /**
     * 隐藏/显示 导航栏
     * 默认是显示的
     */
    public void navBarShowState(boolean state) {
        // Passes the inverse of state to fitsSystemWindows, so hiding the bar lets content fill
        // the window; inside the hide branch the ternary always yields the status bar height,
        // pushing the toolbar down by that amount.
        if (immersionBar != null) {
            immersionBar.fitsSystemWindows(!state);
            immersionBar.init();
        }
        if (toolbar != null) {
            toolbar.setVisibility(state ? View.VISIBLE : View.GONE);
        }
        if (!state) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = !state ? ImmersionBar.getStatusBarHeight(getActivity()) : 0;
        }
    }


    /**
     * 修改导航栏的背景颜色
     *
     * @param bgColor
     */
    public void changeNavBarBg(String bgColor) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
        // "#12", so callers must send formats like "#RRGGBB" or "#AARRGGBB".
        if (toolbar != null && !TextUtils.isEmpty(bgColor)) {
            toolbar.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    /**
     * 修改导航栏的字体颜色
     *
     * @param fontColor
     */
    public void changeNavBarFontColor(String fontColor) {
        if (tvToolbarTitle != null && !TextUtils.isEmpty(fontColor)) {
            tvToolbarTitle.setTextColor(Color.parseColor(fontColor));
        }
    }


    /**
     * Applies both colours in one call with the same empty-string rules as changeNavBarBg and
     * changeNavBarFontColor.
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
     * 修改导航栏和状态栏的显示状态
     *
     * @param navState
     * @param statusState
     */
    public void navAndStatusShowState(boolean navState, boolean statusState) {
        // For navType 1 and 2 the toolbar top margin is minus the status bar height whenever the
        // status bar is hidden, otherwise 0; the spacer gets the status bar height only when the
        // toolbar is hidden and the status bar shown. Example: toolbar shown, status hidden,
        // height 72 px gives margin -72. navTypes outside 1 to 6 do nothing.
        if (navType == 1 || navType == 2) {
            if (navState) {
                // When the toolbar is shown ImmersionBar offsets it, otherwise the spacer layout
                // takes the offset so page content still clears the status bar.
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(navState ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!statusState) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                }
            }
            if (navState) {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                }
            } else {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
                }
            }
        } else if (navType == 5) {
            if (navState) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(navState ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!statusState) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                }
            }
            if (navState) {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                }
            } else {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
                }
            }
        } else if (navType == 3 || navType == 4) {
            if (navState) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(navState ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!statusState) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                }
            }

            if (navState) {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                }
            } else {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
                }
            }
        } else if (navType == 6) {
            if (navState) {
                immersionBar.titleBar(toolbar, true);
            } else {
                immersionBar.titleBar(llTempLayout, true);
            }
            if (toolbar != null) {
                toolbar.setVisibility(navState ? View.VISIBLE : View.GONE);
            }
            if (immersionBar != null) {
                if (!statusState) {
                    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false);
                    immersionBar.init();
                } else {
                    immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true);
                    immersionBar.init();
                }
            }

            if (navState) {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                }
            } else {
                if (!statusState) {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = -ImmersionBar.getStatusBarHeight(getActivity());
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                } else {
                    LinearLayout.LayoutParams toolbarLayoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                    toolbarLayoutParams.topMargin = 0;
                    LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) llTempLayout.getLayoutParams();
                    tempLayoutParams.topMargin = 0;
                }
            }
        }
    }



    /**
     * 修改状态栏的背景颜色
     *
     * @param bgColor
     */
    public void changeStatusBarBg(String bgColor) {
        // Calls init right away so the new colour shows at once; nothing happens before
        // initImmersionBar has created the bar.
        if (immersionBar != null && !TextUtils.isEmpty(bgColor)) {
            immersionBar.statusBarColor(bgColor);
            immersionBar.init();
        }
    }

    /**
     * 修改状态栏的字体颜色
     *
     * @param isDarkFontColor
     */
    public void changeStatusBarFontColor(boolean isDarkFontColor) {
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(isDarkFontColor);
            immersionBar.init();
        }
    }

    /**
     * 状态栏背景色和字体颜色
     *
     * @param bgColor
     * @param isDarkFontColor
     */
    public void changeStatusBarColor(String bgColor, boolean isDarkFontColor) {
        // The colour is skipped when empty, but the font setting is always applied when the bar
        // exists; each part calls init on its own.
        if (immersionBar != null && !TextUtils.isEmpty(bgColor)) {
            immersionBar.statusBarColor(bgColor);
            immersionBar.init();
        }
        if (immersionBar != null) {
            immersionBar.statusBarDarkFont(isDarkFontColor);
            immersionBar.init();
        }
    }

    /**
     * 隐藏/显示 状态栏
     * 默认是显示的
     */
    public void statusBarShowState(boolean state) {
        // Hiding also stops fitting system windows and moves the toolbar up by the status bar
        // height; the ternary inside that branch always gives the negative height. Showing
        // restores fitting but leaves the toolbar margin as it is.
        if (immersionBar != null) {
            if (!state) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false);
                immersionBar.init();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
                layoutParams.topMargin = !state ? -ImmersionBar.getStatusBarHeight(getActivity()) : 0;
            } else {
                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true);
                immersionBar.init();
            }

        }
    }


    /**
     * 导航栏底部分割线的颜色
     *
     * @param bgColor
     */
    public void sepColor(String bgColor) {
        // Same colour-string rules as changeNavBarBg.
        if (vSep != null && !TextUtils.isEmpty(bgColor)) {
            vSep.setBackgroundColor(Color.parseColor(bgColor));
        }
    }

    /**
     * 隐藏/显示 导航栏底部分割线
     */
    public void sepShowState(boolean state) {
        // Shows or hides the line under the toolbar, which initOtherView hides at start.
        vSep.setVisibility(state ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置导航栏的按钮点击反馈
     */
    public void addRightNavMenu(List<Map> items) {
        // Each call rebuilds the right-hand menu: the container is cleared first, so a null or
        // empty list removes all buttons.
        if (llMenuContainer != null) {
            llMenuContainer.removeAllViews();
        }
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Each item adds an icon loaded from url and a text label from name, and a tap on
            // either calls the page's clickNavigationBarItem with the whole item as JSON. Null
            // items are skipped.
            Map<String, String> item = items.get(i);
            if (item == null) {
                continue;
            }
            String name = item.get("name");
            String url = item.get("url");
            String buttonType = item.get("buttonType");
            ImageView imageView = new ImageView(getActivity());
            // Icon width is the dp36 dimension and height fills the toolbar; the label sits 4 dp
            // to its right.
            LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp36), ViewGroup.LayoutParams.MATCH_PARENT);
            TextView textView = new TextView(getActivity());
            textView.setTextColor(0xFF333333);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            // A null name becomes the text "null", but the empty-name branch below hides that
            // label.
            textView.setText(String.valueOf(name));
            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textLayoutParams.leftMargin = SizeUtils.dp2px(4);
            int padding = (int) getResources().getDimension(R.dimen.dp7);
            imageView.setPadding(padding, padding, 0, padding);
            llMenuContainer.addView(imageView, ivLayoutParams);
            llMenuContainer.addView(textView, textLayoutParams);
            RequestBuilder<Drawable> lodRequestBuilder = Glide.with(getActivity()).load(url);
            lodRequestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            lodRequestBuilder.into(imageView);
            // The index is captured so the click reads items.get(i) when tapped, sending whatever
            // the list holds at that position then.
            final int finalI = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.evaluateJavascript("javascript:clickNavigationBarItem(" + GsonTools.createGsonString(items.get(finalI)) + ")", s -> {
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.evaluateJavascript("javascript:clickNavigationBarItem(" + GsonTools.createGsonString(items.get(finalI)) + ")", s -> {
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (!TextUtils.isEmpty(name)) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(url)) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * 设置Webview 返回是否可以使用
     *
     * @param enable
     */
    public void setWebViewDisableNavBackEnable(Boolean enable) {
        // Unboxes the Boolean, so a null argument throws NullPointerException.
        disableNavBackEnable = enable;
    }

    /**
     * 处理返回
     */
    public void dealBackEvent() {
        // Order of back handling: the page's own route when back is disabled, then web history,
        // then closing only if canClose allows it; otherwise nothing happens.
        if (!disableNavBackEnable) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                if (canClose) {
                    close();
                }
            }
        } else {
            webView.evaluateJavascript("javascript:returnSpecifiedRoute()", s -> {
            });
        }
    }

    /**
     * 关闭页面
     */
    public void close() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {
        // Handles the two toolbar buttons registered in initView; the analytics call runs for
        // every click, including unmatched ids.
        int id = v.getId();
        if (id == R.id.iv_toolbar_close) {
            close();
        } else if (id == R.id.iv_back) {
            dealBackEvent();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void initWebView() {
        // Attaches the view to this fragment, applies X5 video settings when the extension is
        // available, installs the chrome client that posts progress and title events, then sets
        // storage, cache, JavaScript, user agent and the bridge handler.
        if (webView != null) {
            webView.attach(this);
        }
        if (webView.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);
            data.putBoolean("supportLiteWnd", false);
            data.putInt("DefaultVideoScreen", 1);
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }

        // The client keeps this activity and web view and owns the upload callbacks that
        // onActivityResult later resolves.
        bridgeWebChromeClient = new BridgeWebChromeClient(getActivity(), webView);
        webView.setWebChromeClient(bridgeWebChromeClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {

            }
        });
        WebSettings webSetting = webView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 支持缩放
        webSetting.setSupportZoom(true);
        // 设置内置的缩放控件
        webSetting.setBuiltInZoomControls(true);
        //将图片调整到合适的大小
        webSetting.setUseWideViewPort(true);
        // 不允许多窗口
        webSetting.setSupportMultipleWindows(false);

        //开启 Application Caches 功能
        webSetting.setAppCacheEnabled(true);

        webSetting.setDomStorageEnabled(true);

        webSetting.setJavaScriptEnabled(true);

        // Makes the @JavascriptInterface methods of this fragment callable from page scripts as
        // JsToNative; in this class only getToken carries the annotation.
        webView.addJavascriptInterface(this, "JsToNative");
        //设置 UA
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " DRATEZO_DOCTOR/" + ManifestUtils.getVersionName(getActivity()) + " market/" + WalleChannelReader.getChannel(getContext()));
        //WebView html5 地理定位权限
        webSetting.setGeolocationEnabled(true);

        //设置HTML5 Application  Cache 缓存大小
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置HTML5 Application Cache 缓存路径
        String appCachePath = getActivity().getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSetting.setAppCachePath(appCachePath);
        //设置 Webview.db 路径
        String dbPath = getActivity().getDir("databases", Context.MODE_PRIVATE).getPath();
        webSetting.setDatabasePath(dbPath);
        String geolocationDatabase = getActivity().getDir("geolocation", Context.MODE_PRIVATE).getPath();
        webSetting.setGeolocationDatabasePath(geolocationDatabase);

        //web视频
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Mixed-content mode exists only from API 21, so older versions skip it.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // 混合内容兼容模式
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSetting.setBlockNetworkImage(false);

        try {
            // The call can throw on some web view versions, so the exception is ignored.
            webSetting.setSavePassword(false);
        } catch (Exception e) {

        }
        // Keeps pinch zoom from the earlier settings while hiding the on-screen zoom buttons where
        // the API allows.
        disableControls();

        //同步cookie
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
        // Native calls from the page under the name "Android" are handled by JsBridgeHandler.
        webView.registerHandler("Android", new JsBridgeHandler(getActivity(), webView));
    }

    @JavascriptInterface
    public String getToken() {
        // Returns an empty string unless BaseNetConstant.isAppPage accepts the web view's current
        // URL, read through the supplier at call time; otherwise it returns the stored "mTokenTAG"
        // preference.
        if (!BaseNetConstant.isAppPage(() -> webView.getUrl())) {
            return "";
        }
        return SharePreferenceUtils.getString(getActivity(), "mTokenTAG");
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the parent's onDestroy runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    private void disableControls() {
        // From API 11 the zoom buttons are hidden through settings; older versions go through the
        // reflection path.
        if (Build.VERSION.SDK_INT >= 11) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        } else {
            getControlls();
        }
    }

    private void getControlls() {
        java.lang.reflect.Method method = null;
        try {
            // Exceptions from the reflective lookup or invoke are printed and swallowed.
            method = Class.forName("android.webkit.WebView").getMethod("getZoomButtonsController");
            ZoomButtonsController zbc = (ZoomButtonsController) method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Activity 返回通知
     * 9001: 选择图片, 16061: 应用设置页
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK and CANCELED results are handled. OK routes the picker code to the image handler
        // and the settings code to a permission recheck; CANCELED resolves any pending upload with
        // null so the page's file input can be used again, and the settings code is still
        // rechecked.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9001:
                    this.dealImagePckerEvent(requestCode, resultCode, data);
                    break;
                case PermissonUtil.SETTINGS_REQ_CODE:
                    this.dealSettingReqCodeEvent(requestCode);
                    break;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 9001 || requestCode == PermissonUtil.SETTINGS_REQ_CODE) {
                if (bridgeWebChromeClient.uploadFile != null) {
                    bridgeWebChromeClient.uploadFile.onReceiveValue(null);
                    bridgeWebChromeClient.uploadFile = null;
                }
                if (bridgeWebChromeClient.uploadFiles != null) {
                    bridgeWebChromeClient.uploadFiles.onReceiveValue(null);
                    bridgeWebChromeClient.uploadFiles = null;
                }
                if (requestCode == PermissonUtil.SETTINGS_REQ_CODE) {
                    this.dealSettingReqCodeEvent(requestCode);
                }
            }
        }
    }

    /**
     * 处理设置返回事件
     *
     * @param requestCode
     */
    private void dealSettingReqCodeEvent(int requestCode) {
        // Runs only when a permission action and callback are stored in BaseLocalstr; "video" maps
        // to CAMERA and "audio" to RECORD_AUDIO, while any other action checks an empty permission
        // string.
        if (requestCode == PermissonUtil.SETTINGS_REQ_CODE && !TextUtils.isEmpty(BaseLocalstr.permissionAction) && BaseLocalstr.permissionCallback != null) {
            String permission = "";
            if ("video".equals(BaseLocalstr.permissionAction)) {
                permission = Manifest.permission.CAMERA;
            } else if ("audio".equals(BaseLocalstr.permissionAction)) {
                permission = Manifest.permission.RECORD_AUDIO;
            }
            final Map dict = new HashMap();
            final Map dataDict = new HashMap();
            PermissonUtil.getInstance().checkPermission(getActivity(), new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean resultState) {
                    // Both outcomes report result "success"; only data.status differs. Example:
                    // granted camera yields {"result":"success","data":{"status":"authorized"}}.
                    if (resultState) {
                        dataDict.put("status", "authorized");
                        dict.put("result", "success");
                        dict.put("data", dataDict);
                        BaseLocalstr.permissionCallback.onCallBack(GsonTools.createGsonString(dict));

                    } else {
                        dataDict.put("status", "notAuthorized");
                        dict.put("result", "success");
                        dict.put("data", dataDict);
                        BaseLocalstr.permissionCallback.onCallBack(GsonTools.createGsonString(dict));
                    }
                }
            }, permission);
        }
    }

    /**
     * 处理选择照片的返回事件
     */
    private void dealImagePckerEvent(int requestCode, int resultCode, Intent data) {
        // With intent data the pick came from a gallery: multi-file callbacks go through
        // onActivityResultAboveL, single ones get data.getData(). Without data the camera wrote to
        // imageUri: single callbacks get it directly, multi callbacks get a MediaStore content URI
        // below API 24 or a FileProvider URI from 24.
        if (data != null) {
            if (bridgeWebChromeClient.uploadFile != null || bridgeWebChromeClient.uploadFiles != null) {
                // The caller passes only RESULT_OK with non-null data here, so this evaluates to
                // data.getData().
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                if (bridgeWebChromeClient.uploadFiles != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (bridgeWebChromeClient.uploadFile != null) {
                    bridgeWebChromeClient.uploadFile.onReceiveValue(result);
                    bridgeWebChromeClient.uploadFile = null;
                }

            }
        } else if (bridgeWebChromeClient.uploadFiles == null) {
            if (bridgeWebChromeClient.uploadFile != null) {
                bridgeWebChromeClient.uploadFile.onReceiveValue(bridgeWebChromeClient.imageUri);
                bridgeWebChromeClient.uploadFile = null;
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Bitmap bitmap = BitmapUtils.getBitmapByPath(bridgeWebChromeClient.imageUri.getPath(), null, 0, 0);
                    String urlString = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                    Uri imageUrl = Uri.parse(urlString);
                    Uri[] imageUrls = new Uri[]{imageUrl};
                    bridgeWebChromeClient.uploadFiles.onReceiveValue(imageUrls);
                } else {
                    // Wraps the camera file in a content URI under the given FileProvider
                    // authority, which must match the provider declared in the manifest.
                    Uri uri = FileProvider.getUriForFile(getActivity(), "com.velnovel.youyibang.fileprovider", new File(bridgeWebChromeClient.imageUri.getPath()));
                    bridgeWebChromeClient.uploadFiles.onReceiveValue(new Uri[]{uri});

                }
                bridgeWebChromeClient.uploadFiles = null;
            } catch (FileNotFoundException e) {
                // A FileNotFoundException from this block resolves the upload with null and clears
                // the callback.
                bridgeWebChromeClient.uploadFiles.onReceiveValue(null);
                bridgeWebChromeClient.uploadFiles = null;
            }
        }
    }


    /**
     * 将选择结果(单选或多选)回传给多文件上传回调
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Collects all ClipData URIs for multi-select, then replaces them with the single data
        // string when one is present. Example: three clip items and no data string give three
        // URIs. A cancel or empty intent delivers null. The callback is cleared after delivery.
        if (requestCode != 9001 || bridgeWebChromeClient.uploadFiles == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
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
        }

        bridgeWebChromeClient.uploadFiles.onReceiveValue(results);
        bridgeWebChromeClient.uploadFiles = null;

    }

    protected void hideInput() {
        // Hides the soft keyboard through Utils for the host activity.
        Utils.hideKeyBoard(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean event) {
        // 79: 加载进度 (BridgeWebChromeClient)
        if (event.getEventType() == 79) {
            if (isPause) {
                return;
            }
            // The event detail must be an Integer here; any other type throws ClassCastException.
            int detailInt = (int) event.getEventDetail();
            if (progressBar == null) return;
            // At 100 the bar hides and a tab-reset event is posted; below that the bar is shown
            // again if needed and set to the value.
            if (detailInt == 100) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                resetSelectTab();
            } else {
                if (progressBar != null) {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(detailInt);
                }
            }
            // The close button appears only once there is history to go back through and the page
            // was not opened from a fragment; INVISIBLE keeps its space in the toolbar.
            if (ivToolbarClose != null && !"fragment".equals(from)) {
                if (webView != null && webView.canGoBack()) {
                    ivToolbarClose.setVisibility(View.VISIBLE);
                } else {
                    ivToolbarClose.setVisibility(View.INVISIBLE);
                }
            }

        // 清除缓存
        } else if (event.getEventType() == BaseEventTypeConstant.typeReloadMainData) {
            // Clears web storage and the cache including disk files, asks for a cookie sync, then
            // reloads; unlike progress and title events this runs even while paused, and errors
            // are ignored.
            if (webView != null) {
                try {
                    WebStorage.getInstance().deleteAllData();
                    webView.clearCache(true);
                    syncCookie();
                    webView.reload();
                } catch (Exception e) {

                }
            }
        // 84: 页面标题 (BridgeWebChromeClient)
        } else if (event.getEventType() == 84) {
            if (isPause) {
                return;
            }
            String detailString = (String) event.getEventDetail();
            // A title from the arguments takes priority; the page title fills the toolbar only
            // when that title is empty.
            if (TextUtils.isEmpty(title)) {
                if (tvToolbarTitle != null && webView != null) {
                    try {
                        tvToolbarTitle.setText(detailString);
                    } catch (Exception e) {

                    }
                }
            }
        // 全屏切换
        } else if (event.getEventType() == BaseEventTypeConstant.typeWebShowFullState) {
            // Full screen hides both system bars; leaving it shows them again.
            if (event != null && event.getEventDetail() != null) {
                boolean fullScreen = (boolean) event.getEventDetail();
                if (immersionBar != null) {
                    if (fullScreen) {
                        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
                    } else {
                        immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
                    }
                }
            }
        // 屏幕方向
        } else if (event.getEventType() == BaseEventTypeConstant.typeContinueH5ScreenoRientation) {
            // The detail must be a String; empty values are ignored here.
            String windowType = (String) event.getEventDetail();
            if (windowType != null && !TextUtils.isEmpty(windowType)) {
                initWindowsMsg(windowType);
            }
        }
    }

    /**
     * 屏幕的方向
     *
     * @param typeStr
     */
    private void initWindowsMsg(String typeStr) {
        // Maps the bracketed names to orientations, with portrait for anything else. Example:
        // "[landscapeRight]" requests reverse landscape.
        if (getActivity() == null) {
            return;
        }
        if (typeStr == null || TextUtils.isEmpty(typeStr)) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            switch (typeStr) {
                case "[landscapeLeft]":
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case "[landscapeRight]":
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case "[portrait]":
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                default:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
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

    @Override
    public void onCallBackAction(@Nullable Integer integer, @Nullable Object o, Object params) {

    }

    /**
     * 查找当前可见的fragment
     *
     * @return
     */
    public Fragment getVisibleFragment() {
        // Assumes the host is an AppCompatActivity, otherwise the cast throws; returns the first
        // visible fragment in the manager's list order, or null when none is visible.
        FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }


    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * 通知重置Tab选中状态
     */
    private void resetSelectTab() {
        // Sent after a page reaches 100 percent so subscribers can reset their tab selection.
        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeResetSelectTab));
    }

    /**
     * 获取WebViewUrl
     *
     * @return
     */
    public String getWebUrl() {
        // Returns the web view's current address, which can differ from the url field after
        // in-page navigation or redirects.
        if (webView != null) {
            return webView.getUrl();
        } else {
            return null;
        }
    }

    /**
     * 重新加载Url
     *
     * @param url
     */
    public void reloadUrl(String url) {
        // Loads the given address without updating the url field.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public boolean isCanClose() {
        // Checked by dealBackEvent when there is no history left to go back through.
        return canClose;
    }

    public void setCanClose(boolean canClose) {
        this.canClose = canClose;
    }

    /**
     * 加载pdf文件
     *
     * @param url
     */
    private void loadPdfFile(String url) {
        DownloadUtil.get().download(url, BaseApplication.getInstance().getFilesDir().getAbsolutePath(), "temp13.jpg", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                openDownloadFile(url, file);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(Exception e) {

            }
        });
    }

    /**
     * 打开已下载的文件
     *
     * @param url
     * @param file
     */
    private void openDownloadFile(String url, File file) {
        // Adds a full-size reader view over rlContainer and passes it the file and temp paths; the
        // file opens only if preOpen accepts the type taken from the URL's extension.
        TbsReaderView tbsReaderView = new TbsReaderView(getActivity(), this);
        File tbsReaderTempFile = new File(tbsReaderTemp);
        if (!tbsReaderTempFile.exists()) {
            Log.d("print", "文件不存在准备创建/TbsReaderTemp！！");
            if (!tbsReaderTempFile.mkdir()) {
                Log.d("print", "创建/TbsReaderTemp失败！！！！！");
            }
            Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
        }
        rlContainer.addView(tbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getAbsolutePath());
        bundle.putString("tempPath", tbsReaderTemp);
        String fileType = getFileType(url);
        boolean result = tbsReaderView.preOpen(fileType, false);

        Log.d("print", "查看文档---" + result);
        if (result) {
            tbsReaderView.openFile(bundle);
        }

    }

    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Log.d("print", "paramString---->null");
            return str;
        }
        Log.d("print", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            Log.d("print", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Log.d("print", "paramString.substring(i + 1)------>" + str);
        return str;

    }

    private void initCustomView() {

    }

}
