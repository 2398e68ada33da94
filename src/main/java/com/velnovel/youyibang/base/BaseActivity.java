/*
 * Base activity built on the Fragmentation library's SupportActivity. onCreate runs a fixed order:
 * it sets the layout from initLayout, styles the status bar, binds views with ButterKnife, calls
 * initData and initView, and then records pageName as the tracked screen name, so pageName set
 * inside initData or initView is still picked up. Destroying the activity cancels network requests
 * tagged with it and unbinds the views. The class also pins the font scale to the default, shares
 * one static toast across screens, and sends the user's answer to a video call invitation through
 * response.
 */
package com.velnovel.youyibang.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.Utils;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.video.VideoResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.MediaSoundVideoUtil;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import io.rong.imlib.model.Message;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends SupportActivity implements BaseActivityViewInterface {
    Unbinder unbinder;
    /**
     * Static, so it is shared by every BaseActivity instance: a toast from any screen cancels the
     * one currently showing.
     */
    protected static Toast toast;
    protected String pageName;
    /**
     * Both feed getTrackProperties; while $title is empty, the reported title falls back to
     * $screen_name.
     */
    private String $screen_name = "";
    private String $title = "";
    /**
     * An empty belongTo is reported as 问诊模块.
     */
    private String belongTo  = "";
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        initImmersionBar();
        // Binding follows setContentView so ButterKnife can find the inflated views, and initData
        // and initView run after it, so they can use the bound fields.
        unbinder = ButterKnife.bind(this);
        initData();
        initView();
        setAppViewScreenAskModule(pageName);
    }
    /**
     * 初始化沉浸式状态栏
     */
    public void initImmersionBar(){
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.fitsSystemWindows(true);
        // Dark status-bar icons need API 23, so on older releases the bar is given 0.2 alpha
        // instead.
        if (Build.VERSION.SDK_INT < 23) {
            mImmersionBar.statusBarAlpha(0.2f);
        }
        mImmersionBar.init();
    }
    @Override
    protected void onDestroy() {
        //取消请求
        releaseAll();
        super.onDestroy();
    }

    protected void releaseAll() {
        // cancelTag(this) stops only requests issued with this activity as their tag. Unbind is
        // null-checked because the binding exists only once onCreate has reached it.
        OkHttpUtils.getInstance().cancelTag(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void sendSensorsData(String eventName, Object... args) {
        // The current pageName goes with every event, so events sent before pageName is set carry
        // null.
        SendSensorsDataUtils.getInstance().sendEvent(eventName,pageName,args);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", $screen_name);
        // Example: with $screen_name "Home" and an empty $title, the properties are $screen_name
        // "Home", $title "Home" and belongTo 问诊模块.
        properties.put("$title", TextUtils.isEmpty($title) ? $screen_name : $title);
        if (TextUtils.isEmpty(belongTo)) {
            properties.put( "belongTo" , "问诊模块" );
        } else {
            properties.put( "belongTo" , belongTo );
        }
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        Utils.hideKeyBoard(BaseActivity.this);
    }

    @Override
    public void setAppViewScreenAskModule(String screenName) {
        // Only the screen name changes; a belongTo set earlier by setAppViewScreen is kept.
        $screen_name = screenName ;
    }

    @Override
    public void setAppViewScreen(String screenName, String belongTo) {
        $screen_name = screenName ;
        this.belongTo = belongTo;
    }

    /**
     * 弹出Toast消息,短时间显示
     *
     * @param msg 消息
     */
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps the static toast from holding a reference to this
        // activity. Cancelling first means a new message replaces the old one instead of waiting
        // behind it.
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * 弹出Toast消息,长时间显示
     *
     * @param msg 消息
     */
    public void showLongToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;

        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha applies to the whole window, from 0 (transparent) to 1 (opaque). FLAG_DIM_BEHIND
        // also dims whatever lies behind the window.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Starts from the framework's config_showNavigationBar boolean, which is false if that
     * resource is missing. The qemu.hw.mainkeys system property can then override it: "1" means no
     * bar and "0" forces one. SystemProperties is a hidden class, so it is reached by reflection,
     * and any failure leaves the resource value in place.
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

    private int getStatusBarHeight(Context context) {
        // getDimensionPixelSize throws Resources.NotFoundException if the identifier lookup
        // returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets a non-default font scale before the framework applies
        // newConfig.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1 triggers an update with a Configuration that is fully reset
        // by setToDefaults, so every configuration field is replaced, not only fontScale. Example:
        // a system font scale of 1.3 comes back as 1.
        if (resources.getConfiguration().fontScale!=1){
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }


    /**
     * Sends status, as text (1 becomes "1"), as the answer to the invitation in message. A network
     * error or an unsuccessful reply only shows a toast. For status 1, a reply bean with status 0
     * opens VideoPatientActivity with videoType "1", and any other reply status shows a busy
     * toast.
     */
    public void response(VideoMessageBean message,int status){
        HttpRequestUtils.getInstance().response(this, message.getRoomId(), message.getVideoId() + "",
          status + "", new BaseCallback<VideoResponseBean>() {
              @Override
              public void onError(Call call, Exception e, int id) {
                  ToastUtil.show(BaseActivity.this, "网络错误");
              }
              @Override
              public void onResponse(BaseResponseBean<VideoResponseBean> responseBean, int id) {
                  if (responseBean == null || !responseBean.isSuccess()) {
                      ToastUtil.show(BaseActivity.this, "网络错误,请重试。");
                      return;
                  }
                  if (status == 1) {
                      VideoResponseBean videoBean = responseBean.getDataParse(VideoResponseBean.class);
                      if (videoBean != null) {
                          if (videoBean.getStatus() == 0) {
                              Intent intent = new Intent(BaseActivity.this, VideoPatientActivity.class);
                              intent.putExtra("videoType", "1");
                              // Appending "" turns a null JSON result into the text "null".
                              intent.putExtra("videoResponseBean", GsonTools.createGsonString(videoBean)+"");
                              BaseActivity.this.startActivity(intent);
                          } else {
                              ToastUtil.show(BaseActivity.this, "对方忙线中,请稍后重试...");
                          }
                      }
                  }
                  // Ringing stops and patientVideoServiceClose is posted for every successful response, accepted
                  // or not.
                  MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                  EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
              }
        });
    }

    /**
     * The provider is scoped to this activity, so repeated calls with the same class return the
     * same instance until the activity finishes for good.
     */
    public <T extends com.velnovel.youyibang.loginnew.BaseModel> T getModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
