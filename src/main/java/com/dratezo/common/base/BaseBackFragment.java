/*
 * Base for swipe-to-go-back fragments. onCreateView inflates initLayout once, reuses that root
 * view afterwards, binds it with ButterKnife and wraps it for swipe-back. Setup is split across
 * callbacks: onLazyInitView applies the status bar and calls initView, while initData and
 * screen-name recording wait for onEnterAnimationEnd. Toasts go through the host BaseActivity when
 * there is one, otherwise through this class's own static toast. onDestroyView cancels OkHttp
 * requests tagged with this fragment, unbinds and hides the keyboard, and onDestroy hides the wait
 * dialog and releases ImmersionBar.
 */
package com.dratezo.common.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.R;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基类Fragment，规定BaseFragment的功能
 */
public abstract class BaseBackFragment extends SwipeBackFragment implements BaseFragmentViewInterface {
    /**
     * Set only when the host is a BaseActivity; while null, toasts and the status bar fall back to
     * the plain host activity.
     */
    protected BaseActivity baseActivity;
    private static final String TAG = "Fragmentation";

    /**
     * FragmentAnimator ： 转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Only the enter and exit animations are replaced; any other animations keep the values
        // from super.
        FragmentAnimator animator = super.onCreateFragmentAnimator();
        animator.setEnter(R.anim.push_right_to_left_in_anim);
        animator.setExit(R.anim.push_left_to_right_out_anim);
        return animator;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof BaseActivity){
            baseActivity = (BaseActivity) activity;
        }
    }

    public ImmersionBar mImmersionBar;
    //页面名称
    protected String pageName;
    /**
     * Separate from BaseActivity's static toast; it is used only when there is no BaseActivity
     * host.
     */
    protected static Toast toast;
    //布局管理
    LayoutInflater layoutInflater;
    //rootView
    protected View rootView;
    //butterknife
    Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 设置滑动返回时的视差偏移
        setParallaxOffset(0.5f);
    }

    @Override
    public void onDestroy() {
        //隐藏加载框
        WaitDialogManager.hideWaitDialog();
        if (mImmersionBar != null) {
            // Only runs when initImmersionBar found an activity and created the controller.
            ImmersionBar.destroy(this);
        }
        super.onDestroy();
    }

    /**
     * 设置当前页面名称
     */
    public void setPageName(String pageName) {
        // Read by sendSensorsData, and recorded as the screen name once the enter animation ends.
        this.pageName = pageName;
    }

    @Override
    public void sendSensorsData(String event, Object... args) {
        SendSensorsDataUtils.getInstance().sendEvent(event, pageName, args);
    }

    /**
     * Same properties as BaseActivity, except that no $title is added.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", $screen_name);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused rootView must leave its old parent first; adding a view that still has a parent
        // to a new container throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // The container supplies the layout params, and attachToParent is false because the
            // fragment manager attaches the view itself.
            rootView = inflater.inflate(initLayout(), container, false);
            layoutInflater = inflater;
        }
        // Binding runs on every view creation because onDestroyView unbinds.
        unbinder = ButterKnife.bind(this,rootView);

        // The returned view is the swipe-back wrapper around rootView, not rootView itself.
        return attachToSwipeBack(rootView);
    }

    protected void initToolbarNav(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // _mActivity is the host activity kept by the fragment base class; the click is
                // reported to analytics after the back press.
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // initData runs only after the enter animation ends, and the screen name is then taken
        // from pageName as it stands at that moment.
        this.initData();
        setAppViewScreenAskModule(pageName);

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //初始化沉浸式
        this.initImmersionBar();
        //初始化视图
        this.initView(rootView);
    }

    public void initImmersionBar() {
        // Prefers the cached BaseActivity, otherwise asks for the current host; with neither, no
        // status bar is configured and mImmersionBar stays null.
        FragmentActivity activity = baseActivity!=null ? baseActivity : getActivity();
        if(activity==null){
            return;
        }
        mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.statusBarColor(R.color.white);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
    }

    @Override
    public void onDestroyView() {
        // Cancels requests tagged with this fragment once its view is gone, before the bound
        // fields are released.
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

    //短时间显示Toast
    protected void showToast(String info) {
        if(TextUtils.isEmpty(info)) return;
        // Delegating means the host activity's shared toast is used, so toasts from the activity
        // and this fragment replace each other.
        if(baseActivity!=null){
            baseActivity.showToast(info);
        }else{
            if (toast != null) {
                toast.cancel();
            }
            // Requires the fragment to be attached, since getContext() supplies the application
            // context.
            toast = Toast.makeText(getContext().getApplicationContext(), info, Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    //长时间显示Toast
    protected void showLongToast(String info) {
        if(TextUtils.isEmpty(info)) return;
        if(baseActivity!=null){
            baseActivity.showLongToast(info);
        }else{
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(getContext().getApplicationContext(), info, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    protected void showToast(int redId) {
        // The resource id is turned into text first and shown with the short duration.
        showToast(getContext().getResources().getString(redId));
    }

    /**
     * 获 ViewModel 实例
     */
    public <T extends SuperModel> T getModel(@NonNull Class<T> cls) {
        // Scoped to this fragment, so it is not shared with the activity or with sibling
        // fragments.
        return new ViewModelProvider(this).get(cls);
    }


}
