/*
 * Base for Fragmentation fragments without swipe-back. The abstract setPageName runs in onCreate.
 * onCreateView inflates initLayout once, binds it and calls initView on every view creation.
 * onActivityCreated sets up the status bar and then the afterActivityCreated hook, and
 * onLazyInitView calls initData and records pageName as the tracked screen. Visibility changes
 * from setUserVisibleHint and onHiddenChanged are reduced to isFragmentVisible through overridable
 * onVisible and onInvisible. Teardown unbinds, releases ImmersionBar, detaches rootView and hides
 * the keyboard, and onStop hides it as well.
 */
package com.dratezo.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.R;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类Fragment，规定BaseFragment的功能
 */
public abstract class BaseFragment extends SupportFragment implements BaseFragmentViewInterface {
    /**
     * Set only when the host is a BaseActivity; while null, toasts use this class's own static
     * toast.
     */
    protected BaseActivity baseActivity;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
    }


    protected ImmersionBar mImmersionBar;
    //页面名称
    protected String pageName;
    protected static Toast toast;
    //布局管理
    LayoutInflater layoutInflater;
    //rootView
    protected View rootView;
    //butterknife
    Unbinder unbinder;
    //当前Fragment是否可见
    public boolean isFragmentVisible;

    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must assign pageName here, because it is read later in onLazyInitView and by
        // sendSensorsData.
        setPageName();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // removeAllViews empties the old parent entirely, which also detaches rootView so
                // it can be returned again.
                parent.removeAllViews();
            }
        } else {
            // With a null root, no parent layout params are applied to the inflated root view.
            rootView = inflater.inflate(initLayout(), null);
            layoutInflater = inflater;
        }
        //ButterKnife
        unbinder = ButterKnife.bind(this, rootView);
        //初始化控件
        this.initView(rootView);
        return rootView;
    }

    /**
     * 设置当前页面名称
     */
    protected abstract void setPageName();

    @Override
    public void sendSensorsData(String event, Object... args) {
        SendSensorsDataUtils.getInstance().sendEvent(event, pageName, args);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", $screen_name);
        // $title is always the same as the screen name here.
        properties.put("$title", $screen_name);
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

    private String $screen_name = "";
    private String belongTo = "";

    @Override
    public void setAppViewScreenAskModule(String screen) {
        this.$screen_name = screen;
    }

    @Override
    public void setAppViewScreen(String screen, String belongTo) {
        this.$screen_name = screen;
        this.belongTo = belongTo;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //初始化数据
        this.initData();
        // Runs after initData, using the pageName assigned in onCreate.
        setAppViewScreenAskModule(pageName);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status bar is configured before the subclass hook runs.
        this.initImmersionBar();
        this.afterActivityCreated(savedInstanceState);
    }

    public void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(_mActivity);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        // Unlike the other bases, ImmersionBar adds no status-bar padding here, so layouts must
        // handle that space themselves.
        mImmersionBar.fitsSystemWindows(false).navigationBarWithKitkatEnable(false).init();
    }

    /**
     * Empty hook for subclasses; it runs after the status bar is set.
     */
    protected void afterActivityCreated(Bundle savedInstanceState) {

    }

    @Override
    public void onStop() {
        super.onStop();
        final Activity activity = getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);//用于在页面退出时关闭键盘
                // A token from the focused view is needed to hide the keyboard; with nothing
                // focused there is nothing to close.
                if (activity.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭输入法
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        // Detaching lets the kept rootView be attached to a new container on the next
        // onCreateView.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        hideSoftInput();
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    //长时间显示Toast
    protected void showToast(String info) {
        // The default is the long duration, but see below for when that is ignored.
        showToast(info, Toast.LENGTH_LONG);
    }

    //时间显示Toast
    protected void showToast(String info, int showtime) {
        if (TextUtils.isEmpty(info)) return;
        if (baseActivity != null) {
            // With a BaseActivity host, showtime is ignored and the activity's short toast is
            // always used.
            baseActivity.showToast(info);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getContext().getApplicationContext(), info, showtime);
            toast.show();
        }
    }

    protected void showToast(int redId) {
        showToast(redId, Toast.LENGTH_LONG);
    }

    protected void showToast(int redId, int showtime) {
        showToast(getContext().getResources().getString(redId), showtime);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super has stored it, so visible maps to onVisible and not
        // visible to onInvisible.
        if (this.getUserVisibleHint()) {
            this.onVisible();
        } else {
            this.onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false means the fragment is shown again, so it counts as visible.
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        isFragmentVisible = true;
    }

    protected void onInvisible() {
        isFragmentVisible = false;
    }

    /**
     * 获 ViewModel 实例
     */
    public <T extends SuperModel> T getModel(@NonNull Class<T> cls) {
        // Scoped to this fragment's ViewModel store, not to the activity's.
        return new ViewModelProvider(this).get(cls);
    }
}
