/*
 * Abstract swipe-back activity: onCreate sets the layout from initLayout, binds views, then calls
 * initData before initView. It keeps a screen name and module label used for tracking properties
 * and sends events through SendSensorsDataUtils. On destroy it unbinds views and cancels network
 * requests tagged with this activity.
 */
package com.dratezo.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

public   abstract class BaseSwipeBackActivity extends SwipeBackActivity implements BaseActivityViewInterface {
    Unbinder unbinder;
    /**
     * Sent as the page name with every event.
     */
    String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        initData();
        initView();

    }


    @Override
    public void sendSensorsData(String event_id, Object... objects) {
        SendSensorsDataUtils.getInstance().sendEvent(event_id, pageName, objects);
    }

    /**
     * Screen name for tracking, empty until set through setAppViewScreen or
     * setAppViewScreenAskModule.
     */
    private String $screen_name = "";
    private String belongTo = "";//用于区分所属的模块

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        //页面路径，
        properties.put("$screen_name", $screen_name);
        // An empty module label falls back to a fixed default label.
        if (TextUtils.isEmpty(belongTo))
            properties.put("belongTo", "\u95ee\u8bca\u6a21\u5757");

        else
            properties.put("belongTo", belongTo);
        return properties;
    }

    @Override
    public void setAppViewScreen(String $screen_name, String belongTo) {
        this.$screen_name = $screen_name;
        this.belongTo = belongTo;
    }

    @Override
    public void setAppViewScreenAskModule(String $screen_name) {
        this.$screen_name = $screen_name;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    protected void onDestroy() {
        releaseAll();
        super.onDestroy();
    }

    protected void releaseAll() {
        unbinder.unbind();
        // Cancels requests whose tag is this activity, as when it is passed as context to
        // BaseHttpRequestUtils.
        OkHttpUtils.getInstance().cancelTag(this);//统一取消网络
    }

    /**
     * Static, so it is shared by all subclasses: a new toast from any screen cancels the one
     * before it.
     */
    protected static Toast toast;

    protected void showToast(String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg))
            return;
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }


}
