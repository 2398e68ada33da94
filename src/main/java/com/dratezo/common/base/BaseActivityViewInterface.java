/*
 * Contract that BaseActivity subclasses fill in: layout id, data and view setup, analytics event
 * sending, and ScreenAutoTracker screen naming.
 */
package com.dratezo.common.base;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface BaseActivityViewInterface extends ScreenAutoTracker {
    void initData();

    int initLayout();

    void initView();

    void sendSensorsData(String event, Object... args);

    void setAppViewScreenAskModule(String screen);

    void setAppViewScreen(String screen, String belongTo);
}
