/*
 * Hosts a web page inside a BaseWebViewFragment. onCreate reads the URL, title, source, nav type
 * and page params from intent extras, then places a fragment built from them into
 * fl_webview_container. The back key goes to the visible web fragment's dealBackEvent, activity
 * results go to every fragment, and onResume and onPause call page JavaScript functions in the
 * fragment's web view. Subclasses may override initLayout, as long as the layout still has
 * fl_webview_container, and initView.
 */
package com.dratezo.common.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.R;
import com.velnovel.youyibang.utils.jsbridge.BridgeWebChromeClient;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseNewWebViewActivity extends SupportActivity {


    /**
     * Intent extra keys that callers use to fill the fields below.
     */
    public static final String WEBVIEW_URL="webview_url";//跳转链接
    public static final String WEBVIEW_TITLE = "webview_title";//标题
    public static final String WEBVIEW_FROM = "webview_from";//来自哪个模块
    public static final String WEBVIEW_NAVTYPE = "webview_navtype";//导航栏样式，不传默认1
    public static final String WEBVIEW_PAGEPARAMS = "webview_pageparams";//h5页面调起webview所携带的参数，原样传给h5

    /**
     * 页面对应的地址
     */
    public String url;
    /**
     * Filled from intent extras in onCreate and handed to the fragment.
     */
    public String from;
    public String title;
    private int navType;
    public String pageParams;
    private BridgeWebChromeClient bridgeWebChromeClient;
    private ImmersionBar immersionBar;
    private Unbinder unbinder;
    /**
     * Kept so onResume and onPause can reach its web view.
     */
    private BaseWebViewFragment webViewFragment;


    /**
     * Creates the ImmersionBar once, then on each call applies dark status-bar text on a white
     * bar, with window fitting and keyboard handling turned on.
     */
    public void initImmersionBar() {
        if (null == immersionBar) {
            immersionBar = ImmersionBar.with(this);
        }
            immersionBar
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no intent the strings stay null and navType stays 0, not the extra's default of 1.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(WEBVIEW_URL);
            from = getIntent().getStringExtra(WEBVIEW_FROM);
            title = getIntent().getStringExtra(WEBVIEW_TITLE);
            navType = getIntent().getIntExtra(WEBVIEW_NAVTYPE, 1);
            pageParams = getIntent().getStringExtra(WEBVIEW_PAGEPARAMS);
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
        // Translucent pixel format for the window that hosts the web view.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED); // 设置webview开启硬件加速
            }
        } catch (Exception e) {
        }
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment gets the same five values read from the intent.
        webViewFragment=BaseWebViewFragment.newInstance(url, from, title,navType,pageParams);
        webViewFragment.setUserVisibleHint(true);
        // Adds the fragment to the back stack as well as placing it in the container.
        supportFragmentManager.beginTransaction().replace(R.id.fl_webview_container,webViewFragment).addToBackStack(null).commit();
    }
    public int initLayout(){
       return  R.layout.activity_base_webview_new;
    }
    public void initView(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, even when no web fragment is visible, so the fragment
        // decides whether to go back in the page or leave.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            Fragment visibleFragment = getVisibleFragment(this);
            if (visibleFragment!=null&& visibleFragment instanceof BaseWebViewFragment){
                BaseWebViewFragment webViewFragment=(BaseWebViewFragment)visibleFragment;
                webViewFragment.dealBackEvent();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Returns the first visible fragment in the manager's list, or null; the context must be an
     * AppCompatActivity or the cast fails.
     */
    public Fragment getVisibleFragment(Context context){
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for(Fragment fragment : fragments){
            if(fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to all fragments, so the web fragment receives results for
        // requests it started.
        if (getSupportFragmentManager().getFragments()!=null&&getSupportFragmentManager().getFragments().size()>0){
            for (Fragment fragment:getSupportFragmentManager().getFragments()){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Does nothing when neither upload callback is pending; a multi-file callback goes to
     * onActivityResultAboveL, and a single-file callback gets the picked Uri, or null on cancel or
     * missing data, and is then cleared.
     */
    private void dealImagePckerEvent(int requestCode, int resultCode, Intent data) {
        if (bridgeWebChromeClient.uploadFile == null && bridgeWebChromeClient.uploadFiles == null) {
            return;
        }
        Uri result = null;
        if (data != null && resultCode == Activity.RESULT_OK) {
            result = data.getData();
        }
        if (bridgeWebChromeClient.uploadFiles != null) {
            onActivityResultAboveL(requestCode, resultCode, data);
        } else if (bridgeWebChromeClient.uploadFile != null) {
            bridgeWebChromeClient.uploadFile.onReceiveValue(result);
            bridgeWebChromeClient.uploadFile = null;
        }
    }

    /**
     * 多文件选择的回调
     */

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored.
        if (requestCode != 9001 || bridgeWebChromeClient.uploadFiles == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // Each picked item's Uri goes into the array, but a non-null data string below
                // replaces the whole array with that one Uri.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback always gets a value, null on cancel, and is then cleared so a later chooser
        // starts fresh.
        bridgeWebChromeClient.uploadFiles.onReceiveValue(results);
        bridgeWebChromeClient.uploadFiles = null;
    }
    /**
     * 获取ViewModel
     *
     * @param modelClass
     * @param <T>
     * @return
     */
    public <T extends SuperModel> T getModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so the same class returns the same ViewModel
        // while it lives.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        return viewModelProvider.get(modelClass);
    }
    @Override
    protected void onResume() {
        super.onResume();
       try {
        if (webViewFragment!=null&&webViewFragment.webView!=null){
            // Tells the page it is in front again; the script result is ignored and any exception
            // is swallowed.
            webViewFragment.webView.evaluateJavascript("javascript:returnForeground()", value -> {

                });
        }
       } catch (Exception e) {
       }

    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (webViewFragment!=null&&webViewFragment.webView!=null){
                // Tells the page it has gone to the background, handled the same way as in
                // onResume.
                webViewFragment.webView.evaluateJavascript("javascript:toBackground()", value -> {
                  });
            }
        } catch (Exception e) {
        }

    }

}
