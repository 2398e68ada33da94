/*
 * Contract that BaseActivity fulfils: Sensors Analytics screen tracking through ScreenAutoTracker,
 * naming the tracked screen, sending custom events, and the setup hooks that onCreate calls in
 * turn: initLayout, initData, initView.
 */
package com.velnovel.youyibang.base;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface BaseActivityViewInterface extends ScreenAutoTracker {


    void sendSensorsData(String title,Object... keyValues);


    void setAppViewScreen(String title, String belongTo);

    /**
     * 设置app自动埋点页面名称
     *
     * @param title 页面名称
     */
    void setAppViewScreenAskModule(String title);

    /**
     * 加载layout
     *
     * @return int 布局文件的id
     */
    int initLayout();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化控件
     */
    void initView();
}
