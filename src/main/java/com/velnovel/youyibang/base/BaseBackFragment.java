/*
 * Base for swipe-back fragments, with the same analytics and toast helpers as BaseActivity. Setup
 * is spread over the Fragmentation lifecycle. onCreateView inflates the layout once and reuses it,
 * binding views each time. onLazyInitView styles the status bar and calls initView with the root
 * view. onEnterAnimationEnd calls initData and records pageName as the screen name. onDestroyView
 * cancels requests tagged with this fragment, unbinds the views and hides the keyboard, while
 * onDestroy hides the wait dialog and releases the status-bar styling.
 */
package com.velnovel.youyibang.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dratezo.common.base.BaseFragmentViewInterface;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBackFragment extends SwipeBackFragment implements BaseFragmentViewInterface {
    protected View rootView;
    Unbinder unbinder;
    /**
     * Set only when the host is a BaseActivity; otherwise it stays null and the toast helpers
     * build their own toast.
     */
    protected BaseActivity baseActivity;
    LayoutInflater layoutInflater;
    private static final String TAG = "Fragmentation";
    protected String pageName;
    private String $screen_name = "";
    private String belongTo = "";
    public ImmersionBar mImmersionBar;
    /**
     * A static toast separate from BaseActivity's, used only when there is no BaseActivity host.
     */
    protected static Toast toast;

    /**
     * 自定义动画
     *
     * @return FragmentAnimator 对象
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Only enter and exit are replaced; the pop animations keep the values from super.
        FragmentAnimator animator = super.onCreateFragmentAnimator();
        animator.setEnter(R.anim.push_right_to_left_in_anim);
        animator.setExit(R.anim.push_left_to_right_out_anim);
        return animator;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 设置滑动返回的视差偏移
        setParallaxOffset(0.5f);
    }

    @Override
    public void onDestroy() {
        WaitDialogManager.hideWaitDialog();
        // mImmersionBar is set only once onLazyInitView has run, so a fragment that was never
        // lazily initialised skips the destroy call.
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroy();
    }

    /**
     * Sets the name attached to sendSensorsData events; it becomes the tracked screen name only
     * when onEnterAnimationEnd runs.
     */
    public void setPageName(String name) {
        pageName = name;
    }

    @Override
    public void sendSensorsData(String eventName, Object... keyValues) {
        SendSensorsDataUtils.getInstance().sendEvent(eventName, pageName, keyValues);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Unlike BaseActivity, no $title is sent; an empty belongTo falls back to 问诊模块.
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", $screen_name);

        if (TextUtils.isEmpty(belongTo)) {
            properties.put("belongTo", "问诊模块");
        } else {
            properties.put("belongTo", belongTo);
        }

        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public void setAppViewScreenAskModule(String title) {
        $screen_name = title;
    }

    @Override
    public void setAppViewScreen(String title, String belongTo) {
        $screen_name = title;
        this.belongTo = belongTo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //rootView已存在时复用,避免重复加载布局文件
        if (rootView == null) {
            rootView = inflater.inflate(initLayout(), container, false);
            layoutInflater = inflater;
        } else {
            // A reused view may still be attached to the previous container, and adding it again
            // without detaching it throws IllegalStateException.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Binding runs on every onCreateView to pair with the unbind in onDestroyView, because the
        // views are unbound while rootView itself is kept.
        unbinder = ButterKnife.bind(this, rootView);
        // The returned view is rootView wrapped in the swipe-back layout, not rootView itself.
        return attachToSwipeBack(rootView);
    }

    protected void initToolbarNav(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the host activity, and the click is then reported
                // to Sensors Analytics.
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        initData();
        // pageName is recorded after initData, so initData may still set it.
        setAppViewScreenAskModule(pageName);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initImmersionBar();
        // initView receives rootView as inflated by onCreateView.
        initView(rootView);
    }

    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar() {
        // Uses the host activity, which need not be a BaseActivity.
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.white);
        if (Build.VERSION.SDK_INT < 23) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        // Unlike BaseActivity, KitKat navigation-bar handling is turned off here.
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
    }

    @Override
    public void onDestroyView() {
        // Cleanup here is per view: a fragment kept on the back stack cancels its requests and
        // unbinds, but keeps rootView for reuse.
        OkHttpUtils.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        hideSoftInput();
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {

        super.onSupportVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 弹出Toast消息,短时间显示
     *
     * @param msg 消息
     */
    protected void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        // Delegating lets both share BaseActivity's static toast. The fallback needs an attached
        // fragment, because getContext returns null after detach.
        if (baseActivity != null) {
            baseActivity.showToast(msg);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 弹出Toast消息,长时间显示
     *
     * @param msg 消息
     */
    protected void showLongToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (baseActivity != null) {
            baseActivity.showLongToast(msg);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    /**
     * 弹出Toast消息,短时间显示
     *
     * @param msgId 消息
     */
    protected void showToast(int msgId) {
        // msgId must be a string resource id, and the fragment must be attached.
        showToast(getContext().getResources().getString(msgId));
    }

/**
 * The provider is scoped to this fragment, so models are not shared with the host activity or
 * sibling fragments; the activity's getModel gives activity-wide instances.
 */
public <T extends com.velnovel.youyibang.loginnew.BaseModel> T getModel(Class<T> modelClass) {
    return new ViewModelProvider(this).get(modelClass);
}

}
