/*
 * Base activity that runs a fixed startup sequence. onCreate sets the layout from initLayout,
 * applies a white status bar with dark icons, binds views with ButterKnife, then calls the
 * subclass's initData and initView, and finally records pageName as the tracked screen name. The
 * screen name, title and belongTo fields feed getTrackProperties, which the analytics SDK reads
 * through ScreenAutoTracker. onDestroy cancels OkHttp requests tagged with this activity and
 * unbinds the views. getResources resets any non-default font scale, so text size ignores the
 * system setting.
 */
package com.dratezo.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.R;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.Utils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类Activity，规定BaseActivity的功能
 */

public abstract class BaseActivity extends SupportActivity implements BaseActivityViewInterface {

    /**
     * Status bar controller; it stays null until initImmersionBar runs from onCreate.
     */
    public ImmersionBar mImmersionBar;
    //页面名称
    protected String pageName;
    /**
     * Static, so one toast is shared by every BaseActivity subclass, and showing a message on one
     * screen cancels the message from another.
     */
    protected static Toast toast;
    //butterknife
    Unbinder unbinder;

    /**
     * Tracked screen name, set from pageName at the end of onCreate or by setAppViewScreen; it is
     * also the fallback for $title.
     */
    private String $screen_name = "";
    private String $title = "";
    /**
     * Empty means getTrackProperties reports the default module instead.
     */
    private String belongTo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout must return a valid layout resource, and the layout must be set before
        // ButterKnife.bind below so the views it looks up exist.
        setContentView(initLayout());
        //初始化沉浸式
        initImmersionBar();
        unbinder = ButterKnife.bind(this);
        //初始化数据
        this.initData();
        //初始化视图
        this.initView();
        // pageName must be assigned by the subclass before this point, for example in initData or
        // initView, otherwise the recorded screen name is null.
        setAppViewScreenAskModule(pageName);
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        // Light status-bar icons only exist from API 23, so on older versions a 0.2 alpha is
        // applied to the bar rather than relying on dark font alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        // None of the settings above take effect until init applies them.
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled and views unbound before the framework tears the activity down.
        this.releaseAll();
        super.onDestroy();
    }

    protected void releaseAll() {
        // Cancels pending requests that were tagged with this activity, so their callbacks do not
        // reach a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void sendSensorsData(String viewScreen, Object... args) {
        // Every event is sent together with the current pageName.
        SendSensorsDataUtils.getInstance().sendEvent(viewScreen, pageName, args);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", $screen_name);
        // An empty title falls back to the screen name, e.g. screen "Home" with title "" gives
        // $title "Home".
        properties.put("$title", TextUtils.isEmpty($title) ? $screen_name : $title);
        if (TextUtils.isEmpty(belongTo)) {
            properties.put("belongTo", "问诊模块"); //问诊模块
        } else {
            properties.put("belongTo", belongTo);
        }
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    protected void hideInput() {
        Utils.hideKeyBoard(this);
    }

    @Override
    public void setAppViewScreenAskModule(String screen) {
        // Only the screen name changes; belongTo keeps whatever setAppViewScreen stored earlier.
        this.$screen_name = screen;
    }

    @Override
    public void setAppViewScreen(String screen, String belongTo) {
        this.$screen_name = screen;
        this.belongTo = belongTo;
    }

    //短时间显示Toast
    public void showToast(String info) {
        // Null or empty text shows nothing and leaves any current toast alone.
        if (TextUtils.isEmpty(info)) return;
        if (toast != null) {
            toast.cancel();
        }
        // The application context is used, so the toast does not keep a reference to this
        // activity.
        toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_SHORT);
        toast.show();
    }

    //长时间显示Toast
    public void showLongToast(String info) {
        if (TextUtils.isEmpty(info)) return;
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), info, Toast.LENGTH_LONG);
        toast.show();
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha, where 0.0 is fully transparent and 1.0 fully opaque; the dim-behind flag
        // below is added on every call.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // If the system dimen is missing, getIdentifier returns 0 and the size lookup throws.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Starts from the framework's config_showNavigationBar value, then lets the qemu.hw.mainkeys
     * system property override it: "1" means hardware keys and no bar, "0" forces a bar, and any
     * other value keeps the config result. SystemProperties is reached by reflection because it is
     * not public API, and any reflection failure leaves the config result in place.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /**
     * 字体大小不随系统设置变化
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets the font scale before super passes the new
        // configuration on.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // For example, a system fontScale of 1.3 makes the whole Configuration reset to defaults,
        // not only fontScale, so text renders at scale 1.0.
        if (res.getConfiguration().fontScale != 1)  //非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 获 ViewModel 实例
     */
    public <T extends SuperModel> T getModel(@NonNull Class<T> cls) {
        // Scoped to this activity, so repeated calls with the same class return the same instance
        // while the activity's ViewModel store lives.
        return new ViewModelProvider(this).get(cls);
    }
}
