/*
 * Contract for the base fragments: layout id, data setup, view setup given the inflated root,
 * analytics events, and ScreenAutoTracker screen naming.
 */
package com.dratezo.common.base;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

public interface BaseFragmentViewInterface extends ScreenAutoTracker {
    void initData();

    int initLayout();

    void initView(View rootView);

    void sendSensorsData(String event, Object... args);

    void setAppViewScreenAskModule(String screen);

    void setAppViewScreen(String screen, String belongTo);
}
