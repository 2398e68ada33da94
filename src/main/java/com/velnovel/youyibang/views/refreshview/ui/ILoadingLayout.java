/*
 * Defines what a pull-to-refresh header or footer must provide: a pull-progress callback, a State
 * that callers set and read back, and the size of its content.
 */
package com.velnovel.youyibang.views.refreshview.ui;

public interface ILoadingLayout {

    enum State {

        NONE,//正常
        RESET,  //重置完毕
        PULL_TO_REFRESH,    //下拉刷新
        RELEASE_TO_REFRESH, //松开刷新
        REFRESHING, //正在刷新
        @Deprecated
        LOADING,    //加载更多正在加载数据
        NO_MORE_DATA    //没有更多数据
    }

    void onPull(float scaleOfLayout);

    void setState(State state);

    State getState();

    int getContentSize();
}
