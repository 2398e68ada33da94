// Stand-in for SmartRefreshLayout 1.x's RefreshState (com.scwang.smartrefresh, not served in 1.x): the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh, PullUpToLoad,
    ReleaseToRefresh, ReleaseToLoad, ReleaseToTwoLevel,
    TwoLevel,
    Refreshing, Loading,
    RefreshFinish, LoadFinish, TwoLevelFinish
}
